// Kept out of the build (S3 H2, lead rule 3): app composables moved verbatim from SongMapperComposables.java that nothing
// in the tree calls (grep -rw over src/main/java and stubs; ModeRenderer calls MediaUtils.AnimatedIndicator, another class).
// SongActionPanel is back in SongMapperComposables.
// They need classes the tree lacks (GradientColors, AnimatedIndicatorDraw, ProgressDraw,
// ScrapeSourceUpdate, ConfigState ...).
// Original line ranges are given before each block. This file is a record and does not compile on its own.
// Line numbers in the block markers are those of the source file at the time of its move (moves ran one after another).
package unnamed;

final class SongMapperComposablesUnreachedCases {
// ---- SongMapperComposables.java lines 72-162 (moved verbatim) ----
    public static final void AnimatedIndicator(Modifier modifier, GradientColors colors, float f, float f2, Composer composer, int i, int i2) {
        composer.startRestartGroup(-1862162051);
        int modifierDefault = i2 & 1;
        int dirty;
        Modifier modifier1 = modifier;
        if (modifierDefault != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        dirty |= 0x30;
        GradientColors colors1 = colors;
        if ((i2 & 4) == 0) {
            dirty |= composer.changed(colors) ? 256 : 128;
        } else {
            dirty |= 128;
        }
        int strokeDefault = i2 & 8;
        if (strokeDefault != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= composer.changed(f) ? 2048 : 1024;
        }
        int sizeDefault = i2 & 0x10;
        if (sizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            dirty |= composer.changed(f2) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                modifier1 = modifierDefault != 0 ? Modifier.Companion : modifier1;
                if ((i2 & 4) != 0) {
                    colors1 = GradientDefaults.defaultGradient(0L, 0L, composer, 7);
                    dirty &= ~0x380;
                }
                // When defaults apply, the stroke is 4 and the size is 30.
                f = strokeDefault != 0 ? 4.0F : f;
                if (sizeDefault != 0) {
                    f2 = 30.0F;
                }
            }
            composer.endDefaults();
            long start = colors1.start;
            long end = colors1.end;
            composer.startReplaceGroup(-1871509691);
            InfiniteTransition transition = JsonUtils2.K0(composer);
            TweenSpec rotationTween = hl4.P(1000, 2, qh1.b);
            RepeatMode repeatMode = RepeatMode.Restart;
            // Full turn every 1000 ms, restarting rather than reversing.
            InfiniteTransition.TransitionAnimationState rotation = JsonUtils2.c0(transition, 0.0F, 360.0F, hl4.w(rotationTween, repeatMode, 0L, 4), composer);
            Object keyframes = composer.rememberedValue();
            kr5 empty = nk0.a;
            if (keyframes == empty) {
                keyframes = new HexFormatter((byte) 26);
                composer.updateRememberedValue(keyframes);
            }
            InfiniteTransition.TransitionAnimationState sweep = JsonUtils2.c0(transition, 30.0F, 120.0F, hl4.w(hl4.A((Function1) keyframes), repeatMode, 0L, 4), composer);
            Object layerBlock = composer.rememberedValue();
            if (layerBlock == empty) {
                layerBlock = new HexFormatter((byte) 27);
                composer.updateRememberedValue(layerBlock);
            }
            Modifier canvasModifier = ry5.j(xs5.a(modifier1, (Function1) layerBlock), f2);
            // The draw block is rebuilt only when stroke, size, colors or either animated value
            // changed.
            boolean changed = (dirty & 0x1c00) == 2048 | (dirty & 0xe000) == 16384 | composer.changed(start) | composer.changed(end)
                    | composer.changed(rotation) | composer.changed(sweep);
            Object onDraw = composer.rememberedValue();
            if (changed || onDraw == empty) {
                onDraw = new AnimatedIndicatorDraw(f, f2, start, end, rotation, sweep);
                composer.updateRememberedValue(onDraw);
            }
            nr.c(canvasModifier, (Function1) onDraw, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnimatedIndicatorUpdate(modifier1, colors1, f, f2, i, i2));
        }
    }

// ---- SongMapperComposables.java lines 164-232 (moved verbatim) ----
    // Shows an indeterminate animated bar when progress is null, otherwise a bar clamped to 0..1.
    public static final void ProgressBar(Modifier modifier, Float progress, GradientColors colors, float f2, Composer composer, int i) {
        composer.startRestartGroup(-1506912277);
        int dirty = i | (composer.changed(progress) ? 32 : 16) | 0xc80;
        GradientColors colors1;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                colors1 = colors;
            } else {
                // When defaults apply, the colors and the height 6 replace the passed values.
                colors1 = GradientDefaults.defaultGradient(0L, 0L, composer, 7);
                f2 = 6.0F;
            }
            composer.endDefaults();
            long start = colors1.start;
            long end = colors1.end;
            kr5 empty = nk0.a;
            if (progress == null) {
                composer.startReplaceGroup(-1425025214);
                // Indeterminate phase runs 0 to 1 every 1250 ms, restarting.
                InfiniteTransition.TransitionAnimationState phase = JsonUtils2.c0(JsonUtils2.K0(composer), 0.0F, 1.0F, hl4.w(hl4.P(1250, 2, qh1.b), RepeatMode.Restart, 0L, 4), composer);
                Object layerBlock = composer.rememberedValue();
                if (layerBlock == empty) {
                    layerBlock = new HexFormatter((byte) 28);
                    composer.updateRememberedValue(layerBlock);
                }
                Modifier barModifier = ry5.f(ry5.d(xs5.a(modifier, (Function1) layerBlock), 1.0F), f2);
                boolean changed = composer.changed(start) | composer.changed(phase) | composer.changed(end);
                Object onDraw = composer.rememberedValue();
                if (changed || onDraw == empty) {
                    ProgressDraw progressDraw = new ProgressDraw(start, end, phase, (byte) 1);
                    composer.updateRememberedValue(progressDraw);
                    onDraw = progressDraw;
                }
                nr.c(barModifier, (Function1) onDraw, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1424111551);
                float clamped = xv2.p(progress, 0.0F, 1.0F);
                // The layer block is rebuilt only when the clamped fraction changes, not on every
                // new progress object.
                boolean clampedChanged = composer.changed(clamped);
                Object layerBlock = composer.rememberedValue();
                if (clampedChanged || layerBlock == empty) {
                    layerBlock = new ProgressLambda(clamped, (byte) 3);
                    composer.updateRememberedValue(layerBlock);
                }
                Modifier barModifier = ry5.f(ry5.d(xs5.a(modifier, (Function1) layerBlock), 1.0F), f2);
                boolean changed = composer.changed(start) | composer.changed(clamped) | composer.changed(end);
                Object onDraw = composer.rememberedValue();
                if (changed || onDraw == empty) {
                    ProgressDraw2 progressDraw2 = new ProgressDraw2(clamped, start, end);
                    composer.updateRememberedValue(progressDraw2);
                    onDraw = progressDraw2;
                }
                nr.c(barModifier, (Function1) onDraw, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            colors1 = colors;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressBarUpdate(modifier, progress, colors1, f2, i));
        }
    }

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
