/*
 * Content element that also exposes its content as a string.
 */
package unnamed;

public interface TextualContent extends ContentElement {
    String getContent();
}
