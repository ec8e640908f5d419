/*
 * Runs one of many Compose lambda bodies chosen by a byte tag, each closing over up to two
 * captured values kept in primary and secondary. invoke(first, second, third) switches on the tag
 * and casts the captured values and the three arguments to the types that branch expects. Most
 * branches treat the arguments as a layout scope, a Composer and an int of change flags. They skip
 * their body when the flags and composer allow, emit layout nodes with a fixed start,
 * create-or-reuse, set and end sequence, and remember click callbacks keyed on the captured
 * objects. Variant 12 is a measure block instead: it takes a MeasureScope, Measurable and
 * Constraints and writes the content's overflow into a shared MutableState. Variant 15 built
 * without a second value acts as a zero-argument click action through invoke().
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
import androidx.compose.animation.AnimatedVisibilityScope;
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
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.runtime.State;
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
import kotlin.jvm.internal.Intrinsics;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;

/** Three-argument callbacks for several screens; {@link #variant} selects which one runs. */
public final class SwitchingComposable implements ThreeArgFunction, Function0, kotlin.jvm.internal.FunctionBase {
    /**
     * Selects the branch of invoke(first, second, third); values with no case of their own fall to
     * the default branch, which expects a note line and a colour palette.
     */
    public final byte variant;
    /**
     * First captured value; its type depends on variant, ranging from a MutableState or list to a
     * view model or palette, and each branch casts it without checking.
     */
    public final Object primary;
    /**
     * Second captured value, cast per branch like primary; it is null when the two-argument
     * constructor was used, and getArity reads that to tell variant 15's click action apart.
     */
    public final Object secondary;

    /**
     * Keeps both captured values as given; nothing is checked here, so a value of the wrong type
     * only fails when the matching branch casts it.
     */
    public SwitchingComposable(Object primary, Object secondary, byte variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Leaves secondary null, the form used for one-value click actions such as variant 15 run
     * through invoke().
     */
    public SwitchingComposable(Object primary, byte variant) {
        this(primary, null, variant);
    }

    /**
     * Kotlin's function casts read the arity: variant 15 made with one state is a click action, the others (15 with the
     * colours and the query: the artist search field's decoration) take three arguments.
     */
    @Override
    public int getArity() {
        // Example: new SwitchingComposable(state, (byte) 15) gives 0, the same variant built with
        // a palette and a query gives 3, and every other variant reports 3 whether or not
        // secondary is set.
        return variant == 15 && secondary == null ? 0 : 3;
    }

    /** Click actions over one state: 15 the "选择歌手" button of the artist page opens the artist picker (state = true). */
    @Override
    public final Object invoke() {
        ((MutableState) primary).setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    /**
     * Item body for a lazy list (variant 21). primary is a MatchSummary and secondary the list of
     * failures, and the body shows one info row whose text packs three counts.
     */
    private final Object showMatchResult(Object first, Object second, Object third) {
        MatchSummary summary = (MatchSummary) this.primary;
        List failures = (List) this.secondary;
        LazyItemScope scope = (LazyItemScope) first;
        Composer composer = (Composer) second;
        int flags = (Integer) third;
        // getClass() on a null scope throws NullPointerException, so a null receiver fails here
        // before anything is emitted; the scope is otherwise unused in this body.
        scope.getClass();
        // When flags masked with 0x11 equal 16, the caller reported that nothing changed.
        // shouldExecute may then return false, and the else branch calls skipToGroupEnd to keep
        // what was emitted before; bit 0 of flags is passed separately.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            // Only sizes are read: the candidate and unmatched lists come from the summary, and
            // the failure list is the one captured beside it.
            int candidateCount = summary.candidates.size();
            int unmatchedCount = summary.unmatched.size();
            int failureCount = failures.size();
            // joinCounts receives the first two counts and three fixed separator strings and
            // returns a builder, to which the failure count is appended last. Example: 5
            // candidates, 2 unmatched and 1 failure pass 5 and 2 to joinCounts and then append 1.
            InfoRows.row("\u5339\u914d\u7ed3\u679c",
                    StringHelpers.joinCounts(candidateCount, unmatchedCount, "\u5019\u9009 ", " \u00b7 \u672a\u5339\u914d ",
                            " \u00b7 \u5931\u8d25 ")
                    .append(failureCount).toString(), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body that receives an AnimatedVisibilityScope (variant 22). primary is the Shape handed to
     * withSearchItem and secondary the MutableState that a click resets; it emits a centred box
     * holding a clickable clear icon.
     */
    private final Object drawSearchCleanupIcon(Object first, Object second, Object third) {
        Shape item = (Shape) this.primary;
        MutableState clearState = (MutableState) this.secondary;
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) first;
        Composer composer = (Composer) second;
        int flags = (Integer) third;
        scope.getClass();
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            float startInset = Dimens.START_INSET;
            float endInset = Dimens.END_INSET;
            Modifier.Companion base = Modifier.Companion;
            Modifier padded = Paddings.only(base, startInset, 0.0F, endInset, 0.0F, 10);
            // A box measure policy with centre alignment, so the single child sits in the middle
            // of the padded area.
            MeasurePolicy policy = BoxLayouts.measurePolicy(Alignments.CENTER, false);
            // Node emission follows a fixed order. The key hash, current composition locals and
            // materialized modifier are computed first; then the node is started, created or
            // reused, given those four values, filled with children and closed with endNode.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // getInserting() is true only while this group is composed for the first time, so a
            // new layout node is created then. On recomposition useNode() reuses the existing
            // node; swapping these calls would put the node tree out of step with the composition.
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            // The setters run after the node has become current, so they write into the node just
            // created or reused.
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer integer = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The clickable modifier is built on a fresh Modifier chain decorated with the shape
            // from primary, and it goes on the icon, not on the box.
            Modifier decorated = CommonHelpers.withSearchItem(base, item);
            // The reset callback is remembered in the composition. It is rebuilt only when
            // clearState is a different state than last time, or when nothing has been stored yet
            // (the Empty sentinel), so recompositions reuse one StateReset.
            boolean stateChanged = composer.changed(clearState);
            Object onClick = composer.rememberedValue();
            if (stateChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new StateReset(clearState, (byte) 4);
                composer.updateRememberedValue(onClick);
            }
            // The remembered StateReset becomes the click handler; the other arguments are left as
            // null or false.
            Modifier clickable = Clickables.clickable(decorated, false, null, null, null, (Function0) onClick, 15);
            ImageVector icon = SharedHelpers.searchCleanupIcon;
            // The icon is built once and cached.
            if (icon == null) {
                // The builder receives 18.199984 twice and 68 twice; every path below uses
                // coordinates between 1 and 67, inside a 68 by 68 space.
                ImageVectorBuilder builder = new ImageVectorBuilder("SearchCleanup", 18.199984F, 18.199984F, 68.0F, 68.0F,
                        0L, 0, false, 224);
                long fillColor = ColorValue.FILL;
                SolidColor fill = SolidColors.of(fillColor);
                int fillType = PathFills.NON_ZERO;
                // First path: a circle of radius 32 about (34, 34), drawn as four cubic Bézier
                // quarters that start and end at the bottom point (34, 66).
                ArrayList innerCircle = new ArrayList<>(32);
                innerCircle.add(new PathNode.MoveTo(34.0F, 66.0F));
                // Each control point sits 17.6731 from its arc end, which is 32 times about
                // 0.5523, the usual factor for approximating a quarter circle with one cubic
                // curve.
                innerCircle.add(new PathNode.CurveTo(51.6731F, 66.0F, 66.0F, 51.6731F, 66.0F, 34.0F));
                innerCircle.add(new PathNode.CurveTo(66.0F, 16.3269F, 51.6731F, 2.0F, 34.0F, 2.0F));
                innerCircle.add(new PathNode.CurveTo(16.3269F, 2.0F, 2.0F, 16.3269F, 2.0F, 34.0F));
                innerCircle.add(new PathNode.CurveTo(2.0F, 51.6731F, 16.3269F, 66.0F, 34.0F, 66.0F));
                PathNode.Close close = PathNode.Close.INSTANCE;
                innerCircle.add(close);
                // This path is added first, so the later paths are painted over it; it uses the
                // shared fill colour with the numbers 0.06 and 1.0 and no stroke.
                ImageVectorBuilder.addPath(builder, innerCircle, 0, fill, 0.06F, null, 1.0F, 0.0F, 0, 0);
                SolidColor backdrop = SolidColors.of(ColorValue.BACKDROP);
                SolidColor outline = SolidColors.of(ColorValue.OUTLINE);
                // Second path: the same circle shape with radius 33 (control offset 18.2254 = 33 ×
                // 0.5523). It takes the backdrop colour as fill and the outline colour as stroke,
                // with 0.1 among its numbers.
                ArrayList outerCircle = new ArrayList<>(32);
                outerCircle.add(new PathNode.MoveTo(34.0F, 67.0F));
                outerCircle.add(new PathNode.CurveTo(52.2254F, 67.0F, 67.0F, 52.2254F, 67.0F, 34.0F));
                outerCircle.add(new PathNode.CurveTo(67.0F, 15.7746F, 52.2254F, 1.0F, 34.0F, 1.0F));
                outerCircle.add(new PathNode.CurveTo(15.7746F, 1.0F, 1.0F, 15.7746F, 1.0F, 34.0F));
                outerCircle.add(new PathNode.CurveTo(1.0F, 52.2254F, 15.7746F, 67.0F, 34.0F, 67.0F));
                outerCircle.add(close);
                ImageVectorBuilder.addPath(builder, outerCircle, 0, backdrop, 1.0F, outline, 0.1F, 0.0F, 0, 0);
                SolidColor crossFill = SolidColors.of(fillColor);
                // Third path: a cross built with PathBuilder, with four rounded arm ends joined by
                // straight segments that meet near the centre.
                PathBuilder cross = new PathBuilder();
                cross.moveTo(44.6066F, 27.8492F);
                cross.curveTo(45.7782F, 26.6777F, 45.7782F, 24.7782F, 44.6066F, 23.6066F);
                cross.curveTo(43.435F, 22.435F, 41.5355F, 22.435F, 40.364F, 23.6066F);
                // The inner corners lie at (34, 29.9706), (29.7574, 34.2132), (34, 38.4558) and
                // (38.2426, 34.2132), each 4.2426 from (34, 34.2132). The cross is therefore
                // centred about 0.21 below the circles' centre.
                cross.lineTo(34.0F, 29.9706F);
                cross.lineTo(27.636F, 23.6066F);
                cross.curveTo(26.4645F, 22.435F, 24.565F, 22.435F, 23.3934F, 23.6066F);
                cross.curveTo(22.2218F, 24.7782F, 22.2218F, 26.6777F, 23.3934F, 27.8492F);
                cross.lineTo(29.7574F, 34.2132F);
                cross.lineTo(23.3934F, 40.5772F);
                cross.curveTo(22.2218F, 41.7487F, 22.2218F, 43.6482F, 23.3934F, 44.8198F);
                cross.curveTo(24.565F, 45.9914F, 26.4645F, 45.9914F, 27.636F, 44.8198F);
                cross.lineTo(34.0F, 38.4558F);
                cross.lineTo(40.364F, 44.8198F);
                cross.curveTo(41.5355F, 45.9914F, 43.435F, 45.9914F, 44.6066F, 44.8198F);
                cross.curveTo(45.7782F, 43.6482F, 45.7782F, 41.7487F, 44.6066F, 40.5772F);
                cross.lineTo(38.2426F, 34.2132F);
                cross.lineTo(44.6066F, 27.8492F);
                cross.close();
                // Passes fill type 1 where the circles pass 0, with its own copy of the fill
                // colour; being added last, the cross paints above both circles.
                ImageVectorBuilder.addPath(builder, cross.getNodes(), 1, crossFill, 0.3F, null, 1.0F, 0.0F, 0, 0);
                icon = builder.build();
                // Stores the built vector in a static field shared by every instance, so the three
                // paths are assembled only on a call that finds the field null.
                SharedHelpers.searchCleanupIcon = icon;
            }
            // The tint reads onSurfaceSecondaryState from the theme colours through
            // composer.consume, which ties this group to that composition local; the content
            // description is the fixed English text passed here.
            fd2.a(icon, "Search Cleanup", clickable,
                    ColorValue.packed(((top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors)).onSurfaceSecondaryState.getValue()),
                    composer, 48, 0);
            // Closes the box node opened by startReusableNode; whatever fd2.a emitted becomes its
            // child.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // resolveBackgroundPainter, applyTypefaceSpan, pointerInputModifier (variants 23-25, compose library copies): moved to SwitchingComposableLibraryCases.

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Locals shared by several branches: the unchanged-flag value 2 (case 15), the Modifier
        // root, the node factory for new layout nodes, and Composer's Empty sentinel, which
        // rememberedValue returns when nothing is stored.
        byte variant = this.variant;
        int unchangedFlag = 2;
        Modifier.Companion base = Modifier.Companion;
        Function0 nodeFactory = NodeFactories.LAYOUT_NODE;
        Object empty = Composer.Companion.getEmpty();
        // Composable branches return Unit. The default branch sets this to null for an unknown
        // note kind, and case 12 returns the measure result instead.
        Unit result = Unit.INSTANCE;
        // Starts true and is cleared only by case 17's scan.
        boolean anySelected = true;
        // Holds case 12's overflow in pixels; it starts at 0, which is the value stored when the
        // content fits.
        int choice = 0;
        Object secondary = this.secondary;
        Object primary = this.primary;
        // Branches 12, 21 and 22 return their own values directly; every other branch ends in a
        // block that returns result.
        switch (variant) {
            // variant 2 (a kotlinx-coroutines lambda): moved to SwitchingComposableLibraryCases.
            case 0:
                {
                    // Variant 0: fills a box with a hosted content lambda and registers a
                    // disposable effect tied to the host and its owner.
                    ContentHost host = (ContentHost) primary;
                    HostOwner owner = (HostOwner) secondary;
                    BoxScope scope = (BoxScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // The box fills the maximum size with top-start alignment, so the hosted
                        // content starts at the box's start corner.
                        Modifier fill = SizeModifiers.FILL_MAX_SIZE;
                        MeasurePolicy policy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, fill);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer integer = hashCode;
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        ((Function2) host.content.getValue()).invoke(composer, 0);
                        composer.endNode();
                        MutableState key = host.key;
                        // The effect object is rebuilt whenever Compose's change check reports
                        // that host or owner changed, and is otherwise reused from the
                        // composition.
                        boolean changed = composer.changed(host) | composer.changed(owner);
                        Object effect = composer.rememberedValue();
                        if (changed || effect == empty) {
                            effect = new PairAction(host, owner, (byte) 13);
                            composer.updateRememberedValue(effect);
                        }
                        // host.key, the MutableState object itself, is passed as the effect's key;
                        // the call comes after endNode, so the effect belongs to this group rather
                        // than to the box's children.
                        Effects.disposableEffect(key, (Function1) effect, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 4:
                {
                    // Variant 4: primary fills a builder with items, and secondary configures how
                    // the builder renders them inside the column.
                    Function1 buildItems = (Function1) primary;
                    RenderConfig config = (RenderConfig) secondary;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // The ItemListBuilder is remembered once for this slot and reused on every
                        // recomposition, with no keys.
                        Object builderValue = composer.rememberedValue();
                        if (builderValue == empty) {
                            builderValue = new ItemListBuilder();
                            composer.updateRememberedValue(builderValue);
                        }
                        ItemListBuilder builder = (ItemListBuilder) builderValue;
                        // Clearing first makes each recomposition start from an empty list;
                        // without it, the items added by buildItems would pile up on every pass.
                        builder.items.clear();
                        buildItems.invoke(builder);
                        // render runs only after buildItems, so it always sees this pass's items.
                        builder.render(config, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 1:
                {
                    // Variant 1: a settings row with a fixed title and the captured subtitle and
                    // click callback.
                    String subtitle = (String) primary;
                    Function0 onClick = (Function0) secondary;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : choice != 0, flags & 1)) {
                        SettingRows.item("AI \u670d\u52a1", subtitle, onClick, composer, 6, 3574);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 3:
                {
                    // Variant 3: one line of text in a row, using the captured style or, when that
                    // is null, the theme's main text style.
                    String text = (String) primary;
                    TextStyle style = (TextStyle) secondary;
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        if (style == null) {
                            // Each branch opens a replace group with its own key. Switching
                            // between a supplied style and the theme style therefore replaces the
                            // group instead of reusing slots recorded by the other branch.
                            composer.startReplaceGroup(831474483);
                            // mainState is a State inside the theme's text styles, so reading
                            // getValue() here makes this group recompose when that style changes.
                            style = (TextStyle) ((TextStyles) composer.consume(MiuixLocals.textStyles)).mainState
                                    .getValue();
                        } else {
                            composer.startReplaceGroup(831473398);
                        }
                        composer.endReplaceGroup();
                        // Only the text and the chosen style reach ox2.e; every other argument is
                        // a zero, false or null value.
                        ox2.e(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                                131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 5:
                {
                    // Variant 5: a date header for a lazy-list group. primary is the group's day
                    // key and secondary that day's play records.
                    String day = (String) primary;
                    List records = (List) secondary;
                    LazyItemScope scope = (LazyItemScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // The first record's time is read before the label is chosen, so records
                        // must not be empty: CollectionsKt.first throws NoSuchElementException on
                        // an empty list.
                        long playedAt = ((PlayEntry) CollectionsKt.first(records)).playedAt;
                        // Today and yesterday are turned into keys with dayKey so that they can be
                        // compared with the captured day string.
                        String today = CommonHelpers.dayKey(System.currentTimeMillis());
                        Calendar instance = Calendar.getInstance();
                        // Field 6 is Calendar.DAY_OF_YEAR; add rolls the month and year as needed,
                        // so on 1 January this yields 31 December of the previous year.
                        instance.add(6, -1);
                        String yesterday = CommonHelpers.dayKey(instance.getTimeInMillis());
                        String label;
                        // Matching today's key picks the first fixed label and yesterday's the
                        // second; any other day falls through to a formatted date.
                        if (CommonHelpers.areEqual(day, today)) {
                            label = "\u4eca\u5929";
                        } else if (CommonHelpers.areEqual(day, yesterday)) {
                            label = "\u6628\u5929";
                        } else {
                            // The pattern writes the month (M) and day (d) numbers, each followed
                            // by a fixed character, and the short weekday name (EEE) in the
                            // default locale. The date comes from the first record's time, not
                            // from day.
                            label = new SimpleDateFormat("M\u6708d\u65e5 EEE", Locale.getDefault()).format(new Date(playedAt));
                            label.getClass();
                        }
                        int size = records.size();
                        // The header text is the label, a separator, the record count and a fixed
                        // suffix. Example: 12 records under today's key give the today label, the
                        // separator, 12 and the suffix.
                        UiBlocks.header(new StringBuilder(label).append(" \u00b7 ").append(size).append(" \u9996")
                                .toString(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 6:
                {
                    // Variant 6: placeholder text for a chart section, with a message that depends
                    // on the captured loading flags.
                    ChartSectionState chart = (ChartSectionState) primary;
                    top.yukonga.miuix.kmp.theme.Colors palette = (top.yukonga.miuix.kmp.theme.Colors) secondary;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : choice != 0, flags & 1)) {
                        // The loading message shows while either loadingCharts or refreshingCharts
                        // is true; only when both are false does the other fixed message appear.
                        String text = !chart.loadingCharts && !chart.refreshingCharts
                                ? "\u699c\u5355\u6682\u65f6\u4e0d\u53ef\u7528\uff0c\u70b9\u51fb\u91cd\u8bd5"
                                : "\u6b63\u5728\u52a0\u8f7d\u699c\u5355\u2026";
                        // Uses 20 of padding on every side, the theme's body1 style and the
                        // palette's onSurfaceSecondary colour; variant 7 uses the same layout.
                        Modifier padded = Paddings.all(base, 20.0F);
                        TextStyle style = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getBody1();
                        hf3.a(text, padded, palette.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, style,
                                false, null, false, null, composer, 48, 0, 4128760);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 7:
                {
                    // Variant 7: the same placeholder as variant 6, for a playlist feed.
                    PlaylistStatus feed = (PlaylistStatus) primary;
                    top.yukonga.miuix.kmp.theme.Colors palette = (top.yukonga.miuix.kmp.theme.Colors) secondary;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : choice != 0, flags & 1)) {
                        // feed.loading alone picks the message: true gives the first fixed text
                        // and false the second, and no refreshing flag is consulted.
                        String text = feed.loading ? "\u6b63\u5728\u52a0\u8f7d\u63a8\u8350\u6b4c\u5355\u2026"
                                : "\u63a8\u8350\u6b4c\u5355\u6682\u65f6\u4e0d\u53ef\u7528\uff0c\u70b9\u51fb\u91cd\u8bd5";
                        Modifier padded = Paddings.all(base, 20.0F);
                        TextStyle style = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getBody1();
                        hf3.a(text, padded, palette.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, style,
                                false, null, false, null, composer, 48, 0, 4128760);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 8:
                {
                    // Variant 8: a full-width tappable row holding a search icon and a fixed hint
                    // text.
                    Function0 onClick = (Function0) primary;
                    top.yukonga.miuix.kmp.theme.Colors palette = (top.yukonga.miuix.kmp.theme.Colors) secondary;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : choice != 0, flags & 1)) {
                        // The chain runs from full width, through a minimum height of 48 and
                        // Streams.withAutoScroll with onClick and the composer, to 16 of
                        // horizontal padding. Because the padding comes last, it insets the icon
                        // and text while the earlier modifiers span the full width.
                        Modifier modifier = Paddings.horizontal(Streams.withAutoScroll(
                                SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), 48.0F, 0.0F, 2), onClick,
                                composer), 16.0F, 0.0F, 2);
                        Alignment.Vertical alignment = Alignments.CENTER_VERTICALLY;
                        // Children are spaced 10 apart and centred vertically within the row,
                        // which is at least 48 high.
                        MeasurePolicy policy = RowLayouts.measurePolicy(
                                Spacings.spacedBy(10.0F), alignment, composer, 54);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer integer = hashCode;
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // The search icon is sized 20 by 20 through SizeModifiers.size.
                        fd2.a(AppIcons.search, null, SizeModifiers.size(base, 20.0F), 0L, composer, 432, 8);
                        // The hint is a fixed string at 15sp in the palette's onSurfaceSecondary
                        // colour.
                        hf3.a("\u641c\u7d22\u6b4c\u66f2\u3001\u6b4c\u624b\u3001\u4e13\u8f91", null,
                                palette.getOnSurfaceSecondary(), TextUnits.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, false,
                                null, false, null, composer, 3078, 0, 4194290);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 9:
                {
                    // Variant 9: hands the captured track list and click callback straight to
                    // RecentSongsSection.
                    List tracks = (List) primary;
                    Function0 onClick = (Function0) secondary;
                    LazyItemScope scope = (LazyItemScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        StreamsScreens.RecentSongsSection(tracks, onClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 10:
                {
                    // Variant 10: shows the captured message with a dismiss action bound to the
                    // home view model.
                    String message = (String) primary;
                    HomeViewModel model = (HomeViewModel) secondary;
                    LazyItemScope scope = (LazyItemScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // changedInstance compares by identity. A new HomeViewModel instance
                        // rebuilds the action, while the same instance keeps the remembered one.
                        boolean changed = composer.changedInstance(model);
                        Object onDismiss = composer.rememberedValue();
                        if (changed || onDismiss == empty) {
                            // Wraps model with the name and signature of clearMessage; TitleText
                            // receives this object as its Function0.
                            onDismiss = new ViewModelAction2(0, model, HomeViewModel.class, "clearMessage", "clearMessage()V",
                                    0, (byte) 10);
                            composer.updateRememberedValue(onDismiss);
                        }
                        Streams.TitleText(message, (Function0) (FunctionReferenceBase) onDismiss, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 11:
                {
                    // Variant 11: a settings row whose title is a fixed prefix followed by the
                    // preferred name, and whose tap goes to a StateToggle on the dialog state.
                    String preferred = (String) primary;
                    MutableState dialogState = (MutableState) secondary;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : choice != 0, flags & 1)) {
                        // concat joins the fixed prefix and preferred with nothing between them; a
                        // null preferred makes concat throw NullPointerException.
                        String title = "\u4f18\u5148\u4f7f\u7528\uff1a".concat(preferred);
                        // Remembered with no key, so the StateToggle made on first composition,
                        // wrapping the dialogState of that moment, stays in use on later
                        // recompositions.
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new StateToggle(dialogState, (byte) 25);
                            composer.updateRememberedValue(onClick);
                        }
                        SettingRows.item(title,
                                "\u4f18\u5148\u5931\u8d25\u540e\u6309\u5907\u7528\u987a\u5e8f\u5c1d\u8bd5 \u00b7 \u70b9\u6b64\u8c03\u6574",
                                (Function0) onClick, composer, 805309440, 3574);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 12:
                {
                    // Variant 12: a measure block rather than a composable. It lets the content be
                    // as wide as it wants, reports how far the content overflows, and places it
                    // through a helper that also receives the Animatable.
                    MutableState overflow = (MutableState) primary;
                    Animatable animatable = (Animatable) secondary;
                    MeasureScope measureScope = (MeasureScope) first;
                    Measurable measurable = (Measurable) second;
                    Constraints constraints = (Constraints) third;
                    measureScope.getClass();
                    measurable.getClass();
                    // The child is measured with the incoming constraints copied to a minimum
                    // width of 0 and a maximum of Integer.MAX_VALUE, so its natural width is known
                    // even when it exceeds the space given.
                    Placeable placeable = ConstraintsPacking.measure(measurable,
                            ConstraintsPacking.copy(ConstraintsPacking.packed(constraints), 0, Integer.MAX_VALUE, 0, 0, 12));
                    long packed = ConstraintsPacking.packed(constraints);
                    // The node's own width is the child's width clamped into the real constraints.
                    int width = ConstraintMath.constrainWidth(placeable.getWidth(), packed);
                    // Example: a child 500 wide with a maximum of 320 gives width 320 and excess
                    // 180, which becomes the overflow. A child 100 wide with a minimum of 150
                    // gives width 150 and excess -50, so choice stays 0.
                    int excess = placeable.getWidth() - width;
                    // Remembers by how much the content is wider than the allowed width.
                    if (excess >= 0) {
                        choice = excess;
                    }
                    // The state is written only when the value differs, so a stable overflow
                    // causes no state change on each measure pass.
                    if (((Number) overflow.getValue()).intValue() != choice) {
                        overflow.setValue(choice);
                    }
                    // The height is the child's height clamped into the incoming constraints.
                    int height = ConstraintMath.constrainHeight(placeable.getHeight(), packed);
                    // The placement block pairs the unclamped placeable with the Animatable, while
                    // the node reports the clamped size, not the child's full width.
                    PairAction placement = new PairAction(placeable, animatable, (byte) 11);
                    // No alignment lines are reported; the placement block runs when the layout is
                    // placed.
                    return measureScope.layout(width, height, AlignmentLineMaps.EMPTY, placement);
                }
            case 13:
                {
                    // Variant 13: two titled rows. One opens settings; the other checks for
                    // updates and shows a subtitle that reflects the update state.
                    Function0 onSettings = (Function0) primary;
                    Function0 onCheckUpdate = (Function0) secondary;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        AppHelpersKt.ComposeTitledItem("\u8bbe\u7f6e", null, onSettings, composer, 6, 3582);
                        // The update row has its own replace group, so its remembered manager and
                        // collected state keep their slots apart from the row above.
                        composer.startReplaceGroup(-310798565);
                        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        Object managerValue = composer.rememberedValue();
                        // The UpdateManager is looked up from the context once and remembered
                        // without keys, so a later context change does not fetch another manager.
                        if (managerValue == empty) {
                            managerValue = UpdateManager.bits.get(context);
                            composer.updateRememberedValue(managerValue);
                        }
                        UpdateManager manager = (UpdateManager) managerValue;
                        // Collecting manager.state as Compose state makes this group recompose
                        // whenever a new UpdateState arrives; each getValue() below reads the
                        // latest one.
                        MutableState updateState = StateCollectors.collectAsState(manager.state, composer);
                        String subtitle;
                        // A subtitle appears only when the release is newer than the installed app
                        // and its versionName differs from currentVersion. Otherwise one of the
                        // two else branches leaves it null, and the row has no subtitle.
                        if (manager.isNewerThanInstalled(((UpdateState) updateState.getValue()).release)) {
                            AndroidReleaseInfo release = ((UpdateState) updateState.getValue()).release;
                            if (!CommonHelpers.areEqual(release != null ? release.versionName : null,
                                    ((UpdateState) updateState.getValue()).currentVersion)) {
                                // A newer release that is already downloaded gets the first fixed
                                // message; one not yet downloaded gets the prefix plus its
                                // version.
                                if (((UpdateState) updateState.getValue()).downloaded) {
                                    subtitle = "\u65b0\u7248\u5df2\u4e0b\u8f7d\uff0c\u7b49\u5f85\u5b89\u88c5";
                                } else {
                                    AndroidReleaseInfo latest = ((UpdateState) updateState.getValue()).release;
                                    // stringPlus appends the version name to the fixed prefix; a
                                    // null versionName would appear as the text null.
                                    subtitle = Intrinsics.stringPlus("\u6709\u65b0\u7248\u672c ",
                                            latest != null ? latest.versionName : null);
                                }
                            } else {
                                subtitle = null;
                            }
                        } else {
                            subtitle = null;
                        }
                        AppHelpersKt.ComposeTitledItem("\u68c0\u67e5\u66f4\u65b0", subtitle, onCheckUpdate, composer, 6, 3574);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 15:
                {
                    // Variant 15 with two values: a decoration box for the search field that draws
                    // a placeholder beneath the field content while the query is empty.
                    top.yukonga.miuix.kmp.theme.Colors palette = (top.yukonga.miuix.kmp.theme.Colors) primary;
                    // query holds the field's current text; the length check below casts its value
                    // to String.
                    State query = (MutableState) secondary;
                    Function2 content = (Function2) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    content.getClass();
                    // Bits 1 and 2 of flags describe the content argument. If the caller left them
                    // 0, they are filled in here: 4 when content is a different instance than last
                    // time, 2 when it is the same.
                    if ((flags & 6) == 0) {
                        flags |= composer.changedInstance(content) ? 4 : unchangedFlag;
                    }
                    // The mask now also covers bit 1. Example: caller flags 16 with unchanged
                    // content become 16 | 2 = 18, so shouldExecute gets false and the group may be
                    // skipped; changed content gives 20, and 20 & 0x13 is 16, not 18.
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        MeasurePolicy policy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, base);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer integer = hashCode;
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // Placeholder shown while the query is empty.
                        if (((String) query.getValue()).length() == 0) {
                            // The two branches use different replace-group keys, so moving between
                            // an empty and a non-empty query swaps the placeholder group instead
                            // of reusing its slots.
                            composer.startReplaceGroup(607697516);
                            long fontSize = TextUnits.sp(14);
                            // The placeholder is a fixed string at 14sp in onSurface with alpha
                            // 0.4.
                            ox2.e("\u641c\u7d22\u5df2\u52a0\u8f7d\u6b4c\u66f2", null,
                                    ColorValue.withAlpha(palette.getOnSurface(), 0.4F), fontSize, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 24582, 0, 262122);
                        } else {
                            composer.startReplaceGroup(607771513);
                        }
                        composer.endReplaceGroup();
                        // flags & 0xe forwards bits 1 to 3, the part describing content, to the
                        // content lambda. It is invoked after the placeholder, so the content is
                        // drawn above it.
                        content.invoke(composer, flags & 0xe);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 16:
                {
                    // Variant 16: a header column for a track's detail list with the title, an
                    // optional subtitle and a fixed hint.
                    TrackDetail detail = (TrackDetail) primary;
                    top.yukonga.miuix.kmp.theme.Colors palette = (top.yukonga.miuix.kmp.theme.Colors) secondary;
                    LazyItemScope scope = (LazyItemScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // Full width with symmetric padding of 10 and 16, holding a column
                        // arranged from the top and aligned to the start.
                        Modifier modifier = Paddings.symmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 10.0F, 16.0F);
                        MeasurePolicy policy = ColumnLayouts.measurePolicy(Arrangement.INSTANCE.getTop(), Alignments.START, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer integer = hashCode;
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        String title = detail.title;
                        long titleSize = TextUnits.sp(20);
                        androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                        // The title is shown at 20sp, semi-bold, in onSurface.
                        hf3.a(title, null, palette.getOnSurface(), titleSize, titleWeight, 0L, null, 0L, 0, false,
                                0, 0, null, false, null, false, null, composer, 199680, 0, 4194258);
                        // Spacers of 4 and 12 separate the three texts vertically.
                        SpacerKit.spacer(composer, SizeModifiers.height(base, 4.0F));
                        String subtitle = detail.subtitle;
                        // A null subtitle becomes an empty string, so the empty text and both
                        // spacers still take their places in the column.
                        String subtitleText = subtitle == null ? "" : subtitle;
                        long subtitleSize = TextUnits.sp(13);
                        hf3.a(subtitleText, null, palette.getOnSurfaceVariantSummary(), subtitleSize, null, 0L, null, 0L, 0, false,
                                0, 0, null, false, null, false, null, composer, 3072, 0, 4194290);
                        SpacerKit.spacer(composer, SizeModifiers.height(base, 12.0F));
                        long hintSize = TextUnits.sp(12);
                        // The hint is fixed text at 12sp in onSurfaceVariantSummary, the same
                        // colour as the subtitle.
                        hf3.a(
                                "\u9009\u62e9\u97f3\u6e90\u64ad\u653e\uff0c\u6216\u901a\u8fc7\u53f3\u4fa7\u83dc\u5355\u4e0b\u8f7d",
                                null, palette.getOnSurfaceVariantSummary(), hintSize, null, 0L, null, 0L, 0, false, 0, 0, null, false, null,
                                false, null, composer, 3078, 0, 4194290);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 19:
                {
                    // Variant 19: an optional overflow button in a row; primary only decides
                    // whether the button exists.
                    Function0 onMore = (Function0) primary;
                    MutableState menuState = (MutableState) secondary;
                    RowScope scope = (RowScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // onMore itself is never invoked here. It only gates the button, whose
                        // click toggles menuState through a MenuToggle.
                        if (onMore != null) {
                            composer.startReplaceGroup(-1207413796);
                            Object onClick = composer.rememberedValue();
                            // The toggle is remembered with no key, so it keeps the menuState
                            // captured on first composition.
                            if (onClick == empty) {
                                onClick = new MenuToggle(menuState, (byte) 3);
                                composer.updateRememberedValue(onClick);
                            }
                            ry2.b((Function0) onClick, AppIcons.MORE, "\u6b4c\u5355\u66f4\u591a\u64cd\u4f5c",
                                    null, null, false, 0L, null, composer, 390, 248);
                            composer.endReplaceGroup();
                        } else {
                            // An empty group with its own key stands in when there is no action,
                            // which keeps the two cases in separate groups if onMore later becomes
                            // non-null.
                            composer.startReplaceGroup(1225022140);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 21:
                // Variant 21 is handled by showMatchResult, which takes the same three arguments.
                return showMatchResult(first, second, third);
            case 20:
                {
                    // Variant 20: the failure section of the scrape review, with a retry action
                    // bound to the view model.
                    ReviewSelection summary = (ReviewSelection) primary;
                    ScrapeReviewViewModel model = (ScrapeReviewViewModel) secondary;
                    LazyItemScope scope = (LazyItemScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        boolean changed = composer.changedInstance(model);
                        Object onRetry = composer.rememberedValue();
                        // Rebuilt when model is a different instance or nothing is remembered yet,
                        // as in variant 10; the wrapped reference names retryFailedSources().
                        if (changed || onRetry == empty) {
                            onRetry = new ViewModelAction2(0, model, ScrapeReviewViewModel.class, "retryFailedSources",
                                    "retryFailedSources()V", 0, (byte) 23);
                            composer.updateRememberedValue(onRetry);
                        }
                        // The Function0 cast lets the function reference serve as FailureSection's
                        // retry callback.
                        ScrapeUtilsKt.FailureSection(summary, (Function0) (FunctionReferenceBase) onRetry, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 14:
                {
                    // Variant 14: one filter chip per element of the captured list, with selected
                    // chips coloured by the palette's primary colour.
                    Iterable chips = (List) primary;
                    top.yukonga.miuix.kmp.theme.Colors palette = (top.yukonga.miuix.kmp.theme.Colors) secondary;
                    ColumnScope scope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // Iterates the whole list in order; each element must be a FilterChipItem
                        // or the cast fails.
                        for (FilterChipItem chip : (Iterable<FilterChipItem>) chips) {
                            // Selected chips pass ChipColors built from primary twice. Each branch
                            // has its own replace-group key, so a chip that changes selection
                            // replaces its group.
                            if (chip.selected) {
                                composer.startReplaceGroup(-1536044519);
                                Chips.chip(null, chip.label, new ChipColors(palette.getPrimary(), palette.getPrimary()),
                                        null, null, null, null, chip.onSelect, null, false, composer, 0, 0, 32249);
                                composer.endReplaceGroup();
                                continue;
                            }
                            // Unselected chips pass null for the colours argument.
                            composer.startReplaceGroup(-1535719825);
                            Chips.chip(null, chip.label, null, null, null, null, null, chip.onSelect, null, false, composer,
                                    0, 0, 32253);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 17:
                {
                    // Variant 17: a bulk-action bar for online search results, enabled by whether
                    // any result is selected.
                    ArrayList results = (ArrayList) primary;
                    OnlineSearchViewModel model = (OnlineSearchViewModel) secondary;
                    LazyItemScope scope = (LazyItemScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // anySelected stays true only when at least one result is selected.
                        found: {
                            notFound: {
                                // An empty list skips the scan and reaches anySelected = false.
                                // Otherwise the loop reads elements until one is selected (break
                                // found) or the index passes the end (break notFound). Example:
                                // [unselected, selected] checks index 0, then index 1, and exits
                                // through found.
                                if (!results.isEmpty()) {
                                    int size = results.size();
                                    int index = 0;
                                    Object element;
                                    do {
                                        if (index >= size) {
                                            break notFound;
                                        }
                                        element = results.get(index);
                                        index++;
                                    } while (!((SelectableSearchResult) element).selected);
                                    break found;
                                }
                            }
                            anySelected = false;
                        }
                        // The action is rebuilt when results or model is a different instance; the
                        // same ArrayList instance, even after its contents change, keeps the old
                        // action.
                        boolean changed = composer.changedInstance(results) | composer.changedInstance(model);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new SearchSelectionAction(results, model, (byte) 17);
                            composer.updateRememberedValue(onClick);
                        }
                        // anySelected is passed as the bar's first argument and the remembered
                        // action as its click.
                        ActionBars.bulkAction(anySelected, (Function0) onClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 22:
                // Variant 22 is handled by drawSearchCleanupIcon.
                return drawSearchCleanupIcon(first, second, third);
            // variants 18 and 23-25 (compose library copies): moved to SwitchingComposableLibraryCases.
            default:
                {
                    // Any variant without its own case renders a note line here, and the captured
                    // values must be a NoteItem and a palette.
                    NoteItem line = (NoteItem) primary;
                    top.yukonga.miuix.kmp.theme.Colors palette = (top.yukonga.miuix.kmp.theme.Colors) secondary;
                    LazyItemScope scope = (LazyItemScope) first;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // Branches on the position of line.kind in its enum: 0 is a heading, 1 a
                        // line with a marker, and 2 a plain body line; any other position reaches
                        // Checks.fail.
                        int ordinal = line.kind.ordinal();
                        Modifier.Companion lineBase = Modifier.Companion;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal == 2) {
                                    // Plain body text at 14sp with a 22sp line height, in
                                    // onSurface at alpha 0.72.
                                    composer.startReplaceGroup(558921521);
                                    String text = line.text;
                                    long fontSize = TextUnits.sp(14);
                                    long lineHeight = TextUnits.sp(22);
                                    ox2.e(text, null, ColorValue.withAlpha(palette.getOnSurface(), 0.72F), fontSize,
                                            null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 24576, 48,
                                            260074);
                                    composer.endReplaceGroup();
                                } else {
                                    // The group is opened and closed before Checks.fail, so the
                                    // composer's groups stay balanced.
                                    composer.startReplaceGroup(-1506006932);
                                    composer.endReplaceGroup();
                                    Checks.fail("NoteItem kind");
                                    result = null;
                                }
                            } else {
                                // A row spaced 10 apart and aligned to the top, so the marker
                                // lines up with the first line of wrapped text.
                                composer.startReplaceGroup(-1506000411);
                                MeasurePolicy policy = RowLayouts.measurePolicy(
                                        Spacings.spacedBy(10.0F), Alignments.TOP,
                                        composer, 6);
                                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                                Modifier materialized = ModifierMaterializer.materialize(composer, lineBase);
                                ComposeUiNode.Companion.getClass();
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                                Integer integer = hashCode;
                                NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                                NodeUpdater.applyKeyHash(composer);
                                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                                // A one-character marker in the palette's primary colour, emitted
                                // first so that it sits at the start of the row.
                                ox2.e("\u2022", null, palette.getPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                        null, null, composer, 6, 0, 262138);
                                String text = line.text;
                                long fontSize = TextUnits.sp(14);
                                long lineHeight = TextUnits.sp(22);
                                // Uses the same body style as kind 2, placed after the marker.
                                ox2.e(text, null, ColorValue.withAlpha(palette.getOnSurface(), 0.72F), fontSize,
                                        null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 24576, 48,
                                        260074);
                                composer.endNode();
                                // endNode closes the row before endReplaceGroup closes the group
                                // around it; the closing calls must mirror the opening ones.
                                composer.endReplaceGroup();
                            }
                        } else {
                            // Heading: 15sp at medium weight, padded by 4 through Paddings.only,
                            // with 0L passed as its colour.
                            composer.startReplaceGroup(-1506005266);
                            ox2.e(line.text, Paddings.only(lineBase, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0L,
                                    TextUnits.sp(15), androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 1597488, 0, 262060);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
        }
    }
}
