package unnamed;

/** Base of ContentLoader: keeps the config it is built with. */
public abstract class ContentLoaderBase {
    public final LoaderConfig config;

    public ContentLoaderBase(LoaderConfig config) {
        this.config = config;
    }
}
