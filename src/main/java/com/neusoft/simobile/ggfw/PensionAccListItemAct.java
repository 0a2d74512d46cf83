/*
 * Shows the details of one pension-account entry, whose values arrive as string extras from the
 * pension list screen and fill the text views each time the screen starts.
 */
package com.neusoft.simobile.ggfw;

import android.os.Bundle;
import android.widget.TextView;

import com.neusoft.simobile.ggfw.qhd.R;

public class PensionAccListItemAct extends NmFragmentActivity {

	private TextView txt_time;
	private TextView txt_settper;
	private TextView txt_unit;
	private TextView txt_wage;
	private TextView txt_unitcon;
	private TextView txt_indcon;
	private TextView txt_balance;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildChildView(R.layout.pension_acc_list_details_page);
		setHeadText("养老账户消费明细");
		
		initView();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		initData();
		
	}
	
	private void initView() {
		txt_time = (TextView) findViewById(R.id.txt_time);
		txt_settper = (TextView) findViewById(R.id.txt_settper);
		txt_unit = (TextView) findViewById(R.id.txt_unit);
		txt_wage = (TextView) findViewById(R.id.txt_wage);
		txt_unitcon = (TextView) findViewById(R.id.txt_unitcon);
		txt_indcon = (TextView) findViewById(R.id.txt_indcon);
		txt_balance = (TextView) findViewById(R.id.txt_balance);
	}
	
	/**
	 * The bundle keys must match those PensionAccountActivity writes on item click. Running from
	 * onStart refreshes the text each time the screen becomes visible, and the amount fields get
	 * the 元 suffix.
	 */
	private void initData() {
		Bundle b = getIntent().getExtras();
		
		txt_time.setText(b.getString("记账年月"));
		txt_settper.setText(b.getString("费款所属期"));
		txt_unit.setText(b.getString("缴费单位"));
		txt_wage.setText(b.getString("缴费基数") + "元");
		txt_unitcon.setText(b.getString("单位实缴划账户金额") + "元");
		txt_indcon.setText(b.getString("个人实缴余额") + "元");
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
}
