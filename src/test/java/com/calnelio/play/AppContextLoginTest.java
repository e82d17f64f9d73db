package com.calnelio.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.calnelio.play.common.utils.MMKVUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppContextLoginTest {

    /** A login writes user id and token to the store; a new process start reads them back. */
    @Test
    public void loginSurvivesRestartAndLogoutToo() {
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        assertFalse(app.isLogin());

        MMKVUtils.saveString("EXTRA_TOKEN", "tk-1");
        MMKVUtils.saveString("EXTRA_USER_ID", "10086");
        app.initLogin();
        assertTrue(app.isLogin());

        AppContext restarted = new AppContext();
        restarted.initLogin();
        assertTrue(restarted.isLogin());
        assertEquals("10086", restarted.getCurrentUserId());

        restarted.outLogin();
        AppContext again = new AppContext();
        again.initLogin();
        assertFalse(again.isLogin());
        assertEquals("", again.getCurrentUserId());
    }
}
