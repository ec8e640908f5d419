/*
 * Constants: UNSET is 0, and two square sizes, 12 and 24, are each packed into a long by
 * PackedVectors.pack.
 */
package unnamed;

public abstract class IconSizes {
   public static final int UNSET;
   public static final long smallIconSize;
   public static final long largeIconSize;

   static {
      UNSET = 0;
      smallIconSize = PackedVectors.pack(12.0F, 12.0F);
      largeIconSize = PackedVectors.pack(24.0F, 24.0F);
   }
}
