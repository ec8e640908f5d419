/*
 * Captures every argument of one RenderContent.render call so the call can be replayed later as a
 * function that takes a composer. Invoking it passes the stored values back to render with the
 * supplied composer and recomputed flag words.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderStep implements Function2 {
   /**
    * Fields hold render's arguments in call order.
    */
   public final ContentState state;
   public final Modifier modifiers;
   public final PaddingValues padding;
   public final ColorSet colors;
   public final byte mode;
   public final ShapeSpec shape;
   public final FloatTween tween;
   public final boolean enabled;
   public final Function1 callback;
   public final BehaviorConfig behavior;
   public final DragModes dragModes;
   public final SampleReader reader;
   public final ComposableLambdaImpl itemWrapper;
   public final short changedFlags;
   public final short extraFlags;
   public final short defaultFlags;
   /**
    * Full-width copies of the changed and extra flags, kept because the short fields drop the high
    * bits that invoke needs.
    */
   private final int fullChangedFlags;
   private final int fullExtraFlags;

   public RenderStep(
      ContentState state,
      Modifier modifiers,
      PaddingValues padding,
      ColorSet colors,
      int mode,
      ShapeSpec shape,
      FloatTween tween,
      boolean enabled,
      Function1 callback,
      BehaviorConfig behavior,
      DragModes dragModes,
      SampleReader reader,
      ComposableLambdaImpl itemWrapper,
      int changedFlags,
      int extraFlags,
      int defaultFlags
   ) {
      this.state = state;
      this.modifiers = modifiers;
      this.padding = padding;
      this.colors = colors;
      // Mode and flags are narrowed in the public fields, so only the low 8 and 16 bits survive
      // there; the full changed and extra flags are also kept for invoke. For
      // example, mode 300 is stored as 44, and changedFlags 0x10001 becomes 1.
      this.mode = (byte) mode;
      this.shape = shape;
      this.tween = tween;
      this.enabled = enabled;
      this.callback = callback;
      this.behavior = behavior;
      this.dragModes = dragModes;
      this.reader = reader;
      this.itemWrapper = itemWrapper;
      this.changedFlags = (short) changedFlags;
      this.extraFlags = (short) extraFlags;
      // Only the default flags are used in narrowed form; invoke passes this short value as is.
      this.defaultFlags = (short) defaultFlags;
      this.fullChangedFlags = changedFlags;
      this.fullExtraFlags = extraFlags;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      Composer context = (Composer) composer;
      // Bit 0 is set on the changed flags before FlagUtils.updateFlags; the extra flags go through
      // updateFlags unchanged. For example, changed 0x10 becomes 0x11 before the call.
      int updatedChanged = FlagUtils.updateFlags(this.fullChangedFlags | 1);
      int updatedExtra = FlagUtils.updateFlags(this.fullExtraFlags);
      // Mode is passed in its narrowed byte form, so only the low 8 bits of the constructor value
      // reach render.
      RenderContent.render(
         this.state,
         this.modifiers,
         this.padding,
         this.colors,
         this.mode,
         this.shape,
         this.tween,
         this.enabled,
         this.callback,
         this.behavior,
         this.dragModes,
         this.reader,
         this.itemWrapper,
         context,
         updatedChanged,
         updatedExtra,
         this.defaultFlags
      );
      // Unit is returned because the call is made for its effect on the composer.
      return Unit.INSTANCE;
   }
}
