package unnamed;

import com.alvetra.player.feature.home.ChartDetailViewModel;
import com.alvetra.player.feature.player.PlayerViewModel;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import com.alvetra.player.feature.scrape.ScrapeViewModel;
import com.alvetra.player.feature.sources.LxScriptsViewModel;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// 多个 lambda 合并为一个类，caseId 决定执行哪一段逻辑。
public final class ComposeBlockLambda implements oz1 {
    /**
     * Selects the branch run by l. Values 0 to 28 have their own code, and any other value,
     * including negative bytes, runs the default branch.
     */
    public final byte caseId;

    public final Object captureK;

    public final Object captureL;

    public final Object captureM;

    /**
     * Stores the captures the same way as the constructor at 56; only the declared type of the
     * first parameter differs.
     */
    public ComposeBlockLambda(a24 captureK, Object captureL, Object captureM, byte caseId) {
        this.caseId = caseId;
        this.captureK = captureK;
        this.captureL = captureL;
        this.captureM = captureM;
    }

    /**
     * The second parameter is stored in captureM and the third, a ch0, in captureL. This differs
     * from the parameter order of the other constructors.
     */
    public ComposeBlockLambda(Object captureK, Object captureM, ch0 captureL, byte caseId) {
        this.caseId = caseId;
        this.captureK = captureK;
        this.captureL = captureL;
        this.captureM = captureM;
    }

    /**
     * The int parameter is ignored; it only gives this overload its own signature.
     */
    public ComposeBlockLambda(Object captureK, Object captureL, Object captureM, int ignored, byte caseId) {
        this.caseId = caseId;
        this.captureK = captureK;
        this.captureL = captureL;
        this.captureM = captureM;
    }

    /**
     * Always selects branch 2. The parameters arrive in captureL, captureK, captureM order.
     */
    public ComposeBlockLambda(vr3 captureL, a24 captureK, jj0 captureM) {
        this.caseId = 2;
        this.captureL = captureL;
        this.captureK = captureK;
        this.captureM = captureM;
    }

    public ComposeBlockLambda(Object captureK, Object captureL, Object captureM, byte caseId) {
        this.caseId = caseId;
        this.captureK = captureK;
        this.captureL = captureL;
        this.captureM = captureM;
    }

    /**
     * The first Float is the target; the second is only checked for null and its value is unused.
     */
    private final Object applyDragDelta(Object delta, Object ignored) {
        wa5 accumulated = (wa5) captureK;
        gp5 scrollingLogic = (gp5) captureL;
        ep5 scrollScope = (ep5) captureM;
        float target = (Float) delta;
        ((Float) ignored).getClass();

        // The argument is a running target, so only the part not yet consumed (target minus
        // accumulated.j) is passed on. Example: with target 30 and 10 already consumed, 20 is
        // sent; if 15 of it is consumed, accumulated.j becomes 25 and a later call with target 30
        // sends only 5.
        long mappedValue = scrollingLogic.i(scrollingLogic.e(target - accumulated.j));
        gp5 scopeLogic = scrollScope.a;
        float consumed = scrollingLogic.e(scrollingLogic.h(scopeLogic.d(scopeLogic.k, mappedValue, 1)));

        // 累加已消费的距离
        accumulated.j += consumed;

        return ws6.a;
    }

    /**
     * Emits a column with a hint text, an address field bound to addressState, and a save button.
     */
    private final Object renderServerAddress(Object composer, Object flags) {
        a24 addressState = (a24) this.captureK;
        ScrapeReviewViewModel viewModel = (ScrapeReviewViewModel) this.captureL;
        a24 dialogState = (a24) this.captureM;
        o02 composerScope = (o02) composer;
        int changedFlags = (Integer) flags;
        // The body runs only when U allows it. Its second argument is false only when the low two
        // flag bits are exactly 2. On the other path X is called and nothing is emitted. Every
        // branch that checks U follows the same rule.
        if (composerScope.U(changedFlags & 1, (changedFlags & 3) != 2)) {
            gh0 columnPolicy = eh0.a(zm.c, db2.x, composerScope, 0);
            int compositeHash = Long.hashCode(composerScope.T);
            do4 composeState = composerScope.l();
            vr3 lForm = p74.R(composerScope, sr3.b);
            hk0.c.getClass();
            // g0 starts a node. When S is set, a new node is created through k; otherwise p0
            // reuses the existing one. The py2.I and py2.G calls then apply policy, locals, hash
            // and modifier in this order, and the closing q(true) must end this same node.
            composerScope.g0();
            if (composerScope.S) {
                composerScope.k(mt2.Z);
            } else {
                composerScope.p0();
            }
            py2.I(ai5.t, composerScope, columnPolicy);
            py2.I(ai5.s, composerScope, composeState);
            Integer hashValue = compositeHash;
            py2.I(ai5.u, composerScope, hashValue);
            py2.G(composerScope);
            py2.I(ai5.r, composerScope, lForm);
            ox2.e("默认使用官方公开服务；也可填写无需鉴权的自托管服务地址。留空恢复默认。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((zk6) composerScope.j(al6.a)).d(), composerScope, 6, 0, 131070);
            String typedValue = (String) addressState.getValue();
            boolean typedIsChanged = composerScope.f(addressState);
            Object typedContainer = composerScope.P();
            kr5 empty = nk0.a;
            // The change callback is rebuilt only when addressState changes or the slot is still
            // empty; otherwise the stored one is reused. The P and m0 calls must occur in the same
            // order on every pass, because each call reads or writes the next slot.
            if (typedIsChanged || typedContainer == empty) {
                typedContainer = new ValueChangeLambda(addressState, (byte) 13);
                composerScope.m0(typedContainer);
            }
            x03.c(typedValue, (az1) typedContainer, null, "服务地址", false, 0, 0, false, false, null, null, null, null, composerScope, 3072, 0, 8180);
            // The callback is keyed on the viewModel instance and on addressState. It also holds
            // dialogState, but it is not rebuilt when only dialogState changes.
            boolean callbackIsChanged = composerScope.h(viewModel) | composerScope.f(addressState);
            Object callbackResult = composerScope.P();
            if (callbackIsChanged || callbackResult == empty) {
                callbackResult = new ClickActionLambda(viewModel, addressState, dialogState, (byte) 25);
                composerScope.m0(callbackResult);
            }
            cz2.f("保存地址", (yy1) callbackResult, null, false, composerScope, 6, 12);
            composerScope.q(true);
        } else {
            composerScope.X();
        }
        return ws6.a;
    }

    private final Object renderNonEmptyText(Object composer, Object flags) {
        String message = (String) this.captureL;
        wg5 holder = (wg5) this.captureM;
        a24 visibleState = (a24) this.captureK;
        o02 composerScope = (o02) composer;
        int typeFlags = (Integer) flags;
        if (composerScope.U(typeFlags & 1, (typeFlags & 3) != 2)) {
            // The content is visible only while message is non-empty; an empty string hides it.
            p74.d(message.length() > 0, null, nl1.e(null, 3), nl1.f(null, 3), null,
                    ny0.d0(-1426389937, new ContentLambda(holder, visibleState, (byte) 22), composerScope), composerScope, 200064, 18);
        } else {
            composerScope.X();
        }
        return ws6.a;
    }

    /**
     * The meaning of the arguments depends on the branch. Most branches take a composer and an
     * Integer of flags, branch 14 takes two Strings and branch 27 two Floats. Every branch returns
     * ws6.a.
     */
    @Override
    public final Object l(Object arg1, Object arg2) {
        vm top = zm.c;
        kr5 empty = nk0.a;
        sr3 modifierCompanion = sr3.b;
        z92 nodeFactory = mt2.Z;
        ws6 unit = ws6.a;
        switch (caseId) {
            case 0: {
                w66 userData = (a24) captureK;
                ch0 colors = (ch0) captureL;
                ChartDetailViewModel viewModel = (ChartDetailViewModel) captureM;
                o02 state = (o02) arg1;
                int flags = (Integer) arg2;
                if (!state.U(flags & 1, (flags & 3) != 2)) {
                    state.X();
                } else {
                    es1 entryPoint = ry5.c;
                    vr3 content = sl3.Y(entryPoint, 24.0F, 0.0F, 2);
                    dg3 boxPolicy = v00.c(db2.p, false);
                    int headerHash = Long.hashCode(state.T);
                    do4 headerState = state.l();
                    vr3 headerModifier = p74.R(state, content);
                    hk0.c.getClass();
                    state.g0();
                    if (state.S) {
                        state.k(nodeFactory);
                    } else {
                        state.p0();
                    }
                    pj0 keyName = ai5.t;
                    py2.I(keyName, state, boxPolicy);
                    pj0 stateName = ai5.s;
                    py2.I(stateName, state, headerState);
                    Integer ordinal = headerHash;
                    pj0 callbackName = ai5.u;
                    py2.I(callbackName, state, ordinal);
                    py2.G(state);
                    pj0 oldKeyName = ai5.r;
                    py2.I(oldKeyName, state, headerModifier);
                    // Exactly one of three branches runs: loading, error or content. Each opens
                    // its own key with d0 and closes it with q(false) before the outer q(true)
                    // closes the box.
                    if (((ChartDetailUiState) userData.getValue()).isLoading) {
                        state.d0(-1428957014);
                        vy2.a(null, null, 0.0F, 0.0F, state, 0, 31);
                        state.q(false);
                    } else if (((ChartDetailUiState) userData.getValue()).errorMessage != null) {
                        state.d0(-1347869046);
                        yw defaultText = db2.y;
                        gh0 columnPolicy = eh0.a(new xm(12.0F, true, new w60((byte) 7)), defaultText, state, 54);
                        int componentHash = Long.hashCode(state.T);
                        do4 componentLocals = state.l();
                        vr3 component = p74.R(state, modifierCompanion);
                        state.g0();
                        if (state.S) {
                            state.k(nodeFactory);
                        } else {
                            state.p0();
                        }
                        py2.I(keyName, state, columnPolicy);
                        py2.I(stateName, state, componentLocals);
                        ai4.t(componentHash, state, callbackName, state);
                        py2.I(oldKeyName, state, component);
                        String stringValue = ((ChartDetailUiState) userData.getValue()).errorMessage;
                        // A null error message is shown as an empty string.
                        ox2.e(stringValue == null ? "" : stringValue, null, colors.i(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                null, state, 0, 0, 262138);
                        boolean modifier = state.h(viewModel);
                        Object factory = state.P();
                        if (modifier || factory == empty) {
                            // The retry callback is a reference to ChartDetailViewModel.retry and
                            // is rebuilt only when the viewModel instance changes.
                            factory = new ViewModelMethodReference(0, viewModel, ChartDetailViewModel.class, "retry", "retry()V", 0, (byte) 4);
                            state.m0(factory);
                        }
                        j03.g((yy1) (a02) factory, "\u91cd\u8bd5", null, false, false, false, state, 48, 124);
                        // The q(true) closes the column node, and the q(false) after it closes the
                        // error group opened by d0. Swapping them would unbalance the groups.
                        state.q(true);
                        state.q(false);
                    } else {
                        state.d0(-1428938421);
                        py2.a(null, entryPoint, ((gd1) state.j(ry.a)).j, state, 48, 13);
                        state.q(false);
                    }
                    state.q(true);
                }
                return unit;
            }

            case 1: {
                w66 state1 = (w66) captureL;
                YearMonth currentMonth = (YearMonth) captureM;
                a24 monthState = (a24) captureK;
                o02 composer1 = (o02) arg1;
                int flags1 = (Integer) arg2;
                if (!composer1.U(flags1 & 1, (flags1 & 3) != 2)) {
                    composer1.X();
                } else {
                    // With a record count of zero or below, only the placeholder is emitted. None
                    // of the month parsing, summaries or stored slots below are created on that
                    // pass.
                    if (((ListeningStatsUiState) state1.getValue()).recordCount <= 0) {
                        composer1.d0(-191954363);
                        y97.g(null, y97.c, composer1, 48);
                        composer1.q(false);
                    } else {
                        composer1.d0(-191619439);
                        boolean hasMonth = composer1.f(((ListeningStatsUiState) state1.getValue()).firstMonth);
                        Object monthObj = composer1.P();
                        if (hasMonth || monthObj == empty) {
                            String monthText = ((ListeningStatsUiState) state1.getValue()).firstMonth;
                            if (monthText != null) {
                                Object parsedAttempt;
                                try {
                                    parsedAttempt = YearMonth.parse(monthText);
                                } catch (Throwable thrown) {
                                    parsedAttempt = new vd5(thrown);
                                }
                                // A parse failure is caught, wrapped in vd5 and then treated like
                                // a missing value. Both an unparsable and a null firstMonth fall
                                // back to currentMonth. The result is stored against firstMonth,
                                // so parsing reruns only when that field changes.
                                YearMonth parsedMonth = (YearMonth) (parsedAttempt instanceof vd5 ? null : parsedAttempt);
                                if (parsedMonth != null) {
                                    monthObj = parsedMonth;
                                } else {
                                    monthObj = currentMonth;
                                }
                            } else {
                                monthObj = currentMonth;
                            }
                            composer1.m0(monthObj);
                        }
                        YearMonth selectedMonth = (YearMonth) monthObj;
                        ListeningStatsUiState statsValue = (ListeningStatsUiState) state1.getValue();
                        YearMonth monthValue = (YearMonth) monthState.getValue();
                        // The summary is cached on both the stats object and the shown month.
                        // Changing either one refilters dailyStats and recomputes the totals.
                        boolean stateChanged = composer1.f(statsValue) | composer1.f(monthValue);
                        Object aggregateObj = composer1.P();
                        if (stateChanged || aggregateObj == empty) {
                            ListeningStatsUiState stats = (ListeningStatsUiState) state1.getValue();
                            String monthKey = ((YearMonth) monthState.getValue()).toString();
                            monthKey.getClass();
                            stats.getClass();
                            Map data = stats.dailyStats;
                            LinkedHashMap filtered = new LinkedHashMap<>();
                            for (Map.Entry entry : (Set<Map.Entry>) data.entrySet()) {
                                // A daily key belongs to the shown month when it starts with the
                                // month text plus a hyphen. For example, "YYYY-MM" keeps keys of
                                // the form "YYYY-MM-DD". The day map below repeats this exact
                                // filter, so the summary and the chart always cover the same days.
                                if (h96.h0((String) entry.getKey(), monthKey.concat("-"), false)) {
                                    filtered.put(entry.getKey(), entry.getValue());
                                }
                            }
                            Iterable days = (Iterable) filtered.values();
                            long totalDuration = 0L;
                            for (DailyListening stat : (Iterable<DailyListening>) days) {
                                totalDuration += stat.duration;
                            }
                            int totalPlays = 0;
                            for (DailyListening stat : (Iterable<DailyListening>) days) {
                                totalPlays += stat.playCount;
                            }
                            int activeDays;
                            // An empty collection gives zero directly; otherwise the loop counts,
                            // which gives the same zero when no day qualifies.
                            if (days instanceof Collection && ((Collection) days).isEmpty()) {
                                activeDays = 0;
                            } else {
                                activeDays = 0;
                                for (DailyListening stat : (Iterable<DailyListening>) days) {
                                    // Only days with plays or listening time count as active. If
                                    // the count turns negative after the increment, it has wrapped
                                    // past Integer.MAX_VALUE, and that path ends in a throw
                                    // instead of returning a wrong count.
                                    if ((stat.playCount > 0 || stat.duration > 0L) && ++activeDays < 0) {
                                        uf5.n0();
                                        throw null;
                                    }
                                }
                            }
                            MonthSummary aggregated = new MonthSummary(totalPlays, activeDays, totalDuration);
                            composer1.m0(aggregated);
                            aggregateObj = aggregated;
                        }
                        MonthSummary totals = (MonthSummary) aggregateObj;
                        ListeningStatsUiState dayStatsValue = (ListeningStatsUiState) state1.getValue();
                        YearMonth dayMonthValue = (YearMonth) monthState.getValue();
                        boolean dayMapChanged = composer1.f(dayStatsValue) | composer1.f(dayMonthValue);
                        Object dayMapObj = composer1.P();
                        if (dayMapChanged || dayMapObj == empty) {
                            ListeningStatsUiState stats = (ListeningStatsUiState) state1.getValue();
                            String monthKey = ((YearMonth) monthState.getValue()).toString();
                            monthKey.getClass();
                            stats.getClass();
                            Map data = stats.dailyStats;
                            LinkedHashMap filtered = new LinkedHashMap<>();
                            for (Map.Entry entry : (Set<Map.Entry>) data.entrySet()) {
                                if (h96.h0((String) entry.getKey(), monthKey.concat("-"), false)) {
                                    filtered.put(entry.getKey(), entry.getValue());
                                }
                            }
                            ArrayList dayPairs = new ArrayList<>();
                            for (Map.Entry entry : (Set<Map.Entry>) filtered.entrySet()) {
                                String dateKey = (String) entry.getKey();
                                DailyListening dayStat = (DailyListening) entry.getValue();
                                // 取日期字符串末两位作为当月的日
                                Number day = h96.k0(a96.X0(dateKey, 2), 10);
                                // A key whose last two characters do not parse as a base-10 number
                                // yields no pair and is left out of the map given to p76.a.
                                sk4 dayPair;
                                if (day != null) {
                                    Integer dayOfMonth = day.intValue();
                                    dayPair = new sk4(dayOfMonth, dayStat);
                                } else {
                                    dayPair = null;
                                }
                                if (dayPair != null) {
                                    dayPairs.add(dayPair);
                                }
                            }
                            dayMapObj = ye3.O(dayPairs);
                            composer1.m0(dayMapObj);
                        }
                        Map dayMap = (Map) dayMapObj;
                        boolean needRefresh = composer1.f((ListeningStatsUiState) state1.getValue());
                        Object listObj = composer1.P();
                        if (needRefresh || listObj == empty) {
                            Iterable topCandidates = (Iterable) ((ListeningStatsUiState) state1.getValue()).songStats.values();
                            SortKeyLambda rankKey = new SortKeyLambda((byte) 3);
                            // Song stats are sorted in descending order of the key from
                            // SortKeyLambda 3 and cut to the first 10. With fewer songs the list
                            // is just shorter. The list is recomputed whenever the stats object
                            // changes.
                            listObj = zf0.f1(zf0.e1(topCandidates, new DescendingComparator(rankKey, (byte) 13)), 10);
                            composer1.m0(listObj);
                        }
                        List topSongList = (List) listObj;
                        vr3 widthPadding = sl3.a0(rf3.Z(ry5.c, rf3.V(composer1), true), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        gh0 groupState = eh0.a(top, db2.x, composer1, 0);
                        int composerKey = Long.hashCode(composer1.T);
                        do4 locals = composer1.l();
                        vr3 finalModifier = p74.R(composer1, widthPadding);
                        hk0.c.getClass();
                        composer1.g0();
                        if (composer1.S) {
                            composer1.k(nodeFactory);
                        } else {
                            composer1.p0();
                        }
                        py2.I(ai5.t, composer1, groupState);
                        py2.I(ai5.s, composer1, locals);
                        Integer keyObject = composerKey;
                        py2.I(ai5.u, composer1, keyObject);
                        py2.G(composer1);
                        py2.I(ai5.r, composer1, finalModifier);
                        YearMonth shownMonth = (YearMonth) monthState.getValue();
                        shownMonth.getClass();
                        // Stepping back is allowed only while the shown month is later than the
                        // earliest recorded month. Stepping forward is allowed only while it is
                        // earlier than currentMonth. At either bound the matching action is
                        // disabled.
                        boolean canGotoPrevious = ((YearMonth) monthState.getValue()).compareTo(selectedMonth) > 0;
                        boolean canGotoNext = ((YearMonth) monthState.getValue()).compareTo(currentMonth) < 0;
                        Object prevChanged = composer1.P();
                        // The two step callbacks are stored once and never rebuilt, because they
                        // hold only monthState and are not keyed on anything.
                        if (prevChanged == empty) {
                            prevChanged = new MonthStepLambda(monthState, (byte) 9);
                            composer1.m0(prevChanged);
                        }
                        yy1 prevAction = (yy1) prevChanged;
                        Object nextChanged = composer1.P();
                        if (nextChanged == empty) {
                            nextChanged = new MonthStepLambda(monthState, (byte) 10);
                            composer1.m0(nextChanged);
                        }
                        p76.b(shownMonth, canGotoPrevious, canGotoNext, prevAction, (yy1) nextChanged, composer1, 27648);
                        sv2.j(composer1, ry5.f(modifierCompanion, 12.0F));
                        YearMonth trendMonth = (YearMonth) monthState.getValue();
                        trendMonth.getClass();
                        p76.a(trendMonth, dayMap, composer1, 0);
                        kr6.f("\u672c\u6708\u6982\u89c8", composer1, 6);
                        su.b(sl3.Y(modifierCompanion, 12.0F, 0.0F, 2), ny0.d0(-312825589, new CardContentLambda(totals, (byte) 14), composer1), composer1, 24582, 14);
                        kr6.f("\u7d2f\u8ba1\u6570\u636e", composer1, 6);
                        su.b(sl3.Y(modifierCompanion, 12.0F, 0.0F, 2), ny0.d0(-1431283390, new CardContentLambda(state1, (byte) 15), composer1), composer1, 24582, 14);
                        kr6.f("\u9ad8\u9891\u6b4c\u66f2", composer1, 6);
                        su.b(sl3.Y(modifierCompanion, 12.0F, 0.0F, 2), ny0.d0(999467075, new ListContentLambda((byte) 3, topSongList), composer1), composer1, 24582, 14);
                        // The bottom spacer is 16 plus the j value read from ry.a. For example,
                        // with j at 24 the spacer is 40.
                        sv2.j(composer1, ry5.f(modifierCompanion, 16.0F + ((gd1) composer1.j(ry.a)).j));
                        composer1.q(true);
                        composer1.q(false);
                    }
                }
                return unit;
            }

            case 2: {
                vr3 maintainPadding = (vr3) captureL;
                a24 playReq = (a24) captureK;
                jj0 trace = (jj0) captureM;
                o02 composer2 = (o02) arg1;
                int maskValue2 = (Integer) arg2;
                if (!composer2.U(maskValue2 & 1, (maskValue2 & 3) != 2)) {
                    composer2.X();
                } else {
                    // The modifier callback holds only playReq, so it is created once and reused
                    // on later passes.
                    Object obj = composer2.P();
                    if (obj == empty) {
                        obj = new ModifierCallbackLambda(playReq, (byte) 4);
                        composer2.m0(obj);
                    }
                    vr3 modifier = sk2.T(maintainPadding, (az1) obj);
                    dg3 boxPolicy = v00.c(db2.l, true);
                    int componentKeyHash = Long.hashCode(composer2.T);
                    do4 groupObj = composer2.l();
                    vr3 groupKey = p74.R(composer2, modifier);
                    hk0.c.getClass();
                    composer2.g0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.p0();
                    }
                    py2.I(ai5.t, composer2, boxPolicy);
                    py2.I(ai5.s, composer2, groupObj);
                    Integer hash = componentKeyHash;
                    py2.I(ai5.u, composer2, hash);
                    py2.G(composer2);
                    py2.I(ai5.r, composer2, groupKey);
                    trace.l(composer2, 0);
                    composer2.q(true);
                }
                return unit;
            }

            case 3: {
                vr3 timeModifier = (vr3) captureK;
                oj4 itemPadding = (oj4) captureL;
                jj0 handle = (jj0) captureM;
                o02 composer4 = (o02) arg1;
                int flags3 = (Integer) arg2;
                if (!composer4.U(flags3 & 1, (flags3 & 3) != 2)) {
                    composer4.X();
                } else {
                    vr3 paddingInfo = sl3.V(timeModifier, itemPadding);
                    gh0 columnPolicy = eh0.a(top, db2.x, composer4, 0);
                    int cacheHash = Long.hashCode(composer4.T);
                    do4 cacheState = composer4.l();
                    vr3 cacheModifier = p74.R(composer4, paddingInfo);
                    hk0.c.getClass();
                    composer4.g0();
                    if (composer4.S) {
                        composer4.k(nodeFactory);
                    } else {
                        composer4.p0();
                    }
                    py2.I(ai5.t, composer4, columnPolicy);
                    py2.I(ai5.s, composer4, cacheState);
                    Integer hashObject = cacheHash;
                    py2.I(ai5.u, composer4, hashObject);
                    py2.G(composer4);
                    py2.I(ai5.r, composer4, cacheModifier);
                    Integer changedFlags = 6;
                    // handle runs inside the column node with hh0.a and the constant flags 6.
                    handle.h(hh0.a, composer4, changedFlags);
                    composer4.q(true);
                }
                return unit;
            }

            case 4: {
                ej4 layoutOwner = (ej4) captureK;
                uh tabId = (uh) captureL;
                jj0 lyrics = (jj0) captureM;
                o02 composer = (o02) arg1;
                ((Integer) arg2).getClass();
                ml0.a(layoutOwner, tabId, lyrics, composer, dx2.A(1));
                return unit;
            }

            case 5: {
                vr3 anchor = (vr3) captureK;
                bj6 session = (bj6) captureL;
                jj0 bindings = (jj0) captureM;
                o02 composer = (o02) arg1;
                ((Integer) arg2).getClass();
                sk2.c(anchor, session, bindings, composer, dx2.A(385));
                return unit;
            }

            case 6: {
                Map sourceNames = (Map) captureK;
                String cacheKey = ((SourceSelection) captureM).sourceKey;
                ch0 styleState = (ch0) captureL;
                o02 rowComposer = (o02) arg1;
                int viewFlags = (Integer) arg2;
                if (!rowComposer.U(viewFlags & 1, (viewFlags & 3) != 2)) {
                    rowComposer.X();
                } else {
                    vr3 rowModifier = sl3.Y(modifierCompanion, 8.0F, 0.0F, 2);
                    eh5 rowPolicy = dh5.a(new xm(4.0F, true, new w60((byte) 7)), db2.v, rowComposer, 54);
                    int hash = Long.hashCode(rowComposer.T);
                    do4 layoutState = rowComposer.l();
                    vr3 renderedModifier = p74.R(rowComposer, rowModifier);
                    hk0.c.getClass();
                    rowComposer.g0();
                    if (rowComposer.S) {
                        rowComposer.k(nodeFactory);
                    } else {
                        rowComposer.p0();
                    }
                    py2.I(ai5.t, rowComposer, rowPolicy);
                    py2.I(ai5.s, rowComposer, layoutState);
                    Integer viewObj = hash;
                    py2.I(ai5.u, rowComposer, viewObj);
                    py2.G(rowComposer);
                    py2.I(ai5.r, rowComposer, renderedModifier);
                    // The shown name is the mapped name for sourceKey when the map has one,
                    // otherwise the key itself, and an empty string when the key is null.
                    String activeName = (String) sourceNames.get(cacheKey);
                    if (activeName == null) {
                        if (cacheKey == null) {
                            cacheKey = "";
                        }
                    } else {
                        cacheKey = activeName;
                    }
                    String trimmedName = a96.a1(a96.H0(cacheKey, "音乐")).toString();
                    yk6 metricStyle = ((zk6) rowComposer.j(al6.a)).a();
                    hf3.a(trimmedName, null, styleState.d(), 0L, null, 0L, null, 0L, 0, false, 0, 0, metricStyle, false, null, false, null,
                            rowComposer, 0, 0, 4128762);
                    fd2.a(df6.t, "切换音源", ry5.j(modifierCompanion, 20.0F), styleState.d(), rowComposer, 432, 0);
                    rowComposer.q(true);
                }
                return unit;
            }

            case 7: {
                String itemText = (String) captureK;
                vr3 containerModifier = (vr3) captureL;
                jj0 itemContent = (jj0) captureM;
                o02 composerState = (o02) arg1;
                ((Integer) arg2).getClass();
                hf2.b(itemText, containerModifier, itemContent, composerState, dx2.A(385));
                return unit;
            }

            case 8: {
                String itemIdentifier = (String) captureK;
                yy1 itemAction = (yy1) captureL;
                jj0 itemContent = (jj0) captureM;
                o02 stateContainer = (o02) arg1;
                ((Integer) arg2).getClass();
                hf2.a(itemIdentifier, itemAction, itemContent, stateContainer, dx2.A(433));
                return unit;
            }

            case 9: {
                ru6 playlistState = (ru6) captureK;
                yy1 actionHandle = (yy1) captureL;
                az1 confirmAction = (az1) captureM;
                o02 composer = (o02) arg1;
                ((Integer) arg2).getClass();
                rf3.l(playlistState, actionHandle, confirmAction, composer, dx2.A(57));
                return unit;
            }

            case 10: {
                e03 frameState = (e03) captureK;
                m03 copyState = (m03) captureL;
                yy1 callbackState = (yy1) captureM;
                o02 imageState = (o02) arg1;
                ((Integer) arg2).getClass();
                j03.b(frameState, copyState, callbackState, imageState, dx2.A(7));
                return unit;
            }

            case 11: {
                yy1 dialogState = (yy1) captureK;
                az1 localAction = (az1) captureL;
                LxScriptsViewModel scriptState = (LxScriptsViewModel) captureM;
                o02 toolbarState = (o02) arg1;
                ((Integer) arg2).getClass();
                sv2.e(dialogState, localAction, scriptState, toolbarState, dx2.A(1));
                return unit;
            }

            case 12: {
                gl6 cardState = (gl6) captureK;
                zk6 typography = (zk6) captureL;
                jj0 content = (jj0) captureM;
                o02 openState = (o02) arg1;
                ((Integer) arg2).getClass();
                wy2.a(cardState, typography, content, openState, dx2.A(385));
                return unit;
            }

            case 13: {
                aw3 currentItem = (aw3) captureK;
                List results = (List) captureM;
                ch0 palette = (ch0) captureL;
                o02 composerEnv = (o02) arg1;
                int savedFlags = (Integer) arg2;
                if (!composerEnv.U(savedFlags & 1, (savedFlags & 3) != 2)) {
                    composerEnv.X();
                } else {
                    gh0 columnPolicy = eh0.a(top, db2.x, composerEnv, 0);
                    int compositeHash = Long.hashCode(composerEnv.T);
                    do4 composeState = composerEnv.l();
                    sr3 baseModifier = sr3.b;
                    vr3 lForm = p74.R(composerEnv, baseModifier);
                    hk0.c.getClass();
                    composerEnv.g0();
                    if (composerEnv.S) {
                        composerEnv.k(nodeFactory);
                    } else {
                        composerEnv.p0();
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
                        composerEnv.d0(1210367867);
                    } else {
                        composerEnv.d0(1210367868);
                        kw2.a(currentItem, composerEnv, 0);
                    }
                    composerEnv.q(false);
                    su.b(sl3.a0(baseModifier, 0.0F, 0.0F, 0.0F, 16.0F, 7),
                            ny0.d0(-1605368298, new ContentLambda(results, palette, (byte) 14), composerEnv), composerEnv, 24582, 14);
                    composerEnv.q(true);
                }
                return unit;
            }

            case 14: {
                ScrapeViewModel viewModel = (ScrapeViewModel) captureK;
                s16 pendingItems = (s16) captureL;
                uz3 currentItem = (uz3) captureM;
                String removedId = (String) arg1;
                String ignoredValue = (String) arg2;
                // A null removed id throws NullPointerException here, before any state is changed.
                // The second String is not used.
                removedId.getClass();
                a76 pending = viewModel.pendingIds;
                a76 session = viewModel.sessionState;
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
                    session.l(null, new ScrapeSession(keptEntries, keptIds));
                }
                Iterable pendingValue = (Iterable) pending.getValue();
                ArrayList filtered = new ArrayList<>();
                for (Object element : pendingValue) {
                    if (!tk2.z((String) element, removedId)) {
                        filtered.add(element);
                    }
                }
                pending.l(null, filtered);
                // The pending task is cleared only once the filtered pending list is empty, so
                // this check must stay after the update above.
                if (((List) pending.getValue()).isEmpty()) {
                    viewModel.pendingTask.k(null);
                }
                // The coroutine is started on dy6.a(viewModel) after the pending list has been
                // updated, and it receives the same removedId.
                a67.y(dy6.a(viewModel), null, null, new LaunchedBlockLambda(viewModel, removedId, null, (byte) 18), 3);
                fk4 holder = viewModel.retryQueue;
                holder.getClass();
                a76 unresolved = (a76) holder.k;
                Iterable unresolvedList = (Iterable) unresolved.getValue();
                ArrayList remaining = new ArrayList<>();
                for (Object element : unresolvedList) {
                    if (!tk2.z((String) element, removedId)) {
                        remaining.add(element);
                    }
                }
                unresolved.l(null, remaining);
                // remaining is the retry queue without removedId. If J0 yields an id, currentItem
                // is replaced in pendingItems by a new uz3 holding that id and the source priority
                // joined with commas. A null priority list is replaced by ak1.j. If no id is left,
                // pendingItems goes to mx3.i instead.
                String nextId = (String) zf0.J0(remaining);
                if (nextId != null) {
                    List sources = (List) viewModel.sourcePriority.j.getValue();
                    List sourceList = sources == null ? ak1.j : sources;
                    pendingItems.remove(currentItem);
                    pendingItems.add(new uz3(nextId, zf0.O0(sourceList, ",", null, null, null, 62)));
                } else {
                    mx3.i(pendingItems);
                }
                return unit;
            }

            case 15: {
                pz1 scope = (pz1) captureK;
                d33 node = (d33) captureL;
                h44 callback = (h44) captureM;
                o02 composer16 = (o02) arg1;
                int intFlag = (Integer) arg2;
                if (composer16.U(intFlag & 1, (intFlag & 3) != 2)) {
                    scope.h(ny0.d0(-447917588, new ScopedContentLambda(node, callback, (byte) 26), composer16), composer16, 54);
                } else {
                    composer16.X();
                }
                return unit;
            }

            case 16: {
                s44 frameItem = (s44) captureK;
                jj0 layoutLambda = (jj0) captureM;
                o02 textConfig = (o02) arg1;
                ((Integer) arg2).getClass();
                frameItem.a(captureL, layoutLambda, textConfig, dx2.A(49));
                return unit;
            }

            case 17: {
                yy1 onBack = (yy1) captureK;
                vr3 layoutInfo = (vr3) captureL;
                PlayerViewModel viewModel = (PlayerViewModel) captureM;
                o02 screenState = (o02) arg1;
                ((Integer) arg2).getClass();
                kw4.j(onBack, layoutInfo, viewModel, screenState, dx2.A(7));
                return unit;
            }

            case 18: {
                j26 ownerState = (j26) captureK;
                ru6 lyricsSource = (ru6) captureL;
                yy1 callbackEvents = (yy1) captureM;
                o02 traceInfo = (o02) arg1;
                ((Integer) arg2).getClass();
                lx4.a(ownerState, lyricsSource, callbackEvents, traceInfo, dx2.A(449));
                return unit;
            }

            case 19: {
                yw5 cardSource = (yw5) captureK;
                vr3 modifier = (vr3) captureL;
                az1 rendererHandler = (az1) captureM;
                o02 metadataState = (o02) arg1;
                ((Integer) arg2).getClass();
                sk2.l(cardSource, modifier, rendererHandler, metadataState, dx2.A(49));
                return unit;
            }

            case 20: {
                sm5 resultState = (sm5) captureK;
                le5 candidateText = (le5) captureL;
                ScrapeReviewViewModel reviewViewModel = (ScrapeReviewViewModel) captureM;
                o02 composerContext = (o02) arg1;
                ((Integer) arg2).getClass();
                tk2.m(resultState, candidateText, reviewViewModel, composerContext, dx2.A(513));
                return unit;
            }

            case 21: {
                String currentQuery = (String) captureK;
                le5 candidateValue = (le5) captureL;
                ScrapeReviewViewModel queryViewModel = (ScrapeReviewViewModel) captureM;
                o02 queryComposer = (o02) arg1;
                ((Integer) arg2).getClass();
                tk2.g(currentQuery, candidateValue, queryViewModel, queryComposer, dx2.A(513));
                return unit;
            }

            case 22: {
                ScrapeReviewViewModel matchState = (ScrapeReviewViewModel) captureK;
                yy1 cancelCallback = (yy1) captureL;
                yy1 commitCallback = (yy1) captureM;
                o02 dialogComposer = (o02) arg1;
                int dialogFlags = (Integer) arg2;
                if (dialogComposer.U(dialogFlags & 1, (dialogFlags & 3) != 2)) {
                    // The binder is rebuilt when the viewModel instance or either callback
                    // changes.
                    boolean changed = dialogComposer.h(matchState) | dialogComposer.f(cancelCallback) | dialogComposer.f(commitCallback);
                    Object binder = dialogComposer.P();
                    if (changed || binder == empty) {
                        binder = new ClickActionLambda(matchState, cancelCallback, commitCallback, (byte) 22);
                        dialogComposer.m0(binder);
                    }
                    ov2.a("刮削审核", null, null, (yy1) binder, null, null, null, false, dialogComposer, 6, 246);
                } else {
                    dialogComposer.X();
                }
                return unit;
            }

            case 23: {
                sm5 optimizeState = (sm5) captureK;
                me5 matchMode = (me5) captureL;
                az1 actionCallback = (az1) captureM;
                o02 metricsConfig = (o02) arg1;
                int metricFlags = (Integer) arg2;
                if (metricsConfig.U(metricFlags & 1, (metricFlags & 3) != 2)) {
                    vr3 listModifier = ry5.h(ry5.d(modifierCompanion, 1.0F), 0.0F, 480.0F, 1);
                    // matchMode is compared by ordinal, so a switch to another constant rebuilds
                    // the selection callback even when the other captures are unchanged.
                    boolean changed = metricsConfig.h(optimizeState) | metricsConfig.d(matchMode.ordinal()) | metricsConfig.f(actionCallback);
                    Object listContent = metricsConfig.P();
                    if (changed || listContent == empty) {
                        listContent = new SelectionCallbackLambda(optimizeState, matchMode, actionCallback, (byte) 28);
                        metricsConfig.m0(listContent);
                    }
                    w26.Y(listModifier, null, null, false, null, null, null, false, null, (az1) listContent, metricsConfig, 6, 510);
                } else {
                    metricsConfig.X();
                }
                return unit;
            }

            case 24: {
                wi1 listBody = (wi1) captureK;
                oc3 chunkState = (oc3) captureM;
                ch0 heading = (ch0) captureL;
                o02 composerRef = (o02) arg1;
                int writeFlags = (Integer) arg2;
                if (composerRef.U(writeFlags & 1, (writeFlags & 3) != 2)) {
                    vr3 columnModifier = sl3.a0(sl3.Y(ry5.d(modifierCompanion, 1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
                    gh0 columnPolicy = eh0.a(top, db2.x, composerRef, 0);
                    int journalId = Long.hashCode(composerRef.T);
                    do4 epochState = composerRef.l();
                    vr3 artistIcon = p74.R(composerRef, columnModifier);
                    hk0.c.getClass();
                    composerRef.g0();
                    if (composerRef.S) {
                        composerRef.k(nodeFactory);
                    } else {
                        composerRef.p0();
                    }
                    py2.I(ai5.t, composerRef, columnPolicy);
                    py2.I(ai5.s, composerRef, epochState);
                    Integer epochObj = journalId;
                    py2.I(ai5.u, composerRef, epochObj);
                    py2.G(composerRef);
                    py2.I(ai5.r, composerRef, artistIcon);
                    // The headline is the formatted listBody.c, then " · ", then the chunk name.
                    // While chunkState is null, "正在解析" takes the place of the name.
                    String headline = hj2.n(wy2.x(listBody.c), " \u00b7 ", chunkState != null ? chunkState.a : "正在解析");
                    yk6 textStyle = ((zk6) composerRef.j(al6.a)).c();
                    hf3.a(headline, null, heading.e(), 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, false, null, false, null, composerRef,
                            0, 0, 4128762);
                    sv2.j(composerRef, ry5.f(modifierCompanion, 12.0F));
                    dy2.f(null, ny0.d0(1205838161, new ResolvingContentLambda(chunkState, (byte) 2), composerRef), composerRef, 48);
                    composerRef.q(true);
                } else {
                    composerRef.X();
                }
                return unit;
            }

            case 25: {
                sm5 resultState = (sm5) captureK;
                ScrapeReviewViewModel reviewViewModel = (ScrapeReviewViewModel) captureL;
                az1 onSelect = (az1) captureM;
                o02 composer = (o02) arg1;
                ((Integer) arg2).getClass();
                tk2.f(resultState, reviewViewModel, onSelect, composer, dx2.A(449));
                return unit;
            }

            case 26:
                return renderServerAddress(arg1, arg2);

            case 27:
                return applyDragDelta(arg1, arg2);

            case 28:
                return renderNonEmptyText(arg1, arg2);

            // Reached for every caseId without its own branch, so a new case must be added above
            // default rather than relying on it.
            default: {
                kw5 cdnNode = (kw5) captureK;
                yy1 clickCallback = (yy1) captureL;
                vr3 modifier = (vr3) captureM;
                o02 composerDelegate = (o02) arg1;
                ((Integer) arg2).getClass();
                j03.m(cdnNode, clickCallback, modifier, composerDelegate, dx2.A(1));
                return unit;
            }
        }
    }
}
