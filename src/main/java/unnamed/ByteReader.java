/*
 * Contract for reading bytes from an InputSource into a ReadBuffer and skipping bytes.
 */
package unnamed;

import java.io.EOFException;

public interface ByteReader {
   long readFrom(InputSource source) throws EOFException, ReadException;

   ReadBuffer getBuffer();

   void skip(long count);
}
