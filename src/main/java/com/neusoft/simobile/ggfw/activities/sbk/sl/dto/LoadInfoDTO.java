package com.neusoft.simobile.ggfw.activities.sbk.sl.dto;

import com.google.gson.Gson;

/**
 * The application details saved earlier for an ID number; sscard_persioninfo is null when none
 * are saved.
 */
public class LoadInfoDTO {

    private SLBaseInfoDTO sscard_persioninfo;

    public static LoadInfoDTO objectFromData(String str) {
        return new Gson().fromJson(str, LoadInfoDTO.class);
    }

    public SLBaseInfoDTO getSscard_persioninfo() {
        return sscard_persioninfo;
    }
}
