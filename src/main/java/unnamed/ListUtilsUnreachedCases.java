// Kept out of the build (A10b, lead decisions 04:55/05:30): functions moved verbatim from ListUtils.java that nothing in
// the tree calls (grep -rw over src/main/java and stubs). Original line ranges are given before each block.
package unnamed;

final class ListUtilsUnreachedCases {


// ---- ListUtils.java lines 1314-1449 (moved verbatim; dynamicColorScheme, no caller, H6) ----
    /**
     * Builds the dynamic color scheme. The replace group opened here must be closed before each of
     * the three returns.
     */
    public static final Colors dynamicColorScheme(boolean darkTheme, Composer composer) {
        composer.startReplaceGroup(1238673096);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        int sdk = Build.VERSION.SDK_INT;
        ColorSpec spec = ColorSpec.Spec2021;
        // API 33+: the seed color and style are read from the theme overlay setting, so the
        // generated scheme follows the system's chosen seed and style.
        if (sdk >= 33) {
            SystemPaletteInfo palette = null;
            try {
                String overlay = Settings.Secure.getString(context.getContentResolver(),
                        "theme_customization_overlay_packages");
                if (overlay != null) {
                    JSONObject object = new JSONObject(overlay);
                    // The palette color may lack the leading '#' that Color.parseColor needs. A
                    // blank value falls back to system_accent1_500.
                    String paletteColor = object.optString("android.theme.customization.system_palette", "");
                    paletteColor.getClass();
                    long seed = !StringsKt.isBlank(paletteColor) ? ItemsUtil.colorFromArgb(Color.parseColor(!StringsKt.startsWith(paletteColor, "#", false) ? "#".concat(paletteColor) : paletteColor))
                            : resolveColor(android.R.color.system_accent1_500, context);
                    String styleName = object.optString("android.theme.customization.theme_style", "TONAL_SPOT");
                    styleName.getClass();
                    PaletteStyle style = parseColorScheme(styleName);
                    // API 36+ uses Spec2025; older versions keep Spec2021.
                    ColorSpec paletteSpec = sdk >= 36 ? ColorSpec.Spec2025 : spec;
                    palette = new SystemPaletteInfo(seed, style, paletteSpec);
                }
            } catch (Exception e) {
                // An unreadable overlay falls back to the platform palette below.
            }
            Log.d("DynamicColors", "System palette info: " + palette);
            if (palette != null) {
                Colors scheme = ThemeBuilder.buildScheme(palette.seedColor, palette.colorSpec, palette.paletteStyle, darkTheme);
                composer.endReplaceGroup();
                return scheme;
            }
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // Reached on API 31-32, or on 33+ without a readable overlay. The scheme is assembled from
        // the five system tonal palettes.
        if (sdkInt >= 31) {
            Integer tone800 = 800;
            Integer tone600 = 600;
            Integer tone10 = 10;
            Integer tone900 = 900;
            Integer tone0 = 0;
            Integer tone700 = 700;
            Integer tone200 = 200;
            Integer tone100 = 100;
            TonalPalette accent1 = new TonalPalette(context, (byte) 0);
            TonalPalette accent2 = new TonalPalette(context, (byte) 1);
            TonalPalette accent3 = new TonalPalette(context, (byte) 2);
            TonalPalette neutral1 = new TonalPalette(context, (byte) 3);
            TonalPalette neutral2 = new TonalPalette(context, (byte) 4);
            int useToneAdjust;
            // On API 34+, neutral roles are derived with adjustByFraction at fixed tones instead
            // of being taken directly from palette shades.
            if (sdkInt >= 34) {
                useToneAdjust = 1;
            } else {
                useToneAdjust = 0;
            }
            SchemeColors schemeColors;
            if (!darkTheme) {
                if (useToneAdjust != 0) {
                    schemeColors = new SchemeColors(Unbox.color(accent1.shade(tone600)), Unbox.color(accent1.shade(tone0)), Unbox.color(accent1.shade(tone200)),
                            Unbox.color(accent1.shade(tone0)), ItemsUtil.colorFromLong(4289930782L), ItemsUtil.colorFromLong(4294967295L), ItemsUtil.colorFromLong(4294565596L),
                            ItemsUtil.colorFromLong(4282453515L), Unbox.color(accent1.shade(tone100)), Unbox.color(accent1.shade(tone900)),
                            Unbox.color(accent2.shade(tone600)), Unbox.color(accent2.shade(tone0)), Unbox.color(accent2.shade(tone100)),
                            Unbox.color(accent2.shade(tone900)), Unbox.color(accent3.shade(tone100)), Unbox.color(accent3.shade(tone900)),
                            adjustByFraction(Unbox.color(neutral1.shade(tone100)), 98.0), adjustByFraction(Unbox.color(neutral1.shade(tone100)), 10.0),
                            adjustByFraction(Unbox.color(neutral1.shade(tone100)), 98.0), adjustByFraction(Unbox.color(neutral1.shade(tone100)), 10.0),
                            adjustByFraction(Unbox.color(neutral2.shade(tone200)), 90.0), adjustByFraction(Unbox.color(neutral1.shade(tone100)), 94.0),
                            adjustByFraction(Unbox.color(neutral1.shade(tone100)), 92.0), adjustByFraction(Unbox.color(neutral1.shade(tone100)), 90.0),
                            adjustByFraction(Unbox.color(neutral2.shade(tone200)), 50.0), adjustByFraction(Unbox.color(neutral2.shade(tone200)), 80.0),
                            adjustByFraction(Unbox.color(neutral2.shade(tone200)), 30.0));
                } else {
                    // Light theme below API 34: surface roles come from neutral2 shade 600,
                    // retoned to 98 for surface and to 94 and 92 for the containers.
                    long base = Unbox.color(neutral2.shade(tone600));
                    long surface = adjustByFraction(base, 98.0);
                    long container = adjustByFraction(base, 94.0);
                    long containerHigh = adjustByFraction(base, 92.0);
                    long onSurface = Unbox.color(neutral2.shade(tone900));
                    schemeColors = new SchemeColors(Unbox.color(accent1.shade(tone600)), Unbox.color(accent1.shade(tone0)), Unbox.color(accent1.shade(tone200)),
                            Unbox.color(accent1.shade(tone0)), ItemsUtil.colorFromLong(4289930782L), ItemsUtil.colorFromLong(4294967295L), ItemsUtil.colorFromLong(4294565596L),
                            ItemsUtil.colorFromLong(4282453515L), Unbox.color(accent1.shade(tone100)), Unbox.color(accent1.shade(tone900)),
                            Unbox.color(accent2.shade(tone600)), Unbox.color(accent2.shade(tone0)), Unbox.color(accent2.shade(tone100)),
                            Unbox.color(accent2.shade(tone900)), Unbox.color(accent3.shade(tone100)), Unbox.color(accent3.shade(tone900)), surface, onSurface, surface,
                            onSurface, Unbox.color(neutral2.shade(tone100)), container, containerHigh, Unbox.color(neutral2.shade(tone100)), Unbox.color(neutral2.shade(500)),
                            Unbox.color(neutral2.shade(tone200)), Unbox.color(neutral2.shade(tone700)));
                }
            } else if (useToneAdjust != 0) {
                schemeColors = new SchemeColors(Unbox.color(accent1.shade(tone200)), Unbox.color(accent1.shade(tone800)), Unbox.color(accent1.shade(tone200)),
                        Unbox.color(accent1.shade(tone800)), ItemsUtil.colorFromLong(4289930782L), ItemsUtil.colorFromLong(4294967295L), ItemsUtil.colorFromLong(4287372568L),
                        ItemsUtil.colorFromLong(4294565596L), Unbox.color(accent1.shade(tone700)), Unbox.color(accent1.shade(tone100)),
                        Unbox.color(accent2.shade(tone200)), Unbox.color(accent2.shade(tone800)), Unbox.color(accent2.shade(tone700)),
                        Unbox.color(accent2.shade(tone100)), Unbox.color(accent3.shade(tone700)), Unbox.color(accent3.shade(tone100)),
                        adjustByFraction(Unbox.color(neutral1.shade(tone10)), 6.0), adjustByFraction(Unbox.color(neutral1.shade(tone10)), 90.0),
                        adjustByFraction(Unbox.color(neutral1.shade(tone10)), 6.0), adjustByFraction(Unbox.color(neutral1.shade(tone10)), 90.0),
                        adjustByFraction(Unbox.color(neutral2.shade(tone700)), 30.0), adjustByFraction(Unbox.color(neutral1.shade(tone10)), 12.0),
                        adjustByFraction(Unbox.color(neutral1.shade(tone10)), 17.0), adjustByFraction(Unbox.color(neutral1.shade(tone10)), 22.0),
                        adjustByFraction(Unbox.color(neutral2.shade(tone700)), 60.0), adjustByFraction(Unbox.color(neutral2.shade(tone700)), 30.0),
                        adjustByFraction(Unbox.color(neutral2.shade(tone700)), 80.0));
            } else {
                // Dark theme below API 34: surface is at tone 6 and the containers at 12, 17 and
                // 22, all from neutral2 shade 600.
                long base = Unbox.color(neutral2.shade(tone600));
                long surface = adjustByFraction(base, 6.0);
                long container = adjustByFraction(base, 12.0);
                long containerHigh = adjustByFraction(base, 17.0);
                long containerHighest = adjustByFraction(base, 22.0);
                long onSurface = Unbox.color(neutral2.shade(tone100));
                schemeColors = new SchemeColors(Unbox.color(accent1.shade(tone200)), Unbox.color(accent1.shade(tone800)), Unbox.color(accent1.shade(tone200)),
                        Unbox.color(accent1.shade(tone800)), ItemsUtil.colorFromLong(4289930782L), ItemsUtil.colorFromLong(4294967295L), ItemsUtil.colorFromLong(4287372568L),
                        ItemsUtil.colorFromLong(4294565596L), Unbox.color(accent1.shade(tone700)), Unbox.color(accent1.shade(tone100)),
                        Unbox.color(accent2.shade(tone200)), Unbox.color(accent2.shade(tone800)), Unbox.color(accent2.shade(tone700)),
                        Unbox.color(accent2.shade(tone100)), Unbox.color(accent3.shade(tone700)), Unbox.color(accent3.shade(tone100)), surface, onSurface, surface, onSurface,
                        Unbox.color(neutral2.shade(tone700)), container, containerHigh, containerHighest, Unbox.color(neutral2.shade(400)), Unbox.color(neutral2.shade(tone700)),
                        Unbox.color(neutral2.shade(tone200)));
            }
            Colors scheme = SchemeMapper.toColorScheme(schemeColors, darkTheme);
            composer.endReplaceGroup();
            return scheme;
        }
        // Below API 31 there are no system palettes, so a fixed seed with TonalSpot and Spec2021
        // is used.
        ProvidableCompositionLocal themeLocal = ThemeBuilder.LOCAL_THEME;
        Colors scheme = ThemeBuilder.buildScheme(ItemsUtil.colorFromLong(4284960932L), spec, PaletteStyle.TonalSpot, darkTheme);
        composer.endReplaceGroup();
        return scheme;
    }

}
