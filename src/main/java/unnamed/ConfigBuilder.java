package unnamed;

/**
 * Merged builder lambda applied to a new ConfigSet (DefaultConfigs, tag 5, its only creator). Tag 5 sets nothing on
 * the set: no file reads a member of DefaultConfigs.DEFAULT.
 */
public final class ConfigBuilder {
    public final byte tag;

    public ConfigBuilder(byte tag) {
        this.tag = tag;
    }

    public void apply(ConfigSet config) {
    }
}
