package com.neusoft.simobile.ggfw.activities.sbk.sl.dto;

/**
 * Answer to a request for an SMS verification code.
 */
public class YzmDto {
}
