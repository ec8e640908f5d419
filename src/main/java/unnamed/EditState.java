package unnamed;

/**
 * State of the manual metadata editor. Its only caller creates it with every field at its default.
 */
public final class EditState {
   public EditState() {
   }
}
