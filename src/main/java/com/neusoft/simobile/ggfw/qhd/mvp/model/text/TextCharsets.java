package com.neusoft.simobile.ggfw.qhd.mvp.model.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Charset of the text entries in the gateway's byte frames.
 */
public class TextCharsets {

    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;
}
