package unnamed;

/** The value at which ScrollOffsetProvider keeps its offset at 0. */
public final class IdleValue {
   public static final IdleValue INSTANCE = new IdleValue();

   private IdleValue() {
   }
}
