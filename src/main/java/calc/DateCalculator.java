package calc;

import android.content.SharedPreferences;
import android.util.Log;

/** Small date and time arithmetic of the saju screens, with their log lines. */
public final class DateCalculator {

    /** Seconds of a moment given as minutes, seconds per minute, the seconds of its days and hours, and seconds. */
    public static int computeOffset(int minutes, int secondsPerMinute, int dayAndHourSeconds, int seconds) {
        return minutes * secondsPerMinute + dayAndHourSeconds + seconds;
    }

    public static void logNumber(String label, int number, String tag) {
        Log.i(tag, label + number);
    }

    public static void logValue(String label, int value, String tag) {
        logNumber(label, value, tag);
    }

    public static void appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    /**
     * Stores value under key and returns the key of the next field of the same record: nextName
     * followed by the record's index.
     */
    public static String putValue(SharedPreferences.Editor editor, String key, String value, String nextName, int index) {
        editor.putString(key, value);
        return nextName + index;
    }
}
