package unnamed;

import com.alvetra.player.feature.library.SongsViewModel;

import java.util.List;

/**
 * The fields hold different types depending on mode. In mode 0, tabState is an IntValueParcel,
 * firstTab and secondTab are az1 and viewModel is a SongsViewModel. In mode 1 they are a List of
 * songs, a SuspendSource, a String title and an a24 selected-song state.
 */
public final class SongsLibraryContent implements ThreeArgFunction {
   public final byte mode;
   public final az1 navigationBar;
   public final az1 tabContent;
   public final Object tabState;
   public final PlaybackControl listState;
   public final Object firstTab;
   public final Object secondTab;
   public final ch0 colors;
   public final StateHolder2 songCount;
   public final Object viewModel;

   public SongsLibraryContent(PlaybackControl listState, a24 songCount, IntValueParcel tabState, ch0 colors, az1 navigationBar, SongsViewModel viewModel, az1 tabContent, az1 firstTab, az1 secondTab) {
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

   public SongsLibraryContent(az1 navigationBar, az1 tabContent, List tabState, PlaybackControl listState, SuspendSource firstTab, String secondTab, ch0 colors, a24 songCount, a24 viewModel) {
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
      ws6 unit = ws6.a;
      EmptyValue empty = EmptyValueHolder.EMPTY;
      boolean fallback = false;
      int changedMask = 4;
      Object viewModel = this.viewModel;
      Object secondTab = this.secondTab;
      Object firstTab = this.firstTab;
      Object tabState = this.tabState;
      switch(mode) {
      case 0: {
         IntValueParcel tabIndex = (IntValueParcel)tabState;
         SongsViewModel model = (SongsViewModel)viewModel;
         az1 firstContent = (az1)firstTab;
         az1 secondContent = (az1)secondTab;
         oj4 padding = (oj4)arg0;
         o02 composer = (o02)arg1;
         int changed = (Integer)arg2;
         // Throws NullPointerException on a null padding.
         padding.getClass();
         if ((changed & 6) == 0) {
            // Bits 6 are set only if the caller left them unset: 4 when f reports padding as
            // changed, 2 otherwise.
            changed |= !composer.f(padding) ? 2 : changedMask;
         }

         // 0x13 masks bits 1, 2 and 16. The second argument is false only when the masked value
         // equals 18. For example, changed 18 passes false, while changed 20 gives 16 and passes
         // true.
         if (composer.U(changed & 1, (changed & 0x13) != 18)) {
            ModifierChain columnModifier = BundleCopier.applyPadding(LayoutModifiers.fillSizeSpec, padding);
            ColorState columnState = ColorStateFactory.create(ColorRole.VERTICAL_DEFAULT, Colors.LEADING, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            ComposerState columnLocals = composer.l();
            ModifierChain columnMaterialized = LayoutUtils.materialize(composer, columnModifier);
            ComposerTools.Companion.getClass();
            composer.g0();
            boolean inserting = composer.S;
            NodeFactory factory = LayoutNodeHolder.FACTORY;
            // Every node below (column, count row, inner row, box) follows this g0, k-or-p0
            // sequence, then sets policy, locals, hash and modifier slots in this order.
            if (inserting) {
               composer.k(factory);
            } else {
               composer.p0();
            }

            SlotKey policyKey = ai5.t;
            ComposerSlots.set(policyKey, composer, columnState);
            SlotKey localsKey = ai5.s;
            ComposerSlots.set(localsKey, composer, columnLocals);
            Integer hashValue = columnHash;
            SlotKey hashKey = ai5.u;
            ComposerSlots.set(hashKey, composer, hashValue);
            ComposerSlots.applyPending(composer);
            SlotKey modifierKey = ai5.r;
            ComposerSlots.set(modifierKey, composer, columnMaterialized);
            int index = tabIndex.intValue();
            PlaybackControl listState = this.listState;
            StateHolder2 songCount;
            // The count row appears only on tab 0 and only while the song list is non-empty.
            // songCount is assigned inside the condition and used only in that branch.
            if (index == 0 && !((List)(songCount = this.songCount).getValue()).isEmpty()) {
               // Both branches open a group with their own key and close it with q(false), so the
               // nesting matches either way.
               composer.d0(-1106491935);
               boolean stateChanged = composer.h(listState) | composer.f(songCount);
               Object rememberedClick = composer.P();
               // A new click handler is built only when listState or songCount reports a change or
               // P() yields EMPTY. Otherwise the stored instance is reused.
               if (stateChanged || rememberedClick == empty) {
                  rememberedClick = new TaskDispatcher2(listState, songCount, (byte)8);
                  composer.m0(rememberedClick);
               }

               yy1 onClick = (yy1)rememberedClick;
               sr3 base = sr3.b;
               ModifierChain rowModifier = BundleCopier.padHorizontal(LayoutModifiers.paddingAll(LayoutModifiers.fillWidth(base, 1.0F), 40.0F), 16.0F, 0.0F, 2);
               CrossAlignment centered = Colors.CENTERED_VERTICALLY;
               ColorRoleId horizontal = ColorRole.HORIZONTAL_DEFAULT;
               RowColorState rowState = ColorStateProvider.create(horizontal, centered, composer, 48);
               int rowHash = Long.hashCode(composer.T);
               ComposerState rowLocals = composer.l();
               ModifierChain rowMaterialized = LayoutUtils.materialize(composer, rowModifier);
               composer.g0();
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.p0();
               }

               ComposerSlots.set(policyKey, composer, rowState);
               ComposerSlots.set(localsKey, composer, rowLocals);
               ComposerHelper.setKey(rowHash, composer, hashKey, composer);
               ComposerSlots.set(modifierKey, composer, rowMaterialized);
               Object rememberedDependency = composer.P();
               ModifierChain clickModifier = AnimatorRunner.withClick(base, (CacheDependency)(rememberedDependency == empty ? ComposerHelper.createDependency(composer) : rememberedDependency), null, false, null, null, onClick, 28);
               RowColorState innerRowState = ColorStateProvider.create(horizontal, centered, composer, 48);
               int innerHash = Long.hashCode(composer.T);
               ComposerState innerLocals = composer.l();
               ModifierChain innerMaterialized = LayoutUtils.materialize(composer, clickModifier);
               composer.g0();
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.p0();
               }

               ComposerSlots.set(policyKey, composer, innerRowState);
               ComposerSlots.set(localsKey, composer, innerLocals);
               ComposerHelper.setKey(innerHash, composer, hashKey, composer);
               ComposerSlots.set(modifierKey, composer, innerMaterialized);
               ry2.a(onClick, null, null, false, null, ProfileNavUtils.encodedMagicA, composer, 196608, 30);
               String countText = String.valueOf(((List)songCount.getValue()).size());
               LazyItemWrapper textStyle = ((ThemeProvider)composer.j(ThemeKey.KEY)).current();
               TextRenderer.render(countText, null, this.colors.d(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
               // These two q(true) calls close the inner row and the row, in reverse order of
               // their g0 calls.
               composer.q(true);
               composer.q(true);
               composer.q(false);
            } else {
               composer.d0(-1105201312);
               composer.q(false);
            }

            WeightSpec weight = new WeightSpec(1.0F, true);
            BoxState boxState = PainterDraw.create(Colors.CENTER, false);
            int boxHash = Long.hashCode(composer.T);
            ComposerState boxLocals = composer.l();
            ModifierChain boxMaterialized = LayoutUtils.materialize(composer, weight);
            composer.g0();
            if (composer.S) {
               composer.k(factory);
            } else {
               composer.p0();
            }

            ComposerSlots.set(policyKey, composer, boxState);
            ComposerSlots.set(localsKey, composer, boxLocals);
            ComposerHelper.setKey(boxHash, composer, hashKey, composer);
            ComposerSlots.set(modifierKey, composer, boxMaterialized);
            int selected = tabIndex.intValue();
            az1 tabContent = this.tabContent;
            // Tab 0 shows songs, tab 1 the album cards, and any other index, including negatives,
            // the secondary cards.
            if (selected != 0) {
               if (selected != 1) {
                  composer.d0(-76986248);
                  ScrapeUtilsKt.SecondaryCardsScreen(secondContent, null, false, null, tabContent, composer, 384, 10);
                  composer.q(false);
               } else {
                  composer.d0(-76993099);
                  ScrapeUtilsKt.AlbumCardsScreen(firstContent, null, false, null, tabContent, composer, 384, 10);
                  composer.q(false);
               }
            } else {
               composer.d0(-77006330);
               boolean tabChanged = composer.h(tabContent) | composer.h(model);
               Object rememberedAction = composer.P();
               // The tab-change action is rebuilt only when tabContent or model changes.
               if (tabChanged || rememberedAction == empty) {
                  rememberedAction = new TabChangeAction(tabContent, model, null, (byte)6);
                  composer.m0(rememberedAction);
               }

               az1 onTabChange = (az1)rememberedAction;
               ComposableLambdaHelper.SongsTab(listState, this.navigationBar, null, false, model, null, null, null, false, onTabChange, composer, 35840, 484);
               composer.q(false);
            }

            // These two q(true) calls close the box and then the column.
            composer.q(true);
            composer.q(true);
         } else {
            composer.X();
         }

         return unit;
      }
      default: {
         List songs = (List)tabState;
         SuspendSource source = (SuspendSource)firstTab;
         String title = (String)secondTab;
         a24 selectedSong = (a24)viewModel;
         oj4 padding = (oj4)arg0;
         o02 composer = (o02)arg1;
         int changed = (Integer)arg2;
         padding.getClass();
         if ((changed & 6) == 0) {
            changed |= composer.f(padding) ? 4 : 2;
         }

         // The same mask rule as in mode 0 applies: the masked value 18 passes false.
         if (composer.U(changed & 1, (changed & 0x13) != 18 ? true : fallback)) {
            ModifierChain modifier = BundleCopier.applyPadding(sr3.b, padding);
            PlaybackControl listState;
            ComposableBlock content = ComposableLambdaHelper.rememberLambda(1925932375, new ScreenContentLambda3(songs, source, title, this.colors, this.songCount, listState = this.listState, selectedSong), composer);
            y97.f(this.navigationBar, modifier, content, composer, 384, 0);
            SongScanItem current = (SongScanItem)selectedSong.getValue();
            // currentId is null when no song is selected.
            String currentId = current != null ? current.id : null;
            SongScanItem currentItem = (SongScanItem)selectedSong.getValue();
            Object rememberedCollector = composer.P();
            // This entry depends on nothing but EMPTY, so it is created once and then reused.
            if (rememberedCollector == empty) {
               rememberedCollector = new StateCollector(selectedSong, (byte)6);
               composer.m0(rememberedCollector);
            }

            yy1 onDismiss = (yy1)rememberedCollector;
            boolean songsChanged = composer.h(songs) | composer.h(listState);
            Object rememberedAction = composer.P();
            // The action is rebuilt when songs or listState changes.
            if (songsChanged || rememberedAction == empty) {
               rememberedAction = new SwitchingLambda(songs, listState, (byte)16);
               composer.m0(rememberedAction);
            }

            az1 onAction = (az1)rememberedAction;
            SongSheetsKt.SongActionSheet(currentId, onDismiss, this.tabContent, onAction, null, currentItem, composer, 48, 16);
         } else {
            composer.X();
         }

         return unit;
      }
      }
   }
}
