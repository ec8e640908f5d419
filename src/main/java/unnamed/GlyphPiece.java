/*
 * Immutable record of one measured glyph: its TextLayoutResult, a packed origin, bounds, a
 * character code and a ruby flag. Because hashCode covers the same fields as equals, pieces can
 * serve as keys in hashed collections.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.geometry.Rect;

/**
 * Value type: two pieces are equal only when all five fields match.
 * TextLayoutComposable names it MeasuredPiece (READING: the same five fields; the layout is a measured TextLayoutResult).
 */
public final class GlyphPiece {
    public final TextLayoutResult layout;
    /**
     * Packed long value; it is compared and printed only through PackedOffset.
     */
    public final long origin;
    public final Rect bounds;
    public final int character;
    public final boolean isRuby;

    public GlyphPiece(TextLayoutResult layout, long origin, Rect bounds, int character, boolean isRuby) {
        this.layout = layout;
        this.origin = origin;
        this.bounds = bounds;
        this.character = character;
        this.isRuby = isRuby;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlyphPiece)) {
            return false;
        }
        GlyphPiece glyphPiece = (GlyphPiece) obj;
        // layout and bounds use Intrinsics.areEqual, which tolerates nulls, while character and
        // isRuby are compared directly with !=.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.layout, glyphPiece.layout) || !PackedOffset.equalsPacked(this.origin, glyphPiece.origin) || !kotlin.jvm.internal.Intrinsics.areEqual(this.bounds, glyphPiece.bounds) || this.character != glyphPiece.character || this.isRuby != glyphPiece.isRuby) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields through HashUtil helpers with multiplier 31, ending with isRuby's hash.
        // layout and bounds are dereferenced here, so both must be non-null.
        return Boolean.hashCode(this.isRuby) + HashUtil.hashInt(this.character, (this.bounds.hashCode() + HashUtil.hashLong(this.layout.hashCode() * 31, 31, this.origin)) * 31, 31);
    }

    @Override
    public final String toString() {
        String originText = PackedOffset.packedToString(this.origin);
        StringBuilder sb = new StringBuilder();
        // The printed label is AmllPiece rather than the class name, so log searches must use that
        // text.
        sb.append("AmllPiece(layout=");
        sb.append(this.layout);
        sb.append(", origin=");
        sb.append(originText);
        sb.append(", bounds=");
        sb.append(this.bounds);
        sb.append(", character=");
        sb.append(this.character);
        sb.append(", isRuby=");
        sb.append(this.isRuby);
        sb.append(")");
        return sb.toString();
    }
}
