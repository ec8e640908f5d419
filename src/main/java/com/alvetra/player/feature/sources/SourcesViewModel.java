/*
 * Backs the sources screen of the music library. It takes fourteen collaborators, turns the source
 * list observed from the data provider into a StateFlow, and holds the screen's Compose state for
 * scanning, the selected source, a pending result, a dialog and messages. Construction wires
 * everything at once: it subscribes to the observed sources in viewModelScope and starts one
 * coroutine on the IO dispatcher. Only then does it create each state holder, starting from null,
 * false or a fresh ScanProgress. buildScanSummary is a pure static helper that turns a reconcile
 * result into the summary text for a finished scan, and refresh delegates to the same flow holder.
 */
package com.alvetra.player.feature.sources;

import unnamed.Coroutines;
import unnamed.CountQuery;
import com.alvetra.player.core.data.dao.SongDao;

import unnamed.AppHelpersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.EmptyList;
import unnamed.WebDavClient;
import unnamed.MappedFlow;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import unnamed.HashCombiner;
import unnamed.MediaStoreAudioSource;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.LibraryStateFlow;
import androidx.compose.runtime.MutableState;
import unnamed.CoroutineBlock;
import unnamed.SongSource;
import unnamed.StateFactory;
import unnamed.SourceRepository2;
import unnamed.ReconcileResult;
import unnamed.ScanNote;
import unnamed.SourceDataProvider;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.Continuation;
import java.util.List;
import unnamed.ScanProgress;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.MusicScanner;
import unnamed.PathMatcher;
import kotlin.collections.builders.ListBuilder;
import unnamed.SongFetcher;
import unnamed.SourceRepository;
import unnamed.ScriptSource;
import unnamed.RecentPlaysStore;
import unnamed.PlaylistImporter;
import unnamed.CredentialRepository;
import kotlin.collections.CollectionsKt;

public final class SourcesViewModel extends ViewModel {
    public final SourceDataProvider dataProvider;
    public final SongSource sourceStore;
    public final SourceRepository sourceRepository;
    public final MediaStoreAudioSource scanner;
    public final SongDao songDao;
    public final PlaylistImporter preferenceStore;
    public final CredentialRepository dispatcher;
    public final PathMatcher playlistImporter;
    public final WebDavClient webDavClient;
    public final RecentPlaysStore syncManager;
    public final ScriptSource cacheRepository;
    public final SongFetcher trackRepository;
    public final MusicScanner libraryRepository;
    public final Function1 fileSystem;
    /**
     * Built over the mapped source flow in viewModelScope with an empty list as its start value,
     * so collectors see an empty list until the first mapped emission; scanResults is this
     * holder's state.
     */
    public final LibraryStateFlow scanState;
    public final StateFlow scanResults;
    public final MutableState scanningState;
    public final MutableState selectedSource;
    public final MutableState pendingResult;
    public final MutableState showDialog;
    public final MutableStateFlow mutableUiState;
    public final StateFlow uiState;
    public final MutableState errorMessage;
    public final MutableState statusMessage;
    public final MutableState lastScanSummary;
    // The last scan's counts (a ScanResult; null before the first scan), beside its summary line.
    public final MutableState lastScanResult;
    /**
     * A plain field kept apart from scanningState; setScanning writes only the Compose state, so
     * this flag does not follow it.
     */
    public boolean scanning;

    public SourcesViewModel(SourceDataProvider dataProvider, SongSource sourceStore, SourceRepository sourceRepository, MediaStoreAudioSource scanner, SongDao songDao, PlaylistImporter preferenceStore, CredentialRepository dispatcher, PathMatcher playlistImporter, WebDavClient webDavClient, RecentPlaysStore syncManager, ScriptSource cacheRepository, SongFetcher trackRepository, MusicScanner libraryRepository, Function1 fileSystem) {
        // Each getClass call throws NullPointerException for a null argument, so a missing
        // collaborator fails here before any field is assigned.
        dataProvider.getClass();
        sourceStore.getClass();
        sourceRepository.getClass();
        scanner.getClass();
        songDao.getClass();
        preferenceStore.getClass();
        dispatcher.getClass();
        playlistImporter.getClass();
        webDavClient.getClass();
        syncManager.getClass();
        cacheRepository.getClass();
        trackRepository.getClass();
        libraryRepository.getClass();
        fileSystem.getClass();
        this.dataProvider = dataProvider;
        this.sourceStore = sourceStore;
        this.sourceRepository = sourceRepository;
        this.scanner = scanner;
        this.songDao = songDao;
        this.preferenceStore = preferenceStore;
        this.dispatcher = dispatcher;
        this.playlistImporter = playlistImporter;
        this.webDavClient = webDavClient;
        this.syncManager = syncManager;
        this.cacheRepository = cacheRepository;
        this.trackRepository = trackRepository;
        this.libraryRepository = libraryRepository;
        this.fileSystem = fileSystem;
        // The provider is cast to SourceRepository2 to reach observeSources; a provider of any
        // other type fails with ClassCastException during construction.
        Flow sources = ((SourceRepository2) dataProvider).observeSources();
        MappedFlow mappedSources = new MappedFlow(sources, this, (byte) 12);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        EmptyList emptyList = EmptyList.INSTANCE;
        this.scanState = new LibraryStateFlow(mappedSources, scope, emptyList);
        this.scanResults = this.scanState.state;
        // The block runs on the IO dispatcher inside viewModelScope, so it is cancelled when the
        // ViewModel is cleared; it is started before the state holders below are created.
        Coroutines.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null, new CoroutineBlock(this, null, (byte) 15), 2);
        this.scanningState = StateFactory.stateOf(Boolean.FALSE);
        this.selectedSource = StateFactory.stateOf(null);
        this.pendingResult = StateFactory.stateOf(null);
        this.showDialog = StateFactory.stateOf(Boolean.FALSE);
        // uiState is a read-only view over this flow, so only this class can publish a new
        // ScanProgress.
        this.mutableUiState = StateFlowKt.MutableStateFlow(new ScanProgress());
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableUiState);
        this.errorMessage = StateFactory.stateOf(null);
        this.statusMessage = StateFactory.stateOf(null);
        this.lastScanSummary = StateFactory.stateOf(null);
        this.lastScanResult = StateFactory.stateOf(null);
    }

    // Default-argument constructor: bit 13 of the mask selects the default file system handler.
    public SourcesViewModel(SourceDataProvider dataProvider, SongSource sourceStore, SourceRepository sourceRepository, MediaStoreAudioSource scanner, SongDao songDao, PlaylistImporter preferenceStore, CredentialRepository dispatcher, PathMatcher playlistImporter, WebDavClient webDavClient, RecentPlaysStore syncManager, ScriptSource cacheRepository, SongFetcher trackRepository, MusicScanner libraryRepository, Function1 fileSystem, int defaults, DefaultConstructorMarker marker) {
        this(dataProvider, sourceStore, sourceRepository, scanner, songDao, preferenceStore, dispatcher, playlistImporter, webDavClient, syncManager, cacheRepository, trackRepository, libraryRepository, (defaults & 0x2000) != 0 ? new CountQuery((byte) 4) : fileSystem);
    }

    /**
     * Picks one of four text shapes. A SAFE_EMPTY note means the old library was kept: with 0
     * files scanned the text says nothing was found, and with 3 it says only 3 were found and the
     * source looks abnormal. Otherwise the counts are listed: scanned 120, added 5, missing 2
     * gives "扫描完成：共 120 首（新增 5 首，2 首未找到已保留）。", while added 0 and missing 0 give just "扫描完成：共 120
     * 首。".
     */
    public static String buildScanSummary(ReconcileResult result) {
        // Only the SAFE_EMPTY note changes the text; every other note falls through to the counted
        // summary.
        boolean libraryKept = result.note == ScanNote.SAFE_EMPTY;
        int total = result.scanned;
        if (libraryKept && total == 0) {
            return "本次未发现任何文件，已保留原有曲库。";
        }
        if (libraryKept) {
            return HashCombiner.concat("本次仅发现 ", total, " 首，疑似音源异常，已保留原有曲库。");
        }
        ListBuilder parts = (ListBuilder) CollectionsKt.createListBuilder();
        int added = result.added;
        // Zero counts are left out, so the bracket holds only the nonzero parts, in the order
        // added then missing.
        if (added > 0) {
            parts.add("新增 " + added + " 首");
        }
        // Despite its name this holds result.missing, the songs not found that were kept.
        int kept = result.missing;
        if (kept > 0) {
            parts.add(kept + " 首未找到已保留");
        }
        List details = (ListBuilder) CollectionsKt.build(parts);
        if (details.isEmpty()) {
            return HashCombiner.concat("扫描完成：共 ", total, " 首。");
        }
        // joinToString with a limit of -1 never truncates, so every collected part appears,
        // separated by a full-width comma.
        return "扫描完成：共 " + total + " 首（" + CollectionsKt.joinToString(details, "，", "", "", -1, "...", null) + "）。";
    }

    /** Collects the sources afresh (pull to refresh). */
    public final Object refresh(Continuation continuation) {
        return this.scanState.refresh(continuation);
    }

    public final void setScanning(boolean value) {
        this.scanningState.setValue(value);
    }
}
