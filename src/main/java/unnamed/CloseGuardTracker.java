/*
 * Keeps the socket adapters this device supports and creates a close-tracking object for a
 * response body, whose kind depends on the API level.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.CloseGuard;

import java.util.ArrayList;
import java.util.logging.Level;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

public final class CloseGuardTracker extends tp4 {
   public Context context;
   public final ArrayList guards;

   public CloseGuardTracker() {
      va modernAdapter;
      // The first candidate exists only on API 37 and above; below that its slot in the candidate
      // array is null.
      if(Build.VERSION.SDK_INT >= 37) {
         modernAdapter = new va((byte)1);
      } else {
         modernAdapter = null;
      }

      int index = 0;
      ArrayList candidates = ln.x0(new SocketAdapter[]{modernAdapter, new va((byte)0), new DeferredSocketAdapter(rg.e), new DeferredSocketAdapter(kn0.a), new DeferredSocketAdapter(k00.a)});
      ArrayList supported = new ArrayList();
      int size = candidates.size();

      // Keeps only adapters whose isSupported() returns true, preserving candidate order.
      while(index < size) {
         Object candidate = candidates.get(index);
         index++;
         if(((SocketAdapter)candidate).isSupported()) {
            supported.add(candidate);
         }
      }

      this.guards = supported;
   }

   public final Object createCloseGuard() {
      // From API 30 returns a platform CloseGuard already opened with the message; earlier it
      // returns a Throwable with the same message only when b.isLoggable(Level.FINE) is true and
      // null otherwise, so callers must accept null.
      if(Build.VERSION.SDK_INT >= 30) {
         CloseGuard guard = new CloseGuard();
         guard.open("response.body().close()");
         return guard;
      } else {
         Object trace = null;
         if(b.isLoggable(Level.FINE)) {
            trace = new Throwable("response.body().close()");
         }

         return trace;
      }
   }
}
