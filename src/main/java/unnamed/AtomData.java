package unnamed;

/**
 * State read from one atom/page of an audio container (OggAtomState).
 */
public interface AtomData {
}
