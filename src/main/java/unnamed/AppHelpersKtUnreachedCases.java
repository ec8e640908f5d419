// Kept out of the build (A10b, lead decisions 04:55/05:30): functions moved verbatim from AppHelpersKt.java that nothing in
// the tree calls (grep -rw over src/main/java and stubs). Original line ranges are given before each block.
package unnamed;

final class AppHelpersKtUnreachedCases {
// ---- AppHelpersKt.java lines 124-126 (moved verbatim) ----
    public static final ComposableLambdaImpl lambdaOne = new ComposableLambdaImpl(194951136, false, new UiLambdas((byte) 0));
    public static final ComposableLambdaImpl lambdaTwo = new ComposableLambdaImpl(-923775031, false, new SharedLambdas((byte) 10));
    public static final ComposableLambdaImpl lambdaThree = new ComposableLambdaImpl(50389790, false, new UiLambdas((byte) 6));

// ---- AppHelpersKt.java lines 270-332 (moved verbatim) ----
    /**
     * A 10x16 icon tinted from the theme's primary and secondary colors, drawn through a layer
     * that depends on layout direction. dirty keeps two bits per parameter: 4 or 32 for changed, 2
     * or 16 for unchanged. The body is skipped only when both parameters are marked unchanged and
     * shouldExecute agrees.
     */
    public static final void DirectionalIcon(LayoutScope scope, Composer composer, int changed) {
        composer.startRestartGroup(25999019);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        boolean enabled = true;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(true) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ProvidableCompositionLocal themeKey = MiuixLocals.colors;
            long primary = ((Colors) composer.consume(themeKey)).getPrimary();
            long secondary = ((Colors) composer.consume(themeKey)).getSecondary();
            boolean colorsChanged = composer.changed(primary) | composer.changed(secondary);
            Object rememberedPair = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (colorsChanged || rememberedPair == emptyMarker) {
                rememberedPair = new ColorPair(primary, secondary);
                composer.updateRememberedValue(rememberedPair);
            }
            ColorPair colorPair = (ColorPair) rememberedPair;
            // enabled is the constant true, so this is true exactly when its dirty bits report a
            // change.
            boolean enabledChanged = (dirty & 0x70) != 32 ? false : enabled;
            boolean pairChanged = composer.changed(colorPair) | enabledChanged;
            Object rememberedTint = composer.rememberedValue();
            if (pairChanged || rememberedTint == emptyMarker) {
                long firstColor = colorPair.first;
                TintSpec createdTint = new TintSpec(firstColor, 5);
                composer.updateRememberedValue(createdTint);
                rememberedTint = createdTint;
            }
            TintSpec tint = (TintSpec) rememberedTint;
            LayoutDirection direction = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            Modifier sized = LayoutModifiers.size(Modifier.Companion, 10.0F, 16.0F);
            boolean directionChanged = composer.changed(direction.ordinal());
            Object rememberedLayer = composer.rememberedValue();
            // The layer lambda is keyed on the direction ordinal, so switching between
            // left-to-right and right-to-left rebuilds it.
            if (directionChanged || rememberedLayer == emptyMarker) {
                rememberedLayer = new DirectionLambdas(direction, (byte) 0);
                composer.updateRememberedValue(rememberedLayer);
            }
            Modifier iconModifier = scope.applyTo(GraphicsLayerModifierKt.graphicsLayer(sized, (Function1) rememberedLayer));
            IconOps.drawIcon(MixedOps.defaultIcon(), iconModifier, tint, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // On restart the composable is called again with the original changed flags.
            restartScope.updateScope(new RestartLambda(scope, changed, (byte) 0));
        }
    }

// ---- AppHelpersKt.java lines 937-941 (moved verbatim) ----
    public static Modifier applyStyleToken(Modifier modifier) {
        SnifferO token = StyleDefaults.TOKEN;
        float width = StyleDefaults.WIDTH;
        return modifier.then(new ShapedElement(token, 30.0F));
    }

// ---- AppHelpersKt.java lines 1050-1084 (moved verbatim, H7: nothing in the tree calls it; it needs CueTimeline/Defaults3, library-copy classes that do not compile) ----
    /**
     * Built once into cachedIcon; later calls return early. Both paths use the same fill and
     * stroke colors.
     */
    public static final void buildFileIcon() {
        if (cachedIcon != null) {
            return;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("file", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        long fillColor;
        SolidColor fill = SolidColors.of(fillColor = ColorValue.Transparent);
        SolidColor stroke = SolidColors.of(ColorKt.Color(4278190080L));
        int fillType = Defaults3.ZERO;
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new PathNode.MoveTo(14.0F, 3.0F));
        nodes.add(new PathNode.RelativeVerticalTo(4.0F));
        nodes.add(new PathNode.RelativeArcTo(1.0F, 1.0F, 0.0F, false, false, 1.0F, 1.0F));
        nodes.add(new PathNode.RelativeHorizontalTo(4.0F));
        ImageVectorBuilder.addPath(builder, nodes, 0, fill, 1.0F, stroke, 1.0F, 2.0F, 1, 1);
        SolidColor outlineFill = SolidColors.of(fillColor);
        SolidColor outlineStroke = SolidColors.of(ColorKt.Color(4278190080L));
        CueTimeline e = new CueTimeline((byte) 1);
        e.moveTo(17.0F, 21.0F);
        e.horizontalLineTo(-10.0F);
        e.arcTo(2.0F, 2.0F, -2.0F, -2.0F, true);
        e.verticalLineTo(-14.0F);
        e.arcTo(2.0F, 2.0F, 2.0F, -2.0F, true);
        e.horizontalLineTo(7.0F);
        e.quadTo(5.0F, 5.0F);
        e.verticalLineTo(11.0F);
        e.arcTo(2.0F, 2.0F, -2.0F, 2.0F, true);
        e.close();
        ImageVectorBuilder.addPath(builder, e.segments, 0, outlineFill, 1.0F, outlineStroke, 1.0F, 2.0F, 1, 1);
        cachedIcon = builder.build();
    }
}
