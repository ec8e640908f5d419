/*
 * Wraps a FileOutputStream so each write goes straight to the file. Closing it flushes, asks the
 * system to force the data to the storage device with a file-descriptor sync, and then closes the
 * stream. Writes and flush only delegate; close is the only method with extra logic. The closed
 * flag makes repeated closes return without touching the stream again, and a failed sync is logged
 * without stopping the close.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class AtomicFileStream extends OutputStream {
   /**
    * Set before flushing in close, so once a close has started, later calls return at once even if
    * that first call threw.
    */
   public boolean closed;
   public final FileOutputStream stream;

   public AtomicFileStream(File file) throws FileNotFoundException {
      this.closed = false;
      // FileOutputStream creates or truncates the file and throws FileNotFoundException if it
      // cannot be opened.
      this.stream = new FileOutputStream(file);
   }

   @Override
   public final void close() throws IOException {
      FileOutputStream fos = this.stream;
      if (this.closed) {
         return;
      }

      this.closed = true;
      // Flushing first hands any pending bytes to the descriptor before sync() asks for them to
      // reach the device.
      this.flush();

      try {
         fos.getFD().sync();
      } catch (IOException e) {
         // A sync failure is only logged, so the stream is still closed and the caller sees no
         // exception from this step.
         Streams.logWarningThrowable("AtomicFile", "Failed to sync file descriptor:", e);
      }

      fos.close();
   }

   @Override
   public final void flush() throws IOException {
      this.stream.flush();
   }

   @Override
   public final void write(int oneByte) throws IOException {
      this.stream.write(oneByte);
   }

   @Override
   public final void write(byte[] buffer) throws IOException {
      this.stream.write(buffer);
   }

   @Override
   public final void write(byte[] buffer, int offset, int length) throws IOException {
      this.stream.write(buffer, offset, length);
   }
}
