package com.neusoft.simobile.ggfw.qhd;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.neusoft.simobile.ggfw.qhd.app.utils.TokenManager;
import com.neusoft.simobile.ggfw.qhd.app.utils.esscsbk.EsscSBKCommonUtil;
import com.neusoft.simobile.ggfw.qhd.mvp.model.service.EsscSbkState;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** Runs the app under Robolectric against the server stand-in, which the app finds through its server setting. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static StubServer server;

    /** True until the test ends: its app's main-thread work (answers, retries) runs only while it does. */
    private final AtomicBoolean running = new AtomicBoolean(true);

    /** Runs before Robolectric creates the app of the class's first test, so the app reads the setting. */
    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = StubServer.start();
            System.setProperty("ggfw.server", server.setting());
        }
    }

    @Before
    public void freshState() throws Exception {
        server.reset();
        // TokenManager keeps its preference files in statics; a new test starts with a new app and new files.
        for (String name : new String[] {"token_instence", "agreement_instence", "cache_instence"}) {
            Field field = TokenManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // ButterKnife's debounced clicks re-enable themselves by a main-looper task that a test may end before.
        Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        // FileProvider keeps the roots of the first app it served, in a folder a later test no longer has.
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The card SDK helper is a process-wide singleton that keeps the last sign; a new test starts with a new one.
        Field card = EsscSBKCommonUtil.class.getDeclaredField("instance");
        card.setAccessible(true);
        card.set(null, null);
        // A new test's app starts with no saved files, so a file an earlier test saved is not read as this test's.
        for (File saved : app().getExternalFilesDir(null).listFiles()) {
            saved.delete();
        }
        // Screens of earlier tests stay registered on the default EventBus; a new test starts with a new bus.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // The server's grey style stays set for the run once a splash has read it; a new test starts in colour.
        EsscSbkState.isGrayMode = false;
        // So do the card flow's sign and last SDK result; a new test's app starts without them, as a new process would.
        EsscSbkState.signParam = EsscSbkState.signNo = EsscSbkState.actionType = EsscSbkState.signLevel = "";
        // An earlier test's app may still get answers (a request in flight or retried when its test ended), e.g. a 401
        // for a token this test's server reset forgot, whose handling clears this test's saved token. Each test's app
        // hands its main-thread work to a scheduler of its own that stops when the test ends.
        Handler main = new Handler(Looper.getMainLooper());
        Scheduler scheduler = Schedulers.from(task -> main.post(() -> {
            if (running.get()) {
                task.run();
            }
        }));
        RxAndroidPlugins.setMainThreadSchedulerHandler(ignored -> scheduler);
    }

    @After
    public void endTest() {
        running.set(false);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Lets the main looper run, and the stand-in answer, until the condition holds (20 s at most). */
    protected static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(app(), type));
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Logs the person in as a finished password login leaves the app: token, refresh token and state saved. */
    protected static void login(String idcard) {
        Map<String, Object> token = server.issueToken(server.person(idcard));
        TokenManager.putToken(app(), (String) token.get("access_token"));
        TokenManager.putExpires(app(), (String) token.get("expires_in"));
        TokenManager.putRefreshToken(app(), (String) token.get("refresh_token"));
        TokenManager.putLoginState(app(), true);
        TokenManager.putCurrentTime(app());
        TokenManager.putUserName(app(), idcard);
        TokenManager.putLoginClientId(app(), "YOUR_CLIENT_ID");
        TokenManager.putLoginClientSecret(app(), "YOUR_CLIENT_SECRET");
    }

    /** The view under root whose text is exactly the given text, or null. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list row (a child of a RecyclerView) that holds the view. */
    protected static View listRow(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the view and lets the main looper run, as before a user's next tap (ButterKnife re-enables clicks there). */
    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
