package com.neusoft.simobile.ggfw.qhd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): the server stand-in, then the launcher as a tap on the app icon starts it; a user taps
 * through the first-run guide, the privacy consent and the edition choice to the home screen and swipes down to its
 * service groups; the visible text is printed and the picture saved as target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w392dp-h850dp-xxhdpi")
public class StartApp extends AppTestCase {

    @Test
    public void startsFromTheIconToTheHomeGrid() throws Exception {
        Intent icon = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        open(icon);
        Activity screen = open(nextStarted());
        ((ViewPager) screen.findViewById(R.id.vp_guide)).setCurrentItem(2);
        click(screen, R.id.btn_login);
        open(nextStarted());
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        screen = open(nextStarted());
        click(screen, R.id.tv_change_bzb);
        screen = open(nextStarted());
        RecyclerView home = screen.findViewById(R.id.home_superrecyclerview);
        await(() -> home.getAdapter().getItemCount() > 3);
        ((LinearLayoutManager) home.getLayoutManager()).scrollToPositionWithOffset(2, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        String text = texts(screen.getWindow().getDecorView(), true);
        System.out.println("Screen " + screen.getClass().getSimpleName() + ":\n" + text);
        View decor = screen.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        assertTrue(text, text.contains("\n社保卡服务\n") && text.contains("\n社会保险\n"));
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the first shown text label under view (the click goes to it or its clickable parent); false if none. */
    public static boolean tap(View view, String label) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i), label)) {
                return true;
            }
        }
        return false;
    }

    /** The texts of the shown views under view, one a line; onScreen: only those inside the window. */
    public static String texts(View view, boolean onScreen) {
        StringBuilder text = new StringBuilder();
        if (view.isShown() && (!onScreen || view.getGlobalVisibleRect(new Rect()))) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                text.append(((TextView) view).getText()).append('\n');
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(texts(((ViewGroup) view).getChildAt(i), onScreen));
            }
        }
        return text.toString();
    }
}
