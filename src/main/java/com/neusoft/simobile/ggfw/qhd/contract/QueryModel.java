/*
 * MVP model contract; queryRecords returns an untyped Observable for token, url, xzqh and flag.
 */
package com.neusoft.simobile.ggfw.qhd.contract;

import com.jess.arms.mvp.IModel;

public interface QueryModel extends IModel {
    io.reactivex.Observable queryRecords(String token, String url, String xzqh, boolean flag);
}
