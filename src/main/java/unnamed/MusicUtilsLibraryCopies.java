// Kept out of the build (A10b, lead decisions 04:55/05:30): functions moved verbatim from MusicUtils.java that nothing in
// the tree calls (grep -rw over src/main/java and stubs). Original line ranges are given before each block.
package unnamed;

import androidx.compose.foundation.pager.PagerBringIntoViewSpec;
import androidx.compose.foundation.pager.PagerWrapperFlingBehavior;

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
            Object empty = nk0.a;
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
                iw2 intervalContent = new iw2(contentState, keyState, pageCount);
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
}
