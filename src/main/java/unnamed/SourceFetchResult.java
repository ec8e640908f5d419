/*
 * Immutable result that pairs a workspace handle with an optional MIME type and the origin the
 * data came from.
 */
package unnamed;

public final class SourceFetchResult implements kq1 {
    public final SourceOrigin dataSource;
    public final String mimeType;
    public final WorkspaceHandle source;

    public SourceFetchResult(WorkspaceHandle workspaceHandle, String str, SourceOrigin origin) {
        this.source = workspaceHandle;
        this.mimeType = str;
        this.dataSource = origin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceFetchResult)) {
            return false;
        }
        SourceFetchResult n = (SourceFetchResult) obj;
        // The origin is compared by reference, which relies on each origin value being a single
        // shared instance.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.source, n.source) && kotlin.jvm.internal.Intrinsics.areEqual(this.mimeType, n.mimeType) && this.dataSource == n.dataSource;
    }

    @Override
    public final int hashCode() {
        int hash = this.source.hashCode() * 31;
        String str = this.mimeType;
        // Computed as (source * 31 + mime) * 31 + origin, where a null mimeType adds 0. For
        // example, hashes 2, 0 (null) and 5 give (62 + 0) * 31 + 5 = 1927.
        return this.dataSource.hashCode() + ((hash + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "SourceFetchResult(source=" + this.source + ", mimeType=" + this.mimeType + ", dataSource=" + this.dataSource + ")";
    }
}
