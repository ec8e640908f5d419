/*
 * Builds one of three composable layouts, chosen by a mode byte, from a shared color scheme and
 * two MutableStates. Mode 0 builds a row with a progress indicator that can be hidden and a label.
 * Mode 1 builds a column with artist-lookup status and, when candidates exist, a choose button.
 * Any other mode builds a rounded search bar whose text field is bound to primaryState, with a
 * close button. Each branch emits its layout node by hand, and lambdas handed to children are
 * remembered and rebuilt only when the states they capture change.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.SolidColor;

public final class ModeRenderer implements ThreeArgFunction {
   /**
    * Values 0 and 1 select their branches; every other value falls through to the search bar.
    */
   public final byte mode;
   public final top.yukonga.miuix.kmp.theme.Colors colorScheme;
   /**
    * The held value is cast as a Boolean in mode 0 and as a String in the default branch; in mode
    * 1 it is only captured by the select action.
    */
   public final MutableState primaryState;
   /**
    * The held value is cast as a Boolean in mode 0 and as an OnlineArtistState in mode 1; in the
    * default branch it is only captured by the close action.
    */
   public final MutableState secondaryState;

   public ModeRenderer(top.yukonga.miuix.kmp.theme.Colors colorScheme, MutableState mutableState, MutableState mutableState2, byte b) {
      this.mode = b;
      this.colorScheme = colorScheme;
      this.primaryState = mutableState;
      this.secondaryState = mutableState2;
   }

   @Override
   public final Object invoke(Object obj, Object obj2, Object modifier) {
      byte b = this.mode;
      // The empty sentinel marks a remembered slot that has never been written, which forces the
      // first construction of each cached lambda.
      Object empty = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
      Modifier base = Modifier.Companion;
      MutableState secondaryState = this.secondaryState;
      MutableState primaryState = this.primaryState;
      top.yukonga.miuix.kmp.theme.Colors colorScheme = this.colorScheme;
      switch(b) {
         case 0: {
            Composer composer = (Composer)obj2;
            int flags = (Integer)modifier;
            // The body runs unless the masked flags equal 16 and skipping is allowed; for example,
            // flags 16 mask to 16, while flags 17 mask to 17 and always run.
            if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
               // Children of the row are spaced 8 apart and centered vertically.
               MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                  Spacings.spacedBy(8.0F), Colors.CENTER_VERTICAL, composer, 54
               );
               // Key hash, composition locals and the materialized modifier are captured before
               // the node starts and written into it once it exists.
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = LayoutUtils.materialize(composer, base);
               composer.startNode();
               // A new node is created only while inserting; on recomposition the existing node is
               // reused, and the setters below update it.
               if (composer.getInserting()) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }

               ComposerSlots.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
               ComposerSlots.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
               Integer keyHashValue = keyHash;
               ComposerSlots.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
               ComposerSlots.applyPending(composer);
               ComposerSlots.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
               // The indicator appears only when primaryState is true and secondaryState is false;
               // true with true, or false with anything, hides it.
               if ((Boolean)primaryState.getValue() && !(Boolean)secondaryState.getValue()) {
                  // Both branches open and close a replace group with distinct keys, so the slot
                  // table keeps a matching structure whichever branch runs.
                  composer.startReplaceGroup(-981705714);
                  MediaUtils.AnimatedIndicator(
                     null,
                     IndicatorColors.create(colorScheme.getPrimary(), Color2.withAlpha(colorScheme.getPrimary(), 0.28F), composer, 2),
                     2.0F,
                     16.0F,
                     composer,
                     27648,
                     3
                  );
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-981221401);
                  composer.endReplaceGroup();
               }

               // The label "保存" (save) is emitted after the optional indicator, so it follows the
               // indicator in the row.
               ox2.e(
                  "保存",
                  null,
                  0L,
                  0L,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  composer,
                  6,
                  0,
                  262142
               );
               // Everything emitted between setting the modifier and endNode becomes a child of
               // the row.
               composer.endNode();
            } else {
               // When skipped, the previously composed group is kept unchanged.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            Composer composer = (Composer)obj2;
            int flags = (Integer)modifier;
            if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
               // The column fills the width with 40 padding; its children are spaced 16 apart and
               // centered horizontally.
               Modifier columnModifier = BundleCopier.padAll(LayoutModifiers.fillWidth(base, 1.0F), 40.0F);
               androidx.compose.ui.Alignment.Horizontal horizontal = Colors.CENTER_HORIZONTAL;
               MeasurePolicy columnPolicy = ColorStateFactory.columnPolicy(
                  Spacings.spacedBy(16.0F), horizontal, composer, 54
               );
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = LayoutUtils.materialize(composer, columnModifier);
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }

               ComposerSlots.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
               ComposerSlots.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
               Integer keyHashValue = keyHash;
               ComposerSlots.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
               ComposerSlots.applyPending(composer);
               ComposerSlots.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
               // While loading, a 24-square indicator is placed above the status text.
               if (((OnlineArtistState)secondaryState.getValue()).loading) {
                  composer.startReplaceGroup(-2065722190);
                  MediaUtils.AnimatedIndicator(
                     LayoutModifiers.squareSize(base, 24.0F), null, 0.0F, 0.0F, composer, 6, 30
                  );
               } else {
                  composer.startReplaceGroup(387166719);
               }

               // This one call closes whichever replace group was opened above.
               composer.endReplaceGroup();
               // Status text: "正在识别歌手…" (identifying singer) while loading, "请选择这首歌的演唱者" (choose
               // this song's singer) when not loading with candidates, otherwise "暂未找到歌手" (no
               // singer found); it is drawn at 14sp in onBackground at 60% alpha.
               ox2.e(
                  ((OnlineArtistState)secondaryState.getValue()).loading
                     ? "正在识别歌手…"
                     : (
                        !((OnlineArtistState)secondaryState.getValue()).candidates.isEmpty()
                           ? "请选择这首歌的演唱者"
                           : "暂未找到歌手"
                     ),
                  null,
                  Color2.withAlpha(colorScheme.getOnBackground(), 0.6F),
                  androidx.compose.ui.unit.TextUnitKt.getSp(14),
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  composer,
                  24576,
                  0,
                  262122
               );
               // The button depends only on candidates, not on loading, so if candidates are
               // present during loading, both the indicator and the button show.
               if (((OnlineArtistState)secondaryState.getValue()).candidates.isEmpty()) {
                  composer.startReplaceGroup(387443487);
               } else {
                  composer.startReplaceGroup(-2065713014);
                  // The select action is keyed on the primaryState instance, so it is rebuilt only
                  // when a different state object is passed in.
                  boolean stateChanged = composer.changed(primaryState);
                  Object selectAction = composer.rememberedValue();
                  if (stateChanged || selectAction == empty) {
                     selectAction = new SwitchingComposable(primaryState, (byte)15);
                     composer.updateRememberedValue(selectAction);
                  }

                  // "选择歌手" (choose singer) triggers the remembered action.
                  Streams.textButton("选择歌手", (Function0)selectAction, composer, 6);
               }

               composer.endReplaceGroup();
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer)obj2;
            int flags = (Integer)modifier;
            if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
               // Modifier order matters here: padding before the background stays outside the
               // tinted area, the 16 rounded clip shapes the 5% onBackground fill, and padding
               // after it is inside.
               Modifier searchModifier = BundleCopier.padSymmetric(base, 20.0F, 0.0F, 2);
               searchModifier = BundleCopier.padEach(searchModifier, 0.0F, 0.0F, 0.0F, 12.0F, 7);
               searchModifier = LayoutModifiers.fillWidth(searchModifier, 1.0F);
               searchModifier = androidx.compose.ui.draw.ClipKt.clip(searchModifier, Shapes.rounded(16.0F));
               searchModifier = BundleCopier.padEach(
                  Backgrounds.background(searchModifier, Color2.withAlpha(colorScheme.getOnBackground(), 0.05F), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
                  14.0F,
                  0.0F,
                  0.0F,
                  0.0F,
                  14
               );
               androidx.compose.ui.Alignment.Vertical vertical = Colors.CENTER_VERTICAL;
               // Children start at the start edge and are centered vertically; gaps come only from
               // the field's padding.
               MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 48);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = LayoutUtils.materialize(composer, searchModifier);
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeConstructor);
               } else {
                  composer.useNode();
               }

               ComposerSlots.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
               ComposerSlots.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
               Integer keyHashValue = keyHash;
               ComposerSlots.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
               ComposerSlots.applyPending(composer);
               ComposerSlots.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
               // An 18-square user icon at 50% alpha opens the row.
               WorkerLauncher.icon(
                  AppIcons.userIcon, null, LayoutModifiers.squareSize(base, 18.0F), Color2.withAlpha(colorScheme.getOnBackground(), 0.5F), composer, 432, 0
               );
               // The text shown is whatever primaryState holds; a non-String value fails this
               // cast.
               String query = (String)primaryState.getValue();
               // Weight 1 with fill lets the field take the width left between the icon and the
               // close button.
               Modifier fieldModifier = BundleCopier.padAll(new LayoutWeightElement(1.0F, true), 12.0F);
               long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
               long textColor = colorScheme.getOnBackground();
               TextStyle style = TextStyles2.create(textColor, fontSize, null, null, 0L, 0L, null, 0, 0L, null, 0, 16777212);
               SolidColor cursorBrush = SolidColors.of(colorScheme.getPrimary());
               // The value-change callback is remembered against primaryState, so a new state
               // object gets a new StateSetter.
               boolean queryChanged = composer.changed(primaryState);
               Object onQueryChange = composer.rememberedValue();
               if (queryChanged || onQueryChange == empty) {
                  onQueryChange = new StateSetter(primaryState, (byte)1);
                  composer.updateRememberedValue(onQueryChange);
               }

               // The field receives the query, the remembered callback, the weighted modifier, a
               // 14sp onBackground style, a primary-color cursor brush and a decoration lambda
               // built from the color scheme and primaryState.
               androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(
                  query,
                  (kotlin.jvm.functions.Function1)onQueryChange,
                  fieldModifier,
                  false,
                  false,
                  style,
                  null,
                  null,
                  true,
                  0,
                  0,
                  null,
                  null,
                  null,
                  cursorBrush,
                  (kotlin.jvm.functions.Function3) ComposableLambdaHelper.composableLambda(718891439, new SwitchingComposable(colorScheme, primaryState, (byte)15), composer),
                  composer,
                  100663296,
                  196608,
                  16088
               );
               ImageVector closeIcon = AppIcons.cloudIcon;
               // The close action captures both states, so it is rebuilt if either state object
               // changes.
               boolean statesChanged = composer.changed(primaryState) | composer.changed(secondaryState);
               Object onClose = composer.rememberedValue();
               if (statesChanged || onClose == empty) {
                  onClose = new SearchCloseAction(primaryState, secondaryState, (byte)6);
                  composer.updateRememberedValue(onClose);
               }

               // "关闭搜索" (close search) is passed as the button's description.
               Streams.iconButton(closeIcon, "关闭搜索", false, false, (Function0)onClose, composer, 48, 12);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
