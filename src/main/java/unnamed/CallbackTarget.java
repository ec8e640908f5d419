package unnamed;

import java.util.ArrayList;

/**
 * A list of registered entries that a disposed effect prunes (CleanupTask kinds 6 and 7, through CallbackUtils.run):
 * kind 6 drops the entry with its screen state's id, kind 7 empties the two lists it holds.
 */
public final class CallbackTarget extends ArrayList {
}
