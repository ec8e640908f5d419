/*
 * Two-argument composable callback that re-calls one of two render functions with its captured
 * arguments. variant 0, set by the LyricChunk constructor, calls CoreUtilsKt.renderBadge. variant
 * 1, set by the ImageVector constructor, calls DockNavigation.renderExpandNavigation. Both
 * branches pass the captured changed flags with bit 1 set through AppUtilsKt.mixBits.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaledRenderTask implements Function2 {
   /**
    * Set only by the constructors: 0 for the lyric-chunk render, 1 for the icon render.
    */
   public final byte variant;
   public final Object subject;
   public final Function0 offset;
   public final float firstValue;
   public final float secondValue;
   public final Object detail;
   public final float thirdValue;
   public final int changedFlags;

   /**
    * Stores the icon in subject, the Modifier in detail, and the three floats in firstValue,
    * secondValue and thirdValue in that order.
    */
   public ScaledRenderTask(ImageVector icon, Function0 offset, Modifier layoutTransition, float enterExit, float centerY, float defaultSpring, int $changed) {
      this.variant = 1;
      this.subject = icon;
      this.offset = offset;
      this.detail = layoutTransition;
      this.firstValue = enterExit;
      this.secondValue = centerY;
      this.thirdValue = defaultSpring;
      this.changedFlags = $changed;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      switch (this.variant) {
         case 0:
            {
               LyricChunk chunk = (LyricChunk)this.subject;
               DirectionSpec direction = (DirectionSpec)this.detail;
               Composer composer = (Composer)obj;
               ((Integer)obj2).getClass();
               // The second argument must be a non-null Integer, but only its type is checked; the
               // flags come from the captured value with its lowest bit forced on.
               int $changed$iv = AppUtilsKt.mixBits(this.changedFlags | 1);
               // The DirectionSpec sits between the second and third floats in this call, matching
               // the order of renderBadge's parameters.
               CoreUtilsKt.renderBadge(chunk, this.offset, this.firstValue, this.secondValue, direction, this.thirdValue, composer, $changed$iv);
               return Unit.INSTANCE;
            }
         default:
            {
               ImageVector icon = (ImageVector)this.subject;
               Modifier layoutInfo = (Modifier)this.detail;
               Composer composer = (Composer)obj;
               ((Integer)obj2).getClass();
               // Same flag handling as variant 0. Here the Modifier is passed right after the
               // offset function and before all three floats.
               int $changed$iv = AppUtilsKt.mixBits(this.changedFlags | 1);
               DockNavigation.renderExpandNavigation(icon, this.offset, layoutInfo, this.firstValue, this.secondValue, this.thirdValue, composer, $changed$iv);
               return Unit.INSTANCE;
            }
      }
   }

   /**
    * Stores the chunk in subject, the DirectionSpec in detail, and the three floats in firstValue,
    * secondValue and thirdValue in that order.
    */
   public ScaledRenderTask(LyricChunk modifier, Function0 offset, float boundsExtent, float centerX, DirectionSpec boundsExtent$1, float centerX$1, int $changed) {
      this.variant = 0;
      this.subject = modifier;
      this.offset = offset;
      this.firstValue = boundsExtent;
      this.secondValue = centerX;
      this.detail = boundsExtent$1;
      this.thirdValue = centerX$1;
      this.changedFlags = $changed;
   }
}
