package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kept out of the build (app code nothing in the tree reaches): ScreenContentLambda3's kind 1, moved here
 * verbatim with its constructor (05:30 lead rule). Nothing in the tree creates kind 1, and PlaybackActions.Content,
 * the composable it restarts, is in no file of the first commit (the tree's PlaybackActions is the settings page's
 * import-actions holder), so nothing says what it draws. In the switch of invoke it sat before case 3; kind 2 (the
 * scrape candidate card, CandidateItemSection = ScrapeComposablesKt.TrackDiffCard over a DiffTrack) is back. This file is a record and does not compile on its own (the constructors keep their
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


    // ---- case 1 of invoke(Object composerObject, Object changedObject) (lines as ScreenContentLambda3.java had them)
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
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
