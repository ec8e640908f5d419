package unnamed;

import com.alvetra.player.feature.library.SongsViewModel;

import java.util.List;

/**
 * One class carries four composable bodies, chosen by kind. Each constructor spreads its arguments
 * over the shared Object fields, so a field's name need not match what it holds. l(...) casts each
 * field back according to kind.
 */
public final class ScreenContentLambda3 implements oz1 {

    // Selects which composable body l(...) runs.
    public final byte kind;
    public final Object items;
    public final Object owner;
    public final Object navState;
    public final Object colors;
    public final Object state;
    public final Object query;
    public final Object flag;

    /**
     * kind 1: owner holds the PlaybackControl and navState the callback. The trailing int is not
     * stored.
     */
    public ScreenContentLambda3(PlaybackControl playbackControl, az1 function2, az1 function22, az1 function23, vr3 modifierChain, az1 function24, yy1 callback, int i) {
        this.kind = 1;
        this.owner = playbackControl;
        this.items = function2;
        this.state = function22;
        this.query = function23;
        this.colors = modifierChain;
        this.flag = function24;
        this.navState = callback;
    }

    /**
     * kind 3: the songs header row. navState holds the search-open flag and flag holds the query
     * text.
     */
    public ScreenContentLambda3(List list, PlaybackControl playbackControl, a24 mutableState, ch0 colorScheme, SongsViewModel songsViewModel, List list2, a24 mutableState2) {
        this.kind = 3;
        this.items = list;
        this.owner = playbackControl;
        this.navState = mutableState;
        this.colors = colorScheme;
        this.state = songsViewModel;
        this.query = list2;
        this.flag = mutableState2;
    }

    /**
     * kind 2: owner holds the second String here, not a PlaybackControl. The trailing int is not
     * stored.
     */
    public ScreenContentLambda3(CandidateItem candidateItem, List list, String str, az1 function2, yy1 callback, String str2, yy1 callback2, int i) {
        this.kind = 2;
        this.state = candidateItem;
        this.items = list;
        this.query = str;
        this.colors = function2;
        this.flag = callback;
        this.owner = str2;
        this.navState = callback2;
    }

    /**
     * kind 0, which is handled by the default branch of l(...).
     */
    public ScreenContentLambda3(List list, zx2 listState, String str, ch0 colorScheme, w66 stateHolder, PlaybackControl playbackControl, a24 mutableState) {
        this.kind = 0;
        this.items = list;
        this.state = listState;
        this.query = str;
        this.colors = colorScheme;
        this.flag = stateHolder;
        this.owner = playbackControl;
        this.navState = mutableState;
    }

    @Override
    public final Object l(Object composerObject, Object changedObject) {
        byte kind = this.kind;
        ws6 unit = ws6.a;
        kr5 emptyMarker = nk0.a;
        Object items = this.items;
        Object owner = this.owner;
        Object state = this.state;
        Object query = this.query;
        Object colors = this.colors;
        Object flag = this.flag;
        Object navState = this.navState;
        o02 composer = (o02) composerObject;
        switch (kind) {
            case 2:
                CandidateItem candidateItem = (CandidateItem) state;
                List list = (List) items;
                String str = (String) query;
                az1 function2 = (az1) colors;
                yy1 callback = (yy1) flag;
                String str2 = (String) owner;
                yy1 callback2 = (yy1) navState;
                // changedObject is not read in this branch. A fixed mask is passed instead.
                ScrapeComposablesKt.CandidateItemSection(candidateItem, list, str, function2, callback, str2, callback2, composer, dx2.A(24577));
                return unit;
            case 1:
                az1 function22 = (az1) items;
                az1 function23 = (az1) state;
                az1 function24 = (az1) query;
                vr3 modifierChain = (vr3) colors;
                az1 function25 = (az1) flag;
                yy1 callback3 = (yy1) navState;
                ((Integer) changedObject).getClass();
                PlaybackActions.Content((PlaybackControl) owner, function22, function23, function24, modifierChain, function25, callback3, composer, dx2.A(1));
                return unit;
            case 3:
                pj0 layoutKey = ai5.r;
                pj0 layoutKey2 = ai5.u;
                pj0 layoutKey3 = ai5.s;
                pj0 layoutKey4 = ai5.t;
                List list2 = (List) items;
                PlaybackControl playbackControl = (PlaybackControl) owner;
                w66 mutableState = (a24) navState;
                ch0 colorScheme = (ch0) colors;
                SongsViewModel songsViewModel = (SongsViewModel) state;
                List list3 = (List) query;
                w66 mutableState2 = (a24) flag;
                int intValue = (Integer) changedObject;
                zw verticalAlignment = db2.v;
                // U gets bit 0 of the changed flags and whether the low two bits differ from 2.
                // For example, 2 gives (0, false) and 3 gives (1, true). When U returns false, X()
                // skips the body.
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    boolean empty = list2.isEmpty();
                    sr3 baseModifier = sr3.b;
                    ByteBox2 byteBox2 = mt2.Z;
                    um arrangement = zm.a;
                    // Three outcomes. A non-empty list that is not being searched gives a play row
                    // with a count. A non-empty list being searched gives a search field. An empty
                    // list gives an empty group.
                    if (!empty && !((Boolean) mutableState.getValue()).booleanValue()) {
                        // Each branch opens a group with its own d0 key and closes it with
                        // q(false), so the composer can tell the branches apart.
                        composer.d0(-264848803);
                        // The click lambda is rebuilt only when list2 or playbackControl changes,
                        // or when the slot is still empty. Otherwise the stored instance is
                        // reused.
                        boolean changed = composer.h(list2) | composer.h(playbackControl);
                        Object playAction = composer.P();
                        if (changed || playAction == emptyMarker) {
                            playAction = new TaskRunnable(list2, playbackControl, (byte) 9);
                            composer.m0(playAction);
                        }
                        yy1 onClick = (yy1) playAction;
                        vr3 rowModifier = sl3.Y(ry5.d(baseModifier, 1.0f), 16.0f, 0.0f, 2);
                        eh5 rowPolicy = dh5.a(arrangement, verticalAlignment, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        do4 localMap = composer.l();
                        vr3 materialized = p74.R(composer, rowModifier);
                        hk0.c.getClass();
                        // While inserting (S is true), k creates a new node. Otherwise p0 reuses
                        // the existing one. The four py2.I/ai4.t calls then set policy, locals,
                        // hash and modifier.
                        composer.g0();
                        if (composer.S) {
                            composer.k(byteBox2);
                        } else {
                            composer.p0();
                        }
                        py2.I(layoutKey4, composer, rowPolicy);
                        py2.I(layoutKey3, composer, localMap);
                        ai4.t(hashCode, composer, layoutKey2, composer);
                        py2.I(layoutKey, composer, materialized);
                        Object interactionSource = composer.P();
                        vr3 clickableModifier = sk2.z(baseModifier, (b14) (interactionSource == emptyMarker ? ai4.d(composer) : interactionSource), null, false, null, null, onClick, 28);
                        eh5 rowPolicy2 = dh5.a(arrangement, verticalAlignment, composer, 48);
                        int hashCode2 = Long.hashCode(composer.T);
                        do4 localMap2 = composer.l();
                        vr3 materialized2 = p74.R(composer, clickableModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.k(byteBox2);
                        } else {
                            composer.p0();
                        }
                        py2.I(layoutKey4, composer, rowPolicy2);
                        py2.I(layoutKey3, composer, localMap2);
                        ai4.t(hashCode2, composer, layoutKey2, composer);
                        py2.I(layoutKey, composer, materialized2);
                        ry2.a(onClick, null, null, false, null, PlayerHelpers.iconButtonContent, composer, 196608, 30);
                        // The row shows the song count, for example 25 songs gives "25".
                        String string2 = String.valueOf(list2.size());
                        yk6 textStyle = ((zk6) composer.j(al6.a)).a();
                        ox2.e(string2, null, colorScheme.d(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                        // The two q(true) calls close the inner clickable row and then the outer
                        // row. q(false) closes the branch group.
                        composer.q(true);
                        composer.q(true);
                        composer.q(false);
                    } else if (!list2.isEmpty() && ((Boolean) mutableState.getValue()).booleanValue()) {
                        composer.d0(-262553377);
                        vr3 rowModifier = sl3.Y(ry5.d(baseModifier, 1.0f), 16.0f, 0.0f, 2);
                        eh5 rowPolicy = dh5.a(arrangement, verticalAlignment, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        do4 localMap = composer.l();
                        vr3 materialized = p74.R(composer, rowModifier);
                        hk0.c.getClass();
                        composer.g0();
                        if (composer.S) {
                            composer.k(byteBox2);
                        } else {
                            composer.p0();
                        }
                        py2.I(layoutKey4, composer, rowPolicy);
                        py2.I(layoutKey3, composer, localMap);
                        ai4.t(hashCode, composer, layoutKey2, composer);
                        py2.I(layoutKey, composer, materialized);
                        re2 imageVector = AppIcons.userIcon;
                        long iconTint = colorScheme.e();
                        fd2.a(imageVector, null, ry5.j(baseModifier, 18.0f), iconTint, composer, 432, 0);
                        vr3 fieldModifier = sl3.Y(new cu2(1.0f, true), 8.0f, 0.0f, 2);
                        dg3 boxPolicy = v00.c(db2.l, false);
                        int hashCode2 = Long.hashCode(composer.T);
                        do4 localMap2 = composer.l();
                        vr3 materialized2 = p74.R(composer, fieldModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.k(byteBox2);
                        } else {
                            composer.p0();
                        }
                        py2.I(layoutKey4, composer, boxPolicy);
                        py2.I(layoutKey3, composer, localMap2);
                        ai4.t(hashCode2, composer, layoutKey2, composer);
                        py2.I(layoutKey, composer, materialized2);
                        // The hint appears only while the query is empty. For 25 songs it reads "在
                        // 25 首歌曲中搜索".
                        if (((String) mutableState2.getValue()).length() == 0) {
                            composer.d0(-1266262153);
                            String strL = hj2.l("在 ", list2.size(), " 首歌曲中搜索");
                            yk6 hintStyle = ((zk6) composer.j(al6.a)).a();
                            ox2.e(strL, null, colorScheme.e(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 131066);
                            composer.q(false);
                        } else {
                            // An empty group keeps the same group slot present whether or not the
                            // hint is shown.
                            composer.d0(-1265950572);
                            composer.q(false);
                        }
                        String value = (String) mutableState2.getValue();
                        yk6 fieldStyle = yk6.a(((zk6) composer.j(al6.a)).a(), colorScheme.d(), 0L, null, null, 0, 0L, null, 16777214);
                        vr3 fillWidth = ry5.d(baseModifier, 1.0f);
                        // Keyed only on list3 and songsViewModel. mutableState2 is captured but
                        // not compared.
                        boolean changed2 = composer.h(list3) | composer.h(songsViewModel);
                        Object onValueChange = composer.P();
                        if (changed2 || onValueChange == emptyMarker) {
                            onValueChange = new DispatchFunction2(list3, songsViewModel, mutableState2, (byte) 1);
                            composer.m0(onValueChange);
                        }
                        ew.a(value, (az1) onValueChange, fillWidth, false, false, fieldStyle, null, null, true, 0, 0, null, null, null, null, null, composer, 100663680, 0, 65240);
                        // Closes the box node, so the cancel label becomes a sibling of the box in
                        // the row.
                        composer.q(true);
                        boolean changed3 = composer.h(list3) | composer.h(songsViewModel);
                        Object onCancel = composer.P();
                        // Also keyed only on list3 and songsViewModel. Both state holders are
                        // captured without being compared.
                        if (changed3 || onCancel == emptyMarker) {
                            onCancel = new ItemsDelegate(list3, songsViewModel, mutableState, mutableState2, (byte) 9);
                            composer.m0(onCancel);
                        }
                        PlayerComposeUtils.TextLabel((yy1) onCancel, "取消", null, false, false, false, composer, 48, 124);
                        // Closes the row node, then the branch group.
                        composer.q(true);
                        composer.q(false);
                    } else {
                        // An empty list composes an empty group so the group structure stays
                        // consistent.
                        composer.d0(-260400055);
                        composer.q(false);
                    }
                } else {
                    composer.X();
                }
                return unit;
            default:
                List list4 = (List) items;
                zx2 listState = (zx2) state;
                String str3 = (String) query;
                ch0 colorScheme3 = (ch0) colors;
                w66 stateHolder2 = (w66) flag;
                PlaybackControl playbackControl2 = (PlaybackControl) owner;
                a24 mutableState3 = (a24) navState;
                int changedFlags = (Integer) changedObject;
                if (composer.U(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // An empty list shows the placeholder instead of the list.
                    if (list4.isEmpty()) {
                        composer.d0(-1016677199);
                        y97.g(null, PlayerHelpers.emptyListContent, composer, 48);
                        composer.q(false);
                    } else {
                        composer.d0(-1016185663);
                        es1 fillMaxSize = ry5.c;
                        float f = d36.e;
                        // Bottom padding is 16 plus j read from ry.a. For example, j = 24 gives
                        // 40.
                        qj4 contentPadding = sl3.t(12.0f, 12.0f, 16.0f + ((gd1) composer.j(ry.a)).j, 2);
                        xm spacing = new xm(2.0f, true, new DispatchHolder((byte) 7));
                        // The item lambda is rebuilt when any of the five compared values changes.
                        // mutableState3 is captured but not compared.
                        boolean changed = composer.h(list4) | composer.f(str3) | composer.f(colorScheme3) | composer.f(stateHolder2) | composer.h(playbackControl2);
                        Object itemContent = composer.P();
                        if (changed || itemContent == emptyMarker) {
                            itemContent = new ItemsCallback(list4, str3, colorScheme3, playbackControl2, stateHolder2, mutableState3);
                            composer.m0(itemContent);
                        }
                        w26.Y(fillMaxSize, listState, contentPadding, false, spacing, null, null, false, null, (az1) itemContent, composer, 6, 488);
                        composer.q(false);
                    }
                } else {
                    composer.X();
                }
                return unit;
        }
    }
}
