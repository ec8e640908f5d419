package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The online search's grouped row (ItemRowLambda kind 0): the library copies of a group of results and its playlist line. */
public final class Utils2 {
    private Utils2() {
    }

    /** The ids of the library songs (library) that are the same song as one of the group's results. */
    public static ArrayList collectKeys(List group, ArrayList library) {
        ArrayList matching = MusicUtils.filterDuplicateTracks(group, library);
        ArrayList ids = new ArrayList(matching.size());
        for (Object track : matching) {
            ids.add(((SongScanItem) track).id);
        }
        return ids;
    }

    /** The playlists line of the group: the playlists holding one of its results or a library copy of them. */
    public static String describeSources(List group, ArrayList library, List playlists) {
        return MusicUtils.describePlaylistAdds(group, library, playlists);
    }
}
