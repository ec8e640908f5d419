package unnamed;

/**
 * d builds the resource through the provider with v27.g, and c releases and clears it.
 */
public final class ResourceHolder2 implements ec5 {
   public x71 resource;
   public final az1 resourceProvider;

   public ResourceHolder2(az1 resourceProvider) {
      this.resourceProvider = resourceProvider;
   }

   @Override
   public final void a() {
   }

   @Override
   public final void c() {
      x71 current = this.resource;
      if (current != null) {
         current.a();
      }

      // Cleared after release, so a second c call does not call a() on the same resource again.
      this.resource = null;
   }

   @Override
   public final void d() {
      this.resource = (x71)this.resourceProvider.b(v27.g);
   }
}
