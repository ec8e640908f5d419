/*
 * Function1 over a list of items whose mode picks the behaviour: mode 0 places every Placeable at
 * offset (0, 0) with zIndex 0 and returns Unit, while the other modes read the element at a boxed
 * index and return null.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemsConsumer implements Function1 {
    public final byte mode;
    public final ArrayList items;

    public ItemsConsumer(ArrayList arrayList, byte mode) {
        this.mode = mode;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                // lastIndex is -1 for an empty list, so nothing is placed; otherwise items are
                // placed in list order.
                int lastIndex = this.items.size() - 1;
                if (lastIndex >= 0) {
                    int i = 0;
                    while (true) {
                        scope.place((Placeable) this.items.get(i), 0, 0, 0f);
                        if (i == lastIndex) {
                            break;
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                // ArrayList.get throws IndexOutOfBoundsException when the index is negative or
                // past the end.
                this.items.get(((Number) obj).intValue());
                return null;
            case 2:
                this.items.get(((Number) obj).intValue());
                return null;
            case 3:
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
