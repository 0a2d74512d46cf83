/*
 * Binds BaseWrap to SbkwdBean, so its result list holds only those records.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk;

import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.BaseWrap;

public class SbkwdlistWrap extends BaseWrap<SbkwdBean> {

}
