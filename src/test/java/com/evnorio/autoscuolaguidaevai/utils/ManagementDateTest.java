/*
 * Checks the chat date format at a day's edges: a time alone for today, "Ieri" with the time for
 * yesterday, and otherwise the full date.
 */
package com.evnorio.autoscuolaguidaevai.utils;

import static org.junit.Assert.assertEquals;

import com.evnorio.autoscuolaguidaevai.AppTest;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class ManagementDateTest extends AppTest {

    @Test
    public void chatDateIsTheTimeTodayIeriYesterdayElseTheFullDate() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 1);
        // 00:01 today is still today, so only the time is shown.
        assertEquals("00:01", ManagementDate.dateChatFormat(day.getTime()));
        // Going two minutes back gives 23:59 the day before, which counts as yesterday.
        day.add(Calendar.MINUTE, -2);
        assertEquals("Ieri 23:59", ManagementDate.dateChatFormat(day.getTime()));
        // One more day back gives the full date with the same time.
        day.add(Calendar.DAY_OF_YEAR, -1);
        assertEquals(new java.text.SimpleDateFormat("dd/MM/yyyy").format(day.getTime()) + " 23:59",
                ManagementDate.dateChatFormat(day.getTime()));
        // GregorianCalendar months start at 0, so month 2 is March, shown as 03.
        assertEquals("02/03/2019 18:00", ManagementDate.dateChatFormat(new GregorianCalendar(2019, 2, 2, 18, 0).getTime()));
    }
}
