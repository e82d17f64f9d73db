package com.calnelio.play.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;

/** The profile form's age field ("28岁") to the submitted age and birth date. */
public class AgeUtilTest {

    @Test
    public void ageTextGivesNumberAndBirthDate() {
        assertEquals("28", AgeUtil.getIntStr("28岁"));
        assertEquals(28, AgeUtil.getInt("28岁"));
        assertEquals("", AgeUtil.getIntStr("岁"));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(String.valueOf(year - 28), AgeUtil.getYearBirth(28).substring(0, 4));
    }
}
