package unnamed;

import android.os.Build;
import android.view.View;

import com.alvetra.player.R;
import com.alvetra.player.feature.home.HomeViewModel;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import com.alvetra.player.feature.sources.SourcesViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Holds the captured values of several composable lambdas; {@code caseIndex} selects which body runs.
 */
public final class ComposeLambdaHost implements pz1 {
    /**
     * Values 0 to 10 pick a body. Any other byte, including negatives, runs the default body,
     * which is the only one that returns a modifier instead of unit.
     */
    public final byte caseIndex;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;

    /**
     * Captures are stored in argument order. Each case casts the slots it reads, so a slot holding
     * the wrong type only fails with ClassCastException when h runs.
     */
    public ComposeLambdaHost(Object first, Object second, Object third, Object fourth, byte variant) {
        this.caseIndex = variant;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
        this.fourthCapture = fourth;
    }
    /**
     * This constructor fixes the variant to 3. The slot order must match the order in which case 3
     * reads them.
     */
    public ComposeLambdaHost(oz1 label, ip0 chipDefaults, pz1 content, yy1 onClick) {
        this.caseIndex = 3;
        this.firstCapture = label;
        this.secondCapture = chipDefaults;
        this.thirdCapture = content;
        this.fourthCapture = onClick;
    }
    /**
     * Variant 7 puts the query in the fourth slot and shifts the other three forward. Case 7 reads
     * them back the same way, so change both together.
     */
    public ComposeLambdaHost(a24 searchQuery, a24 searchActive, List filteredSongs, List allSongs) {
        this.caseIndex = 7;
        this.fourthCapture = searchQuery;
        this.firstCapture = searchActive;
        this.secondCapture = filteredSongs;
        this.thirdCapture = allSongs;
    }
    @Override
    public final Object h(Object p0, Object p1, Object p2) {
        z92 nodeFactory = mt2.Z;
        vm topArrangement = zm.c;
        vr3 baseModifier = sr3.b;
        // Every P() result is compared with emptyValue. A new object is built only when P()
        // returns it or when a key check reports a change.
        kr5 emptyValue = nk0.a;
        ws6 unit = ws6.a;
        int defaultFlag = 1;
        switch (caseIndex) {
            case 0:
                {
                    rw2 prefetchState = (rw2) firstCapture;
                    vr3 modifier = (vr3) secondCapture;
                    cw2 measurePolicy = (cw2) thirdCapture;
                    a24 itemProviderState = (a24) fourthCapture;
                    ci5 scope = (ci5) p0;
                    o02 composer = (o02) p1;
                    ((Integer) p2).getClass();
                    // This lookup and the next have no key checks, so their objects are built only
                    // when P() returns the marker.
                    Object rememberedFactory = composer.P();
                    if (rememberedFactory == emptyValue) {
                        rememberedFactory = new wv2(scope, new ab1(itemProviderState, (byte) 16));
                        composer.m0(rememberedFactory);
                    }
                    wv2 itemContentFactory = (wv2) rememberedFactory;
                    Object rememberedState = composer.P();
                    if (rememberedState == emptyValue) {
                        rememberedState = new aa6(new sm1(itemContentFactory));
                        composer.m0(rememberedState);
                    }
                    aa6 subcomposeState = (aa6) rememberedState;
                    // The scheduler and the effect are set up only when there is a prefetch state.
                    // Each branch pairs its own d0 constant with q(false), so every path stays
                    // balanced.
                    if (prefetchState != null) {
                        composer.d0(1743490539);
                        composer.d0(887527095);
                        String currentFingerprint = Build.FINGERPRINT;
                        c15 scheduler;
                        // A fingerprint of "robolectric" selects a d15 that needs no View. The
                        // null check covers a missing fingerprint.
                        if (currentFingerprint != null && currentFingerprint.equals("robolectric")) {
                            composer.d0(1345548711);
                            Object rememberedScheduler = composer.P();
                            if (rememberedScheduler == emptyValue) {
                                rememberedScheduler = new d15();
                                composer.m0(rememberedScheduler);
                            }
                            scheduler = (d15) rememberedScheduler;
                            composer.q(false);
                        } else {
                            composer.d0(1345729441);
                            View view = (View) composer.j(pc.f);
                            boolean viewChanged = composer.f(view);
                            Object rememberedScheduler = composer.P();
                            // This runs again when the View differs from the last pass, so a
                            // scheduler tied to an earlier View is not kept.
                            if (viewChanged || rememberedScheduler == emptyValue) {
                                // Reuse a scheduler already attached to the view, otherwise attach a new one.
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                c15 taggedScheduler;
                                // A tag of any other type is treated as absent and gets
                                // overwritten by a new dg.
                                if (tag instanceof c15) {
                                    taggedScheduler = (c15) tag;
                                } else {
                                    taggedScheduler = null;
                                }
                                if (taggedScheduler == null) {
                                    rememberedScheduler = new dg(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, rememberedScheduler);
                                } else {
                                    rememberedScheduler = taggedScheduler;
                                }
                                composer.m0(rememberedScheduler);
                            }
                            scheduler = (c15) rememberedScheduler;
                            composer.q(false);
                        }
                        composer.q(false);
                        // The keys array and the change check cover the same four objects. A key
                        // added to only one of them would not restart the effect when it changes.
                        Object[] keys = {prefetchState, itemContentFactory, subcomposeState, scheduler};
                        boolean effectChanged = composer.f(prefetchState) | composer.h(itemContentFactory)
                                | composer.h(subcomposeState) | composer.h(scheduler);
                        Object effect = composer.P();
                        if (effectChanged || effect == emptyValue) {
                            ai newEffect = new ai(prefetchState, itemContentFactory, subcomposeState, scheduler, (byte) 7);
                            composer.m0(newEffect);
                            effect = newEffect;
                        }
                        v27.g(keys, (az1) effect, composer);
                        composer.q(false);
                    } else {
                        composer.d0(1744076749);
                        composer.q(false);
                    }
                    int prefetchMarker = sw2.a;
                    if (prefetchState != null) {
                        // If d returns null, the incoming modifier is kept.
                        vr3 prefetchModifier = modifier.d(new dp6(prefetchState));
                        if (prefetchModifier != null) {
                            modifier = prefetchModifier;
                        }
                    }
                    // The measure lambda is rebuilt only for a new factory or policy. A change of
                    // modifier alone does not rebuild it.
                    boolean measureChanged = composer.f(itemContentFactory) | composer.f(measurePolicy);
                    Object measure = composer.P();
                    if (measureChanged || measure == emptyValue) {
                        measure = new ef6(itemContentFactory, measurePolicy, (byte) 17);
                        composer.m0(measure);
                    }
                    x96.b(subcomposeState, modifier, (oz1) measure, composer, 8);
                    return unit;
                }
            case 1:
                {
                    ScanItem scanCandidate = (ScanItem) firstCapture;
                    az1 onSelect = (az1) secondCapture;
                    ch0 palette = (ch0) thirdCapture;
                    jj0 trailingContent = (jj0) fourthCapture;
                    oj4 innerPadding = (oj4) p0;
                    o02 composer = (o02) p1;
                    int changedFlags = (Integer) p2;
                    innerPadding.getClass();
                    // When the caller left bits 1 to 2 at zero, they are filled here: 4 if
                    // composer.f reports a change to innerPadding, 2 if not.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= composer.f(innerPadding) ? 4 : 2;
                    }
                    // Under the 0x13 mask, flags 18 (0x12) make the second argument false. Flags
                    // 20 (0x14) mask to 16, which makes it true. When U returns false, X() runs
                    // instead of the body.
                    if (composer.U(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                        vr3 listModifier = sl3.V(ry5.c, innerPadding);
                        qj4 contentPadding = new qj4(16.0F, 8.0F, 16.0F, 8.0F);
                        // The list content reads all three captures, so a change to any of them,
                        // including the palette, rebuilds it.
                        boolean contentChanged = composer.h(scanCandidate) | composer.f(onSelect) | composer.f(palette);
                        Object content = composer.P();
                        if (contentChanged || content == emptyValue) {
                            content = new al(scanCandidate, onSelect, palette, (byte) 25);
                            composer.m0(content);
                        }
                        w26.Y(listModifier, null, contentPadding, false, null, null, null, false, null, (az1) content,
                                composer, 384, 506);
                        trailingContent.l(composer, 0);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 2:
                {
                    List tabs = (List) firstCapture;
                    String selectedTab = (String) secondCapture;
                    ch0 palette = (ch0) thirdCapture;
                    az1 onTabSelected = (az1) fourthCapture;
                    kv1 scope = (kv1) p0;
                    o02 composer = (o02) p1;
                    int changedFlags = (Integer) p2;
                    scope.getClass();
                    if (composer.U(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // An empty tab list composes nothing. Selection only switches the text
                        // color, the weight and the background.
                        for (String tab : (Iterable<String>) tabs) {
                            boolean selected = tk2.z(tab, selectedTab);
                            long fontSize = ov2.n(13);
                            long textColor = selected ? palette.g() : palette.h();
                            kx1 fontWeight = selected ? kx1.n : kx1.m;
                            vr3 tabBackground = kr6.m(tk2.H(baseModifier, xg5.a()), selected ? palette.j() : palette.m(), p30.n);
                            // The handler is keyed on the tab name, so each tab keeps its own i6
                            // bound to that name.
                            boolean clickChanged = composer.f(onTabSelected) | composer.f(tab);
                            Object onClick = composer.P();
                            if (clickChanged || onClick == emptyValue) {
                                onClick = new i6(onTabSelected, tab, (byte) 0);
                                composer.m0(onClick);
                            }
                            ox2.e(tab, sl3.X(sk2.A(tabBackground, false, null, null, null, (yy1) onClick, 15), 14.0F, 7.0F),
                                    textColor, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576,
                                    0, 262056);
                        }
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 3:
                {
                    oz1 label = (oz1) firstCapture;
                    ip0 chipDefaults = (ip0) secondCapture;
                    pz1 content = (pz1) thirdCapture;
                    yy1 onClick = (yy1) fourthCapture;
                    hp0 chipScope = (hp0) p0;
                    o02 composer = (o02) p1;
                    int changedFlags = (Integer) p2;
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= composer.f(chipScope) ? 4 : 2;
                    }
                    if (composer.U(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                        String chipLabel = (String) label.l(composer, 0);
                        // Blankness is tested with a96.y0, the same test used for other text in
                        // this class.
                        if (a96.y0(chipLabel)) {
                            bi2.c("Label must not be blank");
                        }
                        // Calling getClass() here only forces a NullPointerException when
                        // chipDefaults is null.
                        chipDefaults.getClass();
                        // changedFlags << 9 & 0x1c00 moves bits 1 to 3 (the chipScope bits set
                        // above) to bits 10 to 12 of the callee's flags. For example, 4 becomes
                        // 2048 (0x800).
                        kr6.a.k(chipLabel, Boolean.TRUE, chipScope, content, onClick, composer, changedFlags << 9 & 0x1c00);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 4:
                {
                    DownloadItem item = (DownloadItem) firstCapture;
                    ch0 palette = (ch0) secondCapture;
                    yy1 onAction = (yy1) thirdCapture;
                    yy1 onMore = (yy1) fourthCapture;
                    fh5 rowScope = (fh5) p0;
                    o02 composer = (o02) p1;
                    int changedFlags = (Integer) p2;
                    rowScope.getClass();
                    if (composer.U(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        DownloadState state = item.state;
                        DownloadItemInfo task = item.info;
                        DownloadState completed = DownloadState.COMPLETED;
                        Shape buttonSize = Shape.SM;
                        // Completed downloads get no action button, only the more-actions button
                        // below.
                        if (state != completed) {
                            composer.d0(380518730);
                            // The checks run in this order: active, pending upload, failed,
                            // paused, then a fallback for every other state. An active state wins
                            // even if it is also one of the named states.
                            String actionLabel = state.isActive() ? "\u6682\u505c"
                                    : state == DownloadState.PENDING_UPLOAD ? "\u8865\u4f20"
                                    : state == DownloadState.FAILED ? "\u91cd\u8bd5"
                                    : state == DownloadState.PAUSED ? "\u7ee7\u7eed" : "\u4e0b\u8f7d";
                            // The icon follows the same order: df6.i when active, df6.A for failed
                            // or pending upload, df6.M otherwise.
                            re2 actionIcon = state.isActive() ? df6.i
                                    : state != DownloadState.FAILED && state != DownloadState.PENDING_UPLOAD ? df6.M : df6.A;
                            long accentColor = palette.j();
                            // The description joins the action label, a space and the task title.
                            ry2.b(onAction, actionIcon, ai4.m(actionLabel, " ", task.title), null, buttonSize, false,
                                    accentColor, null, composer, 24576, 168);
                            composer.q(false);
                        } else {
                            composer.d0(381363449);
                            composer.q(false);
                        }
                        // This button is shown in every state, including completed.
                        ry2.b(onMore, df6.y, ai4.l(task.title, "\u7684\u66f4\u591a\u4e0b\u8f7d\u64cd\u4f5c"), null,
                                buttonSize, false, 0L, null, composer, 24576, 232);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 5:
                {
                    HomeViewModel viewModel = (HomeViewModel) firstCapture;
                    pz1 groupSelector = (pz1) secondCapture;
                    w66 uiState = (w66) thirdCapture;
                    w66 chartCovers = (w66) fourthCapture;
                    gv2 scope = (gv2) p0;
                    o02 composer = (o02) p1;
                    int changedFlags = (Integer) p2;
                    scope.getClass();
                    if (composer.U(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        ChartSectionState chartSectionState = ((HomeUiState) uiState.getValue()).chartSection;
                        Map chartCoverUrls = (Map) chartCovers.getValue();
                        // All three callbacks are keyed only on viewModel or groupSelector. The
                        // two state values are read on every pass and passed straight through.
                        boolean viewModelChanged = composer.h(viewModel);
                        Object ensureCover = composer.P();
                        if (viewModelChanged || ensureCover == emptyValue) {
                            // The descriptor must match the JVM signature of
                            // HomeViewModel.ensureChartCover: one OnlineChart argument, returning
                            // void. Update it if the method is renamed or its parameters change.
                            m ensureReference = new m(1, viewModel, HomeViewModel.class, "ensureChartCover",
                                    "ensureChartCover(Lcom/alvetra/player/core/search/OnlineChart;)V", 0, (byte) 22);
                            composer.m0(ensureReference);
                            ensureCover = ensureReference;
                        }
                        az1 ensureChartCover = (az1) (a02) ensureCover;
                        boolean chartClickChanged = composer.h(viewModel);
                        Object chartClick = composer.P();
                        if (chartClickChanged || chartClick == emptyValue) {
                            chartClick = new p52(viewModel, (byte) 1);
                            composer.m0(chartClick);
                        }
                        yy1 onChartClick = (yy1) chartClick;
                        boolean groupChanged = composer.f(groupSelector);
                        Object onGroupSelected = composer.P();
                        if (groupChanged || onGroupSelected == emptyValue) {
                            onGroupSelected = new o52(groupSelector, (byte) 1);
                            composer.m0(onGroupSelected);
                        }
                        rf3.g(chartSectionState, chartCoverUrls, ensureChartCover, onChartClick, (az1) onGroupSelected,
                                composer, 0);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 6:
                {
                    SongEntry entry = (SongEntry) firstCapture;
                    // providers is read before the flag check, so a null entry throws here even
                    // when the body is skipped.
                    Collection providers = entry.providers;
                    az1 onToggle = (az1) secondCapture;
                    yy1 onMore = (yy1) thirdCapture;
                    String typeLabel = (String) fourthCapture;
                    hh0 scope = (hh0) p0;
                    o02 composer = (o02) p1;
                    int changedFlags = (Integer) p2;
                    scope.getClass();
                    if (composer.U(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // The nesting is an outer column, a header row, and inside the row a
                        // weighted column for the texts. Each node opened here is closed by a
                        // matching q(true) further down.
                        vr3 cardModifier = sl3.W(baseModifier, 16.0F);
                        yw startAlignment = db2.x;
                        gh0 columnPolicy = eh0.a(topArrangement, startAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        do4 locals = composer.l();
                        vr3 columnModifier = p74.R(composer, cardModifier);
                        hk0.c.getClass();
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        pj0 setPolicy = ai5.t;
                        py2.I(setPolicy, composer, columnPolicy);
                        pj0 setLocals = ai5.s;
                        py2.I(setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        pj0 setKeyHash = ai5.u;
                        py2.I(setKeyHash, composer, boxedKeyHash);
                        py2.G(composer);
                        pj0 setModifier = ai5.r;
                        py2.I(setModifier, composer, columnModifier);
                        zw centerVertically = db2.v;
                        um startArrangement = zm.a;
                        eh5 rowPolicy = dh5.a(startArrangement, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        do4 rowLocals = composer.l();
                        vr3 rowModifier = p74.R(composer, baseModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        py2.I(setPolicy, composer, rowPolicy);
                        py2.I(setLocals, composer, rowLocals);
                        ai4.t(rowKeyHash, composer, setKeyHash, composer);
                        cu2 textWeight = ai4.c(composer, rowModifier, setModifier, 1.0F, true);
                        gh0 textColumnPolicy = eh0.a(topArrangement, startAlignment, composer, 0);
                        int textKeyHash = Long.hashCode(composer.T);
                        do4 textLocals = composer.l();
                        vr3 textModifier = p74.R(composer, textWeight);
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        py2.I(setPolicy, composer, textColumnPolicy);
                        py2.I(setLocals, composer, textLocals);
                        ai4.t(textKeyHash, composer, setKeyHash, composer);
                        py2.I(setModifier, composer, textModifier);
                        long labelSize = ov2.n(11);
                        kh1 colorsLocal = dh0.a;
                        hf3.a(typeLabel, null, ((ch0) composer.j(colorsLocal)).j(), labelSize, null, 0L, null, 0L, 0, false,
                                0, 0, null, false, null, false, null, composer, 3072, 12582912, 4063218);
                        hf3.a(entry.name, null, 0L, ov2.n(16), kx1.n, 0L, null, 0L, 2, false, 1, 0, null, false, null,
                                false, null, composer, 199680, 3120, 4184022);
                        String version = entry.version;
                        // A null version contributes null rather than "vnull". A present one gets
                        // a "v" prefix, so "1.4" becomes "v1.4", and is joined with entry.detail.
                        String metaText = zf0.O0(ln.x0(new String[]{version != null ? "v".concat(version) : null,
                                entry.detail}), " \u00b7 ", null, null, null, 62);
                        // A blank joined text drops the whole line.
                        if (!a96.y0(metaText)) {
                            composer.d0(-993723125);
                            long metaSize = ov2.n(12);
                            hf3.a(metaText, null, ((ch0) composer.j(colorsLocal)).i(), metaSize, null, 0L, null, 0L, 2,
                                    false, 1, 0, null, false, null, false, null, composer, 3072, 3120, 4184050);
                            composer.q(false);
                        } else {
                            composer.d0(-993403391);
                            composer.q(false);
                        }
                        // This closes the text column. The next q(true) closes the header row.
                        composer.q(true);
                        nw2.c(entry.enabled, onToggle, null, null, false, composer, 0, 28);
                        ry2.b(onMore, df6.z, "\u66f4\u591a\u64cd\u4f5c", null, Shape.SM, false, 0L, null, composer,
                                24960, 232);
                        composer.q(true);
                        String description = entry.description;
                        // Whitespace-only descriptions are treated as null, so they show neither
                        // text nor spacer.
                        if (description == null || a96.y0(description)) {
                            description = null;
                        }
                        if (description == null) {
                            composer.d0(-635875926);
                            composer.q(false);
                        } else {
                            composer.d0(-635875925);
                            sv2.j(composer, ry5.f(baseModifier, 6.0F));
                            long descriptionSize = ov2.n(12);
                            hf3.a(description, null, ((ch0) composer.j(colorsLocal)).i(), descriptionSize, null, 0L, null,
                                    0L, 2, false, 2, 0, null, false, null, false, null, composer, 3072, 3120, 4184050);
                            composer.q(false);
                        }
                        // An empty provider collection adds no spacer and no line.
                        if (!providers.isEmpty()) {
                            composer.d0(-635466973);
                            sv2.j(composer, ry5.f(baseModifier, 8.0F));
                            // The provider label function has no keys, so it is built only when
                            // P() returns the marker.
                            Object providerLabel = composer.P();
                            if (providerLabel == emptyValue) {
                                providerLabel = new a43((byte) 11);
                                composer.m0(providerLabel);
                            }
                            String providerText = "\u63d0\u4f9b\u97f3\u6e90\uff1a"
                                    .concat(zf0.O0(providers, "\u3001", null, null, (az1) providerLabel, 30));
                            long providerSize = ov2.n(12);
                            hf3.a(providerText, null, ((ch0) composer.j(colorsLocal)).j(), providerSize, null, 0L, null,
                                    0L, 0, false, 0, 0, null, false, null, false, null, composer, 3072, 0, 4194290);
                            composer.q(false);
                        } else {
                            composer.d0(-635186361);
                            composer.q(false);
                        }
                        String errorMessage = entry.errorMessage;
                        if (errorMessage == null) {
                            composer.d0(-635112923);
                            composer.q(false);
                        } else {
                            composer.d0(-635112922);
                            // The error row opens its own node and closes it with q(true) before
                            // this branch's q(false).
                            sv2.j(composer, ry5.f(baseModifier, 8.0F));
                            eh5 errorRowPolicy = dh5.a(startArrangement, centerVertically, composer, 48);
                            int errorKeyHash = Long.hashCode(composer.T);
                            do4 errorLocals = composer.l();
                            vr3 errorRowModifier = p74.R(composer, baseModifier);
                            composer.g0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.p0();
                            }
                            py2.I(setPolicy, composer, errorRowPolicy);
                            py2.I(setLocals, composer, errorLocals);
                            ai4.t(errorKeyHash, composer, setKeyHash, composer);
                            py2.I(setModifier, composer, errorRowModifier);
                            re2 errorIcon = df6.S;
                            long errorColor = ((ch0) composer.j(colorsLocal)).c();
                            fd2.a(errorIcon, null, ry5.j(baseModifier, 14.0F), errorColor, composer, 432, 0);
                            sv2.j(composer, ry5.m(baseModifier, 6.0F));
                            long errorSize = ov2.n(12);
                            hf3.a(errorMessage, null, ((ch0) composer.j(colorsLocal)).c(), errorSize, null, 0L, null, 0L,
                                    2, false, 3, 0, null, false, null, false, null, composer, 3072, 3120, 4184050);
                            composer.q(true);
                            composer.q(false);
                        }
                        // Disabled entries get an extra note after any error row.
                        if (!entry.enabled) {
                            composer.d0(-634333458);
                            sv2.j(composer, ry5.f(baseModifier, 6.0F));
                            long disabledSize = ov2.n(12);
                            hf3.a("\u5df2\u7981\u7528", null, ((ch0) composer.j(colorsLocal)).i(), disabledSize, null,
                                    0L, null, 0L, 0, false, 0, 0, null, false, null, false, null, composer, 3078, 0,
                                    4194290);
                            composer.q(false);
                        } else {
                            composer.d0(-634094169);
                            composer.q(false);
                        }
                        // This closes the outer column opened at the top of this case.
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 7:
                {
                    a24 searchQuery = (a24) fourthCapture;
                    a24 searchActive = (a24) firstCapture;
                    List filteredSongs = (List) secondCapture;
                    List allSongs = (List) thirdCapture;
                    jj scope = (jj) p0;
                    o02 composer = (o02) p1;
                    int changedFlags = (Integer) p2;
                    scope.getClass();
                    if (composer.U(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        sr3 companion = sr3.b;
                        vr3 fieldModifier = sl3.a0(companion, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                        gh0 columnPolicy = eh0.a(topArrangement, db2.x, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        do4 locals = composer.l();
                        vr3 columnModifier = p74.R(composer, fieldModifier);
                        hk0.c.getClass();
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        py2.I(ai5.t, composer, columnPolicy);
                        py2.I(ai5.s, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        py2.I(ai5.u, composer, boxedKeyHash);
                        py2.G(composer);
                        py2.I(ai5.r, composer, columnModifier);
                        // query is read once for the field. The blank check below reads the value
                        // again.
                        String query = (String) searchQuery.getValue();
                        boolean queryChanged = composer.f(searchQuery);
                        Object queryChange = composer.P();
                        if (queryChanged || queryChange == emptyValue) {
                            queryChange = new ec4(searchQuery, (byte) 11);
                            composer.m0(queryChange);
                        }
                        az1 onQueryChange = (az1) queryChange;
                        // Clearing touches both states, so the handler is rebuilt if either one
                        // changes.
                        boolean clearChanged = composer.f(searchQuery) | composer.f(searchActive);
                        Object onClear = composer.P();
                        if (clearChanged || onClear == emptyValue) {
                            onClear = new zb0(searchQuery, searchActive, (byte) 11);
                            composer.m0(onClear);
                        }
                        cz2.d(query, onQueryChange, (yy1) onClear, null, true, composer, 196992);
                        // The count line appears only for a non-blank query. It shows the filtered
                        // size against the full size, for example 3 and 40.
                        if (!a96.y0((String) searchQuery.getValue())) {
                            composer.d0(-546803227);
                            ox2.e(hj2.i(filteredSongs.size(), allSongs.size(), "\u627e\u5230 ", " \u9996 / \u5171 ",
                                    " \u9996"), sl3.a0(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13),
                                    ((ch0) composer.j(dh0.a)).e(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 48, 0, 262136);
                        } else {
                            // This branch has no q of its own. The q(false) after the if closes
                            // whichever d0 ran, and the q(true) then closes the column.
                            composer.d0(229104650);
                        }
                        composer.q(false);
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 8:
                return this.renderScrapeReviewScreen(p0, p1, p2);
            case 9:
                return this.renderDiagnosticsPanel(p0, p1, p2);
            case 10:
                return this.renderSourcesScanStatus(p0, p1, p2);
            default:
                {
                    g20 fieldKind = (g20) firstCapture;
                    xy2 selectionManager = (xy2) secondCapture;
                    ij6 textValue = (ij6) thirdCapture;
                    // selection is read before any check, so a null textValue throws even when no
                    // handles are drawn.
                    long selection = textValue.b;
                    ha4 layoutState = (ha4) fourthCapture;
                    vr3 modifier = (vr3) p0;
                    o02 composer = (o02) p1;
                    ((Integer) p2).getClass();
                    composer.d0(-84507373);
                    boolean localFlag = (Boolean) composer.j(ml0.y);
                    // handleState is rebuilt whenever the ml0.y value flips.
                    boolean flagChanged = composer.g(localFlag);
                    Object rememberedHandles = composer.P();
                    if (flagChanged || rememberedHandles == emptyValue) {
                        rememberedHandles = new xs0(localFlag);
                        composer.m0(rememberedHandles);
                    }
                    xs0 handleState = (xs0) rememberedHandles;
                    // Handles are turned off only for an i26 whose a equals 16. Every other field
                    // kind allows them.
                    int handlesAllowed = fieldKind instanceof i26 && ((i26) fieldKind).a == 16L ? 0 : defaultFlag;
                    // All four conditions must hold. nk6.c is applied to the selection value read
                    // from textValue.b.
                    if (((jy2) (i37) composer.j(ml0.u)).c() && selectionManager.b() && nk6.c(selection)
                            && handlesAllowed != 0) {
                        composer.d0(-707487962);
                        ck text = textValue.a;
                        nk6 range = new nk6(selection);
                        boolean handleChanged = composer.h(handleState);
                        Object effect = composer.P();
                        if (handleChanged || effect == emptyValue) {
                            effect = new rk1(handleState, null, (byte) 29);
                            composer.m0(effect);
                        }
                        // The effect restarts when the text or the selection range changes.
                        v27.j(text, range, (oz1) effect, composer);
                        boolean factoryChanged = composer.h(handleState) | composer.h(layoutState) | composer.f(textValue)
                                | composer.h(selectionManager) | composer.f(fieldKind);
                        Object modifierFactory = composer.P();
                        if (factoryChanged || modifierFactory == emptyValue) {
                            modifierFactory = new q4(handleState, layoutState, textValue, selectionManager, fieldKind,
                                    (byte) 11);
                            composer.m0(modifierFactory);
                        }
                        // Only this branch replaces baseModifier. Otherwise sr3.b is returned, not
                        // the incoming modifier.
                        baseModifier = w26.p0(modifier, (az1) modifierFactory);
                        composer.q(false);
                    } else {
                        composer.d0(-705473241);
                        composer.q(false);
                    }
                    composer.q(false);
                    return baseModifier;
                }
        }
    }

    /**
     * Variant 8 renders, in order: a header row with select-all and select-none, then basis and
     * check notes for the selected candidate with overrides applied, then one row per ScrapeField.
     */
    private final Object renderScrapeReviewScreen(Object p0, Object p1, Object p2) {
        ScrapeReviewState state = (ScrapeReviewState) firstCapture;
        ch0 palette = (ch0) secondCapture;
        ScrapeReviewViewModel viewModel = (ScrapeReviewViewModel) thirdCapture;
        a24 editingField = (a24) fourthCapture;
        gv2 scope = (gv2) p0;
        o02 composer = (o02) p1;
        int changedFlags = (Integer) p2;
        scope.getClass();
        if (composer.U(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            gh0 columnPolicy = eh0.a(zm.c, db2.x, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            do4 locals = composer.l();
            sr3 companion = sr3.b;
            vr3 columnModifier = p74.R(composer, companion);
            hk0.c.getClass();
            composer.g0();
            boolean inserting = composer.S;
            z92 nodeFactory = mt2.Z;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            pj0 setPolicy = ai5.t;
            py2.I(setPolicy, composer, columnPolicy);
            pj0 setLocals = ai5.s;
            py2.I(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            pj0 setKeyHash = ai5.u;
            py2.I(setKeyHash, composer, boxedKeyHash);
            py2.G(composer);
            pj0 setModifier = ai5.r;
            py2.I(setModifier, composer, columnModifier);
            vr3 headerModifier = ry5.d(companion, 1.0F);
            zw centerVertically = db2.v;
            eh5 rowPolicy = dh5.a(zm.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            do4 rowLocals = composer.l();
            vr3 rowModifier = p74.R(composer, headerModifier);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            py2.I(setPolicy, composer, rowPolicy);
            py2.I(setLocals, composer, rowLocals);
            ai4.t(rowKeyHash, composer, setKeyHash, composer);
            py2.I(setModifier, composer, rowModifier);
            kh1 typographyLocal = al6.a;
            yk6 titleStyle = ((zk6) composer.j(typographyLocal)).c();
            hf3.a("\u6b4c\u66f2\u4fe1\u606f", null, palette.e(), 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, false,
                    null, false, null, composer, 6, 0, 4128762);
            sv2.j(composer, new cu2(1.0F, true));
            boolean selectAllChanged = composer.h(state) | composer.h(viewModel);
            Object onSelectAll = composer.P();
            kr5 emptyValue = nk0.a;
            if (selectAllChanged || onSelectAll == emptyValue) {
                // Both handlers are jm5 with the same keys. Only the byte, 0 here and 1 below,
                // tells them apart.
                onSelectAll = new jm5(state, viewModel, (byte) 0);
                composer.m0(onSelectAll);
            }
            cz2.f("\u5168\u9009", (yy1) onSelectAll, null, false, composer, 6, 12);
            boolean selectNoneChanged = composer.h(state) | composer.h(viewModel);
            Object onSelectNone = composer.P();
            if (selectNoneChanged || onSelectNone == emptyValue) {
                onSelectNone = new jm5(state, viewModel, (byte) 1);
                composer.m0(onSelectNone);
            }
            cz2.f("\u5168\u4e0d\u9009", (yy1) onSelectNone, null, false, composer, 6, 12);
            composer.q(true);
            sv2.j(composer, ry5.f(companion, 4.0F));
            List candidates = state.result.candidates;
            // A null from zf0.K0 is handled below by skipping the whole summary section.
            ScrapeCandidate selectedCandidate = (ScrapeCandidate) zf0.K0(state.selectedIndex, candidates);
            ScrapeCandidate editedCandidate;
            if (selectedCandidate != null) {
                // 504 is 0b111111000. Bits 0 to 2 are clear, matching the three override
                // arguments, and bits 3 to 8 are set for the trailing parameters.
                editedCandidate = ScrapeCandidate.copy$default(selectedCandidate, state.titleOverride(),
                        state.artistOverride(), state.albumOverride(), null, null, null, 504);
            } else {
                editedCandidate = null;
            }
            z0 fields = ScrapeField.entries;
            if (editedCandidate != null) {
                composer.d0(-1989931391);
                MatchSummary summary = dk6.a(editedCandidate, tk2.Z(state));
                ArrayList basis = summary.basis;
                if (!basis.isEmpty()) {
                    composer.d0(-1989801036);
                    String basisText = "\u5339\u914d\u4f9d\u636e\uff1a".concat(zf0.O0(basis, " \u00b7 ", null, null, null, 62));
                    yk6 bodyStyle = ((zk6) composer.j(typographyLocal)).d();
                    hf3.a(basisText, null, palette.e(), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, false, null,
                            false, null, composer, 0, 0, 4128762);
                    composer.q(false);
                } else {
                    composer.d0(-1989651275);
                    composer.q(false);
                }
                ArrayList sourceNotes = new ArrayList<>();
                for (ScrapeField field : (Iterable<ScrapeField>) fields) {
                    String note;
                    // Fields with a manual value get no source note, and neither do fields without
                    // a candidate.
                    if (state.manualValue(field) == null) {
                        ScrapeCandidate fieldCandidate = state.candidateFor(field);
                        if (fieldCandidate != null) {
                            ArrayList warnings = dk6.a(fieldCandidate, tk2.Z(state)).warnings;
                            ArrayList relevantWarnings = new ArrayList<>();
                            int size = warnings.size();
                            int index = 0;
                            while (index < size) {
                                Object warning = warnings.get(index);
                                index++;
                                // If the field has a chosen source, every warning is kept.
                                // Otherwise only warnings passing the a96.m0 test are kept.
                                if (a96.m0((String) warning, "\u7248\u672c", false) || state.chosenSources.containsKey(field)) {
                                    relevantWarnings.add(warning);
                                }
                            }
                            // An empty list becomes null, so the field adds no note.
                            if (relevantWarnings.isEmpty()) {
                                relevantWarnings = null;
                            }
                            if (relevantWarnings != null) {
                                note = ai4.m(field.label, "\u6765\u6e90\uff1a",
                                        zf0.O0(relevantWarnings, "\uff1b", null, null, null, 62));
                            } else {
                                note = null;
                            }
                        } else {
                            note = null;
                        }
                    } else {
                        note = null;
                    }
                    if (note != null) {
                        sourceNotes.add(note);
                    }
                }
                // The summary warnings come first, followed by the per-field notes.
                Collection checkItems = zf0.l1(zf0.o1(zf0.V0(summary.warnings, sourceNotes)));
                if (!checkItems.isEmpty()) {
                    composer.d0(-1988885203);
                    String checkText = "\u8bf7\u6838\u5bf9\uff1a".concat(zf0.O0(checkItems, "\uff1b", null, null, null, 62));
                    yk6 bodyStyle = ((zk6) composer.j(al6.a)).d();
                    hf3.a(checkText, null, palette.c(), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, false, null,
                            false, null, composer, 0, 0, 4128762);
                    composer.q(false);
                } else {
                    composer.d0(-1988759467);
                    composer.q(false);
                }
                // needsReview adds its own line even when the check list above is empty.
                if (summary.needsReview) {
                    composer.d0(-1988673008);
                    yk6 bodyStyle = ((zk6) composer.j(al6.a)).d();
                    hf3.a("\u8bf7\u6838\u5bf9\u540e\u624b\u52a8\u52fe\u9009\u8981\u5e94\u7528\u7684\u6b4c\u66f2\u4fe1\u606f",
                            null, palette.e(), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, false, null, false, null,
                            composer, 6, 0, 4128762);
                    composer.q(false);
                } else {
                    composer.d0(-1988550155);
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.d0(-1988528331);
                composer.q(false);
            }
            // This group wraps the whole field loop, so the number of rows follows
            // ScrapeField.entries.
            composer.d0(212950213);
            for (ScrapeField field : (Iterable<ScrapeField>) fields) {
                // The keys use the field's ordinal, so a field's handlers are rebuilt only when
                // its position or the view model changes.
                boolean toggleChanged = composer.h(viewModel) | composer.d(field.ordinal());
                Object onToggle = composer.P();
                if (toggleChanged || onToggle == emptyValue) {
                    onToggle = new m82(viewModel, field, (byte) 27);
                    composer.m0(onToggle);
                }
                yy1 toggleField = (yy1) onToggle;
                boolean editChanged = composer.f(editingField) | composer.d(field.ordinal());
                Object onEdit = composer.P();
                if (editChanged || onEdit == emptyValue) {
                    onEdit = new m82(field, editingField, (byte) 28);
                    composer.m0(onEdit);
                }
                tk2.w(state, field, toggleField, (yy1) onEdit, composer, 0);
            }
            composer.q(false);
            tk2.v(state, viewModel, composer, 64);
            composer.q(true);
        } else {
            composer.X();
        }
        return ws6.a;
    }

    private final Object renderDiagnosticsPanel(Object p0, Object p1, Object p2) {
        w66 diagnosticState = (w66) firstCapture;
        ScrapeReviewViewModel viewModel = (ScrapeReviewViewModel) secondCapture;
        w66 queryState = (w66) thirdCapture;
        w66 sourceState = (w66) fourthCapture;
        gv2 scope = (gv2) p0;
        o02 composer = (o02) p1;
        int changedFlags = (Integer) p2;
        scope.getClass();
        if (composer.U(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            gh0 columnPolicy = eh0.a(zm.c, db2.x, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            do4 locals = composer.l();
            vr3 columnModifier = p74.R(composer, sr3.b);
            hk0.c.getClass();
            composer.g0();
            if (composer.S) {
                composer.k(mt2.Z);
            } else {
                composer.p0();
            }
            py2.I(ai5.t, composer, columnPolicy);
            py2.I(ai5.s, composer, locals);
            Integer boxedKeyHash = keyHash;
            py2.I(ai5.u, composer, boxedKeyHash);
            py2.G(composer);
            py2.I(ai5.r, composer, columnModifier);
            ox2.e("\u6309\u5f53\u524d\u641c\u7d22\u8bcd\u548c\u6765\u6e90\u9010\u9879\u67e5\u8be2\uff0c\u4e0d\u6539\u5ba1\u6838\u7ed3\u679c\u3001\u66f2\u5e93\u6216\u97f3\u9891\u6587\u4ef6\u3002\u672a\u627e\u5230\u5019\u9009\u4e0d\u4ee3\u8868\u6765\u6e90\u6545\u969c\u3002",
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            String keyword = ((ScrapeQuery) queryState.getValue()).keyword;
            String artist = ((ScrapeQuery) queryState.getValue()).artist;
            String album = ((ScrapeQuery) queryState.getValue()).album;
            ox2.e(ai4.r("\u5f53\u524d\uff1a", keyword, " \u00b7 ", artist, " \u00b7 ").append(album).toString(), null, 0L,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            ox2.e(wn5.i0(((SourceSelection) sourceState.getValue()).metadataSources) + " / "
                    + wn5.h0(((SourceSelection) sourceState.getValue()).lyricSources)
                    + "\uff1b\u6b4c\u8bcd\u5305\u542b AMLL", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 262142);
            ox2.e("AMLL \u53ef\u590d\u7528\u5df2\u52a0\u8f7d\u7684\u7d22\u5f15\uff1b\u547d\u4e2d\u65f6\u91cd\u65b0\u8bf7\u6c42\u6b4c\u8bcd\u539f\u6587\u3002\u5c01\u9762\u4ec5\u68c0\u67e5\u54cd\u5e94\u5934\u4e0e\u56fe\u7247\u7b7e\u540d\u3002",
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            String buttonText = ((DiagnosticState) diagnosticState.getValue()).running ? "\u505c\u6b62\u8bca\u65ad"
                    : "\u5f00\u59cb\u8bca\u65ad";
            // The handler receives the state holder itself, so it is keyed on the holder rather
            // than on its current value.
            boolean toggleChanged = composer.f(diagnosticState) | composer.h(viewModel);
            Object onToggle = composer.P();
            if (toggleChanged || onToggle == nk0.a) {
                onToggle = new bn5(viewModel, diagnosticState, (byte) 4);
                composer.m0(onToggle);
            }
            // The button stays enabled while running even with a blank keyword, so a run can
            // always be stopped. When idle, it needs a non-blank keyword.
            cz2.f(buttonText, (yy1) onToggle, null, ((DiagnosticState) diagnosticState.getValue()).running
                    || !a96.y0(((ScrapeQuery) queryState.getValue()).keyword), composer, 0, 4);
            DiagnosticRequest request = ((DiagnosticState) diagnosticState.getValue()).request;
            // Request details appear only once a request exists.
            if (request == null) {
                composer.d0(438006135);
                composer.q(false);
            } else {
                composer.d0(438006136);
                String requestKeyword = request.keyword;
                String requestArtist = request.artist;
                // A missing artist or album prints as an empty string. The keyword is used as is.
                String artistText = requestArtist == null ? "" : requestArtist;
                String requestAlbum = request.album;
                String albumText = requestAlbum != null ? requestAlbum : "";
                ox2.e(ai4.r("\u672c\u6b21\uff1a", requestKeyword, " \u00b7 ", artistText, " \u00b7 ").append(albumText)
                        .toString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                ox2.e(hj2.n(wn5.i0(((DiagnosticState) diagnosticState.getValue()).sources.metadataSources), " / ",
                        wn5.h0(((DiagnosticState) diagnosticState.getValue()).sources.lyricSources)), null, 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                String statusText = ((DiagnosticState) diagnosticState.getValue()).running ? "\u8bca\u65ad\u4e2d"
                        : "\u5df2\u505c\u6b62\u6216\u5b8c\u6210";
                // Progress is finished over targets, for example 3 of 8 prints "3/8" after the
                // status text.
                int finishedCount = ((DiagnosticState) diagnosticState.getValue()).finished.size();
                int targetCount = ((DiagnosticState) diagnosticState.getValue()).targets.size();
                ox2.e(new StringBuilder(statusText).append(" ").append(finishedCount).append("/").append(targetCount)
                        .toString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.X();
        }
        return ws6.a;
    }

    private final Object renderSourcesScanStatus(Object p0, Object p1, Object p2) {
        pj0 setModifier = ai5.r;
        pj0 setKeyHash = ai5.u;
        pj0 setLocals = ai5.s;
        pj0 setPolicy = ai5.t;
        String errorMessage = (String) firstCapture;
        ch0 palette = (ch0) secondCapture;
        SourcesViewModel viewModel = (SourcesViewModel) thirdCapture;
        w66 progressState = (w66) fourthCapture;
        hh0 scope = (hh0) p0;
        o02 composer = (o02) p1;
        int changedFlags = (Integer) p2;
        zw rowAlignment = db2.u;
        scope.getClass();
        if (composer.U(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            sr3 companion = sr3.b;
            gh5 rowScope = gh5.a;
            z92 nodeFactory = mt2.Z;
            // There are three states in priority order: an error message, an unfinished scan, then
            // the last result.
            if (errorMessage != null) {
                composer.d0(-1763023792);
                kh1 typographyLocal = al6.a;
                yk6 titleStyle = ((zk6) composer.j(typographyLocal)).e();
                kx1 titleWeight = kx1.o;
                ox2.e("\u626b\u63cf\u5931\u8d25", null, palette.d(), 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 1572870, 0, 131002);
                sv2.j(composer, ry5.f(companion, 8.0F));
                yk6 bodyStyle = ((zk6) composer.j(typographyLocal)).c();
                ox2.e(errorMessage, null, palette.c(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                        0, 0, 131066);
                sv2.j(composer, ry5.f(companion, 8.0F));
                vr3 statsModifier = ry5.d(companion, 1.0F);
                eh5 rowPolicy = dh5.a(new xm(8.0F, true, new w60((byte) 7)), rowAlignment, composer, 6);
                int keyHash = Long.hashCode(composer.T);
                do4 locals = composer.l();
                vr3 rowModifier = p74.R(composer, statsModifier);
                hk0.c.getClass();
                composer.g0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                py2.I(setPolicy, composer, rowPolicy);
                py2.I(setLocals, composer, locals);
                ai4.t(keyHash, composer, setKeyHash, composer);
                py2.I(setModifier, composer, rowModifier);
                // In the error state the counts are fixed strings, not taken from any result.
                sk2.g("\u6210\u529f", "0", palette.j(), fh5.a(rowScope, 1.0F), composer, 54);
                sk2.g("\u5931\u8d25", "1", palette.c(), fh5.a(rowScope, 1.0F), composer, 54);
                sk2.g("\u8df3\u8fc7", "0", palette.e(), fh5.a(rowScope, 1.0F), composer, 54);
                composer.q(true);
                composer.q(false);
            } else if (!((ScanProgress) progressState.getValue()).finished) {
                composer.d0(-1762095590);
                vr3 progressModifier = ry5.d(companion, 1.0F);
                gh0 columnPolicy = eh0.a(new xm(8.0F, true, new w60((byte) 7)), db2.x, composer, 6);
                int keyHash = Long.hashCode(composer.T);
                do4 locals = composer.l();
                vr3 columnModifier = p74.R(composer, progressModifier);
                hk0.c.getClass();
                composer.g0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                py2.I(setPolicy, composer, columnPolicy);
                py2.I(setLocals, composer, locals);
                ai4.t(keyHash, composer, setKeyHash, composer);
                py2.I(setModifier, composer, columnModifier);
                // An unknown total renders an indeterminate progress bar.
                Float fraction = ((ScanProgress) progressState.getValue()).total > 0
                        ? Float.valueOf((float) ((ScanProgress) progressState.getValue()).processed
                                / ((ScanProgress) progressState.getValue()).total) : null;
                // The fraction divides processed by total after a float cast, so 30 of 120 gives
                // 0.25 rather than an integer result.
                vy2.b(ry5.d(companion, 1.0F), fraction, null, 0.0F, composer, 6);
                // The text line uses the same total > 0 test, so it appears exactly when the bar
                // has a fraction.
                if (((ScanProgress) progressState.getValue()).total > 0) {
                    composer.d0(1863757234);
                    String progressText = ai4.h(((ScanProgress) progressState.getValue()).processed,
                            ((ScanProgress) progressState.getValue()).total, "\u5df2\u5904\u7406 ", " / ");
                    yk6 bodyStyle = ((zk6) composer.j(al6.a)).c();
                    long textColor = palette.e();
                    yw endAlignment = db2.z;
                    ox2.e(progressText, new e72(endAlignment), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            bodyStyle, composer, 0, 0, 131064);
                    composer.q(false);
                } else {
                    composer.d0(1864130071);
                    composer.q(false);
                }
                composer.q(true);
                composer.q(false);
            } else {
                composer.d0(-1760913529);
                ScanResult result = (ScanResult) viewModel.lastScanResult.getValue();
                // Before any result exists, the finished state renders nothing.
                if (result != null) {
                    int count = result.count;
                    boolean unchanged = result.unchanged;
                    composer.d0(-1760809462);
                    // An unchanged scan shows its count as skipped with zero successes. Otherwise
                    // the count is successes and skipped is 0. For example, count 12 unchanged
                    // gives 0, 0, 12.
                    int successCount = unchanged ? 0 : count;
                    if (!unchanged) {
                        count = 0;
                    }
                    vr3 statsModifier = ry5.d(companion, 1.0F);
                    eh5 rowPolicy = dh5.a(new xm(8.0F, true, new w60((byte) 7)), rowAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    do4 locals = composer.l();
                    vr3 rowModifier = p74.R(composer, statsModifier);
                    hk0.c.getClass();
                    composer.g0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    py2.I(setPolicy, composer, rowPolicy);
                    py2.I(setLocals, composer, locals);
                    ai4.t(keyHash, composer, setKeyHash, composer);
                    py2.I(setModifier, composer, rowModifier);
                    sk2.g("\u6210\u529f", String.valueOf(successCount), palette.j(), fh5.a(rowScope, 1.0F), composer, 6);
                    // The failure count here is always the fixed string "0".
                    sk2.g("\u5931\u8d25", "0", palette.c(), fh5.a(rowScope, 1.0F), composer, 54);
                    sk2.g("\u8df3\u8fc7", String.valueOf(count), palette.e(), fh5.a(rowScope, 1.0F), composer, 6);
                    composer.q(true);
                    // The message area shows when the scan was unchanged or reported at least one
                    // issue.
                    if (!unchanged && result.issueCount <= 0) {
                        composer.d0(-1759707040);
                        composer.q(false);
                    } else {
                        composer.d0(-1760010716);
                        sv2.j(composer, ry5.f(companion, 8.0F));
                        String scanMessage = (String) viewModel.lastScanMessage.getValue();
                        // A null message leaves only the spacer.
                        if (scanMessage == null) {
                            composer.d0(-1759891522);
                            composer.q(false);
                        } else {
                            composer.d0(-1759891521);
                            yk6 bodyStyle = ((zk6) composer.j(al6.a)).c();
                            ox2.e(scanMessage, null, palette.e(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                                    composer, 0, 0, 131066);
                            composer.q(false);
                        }
                        composer.q(false);
                    }
                    composer.q(false);
                } else {
                    composer.d0(-1759681248);
                    composer.q(false);
                }
                composer.q(false);
            }
        } else {
            composer.X();
        }
        return ws6.a;
    }
}
