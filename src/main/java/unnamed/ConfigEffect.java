package unnamed;

/** What ThemedContainer provides through ProvidedValues.local: its key and the lambda reading the updated value. */
public final class ConfigEffect {
    public final ConfigKey key;
    public final ConfigLambda lambda;

    public ConfigEffect(ConfigKey key, ConfigLambda lambda) {
        this.key = key;
        this.lambda = lambda;
    }
}
