/*
 * Checks TextTools.isMobile on good and bad numbers, and DateUtil's parsing, day differences and
 * timestamp conversions of the backend's date texts.
 */
package com.solvivia.toclient.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.ParseException;
import java.util.Date;

/** Mobile number validation of the sign-in, store and address forms; the backend's date texts. */
public class TextAndDateRulesTest {

    @Test
    public void mobileIsElevenDigitsStartingOneThreeToNine() {
        assertTrue(TextTools.isMobile("13800000000"));
        assertTrue(TextTools.isMobile("19912345678"));
        // Each bad number breaks one rule: a second digit of 2, ten or twelve digits, a letter, or
        // a leading space. null must give false rather than throw.
        for (String bad : new String[] {"12800000000", "1380000000", "138000000001", "1380000000a", " 13800000000", null}) {
            assertFalse(bad, TextTools.isMobile(bad));
        }
    }

    @Test
    public void backendDatesConvert() throws ParseException {
        Date start = DateUtil.strToDate("2024-05-10 09:30:00");
        assertEquals(9, start.getHours());
        assertEquals(30, start.getMinutes());
        // A door time is "today" (0) or "tomorrow" (1) by calendar day, not by 24 hours.
        assertEquals(1, DateUtil.getDays("2024-05-02 09:00", "2024-05-01 18:00:00"));
        assertEquals(0, DateUtil.getDays("2024-05-01 23:59", "2024-05-01 00:01:00"));
        assertEquals(-1, DateUtil.getDays("2024-05-01 23:59", "2024-05-02 00:01:00"));
        // stampToDate shows only the hour and minute of the stamp.
        assertEquals("10:30", DateUtil.stampToDate(DateUtil.dateToStamp("2024-05-10 10:30:00")));
        // A bare date gives the stamp of its midnight, as a long.
        assertEquals(Long.parseLong(DateUtil.dateToStamp("2024-05-10 00:00")), DateUtil.stampYYMMDDLong("2024-05-10"));
    }
}
