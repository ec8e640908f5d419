/*
 * Composable function whose mode byte decides what it draws from a label and a callback: mode 0
 * passes both to sl3.hintRow, mode 1 draws a labeled block titled for adding or editing, and any
 * other mode draws a text button. The two-argument constructor fixes mode 1, while the
 * four-argument one takes the mode from its last argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SourceDialogRenderer implements Function2 {

   public final byte mode;
   public final String label;
   public final Function0 onConfirm;

      public SourceDialogRenderer(String label, Function0 onConfirm) {
         this.mode = 1;
         this.label = label;
         this.onConfirm = onConfirm;
      }

      public SourceDialogRenderer(String str, Function0 onConfirm, int i, byte b) {
         this.mode = b;
         this.label = str;
         this.onConfirm = onConfirm;
      }


   @Override
   public final Object invoke(Object obj, Object i) {
      byte b = this.mode;
      Function0 onConfirm = this.onConfirm;
      Unit unit = Unit.INSTANCE;
      String str = this.label;
      switch (b) {
         case 0:
            Composer entryComposer = (Composer) obj;
            // Modes 0 and default ignore the flags argument and never skip.
            sl3.hintRow(str, onConfirm, entryComposer, AppUtilsKt.mixBits(439));
            return unit;
         case 1:
            Composer dialogComposer = (Composer) obj;
            int intValue = (Integer) i;
            if (dialogComposer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
               // A null label gives the add title "添加 LX 音源"; any non-null label gives the edit
               // title "编辑 LX 音源", and the label text itself is not shown.
               if (str == null) {
                  str = "添加 LX 音源";
               } else {
                  str = "编辑 LX 音源";
               }
               MediaHelpersKt.renderLabeledBlock(str, null, null, this.onConfirm, null, null, null, false, dialogComposer, 0, 246);
            } else {
               dialogComposer.skipToGroupEnd();
            }
            return unit;
         default:
            Composer buttonComposer = (Composer) obj;
            Streams.textButton(str, onConfirm, buttonComposer, AppUtilsKt.mixBits(7));
            return unit;
      }
   }
}
