/*
 * Mutable holder of playback settings: a SessionData, a RepeatMode, a ValueMap, a queue, a
 * StateFactory and a TrackEntryList of keyed extras. Setters write single fields or extras
 * entries. copyFrom overwrites this instance from another one field by field, reusing
 * setSessionToken for the token entry.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class PlaybackState {
    public final SessionData sessionToken = new SessionData();
    public RepeatMode artworkProvider = RepeatMode.DEFAULT;
    public final ValueMap repeatMode = new ValueMap((byte) 0);
    public Object queue = QueueDefaults.EMPTY;
    public StateFactory trackSelection = SvgHelpers.createDefault();
    public final TrackEntryList extras = new TrackEntryList();

    public final void setSessionToken(UrlProtocol protocol) {
        TrackEntryList entries = extras;
        // A null protocol removes the token entry from extras instead of storing null.
        if (protocol != null) {
            entries.put(SessionKeys.token, protocol);
            return;
        }
        Key key = SessionKeys.token;
        entries.asMap().remove(key);
    }

    public final void setArtworkProvider(ArtworkProvider artworkProvider) {
        // computeIfAbsent is given the holder for the key ArtworkKeys.capabilities, and the
        // provider goes into the returned map under ArtworkSlots.DEFAULT.
        Key key = ArtworkKeys.capabilities;
        ByteBox2 holder = new ByteBox2((byte) 2);
        ((Map) extras.computeIfAbsent(key, holder)).put(ArtworkSlots.DEFAULT, artworkProvider);
    }

    public final void setRepeatMode(RepeatMode repeatMode) {
        // Writes the field named artworkProvider, which holds the RepeatMode.
        artworkProvider = repeatMode;
    }

    public final void copyFrom(PlaybackState playbackState) {
        this.artworkProvider = playbackState.artworkProvider;
        queue = playbackState.queue;
        TrackEntryList other = playbackState.extras;
        // The token goes through setSessionToken, so a source without a token also clears it here.
        setSessionToken((UrlProtocol) other.getOrNull(SessionKeys.token));
        SessionData source = playbackState.sessionToken;
        ProtocolInfo protocol = source.protocol;
        SessionData myState = sessionToken;
        myState.protocol = protocol;
        myState.host = source.host;
        myState.setPort(source.port);
        // The path segment list is assigned by reference, so both instances hold the same list.
        // Parameters are copied into a new ValueMap, and the parameter view is rebuilt over that
        // new map.
        List source2 = source.pathSegments;
        myState.pathSegments = source2;
        myState.user = source.user;
        myState.password = source.password;
        ValueMap parameters = new ValueMap((byte) 1);
        EntryCopier.copyAll(parameters, source.parameters);
        myState.parameters = parameters;
        myState.parameterView = new ValueWrapper(parameters, (byte) 25);
        String fragment = source.fragment;
        myState.fragment = fragment;
        myState.trailingQuery = source.trailingQuery;
        List target = myState.pathSegments;
        myState.pathSegments = target;
        // Entries are copied into the existing repeatMode and extras objects rather than replacing
        // them; trackSelection is not copied.
        EntryCopier.copyAll(this.repeatMode, playbackState.repeatMode);
        Objects2.copyEntriesFrom(this.extras, other);
    }
}
