/*
 * Holds the arguments of one composable call and replays that call when Compose invokes it with a
 * Composer and an Integer. The kind byte chooses which of four targets runs: an action text row, a
 * list item row, artist cards or album cards. The Object-typed fields are reused across kinds, so
 * what each one holds depends on which constructor filled it. The two row kinds get strings and a
 * callback; the two card screens get a callback, a modifier, a view model and a second callback.
 */
package unnamed;

import com.alvetra.player.feature.library.AlbumCardsViewModel;
import com.alvetra.player.feature.library.ArtistCardsViewModel;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BoundCall implements Function2 {
    /**
     * The two string constructors set this to 0 and 1. The view-model constructor takes the
     * caller's byte: 2 draws artist cards and any other value draws album cards.
     */
    public final byte kind;
    public final Function owner;
    public final Object key;
    public final boolean flag;
    public final Object label;
    public final Object extra;
    /**
     * Narrowed from int, so only the low 16 bits of the changed flags survive; bits likewise keeps
     * only the low 8.
     */
    public final short modifiers;
    public final byte bits;

    public BoundCall(String str, String str2, Function1 callback, String str3, boolean z, int i, int i2) {
        this.kind = 0;
        this.key = str;
        this.label = str2;
        this.owner = callback;
        this.extra = str3;
        this.flag = z;
        this.modifiers = (short) i;
        this.bits = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed and its value dropped; the flags passed on come from the
        // stored modifiers instead.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit is set before ChangedFlags.update, so stored modifiers of 6 are
                // passed in as 7.
                int A = ChangedFlags.update(this.modifiers | 1);
                ComposableLambdaHelper.ActionTextRow((String) this.key, (String) this.label, (Function1) this.owner, (String) this.extra, this.flag, composer, A, this.bits);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int A2 = ChangedFlags.update(this.modifiers | 1);
                ListUtils.ListItemRow((String) this.key, (String) this.label, (String) this.extra, (Function0) this.owner, this.flag, composer2, A2, this.bits);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ScrapeUtilsKt.ArtistCardsScreen((Function1) this.owner, (Modifier) this.key, this.flag, (ArtistCardsViewModel) this.label, (Function1) this.extra, composer3, ChangedFlags.update(this.modifiers | 1), this.bits);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ScrapeUtilsKt.AlbumCardsScreen((Function1) this.owner, (Modifier) this.key, this.flag, (AlbumCardsViewModel) this.label, (Function1) this.extra, composer4, ChangedFlags.update(this.modifiers | 1), this.bits);
                return Unit.INSTANCE;
        }
    }

    /**
     * The ViewModel must match the kind byte: kind 2 casts it to ArtistCardsViewModel and any kind
     * above 2 casts it to AlbumCardsViewModel, so a mismatch throws ClassCastException on invoke.
     * Passing 0 or 1 here would cast the Modifier to String.
     */
    public BoundCall(Function1 callback, Modifier modifierChain, boolean z, ViewModel viewModel, Function1 callback2, int i, int i2, byte b2) {
        this.kind = b2;
        this.owner = callback;
        this.key = modifierChain;
        this.flag = z;
        this.label = viewModel;
        this.extra = callback2;
        this.modifiers = (short) i;
        this.bits = (byte) i2;
    }

    public BoundCall(String str, String str2, String str3, Function0 action, boolean z, int i, int i2) {
        this.kind = 1;
        this.key = str;
        this.label = str2;
        this.extra = str3;
        this.owner = action;
        this.flag = z;
        this.modifiers = (short) i;
        this.bits = (byte) i2;
    }
}
