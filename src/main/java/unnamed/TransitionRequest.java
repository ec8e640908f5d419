/*
 * Holds a transition modifier's settings as immutable values: text style target, scope holder,
 * source, items, flags and callbacks. Compose calls create to build a TransitionNode from these
 * values when the modifier is attached, and update on later recompositions to push new values into
 * the existing node. equals and hashCode decide whether update runs at all, so every field handed
 * to the node takes part in both.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ModifierNodeElement;
import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

// Modifier element that creates and updates a TransitionNode
public final class TransitionRequest extends ModifierNodeElement {
   public final ScopeHolder context;
   public final TextStyle target;
   public final TransitionSource source;
   public final Function1 anchor;
   public final int mode;
   public final boolean enabled;
   public final int depth;
   public final int index;
   public final List items;
   public final Function1 first;
   public final Function1 second;

   public TransitionRequest(
      ScopeHolder context, TextStyle target, TransitionSource source, Function1 anchor, int mode, boolean enabled, int depth, int index, List items, Function1 first, Function1 second
   ) {
      this.context = context;
      this.target = target;
      this.source = source;
      this.anchor = anchor;
      this.mode = mode;
      this.enabled = enabled;
      this.depth = depth;
      this.index = index;
      this.items = items;
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TransitionRequest) {
            TransitionRequest that = (TransitionRequest) other;
            // Functions (anchor, first, second) are compared by reference, so a new lambda
            // instance on each recomposition makes elements unequal and triggers update; the other
            // objects use equals.
            if (kotlin.jvm.internal.Intrinsics.areEqual(context, that.context)
               && kotlin.jvm.internal.Intrinsics.areEqual(target, that.target)
               && kotlin.jvm.internal.Intrinsics.areEqual(items, that.items)
               && kotlin.jvm.internal.Intrinsics.areEqual(source, that.source)
               && anchor == that.anchor
               && second == that.second
               && mode == that.mode
               && enabled == that.enabled
               && depth == that.depth
               && index == that.index
               && first == that.first) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final Modifier.Node create() {
      Function1 second = this.second;
      ScopeHolder context = this.context;
      TextStyle target = this.target;
      TransitionSource source = this.source;
      Function1 anchor = this.anchor;
      int mode = this.mode;
      boolean enabled = this.enabled;
      int depth = this.depth;
      int index = this.index;
      List items = this.items;
      Function1 first = this.first;
      // The eleventh node argument is always null from this element.
      return new TransitionNode(context, target, source, anchor, mode, enabled, depth, index, items, first, null, second);
   }

   @Override
   public final void update(Modifier.Node node) {
      TransitionNode transition = (TransitionNode) node;

      // Check if target changed
      boolean targetChanged;
      // targetChanged is true only when the style object differs and its span-style part differs
      // too; a new TextStyle with equal span attributes does not count. The node's current target
      // is read before updateItems receives the new one.
      TextStyle current = transition.currentTarget;
      TextStyle target = this.target;
      if (target != current) {
         if (!target.toSpanStyle().isSameAs(current.toSpanStyle())) {
            targetChanged = true;
         } else {
            targetChanged = false;
         }
      } else {
         targetChanged = false;
      }

      boolean scopeChanged = transition.updateScope(context);
      TransitionSource source = this.source;
      int mode = this.mode;
      boolean itemsChanged = transition
         .updateItems(this.target, items, index, depth, enabled, source, mode);

      Function1 first = this.first;
      Function1 second = this.second;
      // The three change flags and the callbacks resolved from anchor, first and second are
      // applied together in one call, after scope and items have been updated.
      transition.applyChanges(targetChanged, scopeChanged, itemsChanged, transition.resolveActions(anchor, first, null, second));
   }

   @Override
   public final int hashCode() {
      // Combines fields in a 31-based scheme; 29791 is 31 cubed. Nullable fields contribute 0 when
      // null.
      int result = context.hashCode();
      result = result * 31 + target.hashCode();
      result = result * 31 + source.hashCode();
      result = result * 31 + (anchor != null ? anchor.hashCode() : 0);
      result = HashCombiner.mixBool(HashCombiner.mixInt(mode, result * 31, 31), 31, enabled);
      result = result + depth;
      result = result * 31 + index;
      result = result * 31 + (items != null ? items.hashCode() : 0);
      result = result * 31 + (first != null ? first.hashCode() : 0);
      result = result * 29791 + (second != null ? second.hashCode() : 0);
      return result;
   }
}
