package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import com.neusoft.simobile.ggfw.qhd.AppTestCase;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.AESUtils;

import org.junit.Test;

/** The insurance area's jobs, each started with the intent the home grid builds for its item. */
public class ShbxJobsTest extends AppTestCase {

    private static final String ZHANG = "130302198503151236";
    private static final String LI = "130303199207082345";

    private static Intent item(Class<?> screen, String id, String title) {
        return new Intent(app(), screen).putExtra("id", id).putExtra("title_name", title);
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
}
