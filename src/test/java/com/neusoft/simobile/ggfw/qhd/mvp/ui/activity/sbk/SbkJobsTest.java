package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.neusoft.simobile.ggfw.qhd.AppTestCase;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.db.SqlCore;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AA10Bean;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.SbkGsOther;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.SbkGsOwn;
import com.neusoft.ui.inputbox.InputBox;
import com.neusoft.ui.inputbox.InputBox2;
import com.neusoft.ui.inputbox.InputBoxTwo;
import com.neusoft.ui.widget.PayEditText;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The social security card jobs, from the intents the home grid builds (UrlUtils item ids). */
public class SbkJobsTest extends AppTestCase {

    static final String ZHANG = "130302198503151236";

    static Intent item(Class<?> screen, String id, String name) {
        return new Intent(app(), screen).putExtra("id", id).putExtra("title_name", name);
    }

    static JsonObject card(String idcard) {
        return server.data().getAsJsonObject("sbk").getAsJsonObject(idcard);
    }

    static String sentCode(String mobile) {
        return server.data().getAsJsonObject("sbkSmsCodes").get(mobile).getAsString();
    }

    /** The code table as the start screen stores it. */
    static void syncCodes() {
        List<AA10Bean> codes = new Gson().fromJson(server.array("aa10"), new TypeToken<List<AA10Bean>>() { }.getType());
        new SqlCore(app()).insertData(codes);
    }

    /** Whether a view under root shows the text. */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root.isShown();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    static boolean dialogShows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && shows(d.getWindow().getDecorView(), text);
    }

    /** Taps the button of the latest dialog that reads label. */
    static void tapDialog(String label) {
        View button = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static <T extends Fragment> T tab(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    static void typeDigits(Activity a, String digits) {
        PayEditText box = a.findViewById(R.id.PayEditText_pay);
        for (char c : digits.toCharArray()) {
            box.add(String.valueOf(c));
        }
    }

    /** The message the app's error handler opened (ShowMessageActivity). */
    static String errorShown() {
        Intent next = nextStarted();
        return next == null ? null : next.getStringExtra("message");
    }

    @Test
    public void showsCardInformation() {
        syncCodes();
        login(ZHANG);
        SbkXxActivity a = launch(SbkXxActivity.class, item(SbkXxActivity.class, "SBK_A_06", "社保卡信息查询"));
        await(() -> !text(a, R.id.tv_sbkh).isEmpty());
        assertEquals("A1****201", text(a, R.id.tv_sbkh));
        assertEquals("男", text(a, R.id.tv_sex));
        assertEquals("汉族", text(a, R.id.tv_nation));
        assertEquals("138****8000", text(a, R.id.tv_phone));
    }

    @Test
    public void cardInformationOfSomeoneWithoutCardShowsTheServerMessage() {
        login("130302196001014566");
        launch(SbkXxActivity.class, item(SbkXxActivity.class, "SBK_A_06", "社保卡信息查询"));
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals("未查询到社保卡信息", errorShown());
    }

    @Test
    public void changesCardPhoneAndAddress() {
        login(ZHANG);
        SbkTelChangeActivity a = launch(SbkTelChangeActivity.class, item(SbkTelChangeActivity.class, "YLHAPP_SBK_GRXXXG", "个人信息修改"));
        InputBox2 old = a.findViewById(R.id.old_phone);
        await(() -> old.getText().equals("138****8000"));
        ((InputBox2) a.findViewById(R.id.new_tel)).setEditText("13512345678");
        ((InputBox2) a.findViewById(R.id.new_address)).setEditText("海港区河北大街西段88号");
        click(a, R.id.ok);
        await(() -> dialogShows("社保卡联系方式修改成功"));
        assertEquals("13512345678", card(ZHANG).get("phone").getAsString());
        assertEquals("海港区河北大街西段88号", card(ZHANG).get("address").getAsString());
    }

    @Test
    public void newPhoneMustHaveElevenDigits() {
        login(ZHANG);
        SbkTelChangeActivity a = launch(SbkTelChangeActivity.class, item(SbkTelChangeActivity.class, "YLHAPP_SBK_GRXXXG", "个人信息修改"));
        ((InputBox2) a.findViewById(R.id.new_tel)).setEditText("1351234");
        click(a, R.id.ok);
        assertTrue(shows(a, "手机号不正确"));
        assertEquals("13800138000", card(ZHANG).get("phone").getAsString());
    }

    @Test
    public void changesCardPhoneWithSmsCode() {
        login(ZHANG);
        SbkNewTelActivity a = launch(SbkNewTelActivity.class, new Intent(app(), SbkNewTelActivity.class).putExtra("oldPhone", "13800138000"));
        ((InputBoxTwo) a.findViewById(R.id.tel_num)).setEditText("13612345678");
        click(a, R.id.ok);
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("13612345678", next.getStringExtra("newPhone"));
        SbkTestYzmActivity b = launch(SbkTestYzmActivity.class, next);
        typeDigits(b, sentCode("13612345678"));
        await(() -> card(ZHANG).get("phone").getAsString().equals("13612345678"));
    }

    @Test
    public void wrongSmsCodeChangesNothing() {
        login(ZHANG);
        SbkTestYzmActivity b = launch(SbkTestYzmActivity.class, new Intent(app(), SbkTestYzmActivity.class).putExtra("newPhone", "13612345678"));
        server.data().add("sbkSmsCodes", new JsonObject());
        server.data().getAsJsonObject("sbkSmsCodes").addProperty("13612345678", "111111");
        typeDigits(b, "222222");
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals("验证码错误", errorShown());
        assertEquals("13800138000", card(ZHANG).get("phone").getAsString());
    }

    @Test
    public void reportsOwnCardLost() {
        login(ZHANG);
        SbkReportLossActivity a = launch(SbkReportLossActivity.class, item(SbkReportLossActivity.class, "SBK_A_01", "社保卡挂失"));
        View own = tab(a, SbkGsOwn.class).getView();
        own.findViewById(R.id.mBt2).performClick();
        own.findViewById(R.id.btn_submit).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> dialogShows("挂失成功"));
        assertEquals("挂失", card(ZHANG).get("status").getAsString());
        assertEquals("2", card(ZHANG).get("lossReason").getAsString());
    }

    @Test
    public void cardAlreadyLostIsNotReportedAgain() {
        card(ZHANG).addProperty("status", "挂失");
        login(ZHANG);
        SbkReportLossActivity a = launch(SbkReportLossActivity.class, item(SbkReportLossActivity.class, "SBK_A_01", "社保卡挂失"));
        tab(a, SbkGsOwn.class).getView().findViewById(R.id.btn_submit).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals("该社保卡已挂失，请勿重复挂失", errorShown());
    }

    @Test
    public void reportsSomeoneElsesCardLostWithCodeSentToOwnPhone() {
        login(ZHANG);
        SbkReportLossActivity a = launch(SbkReportLossActivity.class, item(SbkReportLossActivity.class, "SBK_A_01", "社保卡挂失"));
        View other = tab(a, SbkGsOther.class).getView();
        InputBoxTwo phone = other.findViewById(R.id.mSjh);
        await(() -> phone.getText().equals("13800138000"));
        ((InputBoxTwo) other.findViewById(R.id.mSfzh)).setEditText("130303199207082345");
        ((InputBoxTwo) other.findViewById(R.id.mXm)).setEditText("李华");
        other.findViewById(R.id.mSendMessage).performClick();
        TextView send = other.findViewById(R.id.mSendMessage);
        await(() -> send.getText().toString().endsWith("s"));
        ((InputBoxTwo) other.findViewById(R.id.mYzm)).setEditText(sentCode("13800138000"));
        other.findViewById(R.id.btn_submit).performClick();
        assertTrue(dialogShows("李华"));
        tapDialog("确定");
        await(() -> "挂失".equals(card("130303199207082345").get("status").getAsString()));
        assertEquals("正常", card(ZHANG).get("status").getAsString());
    }

    @Test
    public void changesServicePassword() {
        login(ZHANG);
        ChaServePwdOneActivity one = launch(ChaServePwdOneActivity.class, item(ChaServePwdOneActivity.class, "SBK_A_04", "服务密码修改"));
        typeDigits(one, "123456");
        Intent toTwo = shadowOf(one).getNextStartedActivity();
        ChaServePwdTwoActivity two = launch(ChaServePwdTwoActivity.class, toTwo);
        typeDigits(two, "246810");
        ChaServePwdSevenActivity seven = launch(ChaServePwdSevenActivity.class, shadowOf(two).getNextStartedActivity());
        typeDigits(seven, "246810");
        await(() -> dialogShows("服务密码修改成功"));
        tapDialog("确定");
        assertEquals(Activity.RESULT_OK, shadowOf(seven).getResultCode());
        assertEquals("246810", card(ZHANG).get("password").getAsString());
    }

    @Test
    public void servicePasswordChangeChecksConfirmationAndOldPassword() {
        login(ZHANG);
        Intent intent = new Intent(app(), ChaServePwdSevenActivity.class).putExtra("oldPwd", "111111").putExtra("newPwd", "246810");
        ChaServePwdSevenActivity seven = launch(ChaServePwdSevenActivity.class, intent);
        typeDigits(seven, "246811");
        assertTrue(shows(seven, "两次密码输入不一致！"));
        seven = launch(ChaServePwdSevenActivity.class, intent);
        typeDigits(seven, "246810");
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals("原服务密码错误", errorShown());
        assertEquals("123456", card(ZHANG).get("password").getAsString());
    }
}
