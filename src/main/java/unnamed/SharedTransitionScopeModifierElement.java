/*
 * Modifier element that attaches a SharedTransitionScopeNode holding a SharedTransitionScopeImpl.
 * Equality and hashing depend only on the scope. Compose creates the node once and later calls
 * update with a new element, which swaps the scope and re-registers snapshot observation only when
 * the scope actually differs.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.animation.SharedTransitionScopeImpl;
import androidx.compose.ui.Modifier;

final class SharedTransitionScopeModifierElement extends ModifierNodeElement {
   public final SharedTransitionScopeImpl scope;

   public SharedTransitionScopeModifierElement(SharedTransitionScopeImpl scope) {
      this.scope = scope;
   }

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof SharedTransitionScopeModifierElement)) {
         return false;
      } else {
         SharedTransitionScopeModifierElement other = (SharedTransitionScopeModifierElement)o;
         return kotlin.jvm.internal.Intrinsics.areEqual(this.scope, other.scope);
      }
   }

   @Override
   public Modifier.Node create() {
      // A new node gets the scope directly; observation is not set up here.
      SharedTransitionScopeNode node = new SharedTransitionScopeNode();
      node.scope = this.scope;
      return node;
   }

   @Override
   public void update(Modifier.Node modifierNode) {
      SharedTransitionScopeNode node = (SharedTransitionScopeNode)modifierNode;
      SharedTransitionScopeImpl current = node.scope;
      SharedTransitionScopeImpl scope = this.scope;
      // When a different scope arrives, the node is registered with the new scope's observer
      // before the field is replaced. An equal scope just keeps its observation and is reassigned.
      if(!kotlin.jvm.internal.Intrinsics.areEqual(scope, current)) {
         MediaUtils.observeSnapshot(node, scope.observer);
      }

      node.scope = scope;
   }

   @Override
   public int hashCode() {
      return this.scope.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("SharedTransitionScopeRootModifierElement(sharedTransitionScope=");
      builder.append(this.scope);
      builder.append(')');
      return builder.toString();
   }
}
