package unnamed;

import androidx.media3.extractor.FlacStreamMetadata;

/** A source read with a seek table; subclasses report its size. */
public abstract class ReadableSource {
    public final FlacStreamMetadata.SeekTable seekTable;

    public ReadableSource(FlacStreamMetadata.SeekTable seekTable) {
        this.seekTable = seekTable;
    }

    public abstract long getSize();
}
