package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.neusoft.simobile.ggfw.qhd.AppTestCase;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.TestIdcardRst;
import com.neusoft.ui.inputbox.InputBox;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Login, registration, password and account jobs, run through the app against the server stand-in. */
public class LoginJobsTest extends AppTestCase {

    private static final String ZM = "130302198503151236";

    @Test
    public void forgottenPasswordIsResetBySmsCode() {
        ZhmmTelActivity tel = launch(ZhmmTelActivity.class);
        type(tel, R.id.my_idcard, ZM);
        click(tel, R.id.auth_confirm_button);
        Intent next = started(ZhmmTestTelActivity.class);
        String key = ((TestIdcardRst) next.getSerializableExtra("data")).getKey();
        ZhmmTestTelActivity codeScreen = launch(ZhmmTestTelActivity.class, next);
        assertEquals("138****8000", text(codeScreen, R.id.tel_num));
        await(() -> session(key).has("code"));
        type(codeScreen, R.id.pay_edit_text, session(key).get("code").getAsString());
        SetPassWithTelActivity reset = launch(SetPassWithTelActivity.class, started(SetPassWithTelActivity.class));
        type(reset, R.id.new_password, "Abc12345");
        type(reset, R.id.again_new_password, "Abc12345");
        click(reset, R.id.submit);
        await(() -> dialogText().contains("密码重置成功"));
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        ZhmmTelActivity tel = launch(ZhmmTelActivity.class);
        type(tel, R.id.my_idcard, ZM);
        click(tel, R.id.auth_confirm_button);
        Intent next = started(ZhmmTestTelActivity.class);
        String key = ((TestIdcardRst) next.getSerializableExtra("data")).getKey();
        ZhmmTestTelActivity codeScreen = launch(ZhmmTestTelActivity.class, next);
        await(() -> session(key).has("code"));
        type(codeScreen, R.id.pay_edit_text, "000000".equals(session(key).get("code").getAsString()) ? "111111" : "000000");
        assertEquals("验证码错误", shownMessage());
    }

    @Test
    public void forgottenPasswordIsResetWithTheCard() {
        Intent intent = new Intent(app(), ZhmmSbkActivity.class).putExtra("idcard", ZM);
        ZhmmSbkActivity sbk = launch(ZhmmSbkActivity.class, intent);
        type(sbk, R.id.et_name, "张明");
        type(sbk, R.id.et_cardNum, "a13030201");
        type(sbk, R.id.et_servicePwd, "123456");
        click(sbk, R.id.tv_submit);
        SetPasswordActivity set = launch(SetPasswordActivity.class, started(SetPasswordActivity.class));
        type(set, R.id.new_password, "Card2024x");
        type(set, R.id.again_new_password, "Card2024x");
        click(set, R.id.submit);
        await(() -> dialogText().contains("密码重置成功"));
    }

    @Test
    public void cardCheckRefusesAWrongServicePasswordAndAForeignName() {
        ZhmmSbkActivity sbk = launch(ZhmmSbkActivity.class, new Intent(app(), ZhmmSbkActivity.class).putExtra("idcard", ZM));
        type(sbk, R.id.et_name, "Zhang");
        type(sbk, R.id.et_cardNum, "A13030201");
        type(sbk, R.id.et_servicePwd, "000000");
        click(sbk, R.id.tv_submit);
        assertEquals("姓名输入不正确", text(sbk, R.id.tv_errorMsg));
        type(sbk, R.id.et_name, "张明");
        await(() -> true);
        click(sbk, R.id.tv_submit);
        assertEquals("社保卡服务密码错误", shownMessage());
    }

    @Test
    public void loginPasswordIsChanged() {
        login(ZM);
        ChangeLoginPwdActivity change = launch(ChangeLoginPwdActivity.class);
        ((InputBox) change.findViewById(R.id.oldPwdInput)).setEditText("Zm123456");
        ((InputBox) change.findViewById(R.id.newPwdInput)).setEditText("Zm654321");
        ((InputBox) change.findViewById(R.id.confirmPwdInput)).setEditText("Zm654321");
        click(change, R.id.btnSubmit);
        await(() -> dialogText().contains("修改成功"));
    }

    @Test
    public void passwordChangeChecksTheOldPasswordAndTheRules() {
        login(ZM);
        ChangeLoginPwdActivity change = launch(ChangeLoginPwdActivity.class);
        ((InputBox) change.findViewById(R.id.oldPwdInput)).setEditText("Wrong1234");
        ((InputBox) change.findViewById(R.id.newPwdInput)).setEditText("12345678");
        ((InputBox) change.findViewById(R.id.confirmPwdInput)).setEditText("12345678");
        click(change, R.id.btnSubmit);
        assertEquals("请输入字母和数字组合密码，长度8-16个字符。", text(change, R.id.tv_error_msg));
        ((InputBox) change.findViewById(R.id.newPwdInput)).setEditText("Zm654321");
        ((InputBox) change.findViewById(R.id.confirmPwdInput)).setEditText("Zm654321");
        await(() -> true);
        click(change, R.id.btnSubmit);
        assertEquals("原密码错误", shownMessage());
    }

    @Test
    public void permissionRowsShowTheirStateAndOpenTheAppSettings() {
        PermissionManagerActivity permissions = launch(PermissionManagerActivity.class);
        RecyclerView list = permissions.findViewById(R.id.srv);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("位置未允许访问", texts(list.getChildAt(0)));
        assertEquals("相机允许访问", texts(list.getChildAt(1)));
        list.getChildAt(1).performClick();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", nextStarted().getAction());
    }

    @Test
    public void feedbackPageIsOpenedForTheLoggedInUser() {
        login(ZM);
        shadowOf(app()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        FeedbackActivity feedback = launch(FeedbackActivity.class,
                new Intent(app(), FeedbackActivity.class).putExtra("idcard", ZM));
        assertEquals("https://feedback.example/ggfw/feedback/#/feedback-platform/index/GGFWQHD/" + ZM,
                shadowOf((WebView) feedback.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    private static JsonObject session(String key) {
        JsonObject sessions = server.data().getAsJsonObject("loginSessions");
        return sessions == null || !sessions.has(key) ? new JsonObject() : sessions.getAsJsonObject(key);
    }

    /** The next screen the app started, which must be the given one. */
    private static Intent started(Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The message the app's error handler shows on its message screen. */
    private static String shownMessage() {
        Intent shown = started(ShowMessageActivity.class);
        return shown.getStringExtra("message");
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : texts(dialog.getWindow().getDecorView());
    }

    private static String texts(View view) {
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
