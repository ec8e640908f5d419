/*
 * Singleton route with no fields: any two SyncSettings are equal, the hash is a constant and
 * toString returns the class name. Its serializer comes from a RouteSerializerProvider evaluated
 * lazily in PUBLICATION mode, where concurrent threads may run the initializer but the first
 * stored result is returned.
 */
package unnamed;

import com.alvetra.player.navigation.MusesRoute;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

public final class SyncSettings implements MusesRoute {
   public static final SyncSettings INSTANCE = new SyncSettings();
   public static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerProvider((byte)10));

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SyncSettings)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 860959981;
   }

   public final KSerializer serializer() {
      return (KSerializer)serializerDelegate.getValue();
   }

   @Override
   public final String toString() {
      return "SyncSettings";
   }
}
