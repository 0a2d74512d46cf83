/*
 * Drives the insurance area's screens under Robolectric. Each test logs in one of three fixed ID
 * numbers, launches a screen with the extras that `item` builds, and uses `await` to wait for
 * asynchronous answers before asserting on views, result codes or started intents. The ID numbers
 * lead to different outcomes in the test data: records or none, certification passed or refused, a
 * current plan or none. Tests that chain screens take each next intent with `nextStarted` and
 * launch it themselves, so the order of those calls follows the order in which the app starts
 * screens. The IDS plan tests reset static fragment instances and `AppConstants` fields first,
 * because those statics outlive a single screen.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import static com.neusoft.simobile.ggfw.qhd.StartApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;
import com.neusoft.aeyesdk4rsb.activity.YldyzgrzActivity;
import com.neusoft.aeyesdk4rsb.activity.YldyzgrzResultActivity;
import com.neusoft.current.ui.activity.ids.IdsYwListActivity;
import com.neusoft.current.ui.activity.ids.NoPlanActivity;
import com.neusoft.current.ui.activity.ids.RecordHistoryActivity;
import com.neusoft.current.ui.activity.reco.NewErrorActivity;
import com.neusoft.current.ui.activity.reco.NewResultActivity;
import com.neusoft.simobile.ggfw.qhd.AppTestCase;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.AESUtils;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AndroidtoJsSyBean;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login.LoginActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.main.MainBigActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy.SyCbdjActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy.SyHomeActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy.SyJdcxActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy.SyJdcxListActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy.SyResultActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy.SyWxtsActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy.SylIdcardInputActivity;
import com.neusoft.ui.inputbox.InputBox2;
import com.syrirex.face.view.RecognizeActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.constant.AppConstants;
import app.face.verify.ui.FaceVerifyFragment;
import app.face.verify.ui.IdPlanFragment;
import app.face.verify.ui.PlanListFragment;
import app.plan.dialog.InputDialog;

/** The insurance area's jobs, each started with the intent the home grid builds for its item. */
public class ShbxJobsTest extends AppTestCase {

    /**
     * Three ID numbers the test data treats differently. For example, ZHANG has a reimbursement
     * record and LI has none, as the two `BxxxcxActivity` tests assert.
     */
    private static final String ZHANG = "130302198503151236";
    private static final String LI = "130303199207082345";
    private static final String WANG = "130302196001014566";

    /**
     * Builds the intent a home-grid item sends: the target screen, plus the item's id and title
     * under the extras id and title_name.
     */
    private static Intent item(Class<?> screen, String id, String title) {
        return new Intent(app(), screen).putExtra("id", id).putExtra("title_name", title);
    }

    /** Clicks the button of the latest dialog that shows the text. */
    private static void clickDialogButton(String label) {
        // Only the newest dialog is searched, so this must run after the dialog holding the button
        // is shown. With no dialog, `getLatestDialog` gives null and this throws.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label).performClick();
    }

    @Test
    public void reimbursementRecordsShowForTheLoggedInPerson() {
        login(ZHANG);
        // The screen loads the logged-in person's records asynchronously, so the views are read
        // only after the `await`.
        BxxxcxActivity screen = launch(BxxxcxActivity.class, item(BxxxcxActivity.class, "SHBZ_K_01", "参保信息查询"));
        await(() -> screen.findViewById(R.id.ddjgmc) != null);
        assertEquals("秦皇岛市第一医院", text(screen, R.id.ddjgmc));
        assertEquals("审批中", text(screen, R.id.bxjdmc));
        assertEquals(View.GONE, screen.findViewById(R.id.mIvNoMsg).getVisibility());
        // Compares the step background by the drawable resource it was created from, because
        // drawable objects can't be compared by content.
        assertEquals(R.drawable.bx_step_current_shbx, shadowOf(screen.findViewById(R.id.y_2).getBackground()).getCreatedFromResId());
    }

    @Test
    public void noReimbursementRecordsShowTheEmptyState() {
        login(LI);
        BxxxcxActivity screen = launch(BxxxcxActivity.class, item(BxxxcxActivity.class, "SHBZ_K_01", "参保信息查询"));
        // Here the `await` is the whole assertion: it passes once the no-message image becomes
        // visible.
        await(() -> screen.findViewById(R.id.mIvNoMsg).getVisibility() == View.VISIBLE);
    }

    @Test
    public void pensionCalculatorSignsItsPageAndSharesTheQrCode() {
        login(ZHANG);
        WebYljcsActivity screen = launch(WebYljcsActivity.class, item(WebYljcsActivity.class, "SHBZ_YLJCS", "养老金测算"));
        BridgeWebView web = screen.findViewById(R.id.web_view);
        // The loaded URL carries a hash route, so the query would sit inside the fragment.
        // Removing "#/" lets `Uri` read sign and key as query parameters.
        Uri page = Uri.parse(shadowOf(web).getLastLoadedUrl().replace("#/", ""));
        // The sign parameter, decrypted with the key sent beside it, must give back the logged-in
        // ID number.
        assertEquals(ZHANG, AESUtils.decrypt(page.getQueryParameter("sign"), page.getQueryParameter("key")));
        // Calls the bridge handler as the page would, which is expected to start a share chooser.
        web.dispatch("onShare", "", null);
        Intent chooser = nextStarted();
        // The chooser wraps the real send intent in EXTRA_INTENT, and the shared file is that
        // inner intent's EXTRA_STREAM.
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.neusoft.simobile.ggfw.qhd.fileprovider", shared.getAuthority());
        web.dispatch("onBack", "", null);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unemploymentApplicationPageGetsTheApplicantAndReportsItsSubmission() {
        // No login here: the applicant reaches the page only through the AndroidtoJsBean extra.
        AndroidtoJsSyBean applicant = new AndroidtoJsSyBean();
        applicant.setIdcard(LI);
        applicant.setAac003("李华");
        SyCbdjActivity screen = launch(SyCbdjActivity.class,
                new Intent(app(), SyCbdjActivity.class).putExtra("AndroidtoJsBean", applicant));
        BridgeWebView web = screen.findViewById(R.id.web_view);
        // A one-element array lets the callback lambda store the bridge's answer. The assertion
        // reads it right after `dispatch` without awaiting.
        String[] answer = new String[1];
        web.dispatch("getShiYeApplyInfo", "", data -> answer[0] = data);
        assertTrue(answer[0].contains("\"idcard\":\"" + LI + "\"") && answer[0].contains("李华"));
        // A submission shows a dialog, and confirming it must finish the screen with RESULT_OK.
        web.dispatch("submitShiYeApplyInfo", "{}", null);
        await(() -> ShadowDialog.getLatestDialog() != null);
        clickDialogButton("确定");
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        // The failure path needs a fresh screen, because the first one is already finishing.
        SyCbdjActivity failed = launch(SyCbdjActivity.class,
                new Intent(app(), SyCbdjActivity.class).putExtra("AndroidtoJsBean", applicant));
        ((BridgeWebView) failed.findViewById(R.id.web_view)).dispatch("getShiYeApplyFail", "", null);
        assertTrue(failed.isFinishing());
    }

    @Test
    public void workInjuryReportOpensItsPageAndBackCloses() {
        login(ZHANG);
        GssgbbActivity screen = launch(GssgbbActivity.class, item(GssgbbActivity.class, "GSSGBB_A_01", "工伤事故报备"));
        // The page is identified by the hash route at the end of the loaded URL.
        assertTrue(shadowOf((android.webkit.WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("#/gssgbb"));
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    /** Certifies by face (the SDK's camera screen takes it) on the item's screen, then submits on the result screen. */
    private static YldyzgrzResultActivity certify(String id, String title, String name, String idcard) {
        // Grants camera and storage permissions up front, so no permission request holds up the
        // recognition step.
        shadowOf(app()).grantPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        YldyzgrzActivity screen = launch(YldyzgrzActivity.class, item(YldyzgrzActivity.class, id, title));
        type(screen, com.neusoft.aeyesdk4rsb.R.id.name_et, name);
        type(screen, com.neusoft.aeyesdk4rsb.R.id.id_et, idcard);
        click(screen, com.neusoft.aeyesdk4rsb.R.id.recognize_btn);
        // Holds each next intent. The assignment inside the `await` lambda keeps the first
        // non-null `nextStarted` result while polling.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        assertEquals(RecognizeActivity.class.getName(), next[0].getComponent().getClassName());
        // Launching the recognition screen with its intent is what yields the result-screen intent
        // awaited next.
        launch(RecognizeActivity.class, next[0]);
        await(() -> (next[0] = nextStarted()) != null);
        YldyzgrzResultActivity result = launch(YldyzgrzResultActivity.class, next[0]);
        click(result, com.neusoft.aeyesdk4rsb.R.id.button_face_detect);
        // Waits until the status leaves its connecting text. Callers then read the final status,
        // which may be a pass or a refusal.
        await(() -> !text(result, com.neusoft.aeyesdk4rsb.R.id.tv_status).equals("网络连接中"));
        return result;
    }

    @Test
    public void benefitRecipientPassesFaceCertificationOncePerYear() {
        // The first certification of the year passes. Repeating it for the same person gets the
        // already-certified message, so the test data keeps the first result between the two
        // calls.
        YldyzgrzResultActivity result = certify("ZGRZ_A_02", "企业养老资格认证", "王秀兰", WANG);
        assertEquals("通过", text(result, com.neusoft.aeyesdk4rsb.R.id.tv_status));
        result = certify("ZGRZ_A_02", "企业养老资格认证", "王秀兰", WANG);
        assertEquals("您本年度已完成认证，无需重复认证", text(result, com.neusoft.aeyesdk4rsb.R.id.tv_status));
    }

    @Test
    public void elderlyEditionCertifiesTheRecipientLikeTheStandardOne() {
        // The elderly edition's grid must open the same certification screen, and its id and title
        // extras must certify like the standard ones.
        MainBigActivity big = launch(MainBigActivity.class);
        await(() -> withText(big.getWindow().getDecorView(), "企业养老资格认证") != null);
        tap(big.getWindow().getDecorView(), "企业养老资格认证");
        Intent opened = nextStarted();
        assertEquals(YldyzgrzActivity.class.getName(), opened.getComponent().getClassName());
        YldyzgrzResultActivity result = certify(opened.getStringExtra("id"), opened.getStringExtra("title_name"), "王秀兰", WANG);
        assertEquals("通过", text(result, com.neusoft.aeyesdk4rsb.R.id.tv_status));
    }

    @Test
    public void certificationIsRefusedForAnotherBenefitOrAWrongName() {
        // Two refusals: an item for a benefit this person doesn't draw, and a name that doesn't
        // match the ID number.
        assertEquals("您不是该险种的待遇领取人员",
                text(certify("ZGRZ_A_05", "工伤待遇资格认证", "王秀兰", WANG), com.neusoft.aeyesdk4rsb.R.id.tv_status));
        assertEquals("姓名与身份证号不匹配",
                text(certify("ZGRZ_A_02", "企业养老资格认证", "李华", WANG), com.neusoft.aeyesdk4rsb.R.id.tv_status));
    }

    @Test
    public void unemploymentBenefitApplicationGoesFromTheMenuToTheApplyPage() {
        login(LI);
        SyHomeActivity home = launch(SyHomeActivity.class, item(SyHomeActivity.class, "YWBL_A_01", "失业保险金申领"));
        // Waits for the menu to fill. The click below goes to the parent of text1, the row that
        // takes the click.
        await(() -> home.findViewById(R.id.text1) != null);
        ((View) home.findViewById(R.id.text1).getParent()).performClick();
        SyWxtsActivity tips = launch(SyWxtsActivity.class, nextStarted());
        // The tips screen loads its message asynchronously, and the message starts with the first
        // rule.
        await(() -> text(tips, R.id.tv_message).startsWith("1. 申领人须已办理失业登记"));
        click(tips, R.id.bt_ok);
        SylIdcardInputActivity input = launch(SylIdcardInputActivity.class, nextStarted());
        // The ID field is prefilled with the logged-in person's number.
        await(() -> LI.equals(((InputBox2) input.findViewById(R.id.input_idcard)).getText()));
        click(input, R.id.btn_next);
        Intent apply = nextStarted();
        assertEquals(SyCbdjActivity.class.getName(), apply.getComponent().getClassName());
        // The apply page receives the applicant as a serialized `AndroidtoJsSyBean`, the same
        // extra the page test above passes by hand.
        assertEquals(LI, ((AndroidtoJsSyBean) apply.getSerializableExtra("AndroidtoJsBean")).getIdcard());
    }

    @Test
    public void anotherApplicantIsCheckedByFaceAndAWrongIdNumberIsRefused() {
        login(LI);
        // Launched without an intent, the input screen still prefills from the login.
        SylIdcardInputActivity input = launch(SylIdcardInputActivity.class);
        // After the prefill, a 17-digit number (one short of 18) is entered and must be rejected
        // with an error message.
        await(() -> LI.equals(((InputBox2) input.findViewById(R.id.input_idcard)).getText()));
        ((InputBox2) input.findViewById(R.id.input_idcard)).setEditText("13030319920708234");
        click(input, R.id.btn_next);
        assertEquals("输入的身份证号有误，请检查", text(input, R.id.tv_error_msg));
        ((InputBox2) input.findViewById(R.id.input_idcard)).setEditText(ZHANG);
        // A valid number that isn't the logged-in person's leads to face verification instead of
        // the apply page.
        click(input, R.id.btn_next);
        assertEquals(FaceVerifyActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void unemploymentProgressListsApplicationsAndShowsTheDecision() {
        login(LI);
        // The query screen takes the type extra sy_jd, and its ID field prefills from the login
        // like the input screen.
        SyJdcxActivity query = launch(SyJdcxActivity.class, new Intent(app(), SyJdcxActivity.class).putExtra("type", "sy_jd"));
        await(() -> LI.equals(((InputBox2) query.findViewById(R.id.input_idcard)).getText()));
        click(query, R.id.tv_query);
        SyJdcxListActivity list = launch(SyJdcxListActivity.class, nextStarted());
        // The list fills asynchronously, and the action button exists only once an application row
        // is shown.
        await(() -> list.findViewById(R.id.bt_apply_change_action) != null);
        assertEquals("审核通过", text(list, R.id.tv_apply_status));
        click(list, R.id.bt_apply_change_action);
        SyResultActivity result = launch(SyResultActivity.class, nextStarted());
        await(() -> "银行代发".equals(text(result, R.id.tv_ybxsfs)));
        assertEquals("6个月", text(result, R.id.tv_months));
    }

    @Test
    public void progressOfAWrongNameIsEmptyAndLoggedOutApplyingAsksForLogin() {
        // The ID number and name here don't belong together, so the query finds nothing and the
        // nodata view shows.
        SyJdcxListActivity list = launch(SyJdcxListActivity.class,
                new Intent(app(), SyJdcxListActivity.class).putExtra("idcard", LI).putExtra("name", "李四"));
        await(() -> list.findViewById(R.id.nodata).getVisibility() == View.VISIBLE);
        // This test never logs in, so the same menu row that led to the tips screen now starts the
        // login screen.
        SyHomeActivity home = launch(SyHomeActivity.class, item(SyHomeActivity.class, "YWBL_A_01", "失业保险金申领"));
        await(() -> home.findViewById(R.id.text1) != null);
        ((View) home.findViewById(R.id.text1).getParent()).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Opens the plans screen of an ID number as the IDS login leaves it. */
    private static ActivityController<IdsYwListActivity> plansOf(String idcard) {
        // Sets the static ID number for the plans screen. Clearing each fragment's static instance
        // keeps a later `await` from seeing a fragment left over from an earlier screen.
        AppConstants.idCard = idcard;
        FaceVerifyFragment.instance = null;
        IdPlanFragment.instance = null;
        PlanListFragment.instance = null;
        // `setup` runs the screen through create, start and resume. The controller is returned so
        // callers can tear the screen down later with `leave`.
        return Robolectric.buildActivity(IdsYwListActivity.class).setup();
    }

    private static View planView(int id) {
        // Stays null until the face-verification fragment has a view, which lets `await` poll on
        // it.
        View root = FaceVerifyFragment.instance.getView();
        return root == null ? null : root.findViewById(id);
    }

    @Test
    public void institutionStaffCertifiesACurrentPlanByFace() {
        IdsYwListActivity plans = plansOf(WANG).get();
        // Waits for both the person's name and the plan flag view before clicking.
        await(() -> "王秀兰".equals(text(plans, R.id.tv_name)) && planView(R.id.idFlag) != null);
        planView(R.id.idFlag).performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        assertEquals(NewResultActivity.class.getName(), next[0].getComponent().getClassName());
        RecordHistoryActivity records = launch(RecordHistoryActivity.class);
        RecyclerView list = records.findViewById(R.id.medicine_filing_out_swipe_target);
        // After the certification, the record history list must hold three entries.
        await(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aRecordInThePlanPeriodCertifiesThePlanWithoutFace() {
        // The controller isn't kept, because this screen is never torn down in the test.
        plansOf(ZHANG);
        await(() -> planView(R.id.idFlag) != null);
        planView(R.id.idFlag).performClick();
        // For this ID number, a record in the plan period flips the status to the certified text
        // and starts no screen.
        await(() -> "已认证".equals(((TextView) planView(R.id.idStatus)).getText().toString()));
        assertNull(nextStarted());
    }

    @Test
    public void withoutACurrentPlanTheFaceCheckIsRecordedWithoutOne() {
        // With no current plan, the screen starts `NoPlanActivity` on its own, without a click.
        plansOf(LI);
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        assertEquals(NoPlanActivity.class.getName(), next[0].getComponent().getClassName());
        // Launching the no-plan screen continues to the result screen, and a record then appears
        // in the history.
        launch(NoPlanActivity.class, next[0]);
        await(() -> (next[0] = nextStarted()) != null);
        assertEquals(NewResultActivity.class.getName(), next[0].getComponent().getClassName());
        RecordHistoryActivity records = launch(RecordHistoryActivity.class);
        await(() -> records.findViewById(R.id.tv_champ_time) != null);
    }

    @Test
    public void answersThatArriveAfterThePlansScreenIsLeftAreDropped() {
        // The first screen's plan click is followed at once by `leave`, so its requests answer
        // after the screen is destroyed.
        ActivityController<IdsYwListActivity> plans = plansOf(ZHANG);
        await(() -> planView(R.id.idFlag) != null);
        planView(R.id.idFlag).performClick();
        leave(plans);
        server.data().getAsJsonArray("people").remove(server.person(WANG));
        // Clearing the token means the `await` below passes only once the second screen's click
        // sets the token again.
        AppConstants.token = "";
        plans = plansOf(WANG);
        await(() -> planView(R.id.idFlag) != null);
        planView(R.id.idFlag).performClick();
        // The test passes only if late answers to the destroyed first screen leave this second
        // flow working.
        await(() -> "P2026001".equals(AppConstants.token));
        leave(plans);
    }

    /** Closes the screen, then lets every request still under way answer. */
    private static void leave(ActivityController<IdsYwListActivity> plans) {
        // Steps the lifecycle down in order to destroy, as the system would.
        plans.pause().stop().destroy();
        // Waits until OkHttp has no calls running, then idles the main looper. Callbacks those
        // calls posted therefore run now, against the destroyed screen.
        await(() -> OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void failedCertificationFeedbackIsSentWithTheChosenArea() {
        // Sets directly the static IDS state that the plans flow would otherwise leave behind.
        AppConstants.idCard = WANG;
        AppConstants.token = "P2026001";
        AppConstants.sessionId = "王秀兰";
        NewErrorActivity error = launch(NewErrorActivity.class,
                new Intent(app(), NewErrorActivity.class).putExtra("errorMsg", "人脸相似度过低"));
        assertEquals("人脸相似度过低", text(error, R.id.recoog_error_text_view));
        click(error, R.id.recoog_result_feedback_button);
        // Confirms the first dialog, after which the feedback input dialog appears asynchronously.
        clickDialogButton("确定");
        await(() -> ShadowDialog.getLatestDialog() instanceof InputDialog);
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.content)).setText("13700137000");
        // Confirms the phone number typed into the input dialog.
        input.findViewById(R.id.btn_confirm).performClick();
        await(() -> "反馈已提交，我们会尽快与您联系".equals(ShadowToast.getTextOfLatestToast()));
        // The server stores each feedback in idsFeedback, and the first entry must carry the
        // institution value and the typed phone.
        JsonObject sent = server.data().getAsJsonArray("idsFeedback").get(0).getAsJsonObject();
        assertEquals("130100", sent.get("institution").getAsString());
        assertEquals("13700137000", sent.get("phone").getAsString());
    }

    /**
     * The qualifier gives a screen 2000dp tall, leaving room for the whole home grid.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void insuranceRecordsOpenTheirPageFromTheHomeGrid() {
        login(ZHANG);
        Main2Activity main = launch(Main2Activity.class);
        View[] item = new View[1];
        await(() -> (item[0] = withText(main.getWindow().getDecorView(), "养老保险")) != null);
        // The found view is the item's label. The loop climbs parents until it reaches the
        // clickable container that handles the click.
        while (!item[0].isClickable()) {
            item[0] = (View) item[0].getParent();
        }
        item[0].performClick();
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The item opens the generic web screen, with a URL that ends in the page's hash route.
        assertTrue(page.getStringExtra("param_url").endsWith("target=shbz.html#/yang-lao"));
    }
}
