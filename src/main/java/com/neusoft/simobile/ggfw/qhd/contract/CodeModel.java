/*
 * MVP model contract whose requestCode takes yzlx, name and sfzh and emits a CodeandMessage.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.reg.CodeandMessage;

public interface CodeModel extends IModel {
    io.reactivex.Observable<CodeandMessage> requestCode(final String yzlx, final String name, final String sfzh);
}
