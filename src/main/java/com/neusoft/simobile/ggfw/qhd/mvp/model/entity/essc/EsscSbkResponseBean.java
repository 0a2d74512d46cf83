package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.essc;

/**
 * Answer of an ESSC result report; only its arrival is used.
 */
public class EsscSbkResponseBean {
}
