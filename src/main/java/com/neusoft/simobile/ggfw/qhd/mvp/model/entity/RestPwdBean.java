package com.neusoft.simobile.ggfw.qhd.mvp.model.entity;

/**
 * Answer of a password reset by phone; the screen reads nothing from it beyond its arrival.
 */
public class RestPwdBean {
}
