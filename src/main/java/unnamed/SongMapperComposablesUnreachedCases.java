// Kept out of the build (S3 H2, lead rule 3): app composables moved verbatim from SongMapperComposables.java that nothing
// in the tree calls (grep -rw over src/main/java and stubs; ModeRenderer calls MediaUtils.AnimatedIndicator, another class).
// SongActionPanel, AnimatedIndicator, ProgressBar and ScrapeSourceSection are back in SongMapperComposables.
// The rest need classes the tree lacks (ScrapeSourceUpdate, ConfigState ...).
// Original line ranges are given before each block. This file is a record and does not compile on its own.
// Line numbers in the block markers are those of the source file at the time of its move (moves ran one after another).
package unnamed;

final class SongMapperComposablesUnreachedCases {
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
