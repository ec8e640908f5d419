/*
 * Provides a composable play-mode button that turns a repeat mode and a shuffle flag into one of
 * four PlayMode values and shows that mode's icon. It remembers a pending mode, a bubble
 * visibility flag, a press counter and a coroutine scope, and shares them with the click,
 * long-press, dismiss, effect and popup lambdas. The displayed mode is the pending mode when one
 * is stored, otherwise the derived one. Mode changes go through the callback from playModeLocal
 * and through onClick. A popup bubble is composed while the remembered flag is true or its
 * transition is still animating. iconFor maps a mode to its icon by ordinal.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.window.PopupProperties;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import top.yukonga.miuix.kmp.theme.MiuixLocals;

public abstract class PlayModeControls {
    /**
     * Read in playModeToggle as a Function1 mode-change callback. With structural equality,
     * providing an equal value does not invalidate readers. PlayModeLocalDefaults supplies the
     * value when none is provided.
     */
    public static final ProvidableCompositionLocal playModeLocal;

    static {
        PlayModeLocalDefaults defaults = new PlayModeLocalDefaults((byte) 10);
        playModeLocal = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaults);
    }

    /**
     * changed holds the caller's change bits, three per parameter, for repeatMode, shuffle and
     * onClick. When a group's upper bits are zero, the composer is asked instead, recording 4, 32
     * or 256 for changed and 2, 16 or 128 for unchanged.
     */
    public static final void playModeToggle(int repeatMode, boolean shuffle, Function0 onClick, Composer composer, int changed) {
        // Throws NullPointerException at once if onClick is null.
        onClick.getClass();
        composer.startRestartGroup(1079874185);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(repeatMode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(shuffle) ? 32 : 16;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty;
        // Mask 0x93 keeps bit 0 and the three unchanged bits. The body is skipped only at 146, for
        // example 2 | 16 | 128 with bit 0 clear, meaning every parameter is reported unchanged.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // Shuffle wins over repeatMode. Otherwise 1 gives SINGLE, 0 gives SEQUENTIAL, and any
            // other value, such as 2 or -1, gives LOOP.
            PlayMode targetMode;
            if (shuffle) {
                targetMode = PlayMode.SHUFFLE;
            } else if (repeatMode == 1) {
                targetMode = PlayMode.SINGLE;
            } else if (repeatMode == 0) {
                targetMode = PlayMode.SEQUENTIAL;
            } else {
                targetMode = PlayMode.LOOP;
            }
            Function1 onModeChange = (Function1) composer.consume(PlayModeControls.playModeLocal);
            // Each rememberedValue call reads the next slot in order, so the sequence of remembers
            // below must be identical on every composition; adding one in the middle shifts every
            // later slot.
            Object pendingRemembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (pendingRemembered == empty) {
                // Starts null, meaning no pending mode.
                pendingRemembered = StateFactory.createState(null);
                composer.updateRememberedValue(pendingRemembered);
            }
            MutableState pendingMode = (MutableState) pendingRemembered;
            // While the pending state is null, the icon follows the parameters; once it holds a
            // mode, that mode is displayed even if the parameters differ.
            PlayMode shownMode = (PlayMode) pendingMode.getValue();
            if (shownMode == null) {
                shownMode = targetMode;
            }
            PlayMode pendingValue = (PlayMode) pendingMode.getValue();
            // The effect object is rebuilt when the target's ordinal changes, so it captures the
            // new target. runEffect is keyed on both the target and the current pending value.
            boolean modeChanged = composer.changed(targetMode.ordinal());
            Object syncEffect = composer.rememberedValue();
            if (modeChanged || syncEffect == empty) {
                syncEffect = new DisplayedModeEffect(targetMode, pendingMode, null, (byte) 0);
                composer.updateRememberedValue(syncEffect);
            }
            PlayerHelpers.runEffect(targetMode, pendingValue, (Function2) syncEffect, composer);
            Object bubbleRemembered = composer.rememberedValue();
            if (bubbleRemembered == empty) {
                // Bubble starts hidden and the counter at 0.
                bubbleRemembered = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(bubbleRemembered);
            }
            MutableState bubbleShown = (MutableState) bubbleRemembered;
            Object counterRemembered = composer.rememberedValue();
            if (counterRemembered == empty) {
                counterRemembered = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(counterRemembered);
            }
            MutableIntState pressCounter = (MutableIntState) counterRemembered;
            Object scopeRemembered = composer.rememberedValue();
            if (scopeRemembered == empty) {
                scopeRemembered = PlayerHelpers.newCompositionScope(composer);
                composer.updateRememberedValue(scopeRemembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeRemembered;
            Boolean bubbleValue = (Boolean) bubbleShown.getValue();
            // Unboxing guard: a null stored flag throws here.
            bubbleValue.getClass();
            Integer counterValue = pressCounter.getValue();
            Object hideEffect = composer.rememberedValue();
            if (hideEffect == empty) {
                hideEffect = new BubbleHideEffect(bubbleShown, null, (byte) 24);
                composer.updateRememberedValue(hideEffect);
            }
            // Created once but keyed on the flag and the counter, so each counter change reruns it
            // even while the flag stays true.
            PlayerHelpers.runEffect(bubbleValue, counterValue, (Function2) hideEffect, composer);
            top.yukonga.miuix.kmp.theme.Colors colorScheme = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            long contentColor = PlayModeSupport.colorValue(composer.consume(ContentColorKt.getLocalContentColor()));
            boolean darkBackground;
            // A background luminance under 0.5 counts as dark. The bubble then moves 30% of the
            // way toward the surface color; on a light background it moves only 3.5%.
            if (PlayModeSupport.luminance(colorScheme.getBackground()) < 0.5F) {
                darkBackground = true;
            } else {
                darkBackground = false;
            }
            long background = colorScheme.getBackground();
            long surface = colorScheme.getSurface();
            float fraction = darkBackground ? 0.3F : 0.035F;
            // Both endpoints are converted into Oklab before their components are read, so the
            // blend happens in that space.
            ColorSpace space = ColorSpaces.INSTANCE.getOklab();
            long start = Color2.transform(background, space);
            long stop = Color2.transform(surface, space);
            float startAlpha = Color2.getAlpha(start);
            float startRed = Color2.getRed(start);
            float startGreen = Color2.getGreen(start);
            float startBlue = Color2.getBlue(start);
            float stopAlpha = Color2.getAlpha(stop);
            float stopRed = Color2.getRed(stop);
            float stopGreen = Color2.getGreen(stop);
            float stopBlue = Color2.getBlue(stop);
            // Clamps into 0..1; with fraction always 0.3 or 0.035, the clamp leaves it unchanged.
            if (fraction < 0.0F) {
                fraction = 0.0F;
            }
            float t = 1.0F;
            if (!(fraction > 1.0F)) {
                t = fraction;
            }
            float red = MathUtils.lerp(startRed, stopRed, t);
            float green = MathUtils.lerp(startGreen, stopGreen, t);
            float blue = MathUtils.lerp(startBlue, stopBlue, t);
            float alpha = MathUtils.lerp(startAlpha, stopAlpha, t);
            // Pack the blended components as half floats
            int redBits = Float.floatToRawIntBits(red);
            // Splits the float into sign, 8-bit biased exponent and 23-bit mantissa.
            int redSign = redBits >>> 31;
            int redExp = redBits >>> 23 & 0xff;
            int redMantissa = redBits & 0x7fffff;
            int blueHalfExp = 49;
            int nanPayload = 512;
            int redHalfExp = 31;
            int redHalfMantissa;
            int redHalf;
            // Exponent 255 is infinity or NaN. The half exponent becomes 31, and a nonzero
            // mantissa keeps NaN by setting the half mantissa's top bit, 512.
            if (redExp == 255) {
                if (redMantissa != 0) {
                    redHalfMantissa = 512;
                } else {
                    redHalfMantissa = 0;
                }
                redHalf = redHalfMantissa | (redSign << 15 | redHalfExp << 10);
            } else {
                // Subtracting 112 rebiases from 127 to 15; for example, 1.0 has float exponent 127
                // and becomes 15.
                redExp -= 112;
                if (redExp < 31) {
                    // A rebiased exponent of 0 or less gives a subnormal half. The implicit bit
                    // 0x800000 is restored, and the value is shifted right by 1 - exp, rounded up
                    // when bit 12 is set, then cut by 13 bits. Below -10 the result is a signed
                    // zero.
                    if (redExp <= 0) {
                        if (redExp >= -10) {
                            int redShifted = (redMantissa | 0x800000) >> 1 - redExp;
                            redHalfMantissa = ((redShifted & 0x1000) != 0 ? redShifted + 8192 : redShifted) >> 13;
                        } else {
                            redHalfMantissa = 0;
                        }
                        redHalfExp = 0;
                        redHalf = redHalfMantissa | (redSign << 15 | redHalfExp << 10);
                    } else {
                        // Keeps the top 10 mantissa bits. When float bit 12, the highest dropped
                        // bit, is set, exponent and mantissa are incremented together, so a
                        // mantissa carry rolls into the exponent.
                        redHalfMantissa = redMantissa >> 13;
                        if ((redBits & 0x1000) != 0) {
                            redHalf = (redExp << 10 | redHalfMantissa) + 1 | redSign << 15;
                        } else {
                            redHalfExp = redExp;
                            redHalf = redHalfMantissa | (redSign << 15 | redHalfExp << 10);
                        }
                    }
                } else {
                    redHalfExp = 49;
                    redHalfMantissa = 0;
                    redHalf = redHalfMantissa | (redSign << 15 | redHalfExp << 10);
                }
            }
            short redHalfBits = (short) redHalf;
            // Same conversion for green, with the branches in a different order.
            int greenBits = Float.floatToRawIntBits(green);
            int greenSign = greenBits >>> 31;
            int greenExp = greenBits >>> 23 & 0xff;
            int greenMantissa = greenBits & 0x7fffff;
            int greenHalfMantissa;
            int greenHalf;
            if (greenExp == 255) {
                greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
                greenExp = 31;
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExp << 10);
            } else {
                greenExp -= 112;
                if (greenExp >= 31) {
                    greenExp = 49;
                    greenHalfMantissa = 0;
                    greenHalf = greenHalfMantissa | (greenSign << 15 | greenExp << 10);
                } else if (greenExp <= 0) {
                    if (greenExp >= -10) {
                        int greenShifted = (greenMantissa | 0x800000) >> 1 - greenExp;
                        greenHalfMantissa = ((greenShifted & 0x1000) != 0 ? greenShifted + 8192 : greenShifted) >> 13;
                    } else {
                        greenHalfMantissa = 0;
                    }
                    greenExp = 0;
                    greenHalf = greenHalfMantissa | (greenSign << 15 | greenExp << 10);
                } else {
                    greenHalfMantissa = greenMantissa >> 13;
                    if ((greenBits & 0x1000) != 0) {
                        greenHalf = (greenExp << 10 | greenHalfMantissa) + 1 | greenSign << 15;
                    } else {
                        greenHalf = greenHalfMantissa | (greenSign << 15 | greenExp << 10);
                    }
                }
            }
            short greenHalfBits = (short) greenHalf;
            // Same conversion for blue.
            int blueBits = Float.floatToRawIntBits(blue);
            int blueSign = blueBits >>> 31;
            int blueExp = blueBits >>> 23 & 0xff;
            int blueMantissa = blueBits & 0x7fffff;
            int blueHalfMantissa;
            int blueHalf;
            if (blueExp == 255) {
                blueHalfMantissa = blueMantissa == 0 ? 0 : nanPayload;
                blueHalfExp = 31;
                blueHalf = blueHalfMantissa | (blueSign << 15 | blueHalfExp << 10);
            } else {
                blueExp -= 112;
                if (blueExp >= 31) {
                    blueHalfMantissa = 0;
                    blueHalf = blueHalfMantissa | (blueSign << 15 | blueHalfExp << 10);
                } else if (blueExp <= 0) {
                    if (blueExp >= -10) {
                        int blueShifted = (blueMantissa | 0x800000) >> 1 - blueExp;
                        blueHalfMantissa = ((blueShifted & 0x1000) != 0 ? blueShifted + 8192 : blueShifted) >> 13;
                    } else {
                        blueHalfMantissa = 0;
                    }
                    blueHalfExp = 0;
                    blueHalf = blueHalfMantissa | (blueSign << 15 | blueHalfExp << 10);
                } else {
                    blueHalfMantissa = blueMantissa >> 13;
                    if ((blueBits & 0x1000) != 0) {
                        blueHalf = (blueExp << 10 | blueHalfMantissa) + 1 | blueSign << 15;
                    } else {
                        blueHalfExp = blueExp;
                        blueHalf = blueHalfMantissa | (blueSign << 15 | blueHalfExp << 10);
                    }
                }
            }
            short blueHalfBits = (short) blueHalf;
            // Packs red into bits 48 to 63, green into 32 to 47 and blue into 16 to 31. Alpha is
            // clamped, scaled to 10 bits and placed at bits 6 to 15, so 0.5 becomes 512; the Oklab
            // space id fills the low 6 bits. The result is converted to the surface's color space,
            // then Color2.withAlpha is applied with 0.96.
            long bubbleColor = Color2.withAlpha(Color2.transform(((int) (Math.max(0.0F, Math.min(alpha, 1.0F)) * 1023.0F + 0.5F) & 0x3ffL) << 6
                    | ((greenHalfBits & 0xffffL) << 32 | (redHalfBits & 0xffffL) << 48 | (blueHalfBits & 0xffffL) << 16) | space.getId$ui_graphics_release() & 0x3fL, Color2.getColorSpace(surface)),
                    0.96F);
            long surfaceColor = colorScheme.getSurface();
            Object transitionRemembered = composer.rememberedValue();
            if (transitionRemembered == empty) {
                // The transition starts hidden. StateEffect receives this state and bubbleShown;
                // it is rebuilt only for a new transition-state instance and rerun by
                // completingWaitingState keyed on the current flag.
                transitionRemembered = new MutableTransitionState(Boolean.FALSE);
                composer.updateRememberedValue(transitionRemembered);
            }
            MutableTransitionState bubbleTransitionState = (MutableTransitionState) transitionRemembered;
            Boolean bubbleTarget = (Boolean) bubbleShown.getValue();
            bubbleTarget.getClass();
            boolean transitionStateChanged = composer.changedInstance(bubbleTransitionState);
            Object transitionEffect = composer.rememberedValue();
            if (transitionStateChanged || transitionEffect == empty) {
                transitionEffect = new StateEffect(bubbleTransitionState, bubbleShown, null, (byte) 1);
                composer.updateRememberedValue(transitionEffect);
            }
            PlayerHelpers.completingWaitingState((Function2) transitionEffect, composer, bubbleTarget);
            Transition bubbleTransition = TransitionKt.rememberTransition(bubbleTransitionState, "\u64ad\u653e\u6a21\u5f0f\u6c14\u6ce1\u663e\u9690", composer, 48, 0);
            TwoWayConverter floatConverter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
            Object currentTarget;
            // When not seeking, the current state is read once per transition with snapshot reads
            // unobserved, so its later changes do not by themselves recompose this function. The
            // finally block restores the previous snapshot and read observer even if the read
            // throws. While seeking, the state is read directly each time.
            if (!bubbleTransition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean transitionChanged = composer.changed(bubbleTransition);
                currentTarget = composer.rememberedValue();
                if (transitionChanged || currentTarget == empty) {
                    Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.getReadObserver();
                    } else {
                        readObserver = null;
                    }
                    Snapshot previousSnapshot = Snapshot.Companion.makeCurrentNonObservable(snapshot);
                    try {
                        currentTarget = bubbleTransition.getCurrentState();
                    } finally {
                        Snapshot.Companion.restoreNonObservable(snapshot, previousSnapshot, readObserver);
                    }
                    composer.updateRememberedValue(currentTarget);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endReplaceGroup();
                currentTarget = bubbleTransition.getCurrentState();
            }
            boolean initialVisible = (Boolean) currentTarget;
            composer.startReplaceGroup(-1385010631);
            // Visible maps to 1 and hidden to 0 for the float animation's start and end.
            float initialAlpha = initialVisible ? 1.0F : 0.0F;
            composer.endReplaceGroup();
            Float initialValue = initialAlpha;
            boolean targetChanged = composer.changed(bubbleTransition);
            Object targetRemembered = composer.rememberedValue();
            if (targetChanged || targetRemembered == empty) {
                // Derived state yielding a Boolean used as the animation's target value; rebuilt
                // for a new transition instance.
                targetRemembered = SnapshotStateKt.derivedStateOf(new StateValueSupplier(bubbleTransition, (byte) 12));
                composer.updateRememberedValue(targetRemembered);
            }
            boolean targetVisible = (Boolean) ((State) targetRemembered).getValue();
            composer.startReplaceGroup(-1385010631);
            float targetAlpha = targetVisible ? 1.0F : 0.0F;
            composer.endReplaceGroup();
            Float targetValue = targetAlpha;
            boolean segmentChanged = composer.changed(bubbleTransition);
            Object segmentRemembered = composer.rememberedValue();
            if (segmentChanged || segmentRemembered == empty) {
                // Derived state yielding the current segment, whose target state picks the tween
                // length.
                segmentRemembered = SnapshotStateKt.derivedStateOf(new StateValueSupplier(bubbleTransition, (byte) 13));
                composer.updateRememberedValue(segmentRemembered);
            }
            Transition.Segment segment = (Transition.Segment) ((State) segmentRemembered).getValue();
            segment.getClass();
            composer.startReplaceGroup(1085782590);
            // Showing takes 180 ms and hiding 130 ms, both with no delay and fast-out-slow-in
            // easing.
            TweenSpec bubbleSpec = AnimationSpecKt.tween(((Boolean) segment.getTargetState()).booleanValue() ? 180 : 130, 0, EasingKt.getFastOutSlowInEasing());
            composer.endReplaceGroup();
            // Animated value between 0 and 1, passed to the bubble content as its progress.
            State bubbleProgress = TransitionKt.createTransitionAnimation(bubbleTransition, initialValue, targetValue, bubbleSpec, floatConverter, "FloatAnimation", composer, 0);
            Object interactionRemembered = composer.rememberedValue();
            // combinedClickable and the pressed-state collector share this source, so a press
            // drives the scale animation.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (interactionRemembered == empty ? SaltedText.createStateSource(composer) : interactionRemembered);
            // Pressed shrinks to 0.94 and released returns to 1, each over 100 ms.
            State pressScale = AnimateAsStateKt.animateFloatAsState(((Boolean) PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 0).getValue()).booleanValue() ? 0.94F : 1.0F, AnimationSpecKt.tween(100, 0, EasingKt.getFastOutSlowInEasing()), 0.0F,
                    "\u64ad\u653e\u6a21\u5f0f\u6309\u538b\u53cd\u9988", null, composer, 3120, 20);
            // Outer top-start box holding the button node and, when composed, the popup.
            MeasurePolicy outerPolicy = PainterDraw.boxMeasure(Colors.topStart, false);
            int outerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier outerModifier = LayoutUtils.composedModifier(composer, baseModifier);
            ComposeUiNode.Companion.getClass();
            // A node is created only while inserting and reused otherwise. Its measure policy,
            // locals, key hash and modifier are then applied.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSlots.set(setMeasurePolicy, composer, outerPolicy);
            Function2 setCompositionScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSlots.set(setCompositionScope, composer, outerLocals);
            Integer outerKey = outerKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSlots.set(setCompositeKeyHash, composer, outerKey);
            ComposerSlots.finishSet(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerSlots.set(setModifier, composer, outerModifier);
            // 44 dp square clipped to 12 dp rounded corners; the clip shapes what the later
            // modifiers draw.
            Modifier clipped = ClipModifiers.clip(SizeModifiers.size(baseModifier, 44.0F), Shapes.roundedCorner(12.0F));
            Object pressHandler = composer.rememberedValue();
            if (pressHandler == empty) {
                // Created once and given the press counter. Keying pointerInput on Unit means no
                // key change ever restarts it.
                pressHandler = new PressCounterInput(pressCounter, (byte) 5);
                composer.updateRememberedValue(pressHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) pressHandler;
            Modifier withPointer = PointerInputs.pointerInput(clipped, Unit.INSTANCE, handler);
            boolean shownModeChanged = composer.changed(shownMode.ordinal());
            Object semanticsRemembered = composer.rememberedValue();
            if (shownModeChanged || semanticsRemembered == empty) {
                // Rebuilt when the shown mode's ordinal changes, so the semantics follow the
                // displayed mode.
                semanticsRemembered = new ModeDescriptionLambda(shownMode, (byte) 6);
                composer.updateRememberedValue(semanticsRemembered);
            }
            Modifier withSemantics = SemanticsModifierKt.semantics(withPointer, false, (Function1) semanticsRemembered);
            Object role = PlayModeSupport.role(0);
            Object longPressRemembered = composer.rememberedValue();
            if (longPressRemembered == empty) {
                // Captures only remembered states, so one instance serves every composition.
                longPressRemembered = new LongPressLambda((byte) 1, bubbleShown, pressCounter);
                composer.updateRememberedValue(longPressRemembered);
            }
            Function0 onLongPress = (Function0) longPressRemembered;
            // Rebuilt if the callback from playModeLocal changed, if onClick was reported changed
            // ((flags & 0x380) == 256), or if the shown mode changed.
            boolean clickChanged = composer.changed(onModeChange) | (flags & 0x380) == 256 | composer.changed(shownMode.ordinal());
            Object clickRemembered = composer.rememberedValue();
            if (clickChanged || clickRemembered == empty) {
                ModeClickLambda click = new ModeClickLambda(shownMode, onModeChange, onClick, pendingMode, bubbleShown, pressCounter, (byte) 1);
                composer.updateRememberedValue(click);
                clickRemembered = click;
            }
            Modifier buttonModifier = ClickableModifiers.combinedClickable(withSemantics, interactionSource, null, role, onLongPress, (Function0) clickRemembered, 388);
            // Inner bottom-center box, carrying the clickable modifier, hosts the icon.
            MeasurePolicy innerPolicy = PainterDraw.boxMeasure(Colors.bottomCenter, false);
            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = LayoutUtils.composedModifier(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(setMeasurePolicy, composer, innerPolicy);
            ComposerSlots.set(setCompositionScope, composer, innerLocals);
            SaltedText.applyCompositeKeyHash(innerKeyHash, composer, setCompositeKeyHash, composer);
            ComposerSlots.set(setModifier, composer, innerModifier);
            boolean scaleChanged = composer.changed(pressScale);
            Object layerRemembered = composer.rememberedValue();
            if (scaleChanged || layerRemembered == empty) {
                // Rebuilt when a different pressScale State instance is passed in.
                layerRemembered = new ScaleLayerLambda(pressScale, (byte) 2);
                composer.updateRememberedValue(layerRemembered);
            }
            Modifier iconModifier = ComposableLambdaHelper.graphicsLayer(baseModifier, (Function1) layerRemembered);
            Object transitionSpec = composer.rememberedValue();
            if (transitionSpec == empty) {
                transitionSpec = new ModeTransitionSpec((byte) 15);
                composer.updateRememberedValue(transitionSpec);
            }
            // Switches icons whenever shownMode changes, using the transition spec created once;
            // ModeIconContent receives the content color read above.
            AnimatedContentKt.AnimatedContent(shownMode, iconModifier, (Function1) transitionSpec, Alignment.Companion.getTopStart(), "\u64ad\u653e\u6a21\u5f0f\u56fe\u6807\u5207\u6362", null,
                    (Function4) ComposableLambdaHelper.composableLambda(-382470234, new ModeIconContent(contentColor), composer), composer, 1597824, 32);
            // Closes the button node, so the popup below is a sibling inside the outer box.
            composer.endNode();
            // The popup stays while either the current or the target state is visible. It leaves
            // only when both are hidden, so the 130 ms hide animation can finish first.
            if (!(Boolean) bubbleTransitionState.getCurrentState() && !(Boolean) bubbleTransitionState.getTargetState()) {
                composer.startReplaceGroup(1249752895);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1246693071);
                Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                boolean densityChanged = composer.changed(density);
                Object positionRemembered = composer.rememberedValue();
                if (densityChanged || positionRemembered == empty) {
                    // 12 dp and 8 dp offsets rounded to pixels; rebuilt when density changes.
                    positionRemembered = new BubblePositionProvider(PlayModeSupport.roundToPx(density, 12.0F), PlayModeSupport.roundToPx(density, 8.0F));
                    composer.updateRememberedValue(positionRemembered);
                }
                BubblePositionProvider positionProvider = (BubblePositionProvider) positionRemembered;
                boolean scopeChanged = composer.changedInstance(coroutineScope);
                Object dismissRemembered = composer.rememberedValue();
                if (scopeChanged || dismissRemembered == empty) {
                    // Receives the scope, counter and bubble flag; rebuilt only for a new scope
                    // instance.
                    dismissRemembered = new BranchTask(coroutineScope, pressCounter, bubbleShown, (byte) 21);
                    composer.updateRememberedValue(dismissRemembered);
                }
                // Bubble content gets the shown mode, progress, colors, callbacks and shared
                // states, so it can change the mode itself.
                AndroidPopup_androidKt.Popup(positionProvider, (Function0) dismissRemembered, new PopupProperties(false, true, true, true),
                        (Function2) ComposableLambdaHelper.composableLambda(-1854293142, new BubbleContent(shownMode, bubbleProgress, density, bubbleColor, surfaceColor, darkBackground, onModeChange, onClick, pendingMode, bubbleShown, pressCounter), composer), composer, 3456, 0);
                composer.endReplaceGroup();
            }
            // Closes the outer box.
            composer.endNode();
        } else {
            // Nothing changed: the previous output is kept.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no state was read. Otherwise the lambda re-invokes
        // playModeToggle with the same arguments and change bits.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new PlayModeToggleRestart(repeatMode, shuffle, onClick, changed));
        }
    }

    /**
     * Maps by ordinal, so reordering PlayMode constants swaps icons. Any other ordinal reaches
     * noBranchMatched; null is returned only if that call returns.
     */
    public static final ImageVector iconFor(PlayMode playMode) {
        int iOrdinal = playMode.ordinal();
        if (iOrdinal == 0) {
            ImageVector defaultIcon = PlayModeIcons.defaultIcon;
            return PlayModeIcons.viewIcon;
        }
        if (iOrdinal == 1) {
            ImageVector defaultIcon = PlayModeIcons.defaultIcon;
            return PlayModeIcons.listIcon;
        }
        if (iOrdinal == 2) {
            ImageVector defaultIcon = PlayModeIcons.defaultIcon;
            return PlayModeIcons.gridIcon;
        }
        if (iOrdinal == 3) {
            ImageVector defaultIcon = PlayModeIcons.defaultIcon;
            return PlayModeIcons.homeIcon;
        }
        WhenErrors.noBranchMatched();
        return null;
    }
}
