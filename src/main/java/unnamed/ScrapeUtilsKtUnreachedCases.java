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
