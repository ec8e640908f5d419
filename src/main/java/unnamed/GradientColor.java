package unnamed;

/**
 * One colour (packed Color) of the two-colour gradients MusicUtils.createLinearGradient / createGradientBrush build from
 * a start and an end. Not a Compose class: javap finds no Brush, ShaderBrush or LinearGradient of compose-ui built from
 * one list (LinearGradient's constructors take colours, stops, start, end and tile mode); no line creates an GradientColor.
 */
public final class GradientColor {
    public final long color;

    public GradientColor(long color) {
        this.color = color;
    }
}
