/*
 * Builds a set of outline-style vector icons, with coordinates between 0 and 24, and exposes them
 * as public static final fields together with icons fetched from PlaceholderIcons. Each private
 * create method that draws its own icon either returns its cached vector or does four steps:
 * assemble path nodes, add them to an ImageVectorBuilder, build, and store the result in a private
 * cache field. Class initialization runs the static block first and then the field initializers at
 * the end of the class, in textual order, so those later fields can read values the block has
 * already set. The create methods are private and are called only during class initialization,
 * which the JVM performs once under its own lock.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.VectorKt;

/**
 * Declared abstract and made only of static members, so it is used through its fields; nothing
 * here creates an instance.
 */
public abstract class AppIcons {
    /**
     * These blank finals have no initializer, so the compiler requires the static block to assign
     * each exactly once. A new field added here without an assignment there, or with two
     * assignments, will not compile.
     */
    public static final ImageVector eye;
    public static final ImageVector eyeOff;
    public static final ImageVector compass;
    public static final ImageVector surfaceIcon;

    public static final ImageVector heart;

    public static final ImageVector filledHeart;

    public static final ImageVector secondSurfaceIcon;

    public static final ImageVector playlist;
    public static final ImageVector pausePlayer;
    public static final ImageVector searchIcon;

    public static final ImageVector gridIcon;
    public static final ImageVector brokenHeart;
    public static final ImageVector moodIcon;
    public static final ImageVector fileAltIcon;
    public static final ImageVector bookIcon;
    public static final ImageVector clockIcon;
    public static final ImageVector cloudIcon;
    public static final ImageVector userIcon;
    public static final ImageVector keyIcon;
    public static final ImageVector linkIcon;
    public static final ImageVector bellIcon;
    public static final ImageVector flagIcon;
    public static final ImageVector tagIcon;
    public static final ImageVector uploadIcon;
    public static final ImageVector cartIcon;
    public static final ImageVector trashIcon;
    public static final ImageVector editIcon;
    public static final ImageVector phoneIcon;
    public static final ImageVector cameraIcon;
    public static final ImageVector imageIcon;
    public static final ImageVector dotsIcon;
    public static final ImageVector starIcon;
    public static final ImageVector infoIcon;
    public static final ImageVector mailIcon;
    public static final ImageVector streamIcon;
    public static final ImageVector fileIcon;
    public static final ImageVector sourceIcon;
    public static final ImageVector packedIcon;
    public static final ImageVector trackIcon;
    public static final ImageVector moreIcon;
    public static final ImageVector buttonIcon;
    public static final ImageVector miscIcon;
    public static final ImageVector extraIcon;
    public static final ImageVector commonIcon;
    public static final ImageVector interpolatorIcon;
    public static final ImageVector altHomeIcon;

    // Caches of the icons built in this class: each create method fills its own on the first call.
    private static ImageVector eyeIcon;
    /**
     * None of these caches has an initializer, so each is null until its create method stores a
     * built vector, and only that method writes it.
     */
    private static ImageVector eyeOffIcon;
    private static ImageVector homeIcon;
    private static ImageVector compassIcon;
    private static ImageVector sparklesIcon;
    private static ImageVector chartBarIcon;
    private static ImageVector heartIcon;
    private static ImageVector filledHeartIcon;
    private static ImageVector playlistIcon;
    private static ImageVector playerPlayIcon;
    private static ImageVector playerPauseIcon;
    private static ImageVector skipBackIcon;

    // Icons are built (or fetched from their caches) in a fixed order; some are only warmed up.
    static {
        // Every cache field is still null at this point, so the first call here to each caching
        // create method builds its vector.
        eye = createEye();
        eyeOff = createEyeOff();
        // The result is dropped, but the call still stores the vector in homeIcon, so
        // later calls to createHome return that same instance.
        createHome();
        compass = createCompass();
        // Like createHome, these two calls keep their vectors only in sparklesIcon and
        // chartBarIcon, and no public field of this class reads them. Their path building still
        // runs during class initialization.
        createSparkles();
        createChartBar();
        // PlaceholderIcons getters are called directly and their results stored as they are; this
        // class adds no cache. Whether surfaceIcon and secondSurfaceIcon refer to one object
        // depends on getSurfaceIcon.
        surfaceIcon = PlaceholderIcons.getSurfaceIcon();
        heart = createHeart();
        filledHeart = createFilledHeart();
        secondSurfaceIcon = PlaceholderIcons.getSurfaceIcon();
        playlist = createPlaylist();
        // The dropped result still lands in playerPlayIcon. The play field near the end of the
        // class is initialized after this block, so it gets this same instance from the cache.
        createPlayerPlay();
        pausePlayer = createPlayerPause();
        searchIcon = pausePlayer;
        // The skip-back vector is kept only in skipBackIcon; no public field below reads it.
        createPlayerSkipBack();
        // Delegating create methods such as createList keep no cache of their own. A call whose
        // result is dropped, here and below, only runs the matching PlaceholderIcons getter.
        createList();
        gridIcon = createApps();
        brokenHeart = creatHeartBroken();
        moodIcon = createHeartHandshake();
        fileAltIcon = createFileText();
        bookIcon = createBook();
        clockIcon = createClock();
        cloudIcon = createCloud();
        userIcon = createUser();
        createLock();
        keyIcon = createKey();
        linkIcon = createLink();
        bellIcon = createBell();
        flagIcon = createFlag();
        tagIcon = createTag();
        // The download field initializer calls createDownload again, so getDownloadIcon runs twice
        // during class initialization. exportIcon copies the download field, not this dropped
        // result.
        createDownload();
        uploadIcon = createUpload();
        cartIcon = createShoppingCart();
        trashIcon = createTrash();
        editIcon = createEdit();
        createView();
        createFilter();
        createMap();
        phoneIcon = createPhone();
        cameraIcon = createCamera();
        createMusic();
        createVideo();
        imageIcon = createImage();
        createImage();
        dotsIcon = createDots();
        // getPlayerSkipIcon runs again for settingsIcon at the end of the class; whether both
        // calls give one object is up to PlaceholderIcons.
        PlaceholderIcons.getPlayerSkipIcon();
        starIcon = createStar();
        infoIcon = createInfoCircle();
        mailIcon = createMail();
        PlaceholderIcons.getExtraIcon();
        streamIcon = PlaceholderIcons.getStreamIcon();
        PlaceholderIcons.getPlayerHelpersIcon();
        fileIcon = createFile();
        sourceIcon = PlaceholderIcons.getSourceIcon();
        createSearch();
        packedIcon = PlaceholderIcons.getPackedIcon();
        PlaceholderIcons.getTrackSamplerIcon();
        PlaceholderIcons.getExtraAlternateIcon();
        createMap();
        PlaceholderIcons.getSharedIcon();
        PlaceholderIcons.getBaseIcon();
        trackIcon = PlaceholderIcons.getTrackIcon();
        moreIcon = PlaceholderIcons.getMoreIcon();
        buttonIcon = PlaceholderIcons.getButtonIcon();
        PlaceholderIcons.getIntUtilsIcon();
        miscIcon = PlaceholderIcons.getMiscIcon();
        extraIcon = PlaceholderIcons.getExtraAlternateIcon();
        commonIcon = PlaceholderIcons.getCommonIcon();
        interpolatorIcon = PlaceholderIcons.getInterpolatorIcon();
        altHomeIcon = PlaceholderIcons.getAltHomeIcon();
        PlaceholderIcons.getSharedAlternateIcon();
    }

    /**
     * Draws the eye as two separate stroked paths, the pupil circle first and the almond outline
     * second. Both use a transparent fill and a stroke of Color(0xFF000000L), which is opaque
     * black in ARGB form.
     */
    private static ImageVector createEye() {
        // The cache field is eyeIcon (declared above). Once it is non-null this method
        // returns that object and builds nothing.
        if (eyeIcon != null) {
            return eyeIcon;
        }
        // Every builder in this class gets the same constructor arguments apart from the name
        // string, so a change to those numbers must be repeated in each create method to keep the
        // icons alike.
        ImageVectorBuilder builder = new ImageVectorBuilder("eye", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        // Part 1: inner circle
        SolidColor fill1 = SolidColors.of(ColorValue.Transparent);
        SolidColor stroke1 = SolidColors.of(ColorKt.Color(0xFF000000L));
        int i = VectorKt.getDefaultFillType();

        // The 32 is an initial capacity, not a limit; the list grows if more nodes are added.
        ArrayList nodes1 = new ArrayList<>(32);
        nodes1.add(new PathNode.MoveTo(10.0f, 12.0f));
        // Two half-circle arcs of radius 2 make a full circle. From (10,12) the first goes by
        // (4,0) to (14,12), and the second goes by (-4,0) back, so the circle is centred on
        // (12,12). With the same sweep flag on both halves, they run round opposite sides.
        nodes1.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, true, false, 4.0f, 0.0f));
        nodes1.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, -4.0f, 0.0f));

        ImageVectorBuilder.addPath(builder, nodes1, 0, fill1, 1.0f, stroke1, 1.0f, 2.0f, 1, 1);

        // Part 2: outer eye shape
        SolidColor fill2 = SolidColors.of(ColorValue.Transparent);
        SolidColor stroke2 = SolidColors.of(ColorKt.Color(0xFF000000L));

        ArrayList nodes2 = new ArrayList<>(32);
        nodes2.add(new PathNode.MoveTo(21.0f, 12.0f));
        // Four cubic curves trace the outline from the right corner (21,12): down to (12,18), on
        // to (3,12), up to (12,6) and back to (21,12). The absolute control points, for example
        // (15.6,18) and (8.4,18), mirror each other, so the shape is symmetric about x=12 and
        // y=12.
        nodes2.add(new PathNode.RelativeCurveTo(-2.4f, 4.0f, -5.4f, 6.0f, -9.0f, 6.0f));
        nodes2.add(new PathNode.RelativeCurveTo(-3.6f, 0.0f, -6.6f, -2.0f, -9.0f, -6.0f));
        nodes2.add(new PathNode.RelativeCurveTo(2.4f, -4.0f, 5.4f, -6.0f, 9.0f, -6.0f));
        nodes2.add(new PathNode.RelativeCurveTo(3.6f, 0.0f, 6.6f, 2.0f, 9.0f, 6.0f));

        ImageVectorBuilder.addPath(builder, nodes2, 0, fill2, 1.0f, stroke2, 1.0f, 2.0f, 1, 1);

        // The cache is filled before returning, so a second call takes the early return and yields
        // this exact object.
        eyeIcon = builder.build();
        return eyeIcon;
    }

    /**
     * Uses the same pupil and outline shapes as createEye, but broken where the diagonal slash
     * crosses them, and adds the slash as a third path.
     */
    private static ImageVector createEyeOff() {
        // Same cache rule as createEye, with the field eyeOffIcon.
        if (eyeOffIcon != null) {
            return eyeOffIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("eye-off", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor fill1 = SolidColors.of(ColorValue.Transparent);
        SolidColor stroke1 = SolidColors.of(ColorKt.Color(0xFF000000L));
        int i = VectorKt.getDefaultFillType();
        ArrayList nodes1 = new ArrayList<>(32);
        // Both ends lie on the radius-2 circle around (12,12): (10.585,10.587) plus (2.829,2.828)
        // gives (13.414,13.415). The two points are nearly opposite ends of a diameter along the
        // diagonal, so the arc draws about half the pupil.
        nodes1.add(new PathNode.MoveTo(10.585f, 10.587f));
        nodes1.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.829f, 2.828f));
        ImageVectorBuilder.addPath(builder, nodes1, 0, fill1, 1.0f, stroke1, 1.0f, 2.0f, 1, 1);

        SolidColor fill2 = SolidColors.of(ColorValue.Transparent);
        SolidColor stroke2 = SolidColors.of(ColorKt.Color(0xFF000000L));
        ArrayList nodes2 = new ArrayList<>(32);
        // (16.681,16.673) arcs by (-4.681,1.327) to (12,18), the createEye curve reaches (3,12),
        // and a shorter curve stops at (7.32,7.326). RelativeMoveTo then jumps without drawing to
        // (10.18,6.18), leaving a gap near the slash. The path continues through (12,6) and
        // (21,12) and ends at (18.862,14.87), so a second gap stays open before its start.
        nodes2.add(new PathNode.MoveTo(16.681f, 16.673f));
        nodes2.add(new PathNode.RelativeArcTo(8.717f, 8.717f, 0.0f, false, true, -4.681f, 1.327f));
        nodes2.add(new PathNode.RelativeCurveTo(-3.6f, 0.0f, -6.6f, -2.0f, -9.0f, -6.0f));
        nodes2.add(new PathNode.RelativeCurveTo(1.272f, -2.12f, 2.712f, -3.678f, 4.32f, -4.674f));
        nodes2.add(new PathNode.RelativeMoveTo(2.86f, -1.146f));
        nodes2.add(new PathNode.RelativeArcTo(9.055f, 9.055f, 0.0f, false, true, 1.82f, -0.18f));
        nodes2.add(new PathNode.RelativeCurveTo(3.6f, 0.0f, 6.6f, 2.0f, 9.0f, 6.0f));
        nodes2.add(new PathNode.RelativeCurveTo(-0.666f, 1.11f, -1.379f, 2.067f, -2.138f, 2.87f));
        ImageVectorBuilder.addPath(builder, nodes2, 0, fill2, 1.0f, stroke2, 1.0f, 2.0f, 1, 1);

        SolidColor fill3 = SolidColors.of(ColorValue.Transparent);
        SolidColor stroke3 = SolidColors.of(ColorKt.Color(0xFF000000L));
        ArrayList nodes3 = new ArrayList<>(32);
        // The slash starts at (3,3); that point plus the offsets (18,18) is (21,21), the diagonal
        // along which the pupil cut and both outline gaps lie.
        LinePaths.addLine(3.0f, 3.0f, nodes3, 18.0f, 18.0f);
        ImageVectorBuilder.addPath(builder, nodes3, 0, fill3, 1.0f, stroke3, 1.0f, 2.0f, 1, 1);

        eyeOffIcon = builder.build();
        return eyeOffIcon;
    }

    /**
     * Builds three stroked paths in order: roof, walls, door.
     */
    private static ImageVector createHome() {
        if (homeIcon != null) {
            return homeIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor fill1 = SolidColors.of(ColorValue.Transparent);
        SolidColor stroke1 = SolidColors.of(ColorKt.Color(0xFF000000L));
        int i = VectorKt.getDefaultFillType();

        ArrayList nodes1 = new ArrayList<>(32);
        // Roof: from the wall top (5,12) out to the eave (3,12), up to the peak (12,3) and down to
        // (21,12). The offsets (-2,0) handed to PathSteps.lineBy lead from there to (19,12), the
        // other wall top.
        nodes1.add(new PathNode.MoveTo(5.0f, 12.0f));
        nodes1.add(new PathNode.RelativeLineTo(-2.0f, 0.0f));
        nodes1.add(new PathNode.RelativeLineTo(9.0f, -9.0f));
        nodes1.add(new PathNode.RelativeLineTo(9.0f, 9.0f));
        PathSteps.lineBy(-2.0f, 0.0f, nodes1);

        ImageVectorBuilder.addPath(builder, nodes1, 0, fill1, 1.0f, stroke1, 1.0f, 2.0f, 1, 1);

        SolidColor fill2 = SolidColors.of(ColorValue.Transparent);
        SolidColor stroke2 = SolidColors.of(ColorKt.Color(0xFF000000L));
        ArrayList nodes2 = new ArrayList<>(32);
        // Walls: down from (5,12) to (5,19), a radius-2 corner to (7,21), across to (17,21), a
        // corner to (19,19) and up to (19,12), so both ends meet the roof path.
        nodes2.add(new PathNode.MoveTo(5.0f, 12.0f));
        nodes2.add(new PathNode.RelativeVerticalTo(7.0f));
        nodes2.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f));
        nodes2.add(new PathNode.RelativeHorizontalTo(10.0f));
        nodes2.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, false, 2.0f, -2.0f));
        nodes2.add(new PathNode.RelativeVerticalTo(-7.0f));
        ImageVectorBuilder.addPath(builder, nodes2, 0, fill2, 1.0f, stroke2, 1.0f, 2.0f, 1, 1);

        SolidColor fill3 = SolidColors.of(ColorValue.Transparent);
        SolidColor stroke3 = SolidColors.of(ColorKt.Color(0xFF000000L));
        ArrayList nodes3 = new ArrayList<>(32);
        // Door: up from the floor at (9,21) to (9,15), a rounded corner to (11,13), across to
        // (13,13), a corner to (15,15) and down to (15,21). The sweep flag is true here, opposite
        // to the walls, because this path turns the other way.
        nodes3.add(new PathNode.MoveTo(9.0f, 21.0f));
        nodes3.add(new PathNode.RelativeVerticalTo(-6.0f));
        nodes3.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, true, 2.0f, -2.0f));
        nodes3.add(new PathNode.RelativeHorizontalTo(2.0f));
        nodes3.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, false, true, 2.0f, 2.0f));
        nodes3.add(new PathNode.RelativeVerticalTo(6.0f));
        ImageVectorBuilder.addPath(builder, nodes3, 0, fill3, 1.0f, stroke3, 1.0f, 2.0f, 1, 1);

        homeIcon = builder.build();
        return homeIcon;
    }

    /**
     * Draws a compass in six paths: a diamond needle, the dial circle, and four short tick paths
     * at the top, bottom, left and right.
     */
    private static ImageVector createCompass() {
        if (compassIcon != null) {
            return compassIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("compass", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor fill1 = SolidColors.of(ColorValue.Transparent);
        SolidColor stroke1 = SolidColors.of(ColorKt.Color(0xFF000000L));
        int i = VectorKt.getDefaultFillType();

        ArrayList nodes1 = new ArrayList<>(32);
        // Needle: (8,16) to (10,10) to (16,8) to (14,14). The offsets (-6,2) given to
        // PathSteps.lineBy are exactly the step from (14,14) back to (8,16), and the diamond's
        // diagonal from (8,16) to (16,8) has its midpoint at (12,12).
        nodes1.add(new PathNode.MoveTo(8.0f, 16.0f));
        nodes1.add(new PathNode.RelativeLineTo(2.0f, -6.0f));
        nodes1.add(new PathNode.RelativeLineTo(6.0f, -2.0f));
        nodes1.add(new PathNode.RelativeLineTo(-2.0f, 6.0f));
        PathSteps.lineBy(-6.0f, 2.0f, nodes1);

        ImageVectorBuilder.addPath(builder, nodes1, 0, fill1, 1.0f, stroke1, 1.0f, 2.0f, 1, 1);

        SolidColor fill2 = SolidColors.of(ColorValue.Transparent);
        SolidColor stroke2 = SolidColors.of(ColorKt.Color(0xFF000000L));

        ArrayList nodes2 = new ArrayList<>(32);
        // MoveTo (12,12) followed by RelativeMoveTo (-9,0) starts drawing at (3,12). Two radius-9
        // half arcs go to (21,12) and back, giving a dial centred on (12,12).
        nodes2.add(new PathNode.MoveTo(12.0f, 12.0f));
        nodes2.add(new PathNode.RelativeMoveTo(-9.0f, 0.0f));
        nodes2.add(new PathNode.RelativeArcTo(9.0f, 9.0f, 0.0f, true, false, 18.0f, 0.0f));
        nodes2.add(new PathNode.RelativeArcTo(9.0f, 9.0f, 0.0f, true, false, -18.0f, 0.0f));
        ImageVectorBuilder.addPath(builder, nodes2, 0, fill2, 1.0f, stroke2, 1.0f, 2.0f, 1, 1);

        SolidColor fill3 = SolidColors.of(ColorValue.Transparent);
        SolidColor stroke3 = SolidColors.of(ColorKt.Color(0xFF000000L));
        ArrayList nodes3 = new ArrayList<>(32);
        // Ticks: (12,3) and (3,12) lie on the dial circle, while (12,19) and (19,12) lie 2 units
        // inside it. Each start point with its offset of 2 along one axis therefore marks the
        // 2-unit band just inside the dial edge.
        LinePaths.addLine(12.0f, 3.0f, nodes3, 0.0f, 2.0f);
        ImageVectorBuilder.addPath(builder, nodes3, 0, fill3, 1.0f, stroke3, 1.0f, 2.0f, 1, 1);

        SolidColor fill4 = SolidColors.of(ColorValue.Transparent);
        SolidColor stroke4 = SolidColors.of(ColorKt.Color(0xFF000000L));
        ArrayList nodes4 = new ArrayList<>(32);
        LinePaths.addLine(12.0f, 19.0f, nodes4, 0.0f, 2.0f);
        ImageVectorBuilder.addPath(builder, nodes4, 0, fill4, 1.0f, stroke4, 1.0f, 2.0f, 1, 1);

        SolidColor fill5 = SolidColors.of(ColorValue.Transparent);
        SolidColor stroke5 = SolidColors.of(ColorKt.Color(0xFF000000L));
        ArrayList nodes5 = new ArrayList<>(32);
        LinePaths.addLine(3.0f, 12.0f, nodes5, 2.0f, 0.0f);
        ImageVectorBuilder.addPath(builder, nodes5, 0, fill5, 1.0f, stroke5, 1.0f, 2.0f, 1, 1);

        SolidColor fill6 = SolidColors.of(ColorValue.Transparent);
        SolidColor stroke6 = SolidColors.of(ColorKt.Color(0xFF000000L));
        ArrayList nodes6 = new ArrayList<>(32);
        LinePaths.addLine(19.0f, 12.0f, nodes6, 2.0f, 0.0f);
        ImageVectorBuilder.addPath(builder, nodes6, 0, fill6, 1.0f, stroke6, 1.0f, 2.0f, 1, 1);

        compassIcon = builder.build();
        return compassIcon;
    }

    /**
     * One PathBuilder holds all three sparkles as closed subpaths, so they share a single fill and
     * stroke and are added as one path.
     */
    private static ImageVector createSparkles() {
        // Same cache rule, with the field sparklesIcon.
        if (sparklesIcon != null) {
            return sparklesIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("sparkles", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor fill = SolidColors.of(ColorValue.Transparent);
        SolidColor stroke = SolidColors.of(ColorKt.Color(0xFF000000L));
        int i = VectorKt.getDefaultFillType();

        PathBuilder pb = new PathBuilder();
        // Small sparkle: four radius-2 arcs from (16,18) through (18,20), (20,18) and (18,16),
        // back to (16,18).
        pb.moveTo(16.0f, 18.0f);
        pb.arcToRelative(2.0f, 2.0f, 0.0f, false, true, 2.0f, 2.0f);
        pb.arcToRelative(2.0f, 2.0f, 0.0f, false, true, 2.0f, -2.0f);
        pb.arcToRelative(2.0f, 2.0f, 0.0f, false, true, -2.0f, -2.0f);
        pb.arcToRelative(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f);
        pb.close();
        // After close() the current point is the subpath start (16,18), so this relative move
        // lands on (16,6). The second small sparkle is drawn there, spanning y 4 to 8.
        pb.moveToRelative(0.0f, -12.0f);
        pb.arcToRelative(2.0f, 2.0f, 0.0f, false, true, 2.0f, 2.0f);
        pb.arcToRelative(2.0f, 2.0f, 0.0f, false, true, 2.0f, -2.0f);
        pb.arcToRelative(2.0f, 2.0f, 0.0f, false, true, -2.0f, -2.0f);
        pb.arcToRelative(2.0f, 2.0f, 0.0f, false, true, -2.0f, 2.0f);
        pb.close();
        // The second sparkle closes at (16,6), so (-7,12) moves to (9,18). Radius-6 arcs then pass
        // (15,12), (9,6) and (3,12) to draw the large sparkle.
        pb.moveToRelative(-7.0f, 12.0f);
        pb.arcToRelative(6.0f, 6.0f, 0.0f, false, true, 6.0f, -6.0f);
        pb.arcToRelative(6.0f, 6.0f, 0.0f, false, true, -6.0f, -6.0f);
        pb.arcToRelative(6.0f, 6.0f, 0.0f, false, true, -6.0f, 6.0f);
        pb.arcToRelative(6.0f, 6.0f, 0.0f, false, true, 6.0f, 6.0f);
        pb.close();

        ImageVectorBuilder.addPath(builder, pb.getNodes(), 0, fill, 1.0f, stroke, 1.0f, 2.0f, 1, 1);
        sparklesIcon = builder.build();
        return sparklesIcon;
    }

    /**
     * Draws three rounded bars of different heights on a shared base line. Each bar has its own
     * PathBuilder and path, and the base line is a plain node list.
     */
    private static ImageVector createChartBar() {
        // Same cache rule, with the field chartBarIcon.
        if (chartBarIcon != null) {
            return chartBarIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("chart-bar", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        // Rect 1
        SolidColor fill1 = SolidColors.of(ColorValue.Transparent);
        SolidColor stroke1 = SolidColors.of(ColorKt.Color(0xFF000000L));
        int i = VectorKt.getDefaultFillType();
        PathBuilder pb1 = new PathBuilder();
        // Left bar: radius-1 corners from (3,13) go round a box spanning x 3 to 9 and y 12 to 20.
        // close() draws the last side from (3,19) up to (3,13).
        pb1.moveTo(3.0f, 13.0f);
        pb1.arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, -1.0f);
        pb1.horizontalLineToRelative(4.0f);
        pb1.arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, 1.0f);
        pb1.verticalLineToRelative(6.0f);
        pb1.arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.0f, 1.0f);
        pb1.horizontalLineToRelative(-4.0f);
        pb1.arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.0f, -1.0f);
        pb1.close();
        ImageVectorBuilder.addPath(builder, pb1.getNodes(), 0, fill1, 1.0f, stroke1, 1.0f, 2.0f, 1, 1);

        // Rect 2
        SolidColor fill2 = SolidColors.of(ColorValue.Transparent);
        SolidColor stroke2 = SolidColors.of(ColorKt.Color(0xFF000000L));
        PathBuilder pb2 = new PathBuilder();
        // Right bar spans x 15 to 21 and y 8 to 20. The vertical run of 10 plus two corner drops
        // of 1 give its height of 12.
        pb2.moveTo(15.0f, 9.0f);
        pb2.arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, -1.0f);
        pb2.horizontalLineToRelative(4.0f);
        pb2.arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, 1.0f);
        pb2.verticalLineToRelative(10.0f);
        pb2.arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.0f, 1.0f);
        pb2.horizontalLineToRelative(-4.0f);
        pb2.arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.0f, -1.0f);
        pb2.close();
        ImageVectorBuilder.addPath(builder, pb2.getNodes(), 0, fill2, 1.0f, stroke2, 1.0f, 2.0f, 1, 1);

        // Rect 3
        SolidColor fill3 = SolidColors.of(ColorValue.Transparent);
        SolidColor stroke3 = SolidColors.of(ColorKt.Color(0xFF000000L));
        PathBuilder pb3 = new PathBuilder();
        // Middle bar spans x 9 to 15 and y 4 to 20, the tallest at 16 units. Its sides touch the
        // left bar at x 9 and the right bar at x 15.
        pb3.moveTo(9.0f, 5.0f);
        pb3.arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, -1.0f);
        pb3.horizontalLineToRelative(4.0f);
        pb3.arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, 1.0f);
        pb3.verticalLineToRelative(14.0f);
        pb3.arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.0f, 1.0f);
        pb3.horizontalLineToRelative(-4.0f);
        pb3.arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.0f, -1.0f);
        pb3.close();
        ImageVectorBuilder.addPath(builder, pb3.getNodes(), 0, fill3, 1.0f, stroke3, 1.0f, 2.0f, 1, 1);

        // Base Line
        SolidColor fill4 = SolidColors.of(ColorValue.Transparent);
        SolidColor stroke4 = SolidColors.of(ColorKt.Color(0xFF000000L));
        ArrayList nodes = new ArrayList<>(32);
        // Base line from (4,20) to (18,20), along the bottom edge that all three bars share.
        nodes.add(new PathNode.MoveTo(4.0f, 20.0f));
        nodes.add(new PathNode.RelativeHorizontalTo(14.0f));
        ImageVectorBuilder.addPath(builder, nodes, 0, fill4, 1.0f, stroke4, 1.0f, 2.0f, 1, 1);

        chartBarIcon = builder.build();
        return chartBarIcon;
    }

    /**
     * Outline heart in one stroked path. It runs from (19.5,12.572) down to the tip (12,20) and up
     * to (4.5,12.572), then two radius-5 arcs pass (12,6.006) and end at (19.5,12.578).
     */
    private static ImageVector createHeart() {
        if (heartIcon != null) {
            return heartIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("heart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor fill = SolidColors.of(ColorValue.Transparent);
        SolidColor stroke = SolidColors.of(ColorKt.Color(0xFF000000L));
        int i = VectorKt.getDefaultFillType();

        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new PathNode.MoveTo(19.5f, 12.572f));
        nodes.add(new PathNode.RelativeLineTo(-7.5f, 7.428f));
        nodes.add(new PathNode.RelativeLineTo(-7.5f, -7.428f));
        nodes.add(new PathNode.RelativeArcTo(5.0f, 5.0f, 0.0f, true, true, 7.5f, -6.566f));
        nodes.add(new PathNode.RelativeArcTo(5.0f, 5.0f, 0.0f, true, true, 7.5f, 6.572f));
        ImageVectorBuilder.addPath(builder, nodes, 0, fill, 1.0f, stroke, 1.0f, 2.0f, 1, 1);

        heartIcon = builder.build();
        return heartIcon;
    }

    // Solid heart: filled path without a stroke.
    private static ImageVector createFilledHeart() {
        // Same cache rule, with the field filledHeartIcon.
        if (filledHeartIcon != null) {
            return filledHeartIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("heart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        // This is the only build here with an opaque black fill instead of a transparent one.
        SolidColor fill = SolidColors.of(ColorKt.Color(0xFF000000L));
        int i = VectorKt.getDefaultFillType();

        PathBuilder pb = new PathBuilder();
        // The outline starts at the left lobe (6.979,3.074) and runs clockwise over both lobes
        // with radius-6 arcs. It goes down the right side to a radius-1 tip near (12,20.8) and
        // back up the left side. The last arc ends exactly at the start, so close() adds no
        // visible edge.
        pb.moveTo(6.979f, 3.074f);
        pb.arcToRelative(6.0f, 6.0f, 0.0f, false, true, 4.988f, 1.425f);
        pb.lineToRelative(0.037f, 0.033f);
        pb.lineToRelative(0.034f, -0.03f);
        pb.arcToRelative(6.0f, 6.0f, 0.0f, false, true, 4.733f, -1.44f);
        pb.lineToRelative(0.246f, 0.036f);
        pb.arcToRelative(6.0f, 6.0f, 0.0f, false, true, 3.364f, 10.008f);
        pb.lineToRelative(-0.18f, 0.185f);
        pb.lineToRelative(-0.048f, 0.041f);
        pb.lineToRelative(-7.45f, 7.379f);
        pb.arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.313f, 0.082f);
        pb.lineToRelative(-0.094f, -0.082f);
        pb.lineToRelative(-7.493f, -7.422f);
        pb.arcToRelative(6.0f, 6.0f, 0.0f, false, true, 3.176f, -10.215f);
        pb.close();
        // Passes null for the stroke brush and 0.0f for the stroke width, where every other
        // addPath call here passes black and 2.0f, so only the fill is drawn.
        ImageVectorBuilder.addPath(builder, pb.getNodes(), 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0);

        filledHeartIcon = builder.build();
        return filledHeartIcon;
    }

    private static ImageVector createList() {
        return PlaceholderIcons.getListIcon();
    }

    private static ImageVector createApps() {
        return PlaceholderIcons.getGridIcon();
    }

    private static ImageVector creatHeartBroken() {
        return PlaceholderIcons.getBrokenHeartIcon();
    }

    private static ImageVector createHeartHandshake() {
        return PlaceholderIcons.getHeartHandshakeIcon();
    }


    private static ImageVector createFileText() {
        return PlaceholderIcons.getFileTextIcon();
    }

    private static ImageVector createBook() {
        return PlaceholderIcons.getBookIcon();
    }

    private static ImageVector createClock() {
        return PlaceholderIcons.getClockIcon();
    }

    private static ImageVector createCloud() {
        return PlaceholderIcons.getCloudIcon();
    }

    private static ImageVector createUser() {
        return PlaceholderIcons.getUserIcon();
    }

    private static ImageVector createLock() {
        return PlaceholderIcons.getLockIcon();
    }

    private static ImageVector createKey() {
        return PlaceholderIcons.getKeyIcon();
    }

    private static ImageVector createLink() {
        return PlaceholderIcons.getLinkIcon();
    }

    private static ImageVector createBell() {
        return PlaceholderIcons.getBellIcon();
    }

    private static ImageVector createFlag() {
        return PlaceholderIcons.getFlagIcon();
    }

    private static ImageVector createTag() {
        return PlaceholderIcons.getTagIcon();
    }

    private static ImageVector createDownload() {
        return PlaceholderIcons.getDownloadIcon();
    }

    private static ImageVector createUpload() {
        return PlaceholderIcons.getUploadIcon();
    }

    private static ImageVector createShoppingCart() {
        return PlaceholderIcons.getCartIcon();
    }

    private static ImageVector createTrash() {
        return PlaceholderIcons.getTrashIcon();
    }
    private static ImageVector createEdit() {
        return PlaceholderIcons.getEditIcon();
    }

    private static ImageVector createView() {
        return PlaceholderIcons.getViewIcon();
    }

    private static ImageVector createFilter() {
        return PlaceholderIcons.getFilterIcon();
    }

    private static ImageVector createMap() {
        return PlaceholderIcons.getMapIcon();
    }

    private static ImageVector createPhone() {
        return PlaceholderIcons.getPhoneIcon();
    }

    private static ImageVector createCamera() {
        return PlaceholderIcons.getCameraIcon();
    }

    /**
     * createMusic supplies both musicIcon and PLACEHOLDER, each through a separate call to
     * getMusicIcon.
     */
    private static ImageVector createMusic() {
        return PlaceholderIcons.getMusicIcon();
    }

    private static ImageVector createVideo() {
        return PlaceholderIcons.getVideoIcon();
    }

    private static ImageVector createImage() {
        return PlaceholderIcons.getImageIcon();
    }

    private static ImageVector createDots() {
        return PlaceholderIcons.getDotsIcon();
    }

    private static ImageVector createStar() {
        return PlaceholderIcons.getStarIcon();
    }

    /**
     * Forwards to getInfoIcon, the same getter that errorIcon calls directly at the end of the
     * class.
     */
    private static ImageVector createInfoCircle() {
        return PlaceholderIcons.getInfoIcon();
    }

    /**
     * Called in the static block with its result dropped, and again for the search field.
     */
    private static ImageVector createSearch() {
        return PlaceholderIcons.getSearchIcon();
    }

    private static ImageVector createMail() {
        return PlaceholderIcons.getMailIcon();
    }

    private static ImageVector createFile() {
        return PlaceholderIcons.getFileIcon();
    }

    /**
     * Music note with a list: a note head circle, then the stem and flag, then three list lines,
     * each drawn as its own stroked path.
     */
    private static ImageVector createPlaylist() {
        // Same cache rule, with the field playlistIcon.
        if (playlistIcon != null) {
            return playlistIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("playlist", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        // Part 1: circle
        SolidColor fill1 = SolidColors.of(ColorValue.Transparent);
        SolidColor stroke1 = SolidColors.of(ColorKt.Color(0xFF000000L));
        int i = VectorKt.getDefaultFillType();

        ArrayList nodes1 = new ArrayList<>(32);
        // (14,17) followed by (-3,0) starts drawing at (11,17). Radius-3 half arcs go to (17,17)
        // and back, giving a head centred on (14,17) whose right edge is where the stem begins.
        nodes1.add(new PathNode.MoveTo(14.0f, 17.0f));
        nodes1.add(new PathNode.RelativeMoveTo(-3.0f, 0.0f));
        nodes1.add(new PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, false, 6.0f, 0.0f));
        nodes1.add(new PathNode.RelativeArcTo(3.0f, 3.0f, 0.0f, true, false, -6.0f, 0.0f));

        ImageVectorBuilder.addPath(builder, nodes1, 0, fill1, 1.0f, stroke1, 1.0f, 2.0f, 1, 1);

        // Part 2: note stem and flag
        SolidColor fill2 = SolidColors.of(ColorValue.Transparent);
        SolidColor stroke2 = SolidColors.of(ColorKt.Color(0xFF000000L));

        ArrayList nodes2 = new ArrayList<>(32);
        nodes2.add(new PathNode.MoveTo(17.0f, 17.0f));
        nodes2.add(new PathNode.RelativeVerticalTo(-13.0f)); // Up to (17, 4)
        nodes2.add(new PathNode.RelativeHorizontalTo(4.0f));  // Across to (21, 4)

        ImageVectorBuilder.addPath(builder, nodes2, 0, fill2, 1.0f, stroke2, 1.0f, 2.0f, 1, 1);

        // Part 3: list lines
        SolidColor fill3 = SolidColors.of(ColorValue.Transparent);
        SolidColor stroke3 = SolidColors.of(ColorKt.Color(0xFF000000L));

        ArrayList nodes3 = new ArrayList<>(32);
        // First list line runs from x 13 to 3 at y 5. The addLine call below starts the second at
        // (3,9) with a 10-unit x offset, and the third spans only x 3 to 9 at y 13, left of the
        // note head at x 11 to 17.
        nodes3.add(new PathNode.MoveTo(13.0f, 5.0f));
        nodes3.add(new PathNode.RelativeHorizontalTo(-10.0f));

        ImageVectorBuilder.addPath(builder, nodes3, 0, fill3, 1.0f, stroke3, 1.0f, 2.0f, 1, 1);

        SolidColor fillLine = SolidColors.of(ColorValue.Transparent);
        SolidColor strokeLine = SolidColors.of(ColorKt.Color(0xFF000000L));
        ArrayList nodesLine = new ArrayList<>(32);
        LinePaths.addLine(3.0f, 9.0f, nodesLine, 10.0f, 0.0f);

        ImageVectorBuilder.addPath(builder, nodesLine, 0, fillLine, 1.0f, strokeLine, 1.0f, 2.0f, 1, 1);

        SolidColor fill4 = SolidColors.of(ColorValue.Transparent);
        SolidColor stroke4 = SolidColors.of(ColorKt.Color(0xFF000000L));

        ArrayList nodes4 = new ArrayList<>(32);
        nodes4.add(new PathNode.MoveTo(9.0f, 13.0f));
        nodes4.add(new PathNode.RelativeHorizontalTo(-6.0f)); // From 9 to 3 at the same height (13)

        ImageVectorBuilder.addPath(builder, nodes4, 0, fill4, 1.0f, stroke4, 1.0f, 2.0f, 1, 1);

        playlistIcon = builder.build();
        return playlistIcon;
    }

    /**
     * Play triangle, drawn as one closed path.
     */
    private static ImageVector createPlayerPlay() {
        // Same cache rule, with the field playerPlayIcon.
        if (playerPlayIcon != null) {
            return playerPlayIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("player-play", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor fill = SolidColors.of(ColorValue.Transparent);
        SolidColor stroke = SolidColors.of(ColorKt.Color(0xFF000000L));
        int i = VectorKt.getDefaultFillType();

        ArrayList nodes = new ArrayList<>(32);
        // From (7,4) straight down to (7,20). The offsets (13,-8) passed to PathSteps.lineBy lead
        // to (20,12), and Close draws the last edge back to (7,4).
        nodes.add(new PathNode.MoveTo(7.0f, 4.0f));
        nodes.add(new PathNode.RelativeVerticalTo(16.0f));
        PathSteps.lineBy(13.0f, -8.0f, nodes);
        nodes.add(PathNode.Close.INSTANCE);
        ImageVectorBuilder.addPath(builder, nodes, 0, fill, 1.0f, stroke, 1.0f, 2.0f, 1, 1);

        playerPlayIcon = builder.build();
        return playerPlayIcon;
    }

    private static ImageVector createPlayerPause() {
        if (playerPauseIcon != null) {
            return playerPauseIcon;
        }

        // 0b1110_0000 is the same value as the 224 passed to every other builder, only written in
        // binary.
        ImageVectorBuilder builder = new ImageVectorBuilder("player-pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0b1110_0000);

        // Part 1: Left Rectangle
        SolidColor left1Fill = SolidColors.of(ColorValue.Transparent);
        SolidColor left1Stroke = SolidColors.of(ColorKt.Color(0xFF000000L));
        int i = VectorKt.getDefaultFillType();

        PathBuilder pathLeft1 = new PathBuilder();
        // moveTo (6,5) followed at once by moveToRelative (0,1) starts drawing at (6,6); the first
        // move draws nothing. The bar then spans x 6 to 10 and y 5 to 19 with radius-1 corners.
        pathLeft1.moveTo(6.0f, 5.0f);
        pathLeft1.moveToRelative(0.0f, 1.0f);
        pathLeft1.arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, -1.0f);
        pathLeft1.horizontalLineToRelative(2.0f);
        pathLeft1.arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, 1.0f);
        pathLeft1.verticalLineToRelative(12.0f);
        pathLeft1.arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.0f, 1.0f);
        pathLeft1.horizontalLineToRelative(-2.0f);
        pathLeft1.arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.0f, -1.0f);
        pathLeft1.close();

        ImageVectorBuilder.addPath(builder, pathLeft1.getNodes(), 0, left1Fill, 1.0f, left1Stroke, 1.0f, 2.0f, 1, 1);

        // Part 2: Right Rectangle
        SolidColor right1Fill = SolidColors.of(ColorValue.Transparent);
        SolidColor right1Stroke = SolidColors.of(ColorKt.Color(0xFF000000L));

        PathBuilder pathRight1 = new PathBuilder();
        // The right bar is the left bar moved 8 units right, spanning x 14 to 18.
        pathRight1.moveTo(14.0f, 5.0f);
        pathRight1.moveToRelative(0.0f, 1.0f);
        pathRight1.arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, -1.0f);
        pathRight1.horizontalLineToRelative(2.0f);
        pathRight1.arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.0f, 1.0f);
        pathRight1.verticalLineToRelative(12.0f);
        pathRight1.arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.0f, 1.0f);
        pathRight1.horizontalLineToRelative(-2.0f);
        pathRight1.arcToRelative(1.0f, 1.0f, 0.0f, false, true, -1.0f, -1.0f);
        pathRight1.close();

        ImageVectorBuilder.addPath(builder, pathRight1.getNodes(), 0, right1Fill, 1.0f, right1Stroke, 1.0f, 2.0f, 1, 1);

        playerPauseIcon = builder.build();
        return playerPauseIcon;
    }

    /**
     * Skip-back icon: a left-pointing triangle plus a vertical bar to its left.
     */
    private static ImageVector createPlayerSkipBack() {
        // Same cache rule, with the field skipBackIcon.
        if (skipBackIcon != null) {
            return skipBackIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("player-skip-back", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);

        SolidColor fill1 = SolidColors.of(ColorValue.Transparent);
        SolidColor stroke1 = SolidColors.of(ColorKt.Color(0xFF000000L));
        int i = VectorKt.getDefaultFillType();

        ArrayList nodes1 = new ArrayList<>(32);
        // (20,5) down to (20,19); the offsets (-12,-7) then reach (8,12), and Close returns to
        // (20,5).
        nodes1.add(new PathNode.MoveTo(20.0f, 5.0f));
        nodes1.add(new PathNode.RelativeVerticalTo(14.0f));
        PathSteps.lineBy(-12.0f, -7.0f, nodes1);
        nodes1.add(PathNode.Close.INSTANCE);
        ImageVectorBuilder.addPath(builder, nodes1, 0, fill1, 1.0f, stroke1, 1.0f, 2.0f, 1, 1);

        SolidColor fill2 = SolidColors.of(ColorValue.Transparent);
        SolidColor stroke2 = SolidColors.of(ColorKt.Color(0xFF000000L));
        ArrayList nodes2 = new ArrayList<>(32);
        // The bar starts at (4,5); with offsets (0,14) it covers y 5 to 19, the same span as the
        // triangle's right edge.
        LinePaths.addLine(4.0f, 5.0f, nodes2, 0.0f, 14.0f);
        ImageVectorBuilder.addPath(builder, nodes2, 0, fill2, 1.0f, stroke2, 1.0f, 2.0f, 1, 1);

        skipBackIcon = builder.build();
        return skipBackIcon;
    }


    /**
     * These initializers run after the static block, because Java runs static field initializers
     * and static blocks in textual order. createPlayerPlay therefore returns the instance the
     * block already cached instead of building a new one.
     */
    public static final ImageVector play = createPlayerPlay();
    public static final ImageVector search = createSearch();
    public static final ImageVector download = createDownload();
    public static final ImageVector settingsIcon = PlaceholderIcons.getPlayerSkipIcon();
    public static final ImageVector videoIcon = createVideo();
    public static final ImageVector musicIcon = createMusic();

    public static final ImageVector PLACEHOLDER = createMusic();
    /**
     * EDIT and MORE copy fields the block assigned. If they were moved above the static block they
     * would not compile, because a blank final may not be read before it is definitely assigned.
     */
    public static final ImageVector EDIT = editIcon;
    /**
     * REFRESH and the chevron getters are first called here, not in the static block; arrowUp and
     * arrowDown call the same chevron getters again.
     */
    public static final ImageVector REFRESH = PlaceholderIcons.getRefresh();
    public static final ImageVector EXPAND_LESS = PlaceholderIcons.getChevronUp();
    public static final ImageVector EXPAND_MORE = PlaceholderIcons.getChevronDown();
    public static final ImageVector MORE = moreIcon;

    public static final ImageVector checkboxChecked = PlaceholderIcons.getCheckboxChecked();
    public static final ImageVector checkboxUnchecked = PlaceholderIcons.getCheckboxUnchecked();
    // The pending-upload row's buttons (ComposableLambda2 case 0): 导出到本地 saves to the download folder, 补传 uploads again.
    public static final ImageVector exportIcon = download;
    /**
     * reuploadIcon shares the object held in uploadIcon. exportIcon reads download, which must
     * stay declared above it, since reading a static field before its declaration is an illegal
     * forward reference.
     */
    public static final ImageVector reuploadIcon = uploadIcon;
    public static final ImageVector arrowUp = PlaceholderIcons.getChevronUp();
    public static final ImageVector arrowDown = PlaceholderIcons.getChevronDown();
    // The error line of an LX script card (ComposeLambdaHost case 6).
    public static final ImageVector errorIcon = PlaceholderIcons.getInfoIcon();
    // The add-to-playlist row of a song's menu sheet (ScrapeHistoryComposables case 12).
    public static final ImageVector PlaylistAdd = PlaceholderIcons.getListIcon();
}
