/*
 * Builds the rows of a lazy column when invoked with a LazyListScope: a fixed item keyed "system",
 * a fixed item keyed "heading", an "empty" item when the list held in the state is empty, and then
 * one row per list entry. The only shown constructor sets kind to 1, so invoke always takes its
 * default branch. That branch casts the stored values back and hands them to the row lambdas.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import java.util.List;
import java.util.Map;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutContentFunction implements Function1 {
    public final byte kind;
    public final int offset;
    /**
     * The content field holds the Function1 callback, state holds the MutableState whose value is
     * the row list, modifier holds a Map and theme holds a second MutableState; invoke casts each
     * back to these types.
     */
    public final Object content;
    public final int padding;
    public final Object state;
    public final Object modifier;
    public final Object theme;

    // Kind 0 constructor (Placeable, Measurable, MeasureScope, int, int, BoxMeasurePolicy): moved verbatim to LayoutContentFunctionLibraryCases (foundation-layout BoxMeasurePolicy placement lambda).

    public LayoutContentFunction(int i, Function1 function, int i2, MutableState mutableState, Map map, MutableState mutableState2) {
        this.kind = (byte) 1;
        this.offset = i;
        this.content = function;
        this.padding = i2;
        this.state = mutableState;
        this.modifier = map;
        this.theme = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind2 = this.kind;
        Unit unit = Unit.INSTANCE;
        Object theme = this.theme;
        Object modifier2 = this.modifier;
        Object state = this.state;
        Object content2 = this.content;

        switch (kind2) {
            // case 0: moved verbatim to LayoutContentFunctionLibraryCases (foundation-layout BoxMeasurePolicy.measure placement lambda; nothing creates kind 0).
            default:
                Function1 function = (Function1) content2;
                MutableState mutableState = (MutableState) state;
                Map map = (Map) modifier2;
                MutableState mutableState2 = (MutableState) theme;
                LazyListScope $this$LazyColumn = (LazyListScope) obj;
                // Throws NullPointerException on a null scope before any item is added.
                $this$LazyColumn.getClass();
                FavoriteDownloadContent favoriteDownloadContent = new FavoriteDownloadContent(this.offset, function, this.padding, (byte) 0);
                $this$LazyColumn.item("system", null, (Function3) new ComposableLambdaImpl(-588865114, true, favoriteDownloadContent));
                ScriptSettingsContent scriptSettingsContent = new ScriptSettingsContent(mutableState, (byte) 5);
                $this$LazyColumn.item("heading", null, (Function3) new ComposableLambdaImpl(-835607139, true, scriptSettingsContent));
                // The "empty" item is added alongside the two fixed items, never instead of them;
                // with an empty list the items call below then adds zero rows.
                if (((List) mutableState.getValue()).isEmpty()) {
                    $this$LazyColumn.item("empty", null, p74.c);
                }
                // The list is read once here, so the row count, the key lambda, the content-type
                // lambda and the row content all work from the same list.
                List items = (List) mutableState.getValue();
                HexFormatter hexFormatter = new HexFormatter((byte) 22);
                int size = items.size();
                MultiActionLambda keyLambda = new MultiActionLambda(hexFormatter, items, (byte) 1);
                ItemKeyLambda contentTypeLambda = new ItemKeyLambda((byte) 19, items);
                ListItemContent listItemContent = new ListItemContent(items, function, map, mutableState2, (byte) 6);
                // The row count is fixed at the size read above: a list of three gives rows 0 to
                // 2, each keyed and typed through lambdas over that same list.
                $this$LazyColumn.items(size, keyLambda, contentTypeLambda, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(802480018, true, listItemContent));
                return unit;
        }
    }
}
