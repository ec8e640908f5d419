/*
 * Compose content lambda that draws one button label, with text chosen by the kind byte and the
 * loading flag. Kind 0 gives the model-fetch labels and any other value gives the sync labels. The
 * composer and changed-flags arguments decide whether the text is emitted or the group is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class FetchStatusText implements ThreeArgFunction {
   // 0 labels the model fetch button, anything else the sync button
   public final byte kind;
   public final boolean loading;

   public FetchStatusText(byte kind, boolean loading) {
      this.kind = kind;
      this.loading = loading;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      boolean loading = this.loading;
      switch (kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // The body runs unless the changed bits masked with 17 equal exactly 16. When it does
            // not run, skipToGroupEnd keeps the previously composed text in place.
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               String label;
               // While loading, the in-progress text replaces the idle label, so the same slot
               // shows either state.
               if (loading) {
                  label = "获取中";
               } else {
                  label = "获取模型";
               }

               MiuixTexts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // This is the same skip rule as the kind 0 branch, so both labels recompose under
            // identical conditions.
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               String label;
               if (loading) {
                  label = "正在处理…";
               } else {
                  label = "立即同步";
               }

               MiuixTexts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
