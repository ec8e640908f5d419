/*
 * Renders padded screen content as a composable lambda that takes padding, the Composer and change
 * flags, in one of two modes set by the constructor. Mode 0 lays out a padded vertical node. When
 * the first tab is selected and the song list is not empty, it holds a 40-high clickable row
 * showing the song count. Below that, a weighted box shows the songs, album or artist tab by the
 * selected index. Mode 1 puts a remembered ScreenContentLambda3 inside PullRefresh.Box, then shows
 * SongActionSheet for the song held in a MutableState. Callbacks are cached with
 * rememberedValue/updateRememberedValue and rebuilt only when their inputs change.
 */
package unnamed;

import androidx.compose.runtime.State;
import com.alvetra.player.feature.library.SongsViewModel;

import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;
import androidx.compose.ui.node.ComposeUiNode;

public final class SongsLibraryContent implements ThreeArgFunction {
   /**
    * 0 or 1; it decides how the untyped fields below are cast in invoke.
    */
   public final byte mode;
   public final Function1 navigationBar;
   public final Function1 tabContent;
   /**
    * A MutableIntState with the selected tab index in mode 0, the list of songs in mode 1.
    */
   public final Object tabState;
   public final PlaybackControl listState;
   /**
    * Mode 0 holds the album tab content here, mode 1 a LazyListState; secondTab is the artist tab
    * content in mode 0 and a title String in mode 1.
    */
   public final Object firstTab;
   public final Object secondTab;
   public final top.yukonga.miuix.kmp.theme.Colors colors;
   /**
    * Holds a List despite its name; mode 0 shows its size and hides the count row when it is
    * empty.
    */
   public final State songCount;
   /**
    * A SongsViewModel in mode 0 and the MutableState of the selected song in mode 1.
    */
   public final Object viewModel;

   public SongsLibraryContent(PlaybackControl listState, MutableState songCount, MutableIntState tabState, top.yukonga.miuix.kmp.theme.Colors colors, Function1 navigationBar, SongsViewModel viewModel, Function1 tabContent, Function1 firstTab, Function1 secondTab) {
      this.mode = 0;
      this.listState = listState;
      this.songCount = songCount;
      this.tabState = tabState;
      this.colors = colors;
      this.navigationBar = navigationBar;
      this.viewModel = viewModel;
      this.tabContent = tabContent;
      this.firstTab = firstTab;
      this.secondTab = secondTab;
   }

   public SongsLibraryContent(Function1 navigationBar, Function1 tabContent, List tabState, PlaybackControl listState, LazyListState firstTab, String secondTab, top.yukonga.miuix.kmp.theme.Colors colors, MutableState songCount, MutableState viewModel) {
      this.mode = 1;
      this.navigationBar = navigationBar;
      this.tabContent = tabContent;
      this.tabState = tabState;
      this.listState = listState;
      this.firstTab = firstTab;
      this.secondTab = secondTab;
      this.colors = colors;
      this.songCount = songCount;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1, Object arg2) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Object empty = Composer.Companion.getEmpty();
      boolean fallback = false;
      int changedMask = 4;
      Object viewModel = this.viewModel;
      Object secondTab = this.secondTab;
      Object firstTab = this.firstTab;
      Object tabState = this.tabState;
      switch(mode) {
      case 0: {
         MutableIntState tabIndex = (MutableIntState)tabState;
         SongsViewModel model = (SongsViewModel)viewModel;
         Function1 firstContent = (Function1)firstTab;
         Function1 secondContent = (Function1)secondTab;
         PaddingValues padding = (PaddingValues)arg0;
         Composer composer = (Composer)arg1;
         int changed = (Integer)arg2;
         padding.getClass();
         // Zero in these bits means the caller did not say whether padding changed, so the
         // composer is asked: 4 marks it changed, 2 unchanged.
         if ((changed & 6) == 0) {
            changed |= !composer.changed(padding) ? 2 : changedMask;
         }

         // Example: changed = 4 gives 4 & 0x13 = 0, so the body runs; only a caller mask carrying
         // 16 together with the unchanged 2 reaches 18 and can let the group be skipped in the
         // else branch.
         if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // The incoming padding is applied on top of the full-size modifier.
            Modifier columnModifier = BundleCopier.applyPadding(LayoutModifiers.fillSizeSpec, padding);
            MeasurePolicy columnState = ColorStateFactory.create(ColorRole.VERTICAL_DEFAULT, Colors.LEADING, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = LayoutUtils.materialize(composer, columnModifier);
            ComposerTools.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A node is created on first insertion and reused on recomposition; the same factory
            // serves every nested node below.
            if (inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            // The measure policy, composition locals, composite key hash and materialized modifier
            // are written to the node in this order, and each nested node below repeats the
            // sequence.
            Function2 policyKey = ai5.t;
            ComposerSlots.set(policyKey, composer, columnState);
            Function2 localsKey = ai5.s;
            ComposerSlots.set(localsKey, composer, columnLocals);
            Integer hashValue = columnHash;
            Function2 hashKey = ai5.u;
            ComposerSlots.set(hashKey, composer, hashValue);
            ComposerSlots.applyPending(composer);
            Function2 modifierKey = ai5.r;
            ComposerSlots.set(modifierKey, composer, columnMaterialized);
            int index = tabIndex.getIntValue();
            PlaybackControl listState = this.listState;
            State songCount;
            // The count row appears only on tab 0 with at least one song; reading the state here
            // makes this composition observe it.
            if (index == 0 && !((List)(songCount = this.songCount).getValue()).isEmpty()) {
               // Distinct group keys for the two branches keep the slot table aligned when the row
               // appears or disappears, which is why the else branch opens an empty group.
               composer.startReplaceGroup(-1106491935);
               boolean stateChanged = composer.changedInstance(listState) | composer.changed(songCount);
               Object rememberedClick = composer.rememberedValue();
               // The click handler is rebuilt when listState or the song state changes, or on
               // first composition while the slot still holds the empty sentinel.
               if (stateChanged || rememberedClick == empty) {
                  rememberedClick = new TaskDispatcher2(listState, songCount, (byte)8);
                  composer.updateRememberedValue(rememberedClick);
               }

               Function0 onClick = (Function0)rememberedClick;
               Modifier.Companion base = Modifier.Companion;
               // Full width, 40 high, with 16 horizontal padding.
               Modifier rowModifier = BundleCopier.padHorizontal(LayoutModifiers.height(LayoutModifiers.fillWidth(base, 1.0F), 40.0F), 16.0F, 0.0F, 2);
               Alignment.Vertical centered = Colors.CENTERED_VERTICALLY;
               Arrangement.Horizontal horizontal = ColorRole.HORIZONTAL_DEFAULT;
               MeasurePolicy rowState = ColorStateProvider.create(horizontal, centered, composer, 48);
               int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
               Modifier rowMaterialized = LayoutUtils.materialize(composer, rowModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposerSlots.set(policyKey, composer, rowState);
               ComposerSlots.set(localsKey, composer, rowLocals);
               ComposerHelper.setKey(rowHash, composer, hashKey, composer);
               ComposerSlots.set(modifierKey, composer, rowMaterialized);
               Object rememberedDependency = composer.rememberedValue();
               Modifier clickModifier = sk2.z(base, (MutableInteractionSource)(rememberedDependency == empty ? ai4.d(composer) : rememberedDependency), null, false, null, null, onClick, 28);
               MeasurePolicy innerRowState = ColorStateProvider.create(horizontal, centered, composer, 48);
               int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
               Modifier innerMaterialized = LayoutUtils.materialize(composer, clickModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposerSlots.set(policyKey, composer, innerRowState);
               ComposerSlots.set(localsKey, composer, innerLocals);
               ComposerHelper.setKey(innerHash, composer, hashKey, composer);
               ComposerSlots.set(modifierKey, composer, innerMaterialized);
               ry2.a(onClick, null, null, false, null, ProfileNavUtils.encodedMagicA, composer, 196608, 30);
               // Example: a list of 12 songs shows "12".
               String countText = String.valueOf(((List)songCount.getValue()).size());
               TextStyle textStyle = ((TextStyles)composer.consume(MiuixLocals.textStyles)).getBody2();
               // Drawn in the theme's body2 style with the onSurface color from the stored colors.
               ox2.e(countText, null, this.colors.getOnSurface(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
               // The two endNode calls close the inner clickable row and then the outer row,
               // matching the startReusableNode calls above.
               composer.endNode();
               composer.endNode();
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1105201312);
               composer.endReplaceGroup();
            }

            // Weight 1 with fill true gives the box the space left after the optional row.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy boxState = PainterDraw.create(Colors.CENTER, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = LayoutUtils.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposerSlots.set(policyKey, composer, boxState);
            ComposerSlots.set(localsKey, composer, boxLocals);
            ComposerHelper.setKey(boxHash, composer, hashKey, composer);
            ComposerSlots.set(modifierKey, composer, boxMaterialized);
            int selected = tabIndex.getIntValue();
            Function1 tabContent = this.tabContent;
            // Index 0 shows SongsTab, 1 the album cards with the firstTab content, and any other
            // value the artist cards with the secondTab content.
            if (selected != 0) {
               if (selected != 1) {
                  composer.startReplaceGroup(-76986248);
                  ScrapeUtilsKt.ArtistCardsScreen(secondContent, null, false, null, tabContent, composer, 384, 10);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-76993099);
                  ScrapeUtilsKt.AlbumCardsScreen(firstContent, null, false, null, tabContent, composer, 384, 10);
                  composer.endReplaceGroup();
               }
            } else {
               composer.startReplaceGroup(-77006330);
               // The tab-change action is recreated when tabContent or the view model instance
               // changes.
               boolean tabChanged = composer.changedInstance(tabContent) | composer.changedInstance(model);
               Object rememberedAction = composer.rememberedValue();
               if (tabChanged || rememberedAction == empty) {
                  rememberedAction = new TabChangeAction(tabContent, model, null, (byte)6);
                  composer.updateRememberedValue(rememberedAction);
               }

               Function1 onTabChange = (Function1)rememberedAction;
               SongsTabs.SongsTab(listState, this.navigationBar, null, false, model, null, null, null, false, onTabChange, composer, 35840, 484);
               composer.endReplaceGroup();
            }

            // Closes the box, then the outer padded node opened at the start of the body.
            composer.endNode();
            composer.endNode();
         } else {
            // Nothing changed, so the stored group is reused as is.
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         List songs = (List)tabState;
         LazyListState source = (LazyListState)firstTab;
         String title = (String)secondTab;
         MutableState selectedSong = (MutableState)viewModel;
         PaddingValues padding = (PaddingValues)arg0;
         Composer composer = (Composer)arg1;
         int changed = (Integer)arg2;
         padding.getClass();
         if ((changed & 6) == 0) {
            // Same probe as mode 0: 4 when the padding changed, 2 when not.
            changed |= composer.changed(padding) ? 4 : 2;
         }

         if (composer.shouldExecute((changed & 0x13) != 18 ? true : fallback, changed & 1)) {
            Modifier modifier = BundleCopier.applyPadding(Modifier.Companion, padding);
            PlaybackControl listState;
            // The inner content lambda is remembered under a fixed key. It captures the songs, the
            // LazyListState, title, colors, songCount, listState and the selected song.
            androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaHelper.rememberLambda(1925932375, new ScreenContentLambda3(songs, source, title, this.colors, this.songCount, listState = this.listState, selectedSong), composer);
            PullRefresh.Box(this.navigationBar, modifier, (Function2) content, composer, 384, 0);
            // With no selected song the id is null; the sheet receives both the id and the item.
            SongScanItem current = (SongScanItem)selectedSong.getValue();
            String currentId = current != null ? current.id : null;
            SongScanItem currentItem = (SongScanItem)selectedSong.getValue();
            Object rememberedCollector = composer.rememberedValue();
            // Remembered without keys, so the first StateCollector stays for the life of this
            // slot.
            if (rememberedCollector == empty) {
               rememberedCollector = new StateCollector(selectedSong, (byte)6);
               composer.updateRememberedValue(rememberedCollector);
            }

            Function0 onDismiss = (Function0)rememberedCollector;
            // The song action is rebuilt when the songs list or the listState instance changes.
            boolean songsChanged = composer.changedInstance(songs) | composer.changedInstance(listState);
            Object rememberedAction = composer.rememberedValue();
            if (songsChanged || rememberedAction == empty) {
               rememberedAction = new SwitchingLambda(songs, listState, (byte)16);
               composer.updateRememberedValue(rememberedAction);
            }

            Function1 onAction = (Function1)rememberedAction;
            AppUtils.SongActionSheet(currentId, onDismiss, this.tabContent, onAction, null, currentItem, composer, 48, 16);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
