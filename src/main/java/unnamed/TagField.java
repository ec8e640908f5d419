package unnamed;

/**
 * One field of an audio file tag, as held by a TagContainer.
 */
public interface TagField {
}
