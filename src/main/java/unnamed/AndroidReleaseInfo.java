/*
 * Holds the details of one Android app release: a version name, an optional numeric version code,
 * notes, page and download URLs, an asset name, a size and an optional SHA-256 string. Instances
 * come either from the plain constructor or from the kotlinx.serialization generated serializer,
 * which calls the mask constructor with a bitmask of the fields it read. Equality, hashing and
 * text output all cover the same eight fields, so two records with equal fields behave as one
 * value.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import com.alvetra.player.core.appupdate.AndroidReleaseInfo$$serializer;

public final class AndroidReleaseInfo {
    public static final AndroidReleaseInfoSerializerProvider Companion = new AndroidReleaseInfoSerializerProvider();
    public final String assetName;
    public final String downloadUrl;
    public final String notes;
    public final String pageUrl;
    public final String sha256;
    public final long size;
    public final String versionName;
    public final Long versionCode;

    /**
     * The generated serializer (for Kotlin callers, which see no companion on a Java class).
     */
    public static kotlinx.serialization.KSerializer<AndroidReleaseInfo> serializer() {
        return AndroidReleaseInfo$$serializer.INSTANCE;
    }

    /**
     * Bit n of the mask is set when the n-th field argument after the mask was present; bit 1
     * stands for versionCode and bit 7 for sha256. Mask 125 is bits 0 and 2 to 6, so versionName,
     * notes, pageUrl, assetName, downloadUrl and size are required, and any missing one goes to
     * throwMissingFieldException. The two optional fields fall back to null: mask 125 leaves both
     * null, while mask 253 keeps sha256 and nulls versionCode.
     */
    public AndroidReleaseInfo(int i, String str, Long l, String str2, String str3, String str4, String str5, long j, String str6) {
        // Bits of the mask mark which fields the serializer has seen
        if (125 != (i & 125)) {
            PluginExceptionsKt.throwMissingFieldException(i, 125, AndroidReleaseInfo$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.versionName = str;
        if ((i & 2) == 0) {
            this.versionCode = null;
        } else {
            this.versionCode = l;
        }
        this.notes = str2;
        this.pageUrl = str3;
        this.assetName = str4;
        this.downloadUrl = str5;
        this.size = j;
        if ((i & 128) == 0) {
            this.sha256 = null;
        } else {
            this.sha256 = str6;
        }
    }

    /**
     * Stores every argument as given with no mask check, so versionCode and sha256 may be null
     * here too.
     */
    public AndroidReleaseInfo(String str, Long l, String str2, String str3, String str4, String str5, long j, String str6) {
        this.versionName = str;
        this.versionCode = l;
        this.notes = str2;
        this.pageUrl = str3;
        this.assetName = str4;
        this.downloadUrl = str5;
        this.size = j;
        this.sha256 = str6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidReleaseInfo)) {
            return false;
        }
        AndroidReleaseInfo androidReleaseInfo = (AndroidReleaseInfo) obj;
        // The object fields are compared through EqualityUtils.equalsSafe in declaration order,
        // and the first mismatch returns false; size is a primitive long and is compared with ==.
        if (!EqualityUtils.equalsSafe(this.versionName, androidReleaseInfo.versionName) || !EqualityUtils.equalsSafe(this.versionCode, androidReleaseInfo.versionCode) || !EqualityUtils.equalsSafe(this.notes, androidReleaseInfo.notes) || !EqualityUtils.equalsSafe(this.pageUrl, androidReleaseInfo.pageUrl) || !EqualityUtils.equalsSafe(this.assetName, androidReleaseInfo.assetName) || !EqualityUtils.equalsSafe(this.downloadUrl, androidReleaseInfo.downloadUrl) || this.size != androidReleaseInfo.size || !EqualityUtils.equalsSafe(this.sha256, androidReleaseInfo.sha256)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain. versionName seeds it, versionCode and sha256 add 0 when
        // null, and the middle fields are folded in through HashCombiner in the same order that
        // equals checks them.
        int hashCode = this.versionName.hashCode() * 31;
        Long l = this.versionCode;
        int c = HashCombiner.hashLong(HashCombiner.hashString(HashCombiner.hashString(HashCombiner.hashString(HashCombiner.hashString((hashCode + (l == null ? 0 : l.hashCode())) * 31, 31, this.notes), 31, this.pageUrl), 31, this.assetName), 31, this.downloadUrl), 31, this.size);
        String str = this.sha256;
        return c + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces AndroidReleaseInfo(versionName=..., versionCode=..., ..., sha256=...), with
        // null optional fields printed as null. SaltedText.appendAll adds each three-piece run of
        // value, label and value.
        StringBuilder sb = new StringBuilder();
        sb.append("AndroidReleaseInfo(versionName=");
        sb.append(this.versionName);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", notes=");
        SaltedText.appendAll(sb, this.notes, ", pageUrl=", this.pageUrl, ", assetName=");
        SaltedText.appendAll(sb, this.assetName, ", downloadUrl=", this.downloadUrl, ", size=");
        sb.append(this.size);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(")");
        return sb.toString();
    }
}
