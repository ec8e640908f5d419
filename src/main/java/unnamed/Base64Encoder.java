/*
 * Encodes bytes as Base64 text over a caller-supplied 64-character alphabet with '=' padding.
 * encodeBlocks turns each full 3-byte group into four characters and hands any remaining one or
 * two bytes to encodeTail.
 */
package unnamed;

import java.io.IOException;
import com.google.common.io.BaseEncoding;

public final class Base64Encoder extends BaseEncoding {
    public Base64Encoder(String name, String alphabetChars) {
        super(new BaseEncoder(name, alphabetChars.toCharArray()), '=');
        MusicUtils.checkBoolean(alphabetChars.toCharArray().length == 64);
    }

    @Override // unnamed.AbstractEncoder
    public final void encodeBlocks(StringBuilder builder, byte[] bytes, int count) throws IOException {
        int length = bytes.length;
        int index = 0;
        MusicUtils.checkPositionIndexes(0, count, length);
        int remaining = count;
        while (remaining >= 3) {
            // The three bytes form one 24-bit value that is split into four 6-bit indexes. For
            // example, bytes 0x01 0x02 0x03 give 0x010203, which yields indexes 0, 16, 8 and 3.
            int chunk = ((bytes[index] & 255) << 16) | ((bytes[index + 1] & 255) << 8) | (bytes[index + 2] & 255);
            index += 3;
            BaseEncoder baseEncoder = this.encoder;
            char[] alphabet = baseEncoder.alphabet;
            char[] lookup = baseEncoder.alphabet;
            builder.append(alphabet[chunk >>> 18]);
            builder.append(lookup[(chunk >>> 12) & 63]);
            builder.append(lookup[(chunk >>> 6) & 63]);
            builder.append(lookup[chunk & 63]);
            remaining -= 3;
        }
        // Only a remainder of one or two bytes reaches here.
        if (index < count) {
            encodeTail(builder, bytes, index, count - index);
        }
    }
}
