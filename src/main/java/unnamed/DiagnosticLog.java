/*
 * Keeps a local, sanitized diagnostic log as JSON lines in up to five rotating files under
 * directory, and exports those files as a zip archive. logEvent filters each event's keys and
 * values against fixed allow-lists and patterns. It stamps the event with run, session, song,
 * sequence and clock fields and offers the encoded line to a bounded queue; a daemon thread
 * started in the constructor runs WriterTask with this instance. exportArchive queues a flush
 * marker, then under lock prunes expired files, trims partial last lines and reads the files into
 * memory, and finally zips them with a summary of this run's counters. beginPlayback and bindTrack
 * set the session and hashed IDs that later records carry.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.time.TimeSource;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;

public final class DiagnosticLog implements AutoCloseable {

    /**
     * Timing keys that logEvent accepts in addition to allowedKeys; their values go through the
     * same value checks.
     */
    public static final Set timingKeys = CollectionsJVM.setOf(new String[]{"timing_script", "timing_probe", "timing_total", "timing_platform", "timing_candidateSearch", "timing_findDownloaded", "timing_dataSource", "timing_attempts", "timing_cacheHit", "timing_failures", "timing_budgetExhausted"});

    /**
     * Keys whose values are accepted when they are 24 lowercase hex characters, which is exactly
     * the shape hashId returns.
     */
    public static final Set idKeys = CollectionsJVM.setOf(new String[]{"song", "previous", "next", "resource", "script", "request", "network"});

    /**
     * idKeys followed by the general keys from the static block; an event key outside this set and
     * timingKeys is dropped and counted as truncated.
     */
    public static final LinkedHashSet allowedKeys;

    /**
     * Closed vocabulary for values that are not numbers and do not match a key-specific pattern;
     * anything else becomes "未知".
     */
    public static final Set allowedValues;

    public final File directory;
    /**
     * Retention window in milliseconds: 604,800,000 = 7 × 24 × 3,600 × 1,000, which is seven days.
     */
    public final int retentionMillis;
    /**
     * Returns epoch milliseconds as a boxed Long; used for wall_ms and for the retention cutoff.
     */
    public final Function0 wallClock;
    /**
     * Returns System.nanoTime() values, written as mono_ns so events can be ordered independent of
     * wall-clock changes.
     */
    public final Function0 monoClock;
    /**
     * Capacity 1024. logEvent offers without waiting, so when the queue is full the record is
     * dropped and droppedCount grows.
     */
    public final ArrayBlockingQueue writeQueue;
    /**
     * Held by exportArchive while it prunes, trims and reads the files, so those steps see one
     * consistent set of files.
     */
    public final Object lock;
    /**
     * Set by compareAndSet at the start of an export and cleared in its finally block, so only one
     * export runs at a time.
     */
    public final AtomicBoolean exporting;
    /**
     * Source of the per-record seq field; the first record of an instance gets 1.
     */
    public final AtomicLong sequence;
    /**
     * These counters live only in memory, so the export summary reports them for the current
     * instance only.
     */
    public final AtomicLong droppedCount;
    public final AtomicLong truncatedCount;
    public final AtomicLong writeFailures;
    public final AtomicLong rotatedFiles;
    public final AtomicLong expiredFiles;
    /**
     * Random per instance and written as "run" on every record, so records from different
     * instances can be told apart.
     */
    public final String runId;
    /**
     * Random per instance, so hashId gives different output for the same ID in another instance
     * and hashes cannot be joined across runs.
     */
    public final String hashSalt;
    /**
     * Volatile; starts as "未知" and is replaced by a random UUID in beginPlayback. It is read
     * inside synchronized logEvent.
     */
    public volatile String session;
    public volatile String song;
    /**
     * Maps hashId(uri) to hashId(songId); written only in bindTrack under the instance monitor,
     * and a repeated uri overwrites the earlier song.
     */
    public final LinkedHashMap attributes = new LinkedHashMap();
    /**
     * 2 MiB cap that serves several purposes: the rotation threshold for diagnostic-0, the largest
     * accepted record, and the most bytes read per file on export or trim.
     */
    public final long maxFileBytes;
    /**
     * Five files, diagnostic-0 to diagnostic-4, matching the [0-4] pattern in listDiagnosticFiles.
     */
    public final int maxFiles;
    public final Thread writerThread;
    /**
     * Once set, logEvent ignores events and exportArchive no longer queues a flush marker.
     */
    public volatile boolean closed;

    static {
        // General keys that, together with idKeys, make up allowedKeys.
        Set set = CollectionsJVM.setOf(new String[]{"session_basis", "actual_audio_output", "power_save", "device_idle", "interactive", "optimization_exempt", "visibility", "host", "commit", "version_name", "session", "origin", "reason", "state", "position_ms", "duration_ms", "expected_ms", "code", "http", "bytes", "length", "range_start", "range_length", "elapsed_ms", "local", "cache", "result", "platform", "quality", "requested_quality", "transport", "internet", "validated", "actual_network", "dns_ms", "connect_ms", "tls_ms", "response_ms", "attempt", "count", "version", "sdk", "audio_output", "focus"});
        // SetsKt.plus returns a LinkedHashSet (idKeys first, then set), which is what makes the
        // cast valid.
        allowedKeys = (LinkedHashSet) SetsKt.plus(DiagnosticLog.idKeys, (Iterable) set);
        allowedValues = CollectionsJVM.setOf(new String[]{"user_intent", "creation_candidate", "foreground", "background", "true", "false", "unknown", "user", "external", "auto", "prepare", "buffering", "ready", "ended", "idle", "playing", "paused", "next", "previous", "seek", "stop", "queue", "normal", "resource_changed", "container", "rate_limited", "server_error", "failure", "success", "eof", "cancelled", "open", "read", "close", "resolve", "probe", "script_init", "download", "wifi", "cellular", "ethernet", "vpn", "other", "available", "lost", "changed", "kw", "kg", "tx", "wy", "mg", "128k", "192k", "320k", "flac", "flac24bit", "hires", "atmos", "atmos_plus", "master", "early_eof", "read_failure", "buffer_stall"});
    }

    public DiagnosticLog(File file) {
        Function0 wallClockSource = () -> System.currentTimeMillis();
        Function0 monotonicClock = () -> System.nanoTime();
        this.directory = file;
        // Seven days; pruneExpiredFiles clamps it again to 0..604,800,000.
        this.retentionMillis = 604800000;
        this.wallClock = wallClockSource;
        this.monoClock = monotonicClock;
        // coerceIn(1024, 1, 1024) yields 1024.
        this.writeQueue = new ArrayBlockingQueue(RangesKt.coerceIn(1024, 1, 1024));
        this.lock = new Object();
        this.exporting = new AtomicBoolean(false);
        this.sequence = new AtomicLong();
        this.droppedCount = new AtomicLong();
        this.truncatedCount = new AtomicLong();
        this.writeFailures = new AtomicLong();
        this.rotatedFiles = new AtomicLong();
        this.expiredFiles = new AtomicLong();
        String runUuid = UUID.randomUUID().toString();
        // getClass() forces a NullPointerException here on null.
        runUuid.getClass();
        this.runId = runUuid;
        String saltUuid = UUID.randomUUID().toString();
        saltUuid.getClass();
        this.hashSalt = saltUuid;
        this.session = "未知";
        this.song = "未知";
        // 2,097,152 lies inside [512, 2,097,152], so the cap is 2 MiB.
        this.maxFileBytes = RangesKt.coerceIn(2097152L, 512L, 2097152L);
        this.maxFiles = RangesKt.coerceIn(5, 1, 5);
        // Daemon, so an unfinished writer does not keep the JVM alive; close waits for it at most
        // five seconds.
        Thread thread = new Thread(new WriterTask(this, (byte) 25), "本地诊断写入");
        thread.setDaemon(true);
        thread.start();
        this.writerThread = thread;

    }

    /**
     * Cuts a file back to its last newline so it holds only whole JSON lines. For example, the
     * 4-byte content "a\nbc" ends in 'c', the last newline is at index 1, so setLength(0 + 1 + 1)
     * leaves "a\n".
     */
    public final void trimIncompleteLine(File file) throws IOException {
        if (file.exists()) {
            long length = file.length();

            // An empty file needs no trimming, and seek(-1) would throw.
            if (length == 0) {
                return;
            }

            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");

            try {
                long fileLength = randomAccessFile.length();
                randomAccessFile.seek(fileLength - 1);

                // The file already ends with a newline, so nothing is cut.
                if (randomAccessFile.readByte() == '\n') {
                    randomAccessFile.close();
                    return;
                }

                // Only the last maxFileBytes bytes are scanned, which keeps the buffer at most 2
                // MiB and the int cast in range.
                int tailSize = (int) Math.min(fileLength, this.maxFileBytes);
                byte[] tail = new byte[tailSize];
                long tailStart = fileLength - tailSize;
                randomAccessFile.seek(tailStart);
                randomAccessFile.readFully(tail);

                int lastNewline = -1;

                for (int index = tailSize - 1; index >= 0; index--) {
                    if (tail[index] == '\n') {
                        lastNewline = index;
                        break;
                    }
                }

                // If no newline occurs in the scanned tail, the whole file is emptied; either way
                // the cut is counted in truncatedCount.
                randomAccessFile.setLength(lastNewline >= 0 ? tailStart + lastNewline + 1 : 0L);
                this.truncatedCount.incrementAndGet();
            } catch (Throwable error) {
                try {
                    // The error is rethrown after closeFinally has closed the file; the normal
                    // path closes it below.
                    throw error;
                } finally {
                    CloseableKt.closeFinally(randomAccessFile, error);
                }
            }

            randomAccessFile.close();
        }
    }

    /**
     * Returns the first 12 bytes of SHA-256 over the salt combined with s, as 24 lowercase hex
     * characters. SHA-256 gives 32 bytes, so the 12-byte prefix branch is taken. Each byte formats
     * as two hex digits (-1 gives "ff"). With limit -1, joinToString never shortens the result or
     * appends "...".
     */
    public final String hashId(String s) {
        try {
            s.getClass();

            MessageDigest digest = MessageDigest.getInstance("SHA-256");

            String salted = HashCombiner.concat(this.hashSalt, s);
            Charset charset = Charsets.UTF_8;
            byte[] bytes = salted.getBytes(charset);

            bytes.getClass();

            byte[] hash = digest.digest(bytes);
            hash.getClass();

            List prefix;

            if (12 < hash.length) {
                ArrayList byteList = new ArrayList(12);

                int count = 0;

                for (byte b : hash) {
                    byteList.add(Byte.valueOf(b));

                    count++;
                    if (count == 12) {
                        break;
                    }
                }

                prefix = byteList;
            } else {
                prefix = CollectionsJVM.toList(hash);
            }

            return CollectionsKt.joinToString(prefix, "", "", "", -1, "...", (Function1) b -> String.format("%02x", b));
        } catch (Throwable error) {
            // Passes checked exceptions such as NoSuchAlgorithmException on unchanged and without
            // declaring them.
            throw rethrow(error);
        }
    }

    @Override
    public final void close() throws InterruptedException {
        this.closed = true;
        this.writerThread.join(5000L);
    }

    /**
     * Appends data to diagnostic-0.jsonl. When the append would exceed maxFileBytes, for example
     * 2,097,000 + 200 > 2,097,152, the files are shifted first so diagnostic-0 starts empty.
     */
    public final void writeWithRotation(byte[] data) throws IOException {
        File file = new File(this.directory, "diagnostic-0.jsonl");

        if (file.length() + data.length > this.maxFileBytes) {
            // With maxFiles 5 the oldest file is diagnostic-4; it is deleted to make room, and
            // only this deletion increments rotatedFiles.
            File oldest = new File(this.directory, HashCombiner.concat("diagnostic-", this.maxFiles - 1, ".jsonl"));

            if (oldest.exists()) {
                if (!oldest.delete()) {
                    // If the delete fails, Logger3.fail is called and this record is not written.
                    Logger3.fail("Check failed.");
                    return;
                } else {
                    this.rotatedFiles.incrementAndGet();
                }
            }

            // Renames run from 3 down to 0, so each target name has already been vacated; an
            // ascending order would overwrite newer files.
            for (int i = this.maxFiles - 2; -1 < i; i--) {
                File source = new File(this.directory, HashCombiner.concat("diagnostic-", i, ".jsonl"));

                if (source.exists() && !source.renameTo(new File(this.directory, HashCombiner.concat("diagnostic-", i + 1, ".jsonl")))) {
                    Logger3.fail("Check failed.");
                    return;
                }
            }
        }

        // After rotation the path no longer exists, so opening in append mode creates a fresh
        // diagnostic-0.
        FileOutputStream fileOutputStream = new FileOutputStream(file, true);

        try {
            fileOutputStream.write(data);
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(fileOutputStream, error);
            }
        }

        fileOutputStream.close();
    }

    /**
     * Produces a zip of the newest diagnostic files plus a summary text entry, and returns the
     * counts written to the summary.
     */
    public final ExportSummary exportArchive(OutputStream outputStream) throws IOException {
        try {
            // A second concurrent caller gets IllegalStateException instead of waiting.
            if (!this.exporting.compareAndSet(false, true)) {
                throw new IllegalStateException("已有诊断导出进行中");
            }

            try {
                boolean flushed = true;

                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedIOException();
                }

                if (this.closed) {
                    // Nothing can be queued after close; the flush is reported as done only if no
                    // records are still waiting.
                    flushed = this.writeQueue.isEmpty();
                } else {
                    CountDownLatch countDownLatch = new CountDownLatch(1);

                    try {
                        // A data-less request carrying a latch, offered with up to five seconds of
                        // waiting. A second five-second wait on the latch gives queued records a
                        // chance to reach disk before the files are read; a timeout only sets
                        // flush=false in the summary.
                        boolean offer = this.writeQueue.offer(new WriteRequest(null, countDownLatch, 1), 5000L, TimeUnit.MILLISECONDS);

                        if (!offer || !countDownLatch.await(5000L, TimeUnit.MILLISECONDS)) {
                            flushed = false;
                        }
                    } catch (InterruptedException interrupted) {
                        // Restores the interrupt flag, so a later interrupt check in the read or
                        // zip loops aborts the export.
                        Thread.currentThread().interrupt();
                        flushed = false;
                    }
                }

                List files;
                long oldestModified;
                long newestModified;
                ArrayList entries;

                synchronized (this.lock) {
                    // Pruning first keeps expired files out of the archive.
                    pruneExpiredFiles();

                    // 使用自定义比较器排序文件
                    List sorted = CollectionsKt.sortedWith(this.listDiagnosticFiles(), (Comparator) (first, second) -> Long.compare(((File) second).lastModified(), ((File) first).lastModified()));
                    // Keeps at most maxFiles files, the newest ones.
                    files = CollectionsKt.take(sorted, this.maxFiles);

                    Iterator trimIterator = files.iterator();
                    while (trimIterator.hasNext()) {
                        // Trimming before reading means every exported file holds whole lines
                        // only.
                        this.trimIncompleteLine((File) trimIterator.next());
                    }

                    // 计算文件最早修改时间

                    Iterator minIterator = files.iterator();

                    Long oldest;

                    if (!minIterator.hasNext()) {
                        oldest = null;
                    } else {
                        oldest = ((File) minIterator.next()).lastModified();

                        while (minIterator.hasNext()) {
                            Long candidate = ((File) minIterator.next()).lastModified();

                            if (((Comparable) oldest).compareTo(candidate) > 0) {
                                oldest = candidate;
                            }
                        }
                    }

                    // The earliest lastModified among the selected files, or 0 when there are
                    // none; the summary prints it as the start of the time range.
                    oldestModified = oldest != null ? oldest : 0L;

                    Iterator maxIterator = files.iterator();
                    Long newest;

                    if (!maxIterator.hasNext()) {
                        newest = null;
                    } else {
                        newest = ((File) maxIterator.next()).lastModified();

                        while (maxIterator.hasNext()) {
                            Long candidate = ((File) maxIterator.next()).lastModified();

                            if (((Comparable) newest).compareTo(candidate) < 0) {
                                newest = candidate;
                            }
                        }
                    }

                    // The latest lastModified, or 0 when there are no files; a single file gives
                    // equal start and end.
                    newestModified = newest != null ? newest : 0L;

                    entries = new ArrayList(CollectionSizes.collectionSizeOrDefault(files, 10));

                    Iterator readIterator = files.iterator();

                    while (true) {
                        if (!readIterator.hasNext()) {
                            break;
                        }

                        File file = (File) readIterator.next();

                        if (Thread.currentThread().isInterrupted()) {
                            throw new InterruptedIOException();
                        }

                        // Each file is read into memory, capped at maxFileBytes, so the lock is
                        // released before anything is written to outputStream.
                        int size = (int) Math.min(file.length(), this.maxFileBytes);
                        byte[] buffer = new byte[size];
                        FileInputStream fileInputStream = new FileInputStream(file);

                        int length = 0;
                        try {
                            while (length < size) {
                                if (Thread.currentThread().isInterrupted()) {
                                    throw new InterruptedIOException();
                                }

                                int read = fileInputStream.read(buffer, length, size - length);

                                if (read < 0) {
                                    // The file may have shrunk since length() was called; length
                                    // then records only the bytes actually read.
                                    break;
                                } else {
                                    length += read;
                                }
                            }
                            // A further byte beyond the cap means the file was longer than
                            // maxFileBytes; its excess is left out and counted as truncated.
                            if (fileInputStream.read() >= 0) {
                                this.truncatedCount.incrementAndGet();
                            }
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                CloseableKt.closeFinally(fileInputStream, error);
                            }
                        }

                        fileInputStream.close();

                        String name = file.getName();
                        name.getClass();

                        // Only the first length bytes of buffer are written to the zip.
                        entries.add(new ArchiveEntry(length, name, buffer));
                    }
                }

                byte[] summaryBytes;
                long totalBytes;
                ExportSummary exportSummary;
                // Zip entries are written through GuardedOutputStream wrapped around the caller's
                // stream.
                ZipOutputStream zipOutputStream = new ZipOutputStream(new GuardedOutputStream(outputStream));

                try {
                    Iterator entryIterator = entries.iterator();
                    totalBytes = 0;
                    while (entryIterator.hasNext()) {
                        ArchiveEntry archiveEntry = (ArchiveEntry) entryIterator.next();
                        if (Thread.currentThread().isInterrupted()) {
                            throw new InterruptedIOException();
                        }
                        zipOutputStream.putNextEntry(new ZipEntry(archiveEntry.name));
                        int offset = 0;
                        while (offset < archiveEntry.length) {
                            if (Thread.currentThread().isInterrupted()) {
                                throw new InterruptedIOException();
                            }
                            // Writes in 8,192-byte chunks, checking for interrupts between them.
                            int chunk = Math.min(8192, archiveEntry.length - offset);
                            zipOutputStream.write(archiveEntry.data, offset, chunk);
                            offset += chunk;
                        }
                        // Sums the raw bytes read, not the compressed size; this total is reported
                        // as bytes=.
                        totalBytes += (long) archiveEntry.length;
                        zipOutputStream.closeEntry();
                    }
                    int fileCount = entries.size();
                    long dropped = this.droppedCount.get();
                    long truncated = this.truncatedCount.get();
                    long failures = this.writeFailures.get();
                    // Counters are snapshots taken here, so events logged during the export may
                    // not be reflected.
                    exportSummary = new ExportSummary(fileCount, totalBytes, dropped, truncated, failures);
                    zipOutputStream.putNextEntry(new ZipEntry("摘要.txt"));
                    // The summary entry holds fixed explanatory text plus one line of key=value
                    // pairs, for example "files=2 bytes=5120 dropped=0 …", followed by the
                    // lastModified range.
                    summaryBytes = ("本地脱敏诊断；不含旧错误全文；实际请求网络未知；READY不代表实际出声。\n会话关联依据session_basis：user_intent为用户意图；creation_candidate为数据源创建时的意图候选，仅保证旧对象不改借新意图，不证明实际媒体播放代次；unknown为无法确定。\n" + "files=" + fileCount + " bytes=" + totalBytes + " dropped=" + dropped + " truncated=" + truncated + " writeFailures=" + failures + " flush=" + flushed + " rotated_files=" + this.rotatedFiles.get() + " expired_files=" + this.expiredFiles.get() + "\n计数仅对应本次运行；文件修改时间范围=" + oldestModified + ".." + newestModified + "；精确事件起止以各事件wall_ms为准。\n").getBytes(Charsets.UTF_8);
                    summaryBytes.getClass();
                    zipOutputStream.write(summaryBytes);
                    zipOutputStream.closeEntry();
                    zipOutputStream.finish();
                    zipOutputStream.flush();
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        CloseableKt.closeFinally(zipOutputStream, error);
                    }
                }
                zipOutputStream.close();

                return exportSummary;
            } finally {
                // Cleared even when the export fails, so a later export can start.
                this.exporting.set(false);
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Returns the files in directory named diagnostic-0.jsonl through diagnostic-4.jsonl. When
     * listFiles returns null (for example, a missing directory), the result is an empty list.
     */
    public final List listDiagnosticFiles() {
        File[] children = this.directory.listFiles();
        ArrayList matches = null;
        if (children != null) {
            ArrayList found = new ArrayList();
            for (File file : children) {
                String name = file.getName();
                name.getClass();
                Pattern pattern = Pattern.compile("diagnostic-[0-4]\\.jsonl");
                pattern.getClass();
                if (pattern.matcher(name).matches()) {
                    found.add(file);
                }
            }
            matches = found;
        }
        return matches == null ? EmptyList.INSTANCE : matches;
    }

    public final void pruneExpiredFiles() {
        // cutoff = now − 7 days. For example, now = 1,000,000,000,000 gives 999,395,200,000.
        long cutoff = ((Number) this.wallClock.invoke()).longValue() - RangesKt.coerceIn(this.retentionMillis, 0L, 604800000L);

        ArrayList expired = new ArrayList();

        for (Object obj : listDiagnosticFiles()) {
            File file = (File) obj;
            // A file older than cutoff by lastModified is always expired. A newer one is expired
            // only if its first line is a JSON object whose numeric wall_ms is below cutoff.
            if (file.lastModified() >= cutoff) {
                // 修改时间较新的文件，若首条事件早于截止时间也视为过期
                boolean startsBeforeCutoff;
                try {
                    Charset charset = Charsets.UTF_8;
                    BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset), 8192);
                    boolean firstEventOld = false;
                    try {
                        String line = reader.readLine();
                        if (line != null) {
                            JsonElement wallMs = (JsonElement) JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(line)).get("wall_ms");
                            long firstWallMs;
                            if (wallMs != null) {
                                JsonPrimitive scalar = JsonElementKt.getJsonPrimitive(wallMs);
                                Long parsed = null;
                                try {
                                    parsed = JsonElementKt.getLong(scalar);
                                } catch (NumberFormatException notNumber) {
                                    // 非数字的 wall_ms 按未知处理
                                }
                                if (parsed != null) {
                                    firstWallMs = parsed;
                                } else {
                                    // A non-numeric wall_ms becomes Long.MAX_VALUE, which is never
                                    // below cutoff.
                                    firstWallMs = Long.MAX_VALUE;
                                }
                            } else {
                                firstWallMs = Long.MAX_VALUE;
                            }
                            if (firstWallMs < cutoff) {
                                firstEventOld = true;
                            }
                        }
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            CloseableKt.closeFinally(reader, error);
                        }
                    }
                    reader.close();
                    startsBeforeCutoff = firstEventOld;
                } catch (Throwable error) {
                    // Any read or parse failure, such as a first line that is not a JSON object,
                    // keeps the file.
                    startsBeforeCutoff = false;
                }
                if (!startsBeforeCutoff) {
                    // An empty file also reaches here, since readLine returns null and the file is
                    // kept.
                    continue;
                }
            }
            expired.add(obj);
        }
        int size = expired.size();
        int i = 0;
        while (i < size) {
            Object target = expired.get(i);
            i++;
            if (((File) target).delete()) {
                this.expiredFiles.incrementAndGet();
            } else {
                // A file that cannot be deleted is counted as a write failure and will be retried
                // on the next prune.
                this.writeFailures.incrementAndGet();
            }
        }
    }

    /**
     * Builds one JSON record and queues it; it never throws. Any failure, including a non-String
     * key or value (ClassCastException), loses the whole event and increments writeFailures.
     */
    public final synchronized void logEvent(String event, Map map) {
        try {
            if (this.closed) {
                return;
            }

            JsonObjectBuilder eventBuilder = new JsonObjectBuilder();
            JsonElementBuildersKt.put(eventBuilder, "run", this.runId);
            JsonElementBuildersKt.put(eventBuilder, "session", this.session);
            JsonElementBuildersKt.put(eventBuilder, "song", this.song);

            String basis;

            // user_intent only when the instance has a session from beginPlayback and the map's
            // "session" is not "未知". A map without "session" passes this test, since null is not
            // equal to "未知".
            if (!Intrinsics.areEqual(map.get("session"), "未知") && !Intrinsics.areEqual(this.session, "未知")) {
                basis = "user_intent";
            } else {
                basis = "unknown";
            }

            // A session_basis entry in map is put later, and a later put with the same key
            // replaces this value, as it does for session.
            JsonElementBuildersKt.put(eventBuilder, "session_basis", basis);
            JsonElementBuildersKt.put(eventBuilder, "seq", this.sequence.incrementAndGet());
            JsonElementBuildersKt.put(eventBuilder, "wall_ms", (Number) this.wallClock.invoke());
            JsonElementBuildersKt.put(eventBuilder, "mono_ns", (Number) this.monoClock.invoke());

            // Event names must be 1–48 characters of lowercase letters and underscores; anything
            // else is logged as "unknown".
            Pattern eventPattern = Pattern.compile("[a-z_]{1,48}");

            if (!eventPattern.matcher(event).matches()) {
                event = "unknown";
            }

            JsonElementBuildersKt.put(eventBuilder, "event", event);

            // Only the first 32 entries, in the map's iteration order, are considered.
            for (Map.Entry entry : (List<Map.Entry>) CollectionsKt.take(map.entrySet(), 32)) {
                String key = (String) entry.getKey();

                String value = (String) entry.getValue();

                if (!allowedKeys.contains(key) && !timingKeys.contains(key)) {
                    this.truncatedCount.incrementAndGet();
                } else {
                    if (Intrinsics.areEqual(key, "session_basis")) {
                        // session_basis is limited to three values; anything else, including null,
                        // becomes "unknown".
                        if (!CollectionsJVM.setOf(new String[]{"user_intent", "creation_candidate", "unknown"}).contains(value)) {
                            this.truncatedCount.incrementAndGet();
                            value = "unknown";
                        }
                    } else if (!Intrinsics.areEqual(value, "未知")) {
                        // Integers of up to 20 digits with an optional minus, such as "-1234", are
                        // kept as they are.
                        Pattern numberPattern = Pattern.compile("-?[0-9]{1,20}");
                        numberPattern.getClass();
                        value.getClass();

                        if (!numberPattern.matcher(value).matches()) {
                            // 只保留可识别格式的值，其余替换为未知
                            validated:
                            {
                                if (Intrinsics.areEqual(key, "host") && value.length() <= 64) {
                                    Pattern hostPattern = Pattern.compile("(?i)([a-z0-9-]+\\.)+[a-z]{2,24}");

                                    if (hostPattern.matcher(value).matches() && !StringsKt.endsWith(value, ".local", true) && !StringsKt.endsWith(value, ".internal", true) && !StringsKt.endsWith(value, ".lan", true)) {
                                        value = value.toLowerCase(Locale.ROOT);
                                        value.getClass();
                                        break validated;
                                    }
                                }

                                // Accepts 7–40 lowercase hex characters.
                                if (Intrinsics.areEqual(key, "commit")) {
                                    Pattern commitPattern = Pattern.compile("[a-f0-9]{7,40}");

                                    if (commitPattern.matcher(value).matches()) {
                                        break validated;
                                    }
                                }

                                if (Intrinsics.areEqual(key, "version_name")) {
                                    // For example, "1.2.3-beta" matches: 1, then .2 and .3, then
                                    // -beta.
                                    Pattern versionPattern = Pattern.compile("[0-9]{1,4}(\\.[0-9]{1,4}){1,3}(-[a-z0-9]{1,16}){0,3}");

                                    if (versionPattern.matcher(value).matches()) {
                                        break validated;
                                    }
                                }

                                if (Intrinsics.areEqual(key, "session")) {
                                    // The lowercase 36-character UUID strings from beginPlayback
                                    // match this pattern.
                                    Pattern sessionPattern = Pattern.compile("[a-f0-9-]{36}");

                                    if (sessionPattern.matcher(value).matches()) {
                                        break validated;
                                    }
                                }

                                if (idKeys.contains(key)) {
                                    // Exactly the 24 lowercase hex characters hashId returns.
                                    Pattern idPattern = Pattern.compile("[a-f0-9]{24}");

                                    if (idPattern.matcher(value).matches()) {
                                        break validated;
                                    }
                                }

                                // Reached when no key-specific pattern matched, so a host value
                                // can still pass when it is an allowed word such as "unknown".
                                if (!allowedValues.contains(value)) {
                                    this.truncatedCount.incrementAndGet();
                                    value = "未知";
                                }
                            }
                        }
                    }

                    // Key and value are capped at 48 and 64 characters.
                    JsonElementBuildersKt.put(eventBuilder, StringsKt.take(key, 48), StringsKt.take(value, 64));
                }
            }

            if (map.size() > 32) {
                // Entries past the first 32 are not written but are counted as truncated.
                this.truncatedCount.addAndGet(map.size() - 32);
            }

            Object record = eventBuilder.build();

            // One record per line, which the trimming, pruning and export code relies on.
            byte[] recordBytes = (record + "\n").getBytes(Charsets.UTF_8);
            recordBytes.getClass();

            // A record larger than a whole file, or one that finds the queue full, is dropped
            // rather than blocking the caller.
            if (recordBytes.length > this.maxFileBytes || !this.writeQueue.offer(new WriteRequest(recordBytes, null, 2))) {
                this.droppedCount.incrementAndGet();
            }
        } catch (Throwable error) {
            this.writeFailures.incrementAndGet();
        }
    }

    /**
     * A new playback intent (the queue was set for songId; origin says who asked, e.g. "user"):
     * starts a new session and makes songId, as hashId, the session's song. Records logged after
     * this carry both.
     */
    public final synchronized void beginPlayback(String songId, String origin) {
        songId.getClass();
        origin.getClass();
        // Lowercase UUID text, which passes the session pattern in logEvent. Because both methods
        // are synchronized, no record sees the new session with the old song.
        String sessionUuid = UUID.randomUUID().toString();
        this.session = sessionUuid;
        // Hashed to 24 hex characters, so the song value is never the raw ID.
        this.song = hashId(songId);
    }

    /**
     * Remembers that the media at uri was created for songId: attributes maps hashId(uri) to
     * hashId(songId), which contextForTrack and the data-source context read back.
     */
    public final synchronized void bindTrack(String uri, String songId) {
        uri.getClass();
        songId.getClass();
        // Both are hashed with the same instance salt, so equal inputs map to equal keys within
        // this instance.
        this.attributes.put(hashId(uri), hashId(songId));
    }

    // 不经声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        // Generic erasure turns the cast into a no-op, so the original throwable is thrown
        // unchanged. The return type lets callers write "throw rethrow(error)".
        throw (T) error;
    }
}
