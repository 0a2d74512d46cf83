/*
 * Configuration tree: a version code, a base URL, two groups of key strings, and voice and face
 * engine settings for Android and iOS, each group held in a static nested bean. Field names are
 * upper-case and carry no SerializedName annotations, so any mapper that matches on names needs
 * keys spelled exactly the same. Every accessor only stores or returns a reference; nothing is
 * derived.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

public class AppConfigBean {
    /**
     * A primitive int, so it reads 0 when never set, which cannot be told apart from an explicit
     * 0.
     */
    private int VISION_CODE;
    /**
     * Nested groups start null; a chain such as getURL().getAPP_BASE_URL() throws
     * NullPointerException unless URL was set first.
     */
    private URLBean URL;
    private KEYBean KEY;
    /**
     * KEYBean and KEYIOSBean have identical members but are distinct types, so a value of one
     * cannot go into the other's field.
     */
    private KEYIOSBean KEY_IOS;
    /**
     * Voice and face settings are split per platform the same way, giving four separate nested
     * fields.
     */
    private VOICEENGINEANDROIDBean VOICE_ENGINE_ANDROID;
    private FACEENGINEANDROIDBean FACE_ENGINE_ANDROID;
    private VOICEENGINEIOSBean VOICE_ENGINE_IOS;
    private FACEENGINEIOSBean FACE_ENGINE_IOS;

    public void setVISION_CODE(int VISION_CODE) {
        this.VISION_CODE = VISION_CODE;
    }

    public void setURL(URLBean URL) {
        this.URL = URL;
    }

    public void setKEY(KEYBean KEY) {
        this.KEY = KEY;
    }

    public void setKEY_IOS(KEYIOSBean KEY_IOS) {
        this.KEY_IOS = KEY_IOS;
    }

    public void setVOICE_ENGINE_ANDROID(VOICEENGINEANDROIDBean VOICE_ENGINE_ANDROID) {
        this.VOICE_ENGINE_ANDROID = VOICE_ENGINE_ANDROID;
    }

    public void setFACE_ENGINE_ANDROID(FACEENGINEANDROIDBean FACE_ENGINE_ANDROID) {
        this.FACE_ENGINE_ANDROID = FACE_ENGINE_ANDROID;
    }

    public void setVOICE_ENGINE_IOS(VOICEENGINEIOSBean VOICE_ENGINE_IOS) {
        this.VOICE_ENGINE_IOS = VOICE_ENGINE_IOS;
    }

    public void setFACE_ENGINE_IOS(FACEENGINEIOSBean FACE_ENGINE_IOS) {
        this.FACE_ENGINE_IOS = FACE_ENGINE_IOS;
    }

    public int getVISION_CODE() {
        return VISION_CODE;
    }

    public URLBean getURL() {
        return URL;
    }

    public KEYBean getKEY() {
        return KEY;
    }

    public KEYIOSBean getKEY_IOS() {
        return KEY_IOS;
    }

    public VOICEENGINEANDROIDBean getVOICE_ENGINE_ANDROID() {
        return VOICE_ENGINE_ANDROID;
    }

    public FACEENGINEANDROIDBean getFACE_ENGINE_ANDROID() {
        return FACE_ENGINE_ANDROID;
    }

    public VOICEENGINEIOSBean getVOICE_ENGINE_IOS() {
        return VOICE_ENGINE_IOS;
    }

    public FACEENGINEIOSBean getFACE_ENGINE_IOS() {
        return FACE_ENGINE_IOS;
    }

    /**
     * One string, APP_BASE_URL, stored and returned unchanged.
     */
    public static class URLBean {
        private String APP_BASE_URL;

        public void setAPP_BASE_URL(String APP_BASE_URL) {
            this.APP_BASE_URL = APP_BASE_URL;
        }

        public String getAPP_BASE_URL() {
            return APP_BASE_URL;
        }
    }

    /**
     * Two key strings for the KEY group; KEYIOSBean repeats the same layout for KEY_IOS.
     */
    public static class KEYBean {
        private String UMENG_APPKEY;
        private String JPUSH_APPKEY;

        public void setUMENG_APPKEY(String UMENG_APPKEY) {
            this.UMENG_APPKEY = UMENG_APPKEY;
        }

        public void setJPUSH_APPKEY(String JPUSH_APPKEY) {
            this.JPUSH_APPKEY = JPUSH_APPKEY;
        }

        public String getUMENG_APPKEY() {
            return UMENG_APPKEY;
        }

        public String getJPUSH_APPKEY() {
            return JPUSH_APPKEY;
        }
    }

    /**
     * Mirror of KEYBean for the KEY_IOS field.
     */
    public static class KEYIOSBean {
        private String UMENG_APPKEY;
        private String JPUSH_APPKEY;

        public void setUMENG_APPKEY(String UMENG_APPKEY) {
            this.UMENG_APPKEY = UMENG_APPKEY;
        }

        public void setJPUSH_APPKEY(String JPUSH_APPKEY) {
            this.JPUSH_APPKEY = JPUSH_APPKEY;
        }

        public String getUMENG_APPKEY() {
            return UMENG_APPKEY;
        }

        public String getJPUSH_APPKEY() {
            return JPUSH_APPKEY;
        }
    }

    /**
     * TTS and ASR strings for the VOICE_ENGINE_ANDROID group; both null until set.
     */
    public static class VOICEENGINEANDROIDBean {
        private String TTS;
        private String ASR;

        public void setTTS(String TTS) {
            this.TTS = TTS;
        }

        public void setASR(String ASR) {
            this.ASR = ASR;
        }

        public String getTTS() {
            return TTS;
        }

        public String getASR() {
            return ASR;
        }
    }

    /**
     * Three strings, DYZGRZ, LOGIN and CERTIFICATION, for the FACE_ENGINE_ANDROID group.
     */
    public static class FACEENGINEANDROIDBean {
        private String DYZGRZ;
        private String LOGIN;
        private String CERTIFICATION;

        public void setDYZGRZ(String DYZGRZ) {
            this.DYZGRZ = DYZGRZ;
        }

        public void setLOGIN(String LOGIN) {
            this.LOGIN = LOGIN;
        }

        public void setCERTIFICATION(String CERTIFICATION) {
            this.CERTIFICATION = CERTIFICATION;
        }

        public String getDYZGRZ() {
            return DYZGRZ;
        }

        public String getLOGIN() {
            return LOGIN;
        }

        public String getCERTIFICATION() {
            return CERTIFICATION;
        }
    }

    /**
     * Same shape as VOICEENGINEANDROIDBean, kept for the VOICE_ENGINE_IOS field.
     */
    public static class VOICEENGINEIOSBean {
        private String TTS;
        private String ASR;

        public void setTTS(String TTS) {
            this.TTS = TTS;
        }

        public void setASR(String ASR) {
            this.ASR = ASR;
        }

        public String getTTS() {
            return TTS;
        }

        public String getASR() {
            return ASR;
        }
    }

    /**
     * Same three fields as FACEENGINEANDROIDBean, used by FACE_ENGINE_IOS.
     */
    public static class FACEENGINEIOSBean {
        private String DYZGRZ;
        private String LOGIN;
        private String CERTIFICATION;

        public void setDYZGRZ(String DYZGRZ) {
            this.DYZGRZ = DYZGRZ;
        }

        public void setLOGIN(String LOGIN) {
            this.LOGIN = LOGIN;
        }

        public void setCERTIFICATION(String CERTIFICATION) {
            this.CERTIFICATION = CERTIFICATION;
        }

        public String getDYZGRZ() {
            return DYZGRZ;
        }

        public String getLOGIN() {
            return LOGIN;
        }

        public String getCERTIFICATION() {
            return CERTIFICATION;
        }
    }
}
