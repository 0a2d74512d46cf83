/*
 * Holds four text fields with plain accessors and nothing else: it has no RN field, unlike the
 * other record beans here, and no checks, so an unset field reads null.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sjzfwzy;

public class YlDrugStoreBean {
    private String AKA001;
    private String AKA002;
    private String AKA003;
    private String AKA004;

    public String getAKA001() {
        return AKA001;
    }

    public String getAKA002() {
        return AKA002;
    }

    public String getAKA003() {
        return AKA003;
    }

    public String getAKA004() {
        return AKA004;
    }

    public void setAKA001(String AKA001) {
        this.AKA001 = AKA001;
    }

    public void setAKA002(String AKA002) {
        this.AKA002 = AKA002;
    }

    public void setAKA003(String AKA003) {
        this.AKA003 = AKA003;
    }

    public void setAKA004(String AKA004) {
        this.AKA004 = AKA004;
    }
}
