/*
 * Pairs a password string with a nested TokenBean, which holds a long timestamp, an account string
 * and a token string, all set and read through plain accessors.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

public class SetPsdBean {

    /**
     * The name is reused: getToken() here returns the TokenBean, and getToken().getToken() returns
     * its string, which throws NullPointerException if no TokenBean was set.
     */
    private TokenBean token;
    private String password;

    public TokenBean getToken() {
        return token;
    }

    public String getPassword() {
        return password;
    }

    public void setToken(TokenBean token) {
        this.token = token;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public static class TokenBean {

        /**
         * A primitive long, so it reads 0 rather than null until set.
         */
        private long timestamp;
        private String account;
        private String token;

        public long getTimestamp() {
            return timestamp;
        }

        public String getAccount() {
            return account;
        }

        public String getToken() {
            return token;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
