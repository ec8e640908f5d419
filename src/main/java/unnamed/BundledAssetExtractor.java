/*
 * Extracts bundled scripts from a ScriptRepository's entries into its base directory, or reports
 * the entry names; the kind byte fixed at construction picks the job on every invoke. For
 * extraction each entry gets a marker file named after it with ".bundled" appended. The marker is
 * written after a listed file with the same text is found or after writeScript runs, and an entry
 * whose marker exists is skipped on later runs.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.jvm.functions.Function0;

public final class BundledAssetExtractor implements Function0 {
    public final byte kind;
    public final ScriptRepository extractor;

    public BundledAssetExtractor(ScriptRepository scriptRepository, byte kind) {
        this.kind = kind;
        this.extractor = scriptRepository;
    }

    // Kind 0 lists the entry names; otherwise writes the ".bundled" file of every entry that lacks one
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Iterable iterable = (Iterable) this.extractor.entries.invoke();
                // Iterables that are not collections give no size, so the list starts at capacity
                // 10 and grows as needed.
                int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                ArrayList names = new ArrayList(capacity);
                for (SourceEntry sourceEntry : (Iterable<SourceEntry>) iterable) {
                    names.add(sourceEntry.name);
                }
                return CollectionsKt.toList(names);
            default:
                for (SourceEntry sourceEntry : (Iterable<SourceEntry>) this.extractor.entries.invoke()) {
                    // Checked for each entry before any listing or writing, so the marker and
                    // script writes below always have a parent directory.
                    if (!this.extractor.baseDir().isDirectory()) {
                        this.extractor.baseDir().mkdirs();
                    }
                    File dir = this.extractor.baseDir();
                    File file = new File(dir, SaltedText.withSuffix(sourceEntry.name, ".bundled"));
                    if (!file.exists()) {
                        File[] files = this.extractor.baseDir().listFiles(new BundledFileFilter((byte) 1));
                        // listFiles gives null when the path can't be listed; the empty array then
                        // sends the loop straight to the write branch.
                        if (files == null) {
                            files = new File[0];
                        }
                        int length = files.length;
                        int i = 0;
                        while (true) {
                            if (i >= length) {
                                // No listed file matched: the script is written only if its own
                                // file is missing, so an existing script file keeps its content;
                                // the marker follows either way.
                                if (!this.extractor.fileFor(sourceEntry.name).exists()) {
                                    this.extractor.writeScript(sourceEntry.name, sourceEntry.content, sourceEntry.meta, true);
                                }
                                FilesKt.writeText(file, ScriptRepository.toBytes(sourceEntry.content), Charsets.UTF_8);
                                break;
                            }
                            File candidate = files[i];
                            Object matches;
                            // A file that can't be read becomes a Result.Failure, which is then
                            // read as no match, so one bad file is skipped rather than ending the
                            // scan.
                            try {
                                candidate.getClass();
                                matches = Boolean.valueOf(FilesKt.readText(candidate, Charsets.UTF_8).equals(sourceEntry.content));
                            } catch (Throwable th) {
                                matches = new Result.Failure(th);
                            }
                            Boolean fallback = Boolean.FALSE;
                            if (matches instanceof Result.Failure) {
                                matches = fallback;
                            }
                            if (((Boolean) matches).booleanValue()) {
                                // Content already present in another file: the script itself is not written
                                FilesKt.writeText(file, ScriptRepository.toBytes(sourceEntry.content), Charsets.UTF_8);
                                break;
                            }
                            i++;
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
