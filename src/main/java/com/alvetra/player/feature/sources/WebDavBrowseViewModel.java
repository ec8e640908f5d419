/*
 * Lists a WebDAV directory for browsing and publishes the result as BrowseUiState through a
 * read-only StateFlow. loadDirectory first flips the state to loading. It then cancels the
 * previous load job, bumps requestId and launches a new load coroutine tagged with that id.
 * relativePath is a static helper that turns an item's URL into a path relative to a root URL, and
 * clearResults publishes a copy of the state with an empty set.
 */
package com.alvetra.player.feature.sources;

import unnamed.Coroutines;
import java.net.URI;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.text.StringsKt;
import unnamed.WebDavLoadCoroutine;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelKt;
import unnamed.BrowseUiState;
import unnamed.WebDavClient;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.PathUtils;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;

public final class WebDavBrowseViewModel extends ViewModel {
    public final WebDavClient navArgs;
    public final MutableStateFlow mutableUiState;
    public final StateFlow uiState;
    public Job loadJob;
    /**
     * Starts at 0 and grows by one per loadDirectory call; the value handed to the coroutine tags
     * which request it belongs to.
     */
    public long requestId;
    public String sortMode;
    public String pathInput;
    public String searchQuery;
    public String filterText;
    public final AtomicBoolean isLoading;

    public WebDavBrowseViewModel(WebDavClient navArgs) {
        navArgs.getClass();
        this.navArgs = navArgs;
        this.mutableUiState = StateFlowKt.MutableStateFlow(new BrowseUiState(null, null, 31));
        this.uiState = FlowKt.asStateFlow(this.mutableUiState);
        this.sortMode = "multiple";
        this.pathInput = "";
        this.searchQuery = "";
        this.filterText = "";
        this.isLoading = new AtomicBoolean(false);
    }

    /**
     * Strips the root path only at a segment boundary. With root path "/dav", "/dav/x" becomes
     * "/x" and "/dav" becomes "/". "/dav2/x" is returned whole, because the character after the
     * prefix is '2', not '/'. Any exception while parsing returns url unchanged.
     */
    public static String relativePath(String url, String rootUrl) {
        try {
            URI rootUri = new URI(rootUrl);
            URI targetUri = new URI(url);
            String rootPath = PathUtils.normalize(rootUri.getPath());
            String path = PathUtils.normalize(targetUri.getPath());
            // The prefix test is case-sensitive, so "/DAV/x" does not match a root of "/dav".
            if (StringsKt.startsWith(path, rootPath, false)
                    && (path.length() == rootPath.length() || rootPath.endsWith("/") || path.charAt(rootPath.length()) == '/')) {
                path = StringsKt.removePrefix(path, rootPath);
                if (path.length() == 0) {
                    return "/";
                }
            }
            // When the root does not match, the target's normalized path is returned rather than
            // the full URL.
            return path;
        } catch (Exception e) {
            return url;
        }
    }

    public final void clearResults() {
        MutableStateFlow state = this.mutableUiState;
        BrowseUiState current = (BrowseUiState) state.getValue();
        BrowseUiState cleared = BrowseUiState.copy(current, null, null, EmptySet.INSTANCE, false, null, 27);
        state.getClass();
        state.setValue(cleared);
    }

    public final void loadDirectory(String path) {
        MutableStateFlow state = this.mutableUiState;
        BrowseUiState current = (BrowseUiState) state.getValue();
        // The loading state is published before the old job is cancelled, so the UI switches to
        // loading at once.
        BrowseUiState loading = BrowseUiState.copy(current, null, null, null, true, null, 7);
        state.getClass();
        state.setValue(loading);
        // Only the newest request may publish its result.
        Job previous = this.loadJob;
        if (previous != null) {
            previous.cancel(null);
        }
        long id = this.requestId + 1;
        this.requestId = id;
        // The Job is kept so the next loadDirectory call can cancel it.
        this.loadJob = Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null, new WebDavLoadCoroutine(this, path, id, null, (byte) 4), 3);
    }
}
