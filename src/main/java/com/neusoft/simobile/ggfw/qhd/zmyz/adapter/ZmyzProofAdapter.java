/*
 * Lists ZmyzGetProofBean records on item_zmyz_proof_list, showing a name looked up from each
 * record's ywcode next to its time. A tap on item_ll asks the owning ZmyzClsqActivity to load the
 * certificate for the record's id. The Activity given to the constructor is kept for that callback
 * and must be a ZmyzClsqActivity.
 */
package com.neusoft.simobile.ggfw.qhd.zmyz.adapter;

import android.app.Activity;
import android.view.View;

import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.zmyz.ZmyzGetProofBean;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.zmyz.ZmyzClsqActivity;
import com.superrecycleview.superlibrary.a.c_2;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

/**
 * 证明操作adapter
 */
public class ZmyzProofAdapter extends d_2<ZmyzGetProofBean> {

    /**
     * Kept as a field so the click handler can reach the activity's loadCertificateByUri.
     */
    private Activity activity;

    public ZmyzProofAdapter(Activity act, List<ZmyzGetProofBean> proofList) {
        super(act, proofList);
        this.activity = act;
    }

    @Override
    protected int j(int i, ZmyzGetProofBean a5Bean) {
        return R.layout.item_zmyz_proof_list;
    }

    @Override
    protected void g(c_2 holder, final ZmyzGetProofBean bean, int i) {
        if (bean != null) {
            holder.f(R.id.tv_title, getProofName(bean.getYwcode()));
            // A null time is shown as an empty string instead of being passed on as null.
            holder.f(R.id.time, bean.getTime()== null ? "" : bean.getTime());
            holder.e(R.id.item_ll, view -> onProofClick(bean,view));
        }
    }

    /**
     * Maps the listed ywcode values to display names; for example, "400103" gives "企业养老参保凭证". Any
     * code not listed yields "其他". A null ywcode makes the String switch throw
     * NullPointerException.
     */
    private String getProofName(String ywcode) {
        String s="";
        switch (ywcode) {
            case "400101":
                s= "社会保险人员参保证明";
                break;
            case "400103":
                s= "企业养老参保凭证";
                break;
            case "400102":
                s= "社会保险单位参保证明";
                break;
            case "400105":
                s= "养老参保缴费凭证";
                break;
            case "d4fae6deb5e24732a0ed5c91bc878f19":
                s= "机关养老参保缴费证明";
                break;
            case "300101":
                s= "失业保险缴费证明";
                break;
            case "700101":
                s= "参保人员养老保险缴费基数表";
                break;
            case "800101":
                s= "退休工资证明";
                break;
            case "67d79ffb6f06424bad93015f492831ec":
                s= "职工医疗保险缴费证明";
                break;
            case "600101":
                s= "年度社会保险个人权益记录单";
                break;
            case "500101":
                s= "领取企业养老保险待遇证明";
                break;
            case "5ebe20ca0d55422588e9b4a0e003be17":
                s= "基本医疗保险个人医疗费用报销情况";
                break;
            case "6675e28e43fb42a5b7dd5b52a9cc5c45":
                s= "社保卡清单信息表";
                break;
            case "27ef481d544a4e199915dcee1c5c2f83":
                s= "基本医疗保险参保缴费凭证";
                break;
            default:
                s="其他";
                break;
        }
        return s;
    }
    /**
     * The cast throws ClassCastException unless the adapter was built with a ZmyzClsqActivity.
     * bean.getId() is passed to loadCertificateByUri as is.
     */
    private void onProofClick(ZmyzGetProofBean bean,View view){
        (((ZmyzClsqActivity)activity)).loadCertificateByUri(bean.getId());
    }
}
