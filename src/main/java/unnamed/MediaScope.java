/*
 * Three media scopes: everything, albums only, or artists only.
 */
package unnamed;

public enum MediaScope {
   ALL,
   ALBUMS,
   ARTISTS;
}
