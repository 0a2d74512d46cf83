package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy;

import java.util.List;

/**
 * One page of the treatment item catalogue.
 */
public class ZlmlBean {

    private boolean last;
    private List<ContentBean> content;

    public boolean isLast() {
        return last;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * One treatment item: aka091 name, aka063 and aka065 codes, aka068 price limit.
     */
    public static class ContentBean {

        private String aka091;
        private String aka063;
        private String aka065;
        private double aka068;

        public String getAka091() {
            return aka091;
        }

        public String getAka063() {
            return aka063;
        }

        public String getAka065() {
            return aka065;
        }

        public double getAka068() {
            return aka068;
        }
    }
}
