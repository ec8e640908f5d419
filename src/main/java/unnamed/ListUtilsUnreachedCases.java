// Kept out of the build (A10b, lead decisions 04:55/05:30): functions moved verbatim from ListUtils.java that nothing in
// the tree calls (grep -rw over src/main/java and stubs). Original line ranges are given before each block.
package unnamed;

final class ListUtilsUnreachedCases {
// ---- ListUtils.java lines 160-166 (moved verbatim) ----
    public static final ByteKey zeroByteKey = new ByteKey((byte) 0);
    public static final ByteKey oneByteKey = new ByteKey((byte) 1);
    public static final ComposableLambdaImpl slowSpec = new ComposableLambdaImpl(-1131826196, false, new SpecFactoryA((byte) 23));
    public static final ComposableLambdaImpl mediumSpec = new ComposableLambdaImpl(689354590, false, new SpecFactoryB((byte) 25));
    public static final ComposableLambdaImpl fastSpec = new ComposableLambdaImpl(512343044, false, new SpecFactoryB((byte) 26));
    public static final BoolValue trueValue = new BoolValue(Boolean.TRUE);
    public static final EmptyStateHolder emptyState = new EmptyStateHolder(null);

// ---- ListUtils.java lines 169-169 (moved verbatim) ----
    public static final CountQuery defaultSaver = new CountQuery((byte) 13);

// ---- ListUtils.java lines 1830-1898 (moved verbatim) ----
    public static final void seekBar(MusicBlock state, Function0 onValueChange, boolean enabled, float value, float step, float trackHeight, TextDirection direction, boolean showLabel, Modifier modifier,
            boolean compact, Composer composer, int changed, int changed1) {
        onValueChange.getClass();
        composer.startRestartGroup(1579292337);
        int unchangedBit = 2;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(value) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(false) ? 16384 : 8192;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(trackHeight) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(direction.ordinal()) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(showLabel) ? 67108864 : 33554432;
        }
        int dirty0 = (0x30000000 & changed) == 0 ? dirty | (composer.changed(modifier) ? 536870912 : 268435456) : dirty;
        int dirty1 = ((changed1 & 6) == 0 ? changed1 | (composer.changed(compact) ? 4 : unchangedBit) : changed1) | 0x30;
        if (composer.shouldExecute((dirty0 & 0x12482493) != 306717842 || (dirty1 & 0x13) != 18, dirty0 & 1)) {
            long contentColor = Unbox.color(composer.consume(ContentColors.LOCAL_CONTENT_COLOR));
            ProvidableCompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) composer.consume(densityLocal);
            FontFamily.Resolver fontResolver = (FontFamily.Resolver) composer.consume(CompositionLocalsKt.getLocalFontFamilyResolver());
            Density measureDensity = (Density) composer.consume(densityLocal);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            boolean measurerChanged = composer.changed(fontResolver) | composer.changed(measureDensity) | composer.changed(layoutDirection.ordinal());
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (measurerChanged || remembered == empty) {
                remembered = new TextMeasurer(fontResolver, measureDensity, layoutDirection, 64);
                composer.updateRememberedValue(remembered);
            }
            TextMeasurer measurer = (TextMeasurer) remembered;
            FeedbackController feedback = (FeedbackController) composer.consume(FeedbackLocals.LOCAL_FEEDBACK);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = Effects.createCompositionScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            MotionDurationScale motionScale = (MotionDurationScale) ((CoroutineScope) rememberedScope).getCoroutineContext().get(MotionDurationScale.Key);
            // A motion scale of 0 disables animations. Without a motion scale element the factor
            // counts as 1.
            boolean animationsDisabled = (motionScale != null ? motionScale.getScaleFactor() : 1.0F) == 0.0F;
            ComposeInternals.boxWithConstraints(modifier, null, ComposableLambdas.rememberLambda(231694619, new SliderContent(density, value, state, contentColor, feedback, compact, enabled, onValueChange, trackHeight, showLabel, animationsDisabled, direction, measurer), composer), composer,
                    dirty0 >> 27 & 0xe | 0xc00, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SeekBarRestart(state, onValueChange, enabled, value, step, trackHeight, direction, showLabel, modifier, compact, changed, changed1));
        }
    }
}
