package format;

import android.util.Log;

/** Joins the parts of the readings' texts and log lines. */
public final class FortuneFormatter {

    public static void appendAndLog(StringBuilder log, String first, String second, String third, String tag) {
        Log.i(tag, log.append(first).append(second).append(third).toString());
    }

    public static void appendAndLog(StringBuilder log, int value, String suffix, String tag) {
        Log.i(tag, log.append(value).append(suffix).toString());
    }

    /** Appends previous plus the number in number[begin, end), then suffix. */
    public static void appendPairSum(String number, int begin, int end, int previous, StringBuilder builder, String suffix) {
        builder.append(previous + Integer.parseInt(number.substring(begin, end))).append(suffix);
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String joinAll(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
