package com.calnelio.play.common.dialog;

import com.calnelio.play.host.Session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calnelio.play.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The version check's forced update (constraint "1"), which the stand-in's releases (unforced) do not reach. */
@RunWith(RobolectricTestRunner.class)
public class EnterCloseDialogTest {

    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Session.INSTANCE.open(FragmentActivity.class).setup().get();
    }

    @Test
    public void forcedUpdateCannotBeDeclined() {
        UpdateVersionDialog dialog = UpdateVersionDialog.newInstance("1. 修复问题", true);
        dialog.show(activity.getSupportFragmentManager(), "UpdateVersionDialog");
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isCancelable());
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.btn_close).getVisibility());
    }
}
