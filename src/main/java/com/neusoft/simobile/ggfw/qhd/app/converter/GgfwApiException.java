/*
 * Unchecked error thrown by the gateway response converter. Only the message reaches
 * RuntimeException, and the third constructor appends the envelope's four fields to that message.
 */
package com.neusoft.simobile.ggfw.qhd.app.converter;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.NewGGFWResponse;

public class GgfwApiException extends RuntimeException {

    public GgfwApiException() {
    }

    public GgfwApiException(String code, String message) {
        super(message);
    }

    public GgfwApiException(String code, String message, NewGGFWResponse newGGFWResponse) {
        // Null fields print as "null", for example
        // "gateway错误信息->[code:NUG-4000|message:null|subCode:null|subMessage:null]".
        this(code, message + "->" + "[code:" + newGGFWResponse.getCode() + "|message:" + newGGFWResponse.getMessage() + "|subCode:" + newGGFWResponse.getSubCode() + "|subMessage:" + newGGFWResponse.getSubMessage() + "]");
    }
}
