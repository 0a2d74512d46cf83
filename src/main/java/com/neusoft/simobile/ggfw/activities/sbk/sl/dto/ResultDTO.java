package com.neusoft.simobile.ggfw.activities.sbk.sl.dto;

import com.google.gson.Gson;

/**
 * Answer of the card application server: a status code or a text to show in message.
 */
public class ResultDTO {

    private String message;

    public static ResultDTO objectFromData(String str) {
        return new Gson().fromJson(str, ResultDTO.class);
    }

    public String getMessage() {
        return message;
    }
}
