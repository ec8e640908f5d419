// Kept out of the build (H6, S3 rule 3): code moved verbatim from ScrapeUtilsKt.java that nothing in the tree creates or
// calls (creators that are themselves kept-out record files do not count). Original line ranges before each block.
package unnamed;

final class ScrapeUtilsKtUnreachedCases {
// ---- ScrapeUtilsKt.java lines 145-149 (moved verbatim; unused static fields DEFAULT_INSTANCE and four composable singletons, H6) ----
    public static final ef0 DEFAULT_INSTANCE = new ef0(null);
    public static final ComposableLambdaImpl LAMBDA_1915518804;
    public static final ComposableLambdaImpl LAMBDA_M586246275;
    public static final ComposableLambdaImpl LAMBDA_1219890279;
    public static final ComposableLambdaImpl LAMBDA_M1442385762;

// ---- ScrapeUtilsKt.java lines 165-174 (moved verbatim; their static initialisers, H6) ----
        // The int given to each jj0 matches the number in its field name, with M standing for
        // minus. Keep the two in step when changing either.
        nj0 body1915518804 = new nj0((byte) 21);
        LAMBDA_1915518804 = new ComposableLambdaImpl(1915518804, false, body1915518804);
        mj0 bodyM586246275 = new mj0((byte) 28);
        LAMBDA_M586246275 = new ComposableLambdaImpl(-586246275, false, bodyM586246275);
        mj0 body1219890279 = new mj0((byte) 29);
        LAMBDA_1219890279 = new ComposableLambdaImpl(1219890279, false, body1219890279);
        pj0 bodyM1442385762 = new pj0((byte) 0);
        LAMBDA_M1442385762 = new ComposableLambdaImpl(-1442385762, false, bodyM1442385762);

// ---- ScrapeUtilsKt.java lines 1078-1157 (moved verbatim; GroupedByDate, scrape-review UI: no caller outside the review screens, which nothing creates (ReviewScreenContent, UiActionHandler, ScrapeReviewContent) or own restart lambdas, H6) ----
    public static final void GroupedByDate(Function0 onBack, Composer composer, int changed) {
        onBack.getClass();
        composer.startRestartGroup(542881634);
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Scope repositoryScope = KoinApplicationKt.currentKoinScope(composer, 0);
            boolean repositoryChanged = composer.changed(null) | composer.changed(repositoryScope);
            Object repositorySlot = composer.rememberedValue();
            Object empty = nk0.a;
            y95 repository = (y95) (repositoryChanged || repositorySlot == empty
                    ? ComposeInternals.inject(y95.class, repositoryScope, null, null, composer) : repositorySlot);
            Scope playerScope = KoinApplicationKt.currentKoinScope(composer, 0);
            boolean playerChanged = composer.changed(null) | composer.changed(playerScope);
            Object playerSlot = composer.rememberedValue();
            o36 player = (o36) (playerChanged || playerSlot == empty
                    ? ComposeInternals.inject(o36.class, playerScope, null, null, composer) : playerSlot);
            Scope queueScope = KoinApplicationKt.currentKoinScope(composer, 0);
            boolean queueChanged = composer.changed(null) | composer.changed(queueScope);
            Object queueSlot = composer.rememberedValue();
            ps4 queue = (ps4) (queueChanged || queueSlot == empty
                    ? ComposeInternals.inject(ps4.class, queueScope, null, null, composer) : queueSlot);
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            boolean holderChanged = composer.changed(repository) | composer.changed(coroutineScope);
            Object holderSlot = composer.rememberedValue();
            if (holderChanged || holderSlot == empty) {
                Flow data = repository.a.getData();
                rk1 mapper = new rk1(repository, null, (byte) 26);
                gu1 mapped = new gu1(mapper, data);
                eq1 entriesFlow = new eq1(mapped, repository, (byte) 11);
                EmptyList emptyList = EmptyList.INSTANCE;
                holderSlot = new kb5(entriesFlow, coroutineScope, emptyList);
                composer.updateRememberedValue(holderSlot);
            }
            kb5 holder = (kb5) holderSlot;
            State entries = nx2.g(holder.c, composer);
            boolean entriesChanged = composer.changed((List) entries.getValue());
            Object groupedSlot = composer.rememberedValue();
            // The grouping is recomputed only when the entries list changes or the slot holds
            // nk0.a.
            if (entriesChanged || groupedSlot == empty) {
                Iterable value = (List) entries.getValue();
                // LinkedHashMap keeps days in first-seen order and merges entries of the same day
                // even when they are not adjacent. Example: entries on days A, B, A give {A: [e1,
                // e3], B: [e2]}.
                LinkedHashMap map = new LinkedHashMap<>();
                groupedSlot = map;
                for (Object entry : value) {
                    // q95.e is formatted as milliseconds in the default time zone, so the day an
                    // entry falls on depends on the device's zone.
                    String day = formatDateYmd(((q95) entry).e);
                    Object group = map.get(day);
                    if (group == null) {
                        group = new ArrayList<>();
                        map.put(day, group);
                    }
                    ((List) group).add(entry);
                }
                composer.updateRememberedValue(groupedSlot);
            }
            Map grouped = (Map) groupedSlot;
            Modifier fillSize = ry5.c;
            long background = ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors)).getBackground();
            WindowInsets insets = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
            Scaffolds.scaffold(fillSize, ny0.d0(-1510677474, new y5(onBack, (byte) 3), composer), null, null, 0, null, 0, null, null,
                    background, insets,
                    ny0.d0(-1511961686, new gm5(holder, grouped, coroutineScope, player, entries, queue, (byte) 2),
                            composer), composer, 54, 508);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new y5(onBack, changed, (byte) 4));
        }
    }

// ---- ScrapeUtilsKt.java lines 1173-1218 (moved verbatim; MatchToggle, scrape-review UI: no caller outside the review screens, which nothing creates (ReviewScreenContent, UiActionHandler, ScrapeReviewContent) or own restart lambdas, H6) ----
    public static final void MatchToggle(MutableInteractionSource target, Composer composer, int changed) {
        target.getClass();
        composer.startRestartGroup(-1112598792);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(false) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(target) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object stateSlot = composer.rememberedValue();
            Object empty = nk0.a;
            if (stateSlot == empty) {
                stateSlot = ox2.z(null);
                composer.updateRememberedValue(stateSlot);
            }
            MutableState state = (MutableState) stateSlot;
            Boolean effectKey = Boolean.FALSE;
            int targetFlags = dirty & 0x70;
            // ma is rebuilt when the first field is 4 or target's field is 32.
            int launchChanged = ((dirty & 0xe) == 4 ? 1 : 0) | (targetFlags == 32 ? 1 : 0);
            Object launchSlot = composer.rememberedValue();
            if (launchChanged != 0 || launchSlot == empty) {
                launchSlot = new ma(state, target, null, (byte) 6);
                composer.updateRememberedValue(launchSlot);
            }
            // v27.j is keyed on FALSE and target, while v27.e below is keyed on target alone.
            EffectsKt.LaunchedEffect(effectKey, target, (Function2) launchSlot, composer, 0);
            int disposeChanged = targetFlags == 32 ? 1 : 0;
            Object disposeSlot = composer.rememberedValue();
            if (disposeChanged != 0 || disposeSlot == empty) {
                disposeSlot = new i52(state, target, (byte) 0);
                composer.updateRememberedValue(disposeSlot);
            }
            EffectsKt.DisposableEffect(target, (Function1) disposeSlot, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ComposableLambda(target, changed, (byte) 1));
        }
    }

// ---- ScrapeUtilsKt.java lines 1343-1500 (moved verbatim; CandidateLyricsSection, scrape-review UI: no caller outside the review screens, which nothing creates (ReviewScreenContent, UiActionHandler, ScrapeReviewContent) or own restart lambdas, H6) ----
    public static final void CandidateLyricsSection(ReviewSelection state, ScrapeReviewViewModel model,
            Integer aiIndex, Composer composer, int changed) {
        composer.startRestartGroup(2064182805);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(model) ? 32 : 16)
                | (composer.changed(aiIndex) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            SongScanItem song = state.song;
            Set selectedFields = state.selectedFields;
            LoadResult lyricsCandidates = state.lyrics;
            boolean songChanged = composer.changed(song.id);
            Object previewSlot = composer.rememberedValue();
            Object empty = nk0.a;
            // The preview holder is reset to null whenever the song id changes, which closes any
            // open preview.
            if (songChanged || previewSlot == empty) {
                previewSlot = ox2.z(null);
                composer.updateRememberedValue(previewSlot);
            }
            MutableState previewing = (MutableState) previewSlot;
            MeasurePolicy columnPolicy = eh0.a(zm.c, db2.x, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier columnModifier = p74.R(composer, base);
            hk0.c.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            pj0 applyPolicy = ai5.t;
            py2.I(applyPolicy, composer, columnPolicy);
            pj0 applyLocals = ai5.s;
            py2.I(applyLocals, composer, columnLocals);
            Integer columnKey = columnHash;
            pj0 applyHash = ai5.u;
            py2.I(applyHash, composer, columnKey);
            py2.G(composer);
            pj0 applyModifier = ai5.r;
            py2.I(applyModifier, composer, columnModifier);
            BiasAlignment.Vertical rowAlignment = db2.v;
            MeasurePolicy rowPolicy = dh5.a(zm.a, rowAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = p74.R(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            py2.I(applyPolicy, composer, rowPolicy);
            py2.I(applyLocals, composer, rowLocals);
            ai4.t(rowHash, composer, applyHash, composer);
            py2.I(applyModifier, composer, rowModifier);
            boolean contains = selectedFields.contains("lyrics");
            int modelFlags = dirty & 0x70;
            int modelChanged = modelFlags != 32 && !composer.changedInstance(model) ? 0 : 1;
            Object toggleSlot = composer.rememberedValue();
            if (modelChanged != 0 || toggleSlot == empty) {
                toggleSlot = new cm5(model, (byte) 3);
                composer.updateRememberedValue(toggleSlot);
            }
            Function0 onToggle = (Function0) toggleSlot;
            Collection candidateCollection = lyricsCandidates.songs;
            List candidates = lyricsCandidates.songs;
            nx2.b(contains, onToggle, null, !candidateCollection.isEmpty(), colors.getPrimary(), composer, 0, 4);
            ProvidableCompositionLocal typography = MiuixLocals.textStyles;
            TextStyle titleStyle = ((TextStyles) composer.consume(typography)).getBody2();
            hf3.a("\u6b4c\u8bcd", null, selectedFields.contains("lyrics") ? colors.getOnSurface() : colors.getOnSurfaceSecondary(), 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, titleStyle, false, null, false, null, composer, 6, 0, 4128762);
            sv2.j(composer, new LayoutWeightElement(1.0F, true));
            String countLabel = hj2.k("\u5019\u9009 ", candidates.size());
            TextStyle countStyle = ((TextStyles) composer.consume(typography)).getFootnote1();
            hf3.a(countLabel, null, colors.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle, false, null, false,
                    null, composer, 0, 0, 4128762);
            composer.endNode();
            if (candidates.isEmpty()) {
                composer.startReplaceGroup(2083989659);
                TextStyle emptyStyle = ((TextStyles) composer.consume(typography)).getBody2();
                long secondary = colors.getOnSurfaceSecondary();
                hf3.a("\u672a\u547d\u4e2d\u6b4c\u8bcd\u5019\u9009", sl3.a0(base, 44.0F, 0.0F, 0.0F, 0.0F, 14),
                        secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, false, null, false, null,
                        composer, 54, 0, 4128760);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2084151262);
                Iterator iterator = candidates.iterator();
                int position = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextPosition = position + 1;
                    // position can only go negative through int overflow. uf5.o0() is called and
                    // the loop ends by throwing NullPointerException.
                    if (position < 0) {
                        uf5.o0();
                        throw null;
                    }
                    EditLyricsCandidate candidate = (EditLyricsCandidate) item;
                    Integer selectedIndex = state.lyricsIndex;
                    // selected compares against selectedLyricsIndex and recommended against
                    // aiIndex. A null value for either means no item gets that mark.
                    boolean selected = selectedIndex != null && position == selectedIndex.intValue();
                    boolean selectChanged = (modelFlags == 32 || composer.changedInstance(model)) | composer.changed(position);
                    Object selectSlot = composer.rememberedValue();
                    if (selectChanged || selectSlot == empty) {
                        selectSlot = new kk4(model, position, (byte) 1);
                        composer.updateRememberedValue(selectSlot);
                    }
                    Function0 onSelect = (Function0) selectSlot;
                    boolean previewChanged = composer.changed(previewing) | composer.changedInstance(candidate);
                    Object previewClickSlot = composer.rememberedValue();
                    if (previewChanged || previewClickSlot == empty) {
                        previewClickSlot = new m82(candidate, previewing, (byte) 26);
                        composer.updateRememberedValue(previewClickSlot);
                    }
                    Function0 onPreview = (Function0) previewClickSlot;
                    boolean recommended;
                    if (aiIndex == null || position != aiIndex.intValue()) {
                        recommended = false;
                    } else {
                        recommended = true;
                    }
                    CandidateItem(position, candidate, selected, onSelect, onPreview, recommended, composer, 0);
                    position = nextPosition;
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
            EditLyricsCandidate previewed = (EditLyricsCandidate) previewing.getValue();
            if (previewed == null) {
                composer.startReplaceGroup(-1270096426);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1270096425);
                oc3 lyrics = resolveLyrics(previewed, composer, 0);
                boolean previewingChanged = composer.changed(previewing);
                Object dismissSlot = composer.rememberedValue();
                if (previewingChanged || dismissSlot == empty) {
                    dismissSlot = new yx4(previewing, (byte) 15);
                    composer.updateRememberedValue(dismissSlot);
                }
                vw2.b((Function0) dismissSlot, "\u6b4c\u8bcd\u9884\u89c8", null,
                        ny0.d0(51116618, new cc0(previewed, lyrics, colors, (byte) 24), composer), composer, 3120, 4);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new im5(state, model, aiIndex, changed, (byte) 2));
        }
    }

// ---- ScrapeUtilsKt.java lines 1656-1697 (moved verbatim; ScrapeReviewContent, scrape-review UI: no caller outside the review screens, which nothing creates (ReviewScreenContent, UiActionHandler, ScrapeReviewContent) or own restart lambdas, H6) ----
    public static final void ScrapeReviewContent(Function0 onBack, ScrapeReviewViewModel model, Function2 onNavigate,
            Function0 onAction, Composer composer, int changed) {
        onBack.getClass();
        composer.startRestartGroup(1469059813);
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(model) ? 32 : 16)
                | (composer.changedInstance(onNavigate) ? 256 : 128) | (composer.changedInstance(onAction) ? 2048 : 1024);
        int changedFlag = 1;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            MutableState uiState = nx2.g(model.result, composer);
            MutableState candidateState = nx2.g(model.candidates, composer);
            // (dirty & 0x70) ^ 0x30 is at most 32 for fields 0x10, 0x20 and 0x30. The field value
            // 0x20 forces a new bm5 on its own. composer.h is asked only for 0 or 0x40 and above.
            int modelChanged = ((dirty & 0x70 ^ 0x30) <= 32 || !composer.changedInstance(model)) && (dirty & 0x30) != 32 ? 0
                    : changedFlag;
            Object disposeSlot = composer.rememberedValue();
            if (modelChanged != 0 || disposeSlot == nk0.a) {
                disposeSlot = new bm5(model, (byte) 0);
                composer.updateRememberedValue(disposeSlot);
            }
            // v27.e is keyed on model, and bm5 is rebuilt whenever model is seen as changed.
            EffectsKt.DisposableEffect(model, (Function1) disposeSlot, composer, 0);
            Modifier fillSize = ry5.c;
            long background = colors.getBackground();
            WindowInsets insets = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
            Scaffolds.scaffold(fillSize, ny0.d0(-2137219935, new cc0(model, onAction, onBack, (byte) 22), composer), null, null, 0,
                    null, 0, null, null, background, insets,
                    ny0.d0(-900317907, new gm5(model, onAction, onBack, onNavigate, uiState, candidateState, (byte) 0),
                            composer), composer, 54, 508);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new a56(onBack, model, onNavigate, onAction, changed, (byte) 17));
        }
    }

// ---- ScrapeUtilsKt.java lines 2052-2075 (moved verbatim; AlbumSubtitle, scrape-review UI: no caller outside the review screens, which nothing creates (ReviewScreenContent, UiActionHandler, ScrapeReviewContent) or own restart lambdas, H6) ----
    public static final void AlbumSubtitle(ReviewSelection state, Composer composer, int changed) {
        SongScanItem song = state.song;
        composer.startRestartGroup(1734954982);
        int dirty = (composer.changed(state) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            String id = song.id;
            String title = song.title;
            String artist = song.artist;
            // A null artist or album is replaced by a fallback literal before the two are joined
            // with the separator on this line.
            String shownArtist = artist == null ? "\u672a\u77e5\u827a\u672f\u5bb6" : artist;
            String album = song.album;
            String subtitle = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{shownArtist, album == null ? "\u672a\u77e5\u4e13\u8f91" : album}),
                    " \u00b7 ", "", "", -1, "...", null);
            String artwork = song.coverUri;
            sk2.i(new jw5(48, id, title, subtitle, artwork, null), null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new qh5(state, changed, (byte) 1));
        }
    }

// ---- ScrapeUtilsKt.java lines 2307-2724 (moved verbatim; CandidateGroupList, scrape-review UI: no caller outside the review screens, which nothing creates (ReviewScreenContent, UiActionHandler, ScrapeReviewContent) or own restart lambdas, H6) ----
    public static final void CandidateGroupList(ReviewSelection state, ScrapeReviewViewModel model, Integer aiIndex,
            Composer composer, int changed) {
        composer.startRestartGroup(1972984200);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(model) ? 32 : 16)
                | (composer.changed(aiIndex) ? 256 : 128);
        ScopeUpdateScope updateScope;
        im5 update;
        render: {
            if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
                LoadResult songCandidates = state.metadata;
                int selectedIndex = state.selectedIndex;
                boolean candidatesChanged = composer.changed(songCandidates.songs);
                Object groupsSlot = composer.rememberedValue();
                Object empty = nk0.a;
                int savedDirty;
                // The grouping is rebuilt only when songCandidates.songs changes or the slot holds
                // nk0.a. Otherwise the stored list is reused, and savedDirty keeps the flags the
                // loops above would have restored.
                if (candidatesChanged || groupsSlot == empty) {
                    // Candidates are grouped by matching title first, then by matching album within each group.
                    List candidates = songCandidates.songs;
                    candidates.getClass();
                    ArrayList titleGroups = new ArrayList<>();
                    Iterator indices = uf5.J(candidates).iterator();
                    while (true) {
                        IntProgressionIterator range = (IntProgressionIterator) indices;
                        if (!range.hasNext()) {
                            break;
                        }
                        int candidateIndex = range.nextInt();
                        int groupCount = titleGroups.size();
                        int groupIndex = 0;
                        Object match;
                        int keptDirty;
                        int keptIndex;
                        titles: while (true) {
                            if (groupIndex >= groupCount) {
                                keptDirty = dirty;
                                keptIndex = candidateIndex;
                                match = null;
                                break;
                            }
                            match = titleGroups.get(groupIndex);
                            groupIndex++;
                            List group = (List) match;
                            // A candidate joins the first title group in which every member passes
                            // the checks below. One failing member sends the search on to the next
                            // group. If no group accepts it, the candidate starts a new
                            // single-member group.
                            if (group == null || !group.isEmpty()) {
                                Iterator members = group.iterator();
                                while (members.hasNext()) {
                                    MetadataCandidate member = (MetadataCandidate) candidates.get(((Number) members.next()).intValue());
                                    MetadataCandidate candidate = (MetadataCandidate) candidates.get(candidateIndex);
                                    int memberDirty = dirty;
                                    String memberTitleKey = member.recordingId;
                                    String memberArtist = member.artist;
                                    String candidateTitleKey = candidate.recordingId;
                                    int memberCandidateIndex = candidateIndex;
                                    String candidateArtist = candidate.artist;
                                    mismatch: {
                                        // A member can pass only when all three of these are
                                        // false: nv2.z on the two title keys, nv2.E on the two
                                        // nv2.N values, and nv2.E on the two artists. If any of
                                        // them is true, this group is rejected.
                                        if (!nv2.z(memberTitleKey, candidateTitleKey)
                                                && !nv2.E(nv2.N(member), nv2.N(candidate))
                                                && !nv2.E(memberArtist, candidateArtist)) {
                                            Double memberDuration = nv2.U(member.durationSec);
                                            Double candidateDuration = nv2.U(candidate.durationSec);
                                            Double firstDuration;
                                            String firstArtist;
                                            Double secondDuration;
                                            String secondArtist;
                                            if (memberDuration != null && candidateDuration != null) {
                                                double difference = Math.abs(memberDuration.doubleValue()
                                                        - candidateDuration.doubleValue());
                                                firstDuration = memberDuration;
                                                firstArtist = memberArtist;
                                                double firstValue = firstDuration;
                                                secondDuration = candidateDuration;
                                                secondArtist = candidateArtist;
                                                // When both durations are known, the tolerance is 2
                                                // % of the shorter one, clamped to 3..5 in the units
                                                // nv2.U returns: 100 gives 3.0, 200 gives 4.0, 400
                                                // gives 5.0. A larger gap rejects the group.
                                                // Example: 200 against 205 differs by 5, which is
                                                // more than 4.
                                                if (difference > Math.max(3.0, Math.min(5.0,
                                                        Math.min(firstValue, secondDuration.doubleValue()) * 0.02))) {
                                                    break mismatch;
                                                }
                                            } else {
                                                firstDuration = memberDuration;
                                                firstArtist = memberArtist;
                                                secondDuration = candidateDuration;
                                                secondArtist = candidateArtist;
                                            }
                                            String normalizedTitle = nv2.T(member.recordingId);
                                            // Past the duration check, the member passes when
                                            // nv2.T gives equal non-null titles. It also passes
                                            // when both titles and both artists are non-empty
                                            // under nv2.h and both durations are known. Any other
                                            // member rejects the group.
                                            if (normalizedTitle != null && normalizedTitle.equals(nv2.T(candidate.recordingId))
                                                    || nv2.h(member.title).length() > 0 && nv2.h(candidate.title).length() > 0
                                                    && nv2.h(firstArtist).length() > 0
                                                    && nv2.h(secondArtist).length() > 0 && firstDuration != null
                                                    && secondDuration != null) {
                                                dirty = memberDirty;
                                                candidateIndex = memberCandidateIndex;
                                                continue;
                                            }
                                        }
                                    }
                                    dirty = memberDirty;
                                    candidateIndex = memberCandidateIndex;
                                    continue titles;
                                }
                            }
                            keptDirty = dirty;
                            keptIndex = candidateIndex;
                            break;
                        }
                        Collection found = (List) match;
                        // Groups keep first-seen order and hold indices into songCandidates.songs, not
                        // candidate objects. Every index therefore lands in exactly one title
                        // group.
                        if (found == null) {
                            titleGroups.add(uf5.W(new Integer[]{Integer.valueOf(keptIndex)}));
                        } else {
                            found.add(keptIndex);
                        }
                        dirty = keptDirty;
                    }
                    savedDirty = dirty;
                    ArrayList grouped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titleGroups, 10));
                    int titleGroupCount = titleGroups.size();
                    int remaining;
                    int nextGroup;
                    for (int groupIndex = 0; groupIndex < titleGroupCount; groupIndex = nextGroup,
                            titleGroupCount = remaining) {
                        Object titleGroupItem = titleGroups.get(groupIndex);
                        groupIndex++;
                        Iterable titleGroup = (List) titleGroupItem;
                        ArrayList albumGroups = new ArrayList<>();
                        Iterator pending;
                        for (Iterator members = titleGroup.iterator(); members.hasNext(); members = pending) {
                            int candidateIndex = ((Number) members.next()).intValue();
                            int albumGroupCount = albumGroups.size();
                            int albumIndex = 0;
                            Object match;
                            int keptCount;
                            int keptGroup;
                            Iterable keptTitleGroup;
                            albums: while (true) {
                                if (albumIndex >= albumGroupCount) {
                                    keptCount = titleGroupCount;
                                    keptGroup = groupIndex;
                                    keptTitleGroup = titleGroup;
                                    pending = members;
                                    match = null;
                                    break;
                                }
                                match = albumGroups.get(albumIndex);
                                albumIndex++;
                                List albumGroup = (List) match;
                                if (albumGroup == null || !albumGroup.isEmpty()) {
                                    for (Number memberIndex : (List<Number>) albumGroup) {
                                        int savedAlbumIndex = albumIndex;
                                        MetadataCandidate member = (MetadataCandidate) candidates.get(memberIndex.intValue());
                                        Object candidateItem = candidates.get(candidateIndex);
                                        int savedCount = titleGroupCount;
                                        MetadataCandidate candidate = (MetadataCandidate) candidateItem;
                                        int savedGroup = groupIndex;
                                        String memberAlbumKey = member.releaseId;
                                        String memberAlbum = member.album;
                                        Iterable savedTitleGroup = titleGroup;
                                        String candidateAlbumKey = candidate.releaseId;
                                        Iterator savedMembers = members;
                                        String candidateAlbum = candidate.album;
                                        // Album grouping inside a title group follows the same
                                        // first-fit pattern. A member passes when nv2.z on the
                                        // album keys and nv2.E on the albums are both false, and
                                        // either the nv2.T album values match or both albums are
                                        // non-empty.
                                        if (!nv2.z(memberAlbumKey, candidateAlbumKey)
                                                && !nv2.E(memberAlbum, candidateAlbum)) {
                                            String normalizedAlbum = nv2.T(member.releaseId);
                                            if (normalizedAlbum != null && normalizedAlbum.equals(nv2.T(candidate.releaseId))
                                                    || nv2.h(memberAlbum).length() > 0
                                                    && nv2.h(candidateAlbum).length() > 0) {
                                                groupIndex = savedGroup;
                                                albumIndex = savedAlbumIndex;
                                                titleGroupCount = savedCount;
                                                titleGroup = savedTitleGroup;
                                                members = savedMembers;
                                                continue;
                                            }
                                        }
                                        groupIndex = savedGroup;
                                        albumIndex = savedAlbumIndex;
                                        titleGroupCount = savedCount;
                                        titleGroup = savedTitleGroup;
                                        members = savedMembers;
                                        continue albums;
                                    }
                                }
                                keptCount = titleGroupCount;
                                keptGroup = groupIndex;
                                keptTitleGroup = titleGroup;
                                pending = members;
                                break;
                            }
                            Collection found = (List) match;
                            if (found == null) {
                                albumGroups.add(uf5.W(new Integer[]{Integer.valueOf(candidateIndex)}));
                            } else {
                                found.add(candidateIndex);
                            }
                            groupIndex = keptGroup;
                            titleGroupCount = keptCount;
                            titleGroup = keptTitleGroup;
                        }
                        remaining = titleGroupCount;
                        nextGroup = groupIndex;
                        List titleIndices = CollectionsKt.toList(titleGroup);
                        ArrayList albumGroupModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(albumGroups, 10));
                        int albumGroupCount = albumGroups.size();
                        int albumIndex = 0;
                        while (albumIndex < albumGroupCount) {
                            Object albumItem = albumGroups.get(albumIndex);
                            albumIndex++;
                            List albumIndices = (List) albumItem;
                            albumGroupModels.add(new qk6(CollectionsKt.toList(albumIndices)));
                        }
                        grouped.add(new pk6(titleIndices, albumGroupModels));
                    }
                    composer.updateRememberedValue(grouped);
                    groupsSlot = grouped;
                } else {
                    savedDirty = dirty;
                }
                List groups = (List) groupsSlot;
                // With no groups, nothing is drawn. The update scope still gets an im5, tagged 0
                // instead of the 1 used at the end.
                if (groups.isEmpty()) {
                    updateScope = composer.endRestartGroup();
                    if (updateScope != null) {
                        update = new im5(state, model, aiIndex, changed, (byte) 0);
                        break render;
                    }
                    return;
                }
                boolean keyChanged = composer.changed(state.song.id) | composer.changed(selectedIndex);
                Object selectionSlot = composer.rememberedValue();
                // The selection starts at selectedSongIndex. It is reset whenever the song id or
                // selectedSongIndex changes, dropping a tab the user picked.
                if (keyChanged || selectionSlot == empty) {
                    selectionSlot = ox2.z(selectedIndex);
                    composer.updateRememberedValue(selectionSlot);
                }
                State selection = (MutableState) selectionSlot;
                Iterator groupIterator = groups.iterator();
                Object current;
                do {
                    if (!groupIterator.hasNext()) {
                        current = null;
                        break;
                    }
                    current = groupIterator.next();
                } while (!((pk6) current).a.contains(((Number) selection.getValue()).intValue()));
                pk6 foundGroup = (pk6) current;
                // The shown group is the first whose index list contains the current selection.
                // When none contains it, zf0.H0(groups) supplies the group.
                pk6 activeGroup = foundGroup == null ? (pk6) CollectionsKt.first(groups) : foundGroup;
                MeasurePolicy columnPolicy = eh0.a(zm.c, db2.x, composer, 0);
                int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier.Companion base = Modifier.Companion;
                Modifier columnModifier = p74.R(composer, base);
                hk0.c.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                py2.I(ai5.t, composer, columnPolicy);
                py2.I(ai5.s, composer, columnLocals);
                Integer columnKey = columnHash;
                py2.I(ai5.u, composer, columnKey);
                py2.G(composer);
                py2.I(ai5.r, composer, columnModifier);
                String header = hj2.l("\u6b4c\u66f2\u5019\u9009 ", songCandidates.songs.size(),
                        " \u00b7 \u70b9\u51fb\u66ff\u6362\u6807\u9898\u3001\u6b4c\u624b\u548c\u4e13\u8f91");
                TextStyle headerStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getBody2();
                long secondary = colors.getOnSurfaceSecondary();
                List groupList = groups;
                int dirtyFlags = savedDirty;
                pk6 shownGroup = activeGroup;
                Modifier.Companion baseModifier = base;
                Object emptyMarker = empty;
                State selectionHolder = selection;
                LoadResult candidatesHolder = songCandidates;
                hf3.a(header, null, secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, false, null, false,
                        null, composer, 0, 0, 4128762);
                int flags;
                pk6 displayed;
                // Group tabs appear only when there is more than one title group.
                if (groupList.size() > 1) {
                    composer.startReplaceGroup(-1416288866);
                    Arrangement.HorizontalOrVertical spacing = Spacings.spacedBy(12.0F);
                    List tabs = groupList;
                    boolean tabsChanged = composer.changedInstance(tabs);
                    flags = dirtyFlags;
                    pk6 group = shownGroup;
                    boolean invalid = tabsChanged | (flags & 0xe) == 4 | composer.changedInstance(group);
                    State currentSelection = selectionHolder;
                    boolean invalidAll = invalid | composer.changed(currentSelection);
                    Object tabContent = composer.rememberedValue();
                    Object marker = emptyMarker;
                    if (!invalidAll && tabContent != marker) {
                        displayed = group;
                    } else {
                        ai content = new ai(tabs, state, group, currentSelection, (byte) 14);
                        displayed = group;
                        composer.updateRememberedValue(content);
                        tabContent = content;
                    }
                    Function1 rowContent = (Function1) tabContent;
                    emptyMarker = marker;
                    LazyDslKt.LazyRow(null, null, null, false, spacing, null, null, false, null, rowContent, composer, 24576, 495);
                    composer.endReplaceGroup();
                } else {
                    flags = dirtyFlags;
                    displayed = shownGroup;
                    composer.startReplaceGroup(-1415729564);
                    composer.endReplaceGroup();
                }
                composer.startReplaceGroup(1755448050);
                ArrayList albumGroups = displayed.b;
                int albumCount = albumGroups.size();
                int albumIndex = 0;
                while (albumIndex < albumCount) {
                    Object albumItem = albumGroups.get(albumIndex);
                    int nextAlbum = albumIndex + 1;
                    qk6 albumGroup = (qk6) albumItem;
                    Iterator members = albumGroup.a.iterator();
                    LoadResult holder;
                    String album;
                    // The album heading takes the first member whose album is non-null and not
                    // a96.y0. When no member has such an album, the fallback label on the next
                    // check is shown.
                    while (true) {
                        if (!members.hasNext()) {
                            holder = candidatesHolder;
                            album = null;
                            break;
                        }
                        int memberIndex = ((Number) members.next()).intValue();
                        holder = candidatesHolder;
                        album = ((MetadataCandidate) holder.songs.get(memberIndex)).album;
                        if (album == null || StringsKt.isBlank(album)) {
                            album = null;
                        }
                        if (album != null) {
                            break;
                        }
                        candidatesHolder = holder;
                    }
                    if (album == null) {
                        album = "\u4e13\u8f91\u672a\u63d0\u4f9b";
                    }
                    TextStyle albumStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getBody2();
                    long albumColor = colors.getOnSurfaceSecondary();
                    Modifier albumModifier = sl3.a0(baseModifier, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                    ArrayList savedGroups = albumGroups;
                    int savedCount = albumCount;
                    LoadResult savedHolder = holder;
                    hf3.a(album, albumModifier, albumColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, albumStyle, false,
                            null, false, null, composer, 48, 0, 4128760);
                    Arrangement.HorizontalOrVertical spacing = Spacings.spacedBy(8.0F);
                    qk6 group = albumGroup;
                    boolean groupChanged = composer.changedInstance(group);
                    int currentFlags = flags;
                    boolean invalid = groupChanged | (currentFlags & 0xe) == 4 | (currentFlags & 0x380) == 256
                            | ((currentFlags & 0x70) == 32 || composer.changedInstance(model));
                    Object content = composer.rememberedValue();
                    Object marker = emptyMarker;
                    if (invalid || content == marker) {
                        ai rowContent = new ai(group, state, aiIndex, model, (byte) 15);
                        composer.updateRememberedValue(rowContent);
                        content = rowContent;
                    }
                    Function1 rowBuilder = (Function1) content;
                    emptyMarker = marker;
                    LazyDslKt.LazyRow(null, null, null, false, spacing, null, null, false, null, rowBuilder, composer, 24576, 495);
                    flags = currentFlags;
                    albumGroups = savedGroups;
                    albumCount = savedCount;
                    albumIndex = nextAlbum;
                    candidatesHolder = savedHolder;
                }
                composer.endReplaceGroup();
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            updateScope = composer.endRestartGroup();
            if (updateScope == null) {
                return;
            }
            update = new im5(state, model, aiIndex, changed, (byte) 1);
        }
        updateScope.updateScope(update);
    }

// ---- ScrapeUtilsKt.java lines 2876-3061 (moved verbatim; FieldSourceRow, scrape-review UI: no caller outside the review screens, which nothing creates (ReviewScreenContent, UiActionHandler, ScrapeReviewContent) or own restart lambdas, H6) ----
    public static final void FieldSourceRow(ReviewSelection state, ReviewField field, Function0 onToggle, Function0 onPickSource,
            Composer composer, int changed) {
        SongScanItem song = state.song;
        composer.startRestartGroup(333943303);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(field.ordinal()) ? 32 : 16)
                | (composer.changedInstance(onToggle) ? 256 : 128) | (composer.changedInstance(onPickSource) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            int ordinal = field.ordinal();
            String label = field.label;
            String current;
            // Ordinals 0, 1 and 2 read song.title, song.artist and song.album. Any other ordinal calls ry0.a()
            // and returns before the update scope is set; the proposed value below follows the
            // same mapping.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ry0.a();
                        return;
                    }
                    current = song.album;
                } else {
                    current = song.artist;
                }
            } else {
                current = song.title;
            }
            int proposedOrdinal = field.ordinal();
            String proposed;
            if (proposedOrdinal != 0) {
                if (proposedOrdinal != 1) {
                    if (proposedOrdinal != 2) {
                        ry0.a();
                        return;
                    }
                    proposed = state.effectiveAlbum();
                } else {
                    proposed = state.effectiveArtist();
                }
            } else {
                proposed = state.effectiveTitle();
            }
            String source;
            // A manual edit takes precedence as the source. Otherwise the selected candidate's
            // provider name is used, but only when that candidate's own value for the field is not
            // null and not a96.y0.
            if (state.manualEdit(field) != null) {
                source = "\u624b\u52a8\u7f16\u8f91";
            } else {
                MetadataCandidate candidate = state.selectedCandidate(field);
                if (candidate != null) {
                    String value = field.value(candidate);
                    if (value == null || StringsKt.isBlank(value)) {
                        candidate = null;
                    }
                    if (candidate != null) {
                        SourceId provider = candidate.source;
                        if (provider != null) {
                            source = wy2.x(provider.key);
                        } else {
                            source = null;
                        }
                    } else {
                        source = null;
                    }
                } else {
                    source = null;
                }
            }
            top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            boolean missing;
            // missing means proposed is null or a96.y0. differs needs a present value that does
            // not equal current through equalsSafe.
            if (proposed != null && !StringsKt.isBlank(proposed)) {
                missing = false;
            } else {
                missing = true;
            }
            boolean hasValue = !missing;
            boolean differs;
            if (!missing && !equalsSafe(proposed, current)) {
                differs = true;
            } else {
                differs = false;
            }
            boolean checked = state.selectedFields.contains(field.key);
            // Four statuses in this order: no proposed value, same as current, current null or
            // a96.y0, and a real change to a non-blank current.
            String status = missing ? "\u65e0\u5019\u9009\uff0c\u4fdd\u6301\u5f53\u524d\u503c"
                    : !differs ? "\u4e0e\u5f53\u524d\u76f8\u540c"
                    : current != null && !StringsKt.isBlank(current) ? "\u6709\u53d8\u5316" : "\u53ef\u8865\u5168";
            Modifier rowSource = sl3.Y(ry5.d(Modifier.Companion, 1.0F), 0.0F, 4.0F, 1);
            BiasAlignment.Vertical topAlignment = db2.u;
            MeasurePolicy rowPolicy = dh5.a(zm.a, topAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = p74.R(composer, rowSource);
            hk0.c.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            pj0 applyPolicy = ai5.t;
            py2.I(applyPolicy, composer, rowPolicy);
            pj0 applyLocals = ai5.s;
            py2.I(applyLocals, composer, rowLocals);
            Integer rowKey = rowHash;
            pj0 applyHash = ai5.u;
            py2.I(applyHash, composer, rowKey);
            py2.G(composer);
            pj0 applyModifier = ai5.r;
            py2.I(applyModifier, composer, rowModifier);
            // dirty >> 3 & 0x70 moves onToggle's 256/128 to 32/16, the field of nx2.b's second
            // parameter.
            nx2.b(checked, onToggle, null, hasValue, colors.getPrimary(), composer, dirty >> 3 & 0x70, 4);
            Modifier columnSource = sl3.a0(new LayoutWeightElement(1.0F, true), 4.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy columnPolicy = eh0.a(zm.c, db2.x, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = p74.R(composer, columnSource);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            py2.I(applyPolicy, composer, columnPolicy);
            py2.I(applyLocals, composer, columnLocals);
            ai4.t(columnHash, composer, applyHash, composer);
            py2.I(applyModifier, composer, columnModifier);
            String heading = new StringBuilder(label).append(" \u00b7 ").append(status).toString();
            ProvidableCompositionLocal typography = MiuixLocals.textStyles;
            TextStyle headingStyle = ((TextStyles) composer.consume(typography)).getBody2();
            hf3.a(heading, null, colors.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, false, null, false,
                    null, composer, 0, 0, 4128762);
            top.yukonga.miuix.kmp.theme.Colors rowColors;
            dy2.f(null, ny0.d0(1106193732, new mm5(current, rowColors = colors, differs, proposed, checked), composer),
                    composer, 48);
            if (!missing && source != null) {
                composer.startReplaceGroup(-1523788210);
                String sourceLabel = "\u6765\u6e90\uff1a".concat(source);
                TextStyle sourceStyle = ((TextStyles) composer.consume(typography)).getFootnote1();
                hf3.a(sourceLabel, null, rowColors.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, sourceStyle, false,
                        null, false, null, composer, 0, 0, 4128762);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1523663807);
                composer.endReplaceGroup();
            }
            composer.endNode();
            List candidates = state.metadata.songs;
            picker: {
                none: {
                    // The pick-source button is shown only when at least one song candidate has a
                    // value for this field that is not null and not a96.y0.
                    if (candidates == null || !candidates.isEmpty()) {
                        Iterator iterator = candidates.iterator();
                        String value;
                        do {
                            if (!iterator.hasNext()) {
                                break none;
                            }
                            value = field.value((MetadataCandidate) iterator.next());
                        } while (value == null || StringsKt.isBlank(value));
                        composer.startReplaceGroup(-1027056054);
                        ry2.b(onPickSource, df6.t, ai4.m("\u9009\u62e9", label, "\u6765\u6e90"), null, null, false, 0L,
                                null, composer, dirty >> 9 & 0xe, 248);
                        composer.endReplaceGroup();
                        break picker;
                    }
                }
                composer.startReplaceGroup(-1026920553);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new a56(state, field, onToggle, onPickSource, changed, (byte) 18));
        }
    }

}
