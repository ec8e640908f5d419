/*
 * Task that drops an HTTP/2 push stream: it skips errorCode bytes of sink, writes a CANCEL reset
 * for streamId, and removes the id from the connection's pendingPushes.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.http2.Http2Connection;

public final class StreamResetTask implements Function0 {
   public final int streamId;
   public final Http2Connection owner;
   public final int errorCode;
   public final ReadBuffer sink;

   public StreamResetTask(Http2Connection owner, int streamId, ReadBuffer sink, int errorCode, boolean flag) {
      this.owner = owner;
      this.streamId = streamId;
      this.sink = sink;
      this.errorCode = errorCode;
   }

   @Override
   public final Object invoke() {
      Http2Connection owner = this.owner;
      int streamId = this.streamId;
      ReadBuffer sink = this.sink;
      int errorCode = this.errorCode;

      try {
         // Keeps the IOException handler reachable for the compiler.
         if (false) {
            throw (IOException) null;
         }
         // Throws NullPointerException before any other step when pushObserver is null.
         owner.pushObserver.getClass();
         sink.skip(errorCode);
         // An IOException from the skip or the reset is swallowed and leaves streamId in
         // pendingPushes.
         owner.frameWriter.resetStream(streamId, ResetCode.CANCEL);
         // The removal is done while holding the connection's monitor.
         synchronized (owner) {
            owner.pendingPushes.remove(streamId);
         }
      } catch (IOException e) {
      }

      return Unit.INSTANCE;
   }
}
