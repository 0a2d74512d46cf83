package com.neusoft.simobile.ggfw.activities.sbk.sl.dto;

import com.google.gson.Gson;

/**
 * Answer to a loss report or its SMS code: the text to show.
 */
public class MbResultDTO {

    private String message;

    public static MbResultDTO objectFromData(String str) {
        return new Gson().fromJson(str, MbResultDTO.class);
    }

    public String getMessage() {
        return message;
    }
}
