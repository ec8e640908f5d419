/*
 * Network defaults: a kind 8 MediaMetadataAdapter, a new RequestBundle, and timeouts of 1000 and
 * 15000 stored as shorts, which cap any value at 32767.
 */
package unnamed;

public final class NetworkConfig {
   public final MediaMetadataAdapter session = new MediaMetadataAdapter((byte) 8);
   public final RequestBundle cookieStore = new RequestBundle();
   public final short connectTimeoutMs;
   public final short readTimeoutMs;

   public NetworkConfig() {
      this.connectTimeoutMs = (short)1000;
      this.readTimeoutMs = (short)15000;
   }
}
