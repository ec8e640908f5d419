/*
 * Serves as a base whose payload and value fields change meaning with the constructor used,
 * recorded in type. The no-arg form keeps an int[2] for updateRange; the header form keeps a text
 * in value and a HeaderValueParam list in payload for getText, findValue and toString; chunks from
 * readChunk use readHeader to store a size in value and a data start in payload, which
 * skipRemaining then reads. Each method casts the fields, so calling one on an instance built for
 * another form fails at the cast.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.List;
import java.util.Objects;
import io.ktor.http.HeaderValueParam;
import kotlin.text.StringsKt;
import org.jaudiotagger.audio.dff.ChnlChunk;
import org.jaudiotagger.audio.dff.CmprChunk;
import org.jaudiotagger.audio.dff.DsdChunk;
import org.jaudiotagger.audio.dff.DstChunk;
import org.jaudiotagger.audio.dff.FrteChunk;
import org.jaudiotagger.audio.dff.FsChunk;
import org.jaudiotagger.audio.dff.Id3Chunk;
import org.jaudiotagger.audio.exceptions.InvalidChunkException;

public abstract class DffChunk {
    /**
     * 1 for the no-arg constructor, 3 for the buffer form, 4 for the header form, 2 for chunks
     * made by readChunk; toString branches on it.
     */
    public final byte type;
    public Object payload;
    public Object value;

    public DffChunk() {
        super();
        this.type = 1;
        this.payload = new int[2];
    }

    public DffChunk(final ByteBuffer buffer, final ChunkOwner chunkOwner) {
        super();
        this.type = 3;
        this.payload = buffer;
        this.value = chunkOwner;
    }

    public DffChunk(final String s, final List list) {
        super();
        this.type = 4;
        Objects.requireNonNull(s);
        Objects.requireNonNull(list);
        this.value = s;
        this.payload = list;
    }

    public DffChunk(final byte type) {
        super();
        this.type = type;
    }

    /**
     * Reads a four-character id and returns the matching chunk subclass tagged 2; an unrecognized
     * id throws InvalidChunkException naming it.
     */
    public static DffChunk readChunk(final ByteBuffer byteBuffer) throws InvalidChunkException {
        final String i = ByteReader.readChunkId(byteBuffer);
        if ("FS  ".equals(i)) {
            return new FsChunk((byte)2);
        }
        if ("CHNL".equals(i)) {
            return new ChnlChunk((byte)2);
        }
        if ("CMPR".equals(i)) {
            return new CmprChunk((byte)2);
        }
        if (!"DSD ".equals(i)) {
            if (!"DSD ".equals(i)) {
                if ("DST ".equals(i)) {
                    return new DstChunk((byte)2);
                }
                if ("FRTE".equals(i)) {
                    return new FrteChunk((byte)2);
                }
                if (!"ID3 ".equals(i)) {
                    throw new InvalidChunkException(i.concat(" is not recognized as a valid DFF chunk"));
                }
                return new Id3Chunk((byte)2);
            }
        }
        return new DsdChunk((byte)2);
    }

    public abstract boolean isValid();

    public abstract int[] mapIndex(final int p0);

    /**
     * Writes into the int[2] held in payload and returns that same array, so the next successful
     * call overwrites it. Negative or equal bounds return null; updateRange(3, 7) returns [3, 7].
     */
    public int[] updateRange(final int n, final int n2) {
        if (n >= 0 && n2 >= 0 && n != n2) {
            final int[] array = (int[])this.payload;
            array[0] = n;
            array[1] = n2;
            return array;
        }
        return null;
    }

    /**
     * A null value throws UninitializedPropertyAccessException for the property text.
     */
    public String getText() {
        final String s = (String)this.value;
        if (s != null) {
            return s;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("text");
        throw null;
    }

    /**
     * Scans payload in order and returns the value of the first parameter whose name equals s
     * ignoring case; no match or a negative last index gives null.
     */
    public String findValue(final String s) {
        Objects.requireNonNull(s);
        final List list = (List)this.payload;
        final int lastIndex = CollectionUtil.lastIndex(list);
        if (lastIndex >= 0) {
            int n = 0;
            HeaderValueParam nameValuePair;
            while (true) {
                nameValuePair = (HeaderValueParam)list.get(n);
                if (StringsKt.equals(nameValuePair.getName(), s, true)) {
                    break;
                }
                if (n == lastIndex) {
                    return null;
                }
                ++n;
            }
            return nameValuePair.getValue();
        }
        return null;
    }

    /**
     * Stores the next 8 bytes, read as a long and byte-reversed, as the chunk size in value, then
     * the position after them as the data start in payload.
     */
    public void readHeader(final FileChannel fileChannel) throws IOException {
        this.value = Long.reverseBytes(ByteReader.readBytes(fileChannel, 8).getLong());
        this.payload = fileChannel.position();
    }

    public void skipRemaining(final FileChannel fileChannel) throws IOException {
        // Bytes left until payload + value; start 100, size 40 at position 120 reads 20 bytes, and
        // a position at or past the end reads nothing.
        final long n = (long)this.payload + (long)this.value - fileChannel.position();
        if (n > 0L) {
            ByteReader.readBytes(fileChannel, (int)n);
        }
    }

    public abstract int[] seekTo(final int p0);

    @Override
    public String toString() {
        switch (this.type) {
            default: {
                return super.toString();
            }
            // Renders the text followed by "; name=value" for each parameter, in list order.
            case 4: {
                final List list = (List)this.payload;
                // Without parameters the text is returned unchanged.
                if (list.isEmpty()) {
                    return (String)this.value;
                }
                int n = 0;
                for (final Object item : list) {
                    final HeaderValueParam pair = (HeaderValueParam)item;
                    // Reserves name and value lengths plus 3 characters for "; " and "=" per
                    // parameter.
                    n += pair.getValue().length() + (pair.getName().length() + 3);
                }
                final StringBuilder builder = new StringBuilder(((String)this.value).length() + n);
                builder.append((String)this.value);
                final int lastIndex = CollectionUtil.lastIndex(list);
                if (lastIndex >= 0) {
                    int n2 = 0;
                    while (true) {
                        final HeaderValueParam nameValuePair = (HeaderValueParam)list.get(n2);
                        builder.append("; ");
                        builder.append(nameValuePair.getName());
                        builder.append("=");
                        final String value = nameValuePair.getValue();
                        final java.util.Set separators = QuotedStrings.SEPARATORS;
                        // A value is appended raw when it is non-empty and either already a quoted
                        // string or free of SEPARATORS characters; otherwise QuotedStrings.quote
                        // wraps it.
                        appended: {
                            // Empty values and values containing separators are quoted
                            needsQuotes: {
                                if (value.length() != 0) {
                                    if (!QuotedStrings.isQuotedString(value)) {
                                        for (int length = value.length(), i = 0; i < length; ++i) {
                                            if (QuotedStrings.SEPARATORS.contains(value.charAt(i))) {
                                                break needsQuotes;
                                            }
                                        }
                                    }
                                    builder.append(value);
                                    break appended;
                                }
                            }
                            builder.append(QuotedStrings.quote(value));
                        }
                        if (n2 == lastIndex) {
                            break;
                        }
                        ++n2;
                    }
                }
                return builder.toString();
            }
        }
    }
}
