/*
 * Wraps a single Compose pointer input change as a PointerInputBase value.
 */
package unnamed;

public final class SourceHolder extends PointerInputBase {
    public final androidx.compose.ui.input.pointer.PointerInputChange source;

    public SourceHolder(androidx.compose.ui.input.pointer.PointerInputChange source) {
        this.source = source;
    }
}
