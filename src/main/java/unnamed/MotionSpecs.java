package unnamed;

/**
 * Shared lazily built springs that differ only by factory tag.
 */
public abstract class MotionSpecs {

    public static final androidx.compose.runtime.ProvidableCompositionLocal defaultSpring = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(
            androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new TaggedFactory((byte) 18));

    public static final androidx.compose.runtime.ProvidableCompositionLocal fastSpring = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(
            androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new TaggedFactory((byte) 19));

    /** The bottom inset (a DpValue) a scrolling form keeps clear below its content (UpdateSettingsLambda case 0); none by default. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal localInsets = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(
            androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), () -> new DpValue(0.0F));
}
