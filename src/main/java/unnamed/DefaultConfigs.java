package unnamed;

import okhttp3.OkHttpClient;

public abstract class DefaultConfigs {
    public static final ConfigSet DEFAULT;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder((byte) 5);
        ConfigSet config = new ConfigSet();
        builder.apply(config);
        DEFAULT = config;
    }
}
