// Kept out of the build: the cases of ComposeBlockLambda.java still to go back, moved verbatim. Cases 0 (the chart
// detail page's status box), 1 (the statistics page, which StatisticsScreen runs), 3, 7, 8, 20, 21, 22 (the review
// page's top bar), 23, 24 (the lyrics preview body), 25 and 26 (the LrcAPI address form) are back
// (20/21/25 restart ScrapeUtilsKt's MetadataSection/KeywordSection/CoverSection and 23 is SourcePickerButton's list, as
// the first commit's ScrapeUtilsKt creates them). Left, with what each lacks:
// the restart lambdas 11 sv2.e(Function0, Function1, LxScriptsViewModel), 12 wy2.a(gl6, zk6 (material3 Typography), ..),
// 19 sk2.l(yw5, Modifier, Function1), whose composables no file of the first commit holds or calls and nothing creates
// (4, 5 and 16 are compose restarts, in ComposeBlockLambdaLibraryCases; 18 is back: DetailSheet.show's restart; an ASM
// scan of the class path finds no call of the shapes of 12 and 19 with their constant changed flags 384 and 48, and no
// first-commit line makes such a call, so they are not AndroidX code; gl6 and yw5 are R8 names no line reads a member
// of, so no line says what they draw);
// 9 is back too (StreamsScreens.ImportSongListDialog's restart; the playlists tab's import dialog); 13 (aw3, kw2.a, and a ContentLambda(List, Colors, 14)
// that is another R8 class); 14 (ScrapeViewModel pendingIds, sessionState, pendingTask, retryQueue, sourcePriority,
// ScrapeEntry, uz3, fk4, mx3, LaunchedBlockLambda 18) and 28 (nl1.e/f and a
// ContentLambda(Shape, MutableState, 22) of another R8 class). Case 28 calls the private helper below it.
            case 11: {
                Function0 dialogState = (Function0) captureK;
                Function1 localAction = (Function1) captureL;
                LxScriptsViewModel scriptState = (LxScriptsViewModel) captureM;
                Composer toolbarState = (Composer) arg1;
                ((Integer) arg2).getClass();
                sv2.e(dialogState, localAction, scriptState, toolbarState, dx2.A(1));
                return unit;
            }
            case 12: {
                gl6 cardState = (gl6) captureK;
                TextStyles typography = (TextStyles) captureL;
                ComposableLambdaImpl content = (ComposableLambdaImpl) captureM;
                Composer openState = (Composer) arg1;
                ((Integer) arg2).getClass();
                wy2.a(cardState, typography, content, openState, dx2.A(385));
                return unit;
            }
            case 13: {
                aw3 currentItem = (aw3) captureK;
                List results = (List) captureM;
                top.yukonga.miuix.kmp.theme.Colors palette = (top.yukonga.miuix.kmp.theme.Colors) captureL;
                Composer composerEnv = (Composer) arg1;
                int savedFlags = (Integer) arg2;
                if (!composerEnv.shouldExecute((savedFlags & 3) != 2, savedFlags & 1)) {
                    composerEnv.skipToGroupEnd();
                } else {
                    MeasurePolicy columnPolicy = eh0.a(top, db2.x, composerEnv, 0);
                    int compositeHash = Long.hashCode(composerEnv.getCompositeKeyHashCode());
                    CompositionLocalMap composeState = composerEnv.getCurrentCompositionLocalMap();
                    Modifier.Companion baseModifier = Modifier.Companion;
                    Modifier lForm = p74.R(composerEnv, baseModifier);
                    hk0.c.getClass();
                    composerEnv.startReusableNode();
                    if (composerEnv.getInserting()) {
                        composerEnv.createNode(nodeFactory);
                    } else {
                        composerEnv.useNode();
                    }
                    py2.I(ai5.t, composerEnv, columnPolicy);
                    py2.I(ai5.s, composerEnv, composeState);
                    Integer renderKey = compositeHash;
                    py2.I(ai5.u, composerEnv, renderKey);
                    py2.G(composerEnv);
                    py2.I(ai5.r, composerEnv, lForm);
                    if (currentItem == null) {
                        // Null and non-null items open different group keys. The single q(false)
                        // after the if closes whichever group was opened, so it must stay outside
                        // both branches.
                        composerEnv.startReplaceGroup(1210367867);
                    } else {
                        composerEnv.startReplaceGroup(1210367868);
                        kw2.a(currentItem, composerEnv, 0);
                    }
                    composerEnv.endReplaceGroup();
                    su.b(sl3.a0(baseModifier, 0.0F, 0.0F, 0.0F, 16.0F, 7),
                            ny0.d0(-1605368298, new ContentLambda(results, palette, (byte) 14), composerEnv), composerEnv, 24582, 14);
                    composerEnv.endNode();
                }
                return unit;
            }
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
            case 19: {
                yw5 cardSource = (yw5) captureK;
                Modifier modifier = (Modifier) captureL;
                Function1 rendererHandler = (Function1) captureM;
                Composer metadataState = (Composer) arg1;
                ((Integer) arg2).getClass();
                sk2.l(cardSource, modifier, rendererHandler, metadataState, dx2.A(49));
                return unit;
            }
            case 28:
                return renderNonEmptyText(arg1, arg2);

    private final Object renderNonEmptyText(Object composer, Object flags) {
        String message = (String) this.captureL;
        Shape holder = (Shape) this.captureM;
        MutableState visibleState = (MutableState) this.captureK;
        Composer composerScope = (Composer) composer;
        int typeFlags = (Integer) flags;
        if (composerScope.shouldExecute((typeFlags & 3) != 2, typeFlags & 1)) {
            // The content is visible only while message is non-empty; an empty string hides it.
            p74.d(message.length() > 0, null, nl1.e(null, 3), nl1.f(null, 3), null,
                    ny0.d0(-1426389937, new ContentLambda(holder, visibleState, (byte) 22), composerScope), composerScope, 200064, 18);
        } else {
            composerScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

