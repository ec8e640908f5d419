// Kept out of the build (S3 H2, lead rule 3): kinds 3 and 4 of ListItemContent, moved verbatim. Kind 3 (the performer
// picker's artist rows) is made by DispatchLambda 12 (part 4); its click, SearchItemHandler tag 2 (OnlineArtistViewModel,
// the artist, the picker's state), is named by no other line, and the view model has no member that switches the page to
// another artist. Kind 4 (local song rows) is made by nothing; its row ListUtilsSongRow.localSongRow and its click
// SearchItemHandler tag 3 (a play callback of two arguments, the song, the queue) are named nowhere else. Every other
// kind is back in ListItemContent.
// Lines are exactly as ListItemContent.java had them; this file is a record and does not compile on its own.
// Line numbers in the block markers are those of the source file at the time of its move (moves ran one after another).
package unnamed;

final class ListItemContentUnreachedCases {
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

        }
        return null;
    }
}
