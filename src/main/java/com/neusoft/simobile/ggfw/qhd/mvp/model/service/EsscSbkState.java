package com.neusoft.simobile.ggfw.qhd.mvp.model.service;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * State of the electronic social security card (ESSC) flow shared by the screens for the life of
 * the process, and the charset of the gateway's byte bodies.
 */
public class EsscSbkState {

    /**
     * Charset of response bodies that arrive as bytes.
     */
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    /**
     * This app's channel number at the card platform, sent as channelNo with the card requests.
     */
    public static String channelNo = "ggfw-qhd";

    /**
     * Channel number of a plain status query (user level on the attestation screen), which starts
     * no card flow.
     */
    public static final String QUERY = "query";

    /**
     * Sign number from the last SDK result, sent back on later requests.
     */
    public static String signNo = "";

    /**
     * Action type from the last SDK result; "111" opens the pay desk page.
     */
    public static String actionType = "";

    /**
     * Sign string from the server, appended to the SDK page URLs.
     */
    public static String signParam = "";

    /**
     * Sign level from the last SDK result.
     */
    public static String signLevel = "";

    /**
     * Push registration id of this device, empty until push registration finishes.
     */
    public static String registrationId = "";

    /**
     * True while the server asks for the grey (mourning) style.
     */
    public static boolean isGrayMode = false;
}
