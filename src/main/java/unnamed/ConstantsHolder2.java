/*
 * Holds one shared MediaMetadataAdapter, created once when the class loads.
 */
package unnamed;

public abstract class ConstantsHolder2 {
    public static final MediaMetadataAdapter DEFAULT_INSTANCE = new MediaMetadataAdapter((byte) 21);
}
