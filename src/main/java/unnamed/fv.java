package unnamed;

/**
 * The value DefaultValueFactory tag 15 builds (javap: no class of the class path has this name or a static
 * create(X, String, int, int) over a static instance of X): a text with a start index, made by create from base;
 * in create's defaults form each set bit of defaults (2: the start) keeps base's value.
 */
public final class fv {
    public static final fv base = new fv("", 0);

    public final String text;
    public final int start;

    public fv(String text, int start) {
        this.text = text;
        this.start = start;
    }

    public static fv create(fv from, String text, int start, int defaults) {
        return new fv(text, (defaults & 2) != 0 ? from.start : start);
    }
}
