package unnamed;

// A packed-ARGB image: width * height pixels, row by row.
public final class PixelImage {
    public final int[] pixels;
    public final int width;
    public final int height;

    public PixelImage(int[] pixels, int width, int height) {
        this.pixels = pixels;
        this.width = width;
        this.height = height;
    }
}
