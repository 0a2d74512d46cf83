/*
 * Shows a breakdown of monetary amounts that the starting Intent passes in as string extras, one
 * labelled view per amount. onCreate inflates the layout, looks up every view, reads each extra,
 * substitutes "0" when an amount extra is absent, and writes each amount with two decimal places.
 * One extra, "gsfssj", is copied to its view as text, not treated as an amount. The resume and
 * pause hooks report the screen's lifetime to two analytics agents, and the back button simply
 * performs the normal back navigation.
 */
package com.neusoft.simobile.ggfw.activities.shbx.gsbx;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.qhd.R;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;

/**
 * Each view field is bound once in onCreate and written once there, so nothing updates the screen
 * after creation.
 */
public class GsDymxActivity extends NmFragmentActivity {
    TextView tvGsylf;
    TextView tvYcxscbz;
    TextView tvYcxylbz;
    TextView tvSzf;
    TextView tvYcxgwbz;
    TextView tvJdf;
    TextView tvFzqjf;
    TextView tvHsbz;
    TextView tvJtbz;
    TextView tvSsbz;
    TextView tvScjt;
    TextView tvHlf;
    TextView tvDqfxj;
    TextView tvGsfssj;
    TextView tvZfhj;
    TextView tvAlc115;
    TextView tvAlca36;
    TextView tvAlca33;
    TextView tvAlba34;
    TextView tvAlc074;
    /**
     * The method runs in a fixed order: set the layout, bind views, read extras, then format and
     * display.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set through this call before any findViewById below, because the
        // lookups search the layout it sets.
        buildChildView(R.layout.shbx_gsbx_dymx);
        setHeadText("待遇明细");
        tvGsylf = (TextView) findViewById(R.id.gsylf);
        tvYcxscbz = (TextView) findViewById(R.id.ycxscbz);
        tvYcxylbz = (TextView) findViewById(R.id.ycxylbz);
        tvSzf = (TextView) findViewById(R.id.szf);
        tvYcxgwbz = (TextView) findViewById(R.id.ycxgwbz);
        tvJdf = (TextView) findViewById(R.id.jdf);
        tvFzqjf = (TextView) findViewById(R.id.fzqjf);
        tvHsbz = (TextView) findViewById(R.id.hsbz);
        tvJtbz = (TextView) findViewById(R.id.jtbz);
        tvSsbz = (TextView) findViewById(R.id.ssbz);
        tvScjt = (TextView) findViewById(R.id.scjt);
        tvHlf = (TextView) findViewById(R.id.hlf);
        tvDqfxj = (TextView) findViewById(R.id.dqfxj);
        tvGsfssj = (TextView) findViewById(R.id.gsfssj);
        tvZfhj = (TextView) findViewById(R.id.zfhj);
        tvAlc115 = (TextView) findViewById(R.id.alc115);
        tvAlca36 = (TextView) findViewById(R.id.alca36);
        tvAlca33 = (TextView) findViewById(R.id.alca33);
        tvAlba34 = (TextView) findViewById(R.id.alba34);
        tvAlc074 = (TextView) findViewById(R.id.alc074);
        // Extras are read by key names that must match the ones the launching screen puts in, or
        // the value falls back to its default.
        Intent intent = getIntent();
        // Each local starts as null and is then assigned exactly once by the matching block below.
        String gsylf = null;
        String ycxscbz = null;
        String ycxylbz = null;
        String szf = null;
        String ycxgwbz = null;
        String jdf = null;
        String fzqjf = null;
        String hsbz = null;
        String jtbz = null;
        String ssbz = null;
        String scjt = null;
        String hlf = null;
        String dqfxj = null;
        String gsfssj = null;
        String zfhj = null;
        String alc115 = null;
        String alca36 = null;
        String alca33 = null;
        String alba34 = null;
        String alc074 = null;
        // A missing amount becomes "0", which later displays as "0.00"; an extra that is present
        // but empty is not replaced, and Double.parseDouble then throws NumberFormatException for
        // it.
        if(null==intent.getStringExtra("gsylf")){
            gsylf = "0";
        }else{
            gsylf = intent.getStringExtra("gsylf");
        }
        if(null==intent.getStringExtra("ycxscbz")){
            ycxscbz = "0";
        }else{
            ycxscbz = intent.getStringExtra("ycxscbz");
        }
        if(null==intent.getStringExtra("ycxylbz")){
            ycxylbz = "0";
        }else{
            ycxylbz = intent.getStringExtra("ycxylbz");
        }
        if(null==intent.getStringExtra("szf")){
            szf = "0";
        }else{
            szf = intent.getStringExtra("szf");
        }
        if(null==intent.getStringExtra("ycxgwbz")){
            ycxgwbz = "0";
        }else{
            ycxgwbz = intent.getStringExtra("ycxgwbz");
        }
        if(null==intent.getStringExtra("jdf")){
            jdf = "0";
        }else{
            jdf = intent.getStringExtra("jdf");
        }
        if(null==intent.getStringExtra("fzqjf")){
            fzqjf = "0";
        }else{
            fzqjf = intent.getStringExtra("fzqjf");
        }
        if(null==intent.getStringExtra("hsbz")){
            hsbz = "0";
        }else{
            hsbz = intent.getStringExtra("hsbz");
        }
        if(null==intent.getStringExtra("jtbz")){
            jtbz = "0";
        }else{
            jtbz = intent.getStringExtra("jtbz");
        }
        if(null==intent.getStringExtra("ssbz")){
            ssbz = "0";
        }else{
            ssbz = intent.getStringExtra("ssbz");
        }
        if(null==intent.getStringExtra("scjt")){
            scjt = "0";
        }else{
            scjt = intent.getStringExtra("scjt");
        }
        if(null==intent.getStringExtra("hlf")){
            hlf = "0";
        }else{
            hlf = intent.getStringExtra("hlf");
        }
        if(null==intent.getStringExtra("dqfxj")){
            dqfxj = "0";
        }else{
            dqfxj = intent.getStringExtra("dqfxj");
        }
        // This extra gets no default and is never parsed, so whatever string arrives, including
        // null, goes straight to its view.
        gsfssj = intent.getStringExtra("gsfssj");
        if(null==intent.getStringExtra("zfhj")){
            zfhj = "0";
        }else{
            zfhj = intent.getStringExtra("zfhj");
        }
        if(null==intent.getStringExtra("alc115")){
            alc115 = "0";
        }else{
            alc115 = intent.getStringExtra("alc115");
        }
        if(null==intent.getStringExtra("alca36")){
            alca36 = "0";
        }else{
            alca36 = intent.getStringExtra("alca36");
        }
        if(null==intent.getStringExtra("alca33")){
            alca33 = "0";
        }else{
            alca33 = intent.getStringExtra("alca33");
        }
        if(null==intent.getStringExtra("alba34")){
            alba34 = "0";
        }else{
            alba34 = intent.getStringExtra("alba34");
        }
        if(null==intent.getStringExtra("alc074")){
            alc074 = "0";
        }else{
            alc074 = intent.getStringExtra("alc074");
        }
        // The "0.00" pattern always shows two fraction digits and at least one integer digit, for
        // example "3" becomes "3.00", "12.5" becomes "12.50" and "0.456" becomes "0.46".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");

        // Each amount is parsed to a double and then formatted, so any extra that is not a decimal
        // number throws NumberFormatException here and onCreate stops before the remaining views
        // are filled.
        tvGsylf.setText(decimalFormat.format(Double.parseDouble(gsylf)));
        tvYcxscbz.setText(decimalFormat.format(Double.parseDouble(ycxscbz)));
        tvYcxylbz.setText(decimalFormat.format(Double.parseDouble(ycxylbz)));
        tvSzf.setText(decimalFormat.format(Double.parseDouble(szf)));
        tvYcxgwbz.setText(decimalFormat.format(Double.parseDouble(ycxgwbz)));
        tvJdf.setText(decimalFormat.format(Double.parseDouble(jdf)));
        tvFzqjf.setText(decimalFormat.format(Double.parseDouble(fzqjf)));
        tvHsbz.setText(decimalFormat.format(Double.parseDouble(hsbz)));
        tvJtbz.setText(decimalFormat.format(Double.parseDouble(jtbz)));
        tvSsbz.setText(decimalFormat.format(Double.parseDouble(ssbz)));
        tvScjt.setText(decimalFormat.format(Double.parseDouble(scjt)));
        tvHlf.setText(decimalFormat.format(Double.parseDouble(hlf)));
        tvDqfxj.setText(decimalFormat.format(Double.parseDouble(dqfxj)));
        // This view receives the raw string unchanged, unlike every other view here, which gets a
        // formatted number.
        tvGsfssj.setText(gsfssj);
        tvZfhj.setText(decimalFormat.format(Double.parseDouble(zfhj)));
        tvAlc115.setText(decimalFormat.format(Double.parseDouble(alc115)));
        tvAlca36.setText(decimalFormat.format(Double.parseDouble(alca36)));
        tvAlca33.setText(decimalFormat.format(Double.parseDouble(alca33)));
        tvAlba34.setText(decimalFormat.format(Double.parseDouble(alba34)));
        tvAlc074.setText(decimalFormat.format(Double.parseDouble(alc074)));
    }

    /**
     * Back from the header behaves the same as the system back key and simply leaves this screen.
     */
    @Override
    public void onBackBtnClick() {
        onBackPressed();

    }
    /**
     * Both analytics agents are notified after the superclass call so they see the same resume as
     * the activity itself.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        StatService.onResume(this);
    }

    /**
     * These calls pair with the resume calls above; each agent needs both to measure how long the
     * screen was visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        StatService.onPause(this);
    }
}
