/*
 * A major.minor.patch version that orders, compares, hashes and prints by those three ints. It can
 * travel in an Android Parcel, written and read in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Version implements Comparable, Parcelable {
    public static final Parcelable.Creator<Version> CREATOR = new TypedParcelCreator((byte) 26);

    static {
        String info = MediaUtil.INFO;
    }

    /**
     * Integer.toString in radix 36 turns 0, 1 and 2 into the keys "0", "1" and "2".
     */
    public static final String FIELD_MAJOR = Integer.toString(0, 36);
    public static final String FIELD_MINOR = Integer.toString(1, 36);
    public static final String FIELD_PATCH = Integer.toString(2, 36);
    public final int major;
    public final int minor;
    public final int patch;

    public Version(int i, int i2, int i3) {
        this.major = i;
        this.minor = i2;
        this.patch = i3;
    }

    /**
     * Compares major, then minor, then patch, and returns the first nonzero difference: 1.2.3
     * against 1.4.0 gives 0 for major, then 2-4 = -2. Subtraction gives the right sign only while
     * each difference fits in an int.
     */
    public final int compareTo(Object obj) {
        Version version = (Version) obj;
        int i = this.major - version.major;
        if (i == 0) {
            i = this.minor - version.minor;
            if (i == 0) {
                return this.patch - version.patch;
            }
        }
        return i;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Version.class != obj.getClass()) {
            return false;
        }
        Version version = (Version) obj;
        if (this.major == version.major && this.minor == version.minor && this.patch == version.patch) {
            return true;
        }
        return false;
    }

    /**
     * For 1.2.3 this is (1*31+2)*31+3 = 1026.
     */
    public final int hashCode() {
        return (((this.major * 31) + this.minor) * 31) + this.patch;
    }

    public final String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    /**
     * The order must match the Parcel constructor, which reads major, minor and patch back in this
     * sequence; the flags argument is not used.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.major);
        parcel.writeInt(this.minor);
        parcel.writeInt(this.patch);
    }

    public Version(Parcel parcel) {
        this.major = parcel.readInt();
        this.minor = parcel.readInt();
        this.patch = parcel.readInt();
    }
}
