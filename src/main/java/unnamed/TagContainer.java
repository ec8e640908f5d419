package unnamed;

import java.util.Iterator;
import java.util.List;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.images.Artwork;

/**
 * Tag container
 */
public interface TagContainer {

    /**
     * Field queries come in pairs: every field, or only those under one TagFieldKey.
     */
    Iterator getFields();

    List getFields(FieldKey id);

    int getFieldCount();

    String getFirst(FieldKey id);

    String getValue(FieldKey id, int arg);

    void setField(TagField field);

    void addField(Artwork field);

    void addField(TagField field);

    /**
     * Values are varargs, so one key can carry several values in a single call.
     */
    void setField(FieldKey id, String... values);

    TagField createField(FieldKey id, String... values);

    TagField createField(Artwork artwork);

    Artwork getFirstArtwork();

    /**
     * @return List of artwork fields
     */
    List getArtworkList();

    boolean isEmpty();

    /**
     * Delete fields with this id
     *
     * @param id the type of the field to be deleted
     */
    void deleteField(FieldKey id);

    /**
     * Delete all artwork fields
     */
    void deleteArtworkField();

    @Override
    String toString();
}
