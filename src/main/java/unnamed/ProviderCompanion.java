package unnamed;

/** The value of Provider.NONE. */
public final class ProviderCompanion {
}
