package unnamed;

/**
 * Normalises WebDAV paths: backslashes become '/', empty segments are dropped, the result starts
 * with '/' and has no trailing '/', and a null or empty path is the root "/".
 */
public final class PathUtils {
   private PathUtils() {
   }

   public static String normalize(String path) {
      if (path == null) {
         return "/";
      }
      StringBuilder out = new StringBuilder();
      for (String segment : path.replace('\\', '/').split("/")) {
         if (!segment.isEmpty()) {
            out.append('/').append(segment);
         }
      }
      return out.length() == 0 ? "/" : out.toString();
   }

   /** normalize, with root in place of the bare "/" (sourceLoadWebDav passes "/"). */
   public static String normalize(String path, String root) {
      String normalized = normalize(path);
      return normalized.equals("/") ? root : normalized;
   }

   public static String normalizePath(String path) {
      return normalize(path);
   }
}
