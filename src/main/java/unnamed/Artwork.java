package unnamed;

// The app's image-resource contract (ImageResource): loading state, result code and message, title, bytes and MIME type.
public interface Artwork {
    boolean isDone();

    void markDone();

    int getCode();

    void setCode(int value);

    String getMessage();

    void setMessage(String value);

    String getTitle();

    void setTitle(String value);

    byte[] getData();

    void setData(byte[] value);

    String getMimeType();

    void setMimeType(String value);
}
