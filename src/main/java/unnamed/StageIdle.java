package unnamed;

/**
 * Nothing is matching or being written.
 */
public final class StageIdle implements ScrapeStage {
   public static final StageIdle INSTANCE = new StageIdle();

   private StageIdle() {
   }

   @Override
   public final String toString() {
      return "StageIdle";
   }
}
