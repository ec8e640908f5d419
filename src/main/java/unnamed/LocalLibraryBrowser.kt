package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/*
 * The local library browser (route LocalLibrary). Of this screen the first commit holds the route,
 * the name of the category-label map (CategoryLabels.LABELS, keyed by the category's int state) and the header
 * (LambdaDispatcher tag 19: a row, 8 dp side padding, 4 dp gaps, vertically centred: the current category's label in
 * the primary colour with the footnote style, then the book icon "切换曲库分类" tinted primary). The rest is written
 * here over the library's SongSource: tapping the header switches category; a category lists its groups (albums,
 * artists, folders) or its songs, and a group its songs; folders are walked one level at a time.
 * This file holds the data side (also used by the tests); the page and its route registration are in
 * LocalLibraryScreen.kt, which needs the navigation host (RouteScreens.kt / NavigationKt).
 */

/** Category key -> label, read by the browser header (LambdaDispatcher tag 19). */
object CategoryLabels {
    const val SONGS = 0
    const val ALBUMS = 1
    const val ARTISTS = 2
    const val FOLDERS = 3

    /** ASSUMED labels: the first commit's map is not in the tree (专辑 / 艺术家 are the main tabs' own labels). */
    @JvmField
    val LABELS: Map<Int, String> = linkedMapOf(SONGS to "歌曲", ALBUMS to "专辑", ARTISTS to "艺术家", FOLDERS to "文件夹")
}

/** One row of the browser: a group to open ([song] null, [count] its songs) or a song. */
data class LibraryEntry(
    @JvmField val key: String,
    @JvmField val label: String,
    @JvmField val count: Int,
    @JvmField val song: SongScanItem?,
)

/**
 * State of the browser. [category] is a CategoryLabels key; [opened] is the album or artist opened in those categories,
 * or the folder walked into in the folder category (null: the category's top level). Folders come from each song's
 * file: a local song's path is its media index URI (LocalSongScanner), whose file path the media index holds (_data);
 * any other path is taken as the file path itself.
 */
class LocalLibraryViewModel(private val songs: SongSource, private val context: Context) : ViewModel() {
    val category = MutableStateFlow(CategoryLabels.SONGS)
    val opened = MutableStateFlow<String?>(null)
    private val folderCache = HashMap<String, String>()

    val entries: StateFlow<List<LibraryEntry>> =
        combine(songs.observeSongs(), category, opened) { list, cat, open -> build(list, cat, open) }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The folder the walk starts from: the deepest folder holding every song (null when there are none). */
    val rootFolder: StateFlow<String?> =
        songs.observeSongs().map { list -> commonFolder(list.map { folderOf(it) }) }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The header's action: the next category, from its top level. */
    fun switchCategory() {
        category.value = (category.value + 1) % CategoryLabels.LABELS.size
        opened.value = null
    }

    /** Opens a group row (a song row opens nothing). */
    fun open(entry: LibraryEntry) {
        if (entry.song == null) opened.value = entry.key
    }

    /** One level up: out of an album / artist, or to the parent folder (the top level above the root folder). */
    fun up() {
        val current = opened.value ?: return
        if (category.value != CategoryLabels.FOLDERS) {
            opened.value = null
            return
        }
        val root = rootFolder.value
        opened.value = if (current == root || root == null) null else parentOf(current).takeIf { it.length >= root.length }
    }

    private fun build(list: List<SongScanItem>, cat: Int, open: String?): List<LibraryEntry> {
        val sorted = list.sortedBy { it.title.lowercase() }
        return when (cat) {
            CategoryLabels.ALBUMS -> grouped(sorted, open) { it.album }
            CategoryLabels.ARTISTS -> grouped(sorted, open) { it.artist }
            CategoryLabels.FOLDERS -> folder(sorted, open)
            else -> sorted.map(::songEntry)
        }
    }

    private fun grouped(list: List<SongScanItem>, open: String?, keyOf: (SongScanItem) -> String?): List<LibraryEntry> {
        if (open != null) return list.filter { (keyOf(it) ?: "") == open }.map(::songEntry)
        return list.groupBy { keyOf(it) ?: "" }.toSortedMap(compareBy<String>({ it.lowercase() }, { it }))
            .map { (name, members) -> LibraryEntry(name, name, members.size, null) }
    }

    private fun folder(list: List<SongScanItem>, open: String?): List<LibraryEntry> {
        val withFolder = list.map { it to folderOf(it) }
        val dir = open ?: commonFolder(withFolder.map { it.second }) ?: return emptyList()
        val prefix = if (dir.endsWith("/")) dir else "$dir/"
        val children = withFolder.map { it.second }.filter { it.startsWith(prefix) }
            .map { prefix + it.removePrefix(prefix).substringBefore('/') }
        val subfolders = children.distinct().sorted().map { sub ->
            LibraryEntry(sub, sub.substringAfterLast('/'), withFolder.count { it.second == sub || it.second.startsWith("$sub/") }, null)
        }
        return subfolders + withFolder.filter { it.second == dir }.map { songEntry(it.first) }
    }

    private fun songEntry(song: SongScanItem) = LibraryEntry(song.id, song.title, 1, song)

    private fun folderOf(song: SongScanItem): String = synchronized(folderCache) {
        folderCache.getOrPut(song.path) {
            parentOf(filePathOf(song.path) ?: song.path)
        }
    }

    private fun filePathOf(path: String): String? {
        if (!path.startsWith("content://")) return null
        return try {
            context.contentResolver.query(Uri.parse(path), arrayOf("_data"), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
        } catch (e: Exception) {
            null
        }
    }

    private companion object {
        fun parentOf(path: String): String = path.replace('\\', '/').substringBeforeLast('/', "")

        fun commonFolder(folders: List<String>): String? {
            if (folders.isEmpty()) return null
            var common = folders.first()
            for (folder in folders) {
                while (folder != common && !folder.startsWith("$common/")) {
                    if (!common.contains('/')) return ""
                    common = parentOf(common)
                }
            }
            return common
        }
    }
}
