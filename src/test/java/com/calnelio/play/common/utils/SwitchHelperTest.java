package com.calnelio.play.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calnelio.play.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchHelperTest {

    /** The old boolean setting is carried over once into the string switch, then the switch rules. */
    @Test
    public void oldBooleanSettingIsCarriedOverToTheSwitch() {
        MMKVUtils.saveBoolean("notify_permission", false);
        assertFalse(SwitchHelper.isReceiveOneClick());
        assertEquals(Constants.SWITCH_CLOSE, MMKVUtils.getString(Constants.RECEIVE_ONE_CLICK_STATUS, null));

        MMKVUtils.saveString(Constants.RECEIVE_ONE_CLICK_STATUS, AppConfigKits.getSwitchStatus(true));
        assertTrue(SwitchHelper.isReceiveOneClick());
    }

    /** Switches never stored are on; a stored close value turns them off. */
    @Test
    public void unsetSwitchesDefaultToOpen() {
        assertTrue(SwitchHelper.isReceiveVideo());
        MMKVUtils.saveString(Constants.RECEIVE_VIDEO, Constants.SWITCH_CLOSE);
        assertFalse(SwitchHelper.isReceiveVideo());
    }
}
