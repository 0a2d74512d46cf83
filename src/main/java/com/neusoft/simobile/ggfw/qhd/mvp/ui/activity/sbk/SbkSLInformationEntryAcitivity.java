/*
 * Shows the card application entry form, fills it from a saved record when an id number is passed
 * in, checks the input and posts it as JSON through the presenter. Code tables in a local database
 * supply the nation choices, and the presenter supplies the issuing sites and the saved record.
 * The fields nation, countyCode, age and photoMap are shared across these callbacks. A saved site
 * code survives the site list whichever arrives first, and a successful post moves on to an upload
 * screen chosen by the applicant's age.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.IdcardUtil;
import com.neusoft.simobile.ggfw.qhd.app.utils.SnackbarUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.db.SqlCore;
import com.neusoft.simobile.ggfw.qhd.app.utils.statusbar.StatusBarUtil;
import com.neusoft.simobile.ggfw.qhd.contract.SbkLoadView;
import com.neusoft.simobile.ggfw.qhd.di.SbkSLInformationEntryComponent;
import com.neusoft.simobile.ggfw.qhd.di.SbkSlComponent;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AA10Bean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.InputValueBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ResponseCodeMsgBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkLoadinfoBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.sbk.SbkZkwdBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkSlPresenter;
import com.neusoft.ui.dialog.DatePickerDialogHelper;
import com.neusoft.ui.inputbox.InputBottomDialog;
import com.neusoft.ui.inputbox.InputBox;
import com.neusoft.ui.titlebar.TitleBarNormal;

import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 *  社保卡申办--信息录入界面
 */
public class SbkSLInformationEntryAcitivity extends BaseActivity<SbkSlPresenter> implements SbkLoadView {

   /**
    * Turns requestParams into the JSON request body in postRegisterRequest.
    */
   Gson jsonConverter;
   // 单例模式
   public static SbkSLInformationEntryAcitivity instance;

   @BindView(R.id.title)
   TitleBarNormal mTitle;
   @BindView(R.id.input_name) InputBox mInputName;
   @BindView(R.id.input_nation) InputBottomDialog mInputNation;
   @BindView(R.id.input_idcard) InputBox mInputIdcard;
   @BindView(R.id.input_idcard_term) InputBox mInputIdcardTerm;
   /**
    * When checked, it locks the validity box to the fixed date 2099-12-31, and fillPersonInfo
    * checks it when a loaded record has that date.
    */
   @BindView(R.id.changqi) CheckBox mChangqi;
   @BindView(R.id.input_adress) InputBox mInputAdress;
   @BindView(R.id.input_zkwd) InputBottomDialog mInputZkwd;
   /**
    * The guardian boxes are shown for applicants under 16 at submit time, or when a loaded record
    * carries guardian data.
    */
   @BindView(R.id.input_guardpersonname) InputBox mInputGuardpersonname;
   @BindView(R.id.input_gguardpersonidcard) InputBox mInputGguardpersonidcard;
   /**
    * Only the first failing check is shown here, and postRegisterRequest hides it again before
    * posting.
    */
   @BindView(R.id.tv_errorMsg) TextView mTvErrorMsg;


   /**
    * Form values are captured by validateInput and sent by postRegisterRequest; mobile and idcard
    * start as intent extras, and a loaded record replaces mobile.
    */
   private String name;
   private String mobile;
   private String idcard;
   /**
    * Birthday and sex are derived from the id number by IdcardUtil, not typed in.
    */
   private String birthday;
   private String sex;
   /**
    * Holds the code of the chosen nation, not its display text.
    */
   private String nation;
   private String endDate;
   private String address;
   /**
    * Holds the site code; it stays null until the site list or a saved record sets it, and
    * showSbkZkwd uses that null to decide whether to default to the first site.
    */
   private String countyCode;


  /**
   * A new map is made on every submit, so guardian keys from an earlier under-16 attempt are not
   * carried into a later post.
   */
  private HashMap<String, String> requestParams;
   /**
    * Starts empty so that showZkwd, called from fillPersonInfo, simply finds nothing when the site
    * list has not arrived yet.
    */
   private List<InputValueBean> zkwdList = new ArrayList<InputValueBean>();
   /**
    * Maps each saved photo's type to its data; it is null until a record is loaded and is
    * forwarded only when it has entries.
    */
   private HashMap<String, String> photoMap;
   /**
    * Set only after the main checks pass; showResult reads it to pick the next screen.
    */
   private int age;




   @Override
   public void showLoading() {
   }

   @Override
   public void hideLoading() {
   }

   @Override
   public void showMessage(String message) {
      // checkNotNull throws on a null message, so callers must pass text.
      Preconditions.checkNotNull(message);
      SnackbarUtils.showMessage(message);
   }

   @Override
   public void launchActivity(Intent intent) {
      Preconditions.checkNotNull(intent);
      ArmsUtils.startActivity(intent);
   }

   @Override
   public void killMyself() {
      finish();
   }


   @Override
   public void setupActivityComponent(AppComponent appComponent) {
      // Passes the app component and this activity to the builder, then injects this activity's
      // fields, such as mPresenter.
      SbkSLInformationEntryComponent.Builder builder = SbkSlComponent.builder();
      builder.appComponent(appComponent);
      builder.module(this);
      builder.build().injectSbkSLInformationEntryAcitivity(this);
   }



   @Override
   public void initData(Bundle savedInstanceState) {



      // 获取传参
      Intent intent = getIntent();
      // Either extra may be null; a null idcard skips loading the saved record below.
      mobile = intent.getStringExtra("mobile");
      idcard = intent.getStringExtra("idcard");
      timber.log.Timber.tag(TAG).e("entity---idcard="+idcard);

      // 标题
      mTitle.setTitleName(getResources().getString(R.string.text_sbk_sl_title));
      // Back on the title bar only finishes this screen.
      mTitle.setOnTitleBarClickListener(this::onTitleBackClick);


      // 初始化填写的文本框
      mInputName.setText("\u59d3\u3000\u3000\u540d\u3000");
      mInputIdcard.setText("\u8eab\u4efd\u8bc1\u53f7\u3000");
      mInputNation.setText("\u6c11\u3000\u3000\u65cf\u3000");
      mInputIdcardTerm.setText("\u8bc1\u4ef6\u6709\u6548\u671f");
      mInputAdress.setText("\u5730\u3000\u3000\u5740\u3000");
      mInputZkwd.setText("\u5236\u5361\u7f51\u70b9\u3000");
      mInputGuardpersonname.setText("\u76d1\u62a4\u4eba\u59d3\u540d");
      mInputGguardpersonidcard.setText("\u76d1\u62a4\u4eba\u8eab\u4efd\u8bc1\u53f7");


      // Tapping the validity box opens the date picker instead of the keyboard.
      mInputIdcardTerm.setOnEditTextClickListener(this::onExpiryDateClick);
      mChangqi.setOnCheckedChangeListener(this::onLongTermChecked);


      // 加载民族
      loadNationOptions();


      // 加载原来的信息
      if (idcard != null) {
         // This runs after loadNationOptions, so the saved race code set in fillPersonInfo
         // replaces the first-option default rather than being replaced by it.
         mPresenter.loadSlInfo(idcard);
      }

   }

   @Override
   public int initView(Bundle savedInstanceState) {
      // The static instance is set here and cleared in onDestroy.
      instance = SbkSLInformationEntryAcitivity.this;
      // 设置沉侵式
      StatusBarUtil.setStatusBarWhite(this);
      return R.layout.activity_sl_information_entry;
   }

   // 回显
   @Override
   public void showSbkLoadInfo(SbkLoadinfoBean entityBean) {
      // The map is rebuilt on each load; if two photos share a type, HashMap.put keeps the later
      // one.
      photoMap = new HashMap<>(); // 初始化

      SbkLoadinfoBean.SscardPersioninfoBean object_persinfo = entityBean.getSscard_persioninfo();
      List<SbkLoadinfoBean.SscradPHOTOINFOBean> imgList = entityBean.getSscrad_PHOTOINFO();
      for (int i = 0; i < imgList.size() ; i++) {
         String picNo = imgList.get(i).getType();
         String picData = imgList.get(i).getPhoto();
         photoMap.put(picNo, picData);
      }

      fillPersonInfo(object_persinfo);
   }

   // 初始化民族选择框
   private void loadNationOptions() {
      // Reads the rows of code table "AAC005", using aaa103 as the shown text and aaa102 as the
      // code kept in parms1.
      List<InputValueBean> nationList = new ArrayList<InputValueBean>();
      // 读取数据
      SqlCore sql = new SqlCore(getApplicationContext());
      List<AA10Bean> list = sql.transCode2("AAC005");
      if (list.size() > 0) {
         for (int i = 0; i < list.size(); i++) {
            AA10Bean obj = list.get(i);
            InputValueBean bean = new InputValueBean();
            bean.setText(obj.getAaa103());
            bean.setParms1(obj.getAaa102());

            nationList.add(bean);
         }
      }
      // 显示下拉框
      mInputNation.bind(SbkSLInformationEntryAcitivity.this, nationList);

      // Defaults the nation to the first option; an empty table leaves nation unchanged, so it
      // stays null unless a record set it.
      if (nationList.size() > 0) {
         this.nation = nationList.get(0).getParms1();
      }
      // 点击事件
      mInputNation.setOnItemSelectedListener(this::onNationSelected);
   }


   // 显示制卡网点列表
   @Override
   public void showSbkZkwd(List<SbkZkwdBean> list) {
         // Each option reads as "name(address)", so unit "Site A" at "1 Road" shows as "Site A(1
         // Road)", with aab034 as its code.
         zkwdList = new ArrayList<InputValueBean>();
         if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
               InputValueBean bean = new InputValueBean();
               SbkZkwdBean obj = list.get(i);
               bean.setText(obj.getUnitname()+"("+obj.getUnitaddr()+")");
               bean.setParms1(obj.getAab034());
               zkwdList.add(bean);
            }
         }
         // First site wins until the user picks, unless a saved site was loaded; an empty list
         // leaves countyCode unchanged.
         if (zkwdList.size() > 0 && countyCode == null) {
            this.countyCode = zkwdList.get(0).getParms1();
         }
         mInputZkwd.bind(SbkSLInformationEntryAcitivity.this, zkwdList);
         showZkwd();

         // 点击事件
         mInputZkwd.setOnItemSelectedListener(this::onZkwdSelected);
   }


   // 显示所选制卡网点
   private void showZkwd() {
      // This is a linear scan: with no match the box keeps its text, and if codes repeat the last
      // match is shown.
      for (InputValueBean bean : zkwdList) {
         if (bean.getParms1().equals(countyCode)) {
            mInputZkwd.setEditText(bean.getText());
         }
      }
   }

   // 验证输入
   @OnClick(R.id.submit) public void submit() {
      // Reached through the binding's debounced click listener on the submit button.
      validateInput();
   }

   // 验证填写内容正确性,通过后提交
   private void validateInput() {
      requestParams = new HashMap<>();

      name = mInputName.getText().trim();
      // The id number is uppercased before it is checked and sent.
      idcard = mInputIdcard.getText().toUpperCase().trim();
      address = mInputAdress.getText().trim();
      endDate = mInputIdcardTerm.getText().trim();
      String guardpersonname = mInputGuardpersonname.getText().trim();
      String guardpersonidcard = mInputGguardpersonidcard.getText().trim();

      // 生日
      IdcardUtil idcardUtil = new IdcardUtil();
      // Birthday and sex are computed before the checks below but are only sent if every check
      // passes.
      idcardUtil.setIdcard(idcard);
      birthday = idcardUtil.getBirthday();
      sex = idcardUtil.getSexValue();

      // The checks run in order (name, id number, validity date, address), and only the first
      // failure is reported.
      if (name.equals("")) {
         mTvErrorMsg.setVisibility(View.VISIBLE);
         mTvErrorMsg.setText("\u59d3\u540d\u4e0d\u80fd\u4e3a\u7a7a\uff01");
      } else if (!TextUtils.isEmpty(idcardUtil.getErrMsg())) {
         mTvErrorMsg.setVisibility(View.VISIBLE);
         mTvErrorMsg.setText(idcardUtil.getErrMsg());
      } else if (TextUtils.isEmpty(endDate)) {
         mTvErrorMsg.setVisibility(View.VISIBLE);
         mTvErrorMsg.setText("\u8bc1\u4ef6\u6709\u6548\u671f\u4e0d\u80fd\u4e3a\u7a7a\uff01");
      } else if (address.equals("")) {
         mTvErrorMsg.setVisibility(View.VISIBLE);
         mTvErrorMsg.setText("\u5730\u5740\u4e0d\u80fd\u4e3a\u7a7a\uff01");
      } else {
         this.age = idcardUtil.getAge();
         // For a 10-year-old whose guardian boxes are still hidden, the first submit reveals them
         // and reports the empty guardian name; the user can then fill them in and submit again.
         if (this.age < 16) {
            mInputGguardpersonidcard.setVisibility(View.VISIBLE);
            mInputGuardpersonname.setVisibility(View.VISIBLE);

            // The same IdcardUtil is reused, so getErrMsg now reports on the guardian's number.
            idcardUtil.setIdcard(guardpersonidcard);
            idcardUtil.getOrder();
            if (guardpersonname.equals("")) {
               mTvErrorMsg.setVisibility(View.VISIBLE);
               mTvErrorMsg.setText("\u76d1\u62a4\u4eba\u59d3\u540d\u4e0d\u80fd\u4e3a\u7a7a\uff01");
            } else if (!idcardUtil.getErrMsg().equals("")) {
               mTvErrorMsg.setVisibility(View.VISIBLE);
               mTvErrorMsg.setText("\u76d1\u62a4\u4eba" + idcardUtil.getErrMsg());
            } else {

               // Guardian keys are added only for applicants under 16.
               requestParams.put("guardpersonidcard", guardpersonidcard); // 监护人证件号
               requestParams.put("guardpersonname", guardpersonname); // 监护人姓名

               postRegisterRequest();
            }
         } else {

            postRegisterRequest();
         }
      }
   }

   // 提交数据
   private void postRegisterRequest() {
      mTvErrorMsg.setVisibility(View.INVISIBLE);

      requestParams.put("address", address);
      requestParams.put("birthday", birthday);
      // The site code goes under the key "countycode" and the nation code under "race".
      requestParams.put("countycode", countyCode); // 制卡网点
      requestParams.put("enddate", endDate);
      requestParams.put("factname", name);
      requestParams.put("idcardno", idcard);
      requestParams.put("mobile", mobile);
      requestParams.put("race", nation);
      requestParams.put("sex", sex);

      // 转换为json
      String json = jsonConverter.toJson(requestParams);
      // Sends the JSON as a UTF-8 application/json body using OkHttp's
      // RequestBody.create(MediaType, String).
      RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
      mPresenter.submitSl(body);
   }


      // 显示提交的结果
   @Override
   public void showResult(ResponseCodeMsgBean entity) {
      // Only code 0 moves on; any other code leaves the user on this form.
      if (entity.getCode() == 0) {
         Intent intent;
         Bundle data = new Bundle();

         // Age picks the next screen: under 6 goes to the household-register upload with no
         // isAdult flag, 6 to 15 goes to the photo upload with isAdult false, and 16 or older gets
         // isAdult true; for example, age 6 takes the middle branch.
         if (this.age < 6) {
            // 只需要户口本
            intent = new Intent(SbkSLInformationEntryAcitivity.this, SbkSLUpHkbimagActivity.class);
         } else if (this.age < 16 && this.age >= 6) {
            data.putBoolean("isAdult", false);
            intent = new Intent(SbkSLInformationEntryAcitivity.this, SbkSLUpPhotoimgActivity.class);
         } else {
            data.putBoolean("isAdult", true);
            intent = new Intent(SbkSLInformationEntryAcitivity.this, SbkSLUpPhotoimgActivity.class);
         }

         // The next screen gets no "map" extra when no saved photos were loaded.
         if (photoMap != null && photoMap.size() != 0) {
            data.putSerializable("map", photoMap);
         }
         data.putString("idcard", idcard); // 上传图片用
         // The IsCollegeStudent flag from this screen's own intent is passed along, defaulting to
         // false.
         data.putBoolean("IsCollegeStudent", getIntent().getBooleanExtra("IsCollegeStudent", false));
         intent.putExtras(data);

         launchActivity(intent);
      }

   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Clears the static reference so it does not outlive the destroyed activity.
      this.instance = null;
   }


   // 以下是方法
   // 制卡网点选择
   private void onZkwdSelected(InputValueBean bean) {
      timber.log.Timber.tag("zkwd").e(bean.getText());
      timber.log.Timber.tag("zkwd").e(bean.getParms1());
      // Only the code is kept, and the box text is set by the picker widget.
      this.countyCode = bean.getParms1();
   }

   // 点击后退事件
   private void onTitleBackClick(View view) {
      finish();
   }

   // 显示证件有效期时间日历
   private void onExpiryDateClick(View view) {
      showDatePicker();
   }

   // 选择证件是否长期
   private void onLongTermChecked(CompoundButton buttonView, boolean isChecked) {
      // When fillPersonInfo checks the box, this listener fires, writes the same date again and
      // disables editing.
      if (isChecked) {
         mInputIdcardTerm.setEditText("2099-12-31");
         mInputIdcardTerm.setEditEnabled(false);
      } else {
         // Unchecking clears the date, so the validity check fails until a new date is picked.
         mInputIdcardTerm.setEditText("");
         mInputIdcardTerm.setEditEnabled(true);
      }
   }

   public void showDatePicker() {
      // Passes the current time's Date.toString() text as the default and gives the helper the
      // validity box as its target.
      Date now = new Date();
      String defaultDay = now.toString();
      DatePickerDialogHelper pickerDialogHelper =  new DatePickerDialogHelper(this, defaultDay);
      pickerDialogHelper.createDialog(mInputIdcardTerm);
   }

   // 选择民族
   private void onNationSelected(InputValueBean bean) {
      timber.log.Timber.tag("zkwd").e(bean.getText());
      timber.log.Timber.tag("zkwd").e(bean.getParms1());
      // Stores the nation code (parms1), not the shown text.
      this.nation = bean.getParms1();
   }

   // 初始化填入的信息
   private void fillPersonInfo(SbkLoadinfoBean.SscardPersioninfoBean object_sscard_persioninfo) {

      // The saved nation and site are shown by name and sent unless the user picks others.
      mInputName.setEditText(object_sscard_persioninfo.getFactname());
      // The saved race code is kept as-is, and transCode1 looks up its name in the same "AAC005"
      // table so the box shows the name.
      mInputIdcard.setEditText(object_sscard_persioninfo.getIdcardno());
      nation = object_sscard_persioninfo.getRace();
      mInputNation.setEditText(new SqlCore(getApplicationContext()).transCode1(nation, "AAC005"));
      mInputIdcardTerm.setEditText(object_sscard_persioninfo.getEnddate());
      if (object_sscard_persioninfo.getEnddate().equals("2099-12-31")) {
         mChangqi.setChecked(true);
      }
      
      // The record's mobile overrides the one from the intent and is what gets sent.
      mobile = object_sscard_persioninfo.getMobile();
      mInputAdress.setEditText(object_sscard_persioninfo.getAddress());
      // If the site list is already here, showZkwd shows the name now; otherwise showSbkZkwd keeps
      // this non-null code and shows it later.
      countyCode = object_sscard_persioninfo.getCountycode();
      showZkwd();

      // 将监护人信息加载
      if (object_sscard_persioninfo.getGuardpersonname() != null || object_sscard_persioninfo.getGuardpersonidcard()!= null) {
         // The guardian boxes are revealed when either saved guardian value is non-null, even if
         // the other one is null.
         mInputGuardpersonname.setVisibility(View.VISIBLE);
         mInputGguardpersonidcard.setVisibility(View.VISIBLE);

         mInputGuardpersonname.setEditText(object_sscard_persioninfo.getGuardpersonname());
         mInputGguardpersonidcard.setEditText(object_sscard_persioninfo.getGuardpersonidcard());
      }
   }
}
