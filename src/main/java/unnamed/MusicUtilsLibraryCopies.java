// Kept out of the build: functions moved verbatim from MusicUtils.java that nothing in
// the tree calls (grep -rw over src/main/java and stubs). Original line ranges are given before each block.
package unnamed;

import androidx.compose.foundation.pager.PagerBringIntoViewSpec;
import androidx.compose.foundation.pager.PagerWrapperFlingBehavior;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;

final class MusicUtilsLibraryCopies {
// ---- MusicUtils.java lines 37-37 (moved verbatim) ----

// ---- MusicUtils.java lines 40-40 (moved verbatim) ----

// ---- MusicUtils.java lines 749-765 (moved verbatim) ----
    /**
     * Moves range.b forward past characters for which sl3.S holds, stopping at range.c. range.b is
     * written only when at least one character is skipped.
     */
    public static final void skipWhitespace(CharSequence text, pv6 range) {
        int start = range.b;
        int end = range.c;
        if (start < end && sl3.S(text.charAt(start))) {
            while (true) {
                start++;
                if (start >= end || !sl3.S(text.charAt(start))) {
                    break;
                }
            }
            range.b = start;
        }
    }

// ---- MusicUtils.java lines 767-783 (moved verbatim) ----
    /**
     * Returns the index of the first character from range.b on for which sl3.S holds, or range.c
     * if there is none. range itself is not changed, and an empty range returns range.b.
     */
    public static final int skipToWhitespace(CharSequence text, pv6 range) {
        int start = range.b;
        int end = range.c;
        if (start < end && !sl3.S(text.charAt(start))) {
            while (true) {
                start++;
                if (start >= end || sl3.S(text.charAt(start))) {
                    break;
                }
            }
        }
        return start;
    }

// ---- MusicUtils.java lines 797-997 (moved verbatim) ----
    /**
     * Pager layout. Some inputs are fixed inside: topAlignment is db2.y, and the false, 1 and 0.0F
     * passed to the composer are constants, yet each still takes its own change slot.
     */
    public static final void HorizontalPagerContent(Modifier modifier, PagerState pagerState, PaddingValues horizontalAlignment, TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, PaddingValues padding, int beyondViewportPageCount, db2 alignment, PageSize pageLayout, Function1 center, BiasAlignment.Vertical verticalAlignment, kr5 snapPosition, ComposableLambdaImpl pageContent, Composer composer, int changed, int changed1) {
        BiasAlignment.Horizontal topAlignment = db2.y;
        composer.startRestartGroup(-572816025);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(pagerState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(horizontalAlignment) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(1) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(flingBehavior) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(userScrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(padding) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(beyondViewportPageCount) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(0.0F) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(alignment) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(pageLayout) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(center) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(topAlignment) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(verticalAlignment) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(snapPosition) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(pageContent) ? 1048576 : 524288;
        }
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x92493 & dirty1) != 599186, dirty & 1)) {
            if (beyondViewportPageCount < 0) {
                w60.g("beyondViewportPageCount should be greater than or equal to 0, you selected " + beyondViewportPageCount);
            }
            // stateBits == 32 means the caller marked pagerState as changed. Every remembered
            // object keyed on the pager is rebuilt in that case.
            int stateBits = dirty & 0x70;
            boolean stateChanged = stateBits == 32;
            Object pageCountValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (stateChanged || pageCountValue == empty) {
                pageCountValue = new gw2(pagerState, (byte) 0);
                composer.updateRememberedValue(pageCountValue);
            }
            Function0 pageCount = (Function0) pageCountValue;
            int shifted = dirty >> 3;
            int stateParamBits = shifted & 0xe;
            int shifted1 = dirty1 >> 15;
            MutableState contentState = (MutableState) SnapshotStateKt.rememberUpdatedState(pageContent, composer, 0);
            // These shifts move each parameter's slot to where the checks below read it. Adding or
            // reordering parameters means updating every shift and mask together.
            int providerBits = stateParamBits | shifted1 & 0x70 | dirty1 & 0x380;
            MutableState keyState = (MutableState) SnapshotStateKt.rememberUpdatedState(center, composer, 0);
            boolean providerChanged = ((((providerBits & 0xe) ^ 6) > 4 && composer.changed(pagerState)) || (providerBits & 6) == 4)
                    | composer.changed(contentState) | composer.changed(keyState) | composer.changed(pageCount);
            Object providerValue = composer.rememberedValue();
            if (providerChanged || providerValue == empty) {
                ai5 policy = ai5.X;
                ClearHistoryConfirm intervalContent = new ClearHistoryConfirm(contentState, keyState, pageCount);
                cj3 snapshotPolicy = p16.a;
                LazyLayoutItemProvider intervalState = new LazyLayoutItemProvider(intervalContent, policy);
                m82 provider = new m82(intervalState, pagerState, (byte) 5);
                LazyLayoutItemProvider providerState = new LazyLayoutItemProvider(provider, policy);
                providerValue = new PropertyReference0Impl(providerState, State.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 1);
                composer.updateRememberedValue(providerValue);
            }
            PropertyReference0Impl itemProvider = (PropertyReference0Impl) providerValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            boolean stateChanged2 = stateBits == 32;
            Object pageCountValue2 = composer.rememberedValue();
            if (stateChanged2 || pageCountValue2 == empty) {
                pageCountValue2 = new gw2(pagerState, (byte) 1);
                composer.updateRememberedValue(pageCountValue2);
            }
            Function0 pageCountProvider = (Function0) pageCountValue2;
            int shifted2 = dirty >> 9;
            int shifted3 = dirty1 << 15;
            int policyBits = dirty & 0xfff0 | shifted2 & 0x70000 | shifted2 & 0x380000 | dirty1 << 21 & 0x1c00000 | shifted3 & 0xe000000
                    | shifted3 & 0x70000000;
            boolean stateChanged3 = (((policyBits & 0x70) ^ 0x30) > 32 && composer.changed(pagerState)) || (policyBits & 0x30) == 32;
            boolean policyChanged = ((((policyBits & 0x380) ^ 0x180) > 256 && composer.changed(horizontalAlignment)) || (policyBits & 0x180) == 256) | stateChanged3
                    | ((((policyBits & 0x1c00) ^ 0xc00) > 2048 && composer.changed(false)) || (policyBits & 0xc00) == 2048)
                    | ((((0xe000 & policyBits) ^ 0x6000) > 16384 && composer.changed(1)) || (policyBits & 0x6000) == 16384)
                    | ((((policyBits & 0xe000000) ^ 0x6000000) > 67108864 && composer.changed(topAlignment)) || (policyBits & 0x6000000) == 67108864)
                    | ((((policyBits & 0x70000000) ^ 0x30000000) > 536870912 && composer.changed(verticalAlignment)) || (policyBits & 0x30000000) == 536870912)
                    | ((((policyBits & 0x380000) ^ 0x180000) > 1048576 && composer.changed(0.0F)) || (policyBits & 0x180000) == 1048576)
                    | ((((policyBits & 0x1c00000) ^ 0xc00000) > 8388608 && composer.changed(alignment)) || (policyBits & 0xc00000) == 8388608)
                    | ((((shifted1 & 0xe) ^ 6) > 4 && composer.changed(snapPosition)) || (shifted1 & 6) == 4) | composer.changed(pageCountProvider)
                    | ((((policyBits & 0x70000) ^ 0x30000) > 131072 && composer.changed(beyondViewportPageCount)) || (policyBits & 0x30000) == 131072)
                    | composer.changed(coroutineScope);
            Object policyValue = composer.rememberedValue();
            if (policyChanged || policyValue == empty) {
                // The measure policy is rebuilt whenever any input checked above changes,
                // including the coroutine scope and the page-count provider.
                policyValue = new PagerMeasurePolicyKt(pagerState, horizontalAlignment, alignment, itemProvider, pageCountProvider, verticalAlignment, beyondViewportPageCount, snapPosition, coroutineScope);
                composer.updateRememberedValue(policyValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policyValue;
            boolean layoutInfoChanged = ((((stateParamBits ^ 6) > 4 && composer.changed(pagerState)) || (shifted & 6) == 4)) | composer.changed(false);
            Object layoutInfoValue = composer.rememberedValue();
            if (layoutInfoChanged || layoutInfoValue == empty) {
                layoutInfoValue = new xw2(pagerState, false);
                composer.updateRememberedValue(layoutInfoValue);
            }
            LazyLayoutSemanticState semanticState = (LazyLayoutSemanticState) layoutInfoValue;
            int flingChanged = (stateBits == 32 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object flingValue = composer.rememberedValue();
            if (flingChanged != 0 || flingValue == empty) {
                flingValue = PagerWrapperFlingBehavior(flingBehavior, pagerState);
                composer.updateRememberedValue(flingValue);
            }
            PagerWrapperFlingBehavior pagerFling = (PagerWrapperFlingBehavior) flingValue;
            BringIntoViewSpec bringIntoView = (BringIntoViewSpec) composer.consume(BringIntoViewSpec_androidKt.getLocalBringIntoViewSpec());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            boolean bringChanged = stateBits == 32 | composer.changed(bringIntoView) | composer.changed(layoutDirection.ordinal());
            Object bringValue = composer.rememberedValue();
            if (bringChanged || bringValue == empty) {
                bringValue = new PagerBringIntoViewSpec(pagerState, bringIntoView, layoutDirection);
                composer.updateRememberedValue(bringValue);
            }
            PagerBringIntoViewSpec bringIntoViewSpec = (PagerBringIntoViewSpec) bringValue;
            Modifier.Companion base = Modifier.Companion;
            Orientation orientation = Orientation.Horizontal;
            Modifier semanticsModifier;
            // Pager semantics, and the gesture modifier below, are attached only when
            // userScrollEnabled is true. Otherwise the plain base modifier takes their place.
            if (userScrollEnabled) {
                composer.startReplaceGroup(-853734429);
                int semanticsBits = stateParamBits | dirty >> 21 & 0x70;
                int semanticsChanged = ((((semanticsBits & 0xe) ^ 6) > 4 && composer.changed(pagerState)) || (semanticsBits & 6) == 4 ? 1 : 0)
                        | (((((semanticsBits & 0x70) ^ 0x30) <= 32 || !composer.changed(beyondViewportPageCount)) && (semanticsBits & 0x30) != 32) ? 0 : 1);
                Object semanticsValue = composer.rememberedValue();
                if (semanticsChanged != 0 || semanticsValue == empty) {
                    semanticsValue = new sj4(pagerState, beyondViewportPageCount);
                    composer.updateRememberedValue(semanticsValue);
                }
                semanticsModifier = l4.q((sj4) semanticsValue, pagerState.u, false, orientation);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-853304645);
                composer.endReplaceGroup();
                semanticsModifier = base;
            }
            Modifier lazyModifier = ny0.N(modifier.then(pagerState.x).then(pagerState.v), itemProvider, semanticState, orientation, userScrollEnabled, false);
            Modifier gestureModifier;
            if (userScrollEnabled) {
                gestureModifier = lazyModifier.then(SemanticsModifierKt.semantics(base, false, new vy(false, pagerState, coroutineScope, (byte) 5)));
            } else {
                gestureModifier = lazyModifier.then(base);
            }
            bw2.a(itemProvider,
                    j00.t(sl3.d0(gestureModifier.then(semanticsModifier), pagerState, orientation, padding, userScrollEnabled, false, pagerFling, pagerState.p, bringIntoViewSpec)
                            .then(wb6.a(base, pagerState, new e2(pagerState, (byte) 3))), pageLayout),
                    pagerState.s, measurePolicy, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new hw2(modifier, pagerState, horizontalAlignment, flingBehavior, userScrollEnabled, padding, beyondViewportPageCount, alignment, pageLayout, center, verticalAlignment, snapPosition, pageContent, changed, changed1));
        }
    }

// ---- MusicUtils.java lines 564-568 (moved verbatim; javap: ktor-network io.ktor.network.util.UtilsKt.createTimeout(CoroutineScope, String name, long timeoutMs, Function0 clock, Function1 onTimeout) with its default clock (createTimeout$lambda$0, here mp6 tag 2): mm6 = io.ktor.network.util.Timeout(name, timeoutMs, clock, scope, onTimeout)) ----
    public static mm6 createTrackItem(CoroutineScope scope, String str, long j, Function1 callback) {
        mp6 options = new mp6((byte) 2);
        scope.getClass();
        return new mm6(str, j, options, scope, callback);
    }

// ---- The three blocks below (MusicUtils.java lines 1239-1353, 1355-1547, 1803-1974) are the Miuix library's text field
// (top.yukonga.miuix.kmp.basic TextField.kt, the library's published source): SearchTextField is TextField(value: String, ...),
// SearchHintText its focus/label-state animations (border 2 dp when focused, label 10/17, LabelAnimState fs2 Hidden/
// Placeholder/Normal/Floating, lift -insideMargin.height/2) and SearchHintRow the private TextFieldDecorationBox. ----
// ---- MusicUtils.java lines 1239-1353 (moved verbatim) ----
    public static final void SearchHintText(String label, fs2 mode, bi6 colors, float cornerRadius, long padding, Function2 trailingIcon, boolean focused, Function2 innerTextField, Composer composer, int changed) {
        composer.startRestartGroup(130798447);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(mode.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(colors) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(cornerRadius) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(padding) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(null) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(trailingIcon) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(focused) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(innerTextField) ? 67108864 : 33554432;
        }
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            State borderWidth = AnimateAsStateKt.animateFloatAsState(focused ? ci6.b : 0.0F, null, 0.0F, null, null, composer, 0, 14);
            State borderColor = fy5.a(focused ? colors.c : colors.a, null, null, composer, 0, 14);
            // Ordinal 3 lifts the label by half of kd1.a(padding), and ordinals 0 to 2 leave it in
            // place. Any other ordinal calls NoWhenBranch.fail() and returns.
            int ordinal = mode.ordinal();
            float labelOffset;
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                if (ordinal != 3) {
                    NoWhenBranch.fail();
                    return;
                }
                labelOffset = -kd1.a(padding) / 2.0F;
            } else {
                labelOffset = 0.0F;
            }
            State offset = AnimateAsStateKt.animateFloatAsState(labelOffset, null, 0.0F, null, null, composer, 0, 14);
            float fontSize;
            switch (ki6.$SwitchMap$unnamed$fs2[mode.ordinal()]) {
                case 1:
                    fontSize = ci6.c;
                    break;
                default:
                    fontSize = ci6.d;
                    break;
            }
            State fontSizeState = AnimateAsStateKt.animateFloatAsState(fontSize, null, 0.0F, null, null, composer, 0, 14);
            boolean hasTrailingIcon;
            if (trailingIcon != null) {
                hasTrailingIcon = true;
            } else {
                hasTrailingIcon = false;
            }
            // The padding modifier depends only on padding and on whether a trailing icon exists.
            // With an icon, kd1.b(padding) goes only to the first side of sl3.a0.
            boolean paddingChanged = composer.changed(false) | composer.changed(hasTrailingIcon) | (0xe000 & dirty) == 16384;
            Object paddingValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (paddingChanged || paddingValue == empty) {
                Modifier.Companion base = Modifier.Companion;
                paddingValue = !hasTrailingIcon ? sl3.X(base, kd1.b(padding), kd1.a(padding))
                        : sl3.Y(sl3.a0(base, kd1.b(padding), 0.0F, 0.0F, 0.0F, 14), 0.0F, kd1.a(padding), 1);
                composer.updateRememberedValue(paddingValue);
            }
            Modifier contentPadding = (Modifier) paddingValue;
            float labelFontSize = Unbox.dp(fontSizeState.getValue());
            long textColor = colors.b;
            long containerColor = colors.a;
            boolean widthChanged = composer.changed(borderWidth);
            Object widthValue = composer.rememberedValue();
            // Width, color and offset are passed on as providers that wrap their states, not as
            // values already read.
            if (widthChanged || widthValue == empty) {
                widthValue = new fs5(borderWidth, (byte) 4);
                composer.updateRememberedValue(widthValue);
            }
            Function0 borderWidthProvider = (Function0) widthValue;
            boolean colorChanged = composer.changed(borderColor);
            Object colorValue = composer.rememberedValue();
            if (colorChanged || colorValue == empty) {
                colorValue = new wl(borderColor, (byte) 5);
                composer.updateRememberedValue(colorValue);
            }
            Function0 borderColorProvider = (Function0) colorValue;
            boolean offsetChanged = composer.changed(offset);
            Object offsetValue = composer.rememberedValue();
            if (offsetChanged || offsetValue == empty) {
                offsetValue = new fs5(offset, (byte) 5);
                composer.updateRememberedValue(offsetValue);
            }
            Function0 labelOffsetProvider = (Function0) offsetValue;
            int shifted = dirty << 12;
            SearchHintRow(label, labelFontSize, textColor, mode, containerColor, borderWidthProvider, borderColorProvider, cornerRadius, contentPadding, trailingIcon, labelOffsetProvider, padding, innerTextField, composer,
                    dirty & 0xe | dirty << 6 & 0x1c00 | 0x1c00000 & shifted | shifted & 0x70000000,
                    dirty >> 18 & 0xe | dirty >> 6 & 0x380 | dirty >> 15 & 0x1c00);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ii6(label, mode, colors, cornerRadius, padding, trailingIcon, focused, innerTextField, changed));
        }
    }

// ---- MusicUtils.java lines 1355-1547 (moved verbatim) ----
    public static final void SearchHintRow(String label, float fontSize, long textColor, fs2 mode, long containerColor, Function0 borderWidth, Function0 borderColor, float cornerRadius, Modifier contentPadding, Function2 trailingIcon, Function0 labelOffset, long padding, Function2 innerTextField, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(1475752196);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(fontSize) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(textColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(mode.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(containerColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(borderWidth) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(borderColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(cornerRadius) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(contentPadding) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(null) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(trailingIcon) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(labelOffset) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(padding) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(innerTextField) ? 2048 : 1024;
        }
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion base = Modifier.Companion;
            Modifier background = x56.f(base, containerColor, cornerRadius, composer, dirty >> 9 & 0x70 | 6 | dirty >> 15 & 0x380);
            int shifted = dirty >> 12;
            background.getClass();
            borderWidth.getClass();
            borderColor.getClass();
            boolean useRenderEffect;
            // The render-effect path needs both m43.a to be true and API level 33 or higher;
            // either one alone is not enough.
            if ((Boolean) composer.consume(m43.a) && Build.VERSION.SDK_INT >= 33) {
                useRenderEffect = true;
            } else {
                useRenderEffect = false;
            }
            boolean borderChanged = ((((shifted & 0x1c00) ^ 0xc00) > 2048 && composer.changed(cornerRadius)) || (shifted & 0xc00) == 2048)
                    | ((((shifted & 0x70) ^ 0x30) > 32 && composer.changed(borderWidth)) || (shifted & 0x30) == 32) | composer.changed(1.1F) | composer.changed(useRenderEffect)
                    | ((((shifted & 0x380) ^ 0x180) > 256 && composer.changed(borderColor)) || (shifted & 0x180) == 256);
            Object drawValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (borderChanged || drawValue == empty) {
                drawValue = new e61(cornerRadius, borderWidth, useRenderEffect, borderColor);
                composer.updateRememberedValue(drawValue);
            }
            Modifier bordered = w26.o0(background, (Function1) drawValue);
            Alignment topStart = db2.o;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, bordered);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // composer.S means a new node is being inserted, so it is created with factory;
            // otherwise the existing node is reused. The setters then apply measure policy,
            // locals, hash and modifier, in that order.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            pj0 setMeasurePolicy = ai5.t;
            py2.I(setMeasurePolicy, composer, boxPolicy);
            pj0 setLocals = ai5.s;
            py2.I(setLocals, composer, locals);
            Integer hash = hashCode;
            pj0 setHash = ai5.u;
            py2.I(setHash, composer, hash);
            py2.G(composer);
            pj0 setModifier = ai5.r;
            py2.I(setModifier, composer, materialized);
            Modifier rowModifier = ry5.d(base, 1.0F);
            BiasAlignment.Vertical centerVertically = db2.v;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(zm.a, centerVertically, composer, 48);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            py2.I(setMeasurePolicy, composer, rowPolicy);
            py2.I(setLocals, composer, locals1);
            ai4.t(hashCode1, composer, setHash, composer);
            py2.I(setModifier, composer, materialized1);
            composer.startReplaceGroup(2015547371);
            composer.endReplaceGroup();
            Modifier fieldModifier = new LayoutWeightElement(1.0F, true).then(contentPadding);
            MeasurePolicy fieldPolicy = BoxKt.maybeCachedBoxMeasurePolicy(db2.l, false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, fieldModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            py2.I(setMeasurePolicy, composer, fieldPolicy);
            py2.I(setLocals, composer, locals2);
            ai4.t(hashCode2, composer, setHash, composer);
            py2.I(setModifier, composer, materialized2);
            // The label text is drawn in every mode except Hidden and Placeholder.
            if (mode != fs2.Hidden && mode != fs2.Placeholder) {
                composer.startReplaceGroup(1058367835);
                long labelSize = androidx.compose.ui.unit.TextUnitKt.pack(4294967296L, fontSize);
                FontWeight medium = FontWeight.Companion.getMedium();
                int offsetChanged = (dirty1 & 0x70) == 32 ? 1 : 0;
                Object offsetValue = composer.rememberedValue();
                if (offsetChanged != 0 || offsetValue == empty) {
                    offsetValue = new ul0(labelOffset, (byte) 11);
                    composer.updateRememberedValue(offsetValue);
                }
                ox2.e(label, OffsetKt.offset(base, (Function1) offsetValue), textColor, labelSize, medium, 0L, MiuixBridges.textAlign(5), 0L, 0, false, 0, 0, null, null, composer,
                        dirty & 0xe | 0x180000 | dirty & 0x380, 0, 261032);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1058742222);
                composer.endReplaceGroup();
            }
            // In Floating mode the inner field is offset by half of kd1.a(padding).
            Modifier innerModifier = ny0.R(base, 0.0F, mode == fs2.Floating ? kd1.a(padding) / 2.0F : 0.0F, 1);
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, innerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            py2.I(setMeasurePolicy, composer, innerPolicy);
            py2.I(setLocals, composer, locals3);
            ai4.t(hashCode3, composer, setHash, composer);
            py2.I(setModifier, composer, materialized3);
            innerTextField.invoke(composer, dirty1 >> 9 & 0xe);
            // These two calls close the inner box and the field box, and the two after the
            // trailing icon close the row and the outer box. Every g0 above needs its matching
            // q(true).
            composer.endNode();
            composer.endNode();
            if (trailingIcon == null) {
                composer.startReplaceGroup(2016547307);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1034881238);
                trailingIcon.invoke(composer, dirty1 & 0xe);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ji6(label, fontSize, textColor, mode, containerColor, borderWidth, borderColor, cornerRadius, contentPadding, trailingIcon, labelOffset, padding, innerTextField, changed, changed1));
        }
    }

// ---- MusicUtils.java lines 1803-1974 (moved verbatim) ----
    /**
     * Text field with a decorated label. The label has one of four modes: Hidden for an empty
     * label, Placeholder for an inline label with text entered, Floating for text with a label
     * that is not inline, and Normal for an empty field.
     */
    public static final void SearchTextField(String value, Function1 onValueChange, Modifier modifier, long padding, bi6 colors, float cornerRadius, String label, boolean inlineLabel, boolean enabled,
            boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, Function2 trailingIcon, boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation, Function1 onTextLayout, Brush cursorBrush, Composer composer,
            int changed, int changed1) {
        value.getClass();
        onValueChange.getClass();
        composer.startRestartGroup(-684864417);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // A few slots are set to fixed patterns here instead of being checked with the composer.
        dirty = ((changed & 0x6000) == 0 ? dirty | 0x2c00 : dirty | 0xc00) | 0x30000;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(label) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(inlineLabel) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(enabled) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(readOnly) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | 2;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(keyboardOptions) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(keyboardActions) ? 256 : 128;
        }
        dirty1 |= 0xc00;
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(trailingIcon) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(singleLine) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changed(maxLines) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changed(minLines) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changed(visualTransformation) ? 67108864 : 33554432;
        }
        dirty1 |= 0x30000000;
        TextStyle textStyleValue;
        Function1 onTextLayoutValue;
        Brush cursorBrushValue;
        bi6 colorsValue;
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378, dirty & 1)) {
            composer.startDefaults();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            int dirtyDefaults;
            int dirty1Defaults;
            // Bit 0 of changed, together with composer.B() being false, keeps the caller's values.
            // Otherwise padding, colors, textStyle, onTextLayout, cursorBrush and cornerRadius are
            // replaced by defaults, whatever the caller passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirty & ~0xe000;
                dirty1Defaults = dirty1 & ~0xe;
                colorsValue = colors;
                textStyleValue = textStyle;
                onTextLayoutValue = onTextLayout;
                cursorBrushValue = cursorBrush;
            } else {
                padding = ci6.a;
                ProvidableCompositionLocal colorScheme = MiuixLocals.colors;
                long containerColor = Unbox.color(((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorScheme)).secondaryContainerState.getValue());
                long textColor = Unbox.color(((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorScheme)).onSecondaryContainerState.getValue());
                long accentColor = ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorScheme)).getPrimary();
                boolean colorsChanged = composer.changed(containerColor) | composer.changed(textColor) | composer.changed(accentColor);
                Object colorsRemembered = composer.rememberedValue();
                if (colorsChanged || colorsRemembered == empty) {
                    colorsRemembered = new bi6(containerColor, textColor, accentColor);
                    composer.updateRememberedValue(colorsRemembered);
                }
                colorsValue = (bi6) colorsRemembered;
                dirtyDefaults = dirty & ~0xe000;
                textStyleValue = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getBody1();
                dirty1Defaults = dirty1 & ~0xe;
                Object layoutCallback = composer.rememberedValue();
                if (layoutCallback == empty) {
                    layoutCallback = new h46((byte) 21);
                    composer.updateRememberedValue(layoutCallback);
                }
                onTextLayoutValue = (Function1) layoutCallback;
                // The cursor uses color c of the colors chosen just above.
                cursorBrushValue = Brushes.solid(colorsValue.c);
                cornerRadius = 16.0F;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-1700057764);
            Object interactionValue = composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (interactionValue == empty ? ai4.d(composer) : interactionValue);
            composer.endReplaceGroup();
            MutableState focusedState = a67.o(interactionSource, composer);
            // The mode is recomputed only when the value, label or inlineLabel slot reads 4, or
            // when nothing is stored yet.
            int modeChanged = ((dirtyDefaults & 0xe) == 4 ? 1 : 0) | ((dirtyDefaults & 0x380000) == 1048576 ? 1 : 0)
                    | ((dirtyDefaults & 0x1c00000) != 8388608 ? 0 : 1);
            Object modeValue = composer.rememberedValue();
            if (modeChanged != 0 || modeValue == empty) {
                if (label.length() == 0) {
                    modeValue = fs2.Hidden;
                } else if (inlineLabel && value.length() > 0) {
                    modeValue = fs2.Placeholder;
                } else if (value.length() > 0) {
                    modeValue = fs2.Floating;
                } else {
                    modeValue = fs2.Normal;
                }
                composer.updateRememberedValue(modeValue);
            }
            fs2 labelMode = (fs2) modeValue;
            // The callbacks are read through state holders, so the field always calls the latest
            // lambdas.
            State onValueChangeState = SnapshotStateKt.rememberUpdatedState(onValueChange, composer, 0);
            State onTextLayoutState = SnapshotStateKt.rememberUpdatedState(onTextLayoutValue, composer, 0);
            long contentColor = Unbox.color(composer.consume(androidx.compose.material3.ContentColorKt.getLocalContentColor()));
            boolean styleChanged = composer.changed(textStyleValue) | composer.changed(contentColor);
            Object styleValue = composer.rememberedValue();
            if (styleChanged || styleValue == empty) {
                long styleColor = Unbox.styleColor(textStyleValue);
                // A style color equal to 16L is replaced by contentColor; any other color is kept.
                styleValue = TextStyles2.copy(textStyleValue, styleColor != 16L ? styleColor : contentColor, 0L, null, null, 0, 0L, null, 16777214);
                composer.updateRememberedValue(styleValue);
            }
            TextStyle mergedStyle = (TextStyle) styleValue;
            Function1 currentOnValueChange = (Function1) onValueChangeState.getValue();
            Function1 currentOnTextLayout = (Function1) onTextLayoutState.getValue();
            ComposableLambdaImpl decoration = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-271446756, true, new gi6(label, labelMode, colorsValue, cornerRadius, padding, trailingIcon, focusedState), composer, 54);
            int shifted = dirtyDefaults >> 15;
            int shifted1 = dirty1Defaults << 15;
            int shifted2 = dirty1Defaults << 9;
            int shifted3 = dirty1Defaults >> 21;
            ew.a(value, currentOnValueChange, modifier, enabled, readOnly, mergedStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation, currentOnTextLayout, interactionSource, cursorBrushValue, decoration, composer,
                    shifted & 0xe000 | (dirtyDefaults & 0x38e | shifted & 0x1c00) | shifted1 & 0x380000 | shifted1 & 0x1c00000 | 0xe000000 & shifted2
                    | shifted2 & 0x70000000, shifted3 & 0xe | 0x30000 | shifted3 & 0x70, 0);
        } else {
            composer.skipToGroupEnd();
            colorsValue = colors;
            textStyleValue = textStyle;
            onTextLayoutValue = onTextLayout;
            cursorBrushValue = cursorBrush;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new hi6(value, onValueChange, modifier, padding, colorsValue, cornerRadius, label, inlineLabel, enabled, readOnly, textStyleValue, keyboardOptions, keyboardActions, trailingIcon, singleLine, maxLines, minLines, visualTransformation, onTextLayoutValue, cursorBrushValue, changed, changed1));
        }
    }
}
