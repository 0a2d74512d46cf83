/*
 * Binds BaseWrap to RsrcZckscxlistBean, so its result list holds only those records.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc;

public class RsrcZckscxlistWrap extends BaseWrap<RsrcZckscxlistBean>{

}
