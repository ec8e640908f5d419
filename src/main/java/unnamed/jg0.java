package unnamed;

/**
 * The colour-scheme mode of the theme, as MusicUtils.rememberSurfaceColors reads it from {@link hl6#a}: the system's,
 * light or dark scheme, each fixed or from the wallpaper's colours. The three wallpaper modes are the ones that
 * function picks the scheme's surface colours for ({@link or3}).
 */
public enum jg0 {
    SYSTEM,
    LIGHT,
    DARK,
    WALLPAPER_SYSTEM,
    WALLPAPER_LIGHT,
    WALLPAPER_DARK
}
