/*
 * Computes a Dp offset or fires a callback, depending on the variant byte. Variants 0 and 1 read
 * an OffsetState and a Dp state: the offset stays 0 while the state's current value is IdleValue,
 * and otherwise either scales base by the state's fraction or adds the Dp value to base, as chosen
 * by gd1.a applied to that Dp and 0. Variant 1 adds 36 to base first. Any other variant compares a
 * FloatRef with base and invokes the callback held in the state when the FloatRef is larger.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollOffsetProvider implements Function0 {
   public final byte variant;
   public final Object onPrefetchReactions;
   public final float nextPrefetchTime;
   public final State afterScroll;

   public ScrollOffsetProvider(Object source, float base, State state, byte variant) {
      this.variant = variant;
      this.onPrefetchReactions = source;
      this.nextPrefetchTime = base;
      this.afterScroll = state;
   }

   @Override
   public final Object invoke() {
      byte variant = this.variant;
      IdleValue idle = IdleValue.INSTANCE;
      float offset = 0.0F;
      State afterScroll = this.afterScroll;
      float base = this.nextPrefetchTime;
      Object source = this.onPrefetchReactions;
      switch(variant) {
         case 0: {
            OffsetState state = (OffsetState)source;

            if (!Intrinsics.areEqual(state.currentValue(), idle)) {
               if (gd1.a(((Dp)afterScroll.getValue()).getValue(), 0.0F) <= 0) {
                  // Example: fraction 0.5 and base 40 give 20; in the other branch, a Dp of 8
                  // gives 40 + 8 = 48.
                  offset = state.fraction() * base;
               } else {
                  offset = base + ((Dp)afterScroll.getValue()).getValue();
               }
            }

            return Dps.box(offset);
         }
         case 1: {
            OffsetState state = (OffsetState)source;

            if (!Intrinsics.areEqual(state.currentValue(), idle)) {
               if (gd1.a(((Dp)afterScroll.getValue()).getValue(), 0.0F) <= 0) {
                  // Example: base 40 and fraction 0.5 give (40 + 36) * 0.5 = 38.
                  offset = state.fraction() * (base + 36.0F);
               } else {
                  offset = base + 36.0F + ((Dp)afterScroll.getValue()).getValue();
               }
            }

            return Dps.box(offset);
         }
         default: {
            Ref.FloatRef ref = (Ref.FloatRef)source;
            State callbackState = (MutableState)afterScroll;

            // The callback is read from the state at call time, so the latest one stored is
            // invoked, and it fires on every call while ref.element stays strictly above base.
            if (ref.element > base) {
               // value unused
               int index = LyricsUiKt.DEFAULT_INDEX;
               ((Function0)callbackState.getValue()).invoke();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
