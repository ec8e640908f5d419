/*
 * Stores the arguments of one of two composable calls so the call can run later as a two-argument
 * function of a Composer and a flags value. Each constructor records which call it stands for in
 * kind. It packs its arguments into the shared untyped fields. invoke casts them back and calls
 * MetadataHelpers.render or SongListSectionKt.SongListSection.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingComposable implements Function2 {
    /**
     * Holds 0 from the String/List constructor and 1 from the LyricsDocument constructor; invoke
     * treats any nonzero value as the lyrics call.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final long startTime;
    public final boolean enabled;
    /**
     * The meaning of third and fourth depends on kind: a Modifier and a Function1 for kind 1, a
     * TextStyle and a ColorValue for kind 0.
     */
    public final Object third;
    public final Object fourth;
    public final int flags;

    public DelegatingComposable(LyricsDocument lyricsDocument, long startTime, boolean enabled, Function1 fn, Modifier modifierChain, Function1 fn2, int i) {
        this.kind = 1;
        this.first = lyricsDocument;
        this.startTime = startTime;
        this.enabled = enabled;
        this.second = fn;
        this.third = modifierChain;
        this.fourth = fn2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        byte kind = this.kind;

        if (kind != 0) {
            // The flags argument of invoke is ignored; the stored flags, ORed with 1, go through
            // PlayerHelpers.mixBits before reaching either callee.
            MetadataHelpers.render((LyricsDocument) this.first, this.startTime, this.enabled, (Function1) this.second, (Modifier) this.third, (Function1) this.fourth, (Composer) composer, PlayerHelpers.mixBits(this.flags | 1));
        } else {
            SongListSectionKt.SongListSection((String) this.first, (List) this.second, this.startTime, this.enabled, (TextStyle) this.third, (ColorValue) this.fourth, (Composer) composer, PlayerHelpers.mixBits(this.flags | 1));
        }

        return Unit.INSTANCE;
    }

    public DelegatingComposable(String string, List list, long startTime, boolean enabled, TextStyle textStyleInfo, ColorValue colorValue, int i) {
        this.kind = (byte) 0;
        this.first = string;
        this.second = list;
        this.startTime = startTime;
        this.enabled = enabled;
        this.third = textStyleInfo;
        this.fourth = colorValue;
        this.flags = i;
    }
}
