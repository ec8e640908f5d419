package unnamed;

import androidx.collection.MutableScatterMap;

/** Entries by key; BranchTask kind 11 creates the table on first use and adds one entry per key. */
public final class NodeRegistry {
    public MutableScatterMap entries;
}
