// Kept out of the build (A10b, lead decisions 04:55/05:30): functions moved verbatim from AppHelpersKt.java that nothing in
// the tree calls (grep -rw over src/main/java and stubs). Original line ranges are given before each block.
package unnamed;

final class AppHelpersKtUnreachedCases {
// ---- AppHelpersKt.java lines 124-126 (moved verbatim) ----
    public static final ComposableLambdaImpl lambdaOne = new ComposableLambdaImpl(194951136, false, new UiLambdas((byte) 0));
    public static final ComposableLambdaImpl lambdaTwo = new ComposableLambdaImpl(-923775031, false, new SharedLambdas((byte) 10));
    public static final ComposableLambdaImpl lambdaThree = new ComposableLambdaImpl(50389790, false, new UiLambdas((byte) 6));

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
