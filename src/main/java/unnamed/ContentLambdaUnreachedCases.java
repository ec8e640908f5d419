// Kept out of the build: the branches of unnamed/ContentLambda.java (the Function4 lazy-list item content) still to go
// back, moved verbatim. Case 4 (cover candidates) is back: the review's cover row (ai 16, ReviewCoverCandidates) lays
// it out; case 1 (the LX script cards: LxScriptItem, SourceSelector 18, sv2.c = ScriptCards.card) and case 3 (a local
// song among the online search results: ListUtilsSongRow.localSongRow, SearchItemHandler 4 = playResults) are back. Nothing creates the others (their LazyListScope builders are R8 classes absent from the tree). Left, with what
// each lacks: 0 (play history row: PlayEntry id/title/artist/timestamp fields, ActionHandler(CoroutineScope, SongSource,
// PlaybackControl, MutableState, PlayEntry), TextComposable.historyRow with 18 arguments); default (ScriptEntry, ScriptActionHandler 0/1).
// Case 2 (an online song row with its source's name and the playlists holding it) is back.
            case 0: {
                int bit32 = 32;
                MutableState stateHolder = (MutableState) state;
                LazyItemScope context = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // Bits 1-2 of changed belong to the context argument. Only when the caller left
                // them at 0 does f(context) decide, adding 4 when it returns true and 2 otherwise.
                if ((changed & 6) == 0) {
                    dirty = changed | (!composer.changed(context) ? 2 : four);
                } else {
                    dirty = changed;
                }
                // Bits 4-5 follow the same rule for index: 32 when d(index) returns true, 16
                // otherwise.
                if ((changed & 0x30) == 0) {
                    dirty |= !composer.changed(index) ? 16 : bit32;
                }
                // The second argument is false only when bits 1, 4 and 7 are set and bit 0 is
                // clear, since dirty & 0x93 must equal 0x92 = 146. For example, changed 0 with
                // both checks false gives dirty 18, and 18 & 0x93 = 18, so the test stays true.
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    // index must lie within entries, or get throws IndexOutOfBoundsException.
                    PlayEntry entry = (PlayEntry) entries.get(index);
                    composer.startReplaceGroup(-1677779250);
                    String id = entry.id;
                    String title = entry.title;
                    String artist = entry.artist;
                    // A null or blank artist is replaced by a fixed placeholder label.
                    String artistLabel = StringsKt.isBlank(artist) ? "未知艺术家" : artist;
                    long timestamp = entry.timestamp;
                    // Only hour and minute in the default locale, e.g. 14:05. The date is dropped,
                    // so entries from different days can show the same time.
                    String timeText = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timestamp));
                    timeText.getClass();
                    // For example, artist "A" at 14:05 gives "A · 14:05".
                    String subtitle = artistLabel + " · " + timeText;
                    // A single | keeps every check running on each pass; || would stop at the
                    // first true result and skip the rest.
                    boolean argsChanged = composer.changedInstance((CoroutineScope) primary) | composer.changedInstance((SongSource) model) | composer.changed(stateHolder) | composer.changedInstance(entry) | composer.changedInstance((PlaybackControl) flow);
                    Object value = composer.rememberedValue();
                    // The handler is rebuilt only when a check reports true or P() returns the
                    // EMPTY holder; otherwise the earlier one is passed on. The other branches
                    // keep the same rule.
                    if (argsChanged || value == empty) {
                        ActionHandler handler = new ActionHandler((CoroutineScope) primary, (SongSource) model, (PlaybackControl) flow, stateHolder, entry);
                        composer.updateRememberedValue(handler);
                        value = handler;
                    }
                    TextComposable.historyRow(title, null, subtitle, (Function0) value, false, ComposableLambdaHelper.composableLambda(-54504415, new ItemClickHandler(entry, (byte) 2), composer), null, null, null, null, true, id, null, false, composer, 1597440, 3072, 106402);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyItemScope context = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                Function1 flowAction = (Function1) flow;
                Function1 stateAction = (Function1) state;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (!composer.changed(context) ? 2 : four);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    // For this kind entries must be an ArrayList, or the cast throws.
                    ScriptEntry entry = (ScriptEntry) ((ArrayList) entries).get(index);
                    composer.startReplaceGroup(-1865437918);
                    // Membership is tested by entry.id, not by the entry itself.
                    boolean contains = ((Set) primary).contains(entry.id);
                    String text = (String) model;
                    // The byte tag keeps the two handlers apart: 0 wraps stateAction and 1 wraps
                    // flowAction.
                    boolean stateChanged = composer.changed(stateAction) | composer.changed(entry);
                    Object stateValue = composer.rememberedValue();
                    if (stateChanged || stateValue == empty) {
                        stateValue = new ScriptActionHandler(stateAction, entry, (byte) 0);
                        composer.updateRememberedValue(stateValue);
                    }
                    Function0 stateClick = (Function0) stateValue;
                    // This handler has its own key set, so a change to stateAction alone leaves it
                    // in place.
                    boolean flowChanged = composer.changed(flowAction) | composer.changed(entry);
                    Object actionValue = composer.rememberedValue();
                    if (flowChanged || actionValue == empty) {
                        actionValue = new ScriptActionHandler(flowAction, entry, (byte) 1);
                        composer.updateRememberedValue(actionValue);
                    }
                    MathUtil2.drawSingleItemRow(entry, contains, text, stateClick, (Function0) actionValue, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
