/*
 * Drives the app's search, message, web-bridge and face-verification screens under Robolectric and
 * checks each result against the data the test server holds. Helpers find shown text by a
 * depth-first walk of the window's views, fire searches through the editor action, host fragments
 * in a launched activity, and send bridge messages to a page's BridgeWebView, collecting the reply
 * in an AtomicReference. Tests that need a signed-in person call login with ZHANG first.
 * Face-check replies are mapped back to an ID number on the same server through
 * WebRoutes.faceIdcard. Screens a test opens are checked through the intents they start, read with
 * nextStarted.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.neusoft.simobile.ggfw.qhd.AppTestCase;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login.LoginActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.message.MoreMessageActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.message.TzandZcActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.search.SearchActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.search.SearchBigActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.web.WebViewCodeAndTypeActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.web.WebViewTokenCommonActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox.DynamicAccountFragment;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox.PushMessageFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import server.WebRoutes;

/** Search, messages, web pages and face verification, through the app against the server stand-in. */
public class WebJobsTest extends AppTestCase {

    /**
     * ID number of the person most tests sign in as; the face checks expect the server to map
     * their keys back to this same value.
     */
    private static final String ZHANG = "130302198503151236";

    /** The first text view under root whose text holds the text, once the screen shows it. */
    private static TextView awaitText(Activity activity, String text) {
        // The holder carries the match out of the condition lambda, which may only capture
        // effectively final locals; the value left by the last run of the condition is what gets
        // returned.
        AtomicReference<TextView> found = new AtomicReference<>();
        await(() -> {
            found.set(find(activity.getWindow().getDecorView(), text));
            return found.get() != null;
        });
        return found.get();
    }

    /**
     * Pre-order depth-first search: a view is tested before its children, and children in index
     * order, so the first shown TextView whose text contains the substring wins. isShown also
     * requires every ancestor to be visible. Returns null when no view matches.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Sets the query and fires the IME search action on the box itself, so the search starts
     * without any button being tapped.
     */
    private static void search(Activity activity, String text) {
        EditText box = activity.findViewById(R.id.et_search_content);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * The fragment is added to android.R.id.content of a freshly launched MoreMessageActivity;
     * commitNow runs the transaction at once, so the fragment's view and activity exist when it is
     * returned.
     */
    private static <T extends Fragment> T host(T fragment) {
        FragmentActivity activity = launch(MoreMessageActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** What the page's callback received for a bridge message. */
    private static String dispatch(Activity activity, int webView, String handler, String data) {
        // Holds the page-side reply; the callback may run later on the looper, so the caller waits
        // for it.
        AtomicReference<String> answer = new AtomicReference<>();
        ((BridgeWebView) activity.findViewById(webView)).dispatch(handler, data, answer::set);
        // A handler that finishes the activity without replying would otherwise leave the wait
        // unsatisfied, so finishing also ends it and the method then returns null.
        await(() -> answer.get() != null || activity.isFinishing());
        return answer.get();
    }

    /** A page's face check: the app verifies the person and answers the accessKey of the passed check. */
    private static void assertFacePassed(String answer, String idcard) {
        // The reply is JSON with a numeric code, 0 being the expected success value, and the
        // accessKey as a string under data.
        JsonObject json = JsonParser.parseString(answer).getAsJsonObject();
        assertEquals(0, json.get("code").getAsInt());
        // The server resolves the key to the ID number its face check was done for, which must
        // equal the one the page asked about.
        assertEquals(idcard, WebRoutes.faceIdcard(server, json.get("data").getAsString()));
    }

    @Test
    public void searchOpensTheServiceFoundByName() {
        SearchActivity activity = launch(SearchActivity.class);
        search(activity, "网上预约");
        ((View) awaitText(activity, "办事大厅网上预约").getParent()).performClick();
        // The tap goes to the parent of the matched title; the started intent must target
        // WebViewActivity and carry the service's page in param_url.
        Intent next = nextStarted();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://www.service.example/ggfw/h5/yuyue.html?from=app", next.getStringExtra("param_url"));
    }

    @Test
    public void searchWithoutResultShowsNoDataAndKeepsTheTermInHistory() {
        SearchActivity activity = launch(SearchActivity.class);
        search(activity, "无此服务");
        // The no-data image appears once the search returns nothing; after cancel the term must
        // still be on screen, as it is kept in the search history.
        await(() -> activity.findViewById(R.id.iv_no_dta).getVisibility() == View.VISIBLE);
        click(activity, R.id.tv_cancel);
        assertNotNull(awaitText(activity, "无此服务"));
    }

    @Test
    public void elderlySearchTakesTheSpokenQuery() {
        // Recording permission and a registered recognition service are both set up before launch,
        // so the screen finds a speech recognizer to start when the voice icon is tapped.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ResolveInfo voice = new ResolveInfo();
        voice.serviceInfo = new ServiceInfo();
        voice.serviceInfo.packageName = "com.example.voice";
        voice.serviceInfo.name = "com.example.voice.RecognizerService";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), voice);
        SearchBigActivity activity = launch(SearchBigActivity.class);
        click(activity, R.id.iv_voice_iocn);
        await(() -> ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null);
        Bundle results = new Bundle();
        // The first result is a plain string under results_recognition holding JSON with a
        // recognizeResult array; its first entry must become the query, and the matching service
        // must appear.
        results.putString("results_recognition", "{\"recognizeResult\":[\"社保卡\"]}");
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnEndOfSpeech();
        assertEquals("社保卡", text(activity, R.id.et_search_content));
        assertNotNull(awaitText(activity, "社保卡挂失"));
        // the platform's recognizers hand the candidates as a string list
        results.putStringArrayList("results_recognition", new ArrayList<>(Arrays.asList("养老", "养")));
        // putStringArrayList under the same key replaces the earlier string in the bundle; of the
        // two candidates the first is expected in the search box.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        assertEquals("养老", text(activity, R.id.et_search_content));
    }

    @Test
    public void noticeOpensItsPage() {
        MoreMessageActivity activity = launch(MoreMessageActivity.class);
        ((View) awaitText(activity, "暂停办理业务的通知").getParent()).performClick();
        // The notice row's parent takes the tap; the page screen's web view must then load a URL
        // ending in information/101.
        Intent next = nextStarted();
        assertEquals(TzandZcActivity.class.getName(), next.getComponent().getClassName());
        TzandZcActivity page = launch(TzandZcActivity.class, next);
        assertTrue(shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("api/jcxx/xxzx/information/101"));
    }

    @Test
    public void accountMessageOpensItsDetail() {
        login(ZHANG);
        MoreMessageActivity messages = launch(MoreMessageActivity.class);
        // Switches to the other tab, where account messages of the signed-in person are listed;
        // the detail button is looked up inside the row holding the amount.
        click(messages, R.id.rb_other);
        TextView amount = awaitText(messages, "-128.50元");
        ((View) amount.getParent()).findViewById(R.id.detail).performClick();
        // The detail screen is launched from the intent the row started and must show the same
        // amount and the merchant name.
        DzDetailActivity detail = launch(DzDetailActivity.class, nextStarted());
        assertEquals("-128.50元", text(detail, R.id.detailText2));
        assertEquals("石家庄市第一药房", text(detail, R.id.detailText5));
    }

    @Test
    public void expiredLoginOnAccountMessagesLogsOut() {
        login(ZHANG);
        // The reset comes after login, so the fragment's request is made with the token saved
        // before it; the test expects this to clear the login state and open the message screen
        // with the re-login notice.
        server.reset();
        host(new DynamicAccountFragment());
        await(() -> !TokenManager.getLoginState(app()));
        Intent next = nextStarted();
        assertEquals(ShowMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("登录状态已经失效，请重新登录", next.getStringExtra("message"));
    }

    @Test
    public void pushHistoryShowsTheRecordsSentToEveryone() {
        PushMessageFragment fragment = host(new PushMessageFragment());
        // Only records sent to everyone are listed: the maintenance notice appears, while a card
        // notice must be absent, which find reports with null.
        assertNotNull(awaitText(fragment.requireActivity(), "系统维护通知"));
        assertEquals(null, find(fragment.requireView(), "社保卡已制卡完成"));
    }

    @Test
    public void webPageGetsTheTokenAndAFaceCheck() {
        login(ZHANG);
        Intent intent = new Intent(app(), WebViewActivity.class).putExtra(WebViewActivity.KEY_PARAM_URL, "https://www.service.example/h5/a.html");
        WebViewActivity activity = launch(WebViewActivity.class, intent);
        // getToken is answered with JSON whose access_token must equal the token stored at login.
        String token = dispatch(activity, R.id.webView, "getToken", "");
        assertEquals(TokenManager.getToken(app()), JsonParser.parseString(token).getAsJsonObject().get("access_token").getAsString());
        // The page passes an ID number and name; the reply to faceReocgnition must pass
        // assertFacePassed for the same ID number.
        assertFacePassed(dispatch(activity, R.id.webView, "faceReocgnition", "{\"idcard\":\"" + ZHANG + "\",\"name\":\"张明\"}"), ZHANG);
    }

    @Test
    public void webPageHandsPaymentsDownloadsAndFilesToOtherApps() {
        Intent intent = new Intent(app(), WebViewActivity.class).putExtra(WebViewActivity.KEY_PARAM_URL, "https://www.service.example/h5/a.html");
        BridgeWebView web = launch(WebViewActivity.class, intent).findViewById(R.id.webView);
        // No login is needed here. A URL with a non-web scheme must be taken over from the web
        // view (true) and handed on as an intent carrying the URL as its data.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "alipays://platformapi/startapp?appId=1"));
        assertEquals(Uri.parse("alipays://platformapi/startapp?appId=1"), nextStarted().getData());
        // A download is not fetched in the web view; its URL is handed on as the data of a started
        // intent.
        shadowOf(web).getDownloadListener().onDownloadStart("https://www.service.example/a.pdf", "", "", "application/pdf", 10);
        assertEquals(Uri.parse("https://www.service.example/a.pdf"), nextStarted().getData());
        AtomicReference<Uri[]> chosen = new AtomicReference<>();
        // The file chooser is opened with null params; the app must start an ACTION_CHOOSER intent
        // for a result.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, chosen::set, null);
        Intent chooser = shadowOf(app()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Activity activity = (Activity) web.getContext();
        // receiveResult delivers the result to the activity's onActivityResult, which must pass
        // the content URI to the stored callback as the first array element.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        assertEquals(Uri.parse("content://media/1"), chosen.get()[0]);
    }

    @Test
    public void tokenPageGetsTheTokenAndTalksToTheApp() {
        login(ZHANG);
        Intent intent = new Intent(app(), WebViewTokenCommonActivity.class).putExtra("url", "https://www.service.example/h5/b.html?x=1");
        WebViewTokenCommonActivity activity = launch(WebViewTokenCommonActivity.class, intent);
        String loaded = shadowOf((WebView) activity.findViewById(R.id.wb_view)).getLastLoadedUrl();
        // The page already has a query, so the token parameters are appended with '&':
        // ...b.html?x=1 becomes ...b.html?x=1&access_token=<token>&expires_in=7200.
        assertEquals("https://www.service.example/h5/b.html?x=1&access_token=" + TokenManager.getToken(app()) + "&expires_in=7200", loaded);
        // H5CallAPP carries an action field; TO_FACE runs the face check for the signed-in person
        // and answers in the same shape as faceReocgnition.
        assertFacePassed(dispatch(activity, R.id.wb_view, "H5CallAPP", "{\"action\":\"TO_FACE\"}"), ZHANG);
        ((BridgeWebView) activity.findViewById(R.id.wb_view)).dispatch("H5CallAPP", "{\"action\":\"TO_LOGIN\"}", answer -> { });
        // The TO_LOGIN message above gets no reply, so it is sent with an empty callback; it must
        // open LoginActivity, and getAppBack then finishes the screen.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        ((BridgeWebView) activity.findViewById(R.id.wb_view)).dispatch("getAppBack", "", answer -> { });
        assertTrue(activity.isFinishing());
    }

    @Test
    public void authorizationPageGetsTheTokenAndAFaceCheck() {
        login(ZHANG);
        Intent intent = new Intent(app(), WebViewCodeAndTypeActivity.class).putExtra("url",
                "https://www.service.example/ggfw/sjzggfw/router/api/ggfw/open/oauth/authorize?client_id=YOUR_CLIENT_ID");
        WebViewCodeAndTypeActivity activity = launch(WebViewCodeAndTypeActivity.class, intent);
        // The loaded URL drops the sjzggfw/router/api/ segment from the given path, so
        // .../ggfw/sjzggfw/router/api/ggfw/open/oauth/authorize becomes
        // .../ggfw/ggfw/open/oauth/authorize, and the token parameters follow the existing query.
        assertEquals("https://www.service.example/ggfw/ggfw/open/oauth/authorize?client_id=YOUR_CLIENT_ID&access_token="
                + TokenManager.getToken(app()) + "&expires_in=7200",
                shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        assertFacePassed(dispatch(activity, R.id.webView, "faceReocgnition", "{\"idcard\":\"" + ZHANG + "\",\"name\":\"张明\"}"), ZHANG);
        ((BridgeWebView) activity.findViewById(R.id.webView)).dispatch("H5CallAPP", "{\"action\":\"TO_BACK_APP\"}", answer -> { });
        // TO_BACK_APP, sent above without waiting for a reply, must finish the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void faceVerificationReturnsTheRegkeyOfThePerson() {
        // Camera permission is granted so the verification can run; the extras give the purpose
        // id, the ID number and the name.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(app(), FaceVerifyActivity.class).putExtra("id", "FORGET_FACE")
                .putExtra("idcard", ZHANG).putExtra("name", "张明");
        FaceVerifyActivity activity = launch(FaceVerifyActivity.class, intent);
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result intent carries regkey, which the server resolves back to the verified ID
        // number.
        assertEquals(ZHANG, WebRoutes.faceIdcard(server, shadowOf(activity).getResultIntent().getStringExtra("regkey")));
    }

    @Test
    public void faceVerificationOfAWrongNameShowsTheServersMessage() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        // A name that does not match the ID number: the server's message is shown on a new screen,
        // and the verify screen stays open instead of returning a result.
        Intent intent = new Intent(app(), FaceVerifyActivity.class).putExtra("idcard", ZHANG).putExtra("name", "李华");
        FaceVerifyActivity activity = launch(FaceVerifyActivity.class, intent);
        // peek leaves the intent queued, so nextStarted can read it next.
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals("姓名与身份证号不一致", nextStarted().getStringExtra("message"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void injectedDebugWarnsOnce() {
        Main2Activity main = launch(Main2Activity.class);
        // The first call must show a dialog whose text contains the information-leak warning.
        main.beInjectedDebug();
        await(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "存在信息泄露的风险") != null);
        // Counts the dialogs shown so far; after the second call and an idle of the main looper,
        // which runs anything already posted, the count must be unchanged.
        int shown = ShadowDialog.getShownDialogs().size();
        main.beInjectedDebug();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void pdfFromAPageOpensInAViewer() {
        Intent intent = new Intent(app(), WebViewActivity.class).putExtra(WebViewActivity.KEY_PARAM_URL, "https://www.service.example/h5/a.html");
        WebViewActivity activity = launch(WebViewActivity.class, intent);
        new AndroidPdfBridge(activity).getBase64FromBlobData("data:application/pdf;base64,JVBERi0xLjQKJcTl8uXrCg==");
        Intent view = nextStarted();
        assertEquals("application/pdf", view.getType());
        assertTrue(view.getData().toString().startsWith("content://"));
    }
}
