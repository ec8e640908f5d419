package unnamed;

/** Pieces of generated toString() bodies. */
public final class StringParts {
    private StringParts() {
    }

    /** A builder holding first + second + third + fourth + fifth. */
    public static StringBuilder start(String first, String second, String third, String fourth, String fifth) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        sb.append(fifth);
        return sb;
    }

    /** Appends value and suffix and returns the text. */
    public static String finish(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
