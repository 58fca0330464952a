package com.evnorio.autoscuolaguidaevai.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ManagementDate {

    /**
     * Chat-style date: only the time for today, "Ieri" and the time for yesterday, otherwise the
     * full date and time. For example 14:05, Ieri 09:30, 02/03/2019 18:00.
     */
    public static String dateChatFormat(Date date) {
        String time = new SimpleDateFormat("HH:mm", Locale.ITALY).format(date);

        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        if (sameDay(day, today)) {
            return time;
        }
        today.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(day, today)) {
            return "Ieri " + time;
        }
        return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ITALY).format(date);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
