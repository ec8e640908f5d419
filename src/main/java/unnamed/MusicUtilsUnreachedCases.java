// Kept out of the build (A10b, lead decisions 04:55/05:30): functions moved verbatim from MusicUtils.java that nothing in
// the tree calls (grep -rw over src/main/java and stubs). Original line ranges are given before each block.
package unnamed;

final class MusicUtilsUnreachedCases {
// ---- MusicUtils.java lines 570-572 (moved verbatim) ----
    public static final LinearGradient createLinearGradient(h22 start, h22 end) {
        return new LinearGradient(uf5.T(new h22[]{start, end}));
    }

// ---- MusicUtils.java lines 574-576 (moved verbatim) ----
    public static final wt5 createGradientBrush(h22 start, h22 end) {
        return new wt5(uf5.T(new h22[]{start, end}));
    }

// ---- MusicUtils.java lines 791-795 (moved verbatim) ----
    public static m54 createSizedSlot(float size, Function2 content, int defaults) {
        l44 style = l44.d;
        style.getClass();
        return new m54(size, d54.None, style, content);
    }

// ---- MusicUtils.java lines 885-990 (moved verbatim) ----
    /**
     * Fills in defaulted colors from the color scheme and returns a remembered cc6. Bits 1 and 2
     * of defaults replace textColor and disabledTextColor; bits 0x10 and 0x20 replace iconColor
     * and disabledIconColor. Container and border colors always come from the scheme. The cc6 is
     * rebuilt only when a color changed or nothing is stored yet.
     */
    public static cc6 rememberSurfaceColors(long textColor, long disabledTextColor, long iconColor, long disabledIconColor, Composer composer, int changed, int defaults) {
        int mode = -1;
        if ((defaults & 1) != 0) {
            jg0 theme = (jg0) composer.consume(hl6.a);
            int themeMode;
            if (theme == null) {
                themeMode = -1;
            } else {
                themeMode = or3.$SwitchMap$unnamed$jg0[theme.ordinal()];
            }
            top.yukonga.miuix.kmp.theme.Colors colorScheme;
            // Theme modes 1 to 3 and all other modes open groups with different keys. Each d0 must
            // stay paired with the q(false) after its branch.
            if (themeMode != 1 && themeMode != 2 && themeMode != 3) {
                composer.startReplaceGroup(-437738970);
                colorScheme = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            } else {
                composer.startReplaceGroup(-437740186);
                colorScheme = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            }
            textColor = colorScheme.getOnPrimary();
            composer.endReplaceGroup();
        }
        if ((defaults & 2) != 0) {
            jg0 theme = (jg0) composer.consume(hl6.a);
            int themeMode;
            if (theme == null) {
                themeMode = -1;
            } else {
                themeMode = or3.$SwitchMap$unnamed$jg0[theme.ordinal()];
            }
            if (themeMode != 1 && themeMode != 2 && themeMode != 3) {
                composer.startReplaceGroup(-437734552);
                disabledTextColor = Unbox.color(((top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors)).disabledOnPrimaryButtonState.getValue());
            } else {
                composer.startReplaceGroup(-437735832);
                // In modes 1 to 3 the disabled text color is h() at 38% alpha, instead of the
                // scheme's q value.
                disabledTextColor = fg0.b(((top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors)).getOnSecondaryContainer(), 0.38F);
            }
            composer.endReplaceGroup();
        }
        jg0 theme = (jg0) composer.consume(hl6.a);
        if (theme != null) {
            mode = or3.$SwitchMap$unnamed$jg0[theme.ordinal()];
        }
        ProvidableCompositionLocal colorSchemeLocal;
        long containerColor;
        if (mode != 1 && mode != 2 && mode != 3) {
            composer.startReplaceGroup(-437730322);
            colorSchemeLocal = MiuixLocals.colors;
            containerColor = ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorSchemeLocal)).getPrimaryVariant();
        } else {
            composer.startReplaceGroup(-437731484);
            colorSchemeLocal = MiuixLocals.colors;
            containerColor = ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorSchemeLocal)).getBackground();
        }
        composer.endReplaceGroup();
        long disabledContainerColor = Unbox.color(((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorSchemeLocal)).disabledPrimaryButtonState.getValue());
        if ((defaults & 0x10) != 0) {
            iconColor = ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorSchemeLocal)).getPrimary();
        }
        if ((defaults & 0x20) != 0) {
            disabledIconColor = Unbox.color(((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorSchemeLocal)).disabledPrimaryState.getValue());
        }
        long borderColor = Unbox.color(((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorSchemeLocal)).outlineState.getValue());
        long disabledBorderColor = Unbox.color(((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorSchemeLocal)).disabledOutlineState.getValue());
        boolean textChanged;
        // A slot reading 4 counts as changed without a comparison, and slots reading 2 or 6 count
        // as unchanged. Only a slot with no verdict (0, or 8 and above) is compared through
        // composer.e.
        if (((((changed & 0xe) ^ 6) <= 4 || !composer.changed(textColor)) && (changed & 6) != 4)) {
            textChanged = false;
        } else {
            textChanged = true;
        }
        boolean changed1 = textChanged | ((((changed & 0x70) ^ 0x30) > 32 && composer.changed(disabledTextColor)) || (changed & 0x30) == 32)
                | composer.changed(containerColor) | composer.changed(disabledContainerColor);
        boolean iconChanged;
        if (((((0xe000 & changed) ^ 0x6000) <= 16384 || !composer.changed(iconColor)) && (changed & 0x6000) != 16384)) {
            iconChanged = false;
        } else {
            iconChanged = true;
        }
        boolean changed2 = changed1 | iconChanged;
        boolean disabledIconChanged;
        if (((((0x70000 & changed) ^ 0x30000) <= 131072 || !composer.changed(disabledIconColor)) && (changed & 0x30000) != 131072)) {
            disabledIconChanged = false;
        } else {
            disabledIconChanged = true;
        }
        boolean anyChanged = disabledIconChanged | changed2 | composer.changed(borderColor) | composer.changed(disabledBorderColor);
        Object remembered = composer.rememberedValue();
        if (anyChanged || remembered == nk0.a) {
            cc6 colors = new cc6(textColor, disabledTextColor, containerColor, disabledContainerColor, iconColor, disabledIconColor, borderColor, disabledBorderColor);
            composer.updateRememberedValue(colors);
            remembered = colors;
        }
        return (cc6) remembered;
    }

// (AboutFeedbackSection moved back to MusicUtils.java by /work/tools/H9/restore_about.py: SettingsScreen creates SearchAndSyncContent mode 1 now)

}
