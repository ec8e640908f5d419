/*
 * Supplies composable content chosen by tag. Tag 2 draws a text field bound to a shared keyword
 * state: typing writes straight into that state, and the field always shows what the state holds.
 * Tag 2 reads neither the palette nor searchLoaded, and any tag other than 2 throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.basic.TextFieldKt;
import top.yukonga.miuix.kmp.theme.Colors;

// Composable bodies of the online artist page header, by tag (invoked as (scope, composer, changed)).
public final class ArtistHeaderLambda implements Function3 {
    public final byte tag;
    public final Colors palette;
    public final MutableState searchKeyword;
    public final MutableState searchLoaded;

    public ArtistHeaderLambda(Colors palette, MutableState searchKeyword, MutableState searchLoaded, byte tag) {
        this.tag = tag;
        this.palette = palette;
        this.searchKeyword = searchKeyword;
        this.searchLoaded = searchLoaded;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (tag) {
            case 2: {
                // The search field over the loaded songs, shown while the search is open.
                MutableState keyword = this.searchKeyword;
                // The field is controlled. Each edit is stored in keyword, and the next
                // recomposition shows keyword's value, so anything that clears keyword elsewhere
                // also empties the field.
                Function1 onChange = value -> {
                    keyword.setValue(value);
                    return Unit.INSTANCE;
                };
                // 24 is the horizontal and 4 the vertical padding. The trailing 0 is passed to
                // LayoutUtils.paddingSymmetric as given.
                Modifier modifier = LayoutUtils.paddingSymmetric(Modifier.Companion, 24.0F, 4.0F, 0);
                // The field's shown text is read from keyword on every invocation, so the state,
                // not the field, owns the text.
                TextFieldKt.TextField((String) keyword.getValue(), onChange, modifier, "\u641c\u7d22\u5df2\u52a0\u8f7d\u6b4c\u66f2", false, false, null, null, null, true, 0, 0, null,
                        composer, 0, 0, 7664);
                return Unit.INSTANCE;
            }
            default:
                // A tag other than 2 is a construction error. Throwing keeps a wrongly tagged
                // instance from silently drawing nothing.
                throw new IllegalStateException("ArtistHeaderLambda tag " + tag);
        }
    }
}
