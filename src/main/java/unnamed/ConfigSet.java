package unnamed;

/** The settings object DefaultConfigs.DEFAULT is built on; ConfigBuilder fills it. */
public final class ConfigSet {
}
