package unnamed;

/**
 * toString builders of the entity classes: text parts are appended in argument order, and a
 * null value appends "null" as StringBuilder.append does.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** A new builder holding the five parts in order. */
    public static StringBuilder newBuilder(String s1, String s2, String s3, String s4, String s5) {
        StringBuilder sb = new StringBuilder();
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        sb.append(s5);
        return sb;
    }

    /** Appends the four parts to sb in order. */
    public static void appendFields(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    /** Appends the two parts and returns the finished string. */
    public static String appendAndBuild(StringBuilder sb, String s1, String s2) {
        sb.append(s1);
        sb.append(s2);
        return sb.toString();
    }
}
