/*
 * Read-only holder: message has no setter, so it stays null unless filled reflectively.
 */
package com.neusoft.current.bean;

/**
 * 通用应答：提示信息
 */
public class UsualResponseDTO {
    private String message;

    public String getMessage() {
        return message;
    }
}
