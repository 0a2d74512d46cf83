/*
 * Runs the electronic social-security card flows through the app against the shared server data:
 * signing from the home item, refusing a sign result the server never issued, and handling pushed
 * pay, pay-channel and refund orders. Static helpers build each precondition: issued adds a sign
 * number and level to the card record, signedIn logs in and waits for the sign string, push
 * broadcasts an order as a JPush notification, and opened and message read what the app started
 * next. EsscSbkState keeps its values in static fields, and the util is fetched through
 * getInstance, so the state is blanked before each test and the util destroyed after it.
 */
package com.neusoft.simobile.ggfw.qhd.app.utils.esscsbk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.neusoft.simobile.ggfw.qhd.AppTestCase;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.mvp.model.service.EsscSbkState;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.login.LoginActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkJobsTest;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkSlMainActivity;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The electronic card: signing from the home item, and payments that arrive as push messages. */
public class EsscJobsTest extends AppTestCase {

    /**
     * Taken from SbkJobsTest so both classes reach the same card record through SbkJobsTest.card.
     */
    static final String ZHANG = SbkJobsTest.ZHANG;

    /**
     * These static fields outlive a test; blanking them keeps one test's sign string or action
     * type from satisfying the next test's awaits.
     */
    @Before
    public void freshCardState() {
        EsscSbkState.signNo = "";
        EsscSbkState.signParam = "";
        EsscSbkState.actionType = "";
        EsscSbkState.signLevel = "";
    }

    /**
     * Every test that signs in goes through getInstance; destroy is called after each test.
     */
    @After
    public void dropUtil() {
        EsscSBKCommonUtil.getInstance(app()).destroy();
    }

    /** Signed in, as the home screen leaves it: apply data and the sign string fetched. */
    static EsscSBKCommonUtil signedIn(String idcard) {
        login(idcard);
        EsscSBKCommonUtil util = EsscSBKCommonUtil.getInstance(app());
        util.initData();
        // Returning before signParam is filled would let onESSCResult or startIndex run without
        // the fetched sign string.
        await(() -> !EsscSbkState.signParam.isEmpty());
        return util;
    }

    /**
     * The server record now carries signNo, built as "SN" plus the card's ssciccard (ssciccard X
     * gives SNX), and the given signLevel.
     */
    static void issued(String idcard, String level) {
        JsonObject card = SbkJobsTest.card(idcard);
        card.addProperty("signNo", "SN" + card.get("ssciccard").getAsString());
        card.addProperty("signLevel", level);
    }

    /** A push message about one of the server's orders: its extras broadcast as the JPush service delivers a notification. */
    static void push(String uuid, String action) {
        // The first order with this uuid is copied, so adding the action does not touch the stored
        // order.
        JsonObject extras = server.where("esscOrders", "uuid", uuid).get(0).deepCopy();
        extras.addProperty("action", action);
        // setPackage sends the broadcast only to this app's receivers, with the order JSON under
        // the JPush extra key.
        app().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").setPackage(app().getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extras.toString()));
        // Runs the receiver's queued work so the started screen can be read right after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the app opened for the push message (from the application, in a new task). */
    static <T extends android.app.Activity> T opened(Class<T> type) {
        // Fails if the next started screen is a different class; the intent is then launched as
        // that screen.
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(type, next);
    }

    static String message() {
        // A one-element array lets the lambda hand its result out.
        String[] text = {null};
        await(() -> {
            // Skips started intents that carry no message extra; the await repeats until one does.
            for (Intent next = nextStarted(); text[0] == null && next != null; next = nextStarted()) {
                text[0] = next.getStringExtra("message");
            }
            return text[0] != null;
        });
        return text[0];
    }

    @Test
    public void signsElectronicCardFromHomeItem() {
        login(ZHANG);
        SbkJobsTest.fromHome("电子社保卡", () -> !EsscSbkState.signParam.isEmpty());
        // Signing is complete once the server's card record has a signNo.
        await(() -> SbkJobsTest.card(ZHANG).has("signNo"));
        assertEquals("SNA13030201", SbkJobsTest.card(ZHANG).get("signNo").getAsString());
        assertEquals("003", EsscSbkState.actionType);
        // The apply data is fetched again, so the sign string is that of the issued card.
        await(() -> !EsscSbkState.signParam.contains("signSeq"));
    }

    @Test
    public void signingNotIssuedByServerIsRefused() {
        EsscSBKCommonUtil util = signedIn(ZHANG);
        // A signSeq the server never issued must bring the refusal message and leave the card
        // without signNo.
        util.onESSCResult("{\"actionType\":\"003\",\"signNo\":\"SNX\",\"signSeq\":\"FORGED\",\"signLevel\":\"1\"}");
        assertEquals("签发信息无效，请重新申领", message());
        assertTrue(!SbkJobsTest.card(ZHANG).has("signNo"));
    }

    @Test
    public void paysCodeBillAfterCardPassword() {
        issued(ZHANG, "1");
        signedIn(ZHANG);
        push("ORD20240001", "1");
        DialogActivity bill = opened(DialogActivity.class);
        assertEquals("¥128.5", text(bill, R.id.tv_totalAmount));
        click(bill, R.id.btn_pay_now);
        assertEquals("密码验证成功！", message());
        // The server marks the stored order as authorized after the card password check.
        assertTrue(server.where("esscOrders", "uuid", "ORD20240001").get(0).has("authorized"));
    }

    @Test
    public void billOfAnotherPersonAsksForLogin() {
        issued("130303199207082345", "1");
        signedIn("130303199207082345");
        push("ORD20240001", "1");
        DialogActivity bill = opened(DialogActivity.class);
        click(bill, R.id.btn_pay_now);
        SbkJobsTest.tapDialog("确定");
        // After the dialog is confirmed, the next screen must be the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(bill).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void channelPanelOfSecondLevelCardPaysByCardAccount() {
        issued(ZHANG, "2");
        EsscSBKCommonUtil util = signedIn(ZHANG);
        util.startIndex(launch(SbkSlMainActivity.class));
        // The channel panel is pushed only after the state holds level 2 for the issued card.
        await(() -> "2".equals(EsscSbkState.signLevel));
        push("ORD20240001", "SHOW-PAY-CHANNEL-PANEL");
        DialogChoiceActivity panel = opened(DialogChoiceActivity.class);
        click(panel, R.id.btn_pay_now);
        // The channel is written to the stored order by the server, so the test waits before
        // reading it.
        await(() -> server.where("esscOrders", "uuid", "ORD20240001").get(0).has("payChannel"));
        assertEquals("RSB", server.where("esscOrders", "uuid", "ORD20240001").get(0).get("payChannel").getAsString());
        // The cashier desk opens with the account's open id and answers (unpaid).
        await(() -> EsscSbkState.actionType.isEmpty());
    }

    @Test
    public void refundPanelShowsRefundBill() {
        signedIn(ZHANG);
        push("ORD20240002", "SHOW-PAY-REFUND-PANEL");
        EsscPayDetailsActivity refund = opened(EsscPayDetailsActivity.class);
        assertTrue(SbkJobsTest.shows(refund, "退费账单"));
        assertEquals("成功", text(refund, R.id.state));
        assertEquals("36.00", text(refund, R.id.ake173));
        // The refund bill keeps the rl1 row hidden.
        assertEquals(View.GONE, refund.findViewById(R.id.rl1).getVisibility());
    }
}
