/*
 * Writes reviewed tag changes into audio files and the song library, and keeps an undo journal so
 * that a whole batch or a single track can be restored later. writeTracks checks each selected
 * track against its reviewed state and saves a journal of the tags as they were before the write.
 * It writes the files through writeOneTrack and writeTag, then keeps or rolls back that journal
 * depending on what was written, and records history rows. restoreTracks and restoreSnapshot send
 * journal items back through restoreJournal, which rewrites the chosen fields and the library
 * rows. The public write and restore entry points share one Mutex taken with tryLock, so a second
 * call made while one is running fails at once instead of waiting.
 */
package unnamed

import java.io.File
import java.net.URI
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

/**
 * Holds no per-call state apart from the lock: each batch keeps its own journal, semaphore and
 * cover-state map as locals, and only the injected stores persist across calls.
 */
class PlaylistHistoryService(
    private val loader: SongSource,
    private val fileStore: RollbackJournal,
    private val tagWriter: ReviewCheckable,
    private val downloader: AudioDownloader,
    private val snapshotStore: HistoryRepository,
    private val clock: () -> Long,
    private val mediaLibrary: MediaLibrary,
    private val fileResolver: CoverSnapshotStore) {

    /**
     * Returns null when a file's version cannot be fingerprinted; restoreSnapshot refuses to
     * continue in that case, and createPreviewEntry then skips its before/after comparison.
     */
    private val fingerprint: suspend (SongScanItem) -> String? = ::fileFingerprint

    /**
     * A coroutine Mutex is not reentrant, so locked methods call the unlocked helpers
     * (writeTracksLocked, restoreJournal) directly rather than another locked entry point.
     * previewTrack, currentJournal and journals never take it.
     */
    private val lock = Mutex()

    /** The journal store (AppTaskCoroutine's default case saves the cancelled batch's journal into it). */
    val store: RollbackJournal
        get() = fileStore

    /**
     * Resolves the cover first, then writes through the checked path when a reviewed fingerprint
     * exists. snapshotUpdated reports whether the cover part of the request was satisfied, not
     * whether the library changed.
     */
    suspend fun writeTag(
        song: SongScanItem,
        changes: TagChanges,
        expectedFingerprint: String?
    ): WriteState {
        var tags = changes
        // An empty cover string means "remove the cover"; it is never handed to loadCover.
        val clearCover = changes.cover == ""
        val coverRequested = !clearCover && (changes.cover != null || changes.coverUrl != null)
        val coverBytes = if (clearCover) null else loadCover(changes)
        val coverLoaded = coverRequested && coverBytes != null && coverBytes.isNotEmpty()
        // Examples: cover "" gives clearCover true and coverOk true; no cover fields gives
        // coverRequested false and coverOk true; an http coverUrl whose download throws gives
        // coverRequested true, coverLoaded false and coverOk false.
        val coverOk = clearCover || !coverRequested || coverLoaded
        // Null cover and coverUrl keep the writer from acting on a cover it has no bytes for. An
        // empty byte array counts as not loaded.
        if (coverRequested && !coverLoaded) {
            // The cover could not be fetched, so only the text fields are written.
            tags = TagChanges(changes.title, changes.artist, changes.album, null, null, changes.lyrics, changes.lyricsFormat)
        }
        // A non-null fingerprint lets the writer refuse a file that changed since review; the
        // codes it then returns are among those writeTracksLocked treats as pre-write checks.
        val writeOutcome = if (expectedFingerprint != null) {
            tagWriter.writeTagsChecked(song, tags, if (coverLoaded) coverBytes else null, expectedFingerprint)
        } else {
            tagWriter.writeTags(song, tags, if (coverLoaded) coverBytes else null)
        }
        return WriteState(
            writeOutcome = writeOutcome,
            snapshotUpdated = coverOk
        )
    }

    /**
     * coverUrl wins whenever it is set and is not filtered. A cover string is used only if it is
     * an http(s) or file: URI or names an existing file; otherwise the result is null.
     */
    private suspend fun loadCover(changes: TagChanges): ByteArray? {
        val url = changes.coverUrl ?: changes.cover
            ?.takeIf { it.startsWith("http://") ||
                it.startsWith("https://") ||
                it.startsWith("file:") ||
                File(it).isFile } ?: return null
        // Anything that is not http(s) is read as a local file on the IO dispatcher. A file: URI
        // goes through URI parsing and a plain path is used as is; a missing file yields null.
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return withContext(Dispatchers.IO) {
                val file = if (url.startsWith("file:")) File(URI(url)) else File(url)
                if (file.isFile) file.readBytes() else null
            }
        }
        // Download errors become null so the tag write can go on without the cover, but
        // cancellation is rethrown so the caller's scope still stops.
        return try {
            downloader.download(url)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Throws WritebackBusyException instead of waiting when a write or restore holds the lock, so
     * a caller cannot tell "busy" from a real answer without catching it.
     */
    suspend fun isAvailable(filePath: String): Boolean {
        if (!lock.tryLock()) throw WritebackBusyException()
        try {
            return fileStore.isValid(filePath)
        } finally {
            lock.unlock()
        }
    }

    /**
     * The filePath argument is passed as a track key and looked up with loader.getSong. Returns
     * false, with no library change, when the file write failed or the song is gone.
     */
    private suspend fun updateSnapshotTag(
        filePath: String,
        changes: TagChanges,
        localFileAvailable: Boolean,
        snapshotUpdated: Boolean
    ): Boolean {
        if (!localFileAvailable) return false
        val song = loader.getSong(filePath) ?: return false
        // Without stored sources every field starts from null, so untouched fields keep a null
        // source.
        val sources = song.metaSources() ?: MetaSources(null, null, null, null)
        val cover = changes.cover ?: changes.coverUrl
        val title = changes.title
        // Each field given in changes is marked EMBEDDED because it now lives in the file's tags;
        // fields not given keep their old source.
        val titleSource = if (title != null) MetaSourceKind.EMBEDDED else sources.title
        val artist = changes.artist
        val artistSource = if (artist != null) MetaSourceKind.EMBEDDED else sources.artist
        val album = changes.album
        val albumSource = if (album != null) MetaSourceKind.EMBEDDED else sources.album
        // A requested cover is EMBEDDED only when writeTag satisfied it; a cover that failed to
        // load is marked SCRAPE while its URI is still stored below.
        val coverSource = if (cover != null) {
            if (snapshotUpdated) MetaSourceKind.EMBEDDED else MetaSourceKind.SCRAPE
        } else {
            sources.cover
        }
        val updatedSources = MetaSources(titleSource, artistSource, albumSource, coverSource)
        // cover "" clears coverUri to null, null keeps the current URI, and any other value (local
        // path or URL) becomes the new URI.
        val coverUri = if (cover == null) song.coverUri else cover.ifEmpty { null }
        val lyrics = changes.lyrics
        val updated = song.copy(
            title = title ?: song.title,
            artist = artist ?: song.artist,
            album = album ?: song.album,
            coverUri = coverUri,
            lyrics = lyrics ?: song.lyrics,
            lyricsFormat = changes.lyricsFormat?.key ?: song.lyricsFormat,
            lyricsSource = if (lyrics != null) LyricsOrigin.EMBEDDED.key else song.lyricsSource,
            metaTitle = updatedSources.title?.key,
            metaArtist = updatedSources.artist?.key,
            metaAlbum = updatedSources.album?.key,
            metaCover = updatedSources.cover?.key
        )
        loader.upsertSong(updated)
        return true
    }

    /**
     * Restores one journal item after checking that the preview is still accurate, and first saves
     * a new journal of the current tags so this restore can itself be undone.
     */
    suspend fun restoreSnapshot(
        preview: PreviewTrack
    ): RevertResult {
        if (!lock.tryLock()) throw WritebackBusyException()
        try {
            // The journal must still hold exactly one item for this song, equal to the previewed
            // item and marked fileSaved; otherwise the caller has to preview again.
            val entry = fileStore.all().firstOrNull { it.journalId == preview.journalId }?.items
                ?.singleOrNull { it.songId == preview.entry.songId }
                ?: throw IllegalStateException("历史记录已不存在，请刷新")
            if (entry != preview.entry || !entry.fileSaved) {
                throw IllegalStateException("历史记录已变化，请重新预览")
            }
            val song = loader.getSong(entry.songId) ?: throw IllegalStateException("歌曲已不在曲库中")
            // A null preview fingerprint counts as changed, so a file whose version cannot be
            // checked is never restored.
            val unchanged = song == preview.song &&
                fingerprint(song) == preview.fingerprint && preview.fingerprint != null
            if (!unchanged) {
                throw IllegalStateException("歌曲或文件已变化，或无法核对版本，请重新预览")
            }
            val fields = entry.changedFields
            val snapshotId = entry.coverSnapshot
            // A null field set means every field was changed, so the cover is in scope whenever
            // the write recorded that a cover went into the file.
            val restoreCover = (fields == null || fields.contains("cover")) && entry.coverWritten
            if (restoreCover && snapshotId == null) {
                throw IllegalStateException("该版本没有可靠的主封面快照，无法完整恢复本次字段")
            }
            // Reading the snapshot here stops the restore with its exception before any backup
            // journal is saved.
            if (restoreCover && snapshotId != null && snapshotId.isNotEmpty()) {
                withContext(Dispatchers.IO) { fileResolver.readCover(snapshotId) }
            }
            // The backup takes the restored item's coverWritten flag so that undoing this restore
            // writes back the same cover scope.
            val backup = createPreviewEntry(song, fields).copy(coverWritten = entry.coverWritten)
            if (!backup.fileSnapshotKnown || restoreCover && backup.coverSnapshot == null) {
                throw IllegalStateException("无法保存恢复前的标签或主封面快照，已停止恢复")
            }
            // Checked again because reading tags and saving the cover snapshot take time during
            // which the file could change.
            if (fingerprint(song) != preview.fingerprint) {
                throw IllegalStateException("建立快照期间文件已变化，请重新预览")
            }
            // Kept so the backup journal can be swapped back out if nothing ends up being written.
            val previous = fileStore.current()
            val journal = JournalEntry(1, "journal-" + UUID.randomUUID(), listOf(backup))
            fileStore.save(journal)
            var committed = false
            try {
                // The last point where cancellation is honoured; after it the file write runs
                // under NonCancellable so a tag write cannot be cut off halfway.
                coroutineContext.ensureActive()
                val summary = withContext(NonCancellable) {
                    // Passing the journal explicitly makes restoreJournal leave the store alone;
                    // this method alone decides what the store keeps.
                    restoreJournal(
                        preview.journalId,
                        JournalEntry(1, preview.journalId, listOf(entry)),
                        preview.fingerprint
                    ) {
                        // Runs only after the file write succeeded: the backup is marked as saved
                        // (so it becomes restorable) and committed stops the rollbacks below.
                        fileStore.save(journal.copy(items = listOf(backup.copy(fileSaved = true))))
                        committed = true
                    }
                }
                // restoreJournal catches per-item failures and still returns a summary, so a
                // failed write shows up here as committed staying false rather than as an
                // exception.
                if (!committed) {
                    fileStore.replace(journal, previous)
                }
                return summary
            } catch (e: CancellationException) {
                if (!committed) {
                    withContext(NonCancellable) { fileStore.replace(journal, previous) }
                }
                throw e
            } catch (e: Exception) {
                if (!committed) {
                    fileStore.replace(journal, previous)
                }
                throw e
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * Builds the confirmation data for restoreSnapshot without taking the lock: the journal item,
     * the current song, its fingerprint and the tags now in the file.
     */
    suspend fun previewTrack(
        journalId: String,
        trackKey: String
    ): PreviewTrack {
        val entry = fileStore.all().firstOrNull { it.journalId == journalId }?.items
            ?.singleOrNull { it.songId == trackKey }
            ?: error("历史记录已不存在，请刷新")
        val song = loader.getSong(trackKey) ?: error("歌曲已不在曲库中")
        val expected = fingerprint(song)
        // Title, artist and album are taken from the file's own tags when they can be read; the
        // cover, lyrics and sources always come from the library row. A missing file title becomes
        // "".
        val fileTags = tagWriter.readTags(song)?.metadata
        val metadata = if (fileTags == null) {
            song.toMetadata()
        } else {
            song.toMetadata().let { TagSnapshot(
                fileTags.title ?: "",
                fileTags.artist,
                fileTags.album,
                it.coverUri,
                it.lyrics, it.lyricsFormat, it.lyricsSource, it.metaSources
            ) }
        }
        // The fingerprint is read before and after reading the tags; a difference means the
        // preview could mix two versions of the file.
        if (fingerprint(song) != expected) {
            error("预览期间文件已变化，请重试")
        }
        // Only a non-empty snapshot id is turned into a file URI; null or "" leaves the preview
        // without a cover.
        val coverUri = entry.coverSnapshot
            ?.takeIf { it.isNotEmpty() }
            ?.let { fileResolver.coverFile(it).toURI().toString() }
        return PreviewTrack(journalId, entry, song, expected, metadata, coverUri)
    }

    /**
     * Captures a song's current tags, plus the cover when it is in scope, as a JournalItem that
     * restoreJournal can later write back. onlyFields null means all fields.
     */
    private suspend fun createPreviewEntry(
        cloud: SongScanItem,
        onlyFields: Set<String>?
    ): JournalItem {
        val expected = fingerprint(cloud)
        val fileTags = tagWriter.readTags(cloud)
        // The check is skipped when the file has no fingerprint, so such files are captured
        // without a consistency guarantee.
        if (expected != null && fingerprint(cloud) != expected) {
            error("建立历史快照期间文件已变化，请重新审核")
        }
        val tags = fileTags?.metadata
        var metadata = cloud.toMetadata()
        if (tags != null) {
            metadata = metadata.let { TagSnapshot(
                tags.title ?: "",
                tags.artist,
                tags.album,
                it.coverUri,
                it.lyrics, it.lyricsFormat, it.lyricsSource, it.metaSources
            ) }
        }
        val coverBytes = tags?.artwork
        // null means the cover is not among the fields, the file's cover could not be read, or saving
        // failed. "" means the file has no cover. Anything else is the saved snapshot id.
        val coverSnapshot: String? = when {
            // Example: onlyFields {"title"} gives null without reading the cover; a file whose
            // tags report no cover also gives null.
            onlyFields != null && !onlyFields.contains("cover") -> null
            fileTags == null || !fileTags.hasCover() -> null
            coverBytes == null -> ""
            else -> try {
                // Saving runs on the IO dispatcher. A save failure gives null, which
                // restoreSnapshot rejects and which restoreJournal skips when a snapshot is
                // required.
                withContext(Dispatchers.IO) { fileResolver.saveCover(coverBytes) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
        }
        // Besides the captured tags and timestamp, the arguments record whether the file's tags
        // could be read and whether the cover was in scope.
        return JournalItem(
            cloud.id,
            metadata,
            formatTimestamp(clock()),
            onlyFields,
            true,
            false,
            coverSnapshot,
            tags != null,
            onlyFields == null || onlyFields.contains("cover")
        )
    }

    /**
     * Fails at once with WritebackBusyException while another write or restore holds the lock.
     */
    suspend fun writeTracks(
        items: List<ReviewedTrack>,
        selectedKeys: Set<String>,
        changesByTrack: Map<String, TagChanges>
    ): WriteBatch {
        if (!lock.tryLock()) throw WritebackBusyException()
        try {
            return writeTracksLocked(items, selectedKeys, changesByTrack)
        } finally {
            lock.unlock()
        }
    }

    private suspend fun writeTracksLocked(
        items: List<ReviewedTrack>,
        selectedKeys: Set<String>,
        changesByTrack: Map<String, TagChanges>
    ): WriteBatch {
        val accepted = ArrayList<ReviewedTrack>()
        val failures = ArrayList<WriteResult>()
        // Items that are not selected get no result and no history row. Each selected item ends up
        // either in accepted or with exactly one failure.
        for (item in items.filter { selectedKeys.contains(it.trackKey) }) {
            try {
                val song = loader.getSong(item.trackKey)
                // Checks for cancellation right after the library read, so a cancelled batch stops
                // before the comparison and the file writes.
                coroutineContext.ensureActive()
                if (song == null) {
                    addFailure(item.trackKey, "song_missing", "歌曲已不在曲库中，请返回队列刷新", failures)
                    continue
                }
                val expected = item.fingerprint
                // Items without a reviewed fingerprint skip this comparison and are accepted as
                // long as the song still exists.
                if (expected != null) {
                    val reviewed = item.song
                    val unchanged = song.path == reviewed.path &&
                        song.sourceId == reviewed.sourceId &&
                        song.sourceType == reviewed.sourceType &&
                        song.toMetadata() == reviewed.toMetadata() &&
                        fingerprint(song) == expected
                    if (!unchanged) {
                        addFailure(
                            item.trackKey,
                            "review_changed",
                            "审核期间歌曲信息或音频文件已变化，已停止保存，请重新读取后再审核。",
                            failures
                        )
                        continue
                    }
                }
                // The freshly read song replaces the reviewed copy, so later steps work on the
                // current library row.
                accepted.add(ReviewedTrack(song = song, trackKey = item.trackKey, fingerprint = item.fingerprint))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Rethrows if the failure came from cancellation of the scope; otherwise the error
                // is recorded as a read failure.
                coroutineContext.ensureActive()
                addFailure(item.trackKey, "song_read_failed", "读取歌曲信息失败，请稍后重试", failures)
            }
        }

        // An empty batch gets an empty id and no journal is saved, so the current journal stays
        // untouched.
        val journalId = if (accepted.isEmpty()) "" else "journal-" + UUID.randomUUID()
        // Only the first 200 accepted tracks get a snapshot, while all accepted tracks are
        // written. The field names built here are the ones shouldWrite checks later.
        val snapshots = accepted.take(200).map { item ->
            val changes = changesByTrack[item.trackKey] ?: TagChanges()
            val fields = buildSet {
                if (changes.title != null) add("title")
                if (changes.artist != null) add("artist")
                if (changes.album != null) add("album")
                if (changes.lyrics != null || changes.lyricsFormat != null) add("lyrics")
                if (changes.cover != null || changes.coverUrl != null) add("cover")
            }
            createPreviewEntry(item.song, fields)
        }
        // Read before the new journal is saved so a rollback can put it back with
        // fileStore.replace.
        val previous = if (accepted.isNotEmpty()) fileStore.current() else null
        val journal = JournalEntry(1, journalId, snapshots)
        if (accepted.isNotEmpty()) {
            fileStore.save(journal)
        }

        val webdav = accepted.filter { it.song.sourceType == SourceType.WEBDAV }
        val others = accepted.filter { it.song.sourceType != SourceType.WEBDAV }
        // At most two non-WebDAV writes run at once. WebDAV tracks are written one by one in the
        // scope's own body while those async writes proceed.
        val semaphore = Semaphore(2)
        val coverStates = ConcurrentHashMap<String, Boolean>()
        val results = try {
            coroutineScope {
                val local = others.map { item ->
                    async {
                        semaphore.withPermit {
                            writeOneTrack(changesByTrack, this@PlaylistHistoryService, coverStates, item)
                        }
                    }
                }
                val remote = webdav.map { item ->
                    writeOneTrack(changesByTrack, this@PlaylistHistoryService, coverStates, item)
                }
                // Result order is pre-check failures first, then local tracks in input order, then
                // WebDAV tracks.
                failures + local.awaitAll() + remote
            }
        } catch (e: CancellationException) {
            try {
                withContext(NonCancellable) {
                    if (accepted.isNotEmpty()) {
                        fileStore.save(JournalEntry(1, journalId, buildEntries(snapshots, coverStates, coverStates.keys)))
                    }
                }
            } catch (ignored: Exception) {
            }
            throw e
        }

        // Only successful file writes count; a track whose library update failed still has its
        // journal entry kept.
        val writtenKeys = results.filter { it.writeOutcome.fileOk }.map { it.trackKey }.toSet()
        if (accepted.isNotEmpty()) {
            val precheckCodes = listOf(
                "review_changed",
                "file_changed",
                "review_check_unsupported",
                "song_missing",
                "song_read_failed"
            )
            // Put the previous journal back when no track got past the checks before writing.
            if (results.any { it.writeOutcome.fileOk || it.writeOutcome.code !in precheckCodes }) {
                fileStore.save(JournalEntry(1, journalId, buildEntries(snapshots, coverStates, writtenKeys)))
            } else {
                fileStore.replace(journal, previous)
            }
        }

        try {
            val acceptedByKey = accepted.associateBy { it.trackKey }
            // Accepted tracks use their freshly read song for history titles; others keep their
            // reviewed copy.
            val rows = items.map { acceptedByKey[it.trackKey] ?: it }
            // History recording errors are ignored so a history failure never hides the batch
            // result; cancellation still propagates.
            snapshotStore.recordHistory(buildResults(rows, results, changesByTrack, journalId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
        return WriteBatch(journalId, results)
    }

    /**
     * Produces one history row per result, in result order, all tagged with the batch's journal
     * id.
     */
    private fun buildResults(
        reviewed: List<ReviewedTrack>,
        results: List<WriteResult>,
        changesByTrack: Map<String, TagChanges>,
        journalId: String
    ): ArrayList<HistoryEntry> {
        val entryMap = reviewed.associateBy { it.trackKey }
        val rows = ArrayList<HistoryEntry>(results.size)
        for (result in results) {
            val key = result.trackKey
            val song = entryMap[key]?.song
            val changes = changesByTrack[key] ?: TagChanges()
            val fields = buildSet {
                if (changes.cover != null || changes.coverUrl != null) add("cover")
                if (changes.lyrics != null || changes.lyricsFormat != null) add("lyrics")
                if (changes.title != null) add("title")
                if (changes.artist != null) add("artist")
                if (changes.album != null) add("album")
            }
            // clock() is called for each row, so ids and timestamps can differ within one batch.
            val id = "history-${clock()}-$key"
            val trackKey = result.trackKey
            val title = song?.title ?: trackKey
            val artist = song?.artist
            val changedAt = formatTimestamp(clock())
            val status = result.status
            var error: String? = null
            // Error text priority: for "download_failed" the writer's own message, else the
            // catalogue entry for the code, then the writer's message, then the result's error,
            // then a fixed fallback. fileOk results give no code or message.
            if (status != EntryStatus.SUCCESS) {
                val outcome = result.writeOutcome
                val code = if (outcome.fileOk) null else outcome.code
                val message = if (outcome.fileOk) null else outcome.message
                val fallback = result.error
                val messages = writebackErrorMessages
                error = if (code == "download_failed") {
                    message ?: messages.getValue("download_failed")
                } else {
                    code?.let { messages[it] } ?: message ?: fallback ?: "写回失败"
                }
            }
            rows.add(HistoryEntry(id, journalId, trackKey, title, artist, changedAt, status, error, fields.toList()))
        }
        return rows
    }

    /**
     * journal null means "restore the store's current journal and then shrink it"; a given journal
     * is restored without touching the store. onWritten runs after each successful file write.
     */
    suspend fun restoreJournal(
        journalId: String,
        journal: JournalEntry?,
        expectedFingerprint: String?,
        onWritten: suspend () -> Unit
    ): RevertResult {
        val target = journal ?: fileStore.current()
        // A missing journal or a different id means the store moved on; nothing is restored and
        // nothing is reported as remaining.
        if (target == null || target.journalId != journalId) {
            return RevertResult(0, 0, 0)
        }
        val remaining = ArrayList<JournalItem>()
        var restored = 0
        for (entry in target.items) {
            // Items never marked as saved have no file write to undo; they stay in the remaining
            // list and in the not-saved count.
            if (!entry.fileSaved) {
                remaining.add(entry)
                continue
            }
            try {
                val song = loader.getSong(entry.songId)
                if (song == null) {
                    remaining.add(entry)
                    continue
                }
                val saved = entry.songBefore
                val fields = entry.changedFields
                val snapshotId = entry.coverSnapshot
                val restoreCover = shouldWrite("cover", fields) && entry.coverWritten
                // An item that needs a cover snapshot but has none is skipped rather than restored
                // without its cover.
                if (restoreCover && entry.coverSnapshotRequired && snapshotId == null) {
                    remaining.add(entry)
                    continue
                }
                val tags = TagChanges(
                    if (shouldWrite("title", fields)) saved.title else null,
                    if (shouldWrite("artist", fields)) saved.artist ?: "" else null,
                    if (shouldWrite("album", fields)) saved.album ?: "" else null,
                    when {
                        !restoreCover -> null
                        snapshotId == null -> saved.coverUri ?: ""
                        snapshotId == "" -> ""
                        else -> "snapshot:$snapshotId"
                    },
                    saved.coverUri?.takeIf {
                        restoreCover && snapshotId == null &&
                            (it.startsWith("http://") || it.startsWith("https://"))
                    },
                    if (shouldWrite("lyrics", fields)) saved.lyrics ?: "" else null,
                    if (shouldWrite("lyrics", fields)) saved.lyricsFormat else null
                )
                // Snapshot bytes are read directly; loadCover would not treat a "snapshot:" string
                // as a path it can open.
                val coverBytes = if (restoreCover && !snapshotId.isNullOrEmpty()) {
                    withContext(Dispatchers.IO) { fileResolver.readCover(snapshotId) }
                } else {
                    loadCover(tags)
                }
                val writeOutcome = when {
                    // When the built changes equal TagChanges(), no write is made and the default
                    // WriteOutcome() is used.
                    tags == TagChanges() -> WriteOutcome()
                    expectedFingerprint == null -> tagWriter.writeTags(song, tags, coverBytes)
                    else -> tagWriter.writeTagsChecked(song, tags, coverBytes, expectedFingerprint)
                }
                // A failed write keeps the item so the restore can be tried again later.
                if (!writeOutcome.fileOk) {
                    remaining.add(entry)
                    continue
                }
                onWritten()
                try {
                    mediaLibrary.refresh(song.path)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                }
                // With a field subset, restored fields take their source from the saved snapshot
                // and the rest keep the song's current source. If all four end up null the sources
                // are cleared.
                val sources = if (fields != null) {
                    val titleSource = (if (shouldWrite("title", fields)) saved.metaSources else song.metaSources())?.title
                    val artistSource = (if (shouldWrite("artist", fields)) saved.metaSources else song.metaSources())?.artist
                    val albumSource = (if (shouldWrite("album", fields)) saved.metaSources else song.metaSources())?.album
                    val coverSource = (if (shouldWrite("cover", fields)) saved.metaSources else song.metaSources())?.cover
                    val combined = MetaSources(titleSource, artistSource, albumSource, coverSource)
                    if (titleSource == null && artistSource == null && albumSource == null && coverSource == null) null else combined
                } else {
                    saved.metaSources
                }
                val updated = song.copy(
                    title = if (shouldWrite("title", fields)) saved.title else song.title,
                    artist = if (shouldWrite("artist", fields)) saved.artist else song.artist,
                    album = if (shouldWrite("album", fields)) saved.album else song.album,
                    coverUri = if (shouldWrite("cover", fields)) {
                        // A non-empty snapshot becomes the library cover as a file URI to the
                        // stored snapshot; otherwise the saved URI, possibly null, is used.
                        if (restoreCover && !snapshotId.isNullOrEmpty()) {
                            fileResolver.coverFile(snapshotId).toURI().toString()
                        } else {
                            saved.coverUri
                        }
                    } else {
                        song.coverUri
                    },
                    lyrics = if (shouldWrite("lyrics", fields)) saved.lyrics else song.lyrics,
                    lyricsFormat = if (shouldWrite("lyrics", fields)) saved.lyricsFormat?.key else song.lyricsFormat,
                    lyricsSource = if (shouldWrite("lyrics", fields)) saved.lyricsSource?.key else song.lyricsSource,
                    metaTitle = sources?.title?.key,
                    metaArtist = sources?.artist?.key,
                    metaAlbum = sources?.album?.key,
                    metaCover = sources?.cover?.key
                )
                loader.upsertSong(updated)
                restored++
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                remaining.add(entry)
            }
        }
        // Only the store's own journal is shrunk: fully restored journals are removed, otherwise
        // the failed and unsaved items are kept for a later retry.
        if (journal == null) {
            val rest = target.copy(items = remaining)
            fileStore.replace(target, if (remaining.isNotEmpty()) rest else null)
        }
        // Reports restored items, items still remaining, and how many of those were never saved.
        return RevertResult(restored, remaining.size, remaining.count { !it.fileSaved })
    }

    /** The journal of the last write batch (what the scrape tab's undo row restores), or null. */
    suspend fun currentJournal(): JournalEntry? = fileStore.current()

    /** Every kept write batch, the current one first (the scrape tab's tag history). */
    suspend fun journals(): List<JournalEntry> = fileStore.all()

    /**
     * Takes the lock and restores the store's current journal without fingerprint checks, so a
     * file edited since the write is overwritten.
     */
    suspend fun restoreTracks(
        journalId: String
    ): RevertResult {
        if (!lock.tryLock()) throw WritebackBusyException()
        try {
            return restoreJournal(journalId, null, null) {}
        } finally {
            lock.unlock()
        }
    }

    companion object {
        /** buildEntries as AppTaskCoroutine's default case calls it (untyped): the written snapshots with their cover state, saved. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun mergeEntries(entries: List<*>, known: Map<*, *>, keys: Set<*>): List<Any?> =
            buildEntries(entries as List<JournalItem>, known as ConcurrentHashMap<String, Boolean>, keys as Set<String>)

        /**
         * Used on both sides of the review comparison and for journal snapshots, so every
         * comparison goes through toSnapshot.
         */
        fun SongScanItem.toMetadata(): TagSnapshot {
            return toSnapshot()
        }

        /**
         * Records a failure whose outcome is not fileOk; the message doubles as the result's error
         * text.
         */
        fun addFailure(
            trackKey: String,
            code: String,
            message: String,
            failures: MutableList<WriteResult>
        ) {
            failures.add(WriteResult(trackKey, WriteOutcome(code, message, false), message))
        }

        /**
         * Keeps only entries whose song is in writtenKeys, so the saved journal holds only tracks
         * whose file really changed. Snapshots for unwritten tracks are dropped.
         */
        fun buildEntries(
            entries: List<JournalItem>,
            coverStates: ConcurrentHashMap<String, Boolean>,
            writtenKeys: Set<String>
        ): ArrayList<JournalItem> {
            val kept = entries.filter { writtenKeys.contains(it.songId) }
            val result = ArrayList<JournalItem>(kept.size)
            for (entry in kept) {
                // A track with no recorded state defaults to a restorable cover. Only written tracks get
                // here (writtenKeys / coverStates are filled after a successful file write), so the
                // item is marked as saved: restoreJournal restores saved items only.
                result.add(entry.copy(coverWritten = coverStates[entry.songId] ?: true, fileSaved = true))
            }
            return result
        }

        suspend fun writeOneTrack(
            changesByTrack: Map<String, TagChanges>,
            service: PlaylistHistoryService,
            coverStates: ConcurrentHashMap<String, Boolean>,
            item: ReviewedTrack
        ): WriteResult {
            // A track without changes writes an empty TagChanges; the per-track journal and
            // history still treat it as a normal track.
            val changes = changesByTrack[item.trackKey] ?: TagChanges()
            try {
                val writeState = service.writeTag(item.song, changes, item.fingerprint)
                val writeOutcome = writeState.writeOutcome
                val localFileAvailable = writeOutcome.fileOk
                // Only successful writes record a cover state, which marks the track as written
                // for the cancellation path in writeTracksLocked.
                if (localFileAvailable) coverStates[item.trackKey] = writeState.snapshotUpdated
                android.util.Log.v(
                    "Writeback",
                    "writeOne ${item.trackKey} fileOk=$localFileAvailable code=${writeOutcome.code} msg=${writeOutcome.message} changes=$changes"
                )
                if (localFileAvailable) {
                    try {
                        service.mediaLibrary.refresh(item.song.path)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                    }
                }
                // Library update errors become false, so a track can end up with its file tags
                // written but the library row unchanged.
                val snapshotWritten = try {
                    service.updateSnapshotTag(
                        item.trackKey,
                        changes,
                        writeOutcome.fileOk,
                        writeState.snapshotUpdated
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    false
                }
                val fileOk = writeOutcome.fileOk
                // Example: fileOk with a library update that failed gives FAILED along with the
                // retry message; a failed file write is FILE_FAILED whatever happened in the
                // library.
                val status = when {
                    !fileOk -> EntryStatus.FILE_FAILED
                    !snapshotWritten -> EntryStatus.FAILED
                    else -> EntryStatus.SUCCESS
                }
                val error = if (fileOk && !snapshotWritten) {
                    "文件标签已保存，但曲库更新失败，请重试"
                } else null
                // True only when the file was written but a requested cover could not be loaded.
                val appliedToCloud = fileOk && !writeState.snapshotUpdated
                return WriteResult(item.trackKey, status, writeOutcome, snapshotWritten, appliedToCloud, error)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Unexpected errors become the "unknown" code, which is outside the pre-check
                // codes and so keeps the batch journal.
                return WriteResult(
                    item.trackKey,
                    WriteOutcome("unknown", e.message ?: "写回失败", false),
                    e.message ?: "写回失败"
                )
            }
        }

        /**
         * A null target set means "all fields", matching a JournalItem whose changedFields is
         * null.
         */
        fun shouldWrite(
            field: String,
            selectedTargets: Set<String>?
        ): Boolean {
            return selectedTargets == null || selectedTargets.contains(field)
        }
    }
}
