package unnamed;

public interface PieceSink {
    /**
     * Accepts every node unless an implementation overrides this.
     */
    default boolean accepts(Node node) {
        return true;
    }

    boolean handles(Node node);

    int getFlags();

    void emit(LayoutNodeHolder node, long offset, ChildNode child, int bidi, boolean rtl);

    boolean matches(ChildNode child, LayoutNodeHolder node);

    boolean remove(LayoutNodeHolder node);
}
