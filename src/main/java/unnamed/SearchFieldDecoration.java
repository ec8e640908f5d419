package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Decoration boxes of text fields, by tag: 15 the artist search field, which shows the field itself. */
public final class SearchFieldDecoration implements Function3<Object, Object, Object, Object> {
    private final top.yukonga.miuix.kmp.theme.Colors colors;
    private final MutableState query;
    private final byte tag;

    public SearchFieldDecoration(top.yukonga.miuix.kmp.theme.Colors colors, MutableState query, byte tag) {
        this.colors = colors;
        this.query = query;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        // 15
        int flags = (Integer) changed;
        ((Function2) innerTextField).invoke(composer, flags & 0xe);
        return Unit.INSTANCE;
    }
}
