// Kept out of the build (S3 H2, lead rule 3): kinds of ListItemContent that nothing in the tree creates, moved verbatim,
// with the private invoke body only kind 9 called (renderFileEntry in the first commit). 9 is made only by
// StatefulLambdaUnreachedCases (a record); 3 by DispatchLambda (part 4, its ContentWrapper lines), 4 by nothing. Kind 6 stays (LayoutContentFunction creates it); kinds 1 and 2 are back in
// ListItemContent, and so are kinds 5 (StatefulLambdaUnreachedCases makes it too), 0 (the chart rows), 10 (pending scrape rows), 7 (review groups), 8 (review candidates) and the default (option rows). They need classes the tree lacks.
// Lines are exactly as ListItemContent.java had them; this file is a record and does not compile on its own.
// Line numbers in the block markers are those of the source file at the time of its move (moves ran one after another).
package unnamed;

final class ListItemContentUnreachedCases {
    // ---- private invoke body of kind 9 (ListItemContent.java lines 83-196, moved verbatim)
    /**
     * Kind 9 row: one scrape candidate, taken from items, together with its label, summary lines
     * and check warnings. A candidate whose label is null or blank takes up an empty group and
     * draws nothing.
     */
    private final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        Function1 onSelect = (Function1) this.context;
        TrackLabeler trackLabeler = (TrackLabeler) this.source;
        SelectionState selectionState = (SelectionState) this.extra;
        int dirty = intValue2;
        // The low bit pairs in changedArg carry what the caller already knows: bits 1-2 for the
        // scope, bits 4-5 for the index. Zero means unknown, so the composer is asked. For the
        // scope, 4 means changed and 2 means the same. For the index, 32 means changed and 16
        // means the same.
        if ((intValue2 & 6) == 0) {
            dirty |= !composer.changed(scope) ? 2 : 4;
        }
        if ((intValue2 & 48) == 0) {
            dirty |= composer.changed(intValue) ? 32 : 16;
        }
        // The row may be skipped only when (dirty & 147) is exactly 146, meaning scope is 2, index
        // is 16 and bit 128 is set. For example, 2|16|128 = 146 allows a skip, but any 4 or 32
        // gives a different value and forces the body to run.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            TrackMetadata trackMetadata = (TrackMetadata) this.items.get(intValue);
            // Every startReplaceGroup here is closed by the end(false) at the bottom. Keeping
            // starts and ends balanced keeps the slot table aligned across recompositions.
            composer.startReplaceGroup(-134093287);
            String label = trackLabeler.labelFor(trackMetadata);
            if (label == null || StringsKt.isBlank(label)) {
                // The blank branch still opens and closes its own group under a different key.
                // This keeps its slot layout apart from the filled branch when a label flips
                // between blank and non-blank.
                composer.startReplaceGroup(-133154391);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-134023135);
                // Selected only while no choice is locked and this row is the chosen index.
                boolean selected;
                // A per-labeler entry in selectedIndices takes precedence over currentIndex. A
                // locked selection turns the highlight off for every row.
                if (selectionState.lockedSelection(trackLabeler) == null) {
                    Integer selectedIndex = (Integer) selectionState.selectedIndices.get(trackLabeler);
                    selected = intValue == (selectedIndex != null ? selectedIndex.intValue() : selectionState.currentIndex);
                } else {
                    selected = false;
                }
                MatchResult match = SongMatcher.scoreCandidate(trackMetadata, ScrapeUtilsKt.toCoverModel(selectionState));
                String sourceText = TextComposable.sourceLabel(trackMetadata.origin.type);
                // Nulls are dropped first and then blank strings. For example, title "A", artist
                // null and album " " join to just "A".
                ArrayList names = ArrayListKt.listOfNotNull(new String[]{trackMetadata.title, trackMetadata.artist, trackMetadata.album});
                ArrayList nonBlankNames = new ArrayList<>();
                int size = names.size();
                int index = 0;
                while (index < size) {
                    Object name = names.get(index);
                    index++;
                    if (!StringsKt.isBlank((String) name)) {
                        nonBlankNames.add(name);
                    }
                }
                List summary = ListUtils.listOf(new String[]{sourceText, CollectionsKt.joinToString(nonBlankNames, " · ", "", "", -1, "...", null)});
                String version = trackMetadata.version;
                String versionText = null;
                // A blank version is treated as absent, so no version line is added with an empty
                // value.
                if (version != null) {
                    if (StringsKt.isBlank(version)) {
                        version = null;
                    }
                    if (version != null) {
                        versionText = "版本：".concat(version);
                    }
                }
                // Detail order is fixed: source label and names, then version, then duration, then
                // one check line per warning. All of these are joined with newlines below.
                ArrayList lines = CollectionsKt.plus(summary, ArrayListKt.listOfNotNull(new String[]{versionText, MediaHelper.formatDuration(trackMetadata.duration)}));
                ArrayList warnings = match.warnings;
                // Presized to the warning count, with 10 as the default when the size is unknown.
                ArrayList checks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(warnings, 10));
                int warningCount = warnings.size();
                int warningIndex = 0;
                while (warningIndex < warningCount) {
                    Object warning = warnings.get(warningIndex);
                    warningIndex++;
                    checks.add("请核对：" + (String) warning);
                }
                String details = CollectionsKt.joinToString(CollectionsKt.plus(lines, checks), "\n", "", "", -1, "...", null);
                ComposableLambda leading = ComposableLambdaHelper.composableLambda(206076724, new FlagLambda(selected), composer);
                // The click callback is rebuilt when onSelect changed or when the index changed.
                // For the index, if the caller's bits are not already the "same" value of 16, the
                // composer is asked. A caller bit value of 32 invalidates without asking.
                boolean invalid = composer.changed(onSelect) | ((dirty & 112 ^ 48) > 32 && composer.changed(intValue) || (dirty & 48) == 32);
                Object onClick = composer.rememberedValue();
                // The EMPTY sentinel marks a slot that has never been filled. On first composition
                // the callback is always created and stored.
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = new ClickAction(onSelect, intValue, (byte) 2);
                    composer.updateRememberedValue(onClick);
                }
                OptionRows.optionItem(null, label, null, details, null, leading, null, (Action) onClick, null, false, composer, 1572864, 0, 32181);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // ---- case 3 (ListItemContent.java lines 398-454, moved verbatim)
            case 3: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int intValue = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                OnlineArtistViewModel onlineArtistViewModel = (OnlineArtistViewModel) extra;
                StateHolder stateHolder = (StateHolder) source;
                int dirty = intValue2;
                if ((intValue2 & 6) == 0) {
                    dirty |= !composer.changed(scope) ? 2 : 4;
                }
                if ((intValue2 & 48) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    OnlineArtistRef onlineArtistRef = (OnlineArtistRef) items.get(intValue);
                    composer.startReplaceGroup(1770407213);
                    Modifier withTint = androidx.compose.ui.draw.ClipKt.clip(LayoutModifiers.fillWidth(alignment, 1.0f), Dimens.rounded(16.0f));
                    // The click callback depends on the state holder, the view model and the
                    // artist reference, and is rebuilt when any of them changes.
                    boolean invalid = composer.changed(stateHolder) | composer.changedInstance(onlineArtistViewModel) | composer.changedInstance(onlineArtistRef);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == dragModes) {
                        onClick = new SearchItemHandler(onlineArtistViewModel, onlineArtistRef, stateHolder, (byte) 2);
                        composer.updateRememberedValue(onClick);
                    }
                    // The clickable is applied before the 12dp padding, so the padding falls
                    // inside the tap area.
                    Modifier rowModifier = BundleCopier.paddingAll(LegacyPlatformTextInputServiceAdapter.clickable(withTint, false, null, null, null, (Action) onClick, 15), 12.0f);
                    MeasurePolicy rowPolicy = BoxLayouts.rowMeasurePolicy(colorRoleKey, Colors.centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = LayoutUtils.materializeModifier(composer, rowModifier);
                    ComposerTools.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSlots.set(CoverLayoutKeys.setMeasurePolicy, composer, rowPolicy);
                    ComposerSlots.set(CoverLayoutKeys.setResolvedLocals, composer, locals);
                    ComposerSlots.set(CoverLayoutKeys.setKeyHash, composer, Integer.valueOf(keyHash));
                    ComposerSlots.applyKeyHash(composer);
                    ComposerSlots.set(CoverLayoutKeys.setModifier, composer, modifier);
                    Streams.avatar(onlineArtistRef.avatarUrl, 48.0f, onlineArtistRef.name, composer, 48);
                    MathKt.spacer(composer, LayoutModifiers.width(alignment, 14.0f));
                    ox2.e(onlineArtistRef.name, new LayoutWeightElement(1.0f, true), 0L, SongItemHelper.sp(16), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262124);
                    fd2.a(AppIcons.chevronRight, null, LayoutModifiers.squareSize(alignment, 18.0f), Color2.withAlpha(((top.yukonga.miuix.kmp.theme.Colors) context).getPrimary(), 0.4f), composer, 432, 0);
                    // Closes the row node and then the replace group.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

    // ---- case 4 (ListItemContent.java lines 455-506, moved verbatim)
            case 4: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int intValue = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                ArrayList queue = (ArrayList) context;
                Function2 onPlay = (Function2) extra;
                int dirty = intValue2;
                if ((intValue2 & 6) == 0) {
                    dirty |= !composer.changed(scope) ? 2 : 4;
                }
                if ((intValue2 & 48) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    SongScanItem songScanItem = (SongScanItem) ((ArrayList) source).get(intValue);
                    composer.startReplaceGroup(-94750656);
                    String title = songScanItem.title;
                    List prefix = ListUtils.listOf("本地");
                    ArrayList parts = ArrayListKt.listOfNotNull(new String[]{songScanItem.artist, songScanItem.album});
                    ArrayList nonBlankParts = new ArrayList<>();
                    int size = parts.size();
                    int index = 0;
                    while (index < size) {
                        Object part = parts.get(index);
                        index++;
                        if (!StringsKt.isBlank((String) part)) {
                            nonBlankParts.add(part);
                        }
                    }
                    // The subtitle always starts with the fixed local prefix. For example, the
                    // prefix with artist "B" and a blank album gives "<prefix> · B".
                    String subtitle = CollectionsKt.joinToString(CollectionsKt.plus(prefix, nonBlankParts), " · ", "", "", -1, "...", null);
                    String coverUri = songScanItem.coverUri;
                    String artworkUri = ListUtils.artworkUri(songScanItem);
                    // The position label is derived from this song's id looked up in items, which
                    // for kind 4 is a separate list from the rows in source.
                    String positionLabel = MusicUtils.positionLabel(ListUtils.listOf(songScanItem.id), items);
                    boolean favorite = ((FavoriteChecker) composer.consume(AppLocals.LocalFavorites)).isFavorite(songScanItem);
                    boolean invalid = composer.changed(onPlay) | composer.changedInstance(songScanItem) | composer.changedInstance(queue);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == dragModes) {
                        onClick = new SearchItemHandler(onPlay, songScanItem, queue, (byte) 3);
                        composer.updateRememberedValue(onClick);
                    }
                    ListUtilsSongRow.localSongRow(title, subtitle, "", coverUri, true, favorite, artworkUri, positionLabel, songScanItem, null, false, (Action) onClick, composer, 24960, 1536);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

    // ---- case 9 (ListItemContent.java lines 778-779, moved verbatim; case 10 is back)
            case 9:
                return invoke(scopeArg, indexArg, composerArg, changedArg);

        }
        return null;
    }
}
