package unnamed;

public final class PlaybackSeekAction implements ActionCallback {
   public final LyricsRef ref;
   public final float factor;
   public final SeekPosition position;
   public final SeekHandler handler;
   public final ActionCallback next;

   public PlaybackSeekAction(LyricsRef ref, float factor, SeekPosition position, SeekHandler handler, ActionCallback next) {

      super();
      this.ref = ref;
      this.factor = factor;
      this.position = position;
      this.handler = handler;
      this.next = next;
   }

   @Override
   public final Object invoke(Object playerResult) {
      // playerResult must be a Long, so null or any other type fails here.
      long value = (Long)playerResult;
      // ref.value is read when invoked, not at construction, so the player current at that time is
      // used.
      PlayerHandle player = (PlayerHandle)this.ref.value;
      player.getClass();
      ResultUtils.applySeek(player, value, this.factor, this.position, this.handler, this.next);
      return Unit.INSTANCE;
   }
}
