// Kept out of the build: functions moved verbatim from AppHelpersKt.java that nothing in
// the tree calls (grep -rw over src/main/java and stubs). Original line ranges are given before each block.
package unnamed;

final class AppHelpersKtLibraryCopies {
// ---- AppHelpersKt.java lines 1025-1045 (moved verbatim) ----
    /**
     * The state starts as false. The collector runs in a launched effect keyed on source, so a new
     * source restarts it.
     */
    public static final State rememberActiveState(InteractionSource source, Composer composer) {
        Object rememberedState = composer.rememberedValue();
        Object emptyMarker = Composer.Companion.getEmpty();
        if (rememberedState == emptyMarker) {
            rememberedState = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedState);
        }
        State activeState = (State) rememberedState;
        boolean sourceChanged = composer.changed(source);
        Object rememberedCollector = composer.rememberedValue();
        if (sourceChanged || rememberedCollector == emptyMarker) {
            rememberedCollector = new PressCollector(source, activeState, null, (byte) 1);
            composer.updateRememberedValue(rememberedCollector);
        }
        EffectUtils.launchedEffect((Function2) rememberedCollector, composer, source);
        return activeState;
    }

// ---- AppHelpersKt.java line 124 (moved verbatim: nothing in the tree reads it; NodeElement is a compose library copy that does not compile) ----
    public static final NodeElement[] emptyArray = new NodeElement[0];

// ---- AppHelpersKt.java lines 1193-1199 (moved verbatim: compose-foundation lazy-layout internal; nothing in the tree calls it; LazyItemLayout does not compile) ----
    /**
     * position holds two ints, low 32 bits for the vertical axis and high 32 bits for the
     * horizontal one. For example, 0x0000000A00000014 gives 20 vertically and 10 horizontally.
     */
    public static final int getAxisSize(LazyItemLayout lazyItemLayout, Orientation axis) {
        return (int) (axis == Orientation.Vertical ? lazyItemLayout.position & 0xffffffffL : lazyItemLayout.position >> 32);
    }
}
