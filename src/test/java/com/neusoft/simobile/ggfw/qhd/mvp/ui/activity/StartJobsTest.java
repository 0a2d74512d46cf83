/*
 * Covers the way from the app icon to the main shell. This includes the splash screen's choices by
 * the cached first-start and consent flags, the update dialog and download, token renewal, the
 * code table and gray mode loaded at start, the edition choice, and the shell's tabs and proxy
 * warning. Each test first sets state in the SPUtil cache, in `TokenManager` or in the test
 * server's data. It then launches the splash or another screen and checks which screen is started
 * next through `opened` and `nextStarted`.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import static com.neusoft.simobile.ggfw.qhd.StartApp.tap;
import static com.neusoft.simobile.ggfw.qhd.StartApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.neusoft.simobile.ggfw.qhd.AppTestCase;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.SPUtil;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.db.SqlCore;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.main.ChangeEditionActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.main.MainBigActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Start jobs: guide, privacy consent, update, token renewal, code table, gray mode, edition choice, main shell. */
public class StartJobsTest extends AppTestCase {

    private static final String ZHANG = "130302198503151236";

    private static SPUtil cache() {
        // Opens the cache file where the start flags are kept.
        return SPUtil.getInstence(app(), "ggfw_cache_file");
    }

    /** The user has seen the guide (and, with consent, agreed to the privacy policy) on an earlier start. */
    private static void startedBefore(boolean consent) {
        // first_start_key marks the guide as seen. first_addcover_key holds the privacy consent,
        // and false makes the splash show the consent dialog.
        cache().putBoolean("first_start_key", true);
        cache().putBoolean("first_addcover_key", consent);
    }

    /** A tap on the app icon: the splash screen, then the screen it opens. */
    private static Intent splashOpens() {
        launch(SplashActivity.class);
        // Peeks instead of taking, so the `await` doesn't consume the intent that `nextStarted`
        // returns below.
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return nextStarted();
    }

    private static View dialog() {
        // Decor view of the newest dialog, used for text taps and lookups; it throws if no dialog
        // was shown.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static String opened(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void firstStartShowsTheGuideWhichLeadsBackToTheSplash() {
        // With an empty cache, the splash opens the guide.
        assertEquals(WelcomeGuideActivity.class.getName(), opened(splashOpens()));
        Activity guide = launch(WelcomeGuideActivity.class);
        ((ViewPager) guide.findViewById(R.id.vp_guide)).setCurrentItem(2);
        click(guide, R.id.btn_login);
        assertEquals(SplashActivity.class.getName(), opened(nextStarted()));
        assertTrue(cache().getBoolean("first_start_key"));
    }

    @Test
    public void consentStartsTheAppAndItsLinkShowsThePolicy() {
        startedBefore(false);
        launch(SplashActivity.class);
        // The policy link opens the agreement screen with type 1, while the dialog stays open so
        // its agree button can be tapped next.
        tap(dialog(), "点击查看《隐私政策》全文");
        Intent policy = nextStarted();
        assertEquals(AgreementActivity.class.getName(), opened(policy));
        assertEquals(1, policy.getIntExtra("type", 0));
        tap(dialog(), "同意");
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(ChangeEditionActivity.class.getName(), opened(nextStarted()));
        // Agreeing stores the consent flag, so later starts skip the dialog.
        assertTrue(cache().getBoolean("first_addcover_key"));
    }

    @Test
    public void refusingConsentClosesTheApp() {
        startedBefore(false);
        Activity splash = launch(SplashActivity.class);
        tap(dialog(), "不同意");
        assertTrue(splash.isFinishing());
        // Refusing finishes the splash without starting any screen.
        assertNull(nextStarted());
    }

    @Test
    public void newVersionIsOfferedDownloadedAndHandedToTheInstaller() {
        startedBefore(true);
        // Setting versionCode to 2 in the server's update record makes the splash offer an update.
        server.data().getAsJsonObject("config").getAsJsonObject("upApp").addProperty("versionCode", 2);
        launch(SplashActivity.class);
        await(() -> ShadowDialog.getLatestDialog() != null);
        // `texts` collects the dialog's strings, and the version line includes the code between
        // line breaks.
        assertTrue(texts(dialog(), false).contains("新版本号：\n2\n"));
        // The close button starts the download, and the installer intent follows once the file is
        // written.
        dialog().findViewById(R.id.close).performClick();
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent install = nextStarted();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK must be saved, with some content, under the app's external Download directory.
        File apk = new File(app().getExternalFilesDir("Download"), "ggfw-mobile.apk");
        assertTrue(apk.length() > 0);
    }

    @Test
    public void aDownloadThatCannotBeSavedEndsWithAMessage() {
        startedBefore(true);
        server.data().getAsJsonObject("config").getAsJsonObject("upApp").addProperty("versionCode", 2);
        // A directory at the APK's path stops the file from being written. The download fails with
        // a toast, the dialog closes and no installer is started.
        assertTrue(new File(app().getExternalFilesDir("Download"), "ggfw-mobile.apk").mkdirs());
        launch(SplashActivity.class);
        await(() -> ShadowDialog.getLatestDialog() != null);
        dialog().findViewById(R.id.close).performClick();
        await(() -> "下载失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextStarted());
    }

    @Test
    public void updateRecordWithoutAVersionNameStillStartsTheApp() {
        startedBefore(true);
        // Even without versionName in the update record, the splash goes on to the edition choice.
        server.data().getAsJsonObject("config").getAsJsonObject("upApp").remove("versionName");
        assertEquals(ChangeEditionActivity.class.getName(), opened(splashOpens()));
    }

    @Test
    public void expiredTokenIsRenewedWithTheRefreshToken() {
        startedBefore(true);
        login(ZHANG);
        String token = TokenManager.getToken(app());
        // Setting expires to 3000 makes the saved token count as expired, so the splash renews it
        // with the refresh token.
        TokenManager.putExpires(app(), "3000");
        Intent main = splashOpens();
        assertEquals(Main2Activity.class.getName(), opened(main));
        assertTrue(main.getBooleanExtra("login_state", false));
        assertNotEquals(token, TokenManager.getToken(app()));
    }

    @Test
    public void expiredTokenWithoutARefreshTokenStartsLoggedOut() {
        startedBefore(true);
        login(ZHANG);
        TokenManager.putExpires(app(), "3000");
        // An empty refresh token can't renew, so the start goes on logged out to the edition
        // choice.
        TokenManager.putRefreshToken(app(), "");
        assertEquals(ChangeEditionActivity.class.getName(), opened(splashOpens()));
        assertFalse(TokenManager.getLoginState(app()));
    }

    @Test
    public void validTokenGoesStraightToTheChosenEdition() {
        startedBefore(true);
        login(ZHANG);
        String token = TokenManager.getToken(app());
        // Edition type 0 with its flag set sends a logged-in start straight to `MainBigActivity`,
        // and the valid token is left as it was.
        TokenManager.setAppType(app(), 0);
        TokenManager.setAppTypeFlag(app());
        assertEquals(MainBigActivity.class.getName(), opened(splashOpens()));
        assertEquals(token, TokenManager.getToken(app()));
    }

    @Test
    public void rejectedRefreshTokenLogsOutAndSaysWhy() {
        startedBefore(true);
        login(ZHANG);
        TokenManager.putExpires(app(), "3000");
        // The server rejects this refresh token. The shell opens with login_state false, and a
        // message screen with the reason follows it.
        TokenManager.putRefreshToken(app(), "unknown");
        Intent main = splashOpens();
        assertEquals(Main2Activity.class.getName(), opened(main));
        assertFalse(main.getBooleanExtra("login_state", true));
        Intent message = nextStarted();
        assertEquals("登录状态已经失效，请重新登录", message.getStringExtra("message"));
        assertFalse(TokenManager.getLoginState(app()));
        Activity screen = launch(ShowMessageActivity.class, message);
        tap(dialog(), "确定");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void codeTableAndGrayModeComeFromTheServerAtStart() {
        startedBefore(true);
        JsonObject gray = server.data().getAsJsonObject("config").getAsJsonObject("message");
        // BlackShowFlag 1 turns on gray mode, which shows below as a hardware layer on the next
        // screen's decor view.
        gray.addProperty("BlackShowFlag", "1");
        Activity next = launch(ChangeEditionActivity.class, splashOpens());
        // The code table loaded at start must translate code 1 of AAC004 to 男.
        assertEquals("男", new SqlCore(app()).transCode1("1", "AAC004"));
        assertEquals(View.LAYER_TYPE_HARDWARE, next.getWindow().getDecorView().getLayerType());
    }

    @Test
    public void editionChoiceIsKeptAndOpensItsShell() {
        Activity choice = launch(ChangeEditionActivity.class);
        // Choosing this edition opens `MainBigActivity` and stores type 0 with its flag, so later
        // starts skip the choice.
        click(choice, R.id.tv_change_gab);
        assertEquals(MainBigActivity.class.getName(), opened(nextStarted()));
        assertTrue(TokenManager.getAppTypeFlag(app()));
        assertEquals(0, TokenManager.getAppType(app()));
    }

    @Test
    public void mainShellSwitchesTabsAndWarnsOfAProxy() {
        startedBefore(true);
        // The proxy properties make the shell show its warning. The finally block clears them so
        // they don't leak into other tests in the same JVM.
        System.setProperty("http.proxyHost", "10.0.0.1");
        System.setProperty("http.proxyPort", "8888");
        try {
            Activity main = launch(Main2Activity.class);
            Dialog warning = ShadowDialog.getLatestDialog();
            assertTrue(texts(dialog(), false).contains("您正使用代理网络访问应用"));
            tap(dialog(), "继续");
            assertFalse(warning.isShowing());
            // The mine tab selects page 1 of the main pager.
            click(main, R.id.mine);
            assertEquals(1, ((ViewPager) main.findViewById(R.id.main_vp)).getCurrentItem());
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }
}
