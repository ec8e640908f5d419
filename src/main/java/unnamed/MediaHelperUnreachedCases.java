// Kept out of the build (record file): lines moved verbatim from MediaHelper.java that nothing in the tree calls.
// initSquareCheckIcon builds its path with CueTimeline tag 1 (kept out, README). Original line ranges before each block.
package unnamed;

final class MediaHelperUnreachedCases {
// ---- MediaHelper.java lines 826-855 initSquareCheckIcon (moved verbatim) ----
    public static final void initSquareCheckIcon() {
        if (squareCheckIcon != null) {
            return;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("square-check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long transparent = Color2.Transparent;
        FillColor fill = new FillColor(transparent);
        FillColor stroke = new FillColor(JsonUtils2.opaque(4278190080L));
        int fillType = Defaults3.ZERO;
        CueTimeline path = new CueTimeline((byte) 1);
        path.moveTo(3.0f, 3.0f);
        path.relativeLineTo(0.0f, 2.0f);
        path.arcTo(2.0f, 2.0f, 2.0f, -2.0f, true);
        path.horizontalLineTo(14.0f);
        path.arcTo(2.0f, 2.0f, 2.0f, 2.0f, true);
        path.verticalLineTo(14.0f);
        path.arcTo(2.0f, 2.0f, -2.0f, 2.0f, true);
        path.horizontalLineTo(-14.0f);
        path.arcTo(2.0f, 2.0f, -2.0f, -2.0f, true);
        path.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, path.segments, 0, fill, 1.0f, stroke, 1.0f, 2.0f, 1, 1);
        FillColor fill2 = new FillColor(transparent);
        FillColor stroke2 = new FillColor(JsonUtils2.opaque(4278190080L));
        ArrayList chunkType = new ArrayList<>(32);
        chunkType.add(new PathNode.MoveTo(9.0f, 12.0f));
        chunkType.add(new PathNode.RelativeLineTo(2.0f, 2.0f));
        HashCombiner.addCurve(4.0f, -4.0f, chunkType);
        ImageVectorBuilder.addPath(imageVectorBuilder, chunkType, 0, fill2, 1.0f, stroke2, 1.0f, 2.0f, 1, 1);
        squareCheckIcon = imageVectorBuilder.build();
    }

}