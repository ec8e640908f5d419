package unnamed;

/**
 * KEPT OUT (record, not in the build): ThrowUtil's two library members and the interfaces they implement, moved verbatim.
 * R8 merged two media3 factories into the class that holds the app's throw helpers. javap on media3 1.8:
 * createRecorder = androidx.media3.exoplayer.source.MediaParserExtractorAdapter$Factory.createProgressiveMediaExtractor(PlayerId)
 *   (RecorderFactory = ProgressiveMediaExtractor.Factory, RecorderInput = PlayerId, Recorder = MediaParserExtractorAdapter,
 *   whose two-argument constructor (PlayerId, Map) is private, RecorderDefaults.DEFAULT = the Factory's private static
 *   parameters Map);
 * e() = an androidx.media3.extractor.ExtractorsFactory lambda `() -> new Extractor[] {new X()}` (hp1 = ExtractorsFactory,
 *   e = createExtractors; each media3 extractor declares one as its FACTORY; ExtractorImpl names the extractor).
 * Nothing in the tree creates a ThrowUtil; its static throw helpers stay in ThrowUtil. Lines are exactly as ThrowUtil.java
 * had them; this file is a record and does not compile on its own.
 */
final class ThrowUtilLibraryCases {
    // ---- ThrowUtil.java line 6 (the class declaration)
public final class ThrowUtil implements RecorderFactory, hp1 {
    // ---- ThrowUtil.java lines 36-44
    @Override
    public Recorder createRecorder(RecorderInput input) {
        return new Recorder(input, RecorderDefaults.DEFAULT);
    }

    @Override
    public Extractor[] e() {
        return new Extractor[]{new ExtractorImpl()};
    }
}
}
