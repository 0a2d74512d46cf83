/*
 * Runs the employment, talent and labour-relations screens against the test server and checks what
 * each shows or files. Screens are opened with the same id and title_name extras the home grid
 * sets, and forms are filled through InputBox and NiceSpinner helpers. Results are checked with an
 * exact-text search of the visible view tree. Tests that show coded values first copy the server's
 * aa10 code table into the app database with syncCodes. Error answers are detected through the
 * ShowMessageActivity intent they start, which awaitMessage waits for.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.jycy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.neusoft.simobile.ggfw.qhd.AppTestCase;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.db.SqlCore;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AA10Bean;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ShowMessageActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ldgx.LdjctsActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ldgx.LdjctsResultActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ldgx.YgbaActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc.RsrcDaxxActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc.RsrcGxbysdacxActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc.RsrcZchgryActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc.RsrcZchgrySecondActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc.RsrcZyjnCjcxActivity;
import com.neusoft.ui.inputbox.InputBox;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Employment (E1-E8), talent (R1-R4) and labour-relations (G1-G3) jobs against the server stand-in. */
public class JycyJobsTest extends AppTestCase {

    /**
     * ZHANG has records in the server data for most screens; LI is used where the tests expect no
     * loans or no employment filing.
     */
    private static final String ZHANG = "130302198503151236";
    private static final String LI = "130303199207082345";

    /** Opens a screen as the home grid does for the item: extras id and title_name. */
    private static <T extends Activity> T open(Class<T> type, String id) {
        // The item id is passed as both id and title_name.
        return launch(type, new Intent(app(), type).putExtra("id", id).putExtra("title_name", id));
    }

    /** Whether a shown view of the screen holds exactly this text. */
    private static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /**
     * Matches the whole text exactly, unlike a substring search, so "1" does not match "100000".
     * Only each view's own visibility is tested, but because the walk starts at the root, anything
     * under a GONE or INVISIBLE parent is skipped.
     */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sets the text on the InputBox field directly, without key events.
     */
    private static void input(Activity activity, int id, String text) {
        ((InputBox) activity.findViewById(id)).setEditText(text);
    }

    /** Taps a NiceSpinner and picks the entry at index. */
    private static void pick(Activity activity, int id, int index) {
        // The click opens the spinner's list as an alert dialog; the entry is chosen by its
        // position in that dialog.
        click(activity, id);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    private static void awaitShown(Activity activity, String text) {
        await(() -> shows(activity, text));
    }

    /** The code table as the start stores it from the server. */
    private static void syncCodes() {
        // The anonymous TypeToken subclass keeps the List<AA10Bean> element type for Gson, which a
        // plain class literal would lose to erasure; the rows go into the app database through
        // SqlCore.
        List<AA10Bean> codes = new Gson().fromJson(server.array("aa10"), new TypeToken<List<AA10Bean>>() { }.getType());
        new SqlCore(app()).insertData(codes);
    }

    private static void awaitMessage(String message) {
        // Each poll reads one started intent and ignores it unless it is a ShowMessageActivity
        // with the expected message, so other screens started on the way are skipped.
        await(() -> {
            Intent next = nextStarted();
            return next != null && ShowMessageActivity.class.getName().equals(next.getComponent().getClassName())
                    && message.equals(next.getStringExtra("message"));
        });
    }

    @Test
    public void certificateIsLookedUpByIdAndName() {
        syncCodes();
        JycyJycyzActivity screen = open(JycyJycyzActivity.class, "JYCY_A_01");
        input(screen, R.id.input_name, "张明");
        input(screen, R.id.input_idcard, ZHANG);
        // With name and ID number filled, the query fills the certificate fields and shows the
        // result scroll view.
        click(screen, R.id.btn_query);
        await(() -> "1303002019000123".equals(text(screen, R.id.tv_jycyNum)));
        assertEquals("2019-01-01", text(screen, R.id.tv_jycyFzrq));
        assertEquals("首次发证", text(screen, R.id.tv_jycyFzlb));
        assertEquals("否", text(screen, R.id.tv_jycySfws));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.scrollView).getVisibility());
    }

    @Test
    public void certificateQueryChecksInputAndReportsAMismatch() {
        JycyJycyzActivity screen = open(JycyJycyzActivity.class, "JYCY_A_01");
        input(screen, R.id.input_idcard, ZHANG);
        // Without a name the query stops at the name prompt; a ten-character ID number is refused
        // on the screen; a name that does not match the ID number reaches the server, whose
        // not-found message opens the message screen and leaves the results hidden.
        click(screen, R.id.btn_query);
        assertEquals("请输入姓名", text(screen, R.id.tv_errorMsg));
        input(screen, R.id.input_name, "张明");
        input(screen, R.id.input_idcard, "1303021985");
        click(screen, R.id.btn_query);
        assertEquals("请输入正确的身份证", text(screen, R.id.tv_errorMsg));
        input(screen, R.id.input_name, "李华");
        input(screen, R.id.input_idcard, ZHANG);
        click(screen, R.id.btn_query);
        awaitMessage("未查询到就业创业证信息");
        assertEquals(View.GONE, screen.findViewById(R.id.scrollView).getVisibility());
    }

    @Test
    public void loanHubOpensTheThreeLoanRecords() {
        CydbdkTabActivity hub = open(CydbdkTabActivity.class, "JYCY_C_01");
        // Each of the three buttons starts its own record screen, checked right after its click.
        click(hub, R.id.sq);
        assertEquals(JycyDksqActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(hub, R.id.fk);
        assertEquals(JycyDkfkActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(hub, R.id.hk);
        assertEquals(JycyDkhkActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void loanApplicationsShowTheSignedInPersonsRecords() {
        login(ZHANG);
        JycyDksqActivity screen = launch(JycyDksqActivity.class);
        // The signed-in person's application records appear, and the no-data image stays gone.
        awaitShown(screen, "100000");
        assertEquals(View.GONE, screen.findViewById(R.id.iv_nodata).getVisibility());
    }

    @Test
    public void loanDisbursementsShowTheSignedInPersonsRecords() {
        login(ZHANG);
        // The disbursement list must show a record month from the signed-in person's data.
        awaitShown(launch(JycyDkfkActivity.class), "201904");
    }

    @Test
    public void loanRepaymentsShowTheSignedInPersonsRecords() {
        login(ZHANG);
        JycyDkhkActivity screen = launch(JycyDkhkActivity.class);
        awaitShown(screen, "201905");
        assertEquals(View.GONE, screen.findViewById(R.id.iv_nodata).getVisibility());
        // The exact match tells the short values 1 and 102 apart from longer numbers on the same
        // screen such as the amounts.
        assertTrue(shows(screen, "1") && shows(screen, "102"));
    }

    @Test
    public void aPersonWithoutLoansSeesTheEmptyState() {
        // LI has no loan records, so the list loads empty and the no-data image turns visible.
        login(LI);
        JycyDkhkActivity screen = launch(JycyDkhkActivity.class);
        await(() -> screen.findViewById(R.id.iv_nodata).getVisibility() == View.VISIBLE);
    }

    @Test
    public void unemploymentRegistrationsShow() {
        login(ZHANG);
        // Each record screen here is opened with its home-grid item id and checked for one value
        // from the signed-in person's server data.
        awaitShown(open(JycySyjlActivity.class, "JYCY_C_04"), "失业保险");
    }

    @Test
    public void employmentDifficultyStatusShows() {
        login(ZHANG);
        awaitShown(open(JycyJyknDxrdActivity.class, "JYCY_C_05"), "王敏");
    }

    @Test
    public void employmentRecordsShow() {
        login(ZHANG);
        awaitShown(open(JycyJyjlActivity.class, "JYCY_C_06"), "秦皇岛港股份有限公司");
    }

    @Test
    public void titleHoldersAreFoundThroughTheirExamBatch() {
        RsrcZchgryActivity list = open(RsrcZchgryActivity.class, "RSRC_D_05");
        // The batch list must load before position 2 has a view holder;
        // findViewHolderForAdapterPosition returns null for positions not laid out.
        awaitShown(list, "2023年度中级经济专业技术资格考试");
        androidx.recyclerview.widget.RecyclerView srv = list.findViewById(R.id.srv);
        srv.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = nextStarted();
        // Tapping the third batch passes 0101 in value1 to the holders screen.
        assertEquals("0101", intent.getStringExtra("value1"));
        RsrcZchgrySecondActivity holders = launch(RsrcZchgrySecondActivity.class, intent);
        type(holders, R.id.edit_query, "李华");
        // Searching before a field is chosen in the spinner is refused with a prompt; after entry
        // 1 is picked, the same name finds the holder and the employer label is shown.
        click(holders, R.id.btn_seach);
        assertTrue(shows(holders, "请选择检索内容！"));
        pick(holders, R.id.niceSpinner, 1);
        click(holders, R.id.btn_seach);
        awaitShown(holders, "秦皇岛银行");
        assertTrue(shows(holders, "工作单位"));
        // A name with no holders shows the no-message image.
        type(holders, R.id.edit_query, "王五");
        click(holders, R.id.btn_seach);
        await(() -> holders.findViewById(R.id.iv_no_msg).getVisibility() == View.VISIBLE);
    }

    @Test
    public void graduateArchivesAreSearchedByYearAndName() {
        RsrcGxbysdacxActivity screen = open(RsrcGxbysdacxActivity.class, "RSRC_D_04");
        type(screen, R.id.edit_query, "李华");
        click(screen, R.id.btn_seach);
        assertTrue(shows(screen, "请选择毕业年份！"));
        // The year index is computed from the clock as current year minus 2015 plus one, so a
        // current year five after 2015 picks index 6; the second spinner picks entry 1, then entry
        // 2 for the search that finds nothing.
        pick(screen, R.id.niceSpinner1, Calendar.getInstance().get(Calendar.YEAR) - 2015 + 1);
        pick(screen, R.id.niceSpinner2, 1);
        click(screen, R.id.btn_seach);
        awaitShown(screen, "燕山大学");
        pick(screen, R.id.niceSpinner2, 2);
        click(screen, R.id.btn_seach);
        await(() -> screen.findViewById(R.id.iv_no_msg).getVisibility() == View.VISIBLE);
    }

    @Test
    public void personnelArchivesAreFoundByNameAndId() {
        syncCodes();
        RsrcDaxxActivity screen = launch(RsrcDaxxActivity.class);
        // A name in Latin letters is refused on the screen with the name-format error; the ID
        // number stays filled for the second try.
        input(screen, R.id.input_name, "zhang");
        input(screen, R.id.input_idcard, ZHANG);
        click(screen, R.id.btn_query);
        assertEquals("姓名输入不正确", text(screen, R.id.tv_error_msg));
        input(screen, R.id.input_name, "张明");
        click(screen, R.id.btn_query);
        awaitShown(screen, "秦皇岛市人才交流中心");
        assertTrue(shows(screen, "2008-07-15") && shows(screen, "在库"));
    }

    @Test
    public void examResultsAreFoundByAnyTwoOfTicketNameAndId() {
        RsrcZyjnCjcxActivity screen = launch(RsrcZyjnCjcxActivity.class);
        input(screen, R.id.input_name, "李华");
        click(screen, R.id.btn_query);
        // One field alone is refused with the any-two prompt; name plus ticket number is enough
        // for the server to return the score and trade.
        assertEquals("请填写任意两项", text(screen, R.id.tv_error_msg));
        input(screen, R.id.input_zkzh, "1303202300123");
        click(screen, R.id.btn_query);
        await(() -> "85".equals(text(screen, R.id.tv_zhcj)));
        assertEquals("电工", text(screen, R.id.tv_zy));
    }

    @Test
    public void unknownExamResultEmptiesTheScreen() {
        RsrcZyjnCjcxActivity screen = launch(RsrcZyjnCjcxActivity.class);
        // Ticket and ID number with no stored result: the server's message opens the message
        // screen and the result view is hidden.
        input(screen, R.id.input_zkzh, "1303202300999");
        input(screen, R.id.input_idcard, LI);
        click(screen, R.id.btn_query);
        awaitMessage("未查询到成绩信息");
        assertEquals(View.GONE, screen.findViewById(R.id.scroll_view).getVisibility());
    }

    @Test
    public void complaintIsFiledUnderTheNumberTheServerGives() {
        LdjctsActivity screen = open(LdjctsActivity.class, "LDGX_A_01");
        // The complaint number is fetched when the screen opens, so the test waits for it before
        // filling the form.
        await(() -> text(screen, R.id.jbbh).endsWith("002"));
        type(screen, R.id.xm, "张明");
        type(screen, R.id.wfxw, "未签劳动合同");
        // Submitting without the unit name stops at a toast.
        screen.findViewById(R.id.buttonSave).performClick();
        assertEquals("请输入单位名称", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.dwmc, "某建筑公司");
        screen.findViewById(R.id.buttonSave).performClick();
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("劳动监察投诉成功"));
        // The filed record is read from the server's ldjcts array at index 1; it must carry the
        // on-screen number as ABA071, the unit as AAB004 and the conduct as BBA07AD.
        com.google.gson.JsonObject filed = server.array("ldjcts").get(1).getAsJsonObject();
        assertEquals(text(screen, R.id.jbbh), filed.get("ABA071").getAsString());
        assertEquals("某建筑公司", filed.get("AAB004").getAsString());
        assertEquals("未签劳动合同", filed.get("BBA07AD").getAsString());
        // A second submit of the same form, with the same number, must end in the failure toast.
        screen.findViewById(R.id.buttonSave).performClick();
        await(() -> "劳动监察投诉失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void complaintResultIsFoundByItsNumber() {
        LdjctsResultActivity screen = open(LdjctsResultActivity.class, "LDGX_A_02");
        type(screen, R.id.cjbbh, "20240301001");
        // A known complaint number fills the handling opinion and the unit; an unknown one ends in
        // the lookup-failed toast.
        click(screen, R.id.btn2);
        await(() -> "已责令限期支付，企业已支付拖欠工资".equals(text(screen, R.id.cslyj)));
        assertEquals("海港区某商贸公司", text(screen, R.id.cdwmc));
        type(screen, R.id.cjbbh, "20990101001");
        click(screen, R.id.btn2);
        await(() -> "劳动监察投诉结果查询失败，请确认编号正确再试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void employmentFilingShowsTheSignedInPersonsContract() {
        login(ZHANG);
        YgbaActivity screen = open(YgbaActivity.class, "LDGX_A_03");
        // The filing screen loads the signed-in person's employer and contract start without any
        // input.
        await(() -> "秦皇岛港股份有限公司".equals(text(screen, R.id.orgName)));
        assertEquals("2019-01-01", text(screen, R.id.contract_startdate));
    }

    @Test
    public void aPersonWithoutAFilingIsToldSo() {
        login(LI);
        open(YgbaActivity.class, "LDGX_A_03");
        // LI has no filing, which is reported by a toast, not by the message screen.
        await(() -> "该人员无用工备案信息".equals(ShadowToast.getTextOfLatestToast()));
    }
}
