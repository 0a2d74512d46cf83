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
        await(() -> home.getAdapter().getItemCount() > 2);
        ((LinearLayoutManager) home.getLayoutManager()).scrollToPositionWithOffset(1, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        StringBuilder text = new StringBuilder();
        visibleText(screen.getWindow().getDecorView(), text);
        System.out.println("Screen " + screen.getClass().getSimpleName() + ":\n" + text);
        View decor = screen.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        assertTrue(text.toString(), text.indexOf("\n社保卡服务\n") >= 0 && text.indexOf("\n社会保险\n") >= 0);
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void tap(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tap(((ViewGroup) view).getChildAt(i), label);
            }
        }
    }

    private static void visibleText(View view, StringBuilder text) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
