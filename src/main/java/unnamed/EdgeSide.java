package unnamed;

/** The side a popup is aligned to. */
public enum EdgeSide {
    End
}
