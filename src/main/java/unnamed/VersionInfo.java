/*
 * Pairs a version string with an integer rank. The one shared constant holds "1.6.0" with rank 0,
 * built once at class load.
 */
package unnamed;

public final class VersionInfo {
    public static final VersionInfo VERSION_1_6_0;
    public final String version;
    public final int rank;

    static {
        VersionInfo versionInfo = new VersionInfo("1.6.0", 0);
        VERSION_1_6_0 = versionInfo;
    }

    public VersionInfo(String version, int rank) {
        this.version = version;
        this.rank = rank;
    }
}
