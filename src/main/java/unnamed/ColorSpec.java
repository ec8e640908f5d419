package unnamed;

/**
 * Version of the colour specification a seed palette is built with: Spec2025 on API 36+,
 * Spec2021 before (ListUtils.dynamicColorScheme); kept in SystemPaletteInfo.
 */
public enum ColorSpec {
    Spec2021,
    Spec2025
}
