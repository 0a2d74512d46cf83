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
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.neusoft.simobile.ggfw.qhd.AppTestCase;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.TestIdcardRst;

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
