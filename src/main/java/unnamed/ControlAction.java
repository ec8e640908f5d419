package unnamed;

public final class ControlAction implements Clock {
   public final byte actionId;
   public final EditableTextNode host;

   public ControlAction(EditableTextNode host, byte action) {
      this.actionId = action;
      this.host = host;
   }

   @Override
   public final Object invoke() {
      byte action = this.actionId;
      ws6 result = ws6.a;
      EditableTextNode host = this.host;
      ItemState item;
      // Kinds 0 and 4 refresh the host and return the unit value. Kinds 1 to 3, 5 and 6 act and
      // then return true. Any other kind handles focus and the keyboard.
      switch (action) {
         case 0:
         case 4:
            ListUtils.refresh(host);
            return result;
         case 1:
            host.selectionManager.copy(true);
            break;
         case 2:
            host.selectionManager.cut(true);
            break;
         case 3:
            host.selectionManager.paste();
            break;
         case 5:
            host.selectionManager.selectAll();
            break;
         case 6:
            LayoutHolder queueManager = host.textState.layoutHolder;
            int index = host.cursor.offset;
            queueManager.owner.selectionSink.select(index);
            break;
         default:
            EditableTextState playerEngine = host.textState;
            item = host.focusRequester;
            boolean isStarted = host.readOnly;
            // Without focus, focus is requested. With focus and not read-only, the keyboard is
            // shown, but only if one is attached.
            if (!playerEngine.hasFocus()) {
               ItemState.request(item);
            } else if (!isStarted) {
               KeyboardControl logic = playerEngine.keyboard;
               if (logic != null) {
                  ((KeyboardControlImpl)logic).show();
               }
            }

            return true;
      }

      return true;
   }
}
