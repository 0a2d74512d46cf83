/*
 * Holds four text values behind plain accessors and implements Serializable. Since every field is
 * a String, an instance serializes with no further requirement on its contents.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk;

import java.io.Serializable;

public class SbkZkwdBean implements Serializable {

    private String aab034;
    private String unitaddr;
    private String unitid;
    private String unitname;

    public String getAab034() {
        return aab034;
    }

    public String getUnitaddr() {
        return unitaddr;
    }

    public String getUnitid() {
        return unitid;
    }

    public String getUnitname() {
        return unitname;
    }

    /**
     * Stores the value as given with no check, so null and empty strings are kept unchanged.
     */
    public void setAab034(String aab034) {
        this.aab034 = aab034;
    }

    public void setUnitaddr(String unitaddr) {
        this.unitaddr = unitaddr;
    }

    public void setUnitid(String unitid) {
        this.unitid = unitid;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }
}
