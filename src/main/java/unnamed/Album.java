/*
 * Immutable album value holding an id, title, optional artist, optional year and song count, with
 * equality, hashing and text form built over those five fields. The extra name field always holds
 * the same string as title and is left out of equals, hashCode and toString, so it never changes
 * how two albums compare.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Album {
    public final String artist;
    public final String id;
    public final int songCount;
    public final String title;
    public final Integer year;
    public final String name;

    public Album(String id, String title, String artist, Integer year, int songCount) {
        // Calling getClass on id and title throws a NullPointerException before any field is set,
        // so a null id or title fails construction while artist and year may stay null.
        id.getClass();
        this.id = id;
        title.getClass();
        this.title = title;
        this.name = title;
        this.artist = artist;
        this.year = year;
        this.songCount = songCount;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Album)) {
            return false;
        }
        Album album = (Album) obj;
        // Artist and year go through a null-safe comparison, so two albums that both lack a year
        // still compare equal when the other fields match.
        return Intrinsics.areEqual(this.id, album.id) && Intrinsics.areEqual(this.title, album.title) && Intrinsics.areEqual(this.artist, album.artist) && Intrinsics.areEqual(this.year, album.year) && this.songCount == album.songCount;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each field in equals order (id, title, artist, year, songCount) is folded in with a
        // factor of 31, and a null artist or year adds 0, so objects that are equal always produce
        // the same hash.
        int hash = HashCombiner.combineString(this.id.hashCode() * 31, 31, this.title);
        String str = this.artist;
        int hashCode = (hash + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.year;
        return Integer.hashCode(this.songCount) + ((hashCode + (num != null ? num.hashCode() : 0)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder startBuilder = SaltedText.startBuilder("Album(id=", this.id, ", title=", this.title, ", artist=");
        startBuilder.append(this.artist);
        startBuilder.append(", year=");
        startBuilder.append(this.year);
        startBuilder.append(", songCount=");
        return HashCombiner.appendIntAndClose(startBuilder, this.songCount, ")");
    }
}
