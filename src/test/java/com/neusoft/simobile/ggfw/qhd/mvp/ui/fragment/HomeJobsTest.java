/*
 * Robolectric tests that drive the standard home (Main2Activity) and the elderly home
 * (MainBigActivity) by tapping text or views, then check which screen each tap starts, the extras
 * it carries and the text left on screen. The home() helper waits for the server's service groups
 * to load and scrolls them into view. The openedFrom() helper returns the last started intent and
 * feeds an OK result back to home, as happens when the user returns. Tests that need a signed-in
 * user call login first; the others run logged out.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment;

import static com.neusoft.simobile.ggfw.qhd.StartApp.tap;
import static com.neusoft.simobile.ggfw.qhd.StartApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.neusoft.simobile.ggfw.qhd.AppTestCase;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.AppCommonUtils;
import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.Main2Activity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.MoreActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.main.MainBigActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.zmyz.ZmyzClsqActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Home jobs: the service grid and its routing, more, recent, notice, card number, the user's name, editions. */
public class HomeJobsTest extends AppTestCase {

    /**
     * ID number used to sign in; its last four digits, 1236, appear after fourteen asterisks
     * wherever the number is masked.
     */
    private static final String ZHANG = "130302198503151236";
    /**
     * Compared as a string with the class name of a started intent's component.
     */
    private static final String SBK_INFO = "com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkXxActivity";

    /** The standard home with the server's service groups shown. */
    private static Activity home() {
        Activity main = launch(Main2Activity.class);
        RecyclerView groups = main.findViewById(R.id.home_superrecyclerview);
        // The list must hold more than three group rows before it is scrolled to the third.
        await(() -> groups.getAdapter().getItemCount() > 3);
        ((LinearLayoutManager) groups.getLayoutManager()).scrollToPositionWithOffset(2, 0);
        // Idling 100 ms lets the scroll lay out its rows before any tap searches them for text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return main;
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The screen opened last, and that its result comes back to home (as on returning from it). */
    private static Intent openedFrom(Activity home) {
        Intent opened = nextStarted();
        // Delivers the result to home's onActivityResult, where effects such as the recent row and
        // the shown card number are checked afterwards.
        shadowOf(home).receiveResult(opened, Activity.RESULT_OK, null);
        // Runs the main-thread work posted while handling that result.
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }

    @Test
    public void gridServiceOpensItsScreenAndJoinsTheRecentRow() {
        login(ZHANG);
        Activity home = home();
        tap(screen(home), "社保卡信息查询");
        Intent opened = openedFrom(home);
        assertEquals(SBK_INFO, opened.getComponent().getClassName());
        // The started screen receives the service item's id in the "id" extra.
        assertEquals("SBK_A_06", opened.getStringExtra("id"));
        ((LinearLayoutManager) ((RecyclerView) home.findViewById(R.id.home_superrecyclerview)).getLayoutManager())
                .scrollToPosition(0);
        // After scrolling back to the first row, the recent row is laid out again before its text
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The recent title followed directly by the service name shows the tapped service was
        // added there.
        assertTrue(texts(screen(home), false).contains("最近使用\n社保卡信息查询\n"));
    }

    @Test
    public void gridsLayOutTheirItemsFromTheFirstCell() {
        login(ZHANG);
        Activity home = home();
        View cell = listRow(withText(screen(home), "电子社保卡"));
        // A left edge inside the left half of the grid means the first item sits in the first
        // column, not centred.
        assertTrue(cell.getLeft() < ((View) cell.getParent()).getWidth() / 2);
        tap(home.findViewById(R.id.tablayout_cilck), "证明与缴费");
        // One second of idle lets the tab's scroll finish before the grid is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(screen(home), "证明材料申请");
        // Builds the screen from the intent home just started, so its own loading runs.
        Activity proofs = launch(ZmyzClsqActivity.class, nextStarted());
        await(() -> texts(screen(proofs), false).contains("失业保险缴费证明\n"));
        String shown = texts(screen(proofs), true);
        for (String proof : new String[] {"企业养老参保凭证", "社会保险人员参保证明", "养老参保缴费凭证", "年度社会保险个人权益记录单",
                "失业保险缴费证明"}) {
            assertTrue(shown, shown.contains(proof + "\n"));
        }
    }

    @Test
    public void loggedOutServiceAsksForLoginThenOpens() {
        Activity home = home();
        tap(screen(home), "社保卡信息查询");
        // Logged out, the tap starts the login screen instead of the service.
        Intent loginScreen = nextStarted();
        assertTrue(loginScreen.getComponent().getClassName().endsWith(".LoginActivity"));
        login(ZHANG);
        // Once signed in, an OK result from login makes home open the service it held back.
        shadowOf(home).receiveResult(loginScreen, Activity.RESULT_OK, null);
        assertEquals(SBK_INFO, nextStarted().getComponent().getClassName());
    }

    @Test
    public void groupTabScrollsItsGroupToTheTop() {
        Activity home = home();
        tap(home.findViewById(R.id.tablayout_cilck), "社会保险");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LinearLayoutManager groups = (LinearLayoutManager)
                ((RecyclerView) home.findViewById(R.id.home_superrecyclerview)).getLayoutManager();
        // The first visible row must begin with the tapped group's title.
        String top = texts(groups.findViewByPosition(groups.findFirstVisibleItemPosition()), false);
        assertTrue(top, top.startsWith("社会保险\n"));
    }

    /** Adds a service the server stand-in serves in the first card-service group, with the given notice text. */
    private static void addCardService(String id, String name, String msg) {
        com.google.gson.JsonObject item = new com.google.gson.JsonObject();
        item.addProperty("itemid", id);
        item.addProperty("itemname", name);
        item.addProperty("code", "");
        item.addProperty("url", "url");
        item.addProperty("anonymous", "1");
        item.addProperty("msg", msg);
        // Appends to the items of the first group in the "YKT" array, so it shows under the first
        // card-service group on home.
        server.data().getAsJsonObject("functions").getAsJsonArray("YKT").get(0).getAsJsonObject()
                .getAsJsonArray("items").add(item);
    }

    @Test
    public void serviceThisVersionLacksSaysItIsNotOpen() {
        // An id this build does not handle, with an empty notice, makes home show a dialog.
        addCardService("SBK_A_99", "社保卡新服务", "");
        tap(screen(home()), "社保卡新服务");
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), false)
                .contains("此版本功能暂未开放，敬请期待。"));
    }

    @Test
    public void serviceWithAPlainTextNoticeOpensNothing() {
        addCardService("SBK_A_98", "社保卡通知服务", "暂停办理");
        tap(screen(home()), "社保卡通知服务");
        // nextStarted gives null because the tap started no screen.
        assertNull(nextStarted());
    }

    @Test
    public void moreShowsAllServicesOfAGroup() {
        login(ZHANG);
        tap(screen(home()), "更多 >");
        Activity more = launch(MoreActivity.class, nextStarted());
        assertEquals("社保卡服务", text(more, R.id.tv_function_name));
        tap(screen(more), "社保卡信息查询");
        assertEquals(SBK_INFO, nextStarted().getComponent().getClassName());
    }

    @Test
    public void noticeOpensItsPage() {
        Activity home = launch(Main2Activity.class);
        // The notice bar stays hidden until the notice arrives from the server.
        await(() -> home.findViewById(R.id.ll_home_message).isShown());
        assertEquals("社保卡服务网点春节期间暂停办理业务", text(home, R.id.tv_home_notice));
        click(home, R.id.ll_home_message);
        Intent page = nextStarted();
        // The notice's page is passed as "param_url" and its title as "title_name".
        assertEquals("https://www.service.example/ggfw/notice/1.html", page.getStringExtra("param_url"));
        assertEquals("通知", page.getStringExtra("title_name"));
    }

    @Test
    public void cardNumberShowsInFullAfterTheFaceCheck() {
        login(ZHANG);
        Activity home = launch(Main2Activity.class);
        // Before the face check, only the last four digits are shown.
        await(() -> texts(screen(home), false).contains("**************1236"));
        try {
            click(home, R.id.iv_eye);
            // The OK result for the face check, carrying id "HOME_01", makes home show the full
            // number.
            Intent face = openedFrom(home);
            assertEquals("HOME_01", face.getStringExtra("id"));
            assertTrue(texts(screen(home), false).contains(ZHANG));
        } finally {
            // ISEYEOPEN is static and left true by the check; resetting it keeps later tests from
            // finding the number unmasked.
            AppCommonUtils.ISEYEOPEN = false;
        }
    }

    @Test
    public void loggedInUserIsNamedOnHomeAndMine() {
        login(ZHANG);
        Activity home = launch(Main2Activity.class);
        // The greeting shows the surname with the rest masked.
        await(() -> "您好，张 *".equals(text(home, R.id.tv_home_username)));
        assertEquals("张 *", text(home, R.id.tv_name));
        assertEquals("**************1236", text(home, R.id.tv_idcard));
        Activity big = launch(MainBigActivity.class);
        // The elderly home loads the name separately, so it is awaited on its own.
        await(() -> "张 *".equals(text(big, R.id.tv_name)));
        assertEquals("张 *", text(big, R.id.tv_name));
    }

    @Test
    public void elderlyHomeListsItsGroupsAndSwitchesBack() {
        login(ZHANG);
        Activity big = launch(MainBigActivity.class);
        await(() -> texts(screen(big), false).contains("社保卡\n"));
        tap(screen(big), "社保卡信息");
        assertEquals(SBK_INFO, nextStarted().getComponent().getClassName());
        // Leaving the elderly home starts the standard home and records app type 1.
        click(big, R.id.rlExitBig);
        assertEquals(Main2Activity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(1, TokenManager.getAppType(app()));
        // The tv_ghb button on the standard home starts the elderly home and records app type 0.
        click(home(), R.id.tv_ghb);
        assertEquals(MainBigActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(0, TokenManager.getAppType(app()));
    }
}
