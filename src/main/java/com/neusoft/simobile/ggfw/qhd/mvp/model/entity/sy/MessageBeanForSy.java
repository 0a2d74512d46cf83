/*
 * Holds a set of text values, string lists and small nested records under one Serializable object,
 * with a plain getter and setter per field and no logic between them. Data enters only through the
 * setters and leaves through the getters. Nothing is validated, defaulted or derived, so every
 * field stays null until it is set. Four nested static classes carry the structured entries: two
 * url/showFlag pairs held one each, a list element with title, url, anyone, id and image, and a
 * list element that adds title to url and showFlag. No call order is required, and no state is
 * shared beyond the references each setter stores.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a member changes it, and copies serialized before the change will no longer read
 * back. Serialization also succeeds only if each stored list is itself a serializable
 * implementation.
 */
public class MessageBeanForSy implements Serializable{

    /**
     * The element type is the nested HomeAdvertBean. The list may be null, empty or hold
     * duplicates; nothing here checks.
     */
    private List<HomeAdvertBean> Home_Advert;

    /**
     * Field names keep their underscores and capitals, and each accessor repeats the name
     * verbatim. Any mapper that binds by field or accessor name therefore depends on these exact
     * spellings, and renaming a field changes which key it matches.
     */
    private String SBK_A_10_SUCCESS_EMS;

    private String SBK_A_10_SUCCESS_OWN;

    /**
     * A single nested object rather than a list, unlike Home_Advert, so at most one url/showFlag
     * pair is held here.
     */
    private WebShbzSybxjbzjslClosedBean Web_Shbz_Sybxjbzjsl_Closed;

    private WebShbzSybxjbzjslxxClosedBean Web_Shbz_Sybxjbzjslxx_Closed;

    /**
     * Each numbered string is an independent field with no array or index behind it. Another entry
     * in this series therefore needs its own field plus a getter and setter pair.
     */
    private String SHBZ_J_05_SYJNBT_FirstPage_1;

    private String SHBZ_J_05_SYJNBT_FirstPage_2;

    private String SHBZ_J_05_SYJNBT_SecondPage_1;

    private String SHBZ_J_05_SYJNBT_SecondPage_2;

    private String SHBZ_J_05_SYJNBT_SecondPage_3;

    private String SHBZ_J_05_SYJNBT_SecondPage_4;

    private String SHBZ_J_05_SYJNBT_SecondPage_5;

    private String SHBZ_J_05_SYJNBT_SecondPage_6;

    /**
     * Shares its prefix with the string fields above but is a List, so callers reading this group
     * must use the matching type per field.
     */
    private List<String> SHBZ_J_05_SYJNBT_SecondPage_Phone;

    /**
     * This list and the separate SHBZ_J_TS_01_01 to _06 strings are unrelated fields. Setting one
     * never fills or clears the others.
     */
    private List<String> SHBZ_J_TS_01;

    private String SHBZ_J_TS_01_01;

    private String SHBZ_J_TS_01_02;

    private String SHBZ_J_TS_01_03;

    private String SHBZ_J_TS_01_04;

    private String SHBZ_J_TS_01_05;

    private String SHBZ_J_TS_01_06;

    private List<String> SHBZ_J_TS_03;

    private List<String> SHBZ_J_TS_04;

    private List<String> SHBZ_J_TS_06;

    /**
     * SHBZ_J_TS_07 is a single String while its neighbours in this series are lists.
     */
    private String SHBZ_J_TS_07;

    private List<String> SHBZ_J_TS_08;

    private List<String> SHBZ_J_TS_10;

    private List<String> SHBZ_J_TS_11;

    /**
     * Element type is the nested TipsHomeMessageBean, which adds a title to the url/showFlag pair.
     */
    private List<TipsHomeMessageBean> Tips_Home_Message;

    private String Home_Andrid_DownloadButton;

    private String JYCYZSL_Success;

    private String JYCYZSL_Done;

    /**
     * Returns the stored reference itself, so a caller that modifies the returned list changes
     * this bean's contents too.
     */
    public List<HomeAdvertBean> getHome_Advert() {
        return Home_Advert;
    }

    /**
     * Stores the reference passed in without copying. Null is accepted, and later changes the
     * caller makes to the same list show up here.
     */
    public void setHome_Advert(List<HomeAdvertBean> Home_Advert) {
        this.Home_Advert = Home_Advert;
    }

    public String getSBK_A_10_SUCCESS_EMS() {
        return SBK_A_10_SUCCESS_EMS;
    }

    public void setSBK_A_10_SUCCESS_EMS(String SBK_A_10_SUCCESS_EMS) {
        this.SBK_A_10_SUCCESS_EMS = SBK_A_10_SUCCESS_EMS;
    }

    public String getSBK_A_10_SUCCESS_OWN() {
        return SBK_A_10_SUCCESS_OWN;
    }

    public void setSBK_A_10_SUCCESS_OWN(String SBK_A_10_SUCCESS_OWN) {
        this.SBK_A_10_SUCCESS_OWN = SBK_A_10_SUCCESS_OWN;
    }

    public WebShbzSybxjbzjslClosedBean getWeb_Shbz_Sybxjbzjsl_Closed() {
        return Web_Shbz_Sybxjbzjsl_Closed;
    }

    public void setWeb_Shbz_Sybxjbzjsl_Closed(WebShbzSybxjbzjslClosedBean Web_Shbz_Sybxjbzjsl_Closed) {
        this.Web_Shbz_Sybxjbzjsl_Closed = Web_Shbz_Sybxjbzjsl_Closed;
    }

    public WebShbzSybxjbzjslxxClosedBean getWeb_Shbz_Sybxjbzjslxx_Closed() {
        return Web_Shbz_Sybxjbzjslxx_Closed;
    }

    public void setWeb_Shbz_Sybxjbzjslxx_Closed(WebShbzSybxjbzjslxxClosedBean Web_Shbz_Sybxjbzjslxx_Closed) {
        this.Web_Shbz_Sybxjbzjslxx_Closed = Web_Shbz_Sybxjbzjslxx_Closed;
    }

    public String getSHBZ_J_05_SYJNBT_FirstPage_1() {
        return SHBZ_J_05_SYJNBT_FirstPage_1;
    }

    public void setSHBZ_J_05_SYJNBT_FirstPage_1(String SHBZ_J_05_SYJNBT_FirstPage_1) {
        this.SHBZ_J_05_SYJNBT_FirstPage_1 = SHBZ_J_05_SYJNBT_FirstPage_1;
    }

    public String getSHBZ_J_05_SYJNBT_FirstPage_2() {
        return SHBZ_J_05_SYJNBT_FirstPage_2;
    }

    public void setSHBZ_J_05_SYJNBT_FirstPage_2(String SHBZ_J_05_SYJNBT_FirstPage_2) {
        this.SHBZ_J_05_SYJNBT_FirstPage_2 = SHBZ_J_05_SYJNBT_FirstPage_2;
    }

    public String getSHBZ_J_05_SYJNBT_SecondPage_1() {
        return SHBZ_J_05_SYJNBT_SecondPage_1;
    }

    public void setSHBZ_J_05_SYJNBT_SecondPage_1(String SHBZ_J_05_SYJNBT_SecondPage_1) {
        this.SHBZ_J_05_SYJNBT_SecondPage_1 = SHBZ_J_05_SYJNBT_SecondPage_1;
    }

    public String getSHBZ_J_05_SYJNBT_SecondPage_2() {
        return SHBZ_J_05_SYJNBT_SecondPage_2;
    }

    public void setSHBZ_J_05_SYJNBT_SecondPage_2(String SHBZ_J_05_SYJNBT_SecondPage_2) {
        this.SHBZ_J_05_SYJNBT_SecondPage_2 = SHBZ_J_05_SYJNBT_SecondPage_2;
    }

    public String getSHBZ_J_05_SYJNBT_SecondPage_3() {
        return SHBZ_J_05_SYJNBT_SecondPage_3;
    }

    public void setSHBZ_J_05_SYJNBT_SecondPage_3(String SHBZ_J_05_SYJNBT_SecondPage_3) {
        this.SHBZ_J_05_SYJNBT_SecondPage_3 = SHBZ_J_05_SYJNBT_SecondPage_3;
    }

    public String getSHBZ_J_05_SYJNBT_SecondPage_4() {
        return SHBZ_J_05_SYJNBT_SecondPage_4;
    }

    public void setSHBZ_J_05_SYJNBT_SecondPage_4(String SHBZ_J_05_SYJNBT_SecondPage_4) {
        this.SHBZ_J_05_SYJNBT_SecondPage_4 = SHBZ_J_05_SYJNBT_SecondPage_4;
    }

    public String getSHBZ_J_05_SYJNBT_SecondPage_5() {
        return SHBZ_J_05_SYJNBT_SecondPage_5;
    }

    public void setSHBZ_J_05_SYJNBT_SecondPage_5(String SHBZ_J_05_SYJNBT_SecondPage_5) {
        this.SHBZ_J_05_SYJNBT_SecondPage_5 = SHBZ_J_05_SYJNBT_SecondPage_5;
    }

    public String getSHBZ_J_05_SYJNBT_SecondPage_6() {
        return SHBZ_J_05_SYJNBT_SecondPage_6;
    }

    public void setSHBZ_J_05_SYJNBT_SecondPage_6(String SHBZ_J_05_SYJNBT_SecondPage_6) {
        this.SHBZ_J_05_SYJNBT_SecondPage_6 = SHBZ_J_05_SYJNBT_SecondPage_6;
    }

    public List<String> getSHBZ_J_05_SYJNBT_SecondPage_Phone() {
        return SHBZ_J_05_SYJNBT_SecondPage_Phone;
    }

    public void setSHBZ_J_05_SYJNBT_SecondPage_Phone(List<String> SHBZ_J_05_SYJNBT_SecondPage_Phone) {
        this.SHBZ_J_05_SYJNBT_SecondPage_Phone = SHBZ_J_05_SYJNBT_SecondPage_Phone;
    }

    /**
     * Returns a List, whereas the similarly named getSHBZ_J_TS_01_01 below returns a String.
     */
    public List<String> getSHBZ_J_TS_01() {
        return SHBZ_J_TS_01;
    }

    public void setSHBZ_J_TS_01(List<String> SHBZ_J_TS_01) {
        this.SHBZ_J_TS_01 = SHBZ_J_TS_01;
    }

    public String getSHBZ_J_TS_01_01() {
        return SHBZ_J_TS_01_01;
    }

    public void setSHBZ_J_TS_01_01(String SHBZ_J_TS_01_01) {
        this.SHBZ_J_TS_01_01 = SHBZ_J_TS_01_01;
    }

    public String getSHBZ_J_TS_01_02() {
        return SHBZ_J_TS_01_02;
    }

    public void setSHBZ_J_TS_01_02(String SHBZ_J_TS_01_02) {
        this.SHBZ_J_TS_01_02 = SHBZ_J_TS_01_02;
    }

    public String getSHBZ_J_TS_01_03() {
        return SHBZ_J_TS_01_03;
    }

    public void setSHBZ_J_TS_01_03(String SHBZ_J_TS_01_03) {
        this.SHBZ_J_TS_01_03 = SHBZ_J_TS_01_03;
    }

    public String getSHBZ_J_TS_01_04() {
        return SHBZ_J_TS_01_04;
    }

    public void setSHBZ_J_TS_01_04(String SHBZ_J_TS_01_04) {
        this.SHBZ_J_TS_01_04 = SHBZ_J_TS_01_04;
    }

    public String getSHBZ_J_TS_01_05() {
        return SHBZ_J_TS_01_05;
    }

    public void setSHBZ_J_TS_01_05(String SHBZ_J_TS_01_05) {
        this.SHBZ_J_TS_01_05 = SHBZ_J_TS_01_05;
    }

    public String getSHBZ_J_TS_01_06() {
        return SHBZ_J_TS_01_06;
    }

    public void setSHBZ_J_TS_01_06(String SHBZ_J_TS_01_06) {
        this.SHBZ_J_TS_01_06 = SHBZ_J_TS_01_06;
    }

    public List<String> getSHBZ_J_TS_03() {
        return SHBZ_J_TS_03;
    }

    public void setSHBZ_J_TS_03(List<String> SHBZ_J_TS_03) {
        this.SHBZ_J_TS_03 = SHBZ_J_TS_03;
    }

    public List<String> getSHBZ_J_TS_04() {
        return SHBZ_J_TS_04;
    }

    public void setSHBZ_J_TS_04(List<String> SHBZ_J_TS_04) {
        this.SHBZ_J_TS_04 = SHBZ_J_TS_04;
    }

    public List<String> getSHBZ_J_TS_06() {
        return SHBZ_J_TS_06;
    }

    public void setSHBZ_J_TS_06(List<String> SHBZ_J_TS_06) {
        this.SHBZ_J_TS_06 = SHBZ_J_TS_06;
    }

    /**
     * The only String in this numbered series of list accessors.
     */
    public String getSHBZ_J_TS_07() {
        return SHBZ_J_TS_07;
    }

    public void setSHBZ_J_TS_07(String SHBZ_J_TS_07) {
        this.SHBZ_J_TS_07 = SHBZ_J_TS_07;
    }

    public List<String> getSHBZ_J_TS_08() {
        return SHBZ_J_TS_08;
    }

    public void setSHBZ_J_TS_08(List<String> SHBZ_J_TS_08) {
        this.SHBZ_J_TS_08 = SHBZ_J_TS_08;
    }

    public List<String> getSHBZ_J_TS_10() {
        return SHBZ_J_TS_10;
    }

    public void setSHBZ_J_TS_10(List<String> SHBZ_J_TS_10) {
        this.SHBZ_J_TS_10 = SHBZ_J_TS_10;
    }

    public List<String> getSHBZ_J_TS_11() {
        return SHBZ_J_TS_11;
    }

    public void setSHBZ_J_TS_11(List<String> SHBZ_J_TS_11) {
        this.SHBZ_J_TS_11 = SHBZ_J_TS_11;
    }

    public List<TipsHomeMessageBean> getTips_Home_Message() {
        return Tips_Home_Message;
    }

    public void setTips_Home_Message(List<TipsHomeMessageBean> Tips_Home_Message) {
        this.Tips_Home_Message = Tips_Home_Message;
    }

    /**
     * Accessor names follow the field spelling exactly, including Andrid, so both must change
     * together.
     */
    public String getHome_Andrid_DownloadButton() {
        return Home_Andrid_DownloadButton;
    }

    public void setHome_Andrid_DownloadButton(String Home_Andrid_DownloadButton) {
        this.Home_Andrid_DownloadButton = Home_Andrid_DownloadButton;
    }

    public String getJYCYZSL_Success() {
        return JYCYZSL_Success;
    }

    public void setJYCYZSL_Success(String JYCYZSL_Success) {
        this.JYCYZSL_Success = JYCYZSL_Success;
    }

    public String getJYCYZSL_Done() {
        return JYCYZSL_Done;
    }

    public void setJYCYZSL_Done(String JYCYZSL_Done) {
        this.JYCYZSL_Done = JYCYZSL_Done;
    }

    /**
     * Has the same two fields as WebShbzSybxjbzjslxxClosedBean but is a distinct type, so an
     * instance of one cannot be assigned to the other's field.
     */
    public static class WebShbzSybxjbzjslClosedBean implements Serializable{

        private String url;

        /**
         * Held as text and never parsed here, so any meaning given to its value is decided by the
         * code that reads it.
         */
        private String showFlag;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getShowFlag() {
            return showFlag;
        }

        public void setShowFlag(String showFlag) {
            this.showFlag = showFlag;
        }
    }

    /**
     * The second url/showFlag pair, structurally identical to WebShbzSybxjbzjslClosedBean yet not
     * interchangeable with it.
     */
    public static class WebShbzSybxjbzjslxxClosedBean implements Serializable{

        private String url;

        private String showFlag;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getShowFlag() {
            return showFlag;
        }

        public void setShowFlag(String showFlag) {
            this.showFlag = showFlag;
        }
    }

    /**
     * All five fields are Strings, including id. There is no equals or hashCode override, so two
     * entries with identical values still compare unequal and a list keeps both.
     */
    public static class HomeAdvertBean implements Serializable{

        private String title;

        private String url;

        private String anyone;

        private String id;

        private String image;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getAnyone() {
            return anyone;
        }

        public void setAnyone(String anyone) {
            this.anyone = anyone;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the stored text unchanged; nothing here loads or checks it.
         */
        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * Adds title to the url/showFlag pair. It also lacks equals and hashCode, so list lookups
     * compare by identity.
     */
    public static class TipsHomeMessageBean implements Serializable{

        private String url;

        private String showFlag;

        private String title;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getShowFlag() {
            return showFlag;
        }

        /**
         * Stores the flag as given; null and empty strings are both accepted.
         */
        public void setShowFlag(String showFlag) {
            this.showFlag = showFlag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
