// Kept out of the build: code moved verbatim from MediaMetadataAdapter.java that nothing in the tree creates or
// calls (creators that are themselves kept-out record files do not count). Original line ranges before each block.
package unnamed;

final class MediaMetadataAdapterLibraryCases {
// ---- MediaMetadataAdapter.java lines 35-35 (moved verbatim; the original declaration line; the new one below keeps ExtractorOutput and EasingCurve=Easing, the interfaces whose methods moved are dropped) ----
public class MediaMetadataAdapter implements TagKeyProvider, ExtractorOutput, ProviderHolder, SupportSQLiteOpenHelper.Factory, ClientPlugin, EasingCurve, SizedObject, TaskHandler, NameResolver, InstantSource {

// ---- MediaMetadataAdapter.java lines 42-70 (moved verbatim; packBundles, no caller) ----
    /**
     * Flattens entries into marshalled Parcel bytes. The bundle list goes under "c" and the
     * timestamp under "d". Icons are embedded as PNG bytes.
     */
    public static byte[] packBundles(ImmutableList entries, long timestamp) {
        ArrayList list = new ArrayList<>(entries.size());
        for (BundleEntry entry : (Iterable<BundleEntry>) entries) {
            Bundle bundle = entry.toBundle();
            Bitmap icon = entry.icon;
            if (icon != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument 0 has no effect. A failed compress
                // fails the state check.
                Checks.checkState(icon.compress(Bitmap.CompressFormat.PNG, 0, stream));
                bundle.putByteArray(BundleEntry.ICON_KEY, stream.toByteArray());
            }
            list.add(bundle);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", list);
        bundle.putLong("d", timestamp);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        // The bytes are taken before the parcel is recycled. The parcel must not be touched after
        // recycle.
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

// ---- MediaMetadataAdapter.java lines 75-96 (moved verbatim; fromKey, no caller (OnlineSearchViewModel uses AudioQuality.fromKey, same body)) ----
    /**
     * "auto_best" maps to MASTER. An unknown key yields null, and a null key throws from equals.
     */
    public static AudioQuality fromKey(String str) {
        if (str.equals("auto_best")) {
            return AudioQuality.MASTER;
        }
        EnumEntries entries = AudioQuality.entries;
        ListCursor cursor = new ListCursor(entries, (byte) 0);
        while (true) {
            Object obj;
            if (cursor.hasNext()) {
                obj = cursor.next();
                if (!((AudioQuality) obj).key.equals(str)) {
                    continue;
                }
            } else {
                obj = null;
            }
            return (AudioQuality) obj;
        }
    }

// ---- MediaMetadataAdapter.java lines 101-104 (moved verbatim; getTagKey, no caller) ----
    @Override
    public int getTagKey() {
        return R.id.view_tree_navigation_event_dispatcher_owner;
    }

// ---- MediaMetadataAdapter.java lines 106-110 (moved verbatim; ktor ClientPlugin.install, no caller) ----
    @Override
    public void install(Object instance, HttpClient host) {
        ClientPluginInstance plugin = (ClientPluginInstance) instance;
        host.pipeline.intercept(PipelinePhases.pluginPhase, new PluginInterceptor(plugin, host, null));
    }

// ---- MediaMetadataAdapter.java lines 112-116 (moved verbatim; ktor ClientPlugin.prepare, no caller) ----
    @Override
    public Object prepare(Function1 block) {
        block.invoke(new MergedHandler((byte) 16));
        return new ClientPluginInstance();
    }

// ---- MediaMetadataAdapter.java lines 118-121 (moved verbatim; Room open-helper factory create, no caller) ----
    @Override
    public RoomOpenDelegate create(SupportSQLiteOpenHelper.Configuration config) {
        return new LazySupportOpenHelper((Context) config.context, (String) config.name, (ErrorInfo) config.callback, config.useNoBackupDirectory, config.allowDataLossOnRecovery);
    }

// ---- MediaMetadataAdapter.java lines 123-126 (moved verbatim; NameResolver.resolve, no caller) ----
    @Override
    public ResolvedName resolve(String name) {
        return DefaultResolution.INSTANCE;
    }

// ---- MediaMetadataAdapter.java lines 135-138 (moved verbatim; ktor ClientPlugin.getKey, no caller) ----
    @Override
    public AttributeKey getKey() {
        return ClientPluginInstance.KEY;
    }

// ---- MediaMetadataAdapter.java lines 140-143 (moved verbatim; OffsetMapping originalToTransformed, no caller) ----
    @Override
    public int originalToTransformed(int i) {
        return i;
    }

// ---- MediaMetadataAdapter.java lines 155-158 (moved verbatim; DataSource.Factory createDataSource, no caller) ----
    @Override
    public DataSource createDataSource() {
        return new StreamDataSource(false);
    }

// ---- MediaMetadataAdapter.java lines 198-205 (moved verbatim; Clock.now, no caller) ----
    @Override
    public kotlinx.datetime.Instant now() {
        // Seconds and nanos come from a single Instant, so they describe the same moment.
        Instant instant = Instant.now();
        kotlinx.datetime.Instant.Companion companion = kotlinx.datetime.Instant.Companion;
        long epochSecond = instant.getEpochSecond();
        return TimePoints.fromEpoch(instant.getNano(), epochSecond);
    }

// ---- MediaMetadataAdapter.java lines 217-229 (moved verbatim; toString kind 5 (not created), Object.toString otherwise) ----
    @Override
    public String toString() {
        // kind 5 prints the four-character tag, including its trailing space.
        switch (kind) {
            case 5:
                {
                    DffChunkType[] values = DffChunkType.$VALUES;
                    return "DSD ";
                }
            default:
                return super.toString();
        }
    }

// ---- MediaMetadataAdapter.java lines 231-234 (moved verbatim; OffsetMapping transformedToOriginal, no caller) ----
    @Override
    public int transformedToOriginal(int i) {
        return i;
    }

// ---- MediaMetadataAdapter.java lines 77-78 (moved verbatim; kind 10 of public void endTracks(): media3-extractor 1.8.0 `ExtractorOutput$1`, the
// ExtractorOutput.PLACEHOLDER (javap -p -c: track, endTracks and seekMap each throw a new UnsupportedOperationException); nothing creates kind 10) ----
            case 10:
                throw new UnsupportedOperationException();

// ---- MediaMetadataAdapter.java lines 100-101 (moved verbatim; kind 10 of public TrackOutput track(int id, int type): media3-extractor 1.8.0 `ExtractorOutput$1`, the
// ExtractorOutput.PLACEHOLDER (javap -p -c: track, endTracks and seekMap each throw a new UnsupportedOperationException); nothing creates kind 10) ----
            case 10:
                throw new UnsupportedOperationException();

// ---- MediaMetadataAdapter.java lines 129-130 (moved verbatim; kind 10 of public void seekMap(SeekMap seekMap): media3-extractor 1.8.0 `ExtractorOutput$1`, the
// ExtractorOutput.PLACEHOLDER (javap -p -c: track, endTracks and seekMap each throw a new UnsupportedOperationException); nothing creates kind 10) ----
            case 10:
                throw new UnsupportedOperationException();
}
