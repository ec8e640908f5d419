/*
 * Immutable state for an online artist view. It holds the chosen artist, candidate matches, a
 * confirmation flag, paged songs with loading, more-pages and error markers, and a separately
 * loaded profile with its own loading and error flags. A short constructor builds a starting state
 * from a bitmask of defaults. copy derives a new state in which each set mask bit keeps the old
 * field value. pageState and filterState always mirror nextPage and hasMore and are left out of
 * equals, hashCode and toString.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class OnlineArtistState
{
    public final OnlineArtistRef artist;
    public final List candidates;
    public final boolean confirmed;
    public final List songs;
    public final boolean loading;
    public final boolean hasMore;
    public final int nextPage;
    public final String error;
    public final boolean cached;
    public final ArtistProfile profile;
    public final boolean profileLoading;
    public final boolean profileError;
    /** The page the next load asks for (StreamsScreens.ArtistScreen keys its load-more effect on it). */
    public final int pageState;
    /** Whether more pages follow (the same effect's other key). */
    public final boolean filterState;

    /**
     * Starting-state constructor: artist null, songs empty, hasMore false, nextPage 1, not cached,
     * no profile, both profile flags false. Mask bit 2 forces empty candidates, bit 4 forces
     * confirmed false, and bit 128 forces a null error. Bit 16 alone decides loading, which
     * becomes true when it is set. Example: mask 130 (2|128) gives empty candidates, the given
     * confirmed, loading false and a null error.
     */
    public OnlineArtistState(
            final List candidates,
            final boolean confirmed,
            final String error,
            final int mask
            )
    {
        this(
                null,
                (mask & 2) != 0 ? EmptyList.INSTANCE : candidates,
                (mask & 4) != 0 ? false : confirmed,
                EmptyList.INSTANCE,
                (mask & 16) != 0,
                false,
                1,
                (mask & 128) != 0 ? null : error,
                false,
                null,
                false,
                false);
    }

    /**
     * Full constructor. The last two assignments copy nextPage and hasMore into pageState and
     * filterState, so each pair always agrees.
     */
    public OnlineArtistState(
            final OnlineArtistRef artist,
            final List candidates,
            final boolean confirmed,
            final List songs,
            final boolean loading,
            final boolean hasMore,
            final int nextPage,
            final String error,
            final boolean cached,
            final ArtistProfile profile,
            final boolean profileLoading,
            final boolean profileError)
    {
        this.artist = artist;
        this.candidates = candidates;
        this.confirmed = confirmed;
        this.songs = songs;
        this.loading = loading;
        this.hasMore = hasMore;
        this.nextPage = nextPage;
        this.error = error;
        this.cached = cached;
        this.profile = profile;
        this.profileLoading = profileLoading;
        this.profileError = profileError;
        this.pageState = nextPage;
        this.filterState = hasMore;
    }

    /**
     * Copy with a keep-mask: for each set bit the field keeps state's value and the matching
     * argument is ignored; for each clear bit the argument is used. Bits: 1 artist, 8 songs, 16
     * loading, 32 hasMore, 64 nextPage, 128 error, 256 cached, 512 profile, 1024 profileLoading,
     * 2048 profileError. Example: mask 3951 (4095 minus 16 and 128) changes only loading and
     * error.
     */
    public static OnlineArtistState copy(
            OnlineArtistState state,
            OnlineArtistRef artist,
            List songs,
            boolean loading,
            boolean hasMore,
            int nextPage,
            String error,
            boolean cached,
            ArtistProfile profile,
            boolean profileLoading,
            boolean profileError,
            int mask)
    {
        OnlineArtistRef paramArtist = (mask & 1) != 0 ? state.artist : artist;
        // Candidates and confirmed always come from state, so copy cannot change them, and mask
        // bits 2 and 4 have no effect here.
        List candidates = state.candidates;
        boolean confirmed = state.confirmed;
        List paramSongs = (mask & 8) != 0 ? state.songs : songs;
        boolean paramLoading = (mask & 16) != 0 ? state.loading : loading;
        boolean paramHasMore = (mask & 32) != 0 ? state.hasMore : hasMore;
        int paramNextPage = (mask & 64) != 0 ? state.nextPage : nextPage;
        String paramError = (mask & 128) != 0 ? state.error : error;
        boolean paramCached = (mask & 256) != 0 ? state.cached : cached;
        ArtistProfile paramProfile = (mask & 512) != 0 ? state.profile : profile;
        boolean paramProfileLoading = (mask & 1024) != 0 ? state.profileLoading : profileLoading;
        boolean paramProfileError = (mask & 2048) != 0 ? state.profileError : profileError;
        return new OnlineArtistState(
                paramArtist,
                candidates,
                confirmed,
                paramSongs,
                paramLoading,
                paramHasMore,
                paramNextPage,
                paramError,
                paramCached,
                paramProfile,
                paramProfileLoading,
                paramProfileError
        );
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        else if (!(o instanceof OnlineArtistState))
        {
            return false;
        }
        else
        {
            final OnlineArtistState status = (OnlineArtistState)o;
            // Compares the twelve main fields; the two mirror fields are skipped because they
            // always equal nextPage and hasMore.
            return Intrinsics.areEqual(this.artist, status.artist)
                    && Intrinsics.areEqual(this.candidates, status.candidates)
                    && this.confirmed == status.confirmed
                    && Intrinsics.areEqual(this.songs, status.songs)
                    && this.loading == status.loading
                    && this.hasMore == status.hasMore
                    && this.nextPage == status.nextPage
                    && Intrinsics.areEqual(this.error, status.error)
                    && this.cached == status.cached
                    && Intrinsics.areEqual(this.profile, status.profile)
                    && this.profileLoading == status.profileLoading
                    && this.profileError == status.profileError;
        }
    }

    @Override
    public int hashCode()
    {
        // Chains 31-multiplier mixing through the HashParts and Joiner helpers over the fields in
        // declaration order, from artist to profileError, with null artist, error and profile
        // counting as 0.
        int flagsHash = HashParts.mixBoolean(
                HashParts.mixBoolean(
                        Joiner.mixHash(
                                HashParts.mixBoolean(
                                        Joiner.mixHash(
                                                (this.artist == null ? 0 : this.artist.hashCode()) * 31,
                                                31,
                                                this.candidates),
                                        31,
                                        this.confirmed),
                                31,
                                this.songs),
                        31,
                        this.loading),
                31,
                this.hasMore);
        int pageHash = HashParts.mixInt(this.nextPage, flagsHash, 31);
        int cachedHash = HashParts.mixBoolean(
                (pageHash + ((this.error == null) ? 0 : this.error.hashCode())) * 31,
                31,
                this.cached);
        int profileHash = HashParts.mixBoolean(
                (cachedHash + ((this.profile != null) ? this.profile.hashCode() : 0)) * 31,
                31,
                this.profileLoading);
        return Boolean.hashCode(this.profileError) + profileHash;
    }

    @Override
    public String toString()
    {
        // Prints the twelve main fields in declaration order; pageState and filterState are not
        // shown.
        final StringBuilder sb = new StringBuilder("OnlineArtistState(artist=");
        sb.append(this.artist).append(", candidates=").append(this.candidates);
        sb.append(", confirmed=").append(this.confirmed).append(", songs=").append(this.songs);
        sb.append(", loading=").append(this.loading).append(", hasMore=").append(this.hasMore);
        sb.append(", nextPage=").append(this.nextPage).append(", error=").append(this.error);
        sb.append(", cached=").append(this.cached).append(", profile=").append(this.profile);
        sb.append(", profileLoading=").append(this.profileLoading);
        sb.append(", profileError=").append(this.profileError).append(')');
        return sb.toString();
    }
}
