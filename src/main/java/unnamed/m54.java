package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A slot of a given size in dp with its decoration, style and composable content (Composer, Integer), as
 * MusicUtils.createSizedSlot builds it; it keeps what is put in it (no line reads a member).
 */
public final class m54 {
    public final float size;
    public final SlotDecoration decoration;
    public final l44 style;
    public final Function2 content;

    public m54(float size, SlotDecoration decoration, l44 style, Function2 content) {
        this.size = size;
        this.decoration = decoration;
        this.style = style;
        this.content = content;
    }
}
