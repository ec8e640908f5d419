package unnamed;

import java.util.ArrayList;

/**
 * The list SpecHolder builds once (SPECS): ItemKeyHelper kind 2 is applied to it.
 */
public final class SpecList extends ArrayList {
}
