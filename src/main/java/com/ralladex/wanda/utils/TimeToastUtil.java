package com.ralladex.wanda.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeToastUtil {

    /**
     * Checks a picked span; all three are "yyyy年M月d日" texts. The start may not lie after now and
     * the end may not lie before the start. A failure is toasted and gives false. A text that is
     * no date (empty, "至今") sets no bound.
     */
    public static boolean getNegativeTimeSpan(String startTime, String endTime, String nowTime) {
        Date start = parse(startTime);
        Date end = parse(endTime);
        Date now = parse(nowTime);
        if (start != null && now != null && start.after(now)) {
            ToastUtils.showShort("开始时间不能晚于当前时间");
            return false;
        }
        if (start != null && end != null && end.before(start)) {
            ToastUtils.showShort("结束时间不能早于开始时间");
            return false;
        }
        return true;
    }

    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy年MM月dd日").parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
