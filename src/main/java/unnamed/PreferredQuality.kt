package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The names AppUtils.localizeTrackTitles gives the pieces it applies the preferred quality with: the user playlist, the
 * settings store, the preferred (play) quality and the online song link.
 */
typealias Playlist = UserPlaylist

typealias PlayerSettings = SettingsStore

/**
 * A playlist made from an imported track list follows the preferred quality (DispatchLambda case 21 passes the flag,
 * the single-song default case leaves it false).
 */
val UserPlaylist.imported: Boolean
    get() = followPreferredQuality

/** The preferred play quality key ("320k" until set), the part of each song link localizeTrackTitles replaces. */
fun SettingsStore.urlComponentFlow(): Flow<String> = playQualityFlow()

/** The song link as text (`muslx://...`, ResolveRequest.toLink). */
fun ResolveRequest.toUrl(): String = toLink()

object HttpUrlParts {
    /**
     * [parts] with [quality] and [exact], its platform and payload kept; bit 4 of [mask] keeps its source too (the call's
     * 7 marks platform, payload and source as kept, a data-class copy whose first two parameters were left out).
     */
    @JvmStatic
    fun copy(parts: ResolveRequest, source: String?, quality: String?, exact: Boolean, mask: Int): ResolveRequest =
        ResolveRequest(parts.platform, parts.payload, if (mask and 4 != 0) parts.source else source!!, quality, exact)
}
