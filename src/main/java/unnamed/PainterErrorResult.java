/*
 * Value holder pairing an optional painter with a coil ErrorResult, with equality over both and a
 * text form starting "Error(".
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

public final class PainterErrorResult implements tp {
    public final Painter painter;
    public final coil3.request.ErrorResult result;

    public PainterErrorResult(Painter painter, coil3.request.ErrorResult result) {
        this.painter = painter;
        this.result = result;
    }

    @Override // unnamed.tp
    public final Painter a() {
        return this.painter;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PainterErrorResult)) {
                return false;
            }
            PainterErrorResult painterErrorResult = (PainterErrorResult) obj;
            // painter may be null and is compared null-safely, but result is dereferenced, so it
            // must be non-null.
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.painter, painterErrorResult.painter) && this.result.equals(painterErrorResult.result)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Painter painter = this.painter;
        // A null painter contributes 0, so with no painter the hash is just result.hashCode().
        return this.result.hashCode() + ((painter == null ? 0 : painter.hashCode()) * 31);
    }

    public final String toString() {
        return "Error(painter=" + this.painter + ", result=" + this.result + ')';
    }
}
