// Kept out of the build: the branches of unnamed/ContentLambda.java (the Function4 lazy-list item content) still to go
// back, moved verbatim. Case 4 (cover candidates) is back: the review's cover row (ai 16, ReviewCoverCandidates) lays
// it out; case 1 (the LX script cards: LxScriptItem, SourceSelector 18, sv2.c = ScriptCards.card) and case 3 (a local
// song among the online search results: ListUtilsSongRow.localSongRow, SearchItemHandler 4 = playResults) are back. Nothing creates the others (their LazyListScope builders are R8 classes absent from the tree). Left, with what
// each lacks: default (ScriptEntry, ScriptActionHandler 0/1).
// Case 2 (an online song row with its source's name and the playlists holding it) and case 0 (a play-history row) are back.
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
