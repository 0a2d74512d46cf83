/*
 * Wraps one response as ten fields: nine strings and a byte array. Instances can only be made
 * through Builder, because the constructor is private. builder() returns a fresh Builder, each of
 * its chained setters stores one value and returns the same Builder, and build() copies every
 * builder field into a new response. The response's own setters stay public, so a built instance
 * can still be changed afterwards.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

/**
 * 新中心接口返回包装类
 *
 */
public class NewGGFWResponse {
    private String requestId;//交易流水号
    private String code;
    private String message;
    private String subCode;//业务错误码
    private String subMessage;//业务错误信息
    private String body;//响应结果
    private String ek;//密钥串
    private String nonceStr;
    private String sign;
    /**
     * The array is passed by reference from builder to response and returned as is by getBodyByte,
     * so writes into it are seen by every holder.
     */
    private byte[] bodyByte;//业务返回

    public static Builder builder() {
        return new Builder();
    }

    public String getBody() {
        return body;
    }

    public byte[] getBodyByte() {
        return bodyByte;
    }

    public String getCode() {
        return code;
    }

    public String getEk() {
        return ek;
    }

    public String getMessage() {
        return message;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSign() {
        return sign;
    }

    public String getSubCode() {
        return subCode;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setBodyByte(byte[] bodyByte) {
        this.bodyByte = bodyByte;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEk(String ek) {
        this.ek = ek;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public void setSubMessage(String subMessage) {
        this.subMessage = subMessage;
    }

    /**
     * Copies all ten fields from the builder as they stand at this moment; reassigning a field on
     * the same builder later does not change a response that was already built.
     */
    private NewGGFWResponse(Builder builder) {
        requestId = builder.requestId;
        code = builder.code;
        message = builder.message;
        subCode = builder.subCode;
        subMessage = builder.subMessage;
        body = builder.body;
        ek = builder.ek;
        nonceStr = builder.nonceStr;
        sign = builder.sign;
        bodyByte = builder.bodyByte;
    }

    /**
     * Every field starts as null, so any value not set before build() stays null on the response;
     * for example, builder().code(x).body(y).build() leaves message, subCode and the other seven
     * fields null.
     */
    public static class Builder {
        private String requestId;
        private String code;
        private String message;
        private String subCode;
        private String subMessage;
        private String body;
        private String ek;
        private String nonceStr;
        private String sign;
        private byte[] bodyByte;

        public Builder() {
        }

        public Builder body(String val) {
            body = val;
            return this;
        }

        public Builder bodyByte(byte[] val) {
            bodyByte = val;
            return this;
        }

        /**
         * Can be called more than once; each call returns a new response holding the builder's
         * current values, so one builder can produce several responses that differ only in the
         * fields set between calls.
         */
        public NewGGFWResponse build() {
            return new NewGGFWResponse(this);
        }

        public Builder code(String val) {
            code = val;
            return this;
        }

        public Builder ek(String val) {
            ek = val;
            return this;
        }

        public Builder message(String val) {
            message = val;
            return this;
        }

        public Builder nonceStr(String val) {
            nonceStr = val;
            return this;
        }

        public Builder requestId(String val) {
            requestId = val;
            return this;
        }

        public Builder sign(String val) {
            sign = val;
            return this;
        }

        public Builder subCode(String val) {
            subCode = val;
            return this;
        }

        public Builder subMessage(String val) {
            subMessage = val;
            return this;
        }
    }
}
