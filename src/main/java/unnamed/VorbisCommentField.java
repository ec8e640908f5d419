/*
 * Models one Vorbis comment entry as an ID and a text value, and writes it out in length-prefixed
 * byte form. The two-argument constructor upper-cases the ID and sets the common flag. The
 * no-argument constructor leaves every field unset, so id and content must be assigned before any
 * method that reads them. Changing id directly does not refresh common until updateCommonFlag is
 * called.
 */
package unnamed;

import org.jaudiotagger.tag.vorbiscomment.VorbisCommentFieldKey;
import java.nio.charset.StandardCharsets;

/**
 * Vorbis注释中的字段 示例： FIELDID=content
 */
public final class VorbisCommentField implements TextualContent
{
    public String id;
    public String content;

    /**
     * 是否为通用字段。
     */
    public boolean common;

    /**
     * 创建Vorbis注释字段
     *
     * @param id      字段ID
     * @param content 字段值
     */
    public VorbisCommentField(String id, String content)
    {
        // Upper-casing lets a lowercase id such as "title" match the key names in
        // updateCommonFlag.
        this.id = id.toUpperCase();
        this.content = content;

        updateCommonFlag();
    }

    public VorbisCommentField()
    {
    }

    public void updateCommonFlag()
    {
        // True only for the eight listed keys; throws NullPointerException when id is null.
        common = id.equals(VorbisCommentFieldKey.TITLE.getFieldName())
                || id.equals(VorbisCommentFieldKey.ALBUM.getFieldName())
                || id.equals(VorbisCommentFieldKey.ARTIST.getFieldName())
                || id.equals(VorbisCommentFieldKey.GENRE.getFieldName())
                || id.equals(VorbisCommentFieldKey.TRACKNUMBER.getFieldName())
                || id.equals(VorbisCommentFieldKey.DATE.getFieldName())
                || id.equals(VorbisCommentFieldKey.DESCRIPTION.getFieldName())
                || id.equals(VorbisCommentFieldKey.COMMENT.getFieldName());
    }

    public String getContent()
    {
        return content;
    }

    /**
     * 获取字段 ID
     */
    public String getId()
    {
        return id;
    }

    /**
     * 返回字段的原始数据：4字节小端长度（不含这4字节本身），后接 ID=内容。
     */
    public byte[] getRawContent()
    {
        final int LENGTH_INDICATOR_SIZE = 4;
        byte[] rawContent;
        // The ID is encoded as ISO-8859-1 and the value as UTF-8, so the length prefix counts
        // bytes, not characters.
        byte[] id_ISO_8859_1 = id.getBytes(StandardCharsets.ISO_8859_1);
        byte[] content_UTF_8 = content.getBytes(StandardCharsets.UTF_8);

        rawContent = new byte[LENGTH_INDICATOR_SIZE + id_ISO_8859_1.length + "=".length() + content_UTF_8.length];
        // Example: id "TITLE" and content "Hi" give 5 + 1 + 2 = 8, so the prefix is 08 00 00 00
        // and the whole array is 12 bytes.
        int vk_size = id_ISO_8859_1.length + "=".length() + content_UTF_8.length;
        byte[] length_indicator_array = new byte[LENGTH_INDICATOR_SIZE];

        // Little-endian: the lowest byte is written first, and each byte cast keeps only the low 8
        // bits of the masked, shifted value.
        length_indicator_array[3] = (byte) ((vk_size & 0xff000000) >> 24);
        length_indicator_array[2] = (byte) ((vk_size & 0x00ff0000) >> 16);
        length_indicator_array[1] = (byte) ((vk_size & 0x0000ff00) >> 8);
        length_indicator_array[0] = (byte) ((vk_size & 0x000000ff));

        System.arraycopy(length_indicator_array, 0, rawContent, 0, length_indicator_array.length);
        System.arraycopy(id_ISO_8859_1, 0, rawContent, length_indicator_array.length, id_ISO_8859_1.length);
        // The separator is placed directly after the ID bytes and before the content bytes.
        rawContent[length_indicator_array.length + id_ISO_8859_1.length] = (byte) '=';
        System.arraycopy(content_UTF_8, 0, rawContent, length_indicator_array.length + id_ISO_8859_1.length + "=".length(), content_UTF_8.length);

        return rawContent;
    }

    /**
     * 是否为被认为常见的字段
     */
    public boolean isCommon()
    {
        return common;
    }

    /**
     * 是否为空
     */
    public boolean isEmpty()
    {
        // Throws NullPointerException when content is unset.
        return (content.equals(""));
    }

    /**
     * 返回字段值
     *
     * @return 字段值
     */
    public String toString()
    {
        // Returns only the value, without the ID.
        return content;
    }
}
