/*
 * Joins text pieces and values into strings by Java concatenation; each value goes through
 * String.valueOf, so a null reads as "null". Most methods build a new String, while p and r append
 * to the caller's StringBuilder.
 */
package unnamed;

/** HELPER: string templates (text pieces and values joined in the order the texts read). */
public final class hj2 {
    private hj2() {
    }

    /** "$quote$name$closing" */
    public static String h(char quote, String closing, String name) {
        // Because name is a String, the char quote is concatenated, not added: '[' + "id" + "]"
        // gives "[id]".
        return quote + name + closing;
    }

    /** "$first$firstValue$second$secondValue$third" */
    public static String i(Object firstValue, Object secondValue, String first, String second, String third) {
        return first + firstValue + second + secondValue + third;
    }

    public static String k(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * The leading empty string is what makes the Object arguments concatenate.
     */
    public static String l(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String m(String prefix, Object value) {
        return prefix + value;
    }

    public static String n(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String o(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    /**
     * The builder keeps the appended text after this returns.
     */
    public static String p(StringBuilder builder, Object value, char last) {
        return builder.append(value).append(last).toString();
    }

    public static String r(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
