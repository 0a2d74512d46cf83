/*
 * Holds three int counters and a list of ContentBean rows, each row five String fields, exposed
 * through plain getters and setters with no logic.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sy;

import java.util.List;

/**
 * Unlike MessageBeanForSy, this class does not implement Serializable, so writing an instance with
 * ObjectOutputStream throws NotSerializableException.
 */
public class SyjslResultBean {

    /**
     * The ints default to 0 when never set, so an unset value reads the same as a real zero.
     */
    private int number;
    private int size;
    private int totalElements;
    private List<ContentBean> content;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * Stores the given reference without copying. Null is accepted, so callers iterating
     * getContent must handle null.
     */
    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Every field is a String that is never parsed or checked here, so any value stays raw text.
     */
    public static class ContentBean {

        private String aae041;
        private String aae042;
        private String ajc097;
        private String bjc012;
        private String bz;

        public String getAae041() {
            return aae041;
        }

        public void setAae041(String aae041) {
            this.aae041 = aae041;
        }

        public String getAae042() {
            return aae042;
        }

        public void setAae042(String aae042) {
            this.aae042 = aae042;
        }

        public String getAjc097() {
            return ajc097;
        }

        public void setAjc097(String ajc097) {
            this.ajc097 = ajc097;
        }

        public String getBjc012() {
            return bjc012;
        }

        public void setBjc012(String bjc012) {
            this.bjc012 = bjc012;
        }

        public String getBz() {
            return bz;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }
    }
}
