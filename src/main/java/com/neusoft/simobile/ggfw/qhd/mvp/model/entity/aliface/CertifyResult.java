/*
 * Holds two status strings, result and resultStatus, plus a nested ResultBean that carries a
 * certifyId. Nothing here parses result into a ResultBean.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.aliface;

public class CertifyResult {

    private String result;
    private String resultStatus;

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }


    /**
     * This is a non-static inner class, so creating an instance needs an enclosing CertifyResult,
     * as in outer.new ResultBean().
     */
    public class ResultBean {

        private String certifyId;

        public String getCertifyId() {
            return certifyId;
        }

        public void setCertifyId(String certifyId) {
            this.certifyId = certifyId;
        }
    }
}
