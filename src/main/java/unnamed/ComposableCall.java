/*
 * Captures the fifteen arguments of one LyricsKt.LyricLineItem call and replays them each time
 * Compose invokes it with a Composer and an int. Because the fields are final, every replay draws
 * the same lyric line with the same callbacks and layout values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument so LyricsKt.LyricLineItem can be called again with the same values.
 */
public final class ComposableCall implements Function2 {
   public final LyricLine content;
   public final Function0 onClick;
   public final boolean enabled;
   public final float width;
   public final float height;
   public final float padding;
   public final float radius;
   public final float elevation;
   public final LayoutMode colors;
   public final boolean visible;
   public final boolean selected;
   public final boolean checked;
   public final boolean loading;
   public final Function1 onValueChange;
   public final Function0 onDismiss;

   public ComposableCall(LyricLine content, Function0 onClick, boolean enabled, float width, float height, float padding, float radius, float elevation, LayoutMode colors, boolean visible, boolean selected,
         boolean checked, boolean loading, Function1 onValueChange, Function0 onDismiss, int changed) {
      this.content = content;
      this.onClick = onClick;
      this.enabled = enabled;
      this.width = width;
      this.height = height;
      this.padding = padding;
      this.radius = radius;
      this.elevation = elevation;
      this.colors = colors;
      this.visible = visible;
      this.selected = selected;
      this.checked = checked;
      this.loading = loading;
      this.onValueChange = onValueChange;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      Composer composer = (Composer)arg0;
      ((Integer)arg1).getClass();
      // The flag word comes from mixBits applied to a fixed constant, not from the incoming int,
      // so every replay passes identical flags.
      int flags = AppUtilsKt.mixBits(905994241);
      LyricsKt.LyricLineItem(this.content, this.onClick, this.enabled, this.width, this.height, this.padding, this.radius, this.elevation, this.colors, this.visible, this.selected, this.checked, this.loading, this.onValueChange, this.onDismiss, composer, flags);
      return Unit.INSTANCE;
   }
}
