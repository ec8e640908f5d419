package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kept out of the build (app code nothing in the tree reaches): ScreenContentLambda3's kinds 1 and 2, moved here
 * verbatim with their constructors (05:30 lead rule). Nothing in the tree creates kind 1 (PlaybackActions.Content is
 * not in the tree) or kind 2 (CandidateItem, a scrape candidate, is not in the tree). In the switch of invoke they
 * sat before case 3. This file is a record and does not compile on its own (the constructors keep their
 * name); the rest of invoke (the locals it reads) is as in ScreenContentLambda3.
 */
final class ScreenContentLambda3UnreachedCases {
    /**
     * kind 1: owner holds the PlaybackControl and navState the callback. The trailing int is not
     * stored.
     */
    public ScreenContentLambda3(PlaybackControl playbackControl, Function1 function2, Function1 function22, Function1 function23, Modifier modifierChain, Function1 function24, Function0 callback, int i) {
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
     * kind 2: owner holds the second String here, not a PlaybackControl. The trailing int is not
     * stored.
     */
    public ScreenContentLambda3(CandidateItem candidateItem, List list, String str, Function1 function2, Function0 callback, String str2, Function0 callback2, int i) {
        this.kind = 2;
        this.state = candidateItem;
        this.items = list;
        this.query = str;
        this.colors = function2;
        this.flag = callback;
        this.owner = str2;
        this.navState = callback2;
    }

    // ---- cases 2 and 1 of invoke(Object composerObject, Object changedObject) (lines as ScreenContentLambda3.java had them)
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 2:
                CandidateItem candidateItem = (CandidateItem) state;
                List list = (List) items;
                String str = (String) query;
                Function1 function2 = (Function1) colors;
                Function0 callback = (Function0) flag;
                String str2 = (String) owner;
                Function0 callback2 = (Function0) navState;
                // changedObject is not read in this branch. A fixed mask is passed instead.
                ScrapeComposablesKt.CandidateItemSection(candidateItem, list, str, function2, callback, str2, callback2, composer, dx2.A(24577));
                return unit;
            case 1:
                Function1 function22 = (Function1) items;
                Function1 function23 = (Function1) state;
                Function1 function24 = (Function1) query;
                Modifier modifierChain = (Modifier) colors;
                Function1 function25 = (Function1) flag;
                Function0 callback3 = (Function0) navState;
                ((Integer) changedObject).getClass();
                PlaybackActions.Content((PlaybackControl) owner, function22, function23, function24, modifierChain, function25, callback3, composer, dx2.A(1));
                return unit;
        }
    }
}
