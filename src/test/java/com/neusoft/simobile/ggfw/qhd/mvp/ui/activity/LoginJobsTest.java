/*
 * Drives login, registration, password reset and change, account switching, account deletion and
 * the settings screens through the app's activities against the shared server data. Each test
 * types and clicks in one screen, then takes the next started intent with started() and launches
 * it, since Robolectric only records started activities; results set with setResult are handed
 * back by hand with receiveResult, innermost screen first. Server effects are checked through
 * server.data() and server.person(), SMS codes are read from the server's loginSessions record,
 * and refusals are read from the ShowMessageActivity intent or the latest dialog. Private helpers
 * at the end hold these shared steps.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.google.gson.JsonObject;
import com.neusoft.simobile.ggfw.qhd.AppTestCase;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.TestIdcardRst;
import com.neusoft.simobile.ggfw.qhd.mvp.model.service.EsscSbkState;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login.LoginActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login.LoginOtherActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register.RegisteMainActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register.RegisterFaceSetPhoneActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register.RegisterMobileActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register.RegisterSetPwdActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting.AccountDeleteMattersActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting.AccountSafeActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting.QuitCheckSbkActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting.QuitTestTelActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting.SettingActivity;
import com.neusoft.ui.inputbox.InputBox;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Login, registration, password and account jobs, run through the app against the server stand-in. */
public class LoginJobsTest extends AppTestCase {

    /**
     * Ids used as user names; the server data must hold matching persons, and the passwords typed
     * below must be theirs.
     */
    private static final String ZM = "130302198503151236";
    private static final String LH = "130303199207082345";
    private static final String WX = "130302196001014566";
    private static final String ZL = "130304199811112233";
    private static final String QF = "130304200002023346";

    @Test
    public void loginWithAccountAndPassword() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_login_user, ZM);
        click(login, R.id.cb_box);
        click(login, R.id.ll_login_other);
        Intent otherIntent = started(LoginOtherActivity.class);
        LoginOtherActivity other = launch(LoginOtherActivity.class, otherIntent);
        // Only the last four of the eighteen id characters show; the first fourteen are masked.
        assertEquals("**************1236", text(other, R.id.tv_username));
        type(other, R.id.et_login_pwd, "Zm123456");
        click(other, R.id.btn_login);
        // The password screen finishes once the server accepts the password.
        await(other::isFinishing);
        // Handing the password screen's result back is what makes the login screen finish with its
        // own result.
        shadowOf(login).receiveResult(otherIntent, shadowOf(other).getResultCode(), shadowOf(other).getResultIntent());
        assertTrue(login.isFinishing());
        assertEquals("sucess", shadowOf(login).getResultIntent().getStringExtra("result"));
        assertTrue(TokenManager.getLoginState(app()));
        // History entries are each followed by a comma, so one login leaves ZM and a single comma.
        assertEquals(ZM + ",", TokenManager.getHistoryUser(app()));
    }

    @Test
    public void loginNeedsAValidIdTheAgreementAndTheRightPassword() {
        LoginActivity login = launch(LoginActivity.class);
        // Five characters fail the id check before the agreement box is looked at.
        type(login, R.id.et_login_user, "12345");
        click(login, R.id.ll_login_other);
        assertTrue(screenText(login).contains("请输入18位有效身份证号"));
        type(login, R.id.et_login_user, ZM);
        // The condition already holds, so only await's own waiting runs before the next click.
        await(() -> true);
        click(login, R.id.ll_login_other);
        assertTrue(screenText(login).contains("请勾选用户协议"));
        // A wrong password and an id without an account bring different server messages.
        assertEquals("用户名或密码错误", passwordLogin(ZM, "Zm000000"));
        assertEquals("用户名未注册", passwordLogin(ZL, "Zl123456"));
    }

    @Test
    public void loginByFace() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_login_user, LH);
        click(login, R.id.cb_box);
        click(login, R.id.login);
        await(login::isFinishing);
        assertEquals("sucess", shadowOf(login).getResultIntent().getStringExtra("result"));
        assertTrue(TokenManager.getLoginState(app()));
        assertEquals(LH, TokenManager.getUserName(app()));
    }

    @Test
    public void faceLoginOfAnUnknownPersonIsRefused() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_login_user, ZL);
        click(login, R.id.cb_box);
        click(login, R.id.login);
        // No token state is saved when the face check finds no person.
        assertEquals("未查询到该人员信息", shownMessage());
        assertFalse(TokenManager.getLoginState(app()));
    }

    @Test
    public void alipayLoginGreetsThePersonBoundToTheAccountOnHome() {
        // Launched logged out; after the third-party login the home screen shows the masked name
        // the server binds to that account.
        Main2Activity home = launch(Main2Activity.class);
        click(home, R.id.ll_username);
        LoginActivity login = launch(LoginActivity.class, started(LoginActivity.class));
        click(login, R.id.cb_box);
        click(login, R.id.ll_login_zfb);
        await(login::isFinishing);
        await(() -> "您好，李 *".equals(text(home, R.id.tv_home_username)));
    }

    @Test
    public void agreementsOpenFromTheLoginScreen() {
        LoginActivity login = launch(LoginActivity.class);
        // Waiting for version 2 makes sure the fetched agreement version is in place before the
        // link is tapped.
        await(() -> TokenManager.getAgrementVer(app()) == 2);
        click(login, R.id.agreement_safe);
        Intent privacy = started(AgreementActivity.class);
        // The privacy link starts the agreement page with type 1, and the page loads a URL
        // containing "agreement".
        assertEquals(1, privacy.getIntExtra("type", -1));
        AgreementActivity page = launch(AgreementActivity.class, privacy);
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl().contains("agreement"));
    }

    @Test
    public void consentIsRememberedUntilTheAgreementVersionChanges() {
        // Consent for ZM is stored while the local version is 2, so the box comes checked; once
        // the local version is 1 and the fetched one is 2, the same stored flag no longer checks
        // it.
        TokenManager.setAgrementVer(app(), 2);
        TokenManager.settAgrementFlag(app(), ZM, true);
        LoginActivity same = launch(LoginActivity.class);
        type(same, R.id.et_login_user, ZM);
        assertTrue(((CheckBox) same.findViewById(R.id.cb_box)).isChecked());
        TokenManager.setAgrementVer(app(), 1);
        LoginActivity changed = launch(LoginActivity.class);
        await(() -> TokenManager.getAgrementVer(app()) == 2);
        type(changed, R.id.et_login_user, ZM);
        assertFalse(((CheckBox) changed.findViewById(R.id.cb_box)).isChecked());
    }

    @Test
    public void registerWithSmsCodeReturnThenLogIn() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.btn_register);
        RegisteMainActivity reg = launch(RegisteMainActivity.class, started(RegisteMainActivity.class));
        type(reg, R.id.register_sfzh, ZL);
        click(reg, R.id.btn_next);
        // The SMS way of the check dialog starts the mobile screen with the regkey under which the
        // server keeps this registration's code.
        Intent mobileIntent = phoneWay(RegisterMobileActivity.class);
        String key = mobileIntent.getStringExtra("regkey");
        RegisterMobileActivity mobile = launch(RegisterMobileActivity.class, mobileIntent);
        assertTrue(text(mobile, R.id.mobiledisplay).contains("136****6000"));
        // The code is never shown in the UI; it is read from the server session for that key.
        await(() -> session(key).has("code"));
        ((InputBox) mobile.findViewById(R.id.register_code)).setEditText(session(key).get("code").getAsString());
        click(mobile, R.id.registeryzm);
        RegisterSetPwdActivity pwd = launch(RegisterSetPwdActivity.class, started(RegisterSetPwdActivity.class));
        type(pwd, R.id.pwd, "Zl123456");
        type(pwd, R.id.pwd_reg, "Zl654321");
        click(pwd, R.id.register);
        // A mismatched confirmation stops on the same screen with an error text.
        assertEquals("两次密码输入不一致，请核对", text(pwd, R.id.tv_error_msg));
        type(pwd, R.id.pwd_reg, "Zl123456");
        await(() -> true);
        click(pwd, R.id.register);
        PwSuccessActivity success = launch(PwSuccessActivity.class, started(PwSuccessActivity.class));
        click(success, R.id.tvGoback);
        // Going back from the success screen also finishes the registration screen opened at the
        // start.
        assertTrue(reg.isFinishing());
        assertEquals("ok", passwordLogin(ZL, "Zl123456"));
    }

    @Test
    public void registeredPeopleAndStrangersCannotRegister() {
        // An id already registered is stopped at the check; an id with no card record passes it
        // and is refused only after the phone way is chosen.
        RegisteMainActivity reg = launch(RegisteMainActivity.class);
        type(reg, R.id.register_sfzh, ZM);
        click(reg, R.id.btn_next);
        assertEquals("该身份证号已注册，请直接登录", shownMessage());
        type(reg, R.id.register_sfzh, "130304199001011234");
        await(() -> true);
        click(reg, R.id.btn_next);
        // Null means the dialog is clicked but no next screen is checked.
        phoneWay(null);
        assertEquals("未查询到您的社保卡信息，无法注册", shownMessage());
    }

    @Test
    public void registerByBindingANewMobile() {
        RegisteMainActivity reg = launch(RegisteMainActivity.class);
        type(reg, R.id.register_sfzh, QF);
        click(reg, R.id.btn_next);
        Intent mobileIntent = phoneWay(RegisterMobileActivity.class);
        String key = mobileIntent.getStringExtra("regkey");
        RegisterMobileActivity mobile = launch(RegisterMobileActivity.class, mobileIntent);
        // For QF the code button is hidden and the app reports that no mobile is on record.
        assertEquals(View.GONE, mobile.findViewById(R.id.registeryzm).getVisibility());
        assertEquals("未登记手机号，无法发送验证码", shownMessage());
        // Launched with the same regkey, so the code requested here lands in the same server
        // session.
        RegisterFaceSetPhoneActivity phone = launch(RegisterFaceSetPhoneActivity.class,
                new Intent(app(), RegisterFaceSetPhoneActivity.class).putExtra("idcard", QF).putExtra("regkey", key));
        ((InputBox) phone.findViewById(R.id.mobiledisplay)).setEditText("13512345678");
        click(phone, R.id.huoqu);
        await(() -> session(key).has("code"));
        ((InputBox) phone.findViewById(R.id.code_dedit)).setEditText(session(key).get("code").getAsString());
        click(phone, R.id.registeryzm);
        RegisterSetPwdActivity pwd = launch(RegisterSetPwdActivity.class, started(RegisterSetPwdActivity.class));
        type(pwd, R.id.pwd, "Qf123456");
        type(pwd, R.id.pwd_reg, "Qf123456");
        click(pwd, R.id.register);
        started(PwSuccessActivity.class);
        // Registration stores the newly bound mobile on the server's person record.
        assertEquals("13512345678", server.person(QF).get("mobile").getAsString());
    }

    @Test
    public void forgottenPasswordIsResetAfterFaceAndCardChecks() {
        LoginOtherActivity other = launch(LoginOtherActivity.class,
                new Intent(app(), LoginOtherActivity.class).putExtra("idcard", ZM));
        click(other, R.id.login_problem);
        Intent faceIntent = started(FaceVerifyActivity.class);
        // The face screen's result is handed back to the password screen, which then offers the
        // recovery ways in a dialog.
        assertEquals("FORGET_FACE", faceIntent.getStringExtra("id"));
        FaceVerifyActivity face = launch(FaceVerifyActivity.class, faceIntent);
        await(face::isFinishing);
        shadowOf(other).receiveResult(faceIntent, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        clickInDialog("通过社保卡找回");
        ZhmmSbkActivity sbk = launch(ZhmmSbkActivity.class, started(ZhmmSbkActivity.class));
        // The card check screen arrives prefilled with the id.
        assertEquals(ZM, text(sbk, R.id.et_shbzh));
        type(sbk, R.id.et_name, "张明");
        // The card number is typed in lower case here and the check still passes.
        type(sbk, R.id.et_cardNum, "a13030201");
        type(sbk, R.id.et_servicePwd, "123456");
        click(sbk, R.id.tv_submit);
        SetPasswordActivity set = launch(SetPasswordActivity.class, started(SetPasswordActivity.class));
        type(set, R.id.new_password, "Card2024x");
        type(set, R.id.again_new_password, "Card2024x");
        click(set, R.id.submit);
        await(() -> dialogText().contains("密码重置成功"));
        assertEquals("ok", passwordLogin(ZM, "Card2024x"));
    }

    @Test
    public void cardCheckRefusesAForeignNameAndAWrongServicePassword() {
        ZhmmSbkActivity sbk = launch(ZhmmSbkActivity.class, new Intent(app(), ZhmmSbkActivity.class).putExtra("idcard", ZM));
        // A Latin name fails on the screen itself; with the right name the request reaches the
        // server, which refuses the wrong service password.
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
    public void forgottenPasswordIsResetBySmsCode() {
        ZhmmSbkActivity sbk = launch(ZhmmSbkActivity.class);
        click(sbk, R.id.tv_phone_zh);
        ZhmmTelActivity tel = launch(ZhmmTelActivity.class, started(ZhmmTelActivity.class));
        type(tel, R.id.my_idcard, ZM);
        click(tel, R.id.auth_confirm_button);
        Intent next = started(ZhmmTestTelActivity.class);
        // Here the session key comes from the TestIdcardRst in the data extra.
        String key = ((TestIdcardRst) next.getSerializableExtra("data")).getKey();
        ZhmmTestTelActivity codeScreen = launch(ZhmmTestTelActivity.class, next);
        assertEquals("138****8000", text(codeScreen, R.id.tel_num));
        await(() -> session(key).has("code"));
        // Typing the full code moves on by itself; no confirm click is needed.
        type(codeScreen, R.id.pay_edit_text, session(key).get("code").getAsString());
        SetPassWithTelActivity reset = launch(SetPassWithTelActivity.class, started(SetPassWithTelActivity.class));
        type(reset, R.id.new_password, "Abc12345");
        type(reset, R.id.again_new_password, "Abc12345");
        click(reset, R.id.submit);
        await(() -> dialogText().contains("密码重置成功"));
        assertEquals("ok", passwordLogin(ZM, "Abc12345"));
        // After the reset the old password is refused.
        assertEquals("用户名或密码错误", passwordLogin(ZM, "Zm123456"));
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
        // wrong() picks a code that differs from the one the server stored.
        type(codeScreen, R.id.pay_edit_text, wrong(session(key)));
        assertEquals("验证码错误", shownMessage());
    }

    @Test
    public void loginPasswordIsChanged() {
        login(ZM);
        SettingActivity settings = launch(SettingActivity.class);
        click(settings, R.id.account_change_pwd);
        ChangeLoginPwdActivity change = launch(ChangeLoginPwdActivity.class, started(ChangeLoginPwdActivity.class));
        ((InputBox) change.findViewById(R.id.oldPwdInput)).setEditText("Zm123456");
        ((InputBox) change.findViewById(R.id.newPwdInput)).setEditText("Zm654321");
        ((InputBox) change.findViewById(R.id.confirmPwdInput)).setEditText("Zm654321");
        click(change, R.id.btnSubmit);
        await(() -> dialogText().contains("修改成功"));
        assertEquals("ok", passwordLogin(ZM, "Zm654321"));
    }

    /**
     * The all-digit new password fails the format rule before the old password is checked; only
     * after a valid new password does the server report the wrong old one.
     */
    @Test
    public void passwordChangeChecksTheRulesAndTheOldPassword() {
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
    public void switchToASavedAccount() {
        TokenManager.setAgrementVer(app(), 2);
        // Two history ids each ended by a comma; LH's consent is stored for version 2, so the
        // login screen accepts LH without a box click.
        TokenManager.putHistoryUser(app(), ZM + "," + LH + ",");
        TokenManager.settAgrementFlag(app(), LH, true);
        ChangeUserActivity change = launch(ChangeUserActivity.class);
        RecyclerView list = laidOut(change.findViewById(R.id.srv));
        // Child 2 of the laid-out list is LH's row, shown masked.
        assertEquals("**************2345", texts(list.getChildAt(2)));
        list.getChildAt(2).findViewById(R.id.iv_change_user_history).performClick();
        Intent loginIntent = started(LoginActivity.class);
        LoginActivity login = launch(LoginActivity.class, loginIntent);
        assertEquals("**************2345", text(login, R.id.et_login_user));
        click(login, R.id.ll_login_other);
        Intent otherIntent = started(LoginOtherActivity.class);
        assertEquals(LH, otherIntent.getStringExtra("idcard"));
        LoginOtherActivity other = launch(LoginOtherActivity.class, otherIntent);
        type(other, R.id.et_login_pwd, "Lh123456");
        click(other, R.id.btn_login);
        await(other::isFinishing);
        shadowOf(login).receiveResult(otherIntent, shadowOf(other).getResultCode(), shadowOf(other).getResultIntent());
        // Results go back in order: password screen to login, login to the switch screen, which
        // finishes with change_user.
        shadowOf(change).receiveResult(loginIntent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertTrue(change.isFinishing());
        assertEquals("change_user", shadowOf(change).getResultIntent().getStringExtra("result"));
        assertEquals(LH, TokenManager.getUserName(app()));
    }

    @Test
    public void identityLevelIsShownAndRisesAfterTheUpgrade() {
        // Logged out, the level label asks for login and opens the login screen when tapped.
        AttestationActivity loggedOut = launch(AttestationActivity.class);
        assertEquals("请登录", text(loggedOut, R.id.tvLevel));
        click(loggedOut, R.id.tvLevel);
        started(LoginActivity.class);
        login(ZM);
        Main2Activity main = launch(Main2Activity.class);
        // Waiting until signParam carries ZM's id ensures the home data belongs to this login
        // before the mine tab is used.
        await(() -> EsscSbkState.signParam.contains("aac002=" + ZM));
        ((BottomNavigationView) main.findViewById(R.id.navigation_main)).setSelectedItemId(R.id.mine);
        click(main, R.id.rl_authentication);
        AttestationActivity attestation = launch(AttestationActivity.class, started(AttestationActivity.class));
        await(() -> "请升级到实人认证".equals(text(attestation, R.id.tvLevel)));
        click(attestation, R.id.tvLevel);
        assertTrue(attestation.isFinishing());
        // The upgrade is done when the server's sbk record for ZM has a signNo; a new attestation
        // screen then shows the higher level.
        await(() -> server.data().getAsJsonObject("sbk").getAsJsonObject(ZM).has("signNo"));
        AttestationActivity upgraded = launch(AttestationActivity.class);
        await(() -> "恭喜您升级到高级用户".equals(text(upgraded, R.id.tvLevel)));
    }

    @Test
    public void logOutFromTheSettings() {
        login(ZM);
        SettingActivity settings = launch(SettingActivity.class);
        click(settings, R.id.btn_exit);
        // In the sheet the exit button opens, the album view leads to the logout question.
        ShadowDialog.getLatestDialog().findViewById(R.id.album).performClick();
        assertTrue(dialogText().contains("是否退出登录?"));
        clickInDialog("确定");
        assertTrue(settings.isFinishing());
        assertFalse(TokenManager.getLoginState(app()));
    }

    @Test
    public void switchingAccountFromTheLogoutSheetClosesTheSettings() {
        login(ZM);
        SettingActivity settings = launch(SettingActivity.class);
        click(settings, R.id.btn_exit);
        // In the same sheet, the photograph view opens the account switch screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.photograph).performClick();
        Intent changeIntent = started(ChangeUserActivity.class);
        ChangeUserActivity change = launch(ChangeUserActivity.class, changeIntent);
        click(change, R.id.rl_change_user);
        Intent loginIntent = started(LoginActivity.class);
        LoginActivity login = launch(LoginActivity.class, loginIntent);
        type(login, R.id.et_login_user, LH);
        click(login, R.id.cb_box);
        click(login, R.id.login);
        await(login::isFinishing);
        shadowOf(change).receiveResult(loginIntent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        // The switch screen's result, passed on to settings, makes settings finish.
        shadowOf(settings).receiveResult(changeIntent, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void settingsShowTheCurrentVersionAndShareTheApp() {
        SettingActivity settings = launch(SettingActivity.class);
        // Logged out, the exit and account rows are hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.btn_exit).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.rl_account).getVisibility());
        click(settings, R.id.account_check_version);
        await(() -> dialogText().contains("已是最新版"));
        clickInDialog("确定");
        click(settings, R.id.invite_friends);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is wrapped in a chooser under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
    }

    @Test
    public void mineTabSharesTheAppAndTellsThatOrdersAreNotOpenYet() {
        Main2Activity main = launch(Main2Activity.class);
        ((BottomNavigationView) main.findViewById(R.id.navigation_main)).setSelectedItemId(R.id.mine);
        click(main, R.id.iv_my_order);
        assertTrue(dialogText().contains(main.getString(R.string.en_developing)));
        clickInDialog("确定");
        click(main, R.id.iv_invite_friends_hb);
        // Null accepts whatever screen was started next.
        Intent chooser = started(null);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    @Test
    public void deletionNotesAreShownBeforeTheAccountCanGo() {
        // WX's server data includes a pension payout in progress, which appears as the second row
        // of the notes list.
        login(WX);
        AccountSafeActivity safe = launch(AccountSafeActivity.class);
        click(safe, R.id.account_safe_account);
        AccountDeleteMattersActivity notes = launch(AccountDeleteMattersActivity.class, started(AccountDeleteMattersActivity.class));
        RecyclerView list = laidOut(notes.findViewById(R.id.activity_account_delete_matters_sv));
        assertTrue(texts(list.getChildAt(1)).startsWith("您有一笔城乡居民养老保险待遇正在发放"));
    }

    @Test
    public void accountIsDeletedAfterAFaceCheck() {
        login(ZM);
        SettingActivity settings = launch(SettingActivity.class);
        click(settings, R.id.rl_account);
        AccountSafeActivity safe = launch(AccountSafeActivity.class, started(AccountSafeActivity.class));
        click(safe, R.id.account_safe_account);
        // Confirming both dialogs deletes the account; a password login afterwards reports the id
        // as not registered.
        await(() -> dialogText().contains("是否确定注销"));
        clickInDialog("确定");
        await(() -> dialogText().contains("您的账号已注销"));
        clickInDialog("确定");
        assertTrue(safe.isFinishing());
        assertFalse(TokenManager.getLoginState(app()));
        assertEquals("用户名未注册", passwordLogin(ZM, "Zm123456"));
    }

    @Test
    public void accountIsDeletedWithTheCardServicePassword() {
        login(LH);
        QuitCheckSbkActivity quit = launch(QuitCheckSbkActivity.class);
        type(quit, R.id.et_shbzh, LH);
        click(quit, R.id.btn_save);
        // An empty service password is caught on the screen, a wrong one by the server, and the
        // right one deletes the account.
        assertEquals("请输入服务密码", text(quit, R.id.tv_error_msg));
        type(quit, R.id.et_service_pwd, "111111");
        click(quit, R.id.btn_save);
        assertEquals("社保卡服务密码错误", shownMessage());
        type(quit, R.id.et_service_pwd, "654321");
        click(quit, R.id.btn_save);
        await(() -> dialogText().contains("您的账号已注销"));
        assertFalse(TokenManager.getLoginState(app()));
    }

    @Test
    public void accountIsDeletedWithAnSmsCode() {
        login(LH);
        QuitTestTelActivity quit = launch(QuitTestTelActivity.class,
                new Intent(app(), QuitTestTelActivity.class).putExtra("key", "quit-1").putExtra("mobile", "139****9000"));
        await(() -> session("quit-1").has("code"));
        type(quit, R.id.payEditText, wrong(session("quit-1")));
        assertEquals("验证码错误", shownMessage());
        type(quit, R.id.payEditText, session("quit-1").get("code").getAsString());
        await(() -> dialogText().contains("您的账号已注销"));
        // After deletion the server has no person for LH.
        assertNull(server.person(LH));
    }

    @Test
    public void permissionRowsShowTheirStateAndOpenTheAppSettings() {
        PermissionManagerActivity permissions = launch(PermissionManagerActivity.class);
        RecyclerView list = laidOut(permissions.findViewById(R.id.srv));
        // Five rows; tapping the camera row opens the system details screen for the app.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("位置允许访问", texts(list.getChildAt(1)));
        assertEquals("相机允许访问", texts(list.getChildAt(2)));
        list.getChildAt(2).performClick();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", nextStarted().getAction());
    }

    @Test
    public void feedbackPageOpensAndAsksForStorage() {
        login(ZM);
        FeedbackActivity feedback = launch(FeedbackActivity.class,
                new Intent(app(), FeedbackActivity.class).putExtra("idcard", ZM));
        // The loaded URL ends with the id passed in the intent.
        assertEquals("https://feedback.example/ggfw/feedback/#/feedback-platform/index/GGFWQHD/" + ZM,
                shadowOf((WebView) feedback.findViewById(R.id.webView)).getLastLoadedUrl());
        // Opening the page also starts the permission library's request screen.
        started(BridgeActivity.class);
    }

    /** After the registration check: the phone way of the dialog, and the SMS step it opens. */
    private static Intent phoneWay(Class<RegisterMobileActivity> next) {
        // The check dialog appears only after the server answers, so the wait covers both its
        // creation and its phone option.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll_phone) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_phone).performClick();
        return next == null ? null : started(next);
    }

    /** A password login as the login screen starts it: "ok", or the message the app shows. */
    private static String passwordLogin(String idcard, String password) {
        LoginOtherActivity other = launch(LoginOtherActivity.class,
                new Intent(app(), LoginOtherActivity.class).putExtra("idcard", idcard));
        type(other, R.id.et_login_pwd, password);
        click(other, R.id.btn_login);
        Intent[] shown = new Intent[1];
        // Stops when the screen finishes (accepted) or another screen is started, whose intent the
        // assignment records.
        await(() -> other.isFinishing() || (shown[0] = nextStarted()) != null);
        return shown[0] != null ? shown[0].getStringExtra("message") : "ok";
    }

    private static JsonObject session(String key) {
        // No sessions or no entry gives an empty object, so has("code") stays false while waiting.
        JsonObject sessions = server.data().getAsJsonObject("loginSessions");
        return sessions == null || !sessions.has(key) ? new JsonObject() : sessions.getAsJsonObject(key);
    }

    private static String wrong(JsonObject session) {
        // Stored 000000 gives 111111; any other stored code gives 000000.
        return "000000".equals(session.get("code").getAsString()) ? "111111" : "000000";
    }

    /** The next screen the app started, which must be the given one. */
    private static Intent started(Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        // Null type skips the class check and returns any started intent.
        if (type != null) {
            assertEquals(type.getName(), next[0].getComponent().getClassName());
        }
        return next[0];
    }

    /** The message the app's error handler shows on its message screen. */
    private static String shownMessage() {
        return started(ShowMessageActivity.class).getStringExtra("message");
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Zero specs mean unspecified; the fixed 1000 by 2000 layout makes the list create child
        // rows that getChildAt can reach.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static String screenText(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A missing or dismissed dialog gives an empty string, so contains checks stay false
        // instead of throwing.
        return dialog == null || !dialog.isShowing() ? "" : texts(dialog.getWindow().getDecorView());
    }

    private static void clickInDialog(String label) {
        // Waits until the latest dialog has a view with this label, then looks it up again to
        // click it.
        await(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label) != null);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label).performClick();
    }

    private static String texts(View view) {
        // Joins all texts depth first with no separators, hidden views included; a row holding
        // only "**************2345" yields exactly that string.
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
