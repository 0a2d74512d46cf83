/*
 * Carries a set of flag and text values plus two lists, all held as plain fields behind getters
 * and setters. Every scalar field is a String, so flags are compared as text, and each one is null
 * until set. The class and its nested TipsHomeMessageBean both implement Serializable, so an
 * instance and its tips list can be written with Java serialization as long as the list
 * implementations are serializable too. The eight TBZHYB_WXTS fields numbered 0 to 7 are separate
 * fields rather than an array, so code that picks one by index needs its own switch or chain of
 * getter calls.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class MessageBean implements Serializable {

    private String AA10_Update_Flag;
    private String ESSC_Older_Update_Info;
    private String SBK_A_09_OK;
    private String SBK_A_10_College_OK;
    /**
     * A list of strings kept by reference; it stays null until setSHBZ_J_TS_01 runs.
     */
    private List<String> SHBZ_J_TS_01;
    private String BlackShowFlag;
    private String TBZHYB_WXTS_0;
    private String TBZHYB_WXTS_1;
    private String TBZHYB_WXTS_2;
    private String TBZHYB_WXTS_3;
    private String TBZHYB_WXTS_4;
    private String TBZHYB_WXTS_5;
    private String TBZHYB_WXTS_6;
    private String TBZHYB_WXTS_7;
    /**
     * Holds TipsHomeMessageBean entries; null until set, and the list passed in is stored without
     * a copy.
     */
    private List<TipsHomeMessageBean> Tips_Home_Message;

    /**
     * Each entry keeps showFlag, title and url as strings; showFlag is text rather than a boolean,
     * so any test on it uses string comparison.
     */
    public static class TipsHomeMessageBean implements Serializable{

        private String showFlag;
        private String title;
        private String url;

        public String getShowFlag() {
            return showFlag;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setShowFlag(String showFlag) {
            this.showFlag = showFlag;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public String getAA10_Update_Flag() {
        return AA10_Update_Flag;
    }

    public String getESSC_Older_Update_Info() {
        return ESSC_Older_Update_Info;
    }

    public String getSBK_A_09_OK() {
        return SBK_A_09_OK;
    }

    public String getSBK_A_10_College_OK() {
        return SBK_A_10_College_OK;
    }

    public List<String> getSHBZ_J_TS_01() {
        return SHBZ_J_TS_01;
    }


    public List<TipsHomeMessageBean> getTips_Home_Message() {
        return Tips_Home_Message;
    }

    public void setAA10_Update_Flag(String AA10_Update_Flag) {
        this.AA10_Update_Flag = AA10_Update_Flag;
    }

    public void setESSC_Older_Update_Info(String ESSC_Older_Update_Info) {
        this.ESSC_Older_Update_Info = ESSC_Older_Update_Info;
    }

    public void setSBK_A_09_OK(String SBK_A_09_OK) {
        this.SBK_A_09_OK = SBK_A_09_OK;
    }

    public void setSBK_A_10_College_OK(String SBK_A_10_College_OK) {
        this.SBK_A_10_College_OK = SBK_A_10_College_OK;
    }

    public void setSHBZ_J_TS_01(List<String> SHBZ_J_TS_01) {
        this.SHBZ_J_TS_01 = SHBZ_J_TS_01;
    }


    public void setTips_Home_Message(List<TipsHomeMessageBean> Tips_Home_Message) {
        this.Tips_Home_Message = Tips_Home_Message;
    }

    public String getBlackShowFlag() {
        return BlackShowFlag;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the plain
     * assignment below still targets the field without needing this.
     */
    public void setBlackShowFlag(String blackShowFlag) {
        BlackShowFlag = blackShowFlag;
    }

    /**
     * Each numbered TBZHYB_WXTS getter and setter pair below reads and writes only its own field;
     * no pair touches another number.
     */
    public String getTBZHYB_WXTS_0() {
        return TBZHYB_WXTS_0;
    }

    public void setTBZHYB_WXTS_0(String TBZHYB_WXTS_0) {
        this.TBZHYB_WXTS_0 = TBZHYB_WXTS_0;
    }

    public String getTBZHYB_WXTS_1() {
        return TBZHYB_WXTS_1;
    }

    public void setTBZHYB_WXTS_1(String TBZHYB_WXTS_1) {
        this.TBZHYB_WXTS_1 = TBZHYB_WXTS_1;
    }

    public String getTBZHYB_WXTS_2() {
        return TBZHYB_WXTS_2;
    }

    public void setTBZHYB_WXTS_2(String TBZHYB_WXTS_2) {
        this.TBZHYB_WXTS_2 = TBZHYB_WXTS_2;
    }

    public String getTBZHYB_WXTS_3() {
        return TBZHYB_WXTS_3;
    }

    public void setTBZHYB_WXTS_3(String TBZHYB_WXTS_3) {
        this.TBZHYB_WXTS_3 = TBZHYB_WXTS_3;
    }

    public String getTBZHYB_WXTS_4() {
        return TBZHYB_WXTS_4;
    }

    public void setTBZHYB_WXTS_4(String TBZHYB_WXTS_4) {
        this.TBZHYB_WXTS_4 = TBZHYB_WXTS_4;
    }

    public String getTBZHYB_WXTS_5() {
        return TBZHYB_WXTS_5;
    }

    public void setTBZHYB_WXTS_5(String TBZHYB_WXTS_5) {
        this.TBZHYB_WXTS_5 = TBZHYB_WXTS_5;
    }

    public String getTBZHYB_WXTS_6() {
        return TBZHYB_WXTS_6;
    }

    public void setTBZHYB_WXTS_6(String TBZHYB_WXTS_6) {
        this.TBZHYB_WXTS_6 = TBZHYB_WXTS_6;
    }

    public String getTBZHYB_WXTS_7() {
        return TBZHYB_WXTS_7;
    }

    public void setTBZHYB_WXTS_7(String TBZHYB_WXTS_7) {
        this.TBZHYB_WXTS_7 = TBZHYB_WXTS_7;
    }
}
