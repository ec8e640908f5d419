// Kept out of the build: the cases of ComposeBlockLambda.java still to go back, moved verbatim. All others are back
// (4, 5, 10, 15, 16, 27 are in ComposeBlockLambdaLibraryCases). Back in this round: 9 (StreamsScreens.ImportSongListDialog's
// restart), 11 (sv2.e = the LX scripts page, ScriptRoutesKt.LxScriptsPage), 12 (wy2.a = the Miuix theme over gl6's
// colours and the text styles), 19 (sk2.l, a card of a yw5 source), 28 (p74.d = AnimatedVisibility, nl1.e/f =
// fadeIn/fadeOut, ContentLambda kind 22 = MessageBubble.show), 13 (aw3, kw2.a, ContentLambda kind 14 = ResultLines.show).
// Left, with what it lacks: 14 (ScrapeViewModel pendingIds, sessionState, pendingTask,
// retryQueue, sourcePriority, ScrapeEntry, uz3, fk4, mx3, LaunchedBlockLambda 18).
            case 14: {
                ScrapeViewModel viewModel = (ScrapeViewModel) captureK;
                SnapshotStateList pendingItems = (SnapshotStateList) captureL;
                uz3 currentItem = (uz3) captureM;
                String removedId = (String) arg1;
                String ignoredValue = (String) arg2;
                // A null removed id throws NullPointerException here, before any state is changed.
                // The second String is not used.
                removedId.getClass();
                MutableStateFlow pending = viewModel.pendingIds;
                MutableStateFlow session = viewModel.sessionState;
                Object sessionValue = session.getValue();
                ScrapeSession flowSession;
                // Only a ScrapeSession value is rewritten. Any other session value is left
                // untouched.
                if (sessionValue instanceof ScrapeSession) {
                    flowSession = (ScrapeSession) sessionValue;
                } else {
                    flowSession = null;
                }
                if (flowSession != null) {
                    Iterable entries = flowSession.entries;
                    ArrayList keptEntries = new ArrayList<>();
                    for (Object element : entries) {
                        if (!tk2.z(((ScrapeEntry) element).id, removedId)) {
                            keptEntries.add(element);
                        }
                    }
                    Iterable ids = flowSession.ids;
                    ArrayList keptIds = new ArrayList<>();
                    for (Object element : ids) {
                        if (!tk2.z((String) element, removedId)) {
                            keptIds.add(element);
                        }
                    }
                    // The session is replaced by a new one that drops every entry and id equal to
                    // removedId. The remaining entries keep their order.
                    session.setValue(new ScrapeSession(keptEntries, keptIds));
                }
                Iterable pendingValue = (Iterable) pending.getValue();
                ArrayList filtered = new ArrayList<>();
                for (Object element : pendingValue) {
                    if (!tk2.z((String) element, removedId)) {
                        filtered.add(element);
                    }
                }
                pending.setValue(filtered);
                // The pending task is cleared only once the filtered pending list is empty, so
                // this check must stay after the update above.
                if (((List) pending.getValue()).isEmpty()) {
                    viewModel.pendingTask.k(null);
                }
                // The coroutine is started on dy6.a(viewModel) after the pending list has been
                // updated, and it receives the same removedId.
                a67.y(ViewModelKt.getViewModelScope(viewModel), null, null, new LaunchedBlockLambda(viewModel, removedId, null, (byte) 18), 3);
                fk4 holder = viewModel.retryQueue;
                holder.getClass();
                MutableStateFlow unresolved = (MutableStateFlow) holder.k;
                Iterable unresolvedList = (Iterable) unresolved.getValue();
                ArrayList remaining = new ArrayList<>();
                for (Object element : unresolvedList) {
                    if (!tk2.z((String) element, removedId)) {
                        remaining.add(element);
                    }
                }
                unresolved.setValue(remaining);
                // remaining is the retry queue without removedId. If J0 yields an id, currentItem
                // is replaced in pendingItems by a new uz3 holding that id and the source priority
                // joined with commas. A null priority list is replaced by ak1.j. If no id is left,
                // pendingItems goes to mx3.i instead.
                String nextId = (String) CollectionsKt.singleOrNull(remaining);
                if (nextId != null) {
                    List sources = (List) viewModel.sourcePriority.j.getValue();
                    List sourceList = sources == null ? EmptyList.INSTANCE : sources;
                    pendingItems.remove(currentItem);
                    pendingItems.add(new uz3(nextId, CollectionsKt.joinToString(sourceList, ",", "", "", -1, "...", null)));
                } else {
                    mx3.i(pendingItems);
                }
                return unit;
            }
