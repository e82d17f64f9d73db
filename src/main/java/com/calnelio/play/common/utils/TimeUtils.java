/*
 * Converts between epoch milliseconds, Date objects and formatted strings. It also turns
 * timestamps into Chinese labels such as 刚刚, N分钟前, 今天 or a weekday name. Formatting mostly uses
 * either fresh SimpleDateFormat instances or per-thread ones. In the string2Milliseconds path,
 * parse failures come back as -1 instead of exceptions. The interval helpers read both ends,
 * subtract, convert through milliseconds2Unit, and return an absolute value.
 */
package com.calnelio.play.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类
 */
public class TimeUtils {

    private TimeUtils() {
        throw new UnsupportedOperationException("u can't fuck me...");
    }

    public enum TimeUnit {
        MSEC, SEC, MIN, HOUR, DAY
    }

    private static final long minute = 60 * 1000;// 1分钟
    private static final long hour = 60 * minute;// 1小时
    private static final long day = 24 * hour;// 1天
    /**
     * month is a fixed 31 days and year is 12 such months (372 days); these are plain spans, not
     * calendar months.
     */
    private static final long month = 31 * day;// 月
    private static final long year = 12 * month;// 年
    private static final long minute5 = 5 * minute;// 5分钟
    public static final  SimpleDateFormat DEFAULT_SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Each thread gets its own SimpleDateFormat, because one instance must not be shared between
     * threads. defaultFormater does the same for date plus time.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormater = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        }
    };
    private static final ThreadLocal<SimpleDateFormat> defaultFormater = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        }
    };

    /**
     * @param format HH"小时"mm"分钟"
     */
    public static String formatTime(long millis, String format) {
        String timeStr = "";
        try {
            Date date = new Date(millis);
            // The pattern is applied with Locale.CHINA. An invalid pattern throws
            // IllegalArgumentException, which is caught, so the method returns an empty string.
            SimpleDateFormat sdf = new SimpleDateFormat(format,Locale.CHINA);
            timeStr = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    public static String formatTime(long millis) {
        return formatTime(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Unit sizes in milliseconds, used by friendly_time. DAY is 86,400,000, which still fits in an
     * int.
     */
    public static final int MSEC = 1; //毫秒
    public static final int SEC = MSEC * 1000; //秒
    public static final int MIN = SEC * 60;//分钟
    public static final int HOUR = MIN * 60;// 小时
    public static final int DAY = HOUR * 24;//天

    /**
     * 时间转化
     */
    public static String milliseconds2String(long millis) {
        return milliseconds2String(millis, defaultFormater.get());
    }

    /**
     * 时间转化器
     *
     * @return 刚刚、xx分钟前、xx小时前，超过一天为 MM-dd
     */
    public static String getDynamicTime(long oldDate, long currentTime) {
        long time = currentTime - oldDate;
        // Gaps under five minutes read "刚刚", including negative gaps when oldDate is in the
        // future. A 7,200,000 ms gap is below day and gives "2小时前". A gap of a day or more shows
        // only the month and day of oldDate.
        if (time < minute5) {
            return "刚刚";
        } else if (time < hour) {
            long m = time / minute;
            return m + "分钟前";
        } else if (time < day) {
            long h = time / hour;
            return h + "小时前";
        } else {
            Date date = new Date(oldDate);
            SimpleDateFormat sf = new SimpleDateFormat("MM-dd");
            return sf.format(date);
        }
    }
    public static String getOtherDynamicTime(long oldDate, long currentTime) {
        return getDynamicTime(oldDate,currentTime);
    }

    /**
     * 两个秒级时间戳相差的整天数是否不为 0 且不少于 days
     */
    public static boolean differenceDays(long endSeconds, long startSeconds, int days) {
        // Seconds become milliseconds before subtracting, and only the whole-day count, truncated
        // toward zero, decides the result. For example, 172,800 s apart gives 2 days, which is
        // true for any days of 2 or less. Under one full day the result is always false, because
        // diffDays is 0.
        long diff = endSeconds * 1000L - startSeconds * 1000L;
        long diffDays = diff / day;
        long restOfDay = diff % day;
        long diffHours = restOfDay / hour;
        long restOfHour = restOfDay % hour;
        long diffMinutes = restOfHour / minute;
        long diffSeconds = restOfHour % minute / 1000L;
        return diffDays != 0L && diffDays >= days;
    }

    /**
     * 服务器时间与客户端时间相差是否不少于 360000 毫秒
     *
     * @param serverTime 服务器的时间 这个时间是后台返回的 。
     * @return 相差不少于 360000 毫秒为true
     */
    public static boolean compareTime(long clientTime, long serverTime) {
        // Only a server ahead of the client can return true. A client ahead gives a negative
        // difference and false.
        long egt = serverTime - clientTime;
        if (egt >= 360000) return true;
        return false;
    }

    public static String getWeekOfDate(Date date) {
        String[] weekOfDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the array
        // that starts with 星期日.
        int dayIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        return weekOfDays[dayIndex];
    }

    /**判断是否在同一周
     * @param date  要判断的日期
     * @param sdate     对边日期
     * @return  true 在同一周，false,不在同一周。
     */
    public static boolean isSameWeekDates(Date date, Date sdate) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date);
        cal2.setTime(sdate);
        // Within one year, week numbers are compared directly. Across a year boundary they are
        // compared only when the earlier date is in December (MONTH 11), whose last days may
        // already carry week 1 of the next year. Week rules come from the default locale's
        // Calendar.
        int subYear = cal1.get(Calendar.YEAR) - cal2.get(Calendar.YEAR);
        if (subYear == 0) {
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR))
                return true;
        } else if (1 == subYear && 11 == cal2.get(Calendar.MONTH)) {
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR))
                return true;
        } else if (-1 == subYear && 11 == cal1.get(Calendar.MONTH)) {
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR))
                return true;
        }
        return false;
    }

    /**
     * @param millis 时间
     * @return 今天返回xx分钟前，xx小时前，不是今天，则返回日期
     */
    public static String friendly_time(Long millis) {
        String ftime = "";
        // millis is unboxed to long here, so a null argument throws NullPointerException.
        Date time = milliseconds2Date(millis);
        if (null == time) {
            return "Unknown";
        }

        // 判断是否是同一天
        String curDate = dateFormater.get().format(new Date());
        String paramDate = dateFormater.get().format(time);
        if (curDate.equals(paramDate)) {
            // For the same local day, this counts whole hours since time. Under one hour it shows
            // minutes, at least 1, so 30 s ago gives "1分钟前".
            int hour = (int) ((System.currentTimeMillis() - time.getTime()) / HOUR);
            if (hour == 0) {
                ftime = Math.max((System.currentTimeMillis() - time.getTime()) / MIN, 1) + "分钟前";
            } else {
                ftime = hour + "小时前";
            }
            return ftime;
        }

        // Dividing epoch milliseconds by day gives UTC day numbers, so this check can disagree
        // with the local-date comparison above. Otherwise the date is shown as yyyy-MM-dd.
        long lt = time.getTime() / day;
        long ct = System.currentTimeMillis() / day;
        int days = (int) (ct - lt);
        if (days == 0) {
            int hour = (int) ((System.currentTimeMillis() - time.getTime()) / HOUR);
            if (hour == 0) {
                ftime = Math.max((System.currentTimeMillis() - time.getTime()) / MIN, 1) + "分钟前";
            } else {
                ftime = hour + "小时前";
            }
        } else {
            ftime = dateFormater.get().format(time);
        }
        return ftime;
    }

    /**
     * 获取当前时间的Date类型
     *
     * @return Date中存储的是毫秒数，所以可以进行时间计算
     */
    public static Date getCurTimeDate() {
        return new Date();
    }

    /**
     * 获取当前时间的毫秒值
     *
     * @return 毫秒数
     */
    public static long getCurTimeMills() {
        return System.currentTimeMillis();
    }

    /**
     * 当前时间转换成时间格式字符串
     *
     * @return yyyy-MM-dd HH:mm:ss
     */
    public static String getCurTimeString() {
        return date2String(new Date());
    }

    /**
     * date 转成 string
     *
     * @param date   时间
     * @param format 需要转的格式
     * @return 转成的string
     */
    public static String date2String(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    /**
     * date 转 string默认格式
     *
     * @return 转成的string yyyy-MM-dd HH:mm:ss
     */
    public static String date2String(Date date) {
        return date2String(date, defaultFormater.get());
    }


    /**
     * @return 按 format 格式化的当前时间
     */
    public static String getCurTimeString(SimpleDateFormat format) {
        return date2String(new Date(), format);
    }

    /**
     * 时间毫秒转成Date
     *
     * @param millis 时间毫秒数
     * @return Date
     */
    public static Date milliseconds2Date(long millis) {
        return new Date(millis);
    }


    /**
     * date转换成毫秒
     */
    public static long date2Milliseconds(Date date) {
        return date.getTime();
    }

    /**
     * 毫秒时间戳字符串转成 yyyy-MM-dd
     */
    public static String stampToTime(String time) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // new Long parses a decimal string and throws NumberFormatException on anything else. The
        // result is formatted as yyyy-MM-dd in the default time zone.
        long lt = new Long(time);
        date = new Date(lt);
        return sdf.format(date);
    }

    /**
     * 时间毫秒 转换成时间格式字符串
     *
     * @param millis 毫秒值
     * @return 转成时间格式字符串
     */
    public static String milliseconds2String(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * 判断是否是今天
     *
     * @throws Exception 日期解析失败时
     */
    public static boolean isToday(long time) throws Exception {
        // The time is formatted in the default pattern and parsed back. Its year, month and day of
        // month are then compared with today's in the default Calendar.
        String timeStr = TimeUtils.milliseconds2String(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(timeStr);
        } catch (ParseException e) {
            LogKit.e("解析日期错误", e);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        calendar.setTime(new Date());
        int years = calendar.get(Calendar.YEAR);
        int months = calendar.get(Calendar.MONTH) + 1;
        int days = calendar.get(Calendar.DAY_OF_MONTH);

        if ((year == years) && (month == months) && (day == days)) {
            return true;
        }
        return false;
    }

    /**
     * string 转 毫秒，解析失败返回 -1
     */
    public static long string2Milliseconds(String time, SimpleDateFormat format) {
        long re_time = 0l;
        try {
            Date d = format.parse(time);
            re_time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
        return re_time;
    }

    /**
     * string 转 毫秒 默认格式
     * yyyy-MM-dd HH:mm:ss
     */
    public static long string2Milliseconds(String time) {
        return string2Milliseconds(time, defaultFormater.get());
    }

    /**
     * string 转 毫秒
     */
    public static long timeToStamp(String time) {
        // On a parse failure -1 is returned.
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
        return date.getTime();
    }

    /**
     * string 转date
     */
    public static Date string2Date(String time, SimpleDateFormat format) {
        // A failed parse arrives here as -1, giving a Date one millisecond before the epoch.
        return new Date(string2Milliseconds(time, format));
    }

    /**
     * string转date 默认格式
     */
    public static Date string2Date(String time) {
        return string2Date(time, defaultFormater.get());
    }

    /**
     * 现在时间和时间之间隔了多少天或者小时还有分钟
     *
     * @param date 指定时间
     * @return 时间间隔
     */
    public static long getIntervalByNow(Date date, TimeUnit type) {
        // Returns the absolute difference from now, so past and future dates give the same
        // positive count.
        return getIntervalTime(getCurTimeDate(), date, type);
    }

    /**
     * 现在时间和时间之间隔了多少天或者小时还有分钟
     *
     * @param time 默认格式的时间字符串
     * @return 时间间隔
     */
    public static long getIntervalByNow(String time, TimeUnit type) {
        return getIntervalByNow(time, type, defaultFormater.get());
    }

    /**
     * 现在时间和时间之间隔了多少天或者小时还有分钟
     */
    public static long getIntervalByNow(String time, TimeUnit type,
                                        SimpleDateFormat format) {
        // Now is formatted with the same format and parsed back, so it loses whatever the pattern
        // drops. With "yyyy-MM-dd", now counts as midnight today.
        return getIntervalTime(getCurTimeString(format), time, type, format);
    }

    /**
     * @return 今天为 HH:mm，否则为 yyyy-MM-dd HH:mm
     */
    public static String getImTime(long time) {
        String str = "";
        // isThisTime with "yyyy-MM-dd" holds when time falls on today's local date.
        if (isThisTime(time, "yyyy-MM-dd")) {
            str = formatTime(time, "HH:mm");
        } else {
            str = formatTime(time, "yyyy-MM-dd HH:mm");
        }
        return str;
    }

    /**
     * @return 算是显示的时间
     */
    public static String getTimeShowString(long time, boolean type) {
        Date d1 = new Date(time);
        Date d2 = new Date();
        String str = "";
        // 今天 0点时间
        Calendar calen = Calendar.getInstance();
        // date0 is midnight today. The two earlier boundaries are exactly 24 and 48 hours before
        // it.
        calen.set(Calendar.HOUR_OF_DAY, 0);
        calen.set(Calendar.MINUTE, 0);
        calen.set(Calendar.SECOND, 0);
        calen.set(Calendar.MILLISECOND, 0);
        Date date0 = calen.getTime();
        // 昨天0点时间 减去 一天时间毫秒数
        Date date1 = new Date(date0.getTime() - 1000 * 60 * 60 * 24);
        // 前天0点时间
        Date date2 = new Date(date1.getTime() - 1000 * 60 * 60 * 24);
        // Checks run from the newest boundary down, so a date takes the label of the first
        // boundary it is not before; future times count as 今天. Older dates in the same week show
        // the weekday, and anything else shows yyyy-MM-dd.
        if (!d1.before(date0)) {
            str = "今天";
        } else if (!d1.before(date1)) {
            str = "昨天";
        } else if (!d1.before(date2)) {
            str = "前天";
        } else if (TimeUtils.isSameWeekDates(d1, d2)) {// 是同一周
            str = getWeekOfDate(d1);
        } else {
            str = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(d1);
        }
        String hourMinute = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(d1);
        // With type true, today's times are replaced by the bucket label from getTodayTimeBucket,
        // and other days keep only their label. With type false, HH:mm is appended, for example
        // "昨天 09:30".
        if (type) {
            if (!d1.before(date0)) {
                str = getTodayTimeBucket(d1);
            }
        } else {
            str = str + " " + hourMinute;
        }
        return str;
    }

    /**
     * 得到时间段
     */
    public static String getTodayTimeBucket(Date d) {
        String nowDate;
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);

        // KK gives hours 0–11 and hh gives 1–12. So 00:30 prints as "凌晨 00:30", 12:15 as "下午
        // 12:15", and 13:05 as "下午 01:05".
        SimpleDateFormat formatter1 = new SimpleDateFormat("KK:mm", Locale.getDefault());
        SimpleDateFormat formatter2 = new SimpleDateFormat("hh:mm", Locale.getDefault());
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        if (hour >= 0 && hour < 5) {
            nowDate = "凌晨 " + formatter1.format(d);
        } else if (hour >= 5 && hour < 12) {
            nowDate = "上午 " + formatter1.format(d);
        } else if (hour >= 12 && hour < 18) {
            nowDate = "下午 " + formatter2.format(d);
        } else if (hour >= 18 && hour < 24) {
            nowDate = "晚上 " + formatter2.format(d);
        } else {
            nowDate = "";
        }
        return nowDate;
    }

    /**
     * @return 按 format 格式化后是否与当前时间相同
     */
    public static boolean isThisTime(long time, String format) {
        Date date = new Date(time);
        // The pattern sets the granularity: "yyyy-MM-dd" tests for the same day and "yyyy-MM" for
        // the same month. Both sides use the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        //参数时间
        String param = sdf.format(date);
        //当前时间
        String now = sdf.format(new Date());
        //比较
        if (param.equals(now)) {
            return true;
        }
        return false;
    }

    /**
     * 开始时间startTime 与结束时间endTime之间时间差，默认格式
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param type      时间单位
     * @return 时间差
     */
    public static long getIntervalTime(String startTime, String endTime, TimeUnit type) {
        return getIntervalTime(startTime, endTime, type, defaultFormater.get());
    }

    /**
     * 开始时间startTime 与结束时间endTime之间时间差
     *
     * @param startTime  开始时间
     * @param endTime    结束时间
     * @param type       时间单位
     * @return 时间差
     */
    public static long getIntervalTime(String startTime, String endTime,
                                       TimeUnit type, SimpleDateFormat format) {
        // Both strings are parsed with format, and a failed parse counts as -1. Start minus end is
        // converted and made absolute, so argument order does not change the result.
        long millis = string2Milliseconds(startTime, format)
                - string2Milliseconds(endTime, format);
        return Math.abs(milliseconds2Unit(millis, type));
    }

    /**
     * 开始时间startTime 与结束时间endTime之间时间差
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param type      时间单位
     * @return 时间差
     */
    public static long getIntervalTime(Date startTime, Date endTime,
                                       TimeUnit type) {
        long millis = date2Milliseconds(endTime) - date2Milliseconds(startTime);
        return Math.abs(milliseconds2Unit(millis, type));
    }

    /**
     * 毫秒根据时间单位转为相应 天、小时、分钟、秒或毫秒
     *
     * @param millis 毫秒数
     * @param type   时间单位
     * @return 对应的时间单位
     */
    private static long milliseconds2Unit(long millis, TimeUnit type) {
        // Integer division truncates toward zero before the callers take the absolute value. For
        // example, 5,400,000 ms (90 minutes) in HOUR gives 1.
        long value = -1;
        switch (type) {
            case MSEC:
                value = millis / 1;
                break;
            case SEC:
                value = millis / 1000;
                break;
            case MIN:
                value = millis / (1000 * 60);
                break;
            case HOUR:
                value = millis / (1000 * 60 * 60);
                break;
            case DAY:
                value = millis / (1000 * 60 * 60 * 24);
                break;

            default:
                break;
        }
        return value;
    }
}
