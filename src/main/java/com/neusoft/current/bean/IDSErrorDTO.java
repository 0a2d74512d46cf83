/*
 * Read-only holder: message has no setter, so it stays null unless filled reflectively.
 */
package com.neusoft.current.bean;

/**
 * IDS 接口的错误信息
 */
public class IDSErrorDTO {
    private String message;

    public String getMessage() {
        return message;
    }
}
