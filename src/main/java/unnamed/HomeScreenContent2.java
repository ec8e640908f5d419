/*
 * Implements a three-argument Compose lambda whose invoke(p1, composer, changed) renders one of
 * eleven screen bodies, chosen by the kind byte fixed at construction. Each constructor stores its
 * captured values in the same five Object fields, and each branch casts them back to the types it
 * needs, so a field's meaning depends entirely on kind. Bodies cover a sources pull-to-refresh
 * page, a bottom action card over a scrim, a playlist import form, artist and album card grids, a
 * lyrics view, three online-artist list items (header, biography, footer), a group of settings
 * switches, and a playback-history refresh page. Every branch follows the same skip/remember/node
 * pattern, so slot order inside a branch must stay stable across recompositions.
 */
package unnamed;

import com.alvetra.player.feature.sources.SourcesViewModel;

import com.alvetra.player.feature.home.OnlineArtistViewModel;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import com.alvetra.player.feature.library.AlbumCardsViewModel;
import com.alvetra.player.feature.library.ArtistCardsViewModel;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;

// Shared composable lambda; {@link #kind} selects which body invoke() renders.
public final class HomeScreenContent2 implements ThreeArgFunction {
   /**
    * Branch selector read by invoke: 0 to 9 pick their own case, and any other value, including
    * the 10 set by the history constructor, falls through to the default body.
    */
   public final byte kind;
   /**
    * Captured value whose type depends on kind: a color scheme in kinds 0, 3, 4, 6, 7 and 8, a
    * String path in kind 1, a text state in kind 2, a Function1 in kind 5, a State in kind 9, and
    * a MutableState in the default body.
    */
   public final Object theme;
   /**
    * Primary captured value, such as a view model, a click callback, a coroutine scope, a
    * repository or an avatar URI string; each branch casts it to its own expected type.
    */
   public final Object model;
   /**
    * Secondary captured value: a Function0 in kinds 0, 1 and 5, a view model in kinds 3, 4 and 7,
    * a settings store in kind 9, a song list in kind 8, or a YearMonth in the default body.
    */
   public final Object extra;
   /**
    * Usually a state holder the branch reads or writes, such as the sync flag in kind 0 or the
    * expanded flag in kind 7; kind 1 stores a composable lambda here instead.
    */
   public final Object pageState;
   /**
    * Captured state read during composition, such as the artist list or album list State, the
    * OnlineArtistRef fallback in kind 6, or the filter text State in kind 8.
    */
   public final Object state;

   /**
    * Builds the artist-header item (kind 6): title is the avatar URI, and the ref supplies the
    * display name when the profile has none.
    */
   public HomeScreenContent2(String title, top.yukonga.miuix.kmp.theme.Colors theme, ArtistProfile extra, OnlineArtistRef state, MutableState pageState) {
      this.kind = (byte)6;
      this.model = title;
      this.theme = theme;
      this.extra = extra;
      this.state = state;
      this.pageState = pageState;
   }

   /**
    * General constructor whose caller picks kind; the Function0 extra matches the branches that
    * cast extra to Function0, which are kinds 0, 1 and 5.
    */
   public HomeScreenContent2(Object model, Function0 extra, Object theme, Object state, Object pageState, byte kind) {
      this.kind = kind;
      this.model = model;
      this.extra = extra;
      this.theme = theme;
      this.state = state;
      this.pageState = pageState;
   }

   /**
    * Builds the playback-history body (kind 10, served by the default case) from a repository,
    * three states and the YearMonth being viewed.
    */
   public HomeScreenContent2(PlaybackHistoryRepository model, MutableState pageState, MutableState state, YearMonth extra, MutableState theme) {
      this.kind = (byte)10;
      this.model = model;
      this.pageState = pageState;
      this.state = state;
      this.extra = extra;
      this.theme = theme;
   }

   /**
    * The caller supplies kind. This shape fits branches that cast state to State: 3, 4 and
    * renderControls for kind 9.
    */
   public HomeScreenContent2(Object model, Object extra, State state, Object theme, Object pageState, byte kind) {
      this.kind = kind;
      this.model = model;
      this.extra = extra;
      this.state = state;
      this.theme = theme;
      this.pageState = pageState;
   }

   /**
    * Builds the song-list footer item (kind 8); extra holds the songs currently visible after
    * filtering, which the footer checks for emptiness.
    */
   public HomeScreenContent2(top.yukonga.miuix.kmp.theme.Colors theme, OnlineArtistViewModel model, List extra, MutableState pageState, MutableState state) {
      this.kind = (byte)8;
      this.theme = theme;
      this.model = model;
      this.extra = extra;
      this.pageState = pageState;
      this.state = state;
   }

   /**
    * Builds the biography item (kind 7); pageState is the expand/collapse flag and state holds the
    * OnlineArtistState whose loading and error flags the item reads.
    */
   public HomeScreenContent2(ArtistProfile model, top.yukonga.miuix.kmp.theme.Colors theme, MutableState pageState, OnlineArtistViewModel extra, MutableState state) {
      this.kind = (byte)7;
      this.model = model;
      this.theme = theme;
      this.pageState = pageState;
      this.extra = extra;
      this.state = state;
   }

   /**
    * Builds the playlist import form (kind 2); a null model switches the form from the link field
    * to the title field.
    */
   public HomeScreenContent2(PlaylistResult model, MutableState pageState, MutableState extra, MutableState theme, MutableState state) {
      this.kind = (byte)2;
      this.model = model;
      this.pageState = pageState;
      this.extra = extra;
      this.theme = theme;
      this.state = state;
   }

   /**
    * Renders the body for kind 9: two fixed rows, three toggles bound to settings through
    * SettingsUpdater, and two further switch rows between them. Each toggle reads its current
    * Boolean from a State and hands a remembered updater tagged 8, 9 or 10 to
    * SettingRows.switchRow, so the tag alone selects which setting the updater changes.
    */
   private final Object renderControls(Object groupScope, Object composerArg, Object changedArg) {
      CoroutineScope scope = (CoroutineScope)this.model;
      SettingsStore prefs = (SettingsStore)this.extra;
      State displayMode = (State)this.state;
      State flipEnabled = (State)this.theme;
      State ndEnabled = (State)this.pageState;
      androidx.compose.foundation.layout.ColumnScope settingsGroup = (androidx.compose.foundation.layout.ColumnScope)groupScope;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // getClass on the receiver throws NullPointerException for a null scope before anything is
      // composed; the scope itself is not used further.
      settingsGroup.getClass();
      // Runs the body unless the masked flags equal exactly 16, for example changed = 16 lets the
      // composer skip, while 17, where the low bit is set, forces a run.
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         PlayerSettingRows.groupRowA(composer, 0);
         PlayerSettingRows.groupRowB(composer, 0);
         boolean displayModeValue = (Boolean)displayMode.getValue();
         // The updater is rebuilt only when the scope or store instance changes; otherwise the
         // remembered one is reused so the switch does not see a new callback every recomposition.
         boolean firstChanged = composer.changedInstance(scope) | composer.changedInstance(prefs);
         // Each rememberedValue call reads the next slot in order, so these three remember blocks
         // must stay in this sequence and unconditional; moving one inside a branch would hand
         // another row's updater back.
         Object firstAction = composer.rememberedValue();
         // Shared sentinel meaning a slot has never been written, compared by identity in all
         // three remember checks.
         Object empty = Composer.Companion.getEmpty();
         if (firstChanged || firstAction == empty) {
            firstAction = new SettingsUpdater(scope, prefs, (byte)8);
            composer.updateRememberedValue(firstAction);
         }

         // Switch for lyrics in the player controls, bound to displayMode and updater tag 8; the
         // null argument leaves the row without a subtitle.
         SettingRows.switchRow(displayModeValue, (Function1)firstAction, "播放控件歌词", null, false, composer, 384, 16376);
         boolean flipValue = (Boolean)flipEnabled.getValue();
         boolean secondChanged = composer.changedInstance(scope) | composer.changedInstance(prefs);
         Object secondAction = composer.rememberedValue();
         if (secondChanged || secondAction == empty) {
            secondAction = new SettingsUpdater(scope, prefs, (byte)9);
            composer.updateRememberedValue(secondAction);
         }

         // Switch for lyrics in the notification bar, bound to flipEnabled and updater tag 9.
         SettingRows.switchRow(flipValue, (Function1)secondAction, "通知栏歌词", null, false, composer, 384, 16376);
         PlayerSettingRows.desktopLyricsSwitch(composer, 0);
         AppHelpersKt.DesktopLyricsLockSwitch(composer, 0);
         // The third toggle reads ndEnabled; its row is the only one here given a subtitle, which
         // changes the flag masks passed with it.
         boolean ndValue = (Boolean)ndEnabled.getValue();
         boolean thirdChanged = composer.changedInstance(scope) | composer.changedInstance(prefs);
         Object thirdAction = composer.rememberedValue();
         if (thirdChanged || thirdAction == empty) {
            thirdAction = new SettingsUpdater(scope, prefs, (byte)10);
            composer.updateRememberedValue(thirdAction);
         }

         SettingRows.switchRow(
            ndValue,
            (Function1)thirdAction,
            "封面强调色",
            "播放页文字与图标跟随封面取色",
            false,
            composer,
            196992,
            16344
         );
      } else {
         // When the flags allow skipping, the composer reuses the group as it was, so none of the
         // rows above are re-emitted.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      switch (this.kind) {
         // Sources page: wraps a pull-to-refresh box in a layout node, with the refresh action
         // bound to SourcesViewModel.refresh and the content showing sync status from the captured
         // locale, colors, timestamp and syncing flag.
         case 0: {
            // Value OR-ed in when the insets compare equal; 4 marks them changed, and the pair
            // sits in the bits selected by mask 6.
            int unchangedFlag = 2;
            SourcesViewModel viewModel = (SourcesViewModel)this.model;
            Function0 locale = (Function0)this.extra;
            top.yukonga.miuix.kmp.theme.Colors scheme = (top.yukonga.miuix.kmp.theme.Colors)this.theme;
            State lastSyncEpochMs = (State)this.state;
            MutableState isSyncing = (MutableState)this.pageState;
            PaddingValues insets = (PaddingValues)p1;
            Composer composer = (Composer)p2;
            int changed = (Integer)p3;
            insets.getClass();
            // Only when neither bit of mask 6 is set does the lambda compare the insets itself; a
            // caller that already knows their state passes it in and saves the comparison.
            if ((changed & 6) == 0) {
               changed |= composer.changed(insets) ? 4 : unchangedFlag;
            }

            // The body runs unless the masked bits equal 18, meaning insets unchanged plus the bit
            // at 16 set; for example changed = 18 can skip, while 20 from changed insets runs.
            if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
               // The node fills its available size and measures its children with a top-start
               // policy, so the refresh box sits at the top-left corner.
               Modifier fillSize = LayoutModifiers.fillSizeSpec;
               MeasurePolicy measurePolicy = PainterDraw.solidPainter(Colors.topStart, false);
               // The long composite key is folded to an int with Long.hashCode and stored on the
               // node by the setter below.
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier resolved = LayoutUtils.resolveModifier(composer, fillSize);
               ComposerTools.Companion.getClass();
               // A reusable node is created only while the composer is inserting; on later passes
               // useNode attaches to the existing one, so createNode and useNode never both run in
               // a single pass.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
               } else {
                  composer.useNode();
               }

               // Setters run in a fixed order, measure policy, locals, key hash, then modifier
               // after beginSetters; they must happen between startReusableNode and endNode.
               ComposerSlots.set(CoverLayoutKeys.setMeasurePolicy, composer, measurePolicy);
               ComposerSlots.set(CoverLayoutKeys.setLocalMap, composer, localMap);
               Integer keyHashValue = keyHash;
               ComposerSlots.set(CoverLayoutKeys.setCompositeKeyHash, composer, keyHashValue);
               ComposerSlots.beginSetters(composer);
               ComposerSlots.set(CoverLayoutKeys.setModifier, composer, resolved);
               // The refresh function reference is rebuilt only when the view model instance
               // changes, so the box keeps a stable callback across recompositions.
               boolean viewModelChanged = composer.changedInstance(viewModel);
               Object refresh = composer.rememberedValue();
               if (viewModelChanged || refresh == Composer.Companion.getEmpty()) {
                  // Wraps SourcesViewModel.refresh, a suspending method taking one argument (the
                  // Continuation), as a Function1 that the refresh box can invoke.
                  refresh = new ViewModelActionFunction(
                     1, viewModel, SourcesViewModel.class, "refresh", "refresh(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte)21
                  );
                  composer.updateRememberedValue(refresh);
               }

               // Padding from the scaffold insets goes on the box, and the sync-status content is
               // a composable lambda keyed by the integer so it is remembered across passes.
               PullRefresh.Box(
                  (Function1)(kotlin.reflect.KFunction)refresh,
                  Paddings.padding(Modifier.Companion, insets),
                  (Function2) Composables.composableLambda(
                     1503186624,
                     new ScrapeHistoryComposables(locale, scheme, lastSyncEpochMs, isSyncing, (byte)0),
                     composer
                  ),
                  composer,
                  384,
                  0
               );
               // Closes the node opened above; it must pair with startReusableNode even though the
               // box was the only child.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Bottom action card: a darkened scrim that calls appBackground when tapped, and above it
         // a card limited in width and height whose size and drag feed the int state and the
         // animatable.
         case 1: {
            androidx.compose.animation.core.Animatable scrollState = (androidx.compose.animation.core.Animatable)this.model;
            Function0 appBackground = (Function0)this.extra;
            String storageRootPath = (String)this.theme;
            MutableIntState onRequestStorageRootSelection = (MutableIntState)this.state;
            ComposableLambdaImpl onOpenLibrarySourcesPage = (ComposableLambdaImpl)this.pageState;
            ScopeReceiver constraints = (ScopeReceiver)p1;
            Composer composer = (Composer)p2;
            int changed = (Integer)p3;
            // getClass only forces a null check; the constraints are used later for alignment and
            // the maximum height.
            constraints.getClass();
            if ((changed & 6) == 0) {
               changed |= composer.changed(constraints) ? 4 : 2;
            }

            if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
               // The scrim matches the parent size, and a per-frame block from ScrollLambda,
               // rebuilt only when the animatable changes, adjusts it from the animation state.
               Modifier surface = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
               boolean scrollChanged = composer.changedInstance(scrollState);
               Object scrimAction = composer.rememberedValue();
               if (scrollChanged || scrimAction == Composer.Companion.getEmpty()) {
                  scrimAction = new ScrollLambda(scrollState, (byte)1);
                  composer.updateRememberedValue(scrimAction);
               }

               // Black at 28% alpha in a rectangle gives the dim layer behind the card.
               Modifier scrim = Backgrounds.background(
                  Composables.withBlock(surface, (Function1)scrimAction), Color2.withAlpha(Color2.BLACK, 0.28F), Shapes.rectangle
               );
               // The interaction source comes from the slot if already stored, otherwise from
               // SaltedText.rememberInteraction, and the clickable passes appBackground as its
               // click action so tapping outside the card calls it.
               Object interaction = composer.rememberedValue();
               PainterDraw.render(
                  AnimatorRunner.clickableWithSource(
                     scrim,
                     (androidx.compose.foundation.interaction.MutableInteractionSource)(interaction == Composer.Companion.getEmpty() ? SaltedText.rememberInteraction(composer) : interaction),
                     null,
                     false,
                     null,
                     null,
                     appBackground,
                     28
                  ),
                  composer,
                  0
               );
               // The card aligns to bottom center, caps width at 560 and height at 90% of the
               // available maximum; for example a maxHeight of 800 gives a height limit of 720.
               Modifier cardModifier = LayoutModifiers.heightIn(
                  LayoutModifiers.fillMaxWidth(
                     LayoutModifiers.widthIn(constraints.align(Modifier.Companion, Colors.bottomCenter), 0.0F, 560.0F, 1), 1.0F
                  ),
                  0.0F,
                  constraints.maxHeight() * 0.9F,
                  1
               );
               // Remembered without keys, so the size callback is built once with the first int
               // state captured and then reused on every pass.
               Object sizeAction = composer.rememberedValue();
               if (sizeAction == Composer.Companion.getEmpty()) {
                  sizeAction = new IconLambda(onRequestStorageRootSelection, (byte)1);
                  composer.updateRememberedValue(sizeAction);
               }

               // Size changes of the card go to IconLambda, which is the only place here that
               // connects the measured card to onRequestStorageRootSelection.
               Modifier sizedCard = ModifierOps.onSizeChanged(cardModifier, (Function1)sizeAction);
               boolean scrollChangedAgain = composer.changedInstance(scrollState);
               Object dragAction = composer.rememberedValue();
               if (scrollChangedAgain || dragAction == Composer.Companion.getEmpty()) {
                  // The drag block gets both the animatable and the int state and is rebuilt only
                  // when the animatable instance changes.
                  dragAction = new CaseDispatcher(scrollState, onRequestStorageRootSelection, (byte)28);
                  composer.updateRememberedValue(dragAction);
               }

               // The card receives storageRootPath as its first argument and content from
               // ActionCardContent, which gets the composable lambda stored in pageState and the
               // appBackground callback.
               LyricsUiKt.ActionCard(
                  storageRootPath,
                  Composables.withBlock(sizedCard, (Function1)dragAction),
                  Composables.composableLambda(
                     -2118484908,
                     new ActionCardContent(onOpenLibrarySourcesPage, appBackground),
                     composer
                  ),
                  composer,
                  384
               );
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }

         // Playlist import form: shows a link field while no playlist result exists and a title
         // field once one does, then any message held in the message state below them.
         case 2: {
            PlaylistResult playlistData = (PlaylistResult)this.model;
            MutableState importProgress = (MutableState)this.pageState;
            // The import flag is read as a State; while it is true both fields are disabled.
            State importPlaylist = (MutableState)this.extra;
            MutableState playlistInputValue = (MutableState)this.theme;
            MutableState phoneTitleInputValue = (MutableState)this.state;
            androidx.compose.foundation.layout.ColumnScope column = (androidx.compose.foundation.layout.ColumnScope)p1;
            Composer composer = (Composer)p2;
            int changed = (Integer)p3;
            column.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // Each branch opens its own replace group with a distinct key so switching from
               // link to title entry replaces the field instead of reusing its slots.
               if (playlistData == null) {
                  composer.startReplaceGroup(-1699300824);
                  String linkValue = (String)importProgress.getValue();
                  // The field is enabled only when no import is running; for example an import
                  // flag of true gives enabled = false.
                  boolean linkEnabled = !(Boolean)importPlaylist.getValue();
                  Object linkAction = composer.rememberedValue();
                  // Remembered without keys, since the lambda only captures state holders whose
                  // identity does not change for this item.
                  if (linkAction == Composer.Companion.getEmpty()) {
                     // Tag 1 makes InputLambda write into the link state; it also receives the
                     // message state, the same one read after the fields.
                     linkAction = new InputLambda(importProgress, playlistInputValue, (byte)1);
                     composer.updateRememberedValue(linkAction);
                  }

                  // Link field labelled as the playlist link, with the remembered input lambda as
                  // its change handler.
                  x03.c(
                     linkValue,
                     (Function1)linkAction,
                     null,
                     "歌单链接",
                     true,
                     0,
                     0,
                     linkEnabled,
                     false,
                     null,
                     null,
                     null,
                     null,
                     composer,
                     27696,
                     0,
                     8036
                  );
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1699182466);
                  String titleValue = (String)phoneTitleInputValue.getValue();
                  boolean titleEnabled = !(Boolean)importPlaylist.getValue();
                  Object titleAction = composer.rememberedValue();
                  if (titleAction == Composer.Companion.getEmpty()) {
                     // Tag 2 points InputLambda at the title state instead of the link state, with
                     // the same message state as the second argument.
                     titleAction = new InputLambda(phoneTitleInputValue, playlistInputValue, (byte)2);
                     composer.updateRememberedValue(titleAction);
                  }

                  // Title field whose label asks for 1 to 40 characters; the length itself is not
                  // checked in this code.
                  x03.c(
                     titleValue,
                     (Function1)titleAction,
                     null,
                     "歌单名称（1–40 个字符）",
                     true,
                     0,
                     0,
                     titleEnabled,
                     false,
                     null,
                     null,
                     null,
                     null,
                     composer,
                     27696,
                     0,
                     8036
                  );
                  composer.endReplaceGroup();
               }

               // A null message opens an empty group with its own key, so the shared
               // endReplaceGroup after the branch always has a group to close.
               String message = (String)playlistInputValue.getValue();
               if (message == null) {
                  composer.startReplaceGroup(-1699054282);
               } else {
                  composer.startReplaceGroup(-1699054281);
                  // Message shown in the theme's error color, read through the MiuixLocals.colors
                  // composition local rather than a captured scheme.
                  ox2.e(
                     message,
                     null,
                     ((top.yukonga.miuix.kmp.theme.Colors)composer.consume(MiuixLocals.colors)).getError(),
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
                     0,
                     0,
                     262138
                  );
               }

               composer.endReplaceGroup();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Artist card grid: a pull-to-refresh box whose refresh is CardsLambda tag 5 and whose
         // content, CardsContent tag 0, shows the artists State with long-click support.
         case 3: {
            Function1 onArtistClick = (Function1)this.model;
            ArtistCardsViewModel viewModel = (ArtistCardsViewModel)this.extra;
            State artists = (State)this.state;
            top.yukonga.miuix.kmp.theme.Colors scheme = (top.yukonga.miuix.kmp.theme.Colors)this.theme;
            Function1 onArtistLongClick = (Function1)this.pageState;
            PaddingValues insets = (PaddingValues)p1;
            Composer composer = (Composer)p2;
            int changed = (Integer)p3;
            insets.getClass();
            if ((changed & 6) == 0) {
               changed |= composer.changed(insets) ? 4 : 2;
            }

            if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
               // Both instances are checked with a non-short-circuit OR so each comparison runs,
               // keeping the composer's change tracking in step; either change rebuilds the
               // refresh lambda.
               boolean inputsChanged = composer.changedInstance(onArtistClick) | composer.changedInstance(viewModel);
               Object refresh = composer.rememberedValue();
               if (inputsChanged || refresh == Composer.Companion.getEmpty()) {
                  // The null third argument and tag 5 are passed through to CardsLambda, which
                  // decides what refreshing does with the click callback and view model.
                  refresh = new CardsLambda(onArtistClick, viewModel, null, (byte)5);
                  composer.updateRememberedValue(refresh);
               }

               PullRefresh.Box(
                  (Function1)refresh,
                  Paddings.padding(Modifier.Companion, insets),
                  (Function2)Composables.composableLambda(
                     -424842390,
                     new CardsContent(artists, scheme, onArtistLongClick, (byte)0),
                     composer
                  ),
                  composer,
                  384,
                  0
               );
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Album card grid: the same layout as the artist grid, with CardsLambda tag 4 for refresh
         // and CardsContent tag 1 for the albums State.
         case 4: {
            Function1 onAlbumClick = (Function1)this.model;
            AlbumCardsViewModel viewModel = (AlbumCardsViewModel)this.extra;
            State albums = (State)this.state;
            top.yukonga.miuix.kmp.theme.Colors scheme = (top.yukonga.miuix.kmp.theme.Colors)this.theme;
            Function1 onAlbumLongClick = (Function1)this.pageState;
            PaddingValues insets = (PaddingValues)p1;
            Composer composer = (Composer)p2;
            int changed = (Integer)p3;
            insets.getClass();
            if ((changed & 6) == 0) {
               changed |= composer.changed(insets) ? 4 : 2;
            }

            if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
               // Rebuilds the refresh lambda when either the click callback or the view model
               // instance changes.
               boolean inputsChanged = composer.changedInstance(onAlbumClick) | composer.changedInstance(viewModel);
               Object refresh = composer.rememberedValue();
               if (inputsChanged || refresh == Composer.Companion.getEmpty()) {
                  refresh = new CardsLambda(onAlbumClick, viewModel, null, (byte)4);
                  composer.updateRememberedValue(refresh);
               }

               PullRefresh.Box(
                  (Function1)refresh,
                  Paddings.padding(Modifier.Companion, insets),
                  (Function2)Composables.composableLambda(
                     -669872728,
                     new CardsContent(albums, scheme, onAlbumLongClick, (byte)1),
                     composer
                  ),
                  composer,
                  384,
                  0
               );
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Lyrics body: forwards the captured holder, background, progress function, document and
         // long-press handler to JsonUtils2.renderContent with an empty modifier.
         case 5: {
            LyricsHolder state = (LyricsHolder)this.model;
            Function0 background = (Function0)this.extra;
            Function1 progress = (Function1)this.theme;
            LyricsDocument onTap = (LyricsDocument)this.state;
            Function1 onLongPressRow = (Function1)this.pageState;
            BoxWithConstraintsScope constraints = (BoxWithConstraintsScope)p1;
            Composer composer = (Composer)p2;
            int changed = (Integer)p3;
            // Only a null check on the scope; the available size from the constraints is not used
            // by this body.
            constraints.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               JsonUtils2.renderContent(
                  state,
                  Modifier.Companion,
                  background,
                  progress,
                  onTap,
                  onLongPressRow,
                  composer,
                  2097200
               );
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }

         // Artist header item: an optional blurred-looking cover band behind a column with the
         // avatar, name, aliases, song and album counts, and a notice when the artist is not yet
         // confirmed.
         case 6: {
            String avatarUri = (String)this.model;
            top.yukonga.miuix.kmp.theme.Colors scheme = (top.yukonga.miuix.kmp.theme.Colors)this.theme;
            ArtistProfile profile = (ArtistProfile)this.extra;
            OnlineArtistRef fallbackRef = (OnlineArtistRef)this.state;
            // Holds an OnlineArtistState; only its confirmed flag is read, near the end of this
            // body.
            State pageState = (MutableState)this.pageState;
            LazyItemScope content = (LazyItemScope)p1;
            Composer composer = (Composer)p2;
            int changed = (Integer)p3;
            content.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // The outer node fills the width with a top-start policy, so the image band and the
               // column are stacked from the same corner.
               Modifier fullWidth = LayoutModifiers.fillWidth(Modifier.Companion, 1.0F);
               MeasurePolicy boxPolicy = PainterDraw.solidPainter(Colors.topStart, false);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier resolved = LayoutUtils.resolveModifier(composer, fullWidth);
               ComposerTools.Companion.getClass();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
               } else {
                  composer.useNode();
               }

               Function2 setMeasurePolicy = CoverLayoutKeys.setMeasurePolicy;
               ComposerSlots.set(setMeasurePolicy, composer, boxPolicy);
               Function2 setLocalMap = CoverLayoutKeys.setLocalMap;
               ComposerSlots.set(setLocalMap, composer, localMap);
               Integer keyHashValue = keyHash;
               Function2 setKeyHash = CoverLayoutKeys.setCompositeKeyHash;
               ComposerSlots.set(setKeyHash, composer, keyHashValue);
               ComposerSlots.beginSetters(composer);
               Function2 setModifier = CoverLayoutKeys.setModifier;
               ComposerSlots.set(setModifier, composer, resolved);
               // With an avatar URI, the image is cropped to a full-width band 240 high at 16%
               // alpha, then covered by a gradient of the same size.
               if (avatarUri != null) {
                  composer.startReplaceGroup(-1967802228);
                  CoilImages.asyncImage(
                     avatarUri,
                     null,
                     androidx.compose.ui.draw.AlphaKt.alpha(LayoutModifiers.height(LayoutModifiers.fillWidth(Modifier.Companion, 1.0F), 240.0F), 0.16F),
                     androidx.compose.ui.layout.ContentScale.Companion.getCrop(),
                     composer,
                     1573296
                  );
                  Modifier gradientArea = LayoutModifiers.height(LayoutModifiers.fillWidth(Modifier.Companion, 1.0F), 240.0F);
                  // Two stops, transparent then the scheme background, laid out vertically so the
                  // band fades into the page background at its bottom.
                  Color2[] gradientColors = new Color2[2];
                  long transparent = Color2.TRANSPARENT;
                  gradientColors[0] = new Color2(transparent);
                  long background = scheme.getBackground();
                  gradientColors[1] = new Color2(background);
                  androidx.compose.foundation.layout.BoxKt.Box(
                     Backgrounds.backgroundBrush(
                        gradientArea,
                        Gradients.verticalGradient(ListUtils.listOfArgs(gradientColors), 0.0F, 0.0F, 14),
                        6
                     ),
                     composer,
                     0
                  );
                  composer.endReplaceGroup();
               } else {
                  // No avatar opens and closes an empty group, keeping slot structure the same
                  // shape whichever branch runs.
                  composer.startReplaceGroup(-1967498552);
                  composer.endReplaceGroup();
               }

               // Padding of 24 horizontal and 16 vertical, and children spaced 12 apart,
               // start-aligned.
               Modifier contentModifier = Paddings.paddingSymmetric(
                  LayoutModifiers.fillWidth(Modifier.Companion, 1.0F),
                  24.0F,
                  16.0F
               );
               MeasurePolicy columnPolicy = ColorStateFactory.rememberColorState(
                  Spacings.spacedBy(12.0F),
                  Colors.start,
                  composer,
                  6
               );
               int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier columnResolved = LayoutUtils.resolveModifier(composer, contentModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
               } else {
                  composer.useNode();
               }

               ComposerSlots.set(setMeasurePolicy, composer, columnPolicy);
               ComposerSlots.set(setLocalMap, composer, columnLocalMap);
               // Applies the key hash through SaltedText.applyKeyHash instead of the plain setter
               // used for the outer node, then sets the modifier.
               SaltedText.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
               ComposerSlots.set(setModifier, composer, columnResolved);
               OnlineArtistRef titleArtist;
               String titleName;
               // Takes the profile artist's name, falling back to the ref's name when the profile,
               // its artist or the name is null.
               if (profile == null || (titleArtist = profile.artist) == null || (titleName = titleArtist.name) == null) {
                  titleName = fallbackRef.name;
               }

               // The avatar call receives the URI, a size of 100 and the name, the name being
               // available for when no image is present.
               Streams.title(avatarUri, 100.0F, titleName, composer, 48);
               OnlineArtistRef displayArtist;
               String displayName;
               // Same fallback chain as for the title, evaluated again for the text line.
               if (profile == null || (displayArtist = profile.artist) == null || (displayName = displayArtist.name) == null) {
                  displayName = fallbackRef.name;
               }

               // Artist name at 28sp with a 34sp line height, styled with TypeScale.caption.
               ox2.e(
                  displayName,
                  null,
                  0L,
                  androidx.compose.ui.unit.TextUnitKt.getSp(28),
                  TypeScale.caption,
                  0L,
                  null,
                  androidx.compose.ui.unit.TextUnitKt.getSp(34),
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  composer,
                  1597440,
                  48,
                  260014
               );
               List tags;
               // Treats a null profile, null aliases or an empty alias list alike, so only a
               // non-empty list produces the line.
               if (profile == null || (tags = profile.aliases) == null || tags.isEmpty()) {
                  tags = null;
               }

               if (tags == null) {
                  composer.startReplaceGroup(-543449509);
               } else {
                  composer.startReplaceGroup(-543449508);
                  // Aliases joined with a middle dot and no limit, so a list of two aliases yields
                  // one line with both separated by the dot, in 60% alpha onBackground at 13sp.
                  ox2.e(
                     CollectionsKt.joinToString(tags, " · ", "", "", -1, "...", null),
                     null,
                     Color2.withAlpha(scheme.getOnBackground(), 0.6F),
                     androidx.compose.ui.unit.TextUnitKt.getSp(13),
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
               }

               composer.endReplaceGroup();
               Number songCount;
               String songText;
               // A present count becomes a number followed by the songs suffix; for example
               // songCount 12 gives the text with 12 first, while a null count leaves this part
               // out.
               if (profile != null && (songCount = profile.songCount) != null) {
                  songText = songCount.longValue() + " 首歌曲";
               } else {
                  songText = null;
               }

               Number albumCount;
               String albumText;
               if (profile != null && (albumCount = profile.albumCount) != null) {
                  albumText = albumCount.longValue() + " 张专辑";
               } else {
                  albumText = null;
               }

               // filterNotNull drops missing parts, so song count 12 and no album count gives one
               // entry, and 12 songs with 3 albums gives two entries joined by a spaced dot.
               ArrayList stats = new ArrayList(kotlin.collections.ArraysKt.filterNotNull(new String[]{songText, albumText}));
               // An empty stats list opens a group with a different key and draws nothing, so the
               // shared endReplaceGroup below stays balanced.
               if (!stats.isEmpty()) {
                  composer.startReplaceGroup(-710258140);
                  ox2.e(
                     CollectionsKt.joinToString(stats, "  ·  ", "", "", -1, "...", null),
                     null,
                     Color2.withAlpha(scheme.getOnBackground(), 0.6F),
                     androidx.compose.ui.unit.TextUnitKt.getSp(13),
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
               } else {
                  composer.startReplaceGroup(-543073602);
               }

               composer.endReplaceGroup();
               // Unless the artist state is confirmed, a small 12sp line asks the user to confirm
               // this is the singer they were looking for.
               if (!((OnlineArtistState)pageState.getValue()).confirmed) {
                  composer.startReplaceGroup(-710253451);
                  ox2.e(
                     "请确认是你要找的演唱者",
                     null,
                     Color2.withAlpha(scheme.getOnBackground(), 0.6F),
                     androidx.compose.ui.unit.TextUnitKt.getSp(12),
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
                     24582,
                     0,
                     262122
                  );
               } else {
                  composer.startReplaceGroup(-542942658);
               }

               composer.endReplaceGroup();
               // Two endNode calls close the inner column and then the outer box, in the reverse
               // order of their starts.
               composer.endNode();
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Biography item: a padded column showing the expandable biography with a toggle row, or
         // a loading line when there is no biography, followed by a retry line whenever the
         // profile failed to load.
         case 7: {
            ArtistProfile profile = (ArtistProfile)this.model;
            top.yukonga.miuix.kmp.theme.Colors scheme = (top.yukonga.miuix.kmp.theme.Colors)this.theme;
            MutableState pageState = (MutableState)this.pageState;
            OnlineArtistViewModel viewModel = (OnlineArtistViewModel)this.extra;
            State artistState = (MutableState)this.state;
            LazyItemScope content = (LazyItemScope)p1;
            Composer composer = (Composer)p2;
            int changed = (Integer)p3;
            content.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // Full width with padding of 24, 0, 24 and 20 passed to the padding helper, and 6
               // between children.
               Modifier config = Paddings.padding(
                  LayoutModifiers.fillWidth(Modifier.Companion, 1.0F), 24.0F, 0.0F, 24.0F, 20.0F, 2
               );
               MeasurePolicy columnPolicy = ColorStateFactory.rememberColorState(
                  Spacings.spacedBy(6.0F),
                  Colors.start,
                  composer,
                  6
               );
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier resolved = LayoutUtils.resolveModifier(composer, config);
               ComposerTools.Companion.getClass();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
               } else {
                  composer.useNode();
               }

               Function2 setMeasurePolicy = CoverLayoutKeys.setMeasurePolicy;
               ComposerSlots.set(setMeasurePolicy, composer, columnPolicy);
               Function2 setLocalMap = CoverLayoutKeys.setLocalMap;
               ComposerSlots.set(setLocalMap, composer, localMap);
               Integer keyHashValue = keyHash;
               Function2 setKeyHash = CoverLayoutKeys.setCompositeKeyHash;
               ComposerSlots.set(setKeyHash, composer, keyHashValue);
               ComposerSlots.beginSetters(composer);
               Function2 setModifier = CoverLayoutKeys.setModifier;
               ComposerSlots.set(setModifier, composer, resolved);
               String description;
               // A non-blank biography wins; null or whitespace-only text falls to the loading
               // branch, so a biography of spaces shows nothing but the loading line while
               // loading.
               if (profile != null && (description = profile.biography) != null && !StringsKt.isBlank(description)) {
                  composer.startReplaceGroup(1152537881);
                  String descriptionText = profile.biography;
                  long descriptionSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                  long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(22);
                  ox2.e(
                     descriptionText,
                     null,
                     Color2.withAlpha(scheme.getOnBackground(), 0.72F),
                     descriptionSize,
                     null,
                     0L,
                     null,
                     lineHeight,
                     2,
                     false,
                     ((Boolean)pageState.getValue()).booleanValue() ? Integer.MAX_VALUE : 3,
                     0,
                     null,
                     null,
                     composer,
                     24576,
                     432,
                     239594
                  );
                  Modifier toggleShape = ModifierOps.clip(Modifier.Companion, RoundedShapes.rounded(10.0F));
                  // Keyed with changed rather than changedInstance, so the toggle lambda is
                  // rebuilt when the state compares unequal.
                  boolean expandedChanged = composer.changed(pageState);
                  Object toggleAction = composer.rememberedValue();
                  if (expandedChanged || toggleAction == Composer.Companion.getEmpty()) {
                     // ToggleLambda with tag 14 receives the expanded state and is the click
                     // action of the row.
                     toggleAction = new ToggleLambda(pageState, (byte)14);
                     composer.updateRememberedValue(toggleAction);
                  }

                  // Clicks are clipped to a rounded 10 shape, then padding of 2 and 6 is added
                  // around the row.
                  Modifier toggleModifier = Paddings.paddingSymmetric(
                     Clickables.clickable(toggleShape, false, null, null, null, (Function0)toggleAction, 15),
                     2.0F,
                     6.0F
                  );
                  Alignment.Vertical centerVertically = Colors.centerVertically;
                  MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                  int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                  Modifier rowResolved = LayoutUtils.resolveModifier(composer, toggleModifier);
                  // The toggle row is its own node nested in the column, closed by the endNode
                  // just before the replace group ends.
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
                  } else {
                     composer.useNode();
                  }

                  ComposerSlots.set(setMeasurePolicy, composer, rowPolicy);
                  ComposerSlots.set(setLocalMap, composer, rowLocalMap);
                  SaltedText.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
                  ComposerSlots.set(setModifier, composer, rowResolved);
                  // Label reads collapse the biography while expanded and artist biography while
                  // collapsed, paired with an up or down chevron of size 14 in the primary color.
                  String toggleLabel = ((Boolean)pageState.getValue()).booleanValue() ? "收起简介" : "歌手简介";
                  long labelSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                  ox2.e(
                     toggleLabel,
                     null,
                     scheme.getPrimary(),
                     labelSize,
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
                  fd2.a(
                     ((Boolean)pageState.getValue()).booleanValue() ? PlaceholderIcons.getChevronUp() : PlaceholderIcons.getChevronDown(),
                     null,
                     LayoutModifiers.squareSize(Modifier.Companion, 14.0F),
                     scheme.getPrimary(),
                     composer,
                     432,
                     0
                  );
                  composer.endNode();
                  composer.endReplaceGroup();
               } else {
                  // Without a biography, a 12sp loading line appears only while profileLoading is
                  // set; otherwise an empty group keeps structure balanced.
                  if (((OnlineArtistState)artistState.getValue()).profileLoading) {
                     composer.startReplaceGroup(1153331264);
                     long loadingSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                     ox2.e(
                        "正在加载歌手资料…",
                        null,
                        Color2.withAlpha(scheme.getOnBackground(), 0.5F),
                        loadingSize,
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
                        24582,
                        0,
                        262122
                     );
                  } else {
                     composer.startReplaceGroup(1153407183);
                  }

                  composer.endReplaceGroup();
               }

               // Checked after either branch, so an error can show the retry line even below a
               // biography.
               if (((OnlineArtistState)artistState.getValue()).profileError) {
                  composer.startReplaceGroup(1153461495);
                  Modifier retryShape = ModifierOps.clip(Modifier.Companion, RoundedShapes.rounded(8.0F));
                  boolean viewModelChanged = composer.changedInstance(viewModel);
                  Object retryAction = composer.rememberedValue();
                  if (viewModelChanged || retryAction == Composer.Companion.getEmpty()) {
                     // ArtistViewModelAction tag 0 is the retry action, rebuilt when the view
                     // model instance changes.
                     retryAction = new ArtistViewModelAction(viewModel, (byte)0);
                     composer.updateRememberedValue(retryAction);
                  }

                  // The clickable retry area is clipped to a rounded 8 shape with vertical padding
                  // of 6.
                  Modifier retryModifier = Paddings.symmetricWithDefaults(
                     Clickables.clickable(retryShape, false, null, null, null, (Function0)retryAction, 15),
                     0.0F,
                     6.0F,
                     1
                  );
                  long retrySize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                  // Unlike the other texts here, this one receives its modifier directly, so the
                  // whole line is the tap target.
                  ox2.e(
                     "资料暂未加载 · 点击重试",
                     retryModifier,
                     Color2.withAlpha(scheme.getOnBackground(), 0.6F),
                     retrySize,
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
                     24582,
                     0,
                     262120
                  );
               } else {
                  composer.startReplaceGroup(1153638319);
               }

               composer.endReplaceGroup();
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Song-list footer: a centered column that shows exactly one status, chosen by the first
         // matching condition among error, loading, empty, more available and all shown.
         case 8: {
            top.yukonga.miuix.kmp.theme.Colors scheme = (top.yukonga.miuix.kmp.theme.Colors)this.theme;
            OnlineArtistViewModel viewModel = (OnlineArtistViewModel)this.model;
            List visibleSongs = (List)this.extra;
            State artistState = (MutableState)this.pageState;
            State filterResultState = (MutableState)this.state;
            LazyItemScope content = (LazyItemScope)p1;
            Composer composer = (Composer)p2;
            int changed = (Integer)p3;
            content.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // Padding of 24 on all sides, children centered horizontally and spaced 12.
               Modifier footerModifier = Paddings.padding(
                  LayoutModifiers.fillWidth(Modifier.Companion, 1.0F), 24.0F
               );
               Alignment.Horizontal centerHorizontally = Colors.centerHorizontally;
               MeasurePolicy columnPolicy = ColorStateFactory.rememberColorState(
                  Spacings.spacedBy(12.0F),
                  centerHorizontally,
                  composer,
                  54
               );
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier resolved = LayoutUtils.resolveModifier(composer, footerModifier);
               ComposerTools.Companion.getClass();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
               } else {
                  composer.useNode();
               }

               ComposerSlots.set(CoverLayoutKeys.setMeasurePolicy, composer, columnPolicy);
               ComposerSlots.set(CoverLayoutKeys.setLocalMap, composer, localMap);
               Integer keyHashValue = keyHash;
               ComposerSlots.set(CoverLayoutKeys.setCompositeKeyHash, composer, keyHashValue);
               ComposerSlots.beginSetters(composer);
               ComposerSlots.set(CoverLayoutKeys.setModifier, composer, resolved);
               // An error takes priority over everything else; for example an error with loading
               // also true still shows the error and retry button.
               if (((OnlineArtistState)artistState.getValue()).error != null) {
                  composer.startReplaceGroup(2144139025);
                  String error = ((OnlineArtistState)artistState.getValue()).error;
                  // The error is read from the state a second time, and getClass null-checks that
                  // second read before it is drawn.
                  error.getClass();
                  long errorSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                  ox2.e(
                     error,
                     null,
                     Color2.withAlpha(scheme.getOnBackground(), 0.6F),
                     errorSize,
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
                  boolean viewModelChanged = composer.changedInstance(viewModel);
                  Object retry = composer.rememberedValue();
                  if (viewModelChanged || retry == Composer.Companion.getEmpty()) {
                     // Wraps OnlineArtistViewModel.retry, which takes no arguments and returns
                     // void, as a Function0 for the retry button.
                     retry = new ViewModelAction2(0, viewModel, OnlineArtistViewModel.class, "retry", "retry()V", 0, (byte)19);
                     composer.updateRememberedValue(retry);
                  }

                  Streams.textButton("重试", (Function0)(kotlin.reflect.KFunction)retry, composer, 6);
                  composer.endReplaceGroup();
               } else if (((OnlineArtistState)artistState.getValue()).loading && ((OnlineArtistState)artistState.getValue()).artist != null) {
                  composer.startReplaceGroup(-2009038483);
                  Indicators.Spinner(
                     LayoutModifiers.squareSize(Modifier.Companion, 22.0F),
                     null,
                     0.0F,
                     0.0F,
                     composer,
                     6,
                     30
                  );
                  composer.endReplaceGroup();
               } else if (((OnlineArtistState)artistState.getValue()).artist != null && visibleSongs.isEmpty()) {
                  composer.startReplaceGroup(2144434672);
                  String emptyText = StringsKt.isBlank((String)filterResultState.getValue()) ? "暂无歌曲" : "已加载歌曲中没有匹配结果";
                  long emptySize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                  ox2.e(
                     emptyText,
                     null,
                     Color2.withAlpha(scheme.getOnBackground(), 0.45F),
                     emptySize,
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
                  composer.endReplaceGroup();
               } else if (((OnlineArtistState)artistState.getValue()).artist != null
                  && ((OnlineArtistState)artistState.getValue()).hasMore) {
                  composer.startReplaceGroup(-2009028928);
                  boolean viewModelChanged = composer.changedInstance(viewModel);
                  Object loadMore = composer.rememberedValue();
                  if (viewModelChanged || loadMore == Composer.Companion.getEmpty()) {
                     // ArtistViewModelAction tag 1 is the load-more action for the button.
                     loadMore = new ArtistViewModelAction(viewModel, (byte)1);
                     composer.updateRememberedValue(loadMore);
                  }

                  Streams.textButton("加载更多", (Function0)loadMore, composer, 6);
                  composer.endReplaceGroup();
               } else if (!((OnlineArtistState)artistState.getValue()).songs.isEmpty()) {
                  composer.startReplaceGroup(2144700311);
                  long doneSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                  ox2.e(
                     "已显示全部歌曲",
                     null,
                     Color2.withAlpha(scheme.getOnBackground(), 0.4F),
                     doneSize,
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
                     24582,
                     0,
                     262122
                  );
                  composer.endReplaceGroup();
               } else {
                  // Nothing applies, such as no artist and no error; an empty group keeps the
                  // replace group balanced.
                  composer.startReplaceGroup(2144796132);
                  composer.endReplaceGroup();
               }

               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 9:
            // Kind 9 renders the settings switches through renderControls, passing the raw
            // arguments through unchanged.
            return this.renderControls(p1, p2, p3);
         // Playback-history body, reached by kind 10 and by any other unlisted kind: a
         // pull-to-refresh box whose refresh is Logger3 tag 16 and whose content,
         // ComposeBlockLambda tag 1, receives the photo click state, the year State and the month.
         default: {
            PlaybackHistoryRepository dateSourceOption = (PlaybackHistoryRepository)this.model;
            MutableState onSourceSelected = (MutableState)this.pageState;
            State selectedYear = (State)this.state;
            YearMonth selectedMonth = (YearMonth)this.extra;
            MutableState pickPhotoAndAnalyzeClick = (MutableState)this.theme;
            PaddingValues insets = (PaddingValues)p1;
            Composer composer = (Composer)p2;
            int changed = (Integer)p3;
            insets.getClass();
            if ((changed & 6) == 0) {
               changed |= composer.changed(insets) ? 4 : 2;
            }

            if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
               // Only a change of repository instance rebuilds the refresh lambda; the selection
               // state passed with it is not part of the key.
               boolean sourceChanged = composer.changedInstance(dateSourceOption);
               Object refresh = composer.rememberedValue();
               if (sourceChanged || refresh == Composer.Companion.getEmpty()) {
                  // The null third argument and tag 16 go to Logger3 together with the repository
                  // and the selection state.
                  refresh = new Logger3(dateSourceOption, onSourceSelected, null, (byte)16);
                  composer.updateRememberedValue(refresh);
               }

               // Insets become padding on the box; the content lambda is created with the selected
               // month fixed at construction, so a new month needs a new instance of this object.
               PullRefresh.Box(
                  (Function1)refresh,
                  Paddings.padding(Modifier.Companion, insets),
                  (Function2)Composables.composableLambda(
                     -1276775616,
                     new ComposeBlockLambda(pickPhotoAndAnalyzeClick, selectedYear, selectedMonth, (byte)1),
                     composer
                  ),
                  composer,
                  384,
                  0
               );
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
