/*
 * Formats today and compares two dates, all as yyyy-MM-dd strings in the device's default time
 * zone.
 */
package cn.ms.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    private static final String GE_SHI = "yyyy-MM-dd";

    public static String dateToStr() {
        // A new formatter per call keeps SimpleDateFormat, which is not thread-safe, unshared.
        return new SimpleDateFormat(GE_SHI).format(new Date());
    }

    /**
     * 日期 a 是否在日期 b 之后
     */
    public static boolean dateDaYu(String a, String b) {
        SimpleDateFormat sdf = new SimpleDateFormat(GE_SHI);
        try {
            // Strict after: a later day against an earlier one is true, and the same day is false.
            return sdf.parse(a).after(sdf.parse(b));
        } catch (ParseException e) {
            return false;
        }
    }
}
