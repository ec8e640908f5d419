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
// moved verbatim to MediaMetadataAdapterLibraryCases (the original declaration line; the new one below keeps ExtractorOutput and EasingCurve=Easing, the interfaces whose methods moved are dropped)
public class MediaMetadataAdapter implements ExtractorOutput, androidx.compose.animation.core.Easing {
    public final byte kind;

    public MediaMetadataAdapter(byte kind) {
        this.kind = kind;
    }

    // moved verbatim to MediaMetadataAdapterLibraryCases (packBundles, no caller)

    private final void reset() {
    }

    // moved verbatim to MediaMetadataAdapterLibraryCases (fromKey, no caller (OnlineSearchViewModel uses AudioQuality.fromKey, same body))

    private final void ignoreEvent(SeekMap seekMap) {
    }

    // moved verbatim to MediaMetadataAdapterLibraryCases (getTagKey, no caller)

    // moved verbatim to MediaMetadataAdapterLibraryCases (ktor ClientPlugin.install, no caller)

    // moved verbatim to MediaMetadataAdapterLibraryCases (ktor ClientPlugin.prepare, no caller)

    // moved verbatim to MediaMetadataAdapterLibraryCases (Room open-helper factory create, no caller)

    // moved verbatim to MediaMetadataAdapterLibraryCases (NameResolver.resolve, no caller)

    @Override
    public float transform(float f) {
        // Ease-out cubic: 1 - (1 - f)^3. For f = 0.5 this gives 1 - 0.125 = 0.875. 0 maps to 0 and
        // 1 maps to 1.
        return 1.0F - (float) Math.pow(1.0F - f, 3.0);
    }

    // moved verbatim to MediaMetadataAdapterLibraryCases (ktor ClientPlugin.getKey, no caller)

    // moved verbatim to MediaMetadataAdapterLibraryCases (OffsetMapping originalToTransformed, no caller)

    @Override
    public void endTracks() {
        switch (kind) {
            // case 10 (media3 ExtractorOutput.PLACEHOLDER): moved verbatim to MediaMetadataAdapterLibraryCases.
            default:
                return;
        }
    }

    // moved verbatim to MediaMetadataAdapterLibraryCases (DataSource.Factory createDataSource, no caller)

    public int mapIndex(int i) {
        if (i == 7) {
            return 6;
        }
        return 3;
    }

    /**
     * Every kind in the build discards track data (kind 10's rejection is in the record).
     */
    @Override
    public TrackOutput track(int id, int type) {
        switch (kind) {
            // case 10 (media3 ExtractorOutput.PLACEHOLDER): moved verbatim to MediaMetadataAdapterLibraryCases.
            default:
                return new DiscardingTrackOutput();
        }
    }

    /**
     * Backoff is linear, 1000 ms per earlier error, capped at 5000. errorCount 1 gives 0, 3 gives
     * 2000, and 6 or more give 5000.
     */
    public long retryDelayMs(androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo info) {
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

    // moved verbatim to MediaMetadataAdapterLibraryCases (Clock.now, no caller)

    @Override
    public void seekMap(SeekMap seekMap) {
        switch (kind) {
            // case 10 (media3 ExtractorOutput.PLACEHOLDER): moved verbatim to MediaMetadataAdapterLibraryCases.
            default:
                return;
        }
    }

    // moved verbatim to MediaMetadataAdapterLibraryCases (toString kind 5 (not created), Object.toString otherwise)

    // moved verbatim to MediaMetadataAdapterLibraryCases (OffsetMapping transformedToOriginal, no caller)
}
