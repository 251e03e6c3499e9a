package calc;

import android.content.SharedPreferences;
import android.util.Log;

/** Digit sums of the lucky numbers, name and record helpers, with their log lines. */
public final class FortuneDigitCalculator {

    /** The name's hanja: the characters of the surname and the given names joined. */
    public static String combine(String surname, String firstName, String secondName) {
        return surname + firstName + secondName;
    }

    /** The string stored under name followed by the record index. */
    public static String getIndexed(String name, int index, SharedPreferences prefs, String defaultValue) {
        return prefs.getString(name + index, defaultValue);
    }

    /** sum plus the number formed by the digits of number from begin on. */
    public static int addTailDigit(String number, int begin, int sum) {
        return sum + Integer.parseInt(number.substring(begin));
    }

    /** Logs the builder with term, separator and seconds appended, and returns the years from the base year. */
    public static int logAndAdd(StringBuilder log, String term, String separator, int seconds, String tag, int year, int minusBaseYear) {
        Log.i(tag, log.append(term).append(separator).append(seconds).toString());
        return year + minusBaseYear;
    }

    public static void logJoined(String label, int value, String unit, String tag) {
        Log.i(tag, label + value + unit);
    }
}
