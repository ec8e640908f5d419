package unnamed;

import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;

public final class ComposableLambda implements oz1 {
    public final byte kind;
    public final int key;
    public final Object captured;

    /**
     * Fixes kind 4: a tab taken from NavigationKt.tabs.
     */
    public ComposableLambda(int key, Text text) {
        this.kind = 4;
        this.key = key;
        this.captured = text;
    }

    /**
     * Fixes kind 7, which falls to the default branch. flags is not stored.
     */
    public ComposableLambda(int key, RemoteSongInfo remoteSongInfo, int flags) {
        this.kind = 7;
        this.key = key;
        this.captured = remoteSongInfo;
    }

    public ComposableLambda(Object captured, int key, byte kind) {
        this.kind = kind;
        this.key = key;
        this.captured = captured;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        boolean z = false;
        ws6 unit = ws6.a;
        Object captured = this.captured;
        int key = this.key;
        switch (kind) {
            case 0:
                ComposeScope composeScope = (ComposeScope) captured;
                o02 composer = (o02) composerArg;
                ((Integer) changedArg).getClass();
                // Here key carries the caller's changed bits. Its low bit is set before they are
                // passed on through dx2.A.
                a67.b(composeScope, composer, dx2.A(key | 1));
                return unit;
            case 1:
                CacheDependency cacheDependency = (CacheDependency) captured;
                o02 composer2 = (o02) composerArg;
                ((Integer) changedArg).getClass();
                ScrapeUtilsKt.MatchToggle(cacheDependency, composer2, dx2.A(key | 1));
                return unit;
            case 2:
                ku2 listProvider = (ku2) captured;
                o02 composer3 = (o02) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // U gets bit 0 and whether the low two bits differ from 2. When U returns false, X
                // is called and the item body is skipped.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (composer3.U(intValue & 1, z)) {
                    // key is a global index. h finds the interval that holds it, and key -
                    // interval.a is the index inside that interval. For example, an interval
                    // starting at 10 with key 13 gives local index 3.
                    ik2 interval = listProvider.b.e.h(key);
                    ((iu2) interval.c).d.i(mu2.a, Integer.valueOf(key - interval.a), composer3, 6);
                } else {
                    composer3.X();
                }
                return unit;
            case 3:
                jx2 gridProvider = (jx2) captured;
                o02 composer4 = (o02) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                if (composer4.U(intValue2 & 1, z)) {
                    ik2 interval2 = gridProvider.b.d.h(key);
                    ((gx2) interval2.c).c.i(gridProvider.c, Integer.valueOf(key - interval2.a), composer4, 0);
                } else {
                    composer4.X();
                }
                return unit;
            case 4:
                Text text = (Text) captured;
                o02 composer5 = (o02) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                if ((intValue3 & 3) != 2) {
                    z = true;
                }
                if (composer5.U(intValue3 & 1, z)) {
                    // key indexes NavigationKt.tabs, so a key outside the list throws.
                    NavigationKt.TabContent((MainTab) NavigationKt.tabs.get(key), text, composer5, 0);
                } else {
                    composer5.X();
                }
                return unit;
            case 5:
                ak4 staggeredProvider = (ak4) captured;
                o02 composer6 = (o02) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                if ((intValue4 & 3) != 2) {
                    z = true;
                }
                if (composer6.U(intValue4 & 1, z)) {
                    ik2 interval3 = staggeredProvider.b.B().h(key);
                    ((vj4) interval3.c).b.i(dk4.a, Integer.valueOf(key - interval3.a), composer6, 0);
                } else {
                    composer6.X();
                }
                return unit;
            case 6:
                ScrapeReviewViewModel scrapeReviewViewModel = (ScrapeReviewViewModel) captured;
                o02 composer7 = (o02) composerArg;
                ((Integer) changedArg).getClass();
                ButtonComposable.ScrapeReviewButtons(scrapeReviewViewModel, composer7, dx2.A(key | 1));
                return unit;
            default:
                RemoteSongInfo remoteSongInfo = (RemoteSongInfo) captured;
                o02 composer8 = (o02) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike the other branches, key goes in as the first argument and dx2.A receives
                // a plain 1, not key | 1.
                RemoteSongComposables.RemoteSongItem(key, remoteSongInfo, composer8, dx2.A(1));
                return unit;
        }
    }
}
