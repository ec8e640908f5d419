/*
 * Draws one of several small Compose UI blocks, picked by a byte kind, as a three-argument
 * composable lambda that receives a layout scope, the Composer and an int of change flags. The
 * constructors store up to three captured values in first, second and third. invoke casts those
 * values to the types its branch expects, so the kind and the order of the captured values must
 * match. Every branch decides through shouldExecute whether its body must run, and otherwise calls
 * skipToGroupEnd. Inside the body it caches click actions with
 * rememberedValue/updateRememberedValue, keyed on changed() checks, and then emits layout nodes or
 * child composables. Kind 0 draws a square cover image loaded through Coil, and the other kinds
 * draw rows, labels, menus and text fields.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;

import java.util.Iterator;
import java.util.List;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.BoundsTransform;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import coil3.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.ContentScale;
import coil3.compose.AsyncImageModelEqualityDelegate;
import coil3.compose.AsyncImagePainter;
import coil3.compose.LocalAsyncImageModelEqualityDelegateKt;
import coil3.compose.internal.AsyncImageState;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferedChannel;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Shape;

/**
 * Composable content blocks; {@code kind} selects which block is rendered
 * with the three captured values.
 */
public final class ContentRenderer implements ThreeArgFunction {
    /**
     * Branch selector read by invoke. Kinds 0 and 2 to 9 have their own case, and any other value
     * falls through to the default branch, which reads the values as a click action, a DragModes
     * and the theme colors.
     */
    public final byte kind;
    /**
     * Captured values whose meaning depends on kind. Each branch casts them itself, so storing a
     * value of the wrong type only fails with a ClassCastException when that branch runs.
     */
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Stores the values in positional order: obj goes to first, obj2 to second and obj3 to third.
     * The caller must choose b so that the matching branch expects those types in those slots.
     */
    public ContentRenderer(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Same as the positional constructor except that the order is swapped: obj2 goes to third and
     * obj3 goes to second. Callers of this overload must pass the values in that swapped order for
     * the branch to cast them correctly.
     */
    public ContentRenderer(byte b, Object obj, Object obj2, Object obj3, boolean z) {
        this.kind = b;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
    }

    /**
     * Fixes kind 7 (the edit-query and rematch buttons). The last handler becomes first and is
     * used as the rematch action, the query string becomes second, and the first handler becomes
     * third and is used as the edit action.
     */
    public ContentRenderer(Function1 handler, String str, Function1 handler2) {
        this.kind = (byte) 7;
        this.third = handler;
        this.second = str;
        this.first = handler2;
    }

    /**
     * Fixes kind 5. The handler goes to third and only decides whether the extra clickable line is
     * shown. The Function0 goes to first and the state goes to second, and together they build
     * that line's click action.
     */
    public ContentRenderer(Function1 handler, Function0 clock, MutableState mutableValue) {
        this.kind = (byte) 5;
        this.third = handler;
        this.first = clock;
        this.second = mutableValue;
    }

    /**
     * Called by Compose with the receiver scope (obj), the Composer (obj2) and the change-flag int
     * (obj3), and always returns Unit. The same instance can be invoked again on every
     * recomposition, so each branch must start the same composer groups in the same order for the
     * same inputs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Values shared by several branches are read once, before the switch. These are the Top
        // and Start arrangements, the empty Modifier, the factory that creates layout nodes, and
        // Composer.Empty, the sentinel that rememberedValue returns when nothing is cached yet.
        byte b = this.kind;
        Arrangement.Vertical roleKind = Arrangement.INSTANCE.getTop();
        Arrangement.Horizontal roleValue = Arrangement.INSTANCE.getStart();
        Modifier modifier = Modifier.Companion;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        java.lang.Object emptyValueHolder = Composer.Companion.getEmpty();
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (b) {
            case 0: {
                int i = 4;
                DpValue size = (DpValue) first;
                String coverUrl = (String) second;
                Function1 handler = (Function1) third;
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                // If the caller has not already reported on the scope, the code asks the composer
                // and records 4 (changed) or 2 (unchanged) in bits 1 to 3. For example, flags 0
                // with an unchanged scope become 2.
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changed(scope) ? 2 : i;
                }
                // The body runs when the masked flags differ from 18 or when bit 0 forces it. With
                // flags 2, for example, 2 & 0x13 is 2, which differs from 18, so the body runs.
                // With flags 18 the result equals 18 and the composer may skip.
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    float width = BoxWidths.maxWidth(scope);
                    float height = BoxWidths.maxHeight(scope);
                    // The remembered side length is recomputed only when the available width, the
                    // available height or the given size changes. Otherwise the cached DpValue is
                    // reused.
                    boolean changed = composer.changed(width) | composer.changed(height) | composer.changed(size);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyValueHolder) {
                        // Without a given size the cover takes the smaller side
                        if (size == null) {
                            size = new DpValue(width);
                            DpValue other = new DpValue(height);
                            // Example: with maxWidth 300 dp and maxHeight 200 dp, the 300 dp value
                            // compares greater, so size becomes 200 dp and the cover is a 200 by
                            // 200 square.
                            if (size.compareTo(other) > 0) {
                                size = other;
                            }
                        }
                        composer.updateRememberedValue(size);
                        remembered = size;
                    }
                    float side = ((DpValue) remembered).value;
                    // Reads the shared-transition context from composition locals. Any of these
                    // values may be null when no caller up the tree provides it.
                    SharedTransitionScope transitionScope = (SharedTransitionScope) composer.consume(SharedTransitionLocals.TRANSITION_SCOPE);
                    AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) composer.consume(SharedTransitionLocals.VISIBILITY_SCOPE);
                    String elementKey = (String) composer.consume(SharedTransitionLocals.ELEMENT_KEY);
                    BoundsTransform boundsAnimator = (BoundsTransform) composer.consume(SharedTransitionLocals.BOUNDS_ANIMATOR);
                    PositionTracker tracker = (PositionTracker) composer.consume(SharedTransitionLocals.TRACKER);
                    Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                    Modifier shared;
                    // A shared-element modifier is built only when there is no tracker and the
                    // element key, the transition scope and the visibility scope are all present.
                    // Otherwise shared stays the empty Modifier. The replace groups with fixed
                    // keys keep the slot table aligned when the composition switches between these
                    // paths.
                    if (tracker == null && elementKey != null && transitionScope != null && visibilityScope != null) {
                        composer.startReplaceGroup(-1062685703);
                        // A non-null bounds transform is passed on. Without one, null is passed
                        // and the callee's own default applies.
                        if (boundsAnimator != null) {
                            composer.startReplaceGroup(-669615182);
                            shared = SharedElements.sharedElement(transitionScope, transitionScope.rememberSharedContentState(elementKey, composer, 0), visibilityScope, boundsAnimator, 60);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-669263518);
                            shared = SharedElements.sharedElement(transitionScope, transitionScope.rememberSharedContentState(elementKey, composer, 0), visibilityScope, null, 124);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1061951034);
                        composer.endReplaceGroup();
                        shared = modifier;
                    }
                    // The outer box is a square of the remembered side. The tracker callback is
                    // then added as a modifier.
                    Modifier sized = ModifierOps.wrap(LayoutModifiers.squareSize(modifier, side));
                    boolean trackerChanged = composer.changedInstance(tracker);
                    Object remembered2 = composer.rememberedValue();
                    // The tracker callback is rebuilt only when the tracker instance changes. This
                    // keeps the same lambda across recompositions, so the observing modifier does
                    // not see a new value on every frame.
                    if (trackerChanged || remembered2 == emptyValueHolder) {
                        remembered2 = new TrackerAction(tracker, (byte) 9);
                        composer.updateRememberedValue(remembered2);
                    }
                    Modifier tracked = ModifierBuilder.observe(sized, (Function1) remembered2);
                    Modifier clip;
                    // Without a tracker the box is clipped to 12 dp rounded corners. With a
                    // tracker no clip is applied and an empty group keeps the structure the same.
                    if (tracker == null) {
                        composer.startReplaceGroup(1074131783);
                        clip = ShapeModifiers.rounded(modifier, 12.0F, composer, 54);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1074132572);
                        composer.endReplaceGroup();
                        clip = modifier;
                    }
                    Modifier combined = tracked.then(clip);
                    // Example: a coverUrl of "" or "  " counts as blank, so the box gets black at
                    // 6% alpha as a placeholder background. A non-blank URL makes the box
                    // background transparent, because the image draws its own tint underneath.
                    long background = coverUrl != null && !StringsKt.isBlank(coverUrl) ? ColorValues.TRANSPARENT : ColorValues.withAlpha(ColorValues.BLACK, 0.06F);
                    Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                    Modifier boxModifier = BackgroundModifiers.background(combined, background, rectangle);
                    Alignment center = Alignments.CENTER;
                    // The box centers its single child, either the image or the placeholder icon.
                    // Here false is the second argument to boxPolicy.
                    MeasurePolicy policy = BoxLayouts.boxPolicy(center, false);
                    // The node is emitted by hand. The composite key hash, the current composition
                    // locals and the materialized modifier are captured before startNode so they
                    // can be written into the new or reused node.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = LayoutUtils.materialize(composer, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    // createNode runs only while inserting, on first composition. On recomposition
                    // useNode reattaches the existing layout node, and the four slot writes below
                    // then update its measure policy, locals, key hash and modifier.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSlots.set(ComposeSlotKeys.MEASURE_POLICY, composer, policy);
                    ComposerSlots.set(ComposeSlotKeys.LOCALS, composer, locals);
                    Integer integer = hashCode;
                    ComposerSlots.set(ComposeSlotKeys.KEY_HASH, composer, integer);
                    ComposerSlots.finishKeyHash(composer);
                    ComposerSlots.set(ComposeSlotKeys.MODIFIER, composer, materialized);
                    // Only a non-null, non-blank URL loads an image. Otherwise a fixed 64 dp
                    // placeholder icon is drawn.
                    if (coverUrl != null && !StringsKt.isBlank(coverUrl)) {
                        composer.startReplaceGroup(1288888576);
                        Modifier tracking;
                        // When a tracker exists, a callback that captures it and the current
                        // density is attached to the image and rebuilt whenever either of them
                        // changes.
                        if (tracker != null) {
                            composer.startReplaceGroup(-789697456);
                            boolean changed2 = composer.changedInstance(tracker) | composer.changed(density);
                            Object remembered3 = composer.rememberedValue();
                            if (changed2 || remembered3 == emptyValueHolder) {
                                remembered3 = new TrackerDensityAction(tracker, density, (byte) 26);
                                composer.updateRememberedValue(remembered3);
                            }
                            tracking = ComposableLambdas.attach(modifier, (Function1) remembered3);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-789662474);
                            composer.endReplaceGroup();
                            tracking = modifier;
                        }
                        // Order matters: the tracking modifier comes first, then the
                        // shared-element modifier, then fill-size. This way the callback and the
                        // shared bounds see the full-size image area.
                        Modifier imageModifier = tracking.then(shared).then(LayoutModifiers.FILL_SIZE);
                        // Both branches open a replace group with their own key and share the
                        // single endReplaceGroup below. The modifier variable is reassigned here,
                        // so on the next line it is either the rounded clip or still the empty
                        // Modifier.
                        if (tracker == null) {
                            composer.startReplaceGroup(-789653663);
                            modifier = ShapeModifiers.rounded(modifier, 12.0F, composer, 54);
                        } else {
                            composer.startReplaceGroup(-789652874);
                        }
                        composer.endReplaceGroup();
                        // The image carries its own black 6% background, which shows behind
                        // transparent or still-loading pixels, clipped the same way as the outer
                        // box when there is no tracker.
                        Modifier imageBackground = BackgroundModifiers.background(imageModifier.then(modifier), ColorValues.withAlpha(ColorValues.BLACK, 0.06F), rectangle);
                        // The result callback captures the handler and the URL, so it is rebuilt
                        // when either changes. A stale callback would otherwise report results for
                        // an earlier URL.
                        boolean changed3 = composer.changed(handler) | composer.changed(coverUrl);
                        Object remembered4 = composer.rememberedValue();
                        if (changed3 || remembered4 == emptyValueHolder) {
                            remembered4 = new CoverResultAction(handler, coverUrl);
                            composer.updateRememberedValue(remembered4);
                        }
                        Function1 resultHandler = (Function1) remembered4;
                        // Uses Coil's process-wide ImageLoader for the current Android Context.
                        // The request state pairs the URL with the model-equality delegate from
                        // composition locals, so Coil can tell when the model has really changed.
                        ImageLoader fetcher = coil3.SingletonImageLoader.get((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                        AsyncImageState request = new AsyncImageState(coverUrl, (AsyncImageModelEqualityDelegate) composer.consume(LocalAsyncImageModelEqualityDelegateKt.getLocalAsyncImageModelEqualityDelegate()), fetcher);
                        int quality = RenderDefaults.QUALITY;
                        // The remembered callback is wrapped in a ResultAdapter before it is
                        // handed to the image, which is cropped to fill and centered.
                        ResultAdapter adapter = resultHandler != null ? new ResultAdapter(resultHandler, (byte) 11) : null;
                        CoverImage.render(request, "\u5c01\u9762", imageBackground, AsyncImagePainter.Companion.getDefaultTransform(), adapter, center, ContentScale.Companion.getCrop(), composer, 1572912, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1290702541);
                        ImageVector icon = AppIcons.PLACEHOLDER;
                        long tint = ColorValues.withAlpha(ColorValues.BLACK, 0.55F);
                        fd2.a(icon, null, LayoutModifiers.squareSize(modifier, 64.0F), tint, composer, 3504, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    // Nothing changed, so the composer reuses the output of the previous run for
                    // this whole group.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // case 1 moved verbatim to ContentRendererLibraryCases (kotlinx.coroutines BufferedChannel's undelivered-element
            // cancellation lambda; a library copy)
            case 2: {
                // Kind 2 draws a full-width row with 16 and 14 dp padding. The row holds a column
                // with a bold 15 sp title and a 12 sp description in the theme's secondary color,
                // followed by an icon button that runs onClick.
                Function0 onClick = (Function0) first;
                top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) third;
                String description = (String) second;
                ColumnScope columnContent = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnContent.getClass();
                // Row and column receivers are not checked with changed(), so only the other bits,
                // masked with 0x11, decide whether the body runs.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    Modifier rowModifier = SpacingUtils.paddingHV(LayoutModifiers.fillWidth(modifier, 1.0F), 16.0F, 14.0F);
                    MeasurePolicy rowPolicy = RowLayouts.rowPolicy(roleValue, Alignments.CENTER_VERTICALLY, composer, 48);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = LayoutUtils.materialize(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    // The first node is the row. The column created below is its child and must be
                    // closed first.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 policyKey = ComposeSlotKeys.MEASURE_POLICY;
                    ComposerSlots.set(policyKey, composer, rowPolicy);
                    Function2 localsKey = ComposeSlotKeys.LOCALS;
                    ComposerSlots.set(localsKey, composer, locals);
                    Integer integer = hashCode;
                    Function2 hashKey = ComposeSlotKeys.KEY_HASH;
                    ComposerSlots.set(hashKey, composer, integer);
                    ComposerSlots.finishKeyHash(composer);
                    Function2 modifierKey = ComposeSlotKeys.MODIFIER;
                    // The row's modifier slot and the column's weighted modifier come from one
                    // call with weight 1 and fill true. The column then gets 16 dp of padding on
                    // one side, which separates the text from the button.
                    Modifier columnModifier = SpacingUtils.paddingSides(ColorHashing.weighted(composer, materialized, modifierKey, 1.0F, true), 0.0F, 0.0F, 16.0F, 0.0F, 11);
                    MeasurePolicy columnPolicy = ColorStateFactory.columnPolicy(roleKind, Alignments.START, composer, 0);
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = LayoutUtils.materialize(composer, columnModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSlots.set(policyKey, composer, columnPolicy);
                    ComposerSlots.set(localsKey, composer, locals2);
                    ColorHashing.setKeyHash(hashCode2, composer, hashKey, composer);
                    ComposerSlots.set(modifierKey, composer, materialized2);
                    long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
                    hf3.a("\u914d\u7f6e AI \u670d\u52a1", null, colors.getPrimary(), titleSize, Colors2.BOLD, 0L, null, 0L, 0, false, 0, 0,
                            null, false, null, false, null, composer, 199680, 0, 4194258);
                    // A 5 dp spacer separates the title from the description.
                    SpacerUtils.spacer(composer, LayoutModifiers.height(modifier, 5.0F));
                    long descriptionSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                    hf3.a(description, null, colors.getOnSurfaceSecondary(), descriptionSize, null, 0L, null, 0L, 0, false, 0, 0, null, false, null, false, null,
                            composer, 3072, 0, 4194290);
                    // The first endNode closes the column, so the icon button is added to the row
                    // beside it. The second endNode closes the row. Swapping them would put the
                    // button inside the column.
                    composer.endNode();
                    AppUtilsKt.ComposeIconButton(onClick, null, false, ComposableLambdas.rememberLambda(1398002029, new IconLambda((byte) 4), composer), composer, 3072, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 3 draws a text label whose click action combines onDismiss, the pending edit
            // and the edit session.
            case 3: {
                Function0 onDismiss = (Function0) first;
                PendingEdit pendingEdit = (PendingEdit) second;
                EditSession session = (EditSession) third;
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = (Integer) obj3;
                visibilityScope.getClass();
                if (composer2.shouldExecute((intValue & 0x11) != 16 ? true : z, intValue & 1)) {
                    // The action is rebuilt when any of the three captured values changes, so the
                    // click always sees the current pending edit and session.
                    boolean changed = composer2.changed(onDismiss) | composer2.changedInstance(pendingEdit) | composer2.changed(session);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == emptyValueHolder) {
                        remembered = new TripleAction(onDismiss, pendingEdit, session, (byte) 10);
                        composer2.updateRememberedValue(remembered);
                    }
                    PlayerComposeUtils.TextLabel((Function0) remembered, "\u53d6\u6d88", null, false, false, false, composer2, 48, 124);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 4 draws a box holding a 40 by 40 dp action button that opens a popup menu.
            // Visibility depends on the expanded state, and the button icon and menu content are
            // built from the colors and the target int state.
            case 4: {
                MutableState expanded = (MutableState) first;
                top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) second;
                MutableIntState target = (MutableIntState) third;
                RowScope composeScope = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue = (Integer) obj3;
                composeScope.getClass();
                if (composer3.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    MeasurePolicy policy = BoxLayouts.boxPolicy(Alignments.TOP_START, false);
                    int hashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized = LayoutUtils.materialize(composer3, modifier);
                    ComposeUiNode.Companion.getClass();
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ComposerSlots.set(ComposeSlotKeys.MEASURE_POLICY, composer3, policy);
                    ComposerSlots.set(ComposeSlotKeys.LOCALS, composer3, locals);
                    Integer integer = hashCode;
                    ComposerSlots.set(ComposeSlotKeys.KEY_HASH, composer3, integer);
                    ComposerSlots.finishKeyHash(composer3);
                    ComposerSlots.set(ComposeSlotKeys.MODIFIER, composer3, materialized);
                    // This toggle and the dismiss callback below are remembered with no keys. They
                    // are created on first composition and reuse the expanded state instance
                    // captured at that time.
                    Object remembered = composer3.rememberedValue();
                    if (remembered == emptyValueHolder) {
                        remembered = new StateToggle(expanded, (byte) 18);
                        composer3.updateRememberedValue(remembered);
                    }
                    SlotHelpers.actionButton((Function0) remembered, null, false, 0L, 0.0F, 40.0F, 40.0F,
                            ComposableLambdas.rememberLambda(-1757471289, new MenuIconLambda(colors, target, (byte) 19), composer3), composer3, 114819078, 62);
                    // Reading expanded during composition subscribes this group to it, so flipping
                    // the state through the toggle recomposes the popup with the new visibility.
                    boolean booleanValue = (Boolean) expanded.getValue();
                    Object remembered2 = composer3.rememberedValue();
                    if (remembered2 == emptyValueHolder) {
                        remembered2 = new StateToggle(expanded, (byte) 19);
                        composer3.updateRememberedValue(remembered2);
                    }
                    Function0 onDismiss = (Function0) remembered2;
                    // The menu content lambda is remembered under a fixed key and captures both
                    // expanded and target, so choosing an entry can update the target and close
                    // the menu.
                    androidx.compose.runtime.internal.ComposableLambda menuContent = ComposableLambdas.rememberLambda(-1993945827, new MenuContentLambda((byte) 1, expanded, target), composer3);
                    // The popup is anchored to the End edge and is closed by onDismiss when the
                    // user taps outside.
                    SwitchButtons.popup(booleanValue, null, null, EdgeSide.End, onDismiss, 0.0F, menuContent, composer3, 805530624);
                    // Closes the box that holds both the button and the popup.
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 5 draws a fixed explanatory text line. When a handler was supplied, a second
            // clickable line with 12 dp padding is drawn below it.
            case 5: {
                Function1 onFindOther = (Function1) third;
                Function0 clock = (Function0) first;
                MutableState mutableValue = (MutableState) second;
                ColumnScope columnContent = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnContent.getClass();
                if (composer4.shouldExecute((intValue & 0x11) != 16, 1 & intValue)) {
                    hf3.a("\u4ec5\u81ea\u52a8\u66ff\u4ee3\u53ef\u4fe1\u540c\u7248\u3002\u5176\u4ed6\u6f14\u5531\u8005\u3001\u73b0\u573a\u6216\u7ffb\u5531\u7248\u672c\u7531\u4f60\u9009\u62e9\u3002", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, false, null, false, null, composer4, 6, 0, 4194302);
                    // The handler is only tested for null here. The click action is built from
                    // clock and mutableValue instead, so a null handler hides the line entirely.
                    if (onFindOther != null) {
                        composer4.startReplaceGroup(1905741130);
                        // The click action is keyed only on clock. A new mutableValue instance on
                        // its own does not rebuild it.
                        boolean changed = composer4.changed(clock);
                        Object remembered = composer4.rememberedValue();
                        if (changed || remembered == emptyValueHolder) {
                            remembered = new ClickThenClose(clock, mutableValue, (byte) 5);
                            composer4.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        hf3.a("\u67e5\u627e\u5176\u4ed6\u7248\u672c\uff08\u624b\u52a8\u9009\u62e9\uff09", SpacingUtils.paddingAll(ModifierBuilder.clickable(Modifier.Companion, false, null, null, null, action, 15), 12.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, false, null, false, null, composer4, 6, 0, 4194300);
                        composer4.endReplaceGroup();
                    } else {
                        // An empty group keeps the group structure the same when the optional line
                        // is absent.
                        composer4.startReplaceGroup(-1051444104);
                        composer4.endReplaceGroup();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 6 draws a name text field tied to nameState, followed by an error line when
            // errorState holds a message.
            case 6: {
                MutableState nameState = (MutableState) first;
                MutableState errorState = (MutableState) second;
                State busyState = (MutableState) third;
                ColumnScope columnContent2 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnContent2.getClass();
                if (composer5.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    String str5 = (String) nameState.getValue();
                    // The change handler is remembered once with no keys. It writes nameState and
                    // errorState, so typing updates both the field and the error line below it.
                    Object remembered = composer5.rememberedValue();
                    if (remembered == emptyValueHolder) {
                        remembered = new NameChangeHandler(nameState, errorState, (byte) 6);
                        composer5.updateRememberedValue(remembered);
                    }
                    // The field is enabled only while busyState is false. For example, while a
                    // save is in progress and busyState is true, the user cannot edit the name.
                    x03.c(str5, (Function1) remembered, null, "\u6b4c\u5355\u540d\u79f0\uff081\u201340 \u4e2a\u5b57\u7b26\uff09", true, 0, 0, !(Boolean) busyState.getValue(), false, null, null, null, null, composer5, 27696, 0, 8036);
                    String str6 = (String) errorState.getValue();
                    // The two branches use group keys that differ by one and share the
                    // endReplaceGroup below. A null error draws nothing, while a non-null one is
                    // drawn in the theme's error color taken from MiuixLocals.
                    if (str6 == null) {
                        composer5.startReplaceGroup(-2125463233);
                    } else {
                        composer5.startReplaceGroup(-2125463232);
                        ox2.e(str6, null, ((top.yukonga.miuix.kmp.theme.Colors) composer5.consume(MiuixLocals.colors)).getError(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262138);
                    }
                    composer5.endReplaceGroup();
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 7 draws two icon buttons in a row, one with the EDIT icon and one with the
            // REFRESH icon. Each calls its own handler with the current query.
            case 7: {
                Function1 onEditQuery = (Function1) third;
                String query = (String) second;
                Function1 onRematch = (Function1) first;
                RowScope composeScope3 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue = (Integer) obj3;
                composeScope3.getClass();
                if (composer6.shouldExecute((intValue & 0x11) != 16 ? true : z, intValue & 1)) {
                    // Each action is keyed on its handler and on the query. Without the query key,
                    // a click after the query changed would pass the old query string.
                    boolean changed = composer6.changed(onEditQuery) | composer6.changed(query);
                    Object remembered = composer6.rememberedValue();
                    if (changed || remembered == emptyValueHolder) {
                        remembered = new SearchAction(onEditQuery, query, (byte) 5);
                        composer6.updateRememberedValue(remembered);
                    }
                    ry2.b((Function0) remembered, AppIcons.EDIT, "\u4fee\u6539\u641c\u7d22\u8bcd", null, null, false, 0L, null, composer6, 384, 248);
                    boolean changed2 = composer6.changed(onRematch) | composer6.changed(query);
                    Object remembered2 = composer6.rememberedValue();
                    if (changed2 || remembered2 == emptyValueHolder) {
                        remembered2 = new SearchAction(onRematch, query, (byte) 6);
                        composer6.updateRememberedValue(remembered2);
                    }
                    ry2.b((Function0) remembered2, AppIcons.REFRESH, "\u91cd\u65b0\u5339\u914d", null, null, false, 0L, null, composer6, 384, 248);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 8 sums up a list of ChangeEntry items for a progress indicator, then draws a
            // button that shows or hides the change details.
            case 8: {
                List list = (List) first;
                Function0 clock = (Function0) second;
                MutableState showChanges = (MutableState) third;
                RowScope composeScope4 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue = (Integer) obj3;
                composeScope4.getClass();
                if (composer7.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // anyFlagged becomes true at the first entry whose flagged field is set and
                    // stops scanning there. An empty list leaves it false.
                    boolean anyFlagged = false;
                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (((ChangeEntry) it.next()).flagged) {
                                anyFlagged = true;
                                break;
                            }
                        }
                    }
                    // An entry counts as modified only when newValue is non-null and differs from
                    // oldValue. For entries (old a, new a) and (old a, new b), the first is
                    // skipped and the second sets anyModified to true. An entry with a null
                    // newValue never counts.
                    boolean anyModified = false;
                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            ChangeEntry entry = (ChangeEntry) it.next();
                            String newValue = entry.newValue;
                            if (newValue != null && !newValue.equals(entry.oldValue)) {
                                anyModified = true;
                                break;
                            }
                        }
                    }
                    // Both summary flags and the clock callback go to the indicator. Together with
                    // the list scans above, this runs again on every recomposition of the row.
                    MediaHelper.ProgressIndicator(anyFlagged, clock, null, anyModified, 0L, composer7, 0, 20);
                    boolean changed = composer7.changed(showChanges);
                    Object remembered = composer7.rememberedValue();
                    if (changed || remembered == emptyValueHolder) {
                        remembered = new ToggleAction(showChanges, (byte) 24);
                        composer7.updateRememberedValue(remembered);
                    }
                    // The showChanges value picks both the icon and the content description. True
                    // gives EXPAND_LESS with the collapse label, and false gives EXPAND_MORE with
                    // the expand label.
                    ry2.b((Function0) remembered, ((Boolean) showChanges.getValue()).booleanValue() ? AppIcons.EXPAND_LESS : AppIcons.EXPAND_MORE, ((Boolean) showChanges.getValue()).booleanValue() ? "\u6536\u8d77\u53d8\u66f4" : "\u67e5\u770b\u53d8\u66f4", null, null, false, 0L, null, composer7, 0, 248);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 9 draws a single menu item whose click action captures the coroutine scope and
            // both handlers.
            case 9: {
                CoroutineScope taskScope = (CoroutineScope) first;
                Function1 handler = (Function1) third;
                Function1 handler2 = (Function1) second;
                ColumnScope columnContent3 = (ColumnScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnContent3.getClass();
                if (composer8.shouldExecute((intValue & 0x11) != 16 ? true : z, intValue & 1)) {
                    // The scope and the first handler are compared by instance and the second
                    // handler with changed(). A change to any of them rebuilds the action.
                    boolean changed = composer8.changedInstance(taskScope) | composer8.changedInstance(handler) | composer8.changed(handler2);
                    Object remembered = composer8.rememberedValue();
                    if (changed || remembered == emptyValueHolder) {
                        remembered = new TripleAction(taskScope, handler, handler2, (byte) 26);
                        composer8.updateRememberedValue(remembered);
                    }
                    MenuItems.item("\u62a5\u9519\u65e5\u5fd7", null, (Function0) remembered, composer8, 6, 3582);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            // The default branch draws a padded row. A weighted column on the left holds the
            // DragModes title and subtitle, and a MORE action button on the right invokes clock.
            default: {
                Function0 clock = (Function0) first;
                DragModes dragModes = (DragModes) second;
                top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) third;
                ColumnScope columnContent4 = (ColumnScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnContent4.getClass();
                if (composer9.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    Modifier.Companion base = Modifier.Companion;
                    // The row fills the width, has 16 dp padding on all sides and centers its
                    // children vertically.
                    Modifier rowModifier = SpacingUtils.paddingAll(LayoutModifiers.fillWidth(base, 1.0F), 16.0F);
                    MeasurePolicy borderInfo = RowLayouts.rowPolicy(roleValue, Alignments.CENTER_VERTICALLY, composer9, 48);
                    int hashCode = Long.hashCode(composer9.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer9.getCurrentCompositionLocalMap();
                    Modifier materialized = LayoutUtils.materialize(composer9, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    composer9.startNode();
                    if (composer9.getInserting()) {
                        composer9.createNode(nodeFactory);
                    } else {
                        composer9.useNode();
                    }
                    Function2 policyKey = ComposeSlotKeys.MEASURE_POLICY;
                    ComposerSlots.set(policyKey, composer9, borderInfo);
                    Function2 localsKey = ComposeSlotKeys.LOCALS;
                    ComposerSlots.set(localsKey, composer9, locals);
                    Integer integer = hashCode;
                    Function2 hashKey = ComposeSlotKeys.KEY_HASH;
                    ComposerSlots.set(hashKey, composer9, integer);
                    ComposerSlots.finishKeyHash(composer9);
                    Function2 modifierKey = ComposeSlotKeys.MODIFIER;
                    // The column takes weight 1 in the row, so the trailing button keeps its own
                    // size and the text takes whatever space is left.
                    Modifier weighted = ColorHashing.weighted(composer9, materialized, modifierKey, 1.0F, true);
                    MeasurePolicy colorState = ColorStateFactory.columnPolicy(roleKind, Alignments.START, composer9, 0);
                    int hashCode2 = Long.hashCode(composer9.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer9.getCurrentCompositionLocalMap();
                    Modifier materialized2 = LayoutUtils.materialize(composer9, weighted);
                    composer9.startNode();
                    if (composer9.getInserting()) {
                        composer9.createNode(nodeFactory);
                    } else {
                        composer9.useNode();
                    }
                    ComposerSlots.set(policyKey, composer9, colorState);
                    ComposerSlots.set(localsKey, composer9, locals2);
                    ColorHashing.setKeyHash(hashCode2, composer9, hashKey, composer9);
                    ComposerSlots.set(modifierKey, composer9, materialized2);
                    // The title uses the theme's headline1 style, the onSurface color and a 22 sp
                    // line height from the passed arguments.
                    String str = dragModes.title;
                    ProvidableCompositionLocal localKeyRef = MiuixLocals.textStyles;
                    TextStyle titleStyle = ((TextStyles) composer9.consume(localKeyRef)).getHeadline1();
                    long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(22);
                    hf3.a(str, null, colors.getOnSurface(), 0L, null, 0L, null, lineHeight, 2, false, 1, 0, titleStyle, false, null, false, null, composer9,
                            0, 3126, 4117498);
                    String str2 = dragModes.subtitle;
                    TextStyle bodyStyle = ((TextStyles) composer9.consume(localKeyRef)).getBody1();
                    long subtitleColor = colors.getOnSurfaceSecondary();
                    // The subtitle uses body1 in the secondary color, with 4 dp of padding on one
                    // side to separate it from the title.
                    hf3.a(str2, SpacingUtils.paddingSides(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            bodyStyle, false, null, false, null, composer9, 48, 0, 4128760);
                    // Closes the column before the button is added, so the button becomes a
                    // sibling in the row.
                    composer9.endNode();
                    // The button's content description is the DragModes title joined with a fixed
                    // suffix, so each row's action can be told apart by accessibility services.
                    SwitchButtons.action(clock, AppIcons.MORE, kotlin.jvm.internal.Intrinsics.stringPlus(dragModes.title, "\u7684\u64cd\u4f5c"), SpacingUtils.paddingSides(base, 8.0F, 0.0F, 0.0F, 0.0F, 14),
                            null, false, 0L, null, composer9, 3072, 240);
                    // Closes the outer row, which matches the first startNode of this branch.
                    composer9.endNode();
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
