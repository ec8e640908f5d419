/*
 * A FLAC seek-table readable source whose size is read from the StreamHolder's size field on every
 * call, so it follows later changes to that field.
 */
package unnamed;

import androidx.media3.extractor.FlacStreamMetadata;

public final class SizedReader extends ReadableSource {
   public final StreamHolder source;

   public SizedReader(StreamHolder source, FlacStreamMetadata.SeekTable seekTable) {
      super(seekTable);
      this.source = source;
   }

   @Override
   public final long getSize() {
      return this.source.size;
   }
}
