package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The LazyColumn content of ComposeLambda2 kind 1 (online search results): one row per entry of [entries] (ListItem),
 * drawn by ContentLambda kind 2 (the result row with its source's name and the "已加入 ..." line from the library songs
 * [library] and the playlists [playlists]; a tap calls [onSelect] with the item). [sources] is the MusicSource list the
 * row takes its source name from. [controller], [colors] and [onSecondAction] are kept as the caller passes them.
 * ASSUMED: which of the two plain lists is the sources and which the playlists (the capture order: sources first).
 */
public final class LibraryListContent implements Function1 {
    public final List entries;
    public final ArrayList library;
    public final ListController controller;
    public final top.yukonga.miuix.kmp.theme.Colors colors;
    public final List sources;
    public final List playlists;
    public final Function1 onSelect;
    public final Function2 onSecondAction;

    public LibraryListContent(List entries, ArrayList library, ListController controller, top.yukonga.miuix.kmp.theme.Colors colors,
            List sources, List playlists, Function1 onSelect, Function2 onSecondAction) {
        this.entries = entries;
        this.library = library;
        this.controller = controller;
        this.colors = colors;
        this.sources = sources;
        this.playlists = playlists;
        this.onSelect = onSelect;
        this.onSecondAction = onSecondAction;
    }

    @Override
    public final Object invoke(Object arg) {
        LazyListScope scope = (LazyListScope) arg;
        Function1<Object, Object> noContentType = index -> null;
        ContentLambda itemContent = new ContentLambda(this.entries, this.sources, this.library, this.playlists, this.onSelect, (byte) 2);
        scope.items(this.entries.size(), null, noContentType, (Function4) new ComposableLambdaImpl(2039820996, true, itemContent));
        return Unit.INSTANCE;
    }
}
