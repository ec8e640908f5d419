package unnamed;

public final class TypeMatcher implements az1 {
   public final byte id;
   public final SongScanItem item;

   public TypeMatcher(SongScanItem item, byte id) {
      this.id = id;
      this.item = item;
   }

   @Override
   public final Object b(Object value) {
      byte id = this.id;
      SongScanItem item = this.item;
      boolean matches;
      switch (id) {
         case 0:
            matches = SongScanItems.isSame(((DownloadItem) value).target.scanItem(), item);
            break;
         default:
            ChannelElement element = (ChannelElement) value;
            element.getClass();
            matches = SongScanItems.isSame((SongScanItem) element.value, item);
            break;
      }

      return matches;
   }
}
