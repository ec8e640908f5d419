/*
 * Runs one of several callbacks chosen by a variant number, each reading its captured values from
 * primary and secondary and its call arguments from first, second and third. Variant 18 picks a
 * pager's snap target after a fling, and variant 2 hands an undelivered element and its coroutine
 * context to a handler. Variants 23 and 25 build modifiers inside a replace group whose remembered
 * slots must be read in the same order on every composition. Variant 24 resolves a typeface and
 * sets it as a span, and any variant without a case returns null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import com.alvetra.player.feature.home.HomeViewModel;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import com.alvetra.player.feature.sources.OnlineSearchViewModel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutOrientation;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;

/**
 * KEPT OUT (record, not in the build): SwitchingComposable variants 2, 18, 23-25 and the private methods they call, moved verbatim
 * out of SwitchingComposableUnreachedCases: copies of compose-foundation lambdas (javap; each group key is in that class
 * and in no other class here): 23 resolveBackgroundPainter = SelectionMagnifierKt$animatedSelectionMagnifier$1
 * (startReplaceGroup(759876635); derivedStateOf over the position, Animatable(Offset, OffsetVectorConverter,
 * visibility threshold), LaunchedEffect animating to it, then the magnifier modifier with the animated value),
 * 24 applyTypefaceSpan = compose-ui-text SpannableExtensions_androidKt.setFontAttributes$lambda$12(Spannable, Function4,
 * SpanStyle, int, int) with AndroidParagraphIntrinsics' resolveTypeface inlined (FontFamilyResolverImpl.resolve,
 * TypefaceDirtyTrackerLinkedList; TypefaceSpan, flag 33), 25 pointerInputModifier =
 * TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1 (startReplaceGroup(-102778667)). Nothing creates 23-25.
 * Variant 2 = kotlinx-coroutines BufferedChannel.bindCancellationFun$lambda$0(Function1, Object, Throwable, Object,
 * CoroutineContext): OnUndeliveredElementKt.callUndeliveredElement(onUndeliveredElement, the captured element, context).
 * Variant 18 = compose-foundation PagerDefaults.flingBehavior$lambda$2$lambda$1(PagerState, LayoutDirection, float, float,
 * float, float) with PagerSnapLayoutInfoProviderKt.calculateFinalSnappingBound inlined and snapPositionalThreshold 0.5
 * folded in (isScrollingForward mirrored for a horizontal non-Ltr pager, dragGestureDelta / pageSize, the 400 dp fling
 * check of calculateFinalSnappingItem, positionThresholdFraction = min(56 dp, half a page with spacing) / page with spacing).
 */
final class SwitchingComposableLibraryCases {
    /**
     * Builds a modifier that follows an animated offset. A derived state over offsetSource gives
     * the target, an Animatable that starts at the target's first value follows it through a
     * launched effect, and applyOffset receives a provider that reads the animation's state. The
     * slots are read in a fixed order inside group 759876635, so adding or reordering a read would
     * hand the wrong cached object to the casts that follow.
     */
    private final Object resolveBackgroundPainter(Object first, Object second, Object third) {
        Function0 offsetSource = (Function0) this.primary;
        Function1 applyOffset = (Function1) this.secondary;
        Modifier modifier = (Modifier) first;
        Composer composer = (Composer) second;
        ((Integer) third).getClass();
        composer.startReplaceGroup(759876635);
        Object derived = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Composer.Companion.getEmpty marks a slot that has nothing remembered yet, so the derived
        // state is created on the first composition and reused after that.
        if (derived == empty) {
            derived = DerivedStates.derived(offsetSource);
            composer.updateRememberedValue(derived);
        }
        ReadableState target = (ReadableState) derived;
        Object animated = composer.rememberedValue();
        // The Animatable is created once, starting at the target's value at that moment and using
        // the converter's threshold as its visibility threshold; later target changes reach it
        // only through the effect below.
        if (animated == empty) {
            OffsetValue initial = (OffsetValue) target.getValue();
            long packed = initial.packed;
            TwoWayConverter converter = OffsetConverters.CONVERTER;
            long threshold = OffsetConverters.THRESHOLD;
            OffsetValue visibilityThreshold = new OffsetValue(threshold);
            animated = new Animatable(initial, converter, visibilityThreshold, 8);
            composer.updateRememberedValue(animated);
        }
        Animatable animatable = (Animatable) animated;
        boolean instanceChanged = composer.changedInstance(animatable);
        Object effect = composer.rememberedValue();
        // The effect lambda is rebuilt when a different Animatable instance is seen, so it always
        // drives the current animatable.
        if (instanceChanged || effect == empty) {
            effect = new AnimateToTarget(target, animatable, null, (byte) 22);
            composer.updateRememberedValue(effect);
        }
        Effects.launchedEffect((Function2) effect, composer, Unit.INSTANCE);
        AnimationState state = animatable.getInternalState$animation_core();
        boolean stateChanged = composer.changed(state);
        Object provider = composer.rememberedValue();
        // The provider is rebuilt only when the animation's internal state object changes, so
        // applyOffset gets the same lambda between recompositions.
        if (stateChanged || provider == empty) {
            provider = new OffsetProvider(state, (byte) 0);
            composer.updateRememberedValue(provider);
        }
        Modifier result = (Modifier) applyOffset.invoke((Function0) provider);
        composer.endReplaceGroup();
        return result;
    }

    /**
     * Sets a typeface span from start to end of the captured spannable, using the family, weight,
     * style and synthesis in info. Missing values fall back: weight to FontWeightSpec.NORMAL,
     * style to 0 and synthesis to 65535. For example, an info with only a family resolves that
     * family at normal weight.
     */
    private final Object applyTypefaceSpan(Object first, Object second, Object third) {
        Spannable spannable = (Spannable) this.primary;
        FunctionHolder holder = (FunctionHolder) this.secondary;
        FontFamilyInfo info = (FontFamilyInfo) first;
        int start = (Integer) second;
        int end = (Integer) third;
        FontFamily family = info.family;
        FontWeightSpec weight = info.weight;
        FontWeightSpec resolvedWeight = weight == null ? FontWeightSpec.NORMAL : weight;
        FontStyleSpec style = info.style;
        int styleValue = style != null ? style.value : 0;
        FontSynthesisSpec synthesis = info.synthesis;
        int synthesisValue = synthesis != null ? synthesis.value : 65535;
        FontResolver fontResolver = (FontResolver) holder.target;
        TypefaceResult resolved = (TypefaceResult) ((FontFamilyResolverImpl) fontResolver.resolver).resolve(family, resolvedWeight,
                styleValue, synthesisValue);
        Typeface typeface;
        // A result that is not immutable becomes the new head of the resolver's cache list, linked
        // to the previous head, and its typeface is used; an immutable result supplies its value
        // directly.
        if (!(resolved instanceof TypefaceResult.Immutable)) {
            TypefaceCache previous = fontResolver.cache;
            Object cached = (fontResolver.cache = new TypefaceCache(resolved, previous)).typeface;
            cached.getClass();
            typeface = (Typeface) cached;
        } else {
            Object value = ((TypefaceResult.Immutable) resolved).value;
            value.getClass();
            typeface = (Typeface) value;
        }
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the range is
        // not covered by the span.
        spannable.setSpan(new TypefaceSpan(typeface, (byte) 1), start, end, 33);
        return Unit.INSTANCE;
    }

    /**
     * Builds a pointer-input modifier keyed on key inside replace group -102778667. A coroutine
     * scope and a pending-value state are remembered once, and the config is wrapped as an updated
     * state. A disposable effect keyed on key is registered, and the tap handler is rebuilt when
     * the scope, the key or that state changes.
     */
    private final Object pointerInputModifier(Object first, Object second, Object third) {
        GestureConfig config = (GestureConfig) this.primary;
        GestureKey key = (GestureKey) this.secondary;
        Modifier modifier = (Modifier) first;
        Composer composer = (Composer) second;
        ((Integer) third).getClass();
        composer.startReplaceGroup(-102778667);
        Object scopeValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (scopeValue == empty) {
            scopeValue = Effects.rememberScope(composer);
            composer.updateRememberedValue(scopeValue);
        }
        ScopeHandle scope = (ScopeHandle) scopeValue;
        Object pendingValue = composer.rememberedValue();
        if (pendingValue == empty) {
            pendingValue = UiHelpers.mutableStateOf(null);
            composer.updateRememberedValue(pendingValue);
        }
        MutableState pending = (MutableState) pendingValue;
        MutableState latestConfig = UiHelpers.rememberUpdatedState(config, composer);
        boolean keyChanged = composer.changed(key);
        Object disposer = composer.rememberedValue();
        // A new disposer is made when key changes, so the effect keyed on key always gets a
        // disposer bound to the current key and pending state.
        if (keyChanged || disposer == empty) {
            disposer = new GestureDisposer(pending, key, (byte) 1);
            composer.updateRememberedValue(disposer);
        }
        Effects.disposableEffect(key, (Function1) disposer, composer);
        // The non-short-circuit | makes every changed call run. Each call uses one of the
        // composer's comparison slots, so skipping one with || would shift the comparisons that
        // follow it.
        boolean changed = composer.changedInstance(scope) | composer.changed(key) | composer.changed(latestConfig);
        Object handlerValue = composer.rememberedValue();
        if (changed || handlerValue == empty) {
            handlerValue = new TapHandler(scope, pending, key, latestConfig);
            composer.updateRememberedValue(handlerValue);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
        // The result is built from Modifier.Companion rather than from the incoming modifier, with
        // key as the pointer-input key.
        Modifier result = PointerInputs.pointerInput(Modifier.Companion, key, handler);
        composer.endReplaceGroup();
        return result;
    }


    public final Object invoke(Object first, Object second, Object third) {
        switch (variant) {
            case 18:
                {
                    // Chooses the snap target after a fling from the velocity and the current page offset.
                    PagerController pager = (PagerController) primary;
                    LayoutDirection direction = (LayoutDirection) secondary;
                    float velocity = (Float) first;
                    float backwardTarget = (Float) second;
                    float forwardTarget = (Float) third;
                    // The direction starts from the velocity's sign. Only a horizontal pager in a
                    // non-Ltr layout flips it; a vertical pager keeps it as computed.
                    boolean forward = SharedHelpers.isForward(pager, velocity);
                    if (pager.layoutInfo().orientation != LayoutOrientation.Vertical && direction != LayoutDirection.Ltr) {
                        if (!forward) {
                            forward = true;
                        } else {
                            forward = false;
                        }
                    }
                    int pageSize = pager.layoutInfo().pageSize;
                    float pageProgress;
                    // A zero page size would divide by zero, so progress is pinned to 0 and the
                    // fraction below is 0 too.
                    if (pageSize == 0) {
                        pageProgress = 0.0F;
                    } else {
                        pageProgress = SharedHelpers.pageOffset(pager) / pageSize;
                    }
                    // The fraction is the part of a page beyond whole pages, with the sign kept. A
                    // progress of 2.7 gives 0.7 and -1.3 gives -0.3, which is why the test below
                    // uses the absolute value.
                    float fraction = pageProgress - (int) pageProgress;
                    DensityInfo density = pager.density;
                    int choice = 0;
                    // A speed of at least 400 dp, converted to pixels, counts as a fling. A
                    // positive velocity picks choice 1, which takes forwardTarget; a negative one
                    // picks choice 2, which keeps backwardTarget as passed in.
                    if (!(Math.abs(velocity) < density.toPx(400.0F))) {
                        if (velocity > 0.0F) {
                            choice = 1;
                        } else {
                            choice = 2;
                        }
                    }
                    if (choice == 0) {
                        // With no fling, an offset of more than half a page snaps in the scroll
                        // direction: forward takes forwardTarget, otherwise backwardTarget is
                        // kept.
                        if (Math.abs(fraction) > 0.5F) {
                            if (forward) {
                                backwardTarget = forwardTarget;
                            }
                        } else {
                            float abs = Math.abs(pageProgress);
                            DensityInfo thresholdDensity = pager.density;
                            SnapPosition snapPosition = SnapPositions.DEFAULT;
                            // The threshold is the smaller of 56 dp and half a page with spacing,
                            // taken as a fraction of the page with spacing. At density 3 with a
                            // 1000 px page it is min(168, 500) / 1000 = 0.168. Below the threshold
                            // the target with the smaller magnitude wins, and a tie takes
                            // forwardTarget.
                            if (abs >= Math.abs(Math.min(thresholdDensity.toPx(56.0F), pager.pageSizeWithSpacing() / 2.0F)
                                    / pager.pageSizeWithSpacing()) ? !forward
                                    : !(Math.abs(backwardTarget) < Math.abs(forwardTarget))) {
                                backwardTarget = forwardTarget;
                            }
                        }
                    } else if (choice != 1) {
                        if (choice != 2) {
                            backwardTarget = 0.0F;
                        }
                    } else {
                        backwardTarget = forwardTarget;
                    }
                    return backwardTarget;
                }
            // Hands the captured element in secondary, with the coroutine context from third, to
            // the undelivered-element handler captured in primary.
            case 2:
                {
                    Function1 onUndelivered = (Function1) primary;
                    Throwable error = (Throwable) first;
                    UndeliveredHandlers.deliver(onUndelivered, secondary, (CoroutineContext) third);
                    return Unit.INSTANCE;
                }
            // Variants 23 to 25 pass all three arguments unchanged to the private methods above.
            case 23:
                return resolveBackgroundPainter(first, second, third);
            case 24:
                return applyTypefaceSpan(first, second, third);
            case 25:
                return pointerInputModifier(first, second, third);
        }
        return null;
    }
}
