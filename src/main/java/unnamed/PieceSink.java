package unnamed;

import androidx.compose.ui.Modifier;

public interface PieceSink {
    /**
     * Accepts every node unless an implementation overrides this.
     */
    default boolean accepts(Modifier.Node node) {
        return true;
    }

    boolean handles(Modifier.Node node);

    int getFlags();

    void emit(LayoutNodeHolder node, long offset, ChildNode child, int bidi, boolean rtl);

    boolean matches(ChildNode child, LayoutNodeHolder node);

    boolean remove(LayoutNodeHolder node);
}
