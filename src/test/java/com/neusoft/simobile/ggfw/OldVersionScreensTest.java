/*
 * Starts several older activities one after another in a single test, and fails if any of them
 * throws while being created, started and resumed. Screens that need extras get the same extras
 * their callers pass, and a few checks confirm that an extra or a fixed title reached the layout.
 * JUnit runs this class's @Before after AppTestCase's reset, so the change lands on the fresh
 * per-test state.
 */
package com.neusoft.simobile.ggfw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import com.neusoft.aeyesdk4rsb.activity.DyzgrzActivity;
import com.neusoft.simobile.ggfw.activities.register.RegisterFaceActivity;
import com.neusoft.simobile.ggfw.activities.register.RegisterMobileActivity;
import com.neusoft.simobile.ggfw.activities.register.RegisterSetMobileActivity;
import com.neusoft.simobile.ggfw.activities.register.RegisterSetPwdActivity;
import com.neusoft.simobile.ggfw.activities.register.RegisterWayChoiceActivity;
import com.neusoft.simobile.ggfw.activities.sbk.GsblActivity;
import com.neusoft.simobile.ggfw.activities.sbk.sl.activity.SbkslSecondActivity;
import com.neusoft.simobile.ggfw.activities.sbk.sl.activity.SbkslfActivity;
import com.neusoft.simobile.ggfw.activities.sbk.sl.activity.SbkslfirstActivity;
import com.neusoft.simobile.ggfw.activities.shbx.gsbx.GsDymxActivity;
import com.neusoft.simobile.ggfw.qhd.AppTestCase;
import com.neusoft.simobile.ggfw.qhd.R;
import com.neusoft.simobile.ggfw.zsk.PolicyDetailsActivity;

import org.junit.Before;
import org.junit.Test;

import lib.ivy.Android_libActivity;

/** The screens of older versions that nothing in the app starts still start when opened the way their callers open them. */
public class OldVersionScreensTest extends AppTestCase {

    /** Like a device without it: Baidu statistics asks for the vendor's device-id service. */
    @Before
    public void noDeviceIdService() {
        // Robolectric then refuses any bindService for that action, as on a device that lacks the
        // service.
        shadowOf(app()).declareActionUnbindable("com.uodis.opendevice.OPENIDS_SERVICE");
    }

    @Test
    public void oldScreensStart() {
        // Plain launches: each passes as long as setup throws nothing, and its content is not
        // checked.
        for (Class<? extends Activity> type : new Class[] {RegisterFaceActivity.class, RegisterMobileActivity.class,
                RegisterSetMobileActivity.class, RegisterSetPwdActivity.class, RegisterWayChoiceActivity.class,
                Android_libActivity.class, SbkslSecondActivity.class, DyzgrzActivity.class}) {
            launch(type);
        }
        // The unit name is passed under the key the screen reads and must show unchanged in
        // txt_unit.
        Intent item = new Intent(app(), PensionAccListItemAct.class).putExtra("缴费单位", "某单位");
        assertEquals("某单位", text(launch(PensionAccListItemAct.class, item), R.id.txt_unit));
        // These three take no extras, so each assertion checks the fixed heading the screen puts
        // in the view with the shared title id.
        assertEquals("待遇明细", text(launch(GsDymxActivity.class), R.id.txtV_NM_FRAME_title));
        assertEquals("挂失办理", text(launch(GsblActivity.class), R.id.txtV_NM_FRAME_title));
        assertEquals("社保卡网上申领", text(launch(SbkslfActivity.class), R.id.txtV_NM_FRAME_title));
        // Only checks that the screen starts when given a title extra.
        launch(PolicyDetailsActivity.class, new Intent(app(), PolicyDetailsActivity.class).putExtra("title", "政策"));
        // The nation list comes from the code table shipped with the app.
        Activity first = launch(SbkslfirstActivity.class, new Intent(app(), SbkslfirstActivity.class)
                .putExtra("name", "张三").putExtra("idCard", "110101199003070011"));
        // The spinner must hold exactly 56 entries, so any change to the shipped code table
        // changes this expected count.
        assertEquals(56, ((Spinner) first.findViewById(R.id.mz)).getCount());
    }
}
