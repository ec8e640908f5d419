package unnamed;

/** The mode of a ProviderRequest. */
public enum RequestMode {
    DEFAULT
}
