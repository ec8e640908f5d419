package unnamed;

abstract public class MediaTypes {
    public static final MimeType PLAIN_TEXT;

    static {
        NoParameters parameters;
        new MimeType("text", "*", parameters = NoParameters.INSTANCE);
        PLAIN_TEXT = new MimeType("text", "plain", parameters);
        new MimeType("text", "css", parameters);
        new MimeType("text", "csv", parameters);
        new MimeType("text", "html", parameters);
        new MimeType("text", "javascript", parameters);
        new MimeType("text", "markdown", parameters);
        new MimeType("text", "vcard", parameters);
        new MimeType("text", "xml", parameters);
        new MimeType("text", "event-stream", parameters);
    }
}
