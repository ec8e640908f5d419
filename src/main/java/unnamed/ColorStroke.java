package unnamed;

// A stroke of one colour (packed Color long) and a width in dp.
public final class ColorStroke {
    public final long color;
    public final float width;

    public ColorStroke(long color, float width) {
        this.color = color;
        this.width = width;
    }
}
