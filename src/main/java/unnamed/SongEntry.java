package unnamed;

import java.util.Collection;

/**
 * One LX script as its card shows it (ComposeLambdaHost case 6): name, version, a detail line, description, whether it
 * is enabled, the sources it provides (LxSourceDeclaration) and the error of its last load (null when none).
 */
public final class SongEntry {
    public final String name;
    public final String version;
    public final String detail;
    public final String description;
    public final boolean enabled;
    public final Collection providers;
    public final String errorMessage;

    public SongEntry(String name, String version, String detail, String description, boolean enabled, Collection providers, String errorMessage) {
        this.name = name;
        this.version = version;
        this.detail = detail;
        this.description = description;
        this.enabled = enabled;
        this.providers = providers;
        this.errorMessage = errorMessage;
    }
}
