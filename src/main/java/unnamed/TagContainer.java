package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Tag container
 */
public interface TagContainer {

    /**
     * Field queries come in pairs: every field, or only those under one TagFieldKey.
     */
    Iterator getFields();

    List getFields(TagFieldKey id);

    int getFieldCount();

    String getFirst(TagFieldKey id);

    String getValue(TagFieldKey id, int arg);

    void setField(TagField field);

    void addField(ArtworkImage field);

    void addField(TagField field);

    /**
     * Values are varargs, so one key can carry several values in a single call.
     */
    void setField(TagFieldKey id, String... values);

    TagField createField(TagFieldKey id, String... values);

    TagField createField(ArtworkImage artwork);

    ArtworkImage getFirstArtwork();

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
    void deleteField(TagFieldKey id);

    /**
     * Delete all artwork fields
     */
    void deleteArtworkField();

    @Override
    String toString();
}
