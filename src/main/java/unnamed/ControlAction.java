/*
 * Runs one text-field action, chosen by actionId, against the semantics node it was built with.
 * Clipboard operations and select-all go to the node's manager. One action places the selection at
 * the cursor offset, and the default action focuses the field or shows the keyboard. Each call
 * reads the host's current state, so one instance can be invoked repeatedly.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;

public final class ControlAction implements Function0 {
   public final byte actionId;
   public final CoreTextFieldSemanticsModifierNode host;

   public ControlAction(CoreTextFieldSemanticsModifierNode host, byte action) {
      this.actionId = action;
      this.host = host;
   }

   @Override
   public final Object invoke() {
      byte action = this.actionId;
      Unit result = Unit.INSTANCE;
      CoreTextFieldSemanticsModifierNode host = this.host;
      ItemState item;
      // Actions 0 and 4 both call ListUtils.refresh and return Unit; every other action returns
      // true.
      switch (action) {
         case 0:
         case 4:
            ListUtils.refresh(host);
            return result;
         case 1:
            host.getManager().copy(true);
            break;
         case 2:
            host.getManager().cut(true);
            break;
         case 3:
            host.getManager().paste();
            break;
         case 5:
            host.getManager().selectAll();
            break;
         case 6:
            LayoutHolder queueManager = host.getState().layoutHolder;
            // The selection is placed at the host cursor's current offset through the layout
            // holder's owner.
            int index = host.cursor.offset;
            queueManager.owner.selectionSink.select(index);
            break;
         default:
            EditableTextState playerEngine = host.getState();
            item = host.getFocusRequester();
            boolean isStarted = host.getReadOnly();
            // An unfocused field only gets a focus request. A focused field shows the keyboard
            // only when getReadOnly() is false and a controller is present.
            if (!playerEngine.hasFocus()) {
               ItemState.request(item);
            } else if (!isStarted) {
               SoftwareKeyboardController logic = playerEngine.keyboard;
               if (logic != null) {
                  ((DelegatingSoftwareKeyboardController)logic).show();
               }
            }

            return true;
      }

      return true;
   }
}
