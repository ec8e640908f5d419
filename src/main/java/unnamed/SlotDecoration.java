package unnamed;

/** The decoration of an SizedSlot slot; MusicUtils.createSizedSlot builds its slots with None, the only one any line names. */
public enum SlotDecoration {
    None
}
