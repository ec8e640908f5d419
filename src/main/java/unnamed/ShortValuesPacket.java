/*
 * A packet that holds a list of 16-bit values. parse fills shortValues and value2 from a payload
 * read through a header reader. toBytes writes the list back out as two bytes per value.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.logging.Logger;

public class ShortValuesPacket extends BasePacket{

    public ArrayList<Short> shortValues;

    @Override
    public final byte[] toBytes() {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        for(short value: shortValues ) {

            try {

                Logger logger = ByteReader.LOGGER;

                // The high byte comes first, so 0x1234 becomes 0x12 then 0x34, and -2 becomes 0xFF
                // then 0xFE.
                baos.write(new byte[]{(byte) (value >> 8), (byte) value});

            } catch (IOException ex) {

                SnifferO.logError(ex);

                // If a write fails, the method returns null instead of a partial array.
                return null;
            }
        }

        return baos.toByteArray();
    }

    public ShortValuesPacket( ByteBuffer payload, String sessionUUID ) {

        super( payload, sessionUUID );
    }

    public ShortValuesPacket( String method, String path  ) {

        super( method, path );
    }

    @Override
    public final ValueType getKind() {

        return ValueType.IMPLICIT;
    }

    @Override
    public void parse( ByteBuffer payload ) {

        HeaderReader br = new HeaderReader( payload );

        MetadataDataValue t = new MetadataDataValue( br, payload );

        value2 = t.value2;
        shortValues = t.values;
    }
}
