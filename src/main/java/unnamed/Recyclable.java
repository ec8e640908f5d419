/*
 * Pooled-value contract whose close() calls recycle(), so try-with-resources recycles it on exit.
 */
package unnamed;

public interface Recyclable extends AutoCloseable {
   Object acquire();

   @Override
   default void close() {
      this.recycle();
   }

   void recycle();

   void offer(Object value);
}
