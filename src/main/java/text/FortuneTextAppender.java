package text;

import android.widget.TextView;

/** Builds the readings' texts and log lines from labels, numbers and views. */
public final class FortuneTextAppender {

    public static StringBuilder concat(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static StringBuilder labeledCounts(String first, int second, String third, int fourth, String fifth) {
        return concat(first, second, third, fourth, fifth);
    }

    /** Days from day to the end of a month of monthDays days, plus laterDays: monthDays - day + laterDays. */
    public static int subtractThenAdd(int monthDays, int day, int laterDays) {
        return monthDays - day + laterDays;
    }

    /** Appends label and text[begin, end). */
    public static void appendRange(StringBuilder builder, String label, String text, int begin, int end) {
        builder.append(label).append(text, begin, end);
    }

    /** The view's text with suffix, appended to builder. */
    public static String textOf(TextView view, StringBuilder builder, String suffix) {
        return builder.append(view.getText()).append(suffix).toString();
    }
}
