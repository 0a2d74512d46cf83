package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.login;

import java.util.List;

/**
 * Decrypted answer of a face login; body holds the token or the error.
 */
public class LoginFaceBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    /**
     * Token fields as in LoginBean; deviceFlag "strange" asks to confirm a new device.
     */
    public static class BodyBean {

        private String access_token;
        private String refresh_token;
        private String expires_in;
        private String deviceFlag;
        private String deviceDesc;
        private String error;
        private String error_description;

        public String getAccess_token() {
            return access_token;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public String getExpires_in() {
            return expires_in;
        }

        public String getDeviceFlag() {
            return deviceFlag;
        }

        public String getDeviceDesc() {
            return deviceDesc;
        }

        public String getError() {
            return error;
        }

        public String getError_description() {
            return error_description;
        }
    }
}
