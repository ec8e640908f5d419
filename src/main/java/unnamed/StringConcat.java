package unnamed;



/**
 * HELPER: string templates (text pieces and values joined in the order the texts read).
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String withInt(String prefix, int value) {
        return prefix + value;
    }

    public static String withString(String prefix, String value) {
        return prefix + value;
    }

    public static String concat(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    /** "$first$firstValue$second$secondValue$third" */
    public static String format(Object firstValue, Object secondValue, String first, String second, String third) {
        return first + firstValue + second + secondValue + third;
    }
}
