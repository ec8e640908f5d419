package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;

import com.alvetra.player.R;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.extractor.DiscardingTrackOutput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.google.common.collect.ImmutableList;
import io.ktor.client.HttpClient;
import io.ktor.client.plugins.api.ClientPlugin;
import io.ktor.util.AttributeKey;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import org.jaudiotagger.audio.dff.DffChunkType;

/**
 * kind changes behavior only in endTracks, track, seekMap and toString. Every other method ignores
 * it.
 */
public class MediaMetadataAdapter implements TagKeyProvider, ExtractorOutput, ProviderHolder, SupportSQLiteOpenHelper.Factory, ClientPlugin, EasingCurve, SizedObject, TaskHandler, NameResolver, InstantSource {
    public final byte kind;

    public MediaMetadataAdapter(byte kind) {
        this.kind = kind;
    }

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

    private final void reset() {
    }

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

    private final void ignoreEvent(SeekMap seekMap) {
    }

    @Override
    public int getTagKey() {
        return R.id.view_tree_navigation_event_dispatcher_owner;
    }

    @Override
    public void install(Object instance, HttpClient host) {
        ClientPluginInstance plugin = (ClientPluginInstance) instance;
        host.pipeline.intercept(PipelinePhases.pluginPhase, new PluginInterceptor(plugin, host, null));
    }

    @Override
    public Object prepare(Function1 block) {
        block.invoke(new MergedHandler((byte) 16));
        return new ClientPluginInstance();
    }

    @Override
    public RoomOpenDelegate create(SupportSQLiteOpenHelper.Configuration config) {
        return new LazySupportOpenHelper((Context) config.context, (String) config.name, (ErrorInfo) config.callback, config.useNoBackupDirectory, config.allowDataLossOnRecovery);
    }

    @Override
    public ResolvedName resolve(String name) {
        return DefaultResolution.INSTANCE;
    }

    @Override
    public float transform(float f) {
        // Ease-out cubic: 1 - (1 - f)^3. For f = 0.5 this gives 1 - 0.125 = 0.875. 0 maps to 0 and
        // 1 maps to 1.
        return 1.0F - (float) Math.pow(1.0F - f, 3.0);
    }

    @Override
    public AttributeKey getKey() {
        return ClientPluginInstance.KEY;
    }

    @Override
    public int originalToTransformed(int i) {
        return i;
    }

    @Override
    public void endTracks() {
        switch (kind) {
            case 10:
                throw new UnsupportedOperationException();
            default:
                return;
        }
    }

    @Override
    public DataSource createDataSource() {
        return new StreamDataSource(false);
    }

    public int mapIndex(int i) {
        if (i == 7) {
            return 6;
        }
        return 3;
    }

    /**
     * kind 10 rejects this call, as it does endTracks and seekMap. Any other kind discards track
     * data.
     */
    @Override
    public TrackOutput track(int id, int type) {
        switch (kind) {
            case 10:
                throw new UnsupportedOperationException();
            default:
                return new DiscardingTrackOutput();
        }
    }

    /**
     * Backoff is linear, 1000 ms per earlier error, capped at 5000. errorCount 1 gives 0, 3 gives
     * 2000, and 6 or more give 5000.
     */
    public long retryDelayMs(ErrorInfo info) {
        // Errors that a retry cannot fix get an unset delay
        for (Throwable cause = (IOException) info.exception; cause != null; cause = cause.getCause()) {
            if (cause instanceof androidx.media3.common.ParserException || cause instanceof FileNotFoundException || cause instanceof HttpStatusException || cause instanceof HttpDataSource.CleartextNotPermittedException
                    || cause instanceof DataSourceException && ((DataSourceException) cause).reason == 2008) {
                // -9223372036854775807 is Long.MIN_VALUE + 1, the same unset marker
                // FrameRateEstimator uses.
                return -9223372036854775807L;
            }
        }
        return Math.min((info.errorCount - 1) * 1000, 5000);
    }

    @Override
    public kotlinx.datetime.Instant now() {
        // Seconds and nanos come from a single Instant, so they describe the same moment.
        Instant instant = Instant.now();
        kotlinx.datetime.Instant.Companion companion = kotlinx.datetime.Instant.Companion;
        long epochSecond = instant.getEpochSecond();
        return TimePoints.fromEpoch(instant.getNano(), epochSecond);
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        switch (kind) {
            case 10:
                throw new UnsupportedOperationException();
            default:
                return;
        }
    }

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

    @Override
    public int transformedToOriginal(int i) {
        return i;
    }
}
