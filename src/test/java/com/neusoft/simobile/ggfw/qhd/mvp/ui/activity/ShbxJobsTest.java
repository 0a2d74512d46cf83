package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.neusoft.aeyesdk4rsb.activity.YldyzgrzActivity;
import com.neusoft.aeyesdk4rsb.activity.YldyzgrzResultActivity;

import com.neusoft.simobile.ggfw.qhd.AppTestCase;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.AESUtils;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AndroidtoJsSyBean;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy.SyCbdjActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The insurance area's jobs, each started with the intent the home grid builds for its item. */
public class ShbxJobsTest extends AppTestCase {

    private static final String ZHANG = "130302198503151236";
    private static final String LI = "130303199207082345";
    private static final String WANG = "130302196001014566";

    private static Intent item(Class<?> screen, String id, String title) {
        return new Intent(app(), screen).putExtra("id", id).putExtra("title_name", title);
    }

    /** Clicks the button of the latest dialog that shows the text. */
    private static void clickDialogButton(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        find((ViewGroup) dialog.getWindow().getDecorView(), label).performClick();
    }

    private static View find(ViewGroup group, String label) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View found = child instanceof Button && label.equals(((Button) child).getText().toString()) ? child
                    : child instanceof ViewGroup ? find((ViewGroup) child, label) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void reimbursementRecordsShowForTheLoggedInPerson() {
        login(ZHANG);
        BxxxcxActivity screen = launch(BxxxcxActivity.class, item(BxxxcxActivity.class, "SHBZ_K_01", "参保信息查询"));
        await(() -> screen.findViewById(R.id.ddjgmc) != null);
        assertEquals("秦皇岛市第一医院", text(screen, R.id.ddjgmc));
        assertEquals("审批中", text(screen, R.id.bxjdmc));
        assertEquals(View.GONE, screen.findViewById(R.id.mIvNoMsg).getVisibility());
    }

    @Test
    public void noReimbursementRecordsShowTheEmptyState() {
        login(LI);
        BxxxcxActivity screen = launch(BxxxcxActivity.class, item(BxxxcxActivity.class, "SHBZ_K_01", "参保信息查询"));
        await(() -> screen.findViewById(R.id.mIvNoMsg).getVisibility() == View.VISIBLE);
    }

    @Test
    public void pensionCalculatorSignsItsPageAndSharesTheQrCode() {
        login(ZHANG);
        WebYljcsActivity screen = launch(WebYljcsActivity.class, item(WebYljcsActivity.class, "SHBZ_YLJCS", "养老金测算"));
        BridgeWebView web = screen.findViewById(R.id.web_view);
        Uri page = Uri.parse(shadowOf(web).getLastLoadedUrl().replace("#/", ""));
        assertEquals(ZHANG, AESUtils.decrypt(page.getQueryParameter("sign"), page.getQueryParameter("key")));
        web.dispatch("onShare", "", null);
        Intent chooser = nextStarted();
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.neusoft.simobile.ggfw.qhd.fileprovider", shared.getAuthority());
        web.dispatch("onBack", "", null);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unemploymentApplicationPageGetsTheApplicantAndReportsItsSubmission() {
        AndroidtoJsSyBean applicant = new AndroidtoJsSyBean();
        applicant.setIdcard(LI);
        applicant.setAac003("李华");
        SyCbdjActivity screen = launch(SyCbdjActivity.class,
                new Intent(app(), SyCbdjActivity.class).putExtra("AndroidtoJsBean", applicant));
        BridgeWebView web = screen.findViewById(R.id.web_view);
        String[] answer = new String[1];
        web.dispatch("getShiYeApplyInfo", "", data -> answer[0] = data);
        assertTrue(answer[0].contains("\"idcard\":\"" + LI + "\"") && answer[0].contains("李华"));
        web.dispatch("submitShiYeApplyInfo", "{}", null);
        await(() -> ShadowDialog.getLatestDialog() != null);
        clickDialogButton("确定");
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        SyCbdjActivity failed = launch(SyCbdjActivity.class,
                new Intent(app(), SyCbdjActivity.class).putExtra("AndroidtoJsBean", applicant));
        ((BridgeWebView) failed.findViewById(R.id.web_view)).dispatch("getShiYeApplyFail", "", null);
        assertTrue(failed.isFinishing());
    }

    @Test
    public void workInjuryReportOpensItsPageAndBackCloses() {
        login(ZHANG);
        GssgbbActivity screen = launch(GssgbbActivity.class, item(GssgbbActivity.class, "GSSGBB_A_01", "工伤事故报备"));
        assertTrue(shadowOf((android.webkit.WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("#/gssgbb"));
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    /** Certifies by face on the item's screen, then submits on the result screen; returns the result screen. */
    private static YldyzgrzResultActivity certify(String id, String title, String name, String idcard) {
        shadowOf(app()).grantPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        YldyzgrzActivity screen = launch(YldyzgrzActivity.class, item(YldyzgrzActivity.class, id, title));
        type(screen, com.neusoft.aeyesdk4rsb.R.id.name_et, name);
        type(screen, com.neusoft.aeyesdk4rsb.R.id.id_et, idcard);
        click(screen, com.neusoft.aeyesdk4rsb.R.id.recognize_btn);
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        YldyzgrzResultActivity result = launch(YldyzgrzResultActivity.class, next[0]);
        click(result, com.neusoft.aeyesdk4rsb.R.id.button_face_detect);
        await(() -> !text(result, com.neusoft.aeyesdk4rsb.R.id.tv_status).equals("网络连接中"));
        return result;
    }

    @Test
    public void benefitRecipientPassesFaceCertificationOncePerYear() {
        YldyzgrzResultActivity result = certify("ZGRZ_A_02", "企业养老资格认证", "王秀兰", WANG);
        assertEquals("通过", text(result, com.neusoft.aeyesdk4rsb.R.id.tv_status));
        result = certify("ZGRZ_A_02", "企业养老资格认证", "王秀兰", WANG);
        assertEquals("您本年度已完成认证，无需重复认证", text(result, com.neusoft.aeyesdk4rsb.R.id.tv_status));
    }

    @Test
    public void certificationIsRefusedForAnotherBenefitOrAWrongName() {
        assertEquals("您不是该险种的待遇领取人员",
                text(certify("ZGRZ_A_05", "工伤待遇资格认证", "王秀兰", WANG), com.neusoft.aeyesdk4rsb.R.id.tv_status));
        assertEquals("姓名与身份证号不匹配",
                text(certify("ZGRZ_A_02", "企业养老资格认证", "李华", WANG), com.neusoft.aeyesdk4rsb.R.id.tv_status));
    }
}
