/*
 * Pairs a config section with an enabled flag; any nonzero int means enabled.
 */
package unnamed;

public final class ConfigEntry {
	public final boolean enabled;
	public final ConfigSection config;

	public ConfigEntry(int i, ConfigSection config) {
		this.enabled = i != 0;
		this.config = config;
	}
}
