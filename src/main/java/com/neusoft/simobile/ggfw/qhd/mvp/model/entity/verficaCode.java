package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

/**
 * Answer of sending a verification code; the screen reads nothing from it beyond its arrival.
 */
public class verficaCode {
}
