package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * caseIndex picks one bound action. Each case casts receiver to its own type, so a caseIndex must
 * always be paired with a receiver of that type.
 */
public final class ViewModelAction2 extends FunctionReferenceBase implements Function0 {
   public final byte caseIndex;

   public ViewModelAction2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte caseIndex) {
      super(arity, receiver, owner, name, signature, flags);
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke() {
      // Any Throwable, checked ones included, leaves this method unchanged through rethrow.
      try {
         byte caseIndex = this.caseIndex;
         switch (caseIndex) {
            case 1: {
               DiagnosticLog log = (DiagnosticLog) this.receiver;
               Map map;
               // All three fields are read under the log's own lock, so the map is one consistent
               // snapshot.
               synchronized (log) {
                  String sessionId = log.session;
                  Pair sessionPair = new Pair("session", sessionId);
                  String songId = log.song;
                  Pair songPair = new Pair("song", songId);
                  // session_basis depends only on whether sessionId equals a fixed marker string.
                  String basis = ScrapeUtilsKt.equalsSafe(log.session, "\u672a\u77e5") ? "unknown" : "user_intent";
                  map = MapsKt.mapOf(sessionPair, songPair, new Pair("session_basis", basis));
               }
               return map;
            }
            case 5:
               return ((TextContextMenuDataProvider) this.receiver).data();
            default:
               throw new IllegalStateException("ViewModelAction2 kind " + caseIndex + " is not in this build");
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
