package unnamed;

/**
 * Style of a seed-colour palette, read from the system theme overlay (ListUtils.parseColorScheme)
 * and kept in SystemPaletteInfo.
 */
public enum PaletteStyle {
    TonalSpot,
    Neutral,
    Vibrant,
    Expressive,
    Rainbow,
    FruitSalad,
    Monochrome,
    Fidelity,
    Content
}
