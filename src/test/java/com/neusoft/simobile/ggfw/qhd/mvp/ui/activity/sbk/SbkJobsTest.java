/*
 * Walks the social security card services through their screens and checks both what is shown and
 * what the test server records: card details, contact changes, loss reports and their
 * cancellation, service passwords, card applications with photo uploads, service outlets and
 * production progress. Screens are reached either by tapping the service on the home grid with
 * fromHome or by launching the intent the grid would build with item. Multi-screen flows are
 * chained by launching each next started intent by hand. Server state is read and set through
 * card, sentCode and server.data(), while dialogs, fragments, PIN boxes, camera and face-check
 * results are driven by the helpers here.
 */
package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.Manifest;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.neusoft.simobile.ggfw.qhd.AppTestCase;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.qhd.app.utils.db.SqlCore;
import com.neusoft.simobile.ggfw.qhd.app.utils.esscsbk.EsscSBKCommonUtil;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AA10Bean;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.FaceVerifyActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.Main2Activity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.SbkGsOther;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.SbkGsOwn;
import com.neusoft.ui.inputbox.InputBox;
import com.neusoft.ui.inputbox.InputBox2;
import com.neusoft.ui.inputbox.InputBoxTwo;
import com.neusoft.ui.widget.PayEditText;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

/** The social security card jobs, from the intents the home grid builds (UrlUtils item ids). */
public class SbkJobsTest extends AppTestCase {

    /**
     * Public so other test classes can sign in the same person.
     */
    public static final String ZHANG = "130302198503151236";

    /**
     * Builds the intent the home grid sends: the screen class with the item id and the shown
     * service name as title_name.
     */
    static Intent item(Class<?> screen, String id, String name) {
        return new Intent(app(), screen).putExtra("id", id).putExtra("title_name", name);
    }

    /** Taps a service on the home grid (Main2Activity), as a user opens it; the intent of the screen it starts. */
    public static Intent fromHome(String name) {
        // Adds no condition beyond the service name appearing.
        return fromHome(name, () -> true);
    }

    /** The same once the home screen's own loading, that the service needs, is done. */
    public static Intent fromHome(String name, BooleanSupplier loaded) {
        // The loaded condition is checked in the same wait as the name, so the tap cannot come
        // before the home data the service depends on is ready.
        Main2Activity home = launch(Main2Activity.class);
        await(() -> withText(home.getWindow().getDecorView(), name) != null && loaded.getAsBoolean());
        View item = withText(home.getWindow().getDecorView(), name);
        // When the matched view is not clickable itself, the loop climbs to the nearest clickable
        // ancestor, so the tap reaches whatever handles the grid cell.
        while (!item.isClickable()) {
            item = (View) item.getParent();
        }
        item.performClick();
        // Idling the main looper runs the click's posted work before the started intent is read
        // off the home activity.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    @After
    public void dropCardUtil() {
        // Runs after every test and destroys the EsscSBKCommonUtil instance obtained for the
        // application before the next test begins.
        EsscSBKCommonUtil.getInstance(app()).destroy();
    }

    public static JsonObject card(String idcard) {
        // The card record the server keeps for an ID number; tests read fields such as phone,
        // status, lossReason and password from it, and set status or password before a flow.
        return server.data().getAsJsonObject("sbk").getAsJsonObject(idcard);
    }

    static String sentCode(String mobile) {
        // The SMS code the server recorded for a mobile number under sbkSmsCodes, read instead of
        // a real message.
        return server.data().getAsJsonObject("sbkSmsCodes").get(mobile).getAsString();
    }

    /** Passes the phone check that the application screen starts: 13712345678 and the code sent to it. */
    private static void passPhoneCheck(SbkSlMainActivity main) {
        // The application screen has already started the phone check; its intent is taken off the
        // main screen and launched.
        SbkSlMobileCheckActivity a = launch(SbkSlMobileCheckActivity.class, shadowOf(main).getNextStartedActivity());
        ((InputBox) a.findViewById(R.id.input_tel)).setEditText("13712345678");
        click(a, R.id.tv_getcode);
        // The code is read only after the sent toast appears, so the server has recorded it.
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((InputBox) a.findViewById(R.id.input_code)).setEditText(sentCode("13712345678"));
        click(a, R.id.button_submit);
        // peek leaves the next screen's intent in place for the caller to read.
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
    }

    /** The code table as the start screen stores it. */
    static void syncCodes() {
        List<AA10Bean> codes = new Gson().fromJson(server.array("aa10"), new TypeToken<List<AA10Bean>>() { }.getType());
        new SqlCore(app()).insertData(codes);
    }

    /** Whether a view under root shows the text. */
    public static boolean shows(View root, String text) {
        // Substring match; a matching TextView answers with its own isShown, which also requires
        // all its ancestors to be visible, and a hidden match does not stop the search of its
        // siblings.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root.isShown();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    static boolean dialogShows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the most recent dialog counts, and only while it is showing, so a dismissed dialog
        // no longer matches.
        return d != null && d.isShowing() && shows(d.getWindow().getDecorView(), text);
    }

    /** Taps the button of the latest dialog that reads label. */
    public static void tapDialog(String label) {
        // Clicks the labelled view inside the latest dialog, then idles the main looper so the
        // click's follow-up work runs before the caller continues.
        View button = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Fragment> T tab(FragmentActivity a, Class<T> type) {
        // Returns the first attached fragment of the class from the activity's support
        // FragmentManager; a missing tab fails the test with the class's simple name.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    static void typeDigits(Activity a, String digits) {
        // Feeds the PIN box one character at a time through PayEditText.add.
        PayEditText box = a.findViewById(R.id.PayEditText_pay);
        for (char c : digits.toCharArray()) {
            box.add(String.valueOf(c));
        }
    }

    /** An image file, as the camera or the photo album leaves one. */
    static File image(String name) throws IOException {
        // Copies the sbk_sfz_zm.png resource into external storage under the given name;
        // REPLACE_EXISTING lets tests reuse a name without an error. The source path is relative,
        // so it resolves against the working directory of the test run.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        Files.copy(new File("src/main/res/mipmap/sbk_sfz_zm.png").toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return file;
    }

    /** Takes a document picture on an upload screen: the camera screen hands back the file it saved. */
    static void takePicture(Activity a, int camera, String name) throws IOException {
        // Order matters: the camera view opens a choice dialog, its shoot button starts
        // TakePictureActivity, and the saved file's path is handed back as the filepath extra of
        // that request.
        click(a, camera);
        tapDialog("拍摄");
        Intent capture = shadowOf(a).getNextStartedActivity();
        assertEquals(TakePictureActivity.class.getName(), capture.getComponent().getClassName());
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("filepath", image(name).getPath()));
    }

    /** Runs the face check the screen started and hands its result back to the screen. */
    static void passFaceCheck(Activity screen) {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        // The screen starts the face check for a result; the intent must target FaceVerifyActivity
        // before it is launched.
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(FaceVerifyActivity.class.getName(), started.getComponent().getClassName());
        FaceVerifyActivity face = launch(FaceVerifyActivity.class, started);
        await(face::isFinishing);
        // The face screen's result code and intent are delivered to the waiting screen as if the
        // face screen had returned to it.
        shadowOf(screen).receiveResult(started, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
    }

    /** The message the app's error handler opens (ShowMessageActivity), once it opens. */
    static String awaitError() {
        // A one-element array carries the message out of the lambda; each poll drains started
        // intents until one has a message extra, dropping those without.
        String[] message = {null};
        await(() -> {
            for (Intent next = nextStarted(); message[0] == null && next != null; next = nextStarted()) {
                message[0] = next.getStringExtra("message");
            }
            return message[0] != null;
        });
        return message[0];
    }

    @Test
    public void showsCardInformation() {
        syncCodes();
        login(ZHANG);
        SbkXxActivity a = launch(SbkXxActivity.class, fromHome("社保卡信息查询"));
        // The fields fill in after the request returns; card number and phone are shown masked.
        await(() -> !text(a, R.id.tv_sbkh).isEmpty());
        assertEquals("A1****201", text(a, R.id.tv_sbkh));
        assertEquals("男", text(a, R.id.tv_sex));
        assertEquals("汉族", text(a, R.id.tv_nation));
        assertEquals("138****8000", text(a, R.id.tv_phone));
    }

    @Test
    public void cardInformationOfSomeoneWithoutCardShowsTheServerMessage() {
        login("130302196001014566");
        // Launched straight from the item intent; for a person without a card the server's
        // not-found message is expected.
        launch(SbkXxActivity.class, item(SbkXxActivity.class, "SBK_A_06", "社保卡信息查询"));
        assertEquals("未查询到社保卡信息", awaitError());
    }

    @Test
    public void changesCardPhoneAndAddress() {
        login(ZHANG);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        // From the home grid this service starts with a face check; the phone change screen is the
        // intent the finished face screen started.
        FaceVerifyActivity face = launch(FaceVerifyActivity.class, fromHome("个人信息修改"));
        await(face::isFinishing);
        SbkTelChangeActivity a = launch(SbkTelChangeActivity.class, shadowOf(face).getNextStartedActivity());
        InputBox2 old = a.findViewById(R.id.old_phone);
        // Waits for the masked current phone from the server, so the form is loaded before
        // editing.
        await(() -> old.getText().equals("138****8000"));
        ((InputBox2) a.findViewById(R.id.new_tel)).setEditText("13512345678");
        ((InputBox2) a.findViewById(R.id.new_address)).setEditText("海港区河北大街西段88号");
        // Submitting must write both the new phone and the new address to the server's card
        // record.
        click(a, R.id.ok);
        await(() -> dialogShows("社保卡联系方式修改成功"));
        assertEquals("13512345678", card(ZHANG).get("phone").getAsString());
        assertEquals("海港区河北大街西段88号", card(ZHANG).get("address").getAsString());
    }

    @Test
    public void newPhoneMustHaveElevenDigits() {
        login(ZHANG);
        SbkTelChangeActivity a = launch(SbkTelChangeActivity.class, item(SbkTelChangeActivity.class, "YLHAPP_SBK_GRXXXG", "个人信息修改"));
        ((InputBox2) a.findViewById(R.id.new_tel)).setEditText("1351234");
        // A seven-digit number is refused on the screen, and the server's phone keeps its earlier
        // value.
        click(a, R.id.ok);
        assertTrue(shows(a, "手机号不正确"));
        assertEquals("13800138000", card(ZHANG).get("phone").getAsString());
    }

    @Test
    public void phoneChangeShowsOneFieldEach() {
        login(ZHANG);
        SbkTelChangeActivity a = launch(SbkTelChangeActivity.class, item(SbkTelChangeActivity.class, "YLHAPP_SBK_GRXXXG", "个人信息修改"));
        // The star, the title and the field.
        assertEquals(3, ((ViewGroup) a.findViewById(R.id.new_tel)).getChildCount());
    }

    @Test
    public void changesCardPhoneWithSmsCode() {
        login(ZHANG);
        // The old phone arrives as an extra; submitting a new number must start the code screen
        // with that number as newPhone.
        SbkNewTelActivity a = launch(SbkNewTelActivity.class, new Intent(app(), SbkNewTelActivity.class).putExtra("oldPhone", "13800138000"));
        ((InputBoxTwo) a.findViewById(R.id.tel_num)).setEditText("13612345678");
        click(a, R.id.ok);
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("13612345678", next.getStringExtra("newPhone"));
        SbkTestYzmActivity b = launch(SbkTestYzmActivity.class, next);
        // Typing the code the server sent completes the change without a further button.
        typeDigits(b, sentCode("13612345678"));
        await(() -> card(ZHANG).get("phone").getAsString().equals("13612345678"));
    }

    @Test
    public void wrongSmsCodeChangesNothing() {
        login(ZHANG);
        SbkTestYzmActivity b = launch(SbkTestYzmActivity.class, new Intent(app(), SbkTestYzmActivity.class).putExtra("newPhone", "13612345678"));
        // The code table is replaced with one known code for the number, so the typed 222222
        // cannot match it; the server's error is shown and the card keeps its phone.
        server.data().add("sbkSmsCodes", new JsonObject());
        server.data().getAsJsonObject("sbkSmsCodes").addProperty("13612345678", "111111");
        typeDigits(b, "222222");
        assertEquals("验证码错误", awaitError());
        assertEquals("13800138000", card(ZHANG).get("phone").getAsString());
    }

    @Test
    public void reportsOwnCardLost() {
        login(ZHANG);
        SbkReportLossActivity a = launch(SbkReportLossActivity.class, fromHome("社保卡挂失"));
        View own = tab(a, SbkGsOwn.class).getView();
        // On the own-card tab, ticking mBt2 before submitting must send loss reason 2, and the
        // positive button of the confirmation dialog sends the report.
        own.findViewById(R.id.mBt2).performClick();
        own.findViewById(R.id.btn_submit).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> dialogShows("挂失成功"));
        assertEquals("挂失", card(ZHANG).get("status").getAsString());
        assertEquals("2", card(ZHANG).get("lossReason").getAsString());
    }

    @Test
    public void laterLossReportSendsTheReasonTicked() {
        login(ZHANG);
        // Two reports in a row, the first with mBt2 ticked and the second without; resetting
        // status before each keeps the already-lost refusal away from the second. Only the last
        // reason remains, 1 for the unticked case.
        for (boolean stolen : new boolean[] {true, false}) {
            card(ZHANG).addProperty("status", "正常");
            SbkReportLossActivity a = launch(SbkReportLossActivity.class, item(SbkReportLossActivity.class, "SBK_A_01", "社保卡挂失"));
            View own = tab(a, SbkGsOwn.class).getView();
            if (stolen) {
                own.findViewById(R.id.mBt2).performClick();
            }
            own.findViewById(R.id.btn_submit).performClick();
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            await(() -> dialogShows("挂失成功"));
        }
        assertEquals("1", card(ZHANG).get("lossReason").getAsString());
    }

    @Test
    public void cardAlreadyLostIsNotReportedAgain() {
        // The card is marked lost before login, so the report reaches the server's already-lost
        // refusal.
        card(ZHANG).addProperty("status", "挂失");
        login(ZHANG);
        SbkReportLossActivity a = launch(SbkReportLossActivity.class, item(SbkReportLossActivity.class, "SBK_A_01", "社保卡挂失"));
        tab(a, SbkGsOwn.class).getView().findViewById(R.id.btn_submit).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("该社保卡已挂失，请勿重复挂失", awaitError());
    }

    @Test
    public void reportsSomeoneElsesCardLostWithCodeSentToOwnPhone() {
        login(ZHANG);
        SbkReportLossActivity a = launch(SbkReportLossActivity.class, item(SbkReportLossActivity.class, "SBK_A_01", "社保卡挂失"));
        View other = tab(a, SbkGsOther.class).getView();
        InputBoxTwo phone = other.findViewById(R.id.mSjh);
        // The phone field is prefilled with the signed-in person's own phone, and the code for the
        // other person's report is sent to that phone.
        await(() -> phone.getText().equals("13800138000"));
        ((InputBoxTwo) other.findViewById(R.id.mSfzh)).setEditText("130303199207082345");
        ((InputBoxTwo) other.findViewById(R.id.mXm)).setEditText("李华");
        other.findViewById(R.id.mSendMessage).performClick();
        TextView send = other.findViewById(R.id.mSendMessage);
        // The send button's text turns into a countdown ending in s; the test waits for it before
        // reading the code.
        await(() -> send.getText().toString().endsWith("s"));
        ((InputBoxTwo) other.findViewById(R.id.mYzm)).setEditText(sentCode("13800138000"));
        other.findViewById(R.id.btn_submit).performClick();
        // The confirmation dialog must name the card holder; after confirming, only the other
        // person's card turns lost and the signed-in person's stays normal.
        assertTrue(dialogShows("李华"));
        tapDialog("确定");
        await(() -> shows(a, "挂失成功"));
        assertEquals("挂失", card("130303199207082345").get("status").getAsString());
        assertEquals("正常", card(ZHANG).get("status").getAsString());
    }

    @Test
    public void changesServicePassword() {
        login(ZHANG);
        ChaServePwdOneActivity one = launch(ChaServePwdOneActivity.class, fromHome("服务密码修改"));
        // Six digits on each PIN screen move the flow on: current password, new password, then the
        // repeat that submits the change.
        typeDigits(one, "123456");
        Intent toTwo = shadowOf(one).getNextStartedActivity();
        ChaServePwdTwoActivity two = launch(ChaServePwdTwoActivity.class, toTwo);
        typeDigits(two, "246810");
        ChaServePwdSevenActivity seven = launch(ChaServePwdSevenActivity.class, shadowOf(two).getNextStartedActivity());
        typeDigits(seven, "246810");
        await(() -> dialogShows("服务密码修改成功"));
        tapDialog("确定");
        // Confirming the success dialog finishes the last screen with RESULT_OK, and the server
        // stores the new password.
        assertEquals(Activity.RESULT_OK, shadowOf(seven).getResultCode());
        assertEquals("246810", card(ZHANG).get("password").getAsString());
    }

    @Test
    public void servicePasswordChangeChecksConfirmationAndOldPassword() {
        login(ZHANG);
        // The last screen is launched directly with oldPwd and newPwd extras; a repeat that
        // differs from newPwd is refused on the screen.
        Intent intent = new Intent(app(), ChaServePwdSevenActivity.class).putExtra("oldPwd", "111111").putExtra("newPwd", "246810");
        ChaServePwdSevenActivity seven = launch(ChaServePwdSevenActivity.class, intent);
        typeDigits(seven, "246811");
        assertTrue(shows(seven, "两次密码输入不一致！"));
        // A fresh launch with the same intent and a matching repeat reaches the server, which
        // refuses the wrong old password and keeps the stored one.
        seven = launch(ChaServePwdSevenActivity.class, intent);
        typeDigits(seven, "246810");
        assertEquals("原服务密码错误", awaitError());
        assertEquals("123456", card(ZHANG).get("password").getAsString());
    }

    @Test
    public void checksApplicantPhoneBeforeCardApplication() {
        SbkSlMainActivity main = launch(SbkSlMainActivity.class, fromHome("社保卡申领"));
        // This application type goes straight to the phone check; the verified mobile must reach
        // the entry form as the mobile extra.
        click(main, R.id.ll_sbk_jmzg);
        passPhoneCheck(main);
        Intent next = nextStarted();
        assertEquals(SbkSLInformationEntryAcitivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13712345678", next.getStringExtra("mobile"));
    }

    @Test
    public void collegeStudentApplicationIsMarkedForPhotoScreens() {
        syncCodes();
        SbkSlMainActivity main = launch(SbkSlMainActivity.class, item(SbkSlMainActivity.class, "SBK_A_10", "社保卡申领"));
        // The college student type first asks for confirmation in a dialog.
        click(main, R.id.ll_sbk_dxs);
        tapDialog("确定");
        passPhoneCheck(main);
        SbkSLInformationEntryAcitivity entry = launch(SbkSLInformationEntryAcitivity.class, nextStarted());
        ((InputBox) entry.findViewById(R.id.input_name)).setEditText("赵强");
        ((InputBox) entry.findViewById(R.id.input_idcard)).setEditText("130302199003071234");
        // Ticking changqi stands in for an end date; in the full application test the server then
        // receives the fixed end date asserted there.
        click(entry, R.id.changqi);
        ((InputBox) entry.findViewById(R.id.input_adress)).setEditText("海港区文化路20号");
        click(entry, R.id.submit);
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent photo = nextStarted();
        assertEquals(SbkSLUpPhotoimgActivity.class.getName(), photo.getComponent().getClassName());
        // The IsCollegeStudent flag must reach the photo screen.
        assertTrue(photo.getBooleanExtra("IsCollegeStudent", false));
    }

    @Test
    public void appliesForCardWithPhotoAndIdCard() throws IOException {
        syncCodes();
        // Camera and storage permissions plus mounted external storage let the photo and document
        // screens save files.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SbkSLInformationEntryAcitivity entry = launch(SbkSLInformationEntryAcitivity.class,
                new Intent(app(), SbkSLInformationEntryAcitivity.class).putExtra("mobile", "13712345678"));
        ((InputBox) entry.findViewById(R.id.input_name)).setEditText("赵强");
        ((InputBox) entry.findViewById(R.id.input_idcard)).setEditText("130302199003071234");
        click(entry, R.id.changqi);
        ((InputBox) entry.findViewById(R.id.input_adress)).setEditText("海港区文化路20号");
        // The form's service site must be resolved before submitting; the stored application must
        // then carry county code 130302.
        await(() -> shows(entry, "海港区社保卡服务中心"));
        click(entry, R.id.submit);
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        JsonObject apply = server.data().getAsJsonObject("sbkApply").getAsJsonObject("130302199003071234");
        assertEquals("130302", apply.get("countycode").getAsString());
        assertEquals("2099-12-31", apply.get("enddate").getAsString());

        SbkSLUpPhotoimgActivity photo = launch(SbkSLUpPhotoimgActivity.class, nextStarted());
        // The camera view here starts an album pick; its result is a file URI, after which the
        // screen starts a crop request with EXTRA_OUTPUT.
        click(photo, R.id.iv_camera);
        Intent album = shadowOf(photo).getNextStartedActivity();
        shadowOf(photo).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image("album.png"))));
        Intent crop = shadowOf(photo).getNextStartedActivity();
        // The test writes the cropped image to the EXTRA_OUTPUT path itself before returning
        // RESULT_OK with no data.
        Files.copy(image("crop.png").toPath(), new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        shadowOf(photo).receiveResult(crop, Activity.RESULT_OK, null);
        click(photo, R.id.btn_next);

        SbkSLUpSFZimgActivity sfz = launch(SbkSLUpSFZimgActivity.class, shadowOf(photo).getNextStartedActivity());
        takePicture(sfz, R.id.iv_camera_1, "front.png");
        takePicture(sfz, R.id.iv_camera_2, "back.png");
        // Both sides of the ID card are taken before uploading.
        click(sfz, R.id.btn_upload);
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        SbkSlSuccessActivity done = launch(SbkSlSuccessActivity.class, nextStarted());
        assertTrue(text(done, R.id.textView13).contains("上传成功"));
        click(done, R.id.skip1);
        // Leaving the success screen must finish the photo, ID-card and success screens together;
        // the server record then holds three photos and flag_sh 0.
        assertTrue(photo.isFinishing() && sfz.isFinishing() && done.isFinishing());
        assertEquals("0", apply.get("flag_sh").getAsString());
        assertEquals(3, apply.getAsJsonArray("photos").size());
    }

    @Test
    public void idCardPhotosAreNeededBeforeUpload() {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        // With an empty photo map and no pictures taken, upload is refused with the upload prompt.
        SbkSLUpSFZimgActivity sfz = launch(SbkSLUpSFZimgActivity.class, new Intent(app(), SbkSLUpSFZimgActivity.class)
                .putExtra("map", map).putExtra("idcard", "130302199003071234").putExtra("isAdult", true));
        click(sfz, R.id.btn_upload);
        assertTrue(shows(sfz, "请上传身份证照片！"));
    }

    @Test
    public void applicationFormNeedsGuardianForMinor() {
        SbkSLInformationEntryAcitivity entry = launch(SbkSLInformationEntryAcitivity.class,
                new Intent(app(), SbkSLInformationEntryAcitivity.class).putExtra("mobile", "13712345678"));
        ((InputBox) entry.findViewById(R.id.input_name)).setEditText("赵小强");
        ((InputBox) entry.findViewById(R.id.input_idcard)).setEditText("130302201506014565");
        click(entry, R.id.changqi);
        ((InputBox) entry.findViewById(R.id.input_adress)).setEditText("海港区文化路20号");
        // For this applicant the form requires guardian details: submit fails on the empty
        // guardian name, and the guardian field is shown.
        click(entry, R.id.submit);
        assertEquals("监护人姓名不能为空！", text(entry, R.id.tv_errorMsg));
        assertTrue(entry.findViewById(R.id.input_guardpersonname).isShown());
    }

    @Test
    public void showsApplicationStatusAndOpensRejectedApplication() {
        SbkSlshcxActivity a = launch(SbkSlshcxActivity.class, fromHome("申领审核查询"));
        ((InputBox) a.findViewById(R.id.input_idcard)).setEditText("130302196001014566");
        click(a, R.id.btn_query);
        // An application the server holds as rejected shows its reason, and the query button
        // becomes a modify button that opens the entry form filled from the saved application,
        // with changqi ticked.
        await(() -> text(a, R.id.tv_result).equals("照片不符合要求，请重新上传"));
        assertEquals("点击修改信息", text(a, R.id.btn_query));
        click(a, R.id.btn_query);
        SbkSLInformationEntryAcitivity entry = launch(SbkSLInformationEntryAcitivity.class, shadowOf(a).getNextStartedActivity());
        InputBox name = entry.findViewById(R.id.input_name);
        await(() -> name.getText().equals("王秀兰"));
        assertTrue(((android.widget.CheckBox) entry.findViewById(R.id.changqi)).isChecked());
    }

    @Test
    public void reapplicationSendsSavedNationSiteAndPhotos() {
        syncCodes();
        JsonObject saved = server.data().getAsJsonObject("sbkApply").getAsJsonObject("130302196001014566");
        // The saved application is given nation 03, county 130303 and three stored photos before
        // the form opens, so the form must show the matching site and nation from the code table.
        saved.addProperty("race", "03");
        saved.addProperty("countycode", "130303");
        saved.add("photos", new Gson().toJsonTree(List.of(java.util.Map.of("type", "1", "photo", "p1"),
                java.util.Map.of("type", "2", "photo", "p2"), java.util.Map.of("type", "3", "photo", "p3"))));
        SbkSLInformationEntryAcitivity entry = launch(SbkSLInformationEntryAcitivity.class,
                new Intent(app(), SbkSLInformationEntryAcitivity.class).putExtra("idcard", "130302196001014566"));
        await(() -> shows(entry, "山海关区社保卡服务中心") && shows(entry, "回族"));
        click(entry, R.id.submit);
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        JsonObject sent = server.data().getAsJsonObject("sbkApply").getAsJsonObject("130302196001014566");
        assertEquals("03", sent.get("race").getAsString());
        assertEquals("130303", sent.get("countycode").getAsString());
        SbkSLUpPhotoimgActivity photo = launch(SbkSLUpPhotoimgActivity.class, nextStarted());
        // With photos already stored, the photo and ID-card screens pass on without new pictures,
        // and the flow ends on the success screen.
        click(photo, R.id.btn_next);
        SbkSLUpSFZimgActivity sfz = launch(SbkSLUpSFZimgActivity.class, shadowOf(photo).getNextStartedActivity());
        click(sfz, R.id.btn_upload);
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(SbkSlSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void applicationStatusOfUnknownOrInvalidIdNumber() {
        SbkSlshcxActivity a = launch(SbkSlshcxActivity.class, item(SbkSlshcxActivity.class, "SBK_A_11", "申领审核查询"));
        ((InputBox) a.findViewById(R.id.input_idcard)).setEditText("13030219900307123");
        // A 17-digit number is refused on the screen; a valid number the server has no application
        // for gives the no-record result.
        click(a, R.id.btn_query);
        assertEquals("身份证号不正确", text(a, R.id.tv_error_msg));
        ((InputBox) a.findViewById(R.id.input_idcard)).setEditText("130302199003071234");
        click(a, R.id.btn_query);
        await(() -> text(a, R.id.tv_result).equals("没有查询到需要审核的信息！"));
    }

    @Test
    public void listsCardServiceOutlets() {
        SbkfwwdActivity a = launch(SbkfwwdActivity.class, fromHome("社保卡服务网点"));
        // The adapter and beans fields are read directly on the activity; the server's outlet list
        // must give five entries.
        await(() -> a.adapter.getItemCount() == 5);
        assertEquals("工商银行秦皇岛分行营业部", a.beans.get(1).getAAD961());
    }

    @Test
    public void noOutletsShowsTheEmptyImage() {
        // Replacing sbkOutlets with an empty array makes the list load empty.
        server.data().add("sbkOutlets", new com.google.gson.JsonArray());
        SbkfwwdActivity a = launch(SbkfwwdActivity.class, item(SbkfwwdActivity.class, "SBK_A_12", "社保卡服务网点"));
        await(() -> a.findViewById(R.id.iv_no_msg).getVisibility() == View.VISIBLE);
    }

    @Test
    public void showsProductionProgressPage() {
        SbkZkjdActivity a = launch(SbkZkjdActivity.class, fromHome("制卡进度查询"));
        assertTrue(shows(a, "制卡进度查询"));
        String url = shadowOf((WebView) a.findViewById(R.id.webview_main)).getLastLoadedUrl();
        // The page URL is the server setting up to its first '#', or the whole setting when it has
        // none, followed by /#/sbk/sbkjdcx.
        assertEquals(server.setting().split("#")[0] + "/#/sbk/sbkjdcx", url);
    }

    @Test
    public void collegeStudentEntryOpens() {
        SbkSLInformationEntryDxsActivity a = launch(SbkSLInformationEntryDxsActivity.class);
        assertTrue(a.findViewById(R.id.input_name).isShown());
    }

    @Test
    public void cancelsLossReportAfterFaceCheck() {
        // Status is set to lost before login; after the masked name loads, commit starts a face
        // check whose result must let the server restore normal status.
        card(ZHANG).addProperty("status", "挂失");
        login(ZHANG);
        SbkJgActivity a = launch(SbkJgActivity.class, fromHome("社保卡解挂"));
        InputBox2 name = a.findViewById(R.id.input_name);
        await(() -> name.getText().equals("张 *"));
        click(a, R.id.btn_commit);
        passFaceCheck(a);
        await(() -> dialogShows("解挂成功"));
        assertEquals("正常", card(ZHANG).get("status").getAsString());
    }

    @Test
    public void cardNotLostIsNotCancelled() {
        login(ZHANG);
        SbkJgActivity a = launch(SbkJgActivity.class, item(SbkJgActivity.class, "SBK_A_14", "社保卡解挂"));
        InputBox2 name = a.findViewById(R.id.input_name);
        await(() -> name.getText().equals("张 *"));
        // The same flow for a card that is not lost must end with the server's not-lost message.
        click(a, R.id.btn_commit);
        passFaceCheck(a);
        assertEquals("您的社保卡未挂失，无需解挂", awaitError());
    }

    @Test
    public void resetsServicePasswordAfterFaceCheck() {
        // The password is moved away from the default first, so the reset to 123456 shows in the
        // server record.
        card(ZHANG).addProperty("password", "987654");
        login(ZHANG);
        SbkFwmmResetActivity a = launch(SbkFwmmResetActivity.class, fromHome("服务密码重置"));
        InputBox2 name = a.findViewById(R.id.input_reset_name);
        await(() -> name.getText().equals("张 *"));
        click(a, R.id.btn_next);
        tapDialog("确定");
        passFaceCheck(a);
        await(() -> dialogShows("服务密码已重置为123456"));
        assertEquals("123456", card(ZHANG).get("password").getAsString());
    }

    @Test
    public void takesDocumentPicture() {
        TakePictureActivity a = launch(TakePictureActivity.class, new Intent(app(), TakePictureActivity.class).putExtra("name", "SFZ"));
        // The preview SurfaceView is the first child of the surfaceView container; calling
        // surfaceChanged on every registered callback at 1200 by 800 tells the screen its surface
        // is ready, after which capture succeeds.
        SurfaceView preview = (SurfaceView) ((ViewGroup) a.findViewById(R.id.surfaceView)).getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceChanged(holder, 0, 1200, 800);
        }
        click(a, R.id.btn_capture);
        assertEquals("拍照成功", ShadowToast.getTextOfLatestToast());
        click(a, R.id.btn_ok);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(new File(shadowOf(a).getResultIntent().getStringExtra("filepath")).exists());
    }

    @Test
    public void failedPictureCanBeRetakenButNotConfirmed() {
        com.neusoft.ui.camera.CameraManager.getInstance().release(); // no camera left open by an earlier screen
        TakePictureActivity a = launch(TakePictureActivity.class, new Intent(app(), TakePictureActivity.class).putExtra("name", "SFZ"));
        // Without the surfaceChanged calls used in takesDocumentPicture, capture fails: confirm
        // stays disabled while capture can be tried again.
        click(a, R.id.btn_capture);
        assertEquals("拍照失败", ShadowToast.getTextOfLatestToast());
        assertFalse(a.findViewById(R.id.btn_ok).isEnabled());
        assertTrue(a.findViewById(R.id.btn_capture).isEnabled());
    }

    @Test
    public void youngApplicantUploadsHouseholdRegisterThenGuardianIdCard() throws IOException {
        SbkSLUpHkbimagActivity hkb = launch(SbkSLUpHkbimagActivity.class, new Intent(app(), SbkSLUpHkbimagActivity.class)
                .putExtra("map", new java.util.HashMap<String, String>()).putExtra("idcard", "130302202108017896"));
        // Upload is refused until both household-register pictures are taken; after iv_zm and
        // iv_fm, upload must start the ID-card screen for the guardian, with both pictures in its
        // map.
        click(hkb, R.id.btn_upload);
        assertTrue(shows(hkb, "请上传户口本照片！"));
        takePicture(hkb, R.id.iv_zm, "home.png");
        takePicture(hkb, R.id.iv_fm, "own.png");
        click(hkb, R.id.btn_upload);
        SbkSLUpSFZimgActivity sfz = launch(SbkSLUpSFZimgActivity.class, shadowOf(hkb).getNextStartedActivity());
        assertTrue(text(sfz, R.id.title_msg).startsWith("拍摄监护人"));
        assertEquals(2, ((java.util.Map<?, ?>) sfz.getIntent().getSerializableExtra("map")).size());
    }
}
