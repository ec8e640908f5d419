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

}
