/*
 * Ties a resource to a composition's lifetime: when remembered, it obtains one from the provider
 * by passing FlowKt.g, and when forgotten, it calls a() on that resource and drops the reference.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowKt;

public final class ResourceHolder2 implements RememberObserver {
   public x71 resource;
   public final Function1 resourceProvider;

   public ResourceHolder2(Function1 resourceProvider) {
      this.resourceProvider = resourceProvider;
   }

   /**
    * Needs no cleanup, because the resource is created only in onRemembered.
    */
   @Override
   public final void onAbandoned() {
   }

   @Override
   public final void onForgotten() {
      x71 current = this.resource;
      if (current != null) {
         current.a();
      }

      this.resource = null;
   }

   @Override
   public final void onRemembered() {
      this.resource = (x71)this.resourceProvider.invoke(FlowKt.g);
   }
}
