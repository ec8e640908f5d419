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
 * KEPT OUT (record, not in the build): SwitchingComposable variants 12, 17, 22 (0, 1, 3-8, 11, 14-16 and 19-21 are back; 2 and 18 are in SwitchingComposableLibraryCases) (with the private methods
 * drawSearchCleanupIcon that variant 22 calls; 23-25, library copies, are in
 * SwitchingComposableLibraryCases; the default (review-line) body is back), moved verbatim by the S3 rule: nothing in the tree creates
 * these variants (creators: HomeScreenContent 9/10, ComposeLambda2 13; NotesBlock 26 is itself created by nothing;
 * ModeRenderer's 2-argument "SwitchingComposable(state, 15)" is a Function0 of another class), and their code needs
 * classes the tree lacks (ContentHost, SettingRows, MatchSummary, SolidBrush, ReviewLine, ...).
 */
final class SwitchingComposableUnreachedCases {
    public final byte variant;
    public final Object primary;
    public final Object secondary;

    SwitchingComposableUnreachedCases(Object primary, Object secondary, byte variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
    }

    private final Object drawSearchCleanupIcon(Object first, Object second, Object third) {
        SearchItem item = (SearchItem) this.primary;
        MutableState clearState = (MutableState) this.secondary;
        BoxScope scope = (BoxScope) first;
        Composer composer = (Composer) second;
        int flags = (Integer) third;
        scope.getClass();
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            float startInset = Dimens.START_INSET;
            float endInset = Dimens.END_INSET;
            Modifier.Companion base = Modifier.Companion;
            Modifier padded = Paddings.only(base, startInset, 0.0F, endInset, 0.0F, 10);
            MeasurePolicy policy = BoxLayouts.measurePolicy(Alignments.CENTER, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            UiNodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            // On first insertion a new layout node is created. On recomposition the existing node
            // is reused, and the setters below update it in place.
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            // Measure policy, locals and key hash are set on the node before its modifier.
            // applyKeyHash runs right after the key hash is set, so the node sees the new hash
            // before content is emitted.
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer integer = hashCode;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Modifier decorated = CommonHelpers.withSearchItem(base, item);
            boolean stateChanged = composer.changed(clearState);
            Object onClick = composer.rememberedValue();
            // The reset callback is rebuilt only when `clearState` compares as changed. Otherwise
            // the remembered instance is reused.
            if (stateChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new StateReset(clearState, (byte) 4);
                composer.updateRememberedValue(onClick);
            }
            Modifier clickable = Clickables.clickable(decorated, false, null, null, null, (Function0) onClick, 15);
            // The cached icon is held in a static field on SharedHelpers. Once built, every later
            // composition and every instance reuses it.
            ImageVector icon = SharedHelpers.searchCleanupIcon;
            // The icon is built once and cached.
            if (icon == null) {
                // The viewport is 68 × 68 with both circles centred at (34, 34). The icon's
                // default size is 18.199984 on each side.
                ImageVectorBuilder builder = new ImageVectorBuilder("SearchCleanup", 18.199984F, 18.199984F, 68.0F, 68.0F,
                        0L, 0, false, 224);
                long fillColor = ColorValue.FILL;
                SolidBrush fill = new SolidBrush(fillColor);
                int fillType = PathFills.NON_ZERO;
                ArrayList innerCircle = new ArrayList<>(32);
                innerCircle.add(new PathNode.MoveTo(34.0F, 66.0F));
                // Each circle is four cubic curves with a control offset of about 0.5523 × radius.
                // Here the radius is 32 (2 to 66), so the offset is 32 × 0.5523 ≈ 17.673, giving
                // 51.6731 and 16.3269.
                innerCircle.add(new PathNode.CurveTo(51.6731F, 66.0F, 66.0F, 51.6731F, 66.0F, 34.0F));
                innerCircle.add(new PathNode.CurveTo(66.0F, 16.3269F, 51.6731F, 2.0F, 34.0F, 2.0F));
                innerCircle.add(new PathNode.CurveTo(16.3269F, 2.0F, 2.0F, 16.3269F, 2.0F, 34.0F));
                innerCircle.add(new PathNode.CurveTo(2.0F, 51.6731F, 16.3269F, 66.0F, 34.0F, 66.0F));
                PathNode.Close close = PathNode.Close.INSTANCE;
                innerCircle.add(close);
                ImageVectorBuilder.addPath(builder, innerCircle, 0, fill, 0.06F, null, 1.0F, 0.0F, 0, 0);
                SolidBrush backdrop = new SolidBrush(ColorValue.BACKDROP);
                SolidBrush outline = new SolidBrush(ColorValue.OUTLINE);
                ArrayList outerCircle = new ArrayList<>(32);
                outerCircle.add(new PathNode.MoveTo(34.0F, 67.0F));
                // This circle has radius 33 (1 to 67), so the offset is 33 × 0.5523 ≈ 18.225,
                // giving 52.2254 and 15.7746.
                outerCircle.add(new PathNode.CurveTo(52.2254F, 67.0F, 67.0F, 52.2254F, 67.0F, 34.0F));
                outerCircle.add(new PathNode.CurveTo(67.0F, 15.7746F, 52.2254F, 1.0F, 34.0F, 1.0F));
                outerCircle.add(new PathNode.CurveTo(15.7746F, 1.0F, 1.0F, 15.7746F, 1.0F, 34.0F));
                outerCircle.add(new PathNode.CurveTo(1.0F, 52.2254F, 15.7746F, 67.0F, 34.0F, 67.0F));
                outerCircle.add(close);
                ImageVectorBuilder.addPath(builder, outerCircle, 0, backdrop, 1.0F, outline, 0.1F, 0.0F, 0, 0);
                SolidBrush crossFill = new SolidBrush(fillColor);
                PathBuilder cross = new PathBuilder();
                // The cross is two rounded bars crossing near the centre. Each straight edge steps
                // 6.364 (4.5 × √2) along a diagonal, for example from 34.0 to 27.636.
                cross.moveTo(44.6066F, 27.8492F);
                cross.curveTo(45.7782F, 26.6777F, 45.7782F, 24.7782F, 44.6066F, 23.6066F);
                cross.curveTo(43.435F, 22.435F, 41.5355F, 22.435F, 40.364F, 23.6066F);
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
                ImageVectorBuilder.addPath(builder, cross.getNodes(), 1, crossFill, 0.3F, null, 1.0F, 0.0F, 0, 0);
                icon = builder.build();
                SharedHelpers.searchCleanupIcon = icon;
            }
            // The tint is read from the palette composition local on each render. Theme changes
            // recolour the cached icon without rebuilding it.
            fd2.a(icon, "Search Cleanup", clickable,
                    ((ColorValue) ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors)).onSurfaceSecondaryState.getValue()).packed,
                    composer, 48, 0);
            // This closes the reusable node opened by startReusableNode above. The boolean marks
            // it as a node group.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Object invoke(Object first, Object second, Object third) {
        byte variant = this.variant;
        // These locals are shared scratch values. `unchangedFlag` is used by variant 15,
        // `anySelected` by 17, and `choice` by 12 and 18. They start fresh on each call.
        int unchangedFlag = 2;
        Modifier.Companion base = Modifier.Companion;
        Function0 nodeFactory = NodeFactories.LAYOUT_NODE;
        Object empty = Composer.Companion.getEmpty();
        Unit result = Unit.INSTANCE;
        boolean anySelected = true;
        int choice = 0;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (variant) {
            case 12:
                {
                    MutableState overflow = (MutableState) primary;
                    Animatable animatable = (Animatable) secondary;
                    MeasureScope measureScope = (MeasureScope) first;
                    MeasurableItem measurable = (MeasurableItem) second;
                    Constraints constraints = (Constraints) third;
                    measureScope.getClass();
                    measurable.getClass();
                    // The child is measured with its width limit opened to Integer.MAX_VALUE, so
                    // it may report more width than the parent allows. The overflow amount below
                    // depends on that.
                    Placeable placeable = measurable.measure(
                            Constraints.copy(constraints.packed, 0, Integer.MAX_VALUE, 0, 0, 12));
                    long packed = constraints.packed;
                    // The layout itself still takes the width clamped to the incoming constraints.
                    // For example, content measured at 500 with a max of 320 gives width 320 and
                    // excess 180, and 180 is stored in `overflow`.
                    int width = ConstraintMath.constrainWidth(placeable.getWidth(), packed);
                    int excess = placeable.getWidth() - width;
                    // Remembers by how much the content is wider than the allowed width.
                    if (excess >= 0) {
                        // If clamping raised the width to a larger minimum, the excess is negative
                        // and `choice` stays 0. The stored overflow is therefore never below zero.
                        choice = excess;
                    }
                    // The state is written only when the value differs, so a measure pass with
                    // unchanged overflow does not write the state again.
                    if (((Number) overflow.getValue()).intValue() != choice) {
                        overflow.setValue(choice);
                    }
                    int height = ConstraintMath.constrainHeight(placeable.height, packed);
                    // Placement is deferred. The action holds the measured child and the
                    // animatable and runs when the layout is placed, not during measure.
                    PairAction placement = new PairAction(placeable, animatable, (byte) 11);
                    return measureScope.layout(width, height, AlignmentLineMaps.EMPTY, placement);
                }
            case 17:
                {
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
                                    } while (!((SearchResult) element).selected);
                                    break found;
                                }
                            }
                            anySelected = false;
                        }
                        // Both checks compare by instance. Changing selection inside the same list
                        // does not rebuild the callback, but `anySelected` is recomputed on every
                        // render.
                        boolean changed = composer.changedInstance(results) | composer.changedInstance(model);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new SelectionAction(results, model, (byte) 17);
                            composer.updateRememberedValue(onClick);
                        }
                        ActionBars.bulkAction(anySelected, (Function0) onClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 22:
                return drawSearchCleanupIcon(first, second, third);
            // (default (review-line) body moved back to SwitchingComposable.java by /work/tools/H9/restore_sc26.py: NotesBlock creates variant 26)
        }
        return null;
    }
}
