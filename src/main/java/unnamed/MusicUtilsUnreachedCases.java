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

// ---- MusicUtils.java lines 798-879 (moved verbatim; SongItemContent, called only by its own restart lambda w, H6) ----
    public static final void SongItemContent(aw song, Composer composer, int changed) {
        song.getClass();
        composer.startRestartGroup(-356959804);
        int dirty = changed | (composer.changed(song) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            Modifier rowModifier = sl3.X(ry5.d(Modifier.Companion, 1.0F), 16.0F, 8.0F);
            BiasAlignment.Vertical centerVertically = db2.v;
            MeasurePolicy rowPolicy = dh5.a(new Arrangement.SpacedAligned(12.0F, true, new w60((byte) 7)), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = p74.R(composer, rowModifier);
            hk0.c.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            pj0 setMeasurePolicy = ai5.t;
            py2.I(setMeasurePolicy, composer, rowPolicy);
            pj0 setLocals = ai5.s;
            py2.I(setLocals, composer, locals);
            Integer hash = hashCode;
            pj0 setHash = ai5.u;
            py2.I(setHash, composer, hash);
            py2.G(composer);
            pj0 setModifier = ai5.r;
            py2.I(setModifier, composer, materialized);
            String cover = song.d;
            float coverSpacing = d36.e;
            a67.e(cover, null, 44.0F, zx3.SM, null, null, composer, 3072, 50);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            float columnSpacing = d36.e;
            MeasurePolicy columnPolicy = eh0.a(new Arrangement.SpacedAligned(columnSpacing, true, new w60((byte) 7)), db2.x, composer, 0);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = p74.R(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            py2.I(setMeasurePolicy, composer, columnPolicy);
            py2.I(setLocals, composer, locals1);
            ai4.t(hashCode1, composer, setHash, composer);
            py2.I(setModifier, composer, materialized1);
            String title = song.a;
            ProvidableCompositionLocal typography = MiuixLocals.textStyles;
            TextStyle titleStyle = TextStyles2.copy(((TextStyles) composer.consume(typography)).getMain(), 0L, d36.a, null, null, 0, d36.b, null, 16646141);
            FontWeight medium = FontWeight.Companion.getMedium();
            long titleColor = colors.getOnSurface();
            ox2.e(title, null, titleColor, 0L, medium, 0L, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 1572864, 24960, 110522);
            String artist = song.b;
            // A null or blank artist is shown as "未知歌手".
            if (artist != null) {
                if (StringsKt.isBlank(artist)) {
                    artist = null;
                }
                if (artist == null) {
                    artist = "未知歌手";
                }
            } else {
                artist = "未知歌手";
            }
            String album = song.c;
            String subtitle = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{artist, album != null && !StringsKt.isBlank(album) ? album : null}), " - ", "", "", -1, "...", null);
            TextStyle subtitleStyle = TextStyles2.copy(((TextStyles) composer.consume(typography)).getBody2(), 0L, d36.c, null, null, 0, d36.d, null, 16646141);
            ox2.e(subtitle, null, colors.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 24960, 110586);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new w(song, changed, (byte) 23));
        }
    }
}
