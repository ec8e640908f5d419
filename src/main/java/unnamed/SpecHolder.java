/*
 * Builds a single shared SpecList at class load by passing it to ItemKeyHelper.add.
 */
package unnamed;

public abstract class SpecHolder {
    public static final SpecList SPECS;

    static {
        ItemKeyHelper helper = new ItemKeyHelper((byte) 2);
        SpecList tools = new SpecList();
        helper.add(tools);
        SPECS = tools;
    }
}
