package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The icons of an online song row: cover placeholder, favourite (filled / outline) and more. */
public final class IconHolder2 {
    public static final ImageVector placeholder = AppIcons.trackIcon;
    public static final ImageVector favoriteFilled = AppIcons.filledHeart;
    public static final ImageVector favoriteOutline = AppIcons.heart;
    public static final ImageVector more = AppIcons.moreIcon;

    private IconHolder2() {
    }
}
