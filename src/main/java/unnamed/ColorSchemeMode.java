package unnamed;

/**
 * The colour-scheme mode of the theme, as MusicUtils.rememberSurfaceColors reads it from {@link LocalColorSchemeMode#a}: the system's,
 * light or dark scheme, each fixed or from the wallpaper's colours. The three wallpaper modes are the ones that
 * function picks the scheme's surface colours for ({@link ColorSchemeModeSwitchMap}).
 */
public enum ColorSchemeMode {
    SYSTEM,
    LIGHT,
    DARK,
    WALLPAPER_SYSTEM,
    WALLPAPER_LIGHT,
    WALLPAPER_DARK
}
