// Kept out of the build: the default branch of SearchResultRenderer (a scrape-candidate row), moved verbatim; case 0 is
// back. Nothing creates the default; it needs ScrapeItem, CandidateHeaderRow, FieldComparison, ScrapeLambdas, ItemContentFactory.
// Lines are exactly as SearchResultRenderer.java had them; this file is a record and does not compile on its own.
// Line numbers in the block markers are those of the source file at the time of its move (moves ran one after another).
package unnamed;

final class SearchResultRendererUnreachedCases {
    Object invoke(byte kind, Object p0, Object p1, Object p2, Object p3) {
        switch (kind) {
    // ---- default branch (SearchResultRenderer.java lines 86-188, moved verbatim)
            default:
                // Scrape candidate row: compares current tags with the matched ones.
                LazyItemScope itemScope2 = (LazyItemScope) scopeArg;
                int index2 = ((Number) indexArg).intValue();
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Function1 onToggle = (Function1) secondValue;
                ScrapeViewModel scrapeViewModel = (ScrapeViewModel) firstValue;
                int dirty2 = (changed2 & 6) == 0 ? (!composer2.changed(itemScope2) ? 2 : 4) | changed2 : changed2;
                if ((changed2 & 48) == 0) {
                    dirty2 |= composer2.changed(index2) ? 32 : 16;
                }
                if (composer2.shouldExecute((dirty2 & 147) != 146, dirty2 & 1)) {
                    ScrapeItem item = (ScrapeItem) list.get(index2);
                    composer2.startReplaceGroup(1768435862);
                    Set selectedFields = item.selectedFields;
                    String coverUrl = item.coverUrl;
                    String album = item.album;
                    String artist = item.artist;
                    // Subtitle drops null and blank parts: artist "A" with album "B" gives "A ·
                    // B"; artist "A" with a null or blank album gives "A".
                    ArrayList parts = new ArrayList(kotlin.collections.ArraysKt.filterNotNull(new String[]{artist, album}));
                    final ArrayList arrayList = new ArrayList();
                    Iterator it = parts.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (!StringsKt.isBlank((String) next)) {
                            arrayList.add(next);
                        }
                    }
                    String subtitle = CollectionsKt.joinToString(arrayList, " · ", "", "", -1, "...", null);
                    // The matched cover takes precedence; the existing cover is used only when no
                    // match cover exists.
                    String cover = item.matchedCoverUrl == null ? coverUrl : item.matchedCoverUrl;
                    String confidence = item.confidence;
                    // Any confidence other than the three known values, or null, yields no label.
                    String confidenceLabel = confidence != null
                            ? confidence.equals("HIGH") ? "匹配度高" : confidence.equals("MEDIUM") ? "建议核对" : confidence.equals("LOW") ? "请仔细核对" : null
                            : null;
                    CandidateHeaderRow candidateHeaderRow = new CandidateHeaderRow(16, item.id, item.displayName, subtitle, cover, confidenceLabel);
                    ScrapeMatch match = item.match();
                    FieldMap matchedFields = match.fields;
                    // For each field, an edited value beats the matched one; when the match lacks
                    // that field the proposal is null. List order sets display order.
                    List fieldRows = ListUtils.listOf(new FieldComparison[]{
                            new FieldComparison("title", "标题", item.title, matchedFields.containsKey("title") ? item.editedTitle == null ? item.matchedTitle : item.editedTitle : null, selectedFields.contains("title")),
                            new FieldComparison("artist", "歌手", artist == null ? "无" : artist, matchedFields.containsKey("artist") ? item.editedArtist == null ? item.matchedArtist : item.editedArtist : null, selectedFields.contains("artist")),
                            new FieldComparison("album", "专辑", album == null ? "无" : album, matchedFields.containsKey("album") ? item.editedAlbum == null ? item.matchedAlbum : item.editedAlbum : null, selectedFields.contains("album")),
                            new FieldComparison("cover", "封面", coverUrl != null && !StringsKt.isBlank(coverUrl) ? "已有封面" : "无", matchedFields.containsKey("cover") ? "使用匹配封面" : null, selectedFields.contains("cover")),
                            new FieldComparison("lyrics", "歌词", item.lyrics != null && !StringsKt.isBlank(item.lyrics) ? "已有歌词" : "无", matchedFields.containsKey("lyrics") ? "使用匹配歌词" : null, selectedFields.contains("lyrics"))
                    });
                    Set set = item.failedSources;
                    // An empty set counts as no failures, so no failure message is shown.
                    Object failedSources = set.isEmpty() ? null : set;
                    String failedText;
                    if (failedSources == null) {
                        // Each branch opens its own group so the remembered labeler slot in the
                        // other branch stays aligned when failures appear or clear.
                        composer2.startReplaceGroup(1769217463);
                        composer2.endReplaceGroup();
                        failedText = null;
                    } else {
                        composer2.startReplaceGroup(-1051307126);
                        Iterable iterable = (Iterable) failedSources;
                        Object labeler = composer2.rememberedValue();
                        // The labeler is a constant, so it is stored once and never replaced.
                        if (labeler == emptyValue) {
                            labeler = ScrapeLambdas.failedSourceLabel;
                            composer2.updateRememberedValue(labeler);
                        }
                        failedText = CollectionsKt.joinToString(iterable, "、", "", "", -1, "...", (Function1) labeler);
                        composer2.endReplaceGroup();
                    }
                    String failedMessage = failedText != null ? failedText.concat("请求失败，可进入核对候选重新搜索") : null;
                    // Open and select actions capture the view model and item, so either instance
                    // changing rebuilds them.
                    boolean openInvalid = composer2.changedInstance(scrapeViewModel) | composer2.changedInstance(item);
                    Object onOpen = composer2.rememberedValue();
                    if (openInvalid || onOpen == emptyValue) {
                        onOpen = new ItemContentFactory(scrapeViewModel, item, (byte) 2);
                        composer2.updateRememberedValue(onOpen);
                    }
                    // The toggle action is rebuilt when the callback or the item changes.
                    boolean toggleInvalid = composer2.changed(onToggle) | composer2.changedInstance(item);
                    Object onToggleItem = composer2.rememberedValue();
                    if (toggleInvalid || onToggleItem == emptyValue) {
                        onToggleItem = new ActionSelector(onToggle, item, (byte) 17);
                        composer2.updateRememberedValue(onToggleItem);
                    }
                    // The label flips once any field of the item is selected.
                    String actionLabel = selectedFields.isEmpty() ? "选择此首" : "取消此首";
                    boolean selectInvalid = composer2.changedInstance(scrapeViewModel) | composer2.changedInstance(item);
                    Object onSelect = composer2.rememberedValue();
                    if (selectInvalid || onSelect == emptyValue) {
                        onSelect = new ActionSelector(scrapeViewModel, item, (byte) 18);
                        composer2.updateRememberedValue(onSelect);
                    }
                    ScrapeComposablesKt.CandidateItemSection(candidateHeaderRow, fieldRows, failedMessage, (Function1) onOpen, (Function0) onToggleItem, actionLabel, (Function0) onSelect, composer2, 24576);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;

        }
        return null;
    }
}
