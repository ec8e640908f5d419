// Kept out of the build (S3 H2, lead rule 3): app composables moved verbatim from SongMapperComposables.java that nothing
// in the tree calls (grep -rw over src/main/java and stubs; ModeRenderer calls MediaUtils.AnimatedIndicator, another class).
// SongActionPanel, AnimatedIndicator and ProgressBar are back in SongMapperComposables.
// The rest need classes the tree lacks (ScrapeSourceUpdate, ConfigState ...).
// Original line ranges are given before each block. This file is a record and does not compile on its own.
// Line numbers in the block markers are those of the source file at the time of its move (moves ran one after another).
package unnamed;

final class SongMapperComposablesUnreachedCases {
// ---- SongMapperComposables.java lines 369-412 (moved verbatim) ----
    public static final void ScrapeSourceSection(ScrapeReviewViewModel scrapeReviewViewModel, Function0 onDismiss, Composer composer, int i) {
        onDismiss.getClass();
        composer.startRestartGroup(1854303352);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composer.changed(scrapeReviewViewModel) : composer.changedInstance(scrapeReviewViewModel)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            int modelBits = dirty & 0xe;
            // Bit value 4 marks the model as changed. With bit 8 set, composer.h is asked instead.
            boolean modelChanged = modelBits == 4 || ((dirty & 8) != 0 && composer.changedInstance(scrapeReviewViewModel));
            Object effect = composer.rememberedValue();
            kr5 empty = nk0.a;
            if (modelChanged || effect == empty) {
                effect = new ScrapeReviewLambda(scrapeReviewViewModel, (byte) 1);
                composer.updateRememberedValue(effect);
            }
            EffectsKt.DisposableEffect(scrapeReviewViewModel, (Function1) effect, composer, 0);
            MutableState paramsState = nx2.g(scrapeReviewViewModel.paramsFlow, composer);
            MutableState inputState = nx2.g(scrapeReviewViewModel.inputFlow, composer);
            MutableState filterState = nx2.g(scrapeReviewViewModel.filterFlow, composer);
            boolean dismissChanged = (modelBits == 4 || ((dirty & 8) != 0 && composer.changedInstance(scrapeReviewViewModel)))
                    | (dirty & 0x70) == 32;
            Object onClose = composer.rememberedValue();
            if (dismissChanged || onClose == empty) {
                onClose = new TaskRunnable(scrapeReviewViewModel, onDismiss, (byte) 3);
                composer.updateRememberedValue(onClose);
            }
            DiagnosticsCard.show((Function0) onClose, "\u6765\u6e90\u8bca\u65ad", null,
                    ny0.d0(1766644931, new ScrapeHistoryComposables(inputState, filterState, paramsState, scrapeReviewViewModel), composer),
                    composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScrapeSourceUpdate((byte) 11, i, scrapeReviewViewModel, onDismiss));
        }
    }

// ---- SongMapperComposables.java lines 414-453 (moved verbatim) ----
    public static final void ThemedContainer(Modifier modifier, ComposableLambdaImpl content, Composer composer, int i) {
        composer.startRestartGroup(1532810329);
        int dirty = i | 6;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            int unusedDefault = LayoutConstants.DEFAULT;
            Configuration resourceConfig = (Configuration) composer.consume(ConfigLocals.resourceConfig);
            Object remembered = composer.rememberedValue();
            kr5 empty = nk0.a;
            if (remembered == empty) {
                // Created once for this slot. Later resourceConfig values are not picked up by the
                // remembered state.
                remembered = new ConfigState(resourceConfig);
                composer.updateRememberedValue(remembered);
            }
            ConfigKey configKey = ((ConfigState) remembered).key;
            MutableState state = ox2.C(y97.f, composer);
            boolean keyChanged = composer.changed(configKey);
            Object rememberedEffect = composer.rememberedValue();
            if (keyChanged || rememberedEffect == empty) {
                rememberedEffect = new ConfigEffect(configKey, new ConfigLambda(state, (byte) 18));
                composer.updateRememberedValue(rememberedEffect);
            }
            ProvidedValue[] providedValues = new ProvidedValue[2];
            ConfigEffect configEffect = (ConfigEffect) rememberedEffect;
            providedValues[0] = ProvidedValues.local.a(configEffect);
            ProvidableCompositionLocal paddingLocal = MotionSpecs.defaultSpring;
            WeakHashMap insetsCache = q47.v;
            // bottom system inset plus fixed extra space
            float bottomPadding = dn0.k(ox2.p(composer).e, composer).a() + 128.0F + 8.0F;
            providedValues[1] = paddingLocal.provides(new gd1(bottomPadding));
            uf5.h(providedValues, ny0.d0(1169545497, new ConfigContent(configEffect, content), composer), composer, 48);
            modifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfigRowUpdate(modifier, content, i, (byte) 3));
        }
    }

}
