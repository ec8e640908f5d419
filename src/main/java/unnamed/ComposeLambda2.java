/*
 * Renders one of four Compose bodies, chosen by kind, from eight captured values plus the scope,
 * composer and change flags passed to invoke. Kind 0 builds a scrolling column of three headed
 * banners. Kind 1 builds a lazy list whose content lambda is remembered. Kind 2 shows a panel
 * whose visibility follows a State, and every other kind builds a playlist picker inside a
 * ColumnScope. Every branch follows the same pattern: compute change bits, ask the composer
 * whether to execute, remember callbacks against the Empty sentinel, emit nodes in a fixed order,
 * and return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import com.alvetra.player.feature.sources.LxScriptsViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.SpacerKt;

/**
 * The meaning of captured1 to captured8 depends on kind, and each branch casts them to its own
 * types, so a capture list that does not match its kind fails with ClassCastException.
 */
public final class ComposeLambda2 implements ThreeArgFunction {

   public final Object captured1;
   public final Object captured2;
   public final Object captured3;
   public final Object captured4;
   public final Object captured5;
   public final Object captured6;
   public final Object captured7;
   public final Object captured8;
   public final byte kind;

   public ComposeLambda2(
      Object captured1, Object captured2, Object captured3, Object captured4, Object captured5, Object captured6, Object captured7, Object captured8, byte kind
   ) {
      this.kind = kind;
      this.captured1 = captured1;
      this.captured2 = captured2;
      this.captured3 = captured3;
      this.captured4 = captured4;
      this.captured5 = captured5;
      this.captured6 = captured6;
      this.captured7 = captured7;
      this.captured8 = captured8;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      // Kinds 0, 1 and 2 have their own cases; every other value runs the playlist-picker body in
      // default.
      switch (this.kind) {
         case 0: {
            Function0 myMusicFirst = (Function0)this.captured1;
            Function0 myMusicSecond = (Function0)this.captured2;
            Function0 myMusicThird = (Function0)this.captured3;
            Function0 managementFirst = (Function0)this.captured4;
            Function0 managementSecond = (Function0)this.captured5;
            Function0 managementThird = (Function0)this.captured6;
            Function0 appFirst = (Function0)this.captured7;
            Function0 appSecond = (Function0)this.captured8;
            PaddingValues padding = (PaddingValues)scopeArg;
            Composer composer = (Composer)composerArg;
            int flags = (Integer)flagsArg;
            // Bits 1 and 2 (mask 6) record whether padding changed. When the caller left them 0,
            // the composer is asked, and the result is 4 for changed or 2 for unchanged.
            if ((flags & 6) == 0) {
               flags |= composer.changed(padding) ? 4 : 2;
            }

            // Skipping is possible only when flags & 19 equals 18, meaning bit 16 is set, padding
            // is marked unchanged (2) and the force bit 1 is clear. For example, 18 may skip,
            // while 20 (padding changed) or 19 (forced) must run; the force bit is also passed on.
            if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
               // The column fills the space, scrolls with a remembered scroll state and applies
               // the scaffold padding, then padSides adds 8 with the flag value 13.
               Modifier modifier = BundleCopier.padSides(
                  BundleCopier.withPadding(Streams.scrolling(LayoutModifiers.fillAll, Streams.rememberScroll(composer), true), padding),
                  0.0F,
                  8.0F,
                  0.0F,
                  0.0F,
                  13
               );
               // The node is emitted by hand, and these steps must keep their order: read key hash
               // and locals, start the node, create or reuse it, set policy, locals, key hash and
               // modifier, emit children, then endNode.
               MeasurePolicy policy = ColumnPolicies.create(Arrangement.INSTANCE.getTop(), db2.x, composer, 0);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = LayoutUtils.materialize(composer, modifier);
               composer.startReusableNode();
               // Inserting means this slot has no node yet (first composition), so a new one is
               // created; on recomposition the existing node is reused.
               if (composer.getInserting()) {
                  composer.createNode(NodeFactories.layoutNode);
               } else {
                  composer.useNode();
               }

               ComposerSlots.set(ai5.t, composer, policy);
               ComposerSlots.set(ai5.s, composer, locals);
               ComposerSlots.set(ai5.u, composer, (Integer)keyHash);
               // The key hash is committed before the materialized modifier is set, matching the
               // slot order used for every node in this class.
               ComposerSlots.commitKeyHash(composer);
               ComposerSlots.set(ai5.r, composer, materialized);
               // Each section is a header followed by a SummaryBanner whose content is a
               // composable lambda wrapped under a fixed integer key. The first two banners wrap
               // SectionItems with three callbacks each; the third wraps SwitchingComposable with
               // two.
               UiBlocks.header("\u6211\u7684\u97f3\u4e50", composer, 6);
               ProfileNavUtils.SummaryBanner(
                  BundleCopier.padAxes(Modifier.Companion, 12.0F, 0.0F, 2),
                  ComposableLambdaHelper.wrap(-447935683, new SectionItems(myMusicFirst, myMusicSecond, myMusicThird, (byte)0), composer),
                  composer,
                  24582,
                  14
               );
               UiBlocks.header("\u97f3\u4e50\u7ba1\u7406", composer, 6);
               ProfileNavUtils.SummaryBanner(
                  BundleCopier.padAxes(Modifier.Companion, 12.0F, 0.0F, 2),
                  ComposableLambdaHelper.wrap(-1057023258, new SectionItems(managementFirst, managementSecond, managementThird, (byte)1), composer),
                  composer,
                  24582,
                  14
               );
               UiBlocks.header("\u5e94\u7528", composer, 6);
               ProfileNavUtils.SummaryBanner(
                  BundleCopier.padAxes(Modifier.Companion, 12.0F, 0.0F, 2),
                  ComposableLambdaHelper.wrap(-398640379, new SwitchingComposable(appFirst, appSecond, (byte)13), composer),
                  composer,
                  24582,
                  14
               );
               // The bottom spacer's height is 16 plus the Dp value read from the
               // MotionSpecs.defaultSpring composition local.
               SpacerKt.Spacer(LayoutModifiers.height(
                     Modifier.Companion,
                     16.0F + ((Dp)composer.consume(MotionSpecs.defaultSpring)).getValue()
                  ), composer, 0);
               // Closes the column node opened above; leaving it out would unbalance the
               // composer's node stack.
               composer.endNode();
            } else {
               // On skip, the column and banners emitted earlier stay as they were.
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            ListController controller = (ListController)this.captured1;
            top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors)this.captured2;
            List entries = (List)this.captured3;
            List extraEntries = (List)this.captured4;
            ArrayList selectedEntries = (ArrayList)this.captured5;
            List pinnedEntries = (List)this.captured6;
            Function1 onFirstAction = (Function1)this.captured7;
            Function2 onSecondAction = (Function2)this.captured8;
            PaddingValues padding = (PaddingValues)scopeArg;
            Composer composer = (Composer)composerArg;
            int flags = (Integer)flagsArg;
            if ((flags & 6) == 0) {
               flags |= composer.changed(padding) ? 4 : 2;
            }

            if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
               // Fills the space inside the scaffold padding. The list's content padding is built
               // from 12, 12 and 16 plus the composition-local Dp.
               Modifier modifier = BundleCopier.withPadding(LayoutModifiers.fillAll, padding);
               float unusedSpacing = Dimens.compactPadding;
               PaddingValues contentPadding = BundleCopier.padding(
                  12.0F, 12.0F, 16.0F + ((Dp)composer.consume(MotionSpecs.defaultSpring)).getValue(), 2
               );
               // Items are spaced 2 apart.
               Arrangement.HorizontalOrVertical arrangement = Spacings.spacedBy(2.0F);
               // The checks are joined with non-short-circuit |, so every changed() call runs on
               // each pass and the composer's reads stay in the same order. Any single change
               // rebuilds the content.
               boolean changed = composer.changedInstance(controller)
                  | composer.changed(colors)
                  | composer.changedInstance(entries)
                  | composer.changedInstance(extraEntries)
                  | composer.changedInstance(selectedEntries)
                  | composer.changedInstance(pinnedEntries)
                  | composer.changed(onFirstAction)
                  | composer.changed(onSecondAction);
               Object content = composer.rememberedValue();
               // The Empty sentinel means nothing has been remembered at this slot yet, so the
               // first composition always builds the content.
               if (changed || content == Composer.Companion.getEmpty()) {
                  LibraryListContent created = new LibraryListContent(
                     entries, selectedEntries, controller, colors, extraEntries, pinnedEntries, onFirstAction, onSecondAction
                  );
                  composer.updateRememberedValue(created);
                  content = created;
               }

               // The remembered LibraryListContent is passed as the item-building lambda, so
               // passes whose inputs have not changed hand LazyColumn the same instance.
               LazyDslKt.LazyColumn(modifier, null, contentPadding, false, arrangement, null, null, false, null, (Function1)content, composer, 0, 490);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            LxScriptsViewModel model = (LxScriptsViewModel)this.captured1;
            State visibleState = (State)this.captured2;
            MutableState importState = (MutableState)this.captured3;
            List scripts = (List)this.captured4;
            MutableState selectionState = (MutableState)this.captured5;
            String label = (String)this.captured6;
            MutableState editingState = (MutableState)this.captured7;
            MutableState confirmState = (MutableState)this.captured8;
            PaddingValues padding = (PaddingValues)scopeArg;
            Composer composer = (Composer)composerArg;
            int flags = (Integer)flagsArg;
            if ((flags & 6) == 0) {
               flags |= composer.changed(padding) ? 4 : 2;
            }

            if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
               // Reading the value here makes this body recompose when the visibility changes.
               boolean shown = (Boolean)visibleState.getValue();
               // The dismiss callback captures the model and visibleState, so it is rebuilt only
               // when either of them changes identity or value.
               boolean changed = composer.changed(visibleState) | composer.changedInstance(model);
               Object onDismiss = composer.rememberedValue();
               if (changed || onDismiss == Composer.Companion.getEmpty()) {
                  onDismiss = new TaskDispatcher2(model, visibleState, (byte)10);
                  composer.updateRememberedValue(onDismiss);
               }

               // Receives the visibility, the dismiss callback, the padded modifier, and a wrapped
               // ScriptsPanel that gets all eight captured values.
               y97.e(
                  shown,
                  (Function0)onDismiss,
                  BundleCopier.withPadding(Modifier.Companion, padding),
                  ComposableLambdaHelper.wrap(
                     -1064358372,
                     new ScriptsPanel(model, importState, scripts, selectionState, label, editingState, visibleState, confirmState),
                     composer
                  ),
                  composer,
                  3072
               );
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            MutableState creatingState = (MutableState)this.captured1;
            MutableState nameState = (MutableState)this.captured2;
            MutableState errorState = (MutableState)this.captured3;
            State busyState = (MutableState)this.captured4;
            MutableState queryState = (MutableState)this.captured5;
            State playlistsState = (MutableState)this.captured6;
            Set containingIds = (Set)this.captured7;
            MutableState selectedIdsState = (MutableState)this.captured8;
            // Unlike the other kinds, the first argument is a ColumnScope rather than padding, and
            // no change bits are computed for it.
            ColumnScope scope = (ColumnScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int flags = (Integer)flagsArg;
            // Mask 17 checks only bit 16 and the force bit: flags 16 may skip, while 17 must run.
            if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
               State messageState;
               // creatingState switches between two modes: naming a new playlist, or searching and
               // ticking existing ones. Each mode uses its own replace-group key so their slots
               // are kept apart.
               if ((Boolean)creatingState.getValue()) {
                  composer.startReplaceGroup(-70812491);
                  String name = (String)nameState.getValue();
                  Object onNameChange = composer.rememberedValue();
                  // These callbacks capture only MutableState holders, so they are remembered once
                  // with no change keys.
                  if (onNameChange == Composer.Companion.getEmpty()) {
                     onNameChange = new PairedStateSetter(nameState, errorState, (byte)5);
                     composer.updateRememberedValue(onNameChange);
                  }

                  // The field gets the negation of busyState, the same value the back button
                  // receives below, so both follow the busy flag together.
                  x03.c(
                     name,
                     (Function1)onNameChange,
                     null,
                     "\u6b4c\u5355\u540d\u79f0",
                     true,
                     0,
                     0,
                     !(Boolean)busyState.getValue(),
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
                  Object onBack = composer.rememberedValue();
                  if (onBack == Composer.Companion.getEmpty()) {
                     // Variant 29 of StateToggle on creatingState is the back action; the create
                     // button below uses variant 28 on the same state.
                     onBack = new StateToggle(creatingState, (byte)29);
                     composer.updateRememberedValue(onBack);
                  }

                  StateFactory.button(
                     "\u8fd4\u56de\u9009\u62e9\u5df2\u6709\u6b4c\u5355", (Function0)onBack, null, false, !(Boolean)busyState.getValue(), null, composer, 54, 44
                  );
                  composer.endReplaceGroup();
                  // Both modes report through errorState.
                  messageState = errorState;
               } else {
                  composer.startReplaceGroup(-70525772);
                  String query = (String)queryState.getValue();
                  Object onQueryChange = composer.rememberedValue();
                  if (onQueryChange == Composer.Companion.getEmpty()) {
                     // The query callback is remembered once, like the name callback, because it
                     // only captures queryState.
                     onQueryChange = new TextStateSetter(queryState, (byte)10);
                     composer.updateRememberedValue(onQueryChange);
                  }

                  x03.c(
                     query,
                     (Function1)onQueryChange,
                     null,
                     "\u641c\u7d22\u6211\u7684\u6b4c\u5355",
                     true,
                     0,
                     0,
                     false,
                     false,
                     null,
                     null,
                     null,
                     null,
                     composer,
                     27696,
                     0,
                     8164
                  );
                  // The three placeholder texts exclude each other. A null list shows the loading
                  // text, an empty list shows the empty text, and a non-empty list with no matches
                  // shows the no-match text further down.
                  List playlists = (List)playlistsState.getValue();
                  List emptyList = EmptyList.INSTANCE;
                  if (playlists == null) {
                     composer.startReplaceGroup(-1110651564);
                     ox2.e(
                        "\u6b63\u5728\u52a0\u8f7d\u6b4c\u5355\u2026", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142
                     );
                     composer.endReplaceGroup();
                  } else {
                     List current = (List)playlistsState.getValue();
                     // The list is read again here, and null is treated as empty.
                     if ((current == null ? emptyList : current).isEmpty()) {
                        composer.startReplaceGroup(-1110649379);
                        ox2.e(
                           "\u8fd8\u6ca1\u6709\u81ea\u5efa\u6b4c\u5355\uff0c\u53ef\u4ee5\u5728\u4e0b\u65b9\u65b0\u5efa\u3002",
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
                     } else {
                        // An empty group keeps the replace-group start and end calls paired when
                        // no placeholder is shown.
                        composer.startReplaceGroup(-70369315);
                     }

                     composer.endReplaceGroup();
                  }

                  List loaded = (List)playlistsState.getValue();
                  // Before the list loads, source is empty, so no rows are drawn.
                  List source = loaded != null ? loaded : emptyList;
                  ArrayList matches = new ArrayList<>();
                  for (Object candidatePlaylist : source) {
                     // Checks whether the trimmed query appears in the name, ignoring case. A
                     // blank query trims to an empty string, which every name contains, so all
                     // playlists match; for example, query " Rock " matches the name "My rock
                     // mix".
                     if (StringsKt.contains(((UserPlaylist)candidatePlaylist).name, StringsKt.trim((String)queryState.getValue()).toString(), true)) {
                        matches.add(candidatePlaylist);
                     }
                  }

                  messageState = errorState;
                  Collection loadedAgain = (List)playlistsState.getValue();
                  // Shown only when the list is loaded and non-empty but the filter removed every
                  // entry, for example 5 playlists and a query matching none.
                  if (loadedAgain != null && !loadedAgain.isEmpty() && matches.isEmpty()) {
                     composer.startReplaceGroup(-1110642924);
                     ox2.e(
                        "\u6ca1\u6709\u5339\u914d\u7684\u6b4c\u5355",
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
                  } else {
                     composer.startReplaceGroup(-70177859);
                  }

                  composer.endReplaceGroup();
                  // A full-width column holds one row per match and uses the same node sequence as
                  // the column in kind 0, with SaltedText.updateKeyHash doing the key-hash step.
                  Modifier listModifier = LayoutModifiers.fillWidth(Modifier.Companion, 1.0F);
                  MeasurePolicy listPolicy = ColumnPolicies.create(Arrangement.INSTANCE.getTop(), db2.x, composer, 0);
                  int listKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                  Modifier listMaterialized = LayoutUtils.materialize(composer, listModifier);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(NodeFactories.layoutNode);
                  } else {
                     composer.useNode();
                  }

                  ComposerSlots.set(ai5.t, composer, listPolicy);
                  ComposerSlots.set(ai5.s, composer, listLocals);
                  SaltedText.updateKeyHash(listKeyHash, composer, ai5.u, composer);
                  ComposerSlots.set(ai5.r, composer, listMaterialized);
                  // Rows sit in one replace group without per-playlist keys, so they are matched
                  // by position. Each row's callbacks are keyed on the playlist instance, so they
                  // are rebuilt when filtering shifts a different playlist into that position.
                  composer.startReplaceGroup(443951093);
                  int size = matches.size();
                  int i = 0;
                  while (i < size) {
                     Object entry = matches.get(i);
                     i++;
                     UserPlaylist playlist = (UserPlaylist)entry;
                     String playlistId = playlist.id;
                     List tracks = playlist.tracks;
                     // A playlist already in containingIds is shown checked and cannot be clicked
                     // or toggled.
                     boolean contains = containingIds.contains(playlistId);
                     Modifier rowBase = LayoutModifiers.fillWidth(Modifier.Companion, 1.0F);
                     // A row is clickable only if the playlist is not in containingIds and
                     // busyState is false.
                     boolean rowEnabled = !contains && !(Boolean)busyState.getValue();
                     boolean rowChanged = composer.changed(selectedIdsState) | composer.changedInstance(playlist);
                     Object onRowClick = composer.rememberedValue();
                     if (rowChanged || onRowClick == Composer.Companion.getEmpty()) {
                        // Variant 0 is the row-click callback and variant 1 the check-control
                        // callback; both are built from this playlist and selectedIdsState.
                        onRowClick = new PlaylistToggle(playlist, selectedIdsState, (byte)0);
                        composer.updateRememberedValue(onRowClick);
                     }

                     Modifier rowModifier = BundleCopier.padAxes(
                        Clickables.clickable(rowBase, rowEnabled, null, null, null, (Function0)onRowClick, 14), 0.0F, 10.0F, 1
                     );
                     // The horizontal row holds the cover, a weighted text column and the check
                     // control, in that order.
                     MeasurePolicy rowPolicy = RowLayouts.rowPolicy(Arrangement.INSTANCE.getStart(), db2.v, composer, 48);
                     int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                     CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                     Modifier rowMaterialized = LayoutUtils.materialize(composer, rowModifier);
                     composer.startReusableNode();
                     if (composer.getInserting()) {
                        composer.createNode(NodeFactories.layoutNode);
                     } else {
                        composer.useNode();
                     }

                     ComposerSlots.set(ai5.t, composer, rowPolicy);
                     ComposerSlots.set(ai5.s, composer, rowLocals);
                     SaltedText.updateKeyHash(rowKeyHash, composer, ai5.u, composer);
                     ComposerSlots.set(ai5.r, composer, rowMaterialized);
                     // cover of the first track that has a non-blank one
                     Iterator iterator = tracks.iterator();
                     String coverUrl;
                     Object track;
                     String candidate;
                     // coverUrl is reset to null on each pass, so it stays null when tracks is
                     // empty or no cover qualifies. The loop stops at the first track whose
                     // coverUri is non-null and not blank; for example, covers [null, "  ",
                     // "a.jpg"] stop at the third track.
                     do {
                        boolean hasNext = iterator.hasNext();
                        coverUrl = null;
                        if (!hasNext) {
                           track = null;
                           break;
                        }

                        track = iterator.next();
                        candidate = ((DownloadTrack)track).coverUri;
                     } while (candidate == null || StringsKt.isBlank(candidate));

                     DownloadTrack coverTrack = (DownloadTrack)track;
                     if (coverTrack != null) {
                        coverUrl = coverTrack.coverUri;
                     }

                     AppHelpersKt.IconLabelRow(coverUrl, null, 44.0F, null, null, null, composer, 384, 58);
                     // Weight 1 with fill gives the text column the width left between the cover
                     // and the check control.
                     Modifier textModifier = BundleCopier.padAxes(new LayoutWeightElement(1.0F, true), 12.0F, 0.0F, 2);
                     MeasurePolicy textPolicy = ColumnPolicies.create(Arrangement.INSTANCE.getTop(), db2.x, composer, 0);
                     int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                     CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                     Modifier textMaterialized = LayoutUtils.materialize(composer, textModifier);
                     composer.startReusableNode();
                     if (composer.getInserting()) {
                        composer.createNode(NodeFactories.layoutNode);
                     } else {
                        composer.useNode();
                     }

                     ComposerSlots.set(ai5.t, composer, textPolicy);
                     ComposerSlots.set(ai5.s, composer, textLocals);
                     SaltedText.updateKeyHash(textKeyHash, composer, ai5.u, composer);
                     ComposerSlots.set(ai5.r, composer, textMaterialized);
                     ox2.e(playlist.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                     // The second line shows the already-added text when contains is true.
                     // Otherwise SaltedText.withCount builds it from the track count, so 12 tracks
                     // passes 12 with the unit string. It is drawn in the theme's secondary
                     // on-surface color.
                     ox2.e(
                        contains ? "\u5df2\u6dfb\u52a0" : SaltedText.withCount(" \u9996", tracks.size()),
                        null,
                        ((top.yukonga.miuix.kmp.theme.Colors)composer.consume(top.yukonga.miuix.kmp.theme.MiuixLocals.colors)).getOnSurfaceSecondary(),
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
                     // Ends the text column; the check control is then added to the row.
                     composer.endNode();
                     // The control is checked when the playlist is already in containingIds or its
                     // id is in the current selection.
                     boolean checked = contains || ((Set)selectedIdsState.getValue()).contains(playlist.id);
                     boolean checkEnabled = !contains && !(Boolean)busyState.getValue();
                     boolean checkChanged = composer.changed(selectedIdsState) | composer.changedInstance(playlist);
                     Object onCheck = composer.rememberedValue();
                     if (checkChanged || onCheck == Composer.Companion.getEmpty()) {
                        onCheck = new PlaylistToggle(playlist, selectedIdsState, (byte)1);
                        composer.updateRememberedValue(onCheck);
                     }

                     MediaHelper.ProgressIndicator(checked, (Function0)onCheck, null, checkEnabled, 0L, composer, 0, 20);
                     // Ends the row node.
                     composer.endNode();
                  }

                  // Closes the rows' replace group, then the list column.
                  composer.endReplaceGroup();
                  composer.endNode();
                  SpacerKt.Spacer(LayoutModifiers.height(Modifier.Companion, 12.0F), composer, 0);
                  Object onCreate = composer.rememberedValue();
                  if (onCreate == Composer.Companion.getEmpty()) {
                     onCreate = new StateToggle(creatingState, (byte)28);
                     composer.updateRememberedValue(onCreate);
                  }

                  // Switches to naming mode. The button is passed true only once playlists have
                  // loaded and nothing is busy, and it takes full width with the music icon.
                  StateFactory.button(
                     "\u65b0\u5efa\u6b4c\u5355\u5e76\u52a0\u5165",
                     (Function0)onCreate,
                     LayoutModifiers.fillWidth(Modifier.Companion, 1.0F),
                     false,
                     (List)playlistsState.getValue() != null && !(Boolean)busyState.getValue(),
                     AppIcons.musicIcon,
                     composer,
                     438,
                     8
                  );
                  composer.endReplaceGroup();
               }

               // Whichever mode ran, a non-null message is shown in the theme's error color. The
               // two branches use adjacent group keys so the slot layout differs between them.
               String message = (String)messageState.getValue();
               if (message == null) {
                  composer.startReplaceGroup(-68711994);
               } else {
                  composer.startReplaceGroup(-68711993);
                  ox2.e(
                     message, null, ((top.yukonga.miuix.kmp.theme.Colors)composer.consume(top.yukonga.miuix.kmp.theme.MiuixLocals.colors)).getError(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138
                  );
               }

               composer.endReplaceGroup();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
