/*
 * Holds five strings, name, description, version, author and homepage, any of which may be null.
 * The mask constructor takes one bit per field, the plain constructor takes all five, and the
 * no-argument constructor leaves all five null. Equality, hashing and toString cover all five
 * fields and handle null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LxScriptMeta {
    public static final LxScriptMetaCompanion Companion = new LxScriptMetaCompanion();
    public final String name;
    public final String description;
    public final String version;
    public final String author;
    public final String homepage;

    // Each set bit of seenMask keeps the matching argument; the others stay null
    public LxScriptMeta(int seenMask, String name, String description, String version, String author, String homepage) {
        // Example: seenMask 5 (binary 101) keeps name and version. It leaves description, author
        // and homepage null even when those arguments are given.
        if ((seenMask & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seenMask & 2) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seenMask & 4) == 0) {
            this.version = null;
        } else {
            this.version = version;
        }
        if ((seenMask & 8) == 0) {
            this.author = null;
        } else {
            this.author = author;
        }
        if ((seenMask & 0x10) == 0) {
            this.homepage = null;
        } else {
            this.homepage = homepage;
        }
    }

    public LxScriptMeta(String name, String description, String version, String author, String homepage) {
        this.name = name;
        this.description = description;
        this.version = version;
        this.author = author;
        this.homepage = homepage;
    }

    public LxScriptMeta() {
        // Delegates to the five-argument constructor, so every field is null.
        this(null, null, null, null, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LxScriptMeta)) {
            return false;
        }
        LxScriptMeta other = (LxScriptMeta) o;
        // Intrinsics.areEqual treats two nulls as equal and never dereferences a null field.
        return Intrinsics.areEqual(name, other.name)
                && Intrinsics.areEqual(description, other.description)
                && Intrinsics.areEqual(version, other.version)
                && Intrinsics.areEqual(author, other.author)
                && Intrinsics.areEqual(homepage, other.homepage);
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0 and the fields fold in order with multiplier 31. For example, with
        // only name set the result is name.hashCode()*31^4.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = (result + (version == null ? 0 : version.hashCode())) * 31;
        result = (result + (author == null ? 0 : author.hashCode())) * 31;
        return result + (homepage != null ? homepage.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null fields print as the text null.
        return "LxScriptMeta(name=" + name + ", description=" + description + ", version=" + version
                + ", author=" + author + ", homepage=" + homepage + ")";
    }
}
