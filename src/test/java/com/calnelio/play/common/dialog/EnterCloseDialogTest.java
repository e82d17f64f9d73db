package com.calnelio.play.common.dialog;

import com.calnelio.play.host.Session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calnelio.play.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The confirm dialogs as the screens open them (showEnterClose, the version check). */
@RunWith(RobolectricTestRunner.class)
public class EnterCloseDialogTest {

    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Session.INSTANCE.open(FragmentActivity.class).setup().get();
    }

    @Test
    public void cancelRunsItsListenerThenCloses() {
        EnterCloseDialogFragment dialog = EnterCloseDialogFragment.newInstance("是否保存修改", "不保存", "保存");
        int[] cancels = {0};
        int[] enters = {0};
        dialog.setOnCancelClickListener(v -> cancels[0]++);
        dialog.setOnClickListener(v -> enters[0]++);
        dialog.show(activity.getSupportFragmentManager(), "enter&Close");
        ShadowLooper.idleMainLooper();

        View close = dialog.requireView().findViewById(R.id.btn_close);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, cancels[0]);
        assertEquals(0, enters[0]);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void noCloseWordLeavesOnlyTheEnterButton() {
        EnterCloseDialogFragment dialog = EnterCloseDialogFragment.newInstance("上传你的主页视频", "", "立即体验");
        dialog.show(activity.getSupportFragmentManager(), "MineInfoVideoDialog");
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.btn_close).getVisibility());
        assertEquals(View.VISIBLE, dialog.requireView().findViewById(R.id.btn_enter).getVisibility());
    }

    @Test
    public void forcedUpdateCannotBeDeclined() {
        UpdateVersionDialog dialog = UpdateVersionDialog.newInstance("1. 修复问题", true);
        boolean[] updating = {false};
        dialog.setClick(v -> updating[0] = true);
        dialog.show(activity.getSupportFragmentManager(), "UpdateVersionDialog");
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isCancelable());
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.btn_close).getVisibility());
        dialog.requireView().findViewById(R.id.btn_enter).performClick();
        assertTrue(updating[0]);
    }
}
