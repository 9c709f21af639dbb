// Stand-in for the B4A runtime's Regex keywords (java.util.regex).
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

public class Regex {
    public Regex() { }

    /** True if the whole text matches the pattern. */
    public static boolean IsMatch(String pattern, String text) { return Pattern.matches(pattern, text); }

    /** The text cut at each match of the pattern. */
    public static String[] Split(String pattern, String text) { return text.split(pattern, -1); }
}
