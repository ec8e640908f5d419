/*
 * Final loader that passes its LoaderConfig unchanged to ContentLoaderBase.
 */
package unnamed;

public final class ContentLoader extends ContentLoaderBase {
   public ContentLoader(LoaderConfig type) {
      super(type);
   }
}
