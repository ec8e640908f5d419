package com.alvetra.player.feature.sources;

import java.net.URI;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AppHelpersKt;
import unnamed.a76;
import unnamed.TextUtils2;
import unnamed.WebDavLoadCoroutine;
import unnamed.BaseViewModel;
import unnamed.CancellableJob;
import unnamed.ViewModelScopes;
import unnamed.BrowseUiState;
import unnamed.WebDavService;
import unnamed.EmptyObjectSet;
import unnamed.StringNumbersKt;
import unnamed.LaunchedJob;
import unnamed.StateFlowHolder;
import unnamed.PathUtils;
import unnamed.Streams;
import unnamed.ListUtils;

/**
 * Browses a WebDAV directory. It tracks at most one load job and a counter identifying the latest
 * request.
 */
public final class WebDavBrowseViewModel extends BaseViewModel {
    public final WebDavService navArgs;
    public final a76 mutableUiState;
    public final StateFlowHolder uiState;
    public LaunchedJob loadJob;
    public long requestId;
    public String sortMode;
    public String pathInput;
    public String searchQuery;
    public String filterText;
    public final AtomicBoolean isLoading;

    public WebDavBrowseViewModel(WebDavService navArgs) {
        navArgs.getClass();
        this.navArgs = navArgs;
        this.mutableUiState = Streams.stateFlowOf(new BrowseUiState(null, null, 31));
        this.uiState = ListUtils.readOnly(this.mutableUiState);
        this.sortMode = "multiple";
        this.pathInput = "";
        this.searchQuery = "";
        this.filterText = "";
        this.isLoading = new AtomicBoolean(false);
    }

    /**
     * Returns the path of url relative to rootUrl after normalising both. A path equal to the root
     * gives "/". A path outside the root comes back normalised but otherwise unchanged.
     */
    public static String relativePath(String url, String rootUrl) {
        try {
            URI rootUri = new URI(rootUrl);
            URI targetUri = new URI(url);
            String rootPath = PathUtils.normalize(rootUri.getPath());
            String path = PathUtils.normalize(targetUri.getPath());
            if (StringNumbersKt.startsWith(path, rootPath, false)) {
                path = TextUtils2.stripPrefix(rootPath, path);
                if (path.length() == 0) {
                    return "/";
                }
            }
            return path;
        } catch (Exception e) {
            return url;
        }
    }

    public final void clearResults() {
        a76 state = this.mutableUiState;
        BrowseUiState current = (BrowseUiState) state.getValue();
        BrowseUiState cleared = BrowseUiState.copy(current, null, null, EmptyObjectSet.INSTANCE, false, null, 27);
        state.getClass();
        state.l(null, cleared);
    }

    public final void loadDirectory(String path) {
        a76 state = this.mutableUiState;
        BrowseUiState current = (BrowseUiState) state.getValue();
        // The loading state is published before the previous job is cancelled and the new one
        // launched.
        BrowseUiState loading = BrowseUiState.copy(current, null, null, null, true, null, 7);
        state.getClass();
        state.l(null, loading);
        // Only the newest request may publish its result.
        CancellableJob previous = this.loadJob;
        if (previous != null) {
            previous.cancel(null);
        }
        // The id goes to the coroutine with the path. Every earlier job carries a smaller id, so
        // its result can be told apart from this one.
        long id = this.requestId + 1;
        this.requestId = id;
        this.loadJob = AppHelpersKt.launch(ViewModelScopes.of(this), null, null, new WebDavLoadCoroutine(this, path, id, null, (byte) 4), 3);
    }
}
