package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A slot of a given size in dp with its decoration, style and composable content (Composer, Integer), as
 * MusicUtils.createSizedSlot builds it; it keeps what is put in it (no line reads a member).
 */
public final class SizedSlot {
    public final float size;
    public final SlotDecoration decoration;
    public final SizedSlotStyle style;
    public final Function2 content;

    public SizedSlot(float size, SlotDecoration decoration, SizedSlotStyle style, Function2 content) {
        this.size = size;
        this.decoration = decoration;
        this.style = style;
        this.content = content;
    }
}
