package fortune;

/**
 * Tests whether stem and branch characters stand side by side in a table entry, the way the
 * screens match a pillar against 공망 and 60갑자 entries and branch runs against 방합/삼합 groups.
 * The characters go into a regular expression, as in the screens' own inline checks.
 */
public final class FortuneCharMatcher {

    /** True when the pillar stem+branch occurs in text. */
    public static boolean matches(String stem, String branch, String text) {
        return text.matches(".*" + stem + branch + ".*");
    }

    /** True when the three characters occur in text in this order, side by side. */
    public static boolean matches(String first, String second, String third, String text) {
        return text.matches(".*" + first + second + third + ".*");
    }

    public static boolean matchesGanji(String stem, String branch, String text) {
        return matches(stem, branch, text);
    }

    public static boolean matchesGanJi(String stem, String branch, String text) {
        return matches(stem, branch, text);
    }

    public static boolean containsPillar(String stem, String branch, String text) {
        return matches(stem, branch, text);
    }

    public static boolean matchesPair(String stem, String branch, String text) {
        return matches(stem, branch, text);
    }

    public static boolean matchesAll(String first, String second, String third, String text) {
        return matches(first, second, third, text);
    }

    /** The builder holding the stems followed by the three further stem strings. */
    public static String buildStemString(StringBuilder stems, String second, String third, String fourth) {
        return stems.append(second).append(third).append(fourth).toString();
    }

    /** A log line under construction: prefix, number, suffix. */
    public static StringBuilder concat(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    public static StringBuilder indexLabel(String prefix, int index, String suffix) {
        return concat(prefix, index, suffix);
    }
}
