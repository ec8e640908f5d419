/*
 * Builds one shared ConfigSet at class load by applying a ConfigBuilder made with argument 5.
 */
package unnamed;

public abstract class DefaultConfigs {
    public static final ConfigSet DEFAULT;

    static {
        ConfigBuilder builder = new ConfigBuilder((byte) 5);
        ConfigSet config = new ConfigSet();
        builder.apply(config);
        DEFAULT = config;
    }
}
