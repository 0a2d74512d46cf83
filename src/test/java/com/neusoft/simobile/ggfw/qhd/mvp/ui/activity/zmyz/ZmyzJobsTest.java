/*
 * Drives the app's certificate, medical-resource and residents' payment screens end to end under
 * Robolectric, checking what each screen shows, what it sends on, and the files it writes. Each
 * test opens a screen the way the home grid does, waits for asynchronous loads by polling the view
 * tree, taps rows by their visible text, and hands results between screens with receiveResult.
 * Assertions read the screen's views, toasts, dialogs, started intents, the PDF saved to external
 * storage, and the server's own data, which some tests enlarge beforehand to force paging. Helpers
 * here only search, wait and tap; login, launch, await and the server data come from AppTestCase.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.zmyz;

import static com.neusoft.simobile.ggfw.qhd.StartApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.neusoft.simobile.ggfw.qhd.AppTestCase;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.db.SqlCore;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AA10Bean;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ShowMessageActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm.BillActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm.BillDetailActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm.CcjmPayInfoActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm.CxjmPersondetailActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm.JfpzDyActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy.FwzyDdydActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy.FwzyDdydSearchActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy.FwzyMbmlActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy.FwzyYpmlActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy.FwzyZlmlActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy.QygsddyljgActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy.YlbxddydActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy.YlbxddyljgActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy.YlbxylfwActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sjzfwzy.YlbxypmlActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.zzjf.IdcardInputActivity;
import com.neusoft.ui.inputbox.InputBox;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Certificate (Z1-Z2), medical-resource (M1-M9) and residents' payment (P1-P4) jobs against the server stand-in. */
public class ZmyzJobsTest extends AppTestCase {

    /**
     * The tests treat this ID as one with payable items, bills and paid records in the server
     * data.
     */
    private static final String ZHANG = "130302198503151236";
    /**
     * The tests treat this ID as one with no payable items and no paid records.
     */
    private static final String LI = "130303199207082345";

    /** Opens a screen as the home grid does for the item: extras id and title_name. */
    private static <T extends Activity> T open(Class<T> type, String id) {
        // The same string goes in both extras, so the screen's title is its item id.
        return launch(type, new Intent(app(), type).putExtra("id", id).putExtra("title_name", id));
    }

    /** The shown view of the screen that holds exactly this text, or null. */
    private static View find(View view, String text) {
        // Invisible or gone subtrees are skipped whole, so a row that is hidden rather than
        // removed already counts as absent for the tests that wait for find to return null.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only an exact match counts, not a substring, so "秦皇岛市第一医院" does not match a search for
        // "第一".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The instanceof test in the loop condition ends the search at a leaf at once; children
        // are walked depth first, so the first match in layout order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Polls through await until the text is on screen, which covers data that arrives after the
     * screen opens.
     */
    private static void awaitShown(Activity activity, String text) {
        await(() -> find(activity.getWindow().getDecorView(), text) != null);
    }

    /** Taps the row that shows the text: the nearest view around it that takes clicks. */
    private static void tapRow(Activity activity, String text) {
        // Waits first because the recursive overload below expects find to locate the text at
        // once.
        awaitShown(activity, text);
        tapRow(activity.getWindow().getDecorView(), text);
    }

    private static void tapRow(View root, String text) {
        View view = find(root, text);
        // The text itself is usually a plain label, so this climbs to the row or button that holds
        // the click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs the work the click posted to the main thread before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's rows, less the SuperRecyclerView's refresh header row. */
    private static int rows(Activity activity, int list) {
        RecyclerView view = activity.findViewById(list);
        // With no data the count is the header alone, so this gives 0; that is what the logged-out
        // proof list asserts.
        return view.getAdapter().getItemCount() - 1;
    }

    /** Grants the camera (in the app's dialog when it asks for it) and returns the scanner it then starts. */
    private static Intent awaitScanner() {
        // Granting before the app checks lets the scanner open; if the app still shows its own
        // consent dialog, its "授权" button is tapped so the request goes on.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "授权");
        }
        return awaitStarted(ScanUiActivity.class);
    }

    private static Intent awaitStarted(Class<?> type) {
        // A one-slot array lets the lambda store the intent it matched, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // The component null check guards against intents started without an explicit class.
        await(() -> (next[0] = nextStarted()) != null && next[0].getComponent() != null
                && type.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    /** Waits for the PDF the app saves to hand to a PDF viewer, and reads it. */
    private static String awaitPdf() throws Exception {
        String[] pdf = new String[1];
        await(() -> {
            // Only the first file in the directory is read, so each test relies on finding at most
            // the one PDF it expects there.
            String[] files = app().getExternalFilesDir(null).list();
            try {
                // ISO-8859-1 maps each byte to one char, so binary PDF bytes survive for the
                // startsWith and contains checks; an empty directory yields "", which never
                // passes.
                pdf[0] = files.length == 0 ? "" : new String(Files.readAllBytes(
                        new File(app().getExternalFilesDir(null), files[0]).toPath()), "ISO-8859-1");
            } catch (java.io.IOException e) {
                // The lambda cannot throw a checked exception, so a read failure becomes a test
                // failure.
                throw new AssertionError(e);
            }
            // Waiting for the closing marker stops the test from reading a file that is still
            // being written.
            return pdf[0].endsWith("%%EOF\n");
        });
        return pdf[0];
    }

    private static void syncCodes() {
        // Loads the aa10 code table from the server data into the local database, so coded columns
        // show their labels; tests that assert labels such as "三级甲等" or "乙类" call this first.
        List<AA10Bean> codes = new Gson().fromJson(server.array("aa10"), new TypeToken<List<AA10Bean>>() { }.getType());
        new SqlCore(app()).insertData(codes);
    }

    @Test
    public void proofIsAppliedForAndDownloadedAsPdf() throws Exception {
        login(ZHANG);
        ZmyzClsqActivity screen = open(ZmyzClsqActivity.class, "ZSHY_A_01");
        // The wait for five proof types makes sure the list has loaded before a row is tapped.
        await(() -> rows(screen, R.id.sv1) == 5);
        tapRow(screen, "失业保险缴费证明");
        // The record section appears only after the application succeeds, so this wait orders the
        // toast and record-count checks after it.
        await(() -> screen.findViewById(R.id.visib_layout).getVisibility() == View.VISIBLE);
        assertEquals("失业保险缴费证明申请成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows(screen, R.id.sv2));
        // The new record's time is not known in advance, so the row is found by the text the
        // screen itself shows in R.id.time.
        tapRow(screen, ((TextView) screen.findViewById(R.id.time)).getText().toString());
        String pdf = awaitPdf();
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Proof 300101") && pdf.contains("ID: " + ZHANG));
    }

    @Test
    public void proofWithABusinessFlagDownloadsAtOnceAndNoTokenLoadsNothing() throws Exception {
        ZmyzClsqActivity loggedOut = open(ZmyzClsqActivity.class, "ZSHY_A_01");
        // Logged out, no request is made, so idling alone is enough for the list to settle at zero
        // rows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rows(loggedOut, R.id.sv1));
        login(ZHANG);
        ZmyzClsqActivity screen = open(ZmyzClsqActivity.class, "ZSHY_A_01");
        // This proof type skips the application step: tapping it writes the PDF at once.
        tapRow(screen, "企业养老参保凭证");
        assertTrue(awaitPdf().contains("SI-IE0001"));
    }

    @Test
    public void proofIsIssuedForTheChosenYear() throws Exception {
        login(ZHANG);
        ZmyzClsqActivity screen = open(ZmyzClsqActivity.class, "ZSHY_A_01");
        // Two years before the current one, so the year picked in the dialog differs from the
        // default.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 2);
        await(() -> rows(screen, R.id.sv1) == 5);
        click(screen, R.id.date_select);
        // The dialog lists years as the number followed by "年"; the chosen one must reach the PDF
        // text.
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), year + "年");
        tapRow(screen, "年度社会保险个人权益记录单");
        await(() -> screen.findViewById(R.id.visib_layout).getVisibility() == View.VISIBLE);
        tapRow(screen, text(screen, R.id.time));
        assertTrue(awaitPdf().contains("year " + year));
    }

    @Test
    public void scannedProofCodeOpensItsPage() throws Exception {
        login(ZHANG);
        ZmyzClsqActivity proofs = open(ZmyzClsqActivity.class, "ZSHY_A_01");
        tapRow(proofs, "社会保险人员参保证明");
        // Taps an existing record with a fixed time in the server data to get its PDF.
        tapRow(proofs, "2024-03-01 09:30:00");
        // The group takes the run of non-space characters after the label up to the closing
        // parenthesis of the PDF text string.
        Matcher code = Pattern.compile("Verification code: (\\S+)\\)").matcher(awaitPdf());
        assertTrue(code.find());
        ZmyzScanActivity screen = open(ZmyzScanActivity.class, "ZSHY_A_03");
        Intent scan = awaitScanner();
        ScanUiActivity scanner = launch(ScanUiActivity.class, scan);
        CaptureFragment capture = (CaptureFragment) scanner.getSupportFragmentManager().findFragmentById(R.id.scanFragment);
        // The code is encoded as a 400 by 400 QR image and fed to the fragment's decoder, so the
        // scanner decodes a real image.
        capture.analyze(CodeUtils.createImage(code.group(1), 400, 400, null));
        // A successful decode finishes the scanner with the decoded string as its result.
        assertTrue(scanner.isFinishing());
        Intent result = shadowOf(scanner).getResultIntent();
        assertEquals(code.group(1), result.getStringExtra(CodeUtils.RESULT_STRING));
        // The scanner's result is handed back by hand, as Robolectric does not deliver it between
        // activities.
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, result);
        // The page URL is the part of the server setting before the first "#", then the proof page
        // path and the code; a setting of "h#x" gives "h/proof/showJPG.html?vc=" plus the code.
        assertEquals(server.setting().split("#")[0] + "/proof/showJPG.html?vc=" + code.group(1),
                shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void scannedCodeOfAnotherPlatformIsRefused() {
        ZmyzScanActivity screen = open(ZmyzScanActivity.class, "ZSHY_A_03");
        Intent scan = awaitScanner();
        // A result built by hand stands for a scan whose text points to an unrelated host.
        Intent result = new Intent().putExtra(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_SUCCESS)
                .putExtra(CodeUtils.RESULT_STRING, "https://elsewhere.example/x");
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, result);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "扫描结果不属于本平台业务"));
        // A refused code loads nothing into the page.
        assertEquals(null, shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void designatedInstitutionsAreListedAndSearched() {
        syncCodes();
        FwzyDdydActivity screen = open(FwzyDdydActivity.class, "FWZY_A_01");
        awaitShown(screen, "秦皇岛市第一医院");
        awaitShown(screen, "三级甲等");
        click(screen, R.id.btn_query);
        Intent query = awaitStarted(FwzyDdydSearchActivity.class);
        FwzyDdydSearchActivity search = launch(FwzyDdydSearchActivity.class, query);
        ((InputBox) search.findViewById(R.id.name)).setEditText(" 第一 ");
        click(search, R.id.btn_query);
        Intent result = shadowOf(search).getResultIntent();
        assertEquals("第一", result.getStringExtra("name"));
        // Result code 1 is what the search screen returns; the list screen acts on it to filter.
        shadowOf(screen).receiveResult(query, 1, result);
        // The filter is done once the non-matching hospital is gone, and only then is the matching
        // one checked.
        await(() -> find(screen.getWindow().getDecorView(), "秦皇岛市中医医院") == null);
        awaitShown(screen, "秦皇岛市第一医院");
        // The cancel button shows while a filter is in force.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_cancel).getVisibility());
    }

    @Test
    public void theNextPageOfASearchKeepsTheSearch() {
        com.google.gson.JsonArray rows = server.array("fwzyDdyd");
        // Adds 22 copies: 12 named with "第一分院" and 10 others, so with the original first hospital
        // 13 rows match "第一".
        for (int i = 0; i < 22; i++) {
            com.google.gson.JsonObject row = rows.get(0).getAsJsonObject().deepCopy();
            row.addProperty("akb021", (i < 12 ? "第一分院" : "其他医院") + i);
            rows.add(row);
        }
        FwzyDdydActivity screen = open(FwzyDdydActivity.class, "FWZY_A_01");
        click(screen, R.id.btn_query);
        shadowOf(screen).receiveResult(awaitStarted(FwzyDdydSearchActivity.class), 1,
                new Intent().putExtra("name", "第一").putExtra("address", "").putExtra("mmjbjb", ""));
        // The first page holds ten rows, so three matches remain for the next page.
        await(() -> rows(screen, R.id.srv) == 10);
        ((RecyclerView) screen.findViewById(R.id.srv)).scrollBy(0, 100000);
        await(() -> rows(screen, R.id.srv) > 10);
        // Fourteen only if the next page keeps the name filter; without it, other rows would
        // follow.
        assertEquals(13 + 1, rows(screen, R.id.srv)); // the 13 found, then the end footer
    }

    @Test
    public void designatedInstitutionsAreSearchedByAddress() {
        FwzyDdydActivity screen = open(FwzyDdydActivity.class, "FWZY_A_01");
        awaitShown(screen, "秦皇岛市第一医院");
        click(screen, R.id.btn_query);
        Intent query = awaitStarted(FwzyDdydSearchActivity.class);
        FwzyDdydSearchActivity search = launch(FwzyDdydSearchActivity.class, query);
        ((InputBox) search.findViewById(R.id.address)).setEditText("海港区建国路1号");
        click(search, R.id.btn_query);
        shadowOf(screen).receiveResult(query, 1, shadowOf(search).getResultIntent());
        await(() -> find(screen.getWindow().getDecorView(), "秦皇岛市第一医院") == null);
        awaitShown(screen, "秦皇岛市中医医院");
    }

    @Test
    public void drugCatalogueIsListedAndSearched() {
        syncCodes();
        FwzyYpmlActivity screen = open(FwzyYpmlActivity.class, "FWZY_A_03");
        awaitShown(screen, "阿莫西林胶囊");
        awaitShown(screen, "限二线用药");
        // Typing filters the list with no separate search screen.
        type(screen, R.id.et_content, "诺和灵");
        awaitShown(screen, "胰岛素注射液");
        await(() -> find(screen.getWindow().getDecorView(), "阿莫西林胶囊") == null);
        type(screen, R.id.et_content, "不存在的药");
        // A search with no match shows the no-data image in place of the list.
        await(() -> screen.findViewById(R.id.iv_nodata).getVisibility() == View.VISIBLE);
    }

    @Test
    public void drugCatalogueLoadsItsNextPageAtTheEnd() {
        FwzyYpmlActivity screen = open(FwzyYpmlActivity.class, "FWZY_A_03");
        await(() -> rows(screen, R.id.srv) == 10);
        ((RecyclerView) screen.findViewById(R.id.srv)).scrollBy(0, 100000);
        await(() -> rows(screen, R.id.srv) > 10);
        // Loading more must keep the list shown rather than swap in the no-data image.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.srv).getVisibility());
    }

    @Test
    public void drugCatalogueLoadsMoreAgainAfterASearch() {
        FwzyYpmlActivity screen = open(FwzyYpmlActivity.class, "FWZY_A_03");
        type(screen, R.id.et_content, "诺和灵");
        awaitShown(screen, "胰岛素注射液");
        // Clearing the text restores the full first page; paging must then work again after the
        // search.
        type(screen, R.id.et_content, "");
        await(() -> rows(screen, R.id.srv) == 10);
        ((RecyclerView) screen.findViewById(R.id.srv)).scrollBy(0, 100000);
        await(() -> rows(screen, R.id.srv) > 10);
    }

    @Test
    public void treatmentCatalogueIsListed() {
        syncCodes();
        FwzyZlmlActivity screen = open(FwzyZlmlActivity.class, "FWZY_A_02");
        awaitShown(screen, "磁共振平扫");
        awaitShown(screen, "乙类");
    }

    @Test
    public void chronicDiseaseCatalogueIsShown() {
        FwzyMbmlActivity screen = open(FwzyMbmlActivity.class, "FWZY_A_09");
        WebView page = screen.findViewById(R.id.webView);
        // The catalogue arrives as HTML loaded with a base URL, so the test waits for that load
        // and checks a table row in its data.
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<td>糖尿病</td><td>1500元/年</td>"));
    }

    @Test
    public void designatedMedicalInstitutionsAreListedAndAnEmptySearchIsShown() {
        YlbxddyljgActivity screen = open(YlbxddyljgActivity.class, "GGXX_A_02");
        awaitShown(screen, "石家庄市第一医院");
        View row = listRow(find(screen.getWindow().getDecorView(), "石家庄市第一医院"));
        // texts, from the test helpers, joins each shown text with a newline; the level appears as
        // its raw code KB_1 because codes were not synced in this test.
        assertEquals("石家庄市第一医院\n类别：\n综合医院\n地址：\n长安区范西路36号\n地区：\n长安区\n地址：\n石家庄市长安区范西路36号\n"
                + "等级：\nKB_1\n营业：\n全天\n", texts(row, false));
        click(screen, R.id.iv_query);
        Intent query = awaitStarted(FwzyDdydSearchActivity.class);
        // A name that matches nothing must show the no-message view rather than an empty list.
        shadowOf(screen).receiveResult(query, 1, new Intent().putExtra("name", "无此机构").putExtra("mmjbjb", ""));
        await(() -> screen.findViewById(R.id.nomsg).getVisibility() == View.VISIBLE);
    }

    @Test
    public void anInstitutionSearchShowsOnlyItsRows() {
        YlbxddyljgActivity screen = open(YlbxddyljgActivity.class, "GGXX_A_02");
        // The unfiltered list holds three institutions, and the search leaves one.
        await(() -> rows(screen, R.id.sv1) == 3);
        click(screen, R.id.iv_query);
        shadowOf(screen).receiveResult(awaitStarted(FwzyDdydSearchActivity.class), 1,
                new Intent().putExtra("name", "中医").putExtra("address", "").putExtra("mmjbjb", ""));
        await(() -> rows(screen, R.id.sv1) == 1);
        awaitShown(screen, "石家庄市中医院");
    }

    @Test
    public void designatedPharmaciesAreListed() {
        awaitShown(open(YlbxddydActivity.class, "GGXX_A_03"), "乐仁堂医药连锁中山店");
    }

    @Test
    public void theLastPharmacyPageEndsTheList() {
        com.google.gson.JsonArray rows = server.data().getAsJsonObject("sjzfwzy").getAsJsonArray("ylbxyd");
        for (int i = 0; i < 10; i++) {
            com.google.gson.JsonObject row = rows.get(0).getAsJsonObject().deepCopy();
            row.addProperty("AKA001", "乐仁堂分店" + i);
            rows.add(row);
        }
        YlbxddydActivity screen = open(YlbxddydActivity.class, "GGXX_A_03");
        // The first page shows ten of the twelve.
        await(() -> rows(screen, R.id.sv1) == 10);
        ((RecyclerView) screen.findViewById(R.id.sv1)).scrollBy(0, 100000);
        // Thirteen only if the second page adds the last two and the list then shows its end
        // footer.
        await(() -> rows(screen, R.id.sv1) == 12 + 1); // all 12, then the end footer
    }

    @Test
    public void pharmaciesOfAllLevelsAreSearched() {
        syncCodes();
        YlbxddydActivity screen = open(YlbxddydActivity.class, "GGXX_A_03");
        await(() -> rows(screen, R.id.sv1) == 2);
        click(screen, R.id.iv_query);
        Intent query = awaitStarted(FwzyDdydSearchActivity.class);
        FwzyDdydSearchActivity search = launch(FwzyDdydSearchActivity.class, query);
        ((InputBox) search.findViewById(R.id.name)).setEditText("神威");
        ((Spinner) search.findViewById(R.id.spinner)).setSelection(3); // 全部, after the levels KB_1 to KB_3
        click(search, R.id.btn_query);
        shadowOf(screen).receiveResult(query, 1, shadowOf(search).getResultIntent());
        // The wait for one row shows the name filter applied across all levels.
        await(() -> rows(screen, R.id.sv1) == 1);
        awaitShown(screen, "神威大药房裕华店");
    }

    @Test
    public void workInjuryInstitutionsAreListed() {
        awaitShown(open(QygsddyljgActivity.class, "GGXX_A_04"), "河北医科大学第三医院");
    }

    @Test
    public void insuranceDrugListIsListed() {
        awaitShown(open(YlbxypmlActivity.class, "GGXX_A_05"), "阿莫西林");
    }

    @Test
    public void cancellingADrugListSearchShowsTheWholeList() {
        YlbxypmlActivity screen = open(YlbxypmlActivity.class, "GGXX_A_05");
        // Three rows unfiltered; one matches "胰岛素"; cancel must bring back all three.
        await(() -> rows(screen, R.id.sv1) == 3);
        click(screen, R.id.iv_query);
        shadowOf(screen).receiveResult(awaitStarted(FwzyDdydSearchActivity.class), 1,
                new Intent().putExtra("name", "胰岛素").putExtra("address", "").putExtra("mmjbjb", ""));
        await(() -> rows(screen, R.id.sv1) == 1);
        click(screen, R.id.iv_cancel);
        await(() -> rows(screen, R.id.sv1) == 3);
        awaitShown(screen, "阿莫西林");
    }

    @Test
    public void medicalServiceItemsAreListed() {
        awaitShown(open(YlbxylfwActivity.class, "GGXX_A_06"), "血常规");
    }

    @Test
    public void payableItemsAreListedForAnId() {
        IdcardInputActivity input = open(IdcardInputActivity.class, "UU_ZZJF_KC");
        ((InputBox) input.findViewById(R.id.idcard_input)).setEditText("13030219850315123");
        click(input, R.id.btn_ok);
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
        // Idling lets the refusal finish before the field is refilled with the valid ID.
        shadowOf(Looper.getMainLooper()).idle();
        ((InputBox) input.findViewById(R.id.idcard_input)).setEditText(ZHANG);
        click(input, R.id.btn_ok);
        CcjmPayInfoActivity list = launch(CcjmPayInfoActivity.class, awaitStarted(CcjmPayInfoActivity.class));
        // The not-yet-open item is tapped first, before the open one that starts the detail
        // screen.
        tapRow(list, "灵活就业人员缴费（暂未开通）");
        tapRow(list, "城乡居民基本医疗保险");
        Intent detail = awaitStarted(CxjmPersondetailActivity.class);
        // The detail receives the business code and the ID typed on the first screen.
        assertEquals("cxjm", detail.getStringExtra("ywcode"));
        assertEquals(ZHANG, detail.getStringExtra("idcard"));
    }

    @Test
    public void anIdWithoutPayableItemsIsTold() {
        // Launched directly with the extras the ID screen passes, skipping ID entry.
        CcjmPayInfoActivity list = launch(CcjmPayInfoActivity.class,
                new Intent(app(), CcjmPayInfoActivity.class).putExtra("idcard", LI).putExtra("type", "CXJM"));
        tapRow(list, "城乡居民基本医疗保险");
        awaitShown(list, "暂无缴费信息");
    }

    @Test
    public void payableItemShowsTheNameMasked() {
        CcjmPayInfoActivity list = launch(CcjmPayInfoActivity.class,
                new Intent(app(), CcjmPayInfoActivity.class).putExtra("idcard", ZHANG).putExtra("type", "CXJM"));
        tapRow(list, "城乡居民基本医疗保险");
        CxjmPersondetailActivity pay = launch(CxjmPersondetailActivity.class, awaitStarted(CxjmPersondetailActivity.class));
        // Only the last character of the name stays readable; the rest is masked.
        assertEquals("*明", text(pay, R.id.re_name));
    }

    @Test
    public void pensionItemShowsThePensionTip() {
        CcjmPayInfoActivity list = launch(CcjmPayInfoActivity.class,
                new Intent(app(), CcjmPayInfoActivity.class).putExtra("idcard", ZHANG).putExtra("type", "CXJM"));
        tapRow(list, "城乡居民基本养老保险");
        launch(CxjmPersondetailActivity.class, awaitStarted(CxjmPersondetailActivity.class));
        // The pension detail opens a dialog with the contribution-period tip; the wait ends when
        // its text is shown.
        await(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "2025年度城乡居民养老保险缴费期为2025年1月1日至12月31日，缴费档次可在缴费前选定。") != null);
    }

    @Test
    public void contributionIsOrderedAndPaymentStaysUnpaid() {
        CcjmPayInfoActivity list = launch(CcjmPayInfoActivity.class,
                new Intent(app(), CcjmPayInfoActivity.class).putExtra("idcard", ZHANG).putExtra("type", "CXJM"));
        tapRow(list, "城乡居民基本医疗保险");
        CxjmPersondetailActivity pay = launch(CxjmPersondetailActivity.class, awaitStarted(CxjmPersondetailActivity.class));
        // The detail opens a dialog first; it is dismissed so the amount and the Next button can
        // be used.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("380.00", text(pay, R.id.yingjiaojineb));
        click(pay, R.id.btnNext);
        // The server starts with one transaction, so a second one shows that ordering reached it.
        await(() -> server.array("ccjmTransactions").size() == 2);
        awaitShown(launch(BillActivity.class, new Intent(app(), BillActivity.class).putExtra("idcard", ZHANG)),
                "2025年度城乡居民基本医疗保险");
        // The new transaction keeps state "01" as ordering alone does not pay it.
        assertEquals("01", server.array("ccjmTransactions").get(1).getAsJsonObject().get("tradeState").getAsString());
        // No toast means ordering raised no error.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void voucherIsPrintedAsPdf() throws Exception {
        JfpzDyActivity screen = launch(JfpzDyActivity.class,
                new Intent(app(), JfpzDyActivity.class).putExtra("idcard", ZHANG).putExtra("title", "缴费凭证打印"));
        // The screen is opened with a valid ID, so OK goes straight to printing.
        click(screen, R.id.btnOk);
        String pdf = awaitPdf();
        // The voucher must list the paid bill's order number with its amount.
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("B2024CXJMYL0001 200.00"));
    }

    @Test
    public void voucherNeedsAValidIdWithPaidRecords() {
        JfpzDyActivity screen = launch(JfpzDyActivity.class,
                new Intent(app(), JfpzDyActivity.class).putExtra("idcard", "123").putExtra("title", "缴费凭证打印"));
        click(screen, R.id.btnOk);
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        ((InputBox) screen.findViewById(R.id.idcardInput)).setEditText(LI);
        click(screen, R.id.btnOk);
        Intent[] next = new Intent[1];
        // Any started screen is taken here; the next line checks that it is the message screen.
        await(() -> (next[0] = nextStarted()) != null);
        assertEquals(ShowMessageActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("未查询到缴费记录", next[0].getStringExtra("message"));
    }

    @Test
    public void billsAreListedAndShowTheOrderNumberAsQrCode() {
        CcjmPayInfoActivity list = launch(CcjmPayInfoActivity.class,
                new Intent(app(), CcjmPayInfoActivity.class).putExtra("idcard", ZHANG).putExtra("type", "CXJM"));
        // The close button on the payment list leads on to the bill list for the same ID.
        click(list, R.id.webclose);
        BillActivity bills = launch(BillActivity.class, awaitStarted(BillActivity.class));
        tapRow(bills, "2024年度城乡居民基本养老保险");
        BillDetailActivity detail = launch(BillDetailActivity.class, awaitStarted(BillDetailActivity.class));
        assertEquals("B2024CXJMYL0001", text(detail, R.id.dingdanhao));
        assertEquals("已实缴", text(detail, R.id.tradeState));
        // The order number is drawn as a QR code, so the image view must hold a drawable.
        assertNotNull(((ImageView) detail.findViewById(R.id.image)).getDrawable());
    }
}
