/*
 * Callback that takes a Long value and passes it to ResultUtils.applySeek, together with the
 * Player held in a shared Ref and the stored factor, seek position, handler and next callback.
 */
package unnamed;

import androidx.media3.common.Player;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class PlaybackSeekAction implements Function1 {
   public final Ref.ObjectRef ref;
   public final float factor;
   public final SeekPosition position;
   public final SeekHandler handler;
   public final Function1 next;

   public PlaybackSeekAction(Ref.ObjectRef ref, float factor, SeekPosition position, SeekHandler handler, Function1 next) {

      super();
      this.ref = ref;
      this.factor = factor;
      this.position = position;
      this.handler = handler;
      this.next = next;
   }

   @Override
   public final Object invoke(Object playerResult) {
      long value = (Long)playerResult;
      // The player is read from the ref at call time, not at construction, and it must be set by
      // then or getClass throws.
      Player player = (Player)this.ref.element;
      player.getClass();
      ResultUtils.applySeek(player, value, this.factor, this.position, this.handler, this.next);
      return Unit.INSTANCE;
   }
}
