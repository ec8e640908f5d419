package unnamed;

/**
 * Element of parsed content; TextualContent adds getContent().
 */
public interface ContentElement {
}
