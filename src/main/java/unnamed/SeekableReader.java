/*
 * Positioned source access: seek to a position, read a length into a SourceBuffer returning a
 * boolean, and skip.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

public interface SeekableReader {
   void seek(long position);

   boolean read(SourceBuffer buffer, long length) throws InterruptedIOException, UnsupportedEncodingException, p60, sl4, DataException;

   void skip(int index, long amount);
}
