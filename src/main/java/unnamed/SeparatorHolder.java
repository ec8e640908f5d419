package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The separators DefaultValueFactory tag 15 joins into one text (no line of the first commit adds to them). */
public final class SeparatorHolder {
    public static final List items = new ArrayList();

    private SeparatorHolder() {
    }
}
