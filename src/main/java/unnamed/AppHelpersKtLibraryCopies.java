// Kept out of the build (A10b, lead decisions 04:55/05:30): functions moved verbatim from AppHelpersKt.java that nothing in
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
}
