package unnamed;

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
    * Cases 0–9 are handled explicitly. Case 9 goes to renderControls, and 10 or any other value
    * uses the default branch.
    */
   public final byte kind;
   public final Object theme;
   public final Object model;
   public final Object extra;
   public final Object pageState;
   public final Object state;

   // moved verbatim to HomeScreenContent2UnreachedCases (kind 6 ctor, no creator)

   /**
    * The caller supplies kind. The branches that cast extra to Clock are 0, 1 and 5.
    */
   public HomeScreenContent2(Object model, Function0 extra, Object theme, Object state, Object pageState, byte kind) {
      this.kind = kind;
      this.model = model;
      this.extra = extra;
      this.theme = theme;
      this.state = state;
      this.pageState = pageState;
   }

   // moved verbatim to HomeScreenContent2UnreachedCases (kind 10 ctor, no creator)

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

   // moved verbatim to HomeScreenContent2UnreachedCases (kind 8 ctor, no creator)

   // moved verbatim to HomeScreenContent2UnreachedCases (kind 7 ctor, no creator)

   /**
    * Builds kind 2, the playlist import fields. model may be null, which selects the link field.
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
    * Draws the three lyric and colour switches, with the desktop lyrics lock between the second
    * and third. It expects model, extra, state, theme and pageState as scope, prefs and three
    * boolean holders.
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
      settingsGroup.getClass();
      // This receiver gets no per-argument change check. So only (changed & 17) == 16, meaning bit
      // 16 set and bit 0 clear, lets the rows be skipped.
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         PlayerSettingRows.groupRowA(composer, 0);
         PlayerSettingRows.groupRowB(composer, 0);
         boolean displayModeValue = (Boolean)displayMode.getValue();
         // Each switch action is cached and rebuilt only when scope or prefs changes by instance
         // or the slot is still EMPTY. The byte tag is what distinguishes the three actions.
         boolean firstChanged = composer.changedInstance(scope) | composer.changedInstance(prefs);
         Object firstAction = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (firstChanged || firstAction == empty) {
            firstAction = new SettingToggleAction(scope, prefs, (byte)8);
            composer.updateRememberedValue(firstAction);
         }

         SettingRows.switchRow(displayModeValue, (Function1)firstAction, "播放控件歌词", null, false, composer, 384, 16376);
         boolean flipValue = (Boolean)flipEnabled.getValue();
         boolean secondChanged = composer.changedInstance(scope) | composer.changedInstance(prefs);
         Object secondAction = composer.rememberedValue();
         if (secondChanged || secondAction == empty) {
            secondAction = new SettingToggleAction(scope, prefs, (byte)9);
            composer.updateRememberedValue(secondAction);
         }

         SettingRows.switchRow(flipValue, (Function1)secondAction, "通知栏歌词", null, false, composer, 384, 16376);
         PlayerSettingRows.desktopLyricsSwitch(composer, 0);
         AppHelpersKt.DesktopLyricsLockSwitch(composer, 0);
         boolean ndValue = (Boolean)ndEnabled.getValue();
         boolean thirdChanged = composer.changedInstance(scope) | composer.changedInstance(prefs);
         Object thirdAction = composer.rememberedValue();
         if (thirdChanged || thirdAction == empty) {
            thirdAction = new SettingToggleAction(scope, prefs, (byte)10);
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
         // Nothing changed, so the previously emitted rows are kept as they are.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      // Dispatch on kind. Each branch casts the five fields to its own types, so a field set by a
      // constructor meant for a different kind throws ClassCastException here, not at
      // construction. Any kind other than 0–9 falls through to the default branch, which expects
      // the kind-10 layout.
      switch (this.kind) {
         // moved verbatim to HomeScreenContent2UnreachedCases (case 0, no creator)
         // moved verbatim to HomeScreenContent2UnreachedCases (case 1, no creator)
         case 2: {
            PlaylistResult playlistData = (PlaylistResult)this.model;
            MutableState importProgress = (MutableState)this.pageState;
            State importPlaylist = (MutableState)this.extra;
            MutableState playlistInputValue = (MutableState)this.theme;
            MutableState phoneTitleInputValue = (MutableState)this.state;
            androidx.compose.foundation.layout.ColumnScope column = (androidx.compose.foundation.layout.ColumnScope)p1;
            Composer composer = (Composer)p2;
            int changed = (Integer)p3;
            column.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               // With no playlist result, the user edits the link field. Once a result exists, the
               // user edits the title field instead. Each branch uses its own replace-group key.
               if (playlistData == null) {
                  composer.startReplaceGroup(-1699300824);
                  String linkValue = (String)importProgress.getValue();
                  // Both fields are disabled while importPlaylist holds true.
                  boolean linkEnabled = !(Boolean)importPlaylist.getValue();
                  Object linkAction = composer.rememberedValue();
                  if (linkAction == Composer.Companion.getEmpty()) {
                     linkAction = new InputLambda(importProgress, playlistInputValue, (byte)1);
                     composer.updateRememberedValue(linkAction);
                  }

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
                     titleAction = new InputLambda(phoneTitleInputValue, playlistInputValue, (byte)2);
                     composer.updateRememberedValue(titleAction);
                  }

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

               String message = (String)playlistInputValue.getValue();
               // A null message still opens a replace group, with a key one lower than the text
               // branch, so the end(false) below always has a group to close.
               if (message == null) {
                  composer.startReplaceGroup(-1699054282);
               } else {
                  composer.startReplaceGroup(-1699054281);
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
               // The refresh lambda captures both the click callback and the view model, so a
               // change to either one rebuilds it.
               boolean inputsChanged = composer.changedInstance(onArtistClick) | composer.changedInstance(viewModel);
               Object refresh = composer.rememberedValue();
               if (inputsChanged || refresh == Composer.Companion.getEmpty()) {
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
               // Same pattern as the artist list. The byte tag 4 selects the album variant of
               // CardsLambda.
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
         // moved verbatim to HomeScreenContent2UnreachedCases (case 5, no creator)
         // moved verbatim to HomeScreenContent2UnreachedCases (case 6, no creator)
         // moved verbatim to HomeScreenContent2UnreachedCases (case 7, no creator)
         // moved verbatim to HomeScreenContent2UnreachedCases (case 8, no creator)
         case 9:
            // Kind 9 is in a separate method. It takes the same three arguments and returns the
            // same Unit value.
            return this.renderControls(p1, p2, p3);
         // moved verbatim to HomeScreenContent2UnreachedCases (default (kind 10), no creator)
         default:
            throw new IllegalStateException("HomeScreenContent2 kind " + this.kind + " is not in the build");
      }
   }
}
