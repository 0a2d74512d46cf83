/*
 * Read-only holder: errorMsg has no setter, so it stays null unless filled reflectively.
 */
package com.neusoft.current.bean;

/**
 * 人脸认证接口的错误信息
 */
public class ErrorResponseDTO {
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }
}
