package unnamed;

/** The switch map of MusicUtils.rememberSurfaceColors over {@link ColorSchemeMode}: 1 to 3 for the wallpaper modes, 0 for the rest. */
public final class ColorSchemeModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ColorSchemeMode = new int[ColorSchemeMode.values().length];

    static {
        $SwitchMap$unnamed$ColorSchemeMode[ColorSchemeMode.WALLPAPER_SYSTEM.ordinal()] = 1;
        $SwitchMap$unnamed$ColorSchemeMode[ColorSchemeMode.WALLPAPER_LIGHT.ordinal()] = 2;
        $SwitchMap$unnamed$ColorSchemeMode[ColorSchemeMode.WALLPAPER_DARK.ordinal()] = 3;
    }

    private ColorSchemeModeSwitchMap() {
    }
}
