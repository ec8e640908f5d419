/*
 * Parses an MP4 data box into text and numeric forms. After checking that the header id is data,
 * it slices the payload, reads a type code and fills value2, valueAsRawBytes and valueAsInteger
 * according to that type. Value bytes start at offset 8 of the payload, and types not handled here
 * leave all three null.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.ListIterator;
import org.jaudiotagger.audio.mp4.atom.Mp4BoxHeader;

public final class MetadataDataValue extends DffChunk {
    public String value2;
    public byte[] valueAsRawBytes;
    public ArrayList<Short> valueAsInteger;

    public MetadataDataValue(Mp4BoxHeader header, ByteBuffer byteBuffer) {
        super((byte) 0);
        this.value = header;
        // Any other box id is rejected with a runtime error before the payload is read.
        if (!header.getId().equals("data")) {
            DispatchHolder.throwRuntimeWithMessage("Unable to process data box because identifier is:", header.getId());
            throw null;
        }
        ByteBuffer payload = byteBuffer.slice();
        this.payload = payload;
        // Types 1 and 13 give UTF-8 text, and types 0 and 18 give 16-bit values joined as text.
        // Type 21 gives a number, raw bytes and 16-bit values.
        int type = ByteReader.readBigEndian(payload, 1, 3);
        MetadataValueType implicitType = MetadataValueType.IMPLICIT;
        if (type == 1) {
            this.value2 = ByteReader.readString((ByteBuffer) this.payload, 8, header.getLength() - 8, StandardCharsets.UTF_8);
            return;
        }
        if (type != 0 && type != 18) {
            if (type == 21) {
                this.value2 = "" + ByteReader.readBigEndian((ByteBuffer) this.payload, 8, header.getLength() - 1);
                this.valueAsRawBytes = new byte[header.getLength() - 8];
                // Raw bytes are copied from the caller's buffer starting 8 past its position, and
                // the position is then restored, so the caller's read position is unchanged.
                int position = byteBuffer.position();
                ((Buffer) byteBuffer).position(position + 8);
                byteBuffer.get(this.valueAsRawBytes);
                ((Buffer) byteBuffer).position(position);
                this.valueAsInteger = new ArrayList<>();
                // The count is (length - 8) / 2, so an odd value length leaves its last byte out
                // of valueAsInteger.
                for (int i = 0; i < (header.getLength() - 8) / 2; i++) {
                    this.valueAsInteger.add(Short.valueOf((short) ByteReader.readBigEndian((ByteBuffer) this.payload, (i * 2) + 8, (i * 2) + 9)));
                }
            } else if (type == 13) {
                this.value2 = ByteReader.readString((ByteBuffer) this.payload, 8, header.getLength() - 8, StandardCharsets.UTF_8);
            }
            return;
        }
        this.valueAsInteger = new ArrayList<>();
        for (int i2 = 0; i2 < (header.getLength() - 8) / 2; i2++) {
            this.valueAsInteger.add(Short.valueOf((short) ByteReader.readBigEndian((ByteBuffer) this.payload, (i2 * 2) + 8, (i2 * 2) + 9)));
        }
        // The values are joined with slashes. For example, length 12 gives two values such as 3
        // and 12, shown as 3/12.
        StringBuffer stringBuffer = new StringBuffer();
        ListIterator<Short> listIterator = this.valueAsInteger.listIterator();
        while (listIterator.hasNext()) {
            stringBuffer.append(listIterator.next());
            if (listIterator.hasNext()) {
                stringBuffer.append("/");
            }
        }
        this.value2 = stringBuffer.toString();
    }
}
