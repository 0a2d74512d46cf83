package com.neusoft.simobile.ggfw.qhd.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.neusoft.simobile.ggfw.qhd.AppTestCase;
import com.neusoft.simobile.ggfw.qhd.R;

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
}
