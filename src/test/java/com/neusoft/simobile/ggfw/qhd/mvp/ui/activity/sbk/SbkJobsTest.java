package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.neusoft.simobile.ggfw.qhd.AppTestCase;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.db.SqlCore;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AA10Bean;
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
        PayEditText code = b.findViewById(R.id.PayEditText_pay);
        for (char c : sentCode("13612345678").toCharArray()) {
            code.add(String.valueOf(c));
        }
        await(() -> card(ZHANG).get("phone").getAsString().equals("13612345678"));
    }

    @Test
    public void wrongSmsCodeChangesNothing() {
        login(ZHANG);
        SbkTestYzmActivity b = launch(SbkTestYzmActivity.class, new Intent(app(), SbkTestYzmActivity.class).putExtra("newPhone", "13612345678"));
        server.data().add("sbkSmsCodes", new JsonObject());
        server.data().getAsJsonObject("sbkSmsCodes").addProperty("13612345678", "111111");
        PayEditText code = b.findViewById(R.id.PayEditText_pay);
        for (int i = 0; i < 6; i++) {
            code.add("2");
        }
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals("验证码错误", errorShown());
        assertEquals("13800138000", card(ZHANG).get("phone").getAsString());
    }
}
