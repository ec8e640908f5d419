package unnamed;

/** The switch map of MusicUtils.rememberSurfaceColors over {@link jg0}: 1 to 3 for the wallpaper modes, 0 for the rest. */
public final class or3 {
    public static final int[] $SwitchMap$unnamed$jg0 = new int[jg0.values().length];

    static {
        $SwitchMap$unnamed$jg0[jg0.WALLPAPER_SYSTEM.ordinal()] = 1;
        $SwitchMap$unnamed$jg0[jg0.WALLPAPER_LIGHT.ordinal()] = 2;
        $SwitchMap$unnamed$jg0[jg0.WALLPAPER_DARK.ordinal()] = 3;
    }

    private or3() {
    }
}
