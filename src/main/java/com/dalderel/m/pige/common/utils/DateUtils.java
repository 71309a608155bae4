/*
 * Converts between Date and String using the pattern constants below, and shifts dates by months,
 * days or hours through Calendar. It also renders elapsed or remaining time as Chinese labels. The
 * today/yesterday/day-before labels work by taking midnight from lastDayWholePointDate, shifted
 * back with addDay, and comparing it with the target through compareDate. Each method creates its
 * own SimpleDateFormat or Calendar per call, so no formatter state is shared between callers.
 */
package com.dalderel.m.pige.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * 处理日期
 */
public final class DateUtils {

    public static String DF_COMMON_HHMM = "HH:mm";
    public static String DF_YYYYMMDD_NO_COMMON = "yyyyMMdd";
    public static String DF_YYYYMMDD = "yyyy/MM/dd";
    public static String DF_YYYYMMDDHHMM = "yyyy/MM/dd HH:mm";
    public static String DF_COMMON_YYYYMMDDHHMM = "yyyy.MM.dd HH:mm";
    public static String DF_YYYY_MM_DD = "yyyy.MM.dd";

    public static String DF_YYYY_MMDD = "yyyy年MM月dd日";


    //显示“2012.01.01 12:12:00”格式的
    public static String DF_YYYYMMDDHHMMSS_COMMON = "yyyy.MM.dd HH:mm:ss";

    //显示年月日时分秒的，aaa/bb/cc dd:ee:ff
    public static String DF_YYYYMMDDHHMMSS = "yyyy/MM/dd HH:mm:ss";
    /**
     * Millisecond lengths of a minute and an hour, which are the thresholds formatRelativeString
     * checks the elapsed time against.
     */
    private static final long ONE_MINUTE = 60000L;
    private static final long ONE_HOUER = 3600000L;
    private static final String ONE_SECOND_AGO = "秒前";
    private static final String ONE_MINUTE_AGO = "分钟前";
    private static final String ONE_HOUR_AGO = "小时前";

    /**
     * 转化为Date
     */
    public static Date formattoDate(String s, String dateFormat) {
        // The format uses the default locale. If s does not match dateFormat, the ParseException
        // is only printed and null is returned, so callers must check for null.
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        Date date = null;
        try {
            date = format.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;

    }

    public static String formatRelativeString(Date date, String dateFormat) {
        // Elapsed milliseconds from date to now. A future date gives a negative delta, which lands
        // in the first branch and is shown as 1秒前 because zero or less is raised to 1. For
        // example, a delta of 90,000 ms fails the first test, gives 90 s / 60 = 1 minute, and
        // yields 1分钟前.
        long delta = new Date().getTime() - date.getTime();
        if (delta < 1L * ONE_MINUTE) {
            long seconds = toSeconds(delta);
            return (seconds <= 0 ? 1 : seconds) + ONE_SECOND_AGO;
        }
        if (delta < 60L * ONE_MINUTE) {
            long minutes = toMinutes(delta);
            return (minutes <= 0 ? 1 : minutes) + ONE_MINUTE_AGO;
        }
        if (delta < 24L * ONE_HOUER) {
            long hours = toHours(delta);
            return (hours <= 0 ? 1 : hours) + ONE_HOUR_AGO;
        }
        // 超过一天时固定使用 DF_COMMON_YYYYMMDDHHMM，不使用传入的格式
        return formattoStr(date, DF_COMMON_YYYYMMDDHHMM);

    }

    /**
     * Uses truncating division, so 59,999 ms counts as 59 seconds; toMinutes and toHours truncate
     * again.
     */
    private static long toSeconds(long date) {
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    /**
     * 转化为String
     */
    public static String formattoStr(Date d, String dateFormat) {
        // A null date yields the empty string rather than an exception.
        return d != null ? new SimpleDateFormat(dateFormat, Locale.CHINA).format(d) : "";
    }

    public static String getRemaingingTime(int hour, Date end) {
        long now = System.currentTimeMillis();
        // Whole seconds since end. Below, remain is hour * 24 minus the whole hours elapsed, and
        // it is split into days (m) and hours (s). For example, hour = 3 with end five hours ago
        // gives 72 - 5 = 67, so the result is 2天19小时. Any remain of zero or less gives 0小时.
        int endResult = (int) ((now - end.getTime()) / 1000);
        int remain = hour * 24 - endResult / 3600;
        int m = remain / 24;
        int s = remain % 24;
        if (remain > 0) {
            if (m > 0) {
                return m + "天" + s + "小时";
            } else {
                return s + "小时";
            }
        } else {
            return "0小时";
        }
    }


    /**
     * Returns null for a null date. Otherwise Calendar.add shifts by i months, with negative i
     * moving backwards, and clamps the day of month when the target month is shorter.
     */
    public static Date addMonth(Date date, int i) {
        if (date != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.MONTH, i);
            return c.getTime();
        } else {
            return null;
        }
    }

    public static Date addDay(Date date, int i) {
        if (date != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.DATE, i);
            return c.getTime();
        } else {
            return null;
        }
    }

    public static Date addHour(Date date, int i) {
        if (date != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.HOUR, i);
            return c.getTime();
        } else {
            return null;
        }
    }

    /**
     * 返回提醒日期，今天、昨天、前天
     */
    public static String getRemaingingTime(Date endTime) {

        // This branch is taken when endTime is strictly after today's midnight, which includes
        // future times. A time exactly at midnight compares equal and falls to the next branch. A
        // null endTime makes each compareDate call return 1, so it reaches formattoStr and yields
        // an empty string.
        if (DateUtils.compareDate(DateUtils.lastDayWholePointDate(new Date(), 0), endTime) < 0) {
            return "今天";
        } else if (DateUtils.compareDate(DateUtils.lastDayWholePointDate(DateUtils.addDay(new Date(), -1), 0), endTime) < 0) {
            return "昨天";
        } else if (DateUtils.compareDate(DateUtils.lastDayWholePointDate(DateUtils.addDay(new Date(), -2), 0), endTime) < 0) {
            return "前天";
        }

        return DateUtils.formattoStr(endTime, DF_YYYY_MM_DD);
    }


    /**
     * 返回提醒日期，今天、昨天、前天，以及时分
     */
    public static String getRemaingingTimeOnlyDays(Date endTime) {
        if (DateUtils.compareDate(DateUtils.lastDayWholePointDate(new Date(), 0), endTime) < 0) {
            return "今天" + DateUtils.formattoStr(endTime, DF_COMMON_HHMM);
        } else if (DateUtils.compareDate(DateUtils.lastDayWholePointDate(DateUtils.addDay(new Date(), -1), 0), endTime) < 0) {
            return "昨天" + DateUtils.formattoStr(endTime, DF_COMMON_HHMM);
        } else if (DateUtils.compareDate(DateUtils.lastDayWholePointDate(DateUtils.addDay(new Date(), -2), 0), endTime) < 0) {
            return "前天" + DateUtils.formattoStr(endTime, DF_COMMON_HHMM);
        }

        return DateUtils.formattoStr(endTime, DF_COMMON_YYYYMMDDHHMM);
    }


    /**
     * 比较两个日期，数值越大，日期越大
     */
    public static int compareDate(Date dt1, Date dt2) {

        // Nulls order before any date, and two nulls are equal. Otherwise the result is
        // Date.compareTo, which is negative when dt1 is earlier.
        if (dt1 == null && dt2 == null) {
            return 0;
        } else if (dt1 == null) {
            return -1;
        } else if (dt2 == null) {
            return 1;
        }
        return (dt1.compareTo(dt2));
    }

    /**
     * 返回该日期i天前的零点时间
     */
    public static Date lastDayWholePointDate(Date date, int i) {
        // Uses the default time zone, so the result is local midnight. For 15:30:20.500 with i =
        // 1, the time-of-day fields sum to 55,820,500 ms. Removing them and then 86,400,000 ms
        // gives the previous day at 00:00:00.000.
        GregorianCalendar ga = new GregorianCalendar();
        ga.setTime(date);

        // A date already at 00:00:00.000 only has the i days subtracted.
        if (ga.get(Calendar.HOUR_OF_DAY) == 0 && ga.get(Calendar.MINUTE) == 0 && ga.get(Calendar.SECOND) == 0 && ga.get(Calendar.MILLISECOND) == 0) {
            return new Date(date.getTime() - i * 24L * 60 * 60 * 1000);
        } else {
            // The hour, minute, second and millisecond fields are removed before i whole days are subtracted.
            return new Date(date.getTime() - ga.get(Calendar.HOUR_OF_DAY) * 60 * 60 * 1000 - ga.get(Calendar.MINUTE) * 60 * 1000 - ga.get(Calendar.SECOND) * 1000 - ga.get(Calendar.MILLISECOND) - i * 24L * 60 * 60 * 1000);
        }
    }

}
