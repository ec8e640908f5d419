package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Two callbacks share these fields, whose meaning depends on kind: 0 places a measured child, 1
 * fills a lazy column.
 */
public final class LayoutContentFunction implements az1 {
    public final byte kind;
    public final int offset;
    public final Object content;
    public final int padding;
    public final Object state;
    public final Object modifier;
    public final Object theme;

    public LayoutContentFunction(lp4 placeable, zf3 measurable, fg3 scope, int i, int i2, y00 style) {
        this.kind = (byte) 0;
        this.content = placeable;
        this.state = measurable;
        this.modifier = scope;
        this.offset = i;
        this.padding = i2;
        this.theme = style;
    }

    public LayoutContentFunction(int i, az1 function, int i2, a24 mutableState, Map map, a24 mutableState2) {
        this.kind = (byte) 1;
        this.offset = i;
        this.content = function;
        this.padding = i2;
        this.state = mutableState;
        this.modifier = map;
        this.theme = mutableState2;
    }

    @Override
    public final Object b(Object obj) {
        byte kind2 = this.kind;
        ws6 unit = ws6.a;
        Object theme = this.theme;
        Object modifier2 = this.modifier;
        Object state = this.state;
        Object content2 = this.content;

        switch (kind2) {
            case 0:
                lp4 placeable = (lp4) content2;
                zf3 measurable = (zf3) state;
                lk2 scope = (fg3) modifier2;
                y00 style = (y00) theme;
                kp4 placementScope = (kp4) obj;
                ts2 layoutDirection = scope.getLayoutDirection();
                j8 alignment = style.a;
                // offset and padding are the two ints given to the kind-0 constructor.
                v00.d(placementScope, placeable, measurable, layoutDirection, this.offset, this.padding, alignment);
                return unit;
            default:
                az1 function = (az1) content2;
                a24 mutableState = (a24) state;
                Map map = (Map) modifier2;
                a24 mutableState2 = (a24) theme;
                ix2 $this$LazyColumn = (ix2) obj;
                $this$LazyColumn.getClass();
                FavoriteDownloadContent favoriteDownloadContent = new FavoriteDownloadContent(this.offset, function, this.padding, (byte) 0);
                // Items are added in this order: "system", "heading", "empty" only for an empty
                // list, then one entry per list item.
                ix2.a0($this$LazyColumn, "system", new jj0(-588865114, true, favoriteDownloadContent), 2);
                ScriptSettingsContent scriptSettingsContent = new ScriptSettingsContent(mutableState, (byte) 5);
                ix2.a0($this$LazyColumn, "heading", new jj0(-835607139, true, scriptSettingsContent), 2);
                if (((List) mutableState.getValue()).isEmpty()) {
                    ix2.a0($this$LazyColumn, "empty", p74.c, 2);
                }
                // The list is read again after the empty check, so the count and lambdas use this
                // second read.
                List items = (List) mutableState.getValue();
                HexFormatter hexFormatter = new HexFormatter((byte) 22);
                int size = items.size();
                MultiActionLambda keyLambda = new MultiActionLambda(hexFormatter, items, (byte) 1);
                ItemKeyLambda contentTypeLambda = new ItemKeyLambda((byte) 19, items);
                ListItemContent listItemContent = new ListItemContent(items, function, map, mutableState2, (byte) 6);
                $this$LazyColumn.b0(size, keyLambda, contentTypeLambda, new jj0(802480018, true, listItemContent));
                return unit;
        }
    }
}
