package unnamed

/**
 * What holds a ContentHost while its box is shown (SwitchingComposable 0; PairAction 13 sets and clears [host]).
 * READING: no first-commit line reads a member of it; [host] is what PairAction 13 pairs it with.
 */
class HostOwner {
    @JvmField
    var host: ContentHost? = null
}
