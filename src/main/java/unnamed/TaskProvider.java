/*
 * Supplies a value chosen by kind: 0 gives true, 1 a list serializer for DownloadTrack, 2 and 5
 * the current time in milliseconds, and 4 Unit. Kinds with no case, including 3 and the 6 set by
 * the Worker constructor, throw IllegalStateException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.work.Worker;

import com.alvetra.player.core.model.download.DownloadTrack$$serializer;


import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.Unit;

public final class TaskProvider implements Function0 {
   public final byte kind;

   /**
    * This constructor always selects kind 6, so invoke on such an instance throws.
    */
   public TaskProvider(Worker worker) {
      this.kind = 6;
   }

   public TaskProvider(byte id) {
      this.kind = id;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return true;
         case 1:
            return new ArrayListSerializer(DownloadTrack$$serializer.INSTANCE);
         case 2:
            // reading the table makes sure its class is initialised
            int[] table = IntTables.values;
            return System.currentTimeMillis();
         // case 3 (coil3's singleton disk cache lazy): moved verbatim to TaskProviderLibraryCases.
         case 4:
            return Unit.INSTANCE;
         case 5:
            return System.currentTimeMillis();
         default:
            throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
      }
   }
}
