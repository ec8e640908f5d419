/*
 * Stores the arguments of one LyricsPane call so the same call can be replayed later with a
 * composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringComposable implements Function2 {
   public final String text;
   public final Modifier modifier;
   public final float minSize;
   public final float maxSize;
   public final boolean enabled;
   public final int changed;
   public final byte defaults;

   public StringComposable(String text, Modifier modifier, float minSize, float maxSize, boolean enabled, int changed, int defaults) {
      this.text = text;
      this.modifier = modifier;
      this.minSize = minSize;
      this.maxSize = maxSize;
      this.enabled = enabled;
      this.changed = changed;
      // Only the low 8 bits of the defaults mask are kept.
      this.defaults = (byte)defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // Bit 0 is set on the stored flags before they pass through mixBits and reach LyricsPane.
      int $changed = AppUtilsKt.mixBits(this.changed | 1);
      PlayerUiKt.LyricsPane(this.text, this.modifier, this.minSize, this.maxSize, this.enabled, composer, $changed, this.defaults);
      return Unit.INSTANCE;
   }
}
