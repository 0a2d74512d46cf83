/*
 * First page of the online social-security-card application. It shows the name and ID card number
 * from the launching Intent as read-only fields and fills the sex, nation and special-group
 * spinners. When the Intent says the data was entered before, it fetches the saved details by ID
 * card and fills the form. Save and Next both build an SLBaseInfoDTO from the form in getData and
 * POST it as JSON. Next validates first and, on a response, opens SbkslSecondActivity; Save shows
 * the server's message. Spinner texts become server codes through the get...Key methods and come
 * back as positions through the get...Id methods, so both depend on the spinners' item order.
 */
package com.neusoft.simobile.ggfw.activities.sbk.sl.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.neusoft.simobile.ggfw.NmFragmentActivity;
import com.neusoft.simobile.ggfw.activities.sbk.sl.dto.CodeListDTO;
import com.neusoft.simobile.ggfw.activities.sbk.sl.dto.LoadInfoDTO;
import com.neusoft.simobile.ggfw.activities.sbk.sl.dto.ResultDTO;
import com.neusoft.simobile.ggfw.activities.sbk.sl.dto.SLBaseInfoDTO;
import com.neusoft.simobile.ggfw.activities.sbk.sl.utils.Constant;
import com.neusoft.simobile.ggfw.activities.sbk.sl.utils.DBHandle;
import com.neusoft.simobile.ggfw.qhd.R;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 社保卡申领页面1-------进入申领流程后第一个页面
 *
 */

public class SbkslfirstActivity extends NmFragmentActivity {

    private EditText name; // 姓名
    private EditText idCard;// 身份证
    private EditText idCardUsefulTime; // 身份证有效期
    private EditText mobile; // 移动电话
    private EditText tele; // 固定电话
    private EditText postCode; // 邮政编码
    private EditText address; // 通讯地址
    private EditText houseLocation; // 户籍所在地
    private EditText city; // 所属区县
    private EditText parentName; // 监护人姓名
    private EditText parentIdCard; // 监护人身份证
    private Spinner sex; // 性别
    private Spinner nation; // 民族
    private Spinner specalPersonFlag; // 特殊人群

    private Button savebutton;
    private Button nextbutton; // 下一步按钮

    /**
     * Both come from the Intent; mIdCard is also the lookup parameter for the saved-info request
     * and is the only value passed on to the next page.
     */
    private String mName;
    private String mIdCard;
    /**
     * Defaults to true when the Intent has no such extra, so no saved data is fetched.
     */
    private boolean isFirstInputInfo;
    /**
     * Rebuilt from scratch on every getData call, so it always holds the form's state at the
     * moment Save or Next was pressed.
     */
    private SLBaseInfoDTO sbBaseInfoDTO;


    /**
     * Created on the first startProgress call and reused by the load and save requests;
     * hideProgress does nothing if it was never created.
     */
    ProgressDialog progressBar;

    @Override
    public void startProgress() {
        // Lazy creation means one dialog per screen; touching outside it does not dismiss it, but
        // it is not made non-cancelable by back.
        if (progressBar == null) {
            progressBar = new ProgressDialog(this);
            progressBar.setTitle("请稍等片刻。。。");
            progressBar.setMessage("正在获取数据。。。");
            progressBar.setCanceledOnTouchOutside(false);
        }
        progressBar.show();
    }


    @Override
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.dismiss();
        }
    }

    /**
     * Order matters: initData writes into the views and spinners that initView looks up, and
     * initEvent attaches listeners to the buttons found there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildChildView(R.layout.sbk_sl_1_3);
        setHeadText("社保卡网上申领");

        initView();
        initData();
        initEvent();
    }


    /**
     * 将界面上控件生成出来
     */
    private void initView() {
        name = (EditText) findViewById(R.id.xm); // 姓名
        idCard = (EditText) findViewById(R.id.idcard); // 身份证
        idCardUsefulTime = (EditText) findViewById(R.id.sfzyxq); // 身份证有效期
        mobile = (EditText) findViewById(R.id.yddh); // 移动电话
        tele = (EditText) findViewById(R.id.gddh); // 固定电话
        postCode = (EditText) findViewById(R.id.yzbm); // 邮政编码
        address = (EditText) findViewById(R.id.dz); // 通讯地址
        houseLocation = (EditText) findViewById(R.id.hjszd); // 户籍所在地
        city = (EditText) findViewById(R.id.xq); // 所属区县
        parentName = (EditText) findViewById(R.id.jhrxm); // 监护人姓名
        parentIdCard = (EditText) findViewById(R.id.jhrsfz); // 监护人身份证

        sex = (Spinner) findViewById(R.id.xb); // 性别
        nation = (Spinner) findViewById(R.id.mz); // 民族
        specalPersonFlag = (Spinner) findViewById(R.id.tsrqbz); // 特殊人群

        // Adapters must be set before any setSelection, because a selection index refers to the
        // adapter's items.
        setSex(sex);
        setNation(nation);
        setSpecal(specalPersonFlag);
        // Index 4 is "其它", the last item in setSpecal's list, used as the default special-group
        // choice.
        specalPersonFlag.setSelection(4);

        // Name and ID card come from the Intent and are sent back unchanged, so the user cannot
        // edit them.
        name.setEnabled(false);
        idCard.setEnabled(false);

        nextbutton = (Button) findViewById(R.id.button4); // 下一步按钮
        savebutton = (Button) findViewById(R.id.button5); // 保存按钮
    }

    /**
     * 初始化界面数据
     */
    private void initData() {
        isFirstInputInfo = getIntent().getBooleanExtra("isFirstInputInfo",
                true);

        mIdCard = getIntent().getStringExtra("idCard");
        mName = getIntent().getStringExtra("name");
        name.setText(mName);
        idCard.setText(mIdCard);

        // Only a returning applicant triggers the load request; a first-time applicant starts with
        // empty fields and the default spinner choices.
        if (!isFirstInputInfo) {
            startProgress();
            String url = Constant.BASE_URL + Constant.GET_SL_INFO;
            System.out.println("获取申领基本信息  URL = " + url);
            // GET request with the ID card as the "whichidcard" query parameter; the callbacks run
            // afterwards, so the form stays editable while it loads.
            OkHttpUtils.get()
                    .url(url)
                    .addParams("whichidcard", mIdCard)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, okhttp3.Response response, int id) {
                            hideProgress();
                            System.out.println("获取申领基本信息，请求失败 = " + e.getMessage());
                            showError();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            hideProgress();
                            System.out.println("获取申领基本信息，请求成功 = " + response);

                            // Any exception from parsing or from the code-to-position mapping
                            // methods ends in the generic error toast and leaves the remaining
                            // fields unfilled.
                            try {
                                LoadInfoDTO loadInfoDTO = LoadInfoDTO.objectFromData(response);

                                // If the response has no person-info object, the form is left as
                                // it is and no message is shown.
                                if (loadInfoDTO.getSscard_persioninfo() != null) {
                                    sex.setSelection(getSexId(loadInfoDTO.getSscard_persioninfo().getSex()));
                                    nation.setSelection(getNationId(loadInfoDTO.getSscard_persioninfo().getRace()));
                                    specalPersonFlag.setSelection(getSpecialId(loadInfoDTO.getSscard_persioninfo().getSpecial()));
                                    idCardUsefulTime.setText(loadInfoDTO.getSscard_persioninfo().getEnddate());
                                    postCode.setText(loadInfoDTO.getSscard_persioninfo().getZipcode());

                                    tele.setText(loadInfoDTO.getSscard_persioninfo().getTelephone());
                                    mobile.setText(loadInfoDTO.getSscard_persioninfo().getMobile());
                                    address.setText(loadInfoDTO.getSscard_persioninfo().getAddress());
                                    houseLocation.setText(loadInfoDTO.getSscard_persioninfo().getHousehold());
                                    // The county field is filled with the county code exactly as
                                    // the server returns it, and getData sends it back the same
                                    // way.
                                    city.setText(loadInfoDTO.getSscard_persioninfo().getCountycode());
                                    parentName.setText(loadInfoDTO.getSscard_persioninfo().getGuardpersonname());
                                    parentIdCard.setText(loadInfoDTO.getSscard_persioninfo().getGuardpersonidcard());
                                }
                            } catch (Exception e) {
                                hideProgress();
                                showError();
                            }
                        }
                    });
        }
    }

    /**
     * 为界面控件添加事件
     */
    private void initEvent() {
        // Next requires all fields checked by validateInfo to be filled in; Save below skips
        // validation so a partly filled form can be stored.
        nextbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateInfo()) {
                    saveBaseInfo(true);
                }
            }
        });

        savebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveBaseInfo(false);
            }
        });
    }

    /**
     * 保存基本信息
     * @param nextflag 是否跳转下一界面
     */
    private void saveBaseInfo(final boolean nextflag) {
        // Reads the form before the request starts so the JSON holds the values from the moment of
        // the click.
        getData();
        startProgress();

        String url = Constant.BASE_URL + Constant.SAVE_SL_BASE_INFO;
        // Gson serializes the DTO's fields into the JSON body posted below.
        String data = new Gson().toJson(sbBaseInfoDTO);
        System.out.println("申领基本信息保存  URL = " + url);
        OkHttpUtils.postString()
                .url(url)
                .content(data)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, okhttp3.Response response, int id) {
                        hideProgress();
                        System.out.println("申领基本信息保存，请求失败 = " + e.getMessage());
                        showError();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideProgress();
                        System.out.println("申领基本信息保存，请求成功 = " + response);
                        try {
                            // On Next, only a parsing exception stops navigation; the parsed
                            // message is shown only on Save.
                            ResultDTO dto = ResultDTO.objectFromData(response);
                            if (nextflag) {
                                Intent i = new Intent(
                                        getApplicationContext(),
                                        SbkslSecondActivity.class);
                                // Only the ID card is passed on; the second page does not receive
                                // the other fields through the Intent.
                                i.putExtra("idCard", mIdCard);
                                startActivity(i);
                            } else {
                                Toast.makeText(getApplicationContext(),
                                        dto.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            hideProgress();
                            System.out.println("申领基本信息保存，请求失败 = " + e.getMessage());
                            showError();
                        }
                    }

                });
    }

    /**
     * 获取前台的数据
     */
    private void getData() {
        // Spinner texts are mapped back to codes, so they must match the literals used in setSex
        // and setSpecal and the names held in the nation table.
        String sexKey = getSexKey(sex.getSelectedItem().toString());
        String nationKey = getNationKey(nation.getSelectedItem().toString());
        String specialKey = getSpecialKey(specalPersonFlag.getSelectedItem()
                .toString());

        sbBaseInfoDTO = new SLBaseInfoDTO();
        sbBaseInfoDTO.setAddress(address.getText().toString());
        // Birthday is not a form field; it is derived from the ID card text by
        // Constant.getBirthdayByIdCard.
        sbBaseInfoDTO.setBirthday(Constant.getBirthdayByIdCard(idCard.getText().toString()));
        sbBaseInfoDTO.setCountycode(city.getText().toString());
        sbBaseInfoDTO.setEnddate(idCardUsefulTime.getText().toString());
        sbBaseInfoDTO.setFactname(name.getText().toString());
        sbBaseInfoDTO.setGuardpersonidcard(parentIdCard.getText().toString());
        sbBaseInfoDTO.setGuardpersonname(parentName.getText().toString());
        sbBaseInfoDTO.setHousehold(houseLocation.getText().toString());
        sbBaseInfoDTO.setIdcardno(idCard.getText().toString());
        sbBaseInfoDTO.setMobile(mobile.getText().toString());
        sbBaseInfoDTO.setRace(nationKey);
        sbBaseInfoDTO.setSex(sexKey);
        sbBaseInfoDTO.setSpecial(specialKey);
        sbBaseInfoDTO.setTelephone(tele.getText().toString());
        sbBaseInfoDTO.setZipcode(postCode.getText().toString());

        System.out.println("装载申领基本信息 = " + sbBaseInfoDTO.toString());
    }

    /**
     * 当点击下一步时，验证各条目是否填写完整，如果没有填写，则提示错误信息
     *
     * @return 当完整时返回真，当有任何一个不完整时返回假
     */
    private boolean validateInfo() {
        // Fields are checked in a fixed order and only the first empty one is reported; for
        // example, with mobile filled and landline empty the user sees "请输入固定电话！" and false is
        // returned. The guardian fields are required here too.
        if (mobile.getText().length() == 0) {
            Toast.makeText(getApplicationContext(), "请输入移动电话！", Toast.LENGTH_SHORT)
                    .show();
        } else if (tele.getText().length() == 0) {
            Toast.makeText(getApplicationContext(), "请输入固定电话！", Toast.LENGTH_SHORT)
                    .show();
        } else if (postCode.getText().length() == 0) {
            Toast.makeText(getApplicationContext(), "邮政编码不能为空！", Toast.LENGTH_SHORT)
                    .show();
        } else if (address.getText().length() == 0) {
            Toast.makeText(getApplicationContext(), "地址不能为空！", Toast.LENGTH_SHORT)
                    .show();
        } else if (houseLocation.getText().length() == 0) {
            Toast.makeText(getApplicationContext(), "户籍所在地不能为空！",
                    Toast.LENGTH_SHORT).show();
        } else if (city.getText().length() == 0) {
            Toast.makeText(getApplicationContext(), "所属区县不能为空！",
                    Toast.LENGTH_SHORT).show();
        } else if (parentName.getText().length() == 0) {
            Toast.makeText(getApplicationContext(), "监护人姓名不能为空！",
                    Toast.LENGTH_SHORT).show();
        } else if (parentIdCard.getText().length() == 0) {
            Toast.makeText(getApplicationContext(), "监护人身份证不能为空！",
                    Toast.LENGTH_SHORT).show();
        } else if (idCardUsefulTime.getText().length() == 0) {
            Toast.makeText(getApplicationContext(), "身份证有效期不能为空！",
                    Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }
        return false;
    }

    /**
     * Shared by the load and save paths for both network failures and unparseable responses.
     */
    private void showError() {
        Toast.makeText(getApplicationContext(), "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
    }

    /**
     * 设置特殊人群的spinner项
     */
    private void setSpecal(Spinner spinner) {
        List<String> arrayList = new ArrayList<String>();
        // The order of this array sets positions 0 to 4, which getSpecialId returns and the
        // default selection of 4 relies on.
        String[] special = {"离退休人员", "失业人员", "伤残人员", "低保人员", "其它"};

        for (int i = 0; i < special.length; i++) {
            arrayList.add(special[i]);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, arrayList);
        spinner.setAdapter(adapter);
    }

    /**
     * 根据选择的特殊人群信息返回对应的key值
     */
    private String getSpecialKey(String string) {
        // Any text other than the first four, including "其它", maps to a single space, which
        // getSpecialId turns back into position 4.
        if (string.equals("离退休人员")) {
            return "a";
        } else if (string.equals("失业人员")) {
            return "b";
        } else if (string.equals("伤残人员")) {
            return "c";
        } else if (string.equals("低保人员")) {
            return "d";
        } else {
            return " ";
        }
    }

    /**
     * 从数据库读取民族列表，设置民族的spinner项
     */
    private void setNation(Spinner spinner) {
        List<String> arrayList = new ArrayList<String>();
        DBHandle dbHandle = new DBHandle(getApplicationContext());
        // Nation names are read from the local code table under the "AAC005" code type; the order
        // of the returned rows becomes the spinner positions.
        List<CodeListDTO> ls = dbHandle.select_aa10(getApplicationContext(), "AAC005");
        for (int i = 0; i < ls.size(); i++) {
            arrayList.add(ls.get(i).getAaa103());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, arrayList);
        spinner.setAdapter(adapter);
    }

    /**
     * 根据选择的民族信息返回对应的key值
     */
    private String getNationKey(String string) {
        // Looks up the code for the displayed nation name in the same "AAC005" table, with a new
        // DBHandle for each call.
        DBHandle dbHandle = new DBHandle(getApplicationContext());
        return dbHandle.getNationKey(getApplicationContext(), string, "AAC005");
    }

    /**
     * 设置性别的spinner项
     */
    private void setSex(Spinner spinner) {
        List<String> sexList = new ArrayList<String>();
        // The order 男, 女, 未说明性别 gives positions 0, 1 and 2, matching getSexId.
        String[] sex = {"男", "女", "未说明性别"};
        for (int i = 0; i < 3; i++) {
            sexList.add(sex[i]);
        }
        ArrayAdapter<String> sexAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, sexList);
        spinner.setAdapter(sexAdapter);
    }

    /**
     * 根据选择的性别信息返回对应的key值
     */
    private String getSexKey(String string) {
        // "男" gives "1", "女" gives "2", and any other text gives "9".
        if (string.equals("男")) {
            return "1";
        } else if (string.equals("女")) {
            return "2";
        } else {
            return "9";
        }
    }

    /**
     * 根据性别的值返回对应的spinner中的索引位置
     */
    private int getSexId(String sex) {
        // Inverse of getSexId's partner getSexKey: "1" gives 0, "2" gives 1, and any other code,
        // including "9", gives 2.
        if (sex.equals("1")) {
            return 0;
        } else if (sex.equals("2")) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * 根据特殊人群的值返回对应的spinner中的索引位置
     */
    private int getSpecialId(String sp) {
        // Codes "a" to "d" give positions 0 to 3; anything else, including the single space sent
        // for "其它", gives 4.
        if (sp.equals("a")) {
            return 0;
        } else if (sp.equals("b")) {
            return 1;
        } else if (sp.equals("c")) {
            return 2;
        } else if (sp.equals("d")) {
            return 3;
        } else {
            return 4;
        }
    }

    /**
     * 根据民族的值返回对应的spinner中的索引位置
     */
    private int getNationId(String nation) {
        // Turns a numeric code into position code minus one, so it lines up with setNation's list
        // only when that list is in code order starting at code 1. For "03" the leading zero makes
        // it parse only "3" and return 2; for "12" it returns 11. A string that is empty, null or
        // not numeric lands in the catch and gives position 0.
        try {
            int nationid = 0;
            if (nation.substring(0, 1).equals("0")) {
                nationid = Integer.parseInt(nation.substring(1, 2)) - 1;
            } else {
                nationid = Integer.parseInt(nation) - 1;
            }
            return nationid;
        } catch (Exception e) {
            System.out.println("将民族转换为Spinner的索引时出错。");
        }
        return 0;
    }

    @Override
    public void onBackBtnClick() {
        onBackPressed();
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        StatService.onResume(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        StatService.onPause(this);

    }
}
