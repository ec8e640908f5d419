/*
 * Merges the entries of source into target. An empty source returns the target unchanged.
 * Otherwise an immutable target is first replaced by a mutable copy, and then the source's entries
 * are put into the result.
 */
package unnamed;

public final class MapMerger {
    public static MapField mergeInto(Object target, Object source) {
        MapField merged = (MapField) target;
        MapField additions = (MapField) source;
        if (!additions.isEmpty()) {
            if (!merged.mutable) {
                merged = merged.mutableCopy();
            }
            merged.ensureMutable();
            if (!additions.isEmpty()) {
                merged.putAll(additions);
            }
        }
        return merged;
    }
}
