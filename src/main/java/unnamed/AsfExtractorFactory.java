/*
 * Reads ASF chunk containers on top of jaudiotagger's ChunkContainerReader. A static block builds
 * instances from lists of reader classes and registers AsfExtHeaderReader instances under the
 * GUIDs they report. c reads a leading value through xu6.e and then two marker bytes, and yields
 * an AsfHeader, or null when the markers don't match. Readers are kept in the inherited map b,
 * keyed by GUID.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import androidx.media3.extractor.Extractor;
import java.io.InputStream;
import org.jaudiotagger.audio.asf.data.AsfHeader;
import org.jaudiotagger.audio.asf.data.GUID;
import org.jaudiotagger.audio.asf.io.AsfExtHeaderReader;
import org.jaudiotagger.audio.asf.io.ChunkContainerReader;
import org.jaudiotagger.audio.asf.io.ContentBrandingReader;
import org.jaudiotagger.audio.asf.io.ContentDescriptionReader;
import org.jaudiotagger.audio.asf.io.EncodingChunkReader;
import org.jaudiotagger.audio.asf.io.EncryptionChunkReader;
import org.jaudiotagger.audio.asf.io.LanguageListReader;
import org.jaudiotagger.audio.asf.io.MetadataReader;
import org.jaudiotagger.audio.asf.io.StreamBitratePropertiesReader;

public final class AsfExtractorFactory extends ChunkContainerReader {
    /**
     * a() hands out a clone, so callers cannot change this shared array.
     */
    public static final GUID[] TYPES = {GUID.UNKNOWN};
    public static final AsfExtractorFactory PLAIN_INSTANCE;
    public static final AsfExtractorFactory NESTED_INSTANCE;

    static {
        // One list is reused throughout: first the two plain classes, then it is cleared for the
        // four content readers, then it is extended with five more classes for the last instance.
        ArrayList arrayList = new ArrayList();
        arrayList.add(Extractor.class);
        arrayList.add(e86.class);
        PLAIN_INSTANCE = new AsfExtractorFactory(arrayList, true);
        arrayList.clear();
        arrayList.add(ContentDescriptionReader.class);
        arrayList.add(ContentBrandingReader.class);
        arrayList.add(LanguageListReader.class);
        arrayList.add(MetadataReader.class);
        AsfExtHeaderReader nestedReader = new AsfExtHeaderReader(arrayList, true);
        AsfExtHeaderReader fullReader = new AsfExtHeaderReader(arrayList, true);
        NESTED_INSTANCE = new AsfExtractorFactory(arrayList, true);
        NESTED_INSTANCE.registerFormat(nestedReader);
        arrayList.add(Extractor.class);
        arrayList.add(e86.class);
        arrayList.add(EncodingChunkReader.class);
        arrayList.add(EncryptionChunkReader.class);
        arrayList.add(StreamBitratePropertiesReader.class);
        // Built from the four content readers plus five more classes, with false as the flag, and
        // then given fullReader.
        new AsfExtractorFactory(arrayList, false).registerFormat(fullReader);
    }

    public AsfExtractorFactory(ArrayList arrayList, boolean z) {
        super(arrayList, z);
    }

    @Override
    public final GUID[] a() {
        return (GUID[]) TYPES.clone();
    }

    @Override
    public final TreeNode c(long offset, BigInteger size, InputStream input) throws IOException {
        // The value from xu6.e is read before the marker bytes and becomes the AsfHeader's third
        // argument.
        long streamValue = xu6.e(input);
        int read = input.read();
        // Byte 1 and then byte 2 must follow. If either mismatches, "No ASF" is passed to
        // SnifferO.n and null is returned, with the stream left past the bytes already read.
        if (read != 1) {
            SnifferO.n("No ASF");
            return null;
        }
        if (input.read() == 2) {
            return new AsfHeader(offset, size, streamValue);
        }
        SnifferO.n("No ASF");
        return null;
    }

    /**
     * Each GUID from getApplyingIds is mapped to this reader through b.put, so a GUID registered
     * twice ends up with the later reader.
     */
    public final void registerFormat(AsfExtHeaderReader reader) {
        for (GUID nodeKey : reader.getApplyingIds()) {
            this.b.put(nodeKey, reader);
        }
    }
}
