package unnamed;

/** A track; EmptyTrack is the track that carries nothing. */
public class Track {
}
