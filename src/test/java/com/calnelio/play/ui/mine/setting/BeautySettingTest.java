/*
 * Robolectric tests of BeautySettingActivity. One test moves a slider, saves, and reads the saved
 * levels back from MMKV as JSON under the account key followed by BEAUTIFUL_TAG. The other waits
 * until the beauty renderer exists, ends the screen with finish() and the destroy lifecycle, then
 * reads the renderer's private surfaceCreated flag. Both the private renderer field and that flag
 * are read by reflection. The @After step closes what Session opened.
 */
package com.calnelio.play.ui.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;

import com.blankj.utilcode.util.GsonUtils;
import com.calnelio.play.R;
import com.calnelio.play.common.bean.BeautifulConfigBean;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.host.Session;
import com.faceunity.FURenderer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BeautySettingTest {

    @After
    public void closeScreens() {
        // a screen left open still answers the app-wide events of the tests after it
        Session.INSTANCE.close();
    }

    @Test
    public void levelsSetAreSavedForTheAccount() {
        Session.INSTANCE.login("13800007101", "2");
        BeautySettingActivity first = Session.INSTANCE.open(BeautySettingActivity.class, null).setup().get();
        // nothing saved yet: the default levels
        assertEquals(50, ((SeekBar) first.findViewById(R.id.sb_beauty_red)).getProgress());
        ((SeekBar) first.findViewById(R.id.sb_beauty_white)).setProgress(80);
        // Saving shows the toast and finishes the screen. Both are checked before the stored JSON
        // is read back.
        first.findViewById(R.id.tv_save).performClick();
        assertEquals("美颜保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(first.isFinishing());
        // kept for this account; the call screen's beauty filter reads it
        BeautifulConfigBean saved = GsonUtils.fromJson(MMKVUtils.getString(MMKVUtils.getUserAccount() + "BEAUTIFUL_TAG"), BeautifulConfigBean.class);
        assertEquals(80, saved.getSbBeautyWhite());
        // Red was never moved, so it keeps its default of 50 both on screen and in the saved bean.
        assertEquals(50, saved.getSbBeautyRed());
    }

    @Test
    public void aScreenEndedWithoutTheBackKeyReleasesItsRenderer() throws ReflectiveOperationException {
        Session.INSTANCE.signIn("13800007102", "2");
        org.robolectric.android.controller.ActivityController<BeautySettingActivity> screen = Session.INSTANCE.open(BeautySettingActivity.class, null).setup();
        // the first camera frame builds the beauty renderer
        assertTrue(Session.INSTANCE.idleUntil(30_000, () -> renderer(screen.get()) != null));
        // The renderer is kept before the screen ends, so its flag can still be read after the
        // activity is destroyed.
        FURenderer renderer = renderer(screen.get());
        // finish() comes first, as when the screen ends without the back key. Then the controller
        // drives pause, stop and destroy.
        screen.get().finish();
        screen.pause().stop().destroy();
        Field surface = FURenderer.class.getDeclaredField("surfaceCreated");
        surface.setAccessible(true);
        assertFalse(surface.getBoolean(renderer));
    }

    /**
     * Reads the private mFURenderer field. A reflection failure becomes an AssertionError, so the
     * helper works inside the polling lambda without a checked exception, and a renamed field
     * fails the test.
     */
    private static FURenderer renderer(BeautySettingActivity screen) {
        try {
            Field field = BeautySettingActivity.class.getDeclaredField("mFURenderer");
            field.setAccessible(true);
            return (FURenderer) field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
