/*
 * Routes WebDAV browser callbacks to its view model, picked by actionId. The ids cover the
 * disposable-effect result, selection changes and directory navigation. When sortMode is "single",
 * a selection is replaced rather than toggled, and navigation clears results before loading. The
 * default branch normalizes the path and does nothing if it equals the current path.
 */
package unnamed;

import com.alvetra.player.feature.sources.WebDavBrowseViewModel;

import java.util.Set;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class WebDavActionHandler implements Function1 {
    public final byte actionId;
    public final WebDavBrowseViewModel viewModel;

    public WebDavActionHandler(WebDavBrowseViewModel webDavBrowseViewModel, byte b) {
        this.actionId = b;
        this.viewModel = webDavBrowseViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        BrowseUiState newState;
        String path;
        byte b = this.actionId;
        Unit unit = Unit.INSTANCE;
        final WebDavBrowseViewModel webDavBrowseViewModel = this.viewModel;
        switch (b) {
            case 0:
                ((DisposableEffectScope) obj).getClass();
                // Returns a ScopeResult of kind 13 over the view model as the effect's result.
                return new ScopeResult(webDavBrowseViewModel, (byte) 13);
            case 1:
                String str = (String) obj;
                str.getClass();
                MutableStateFlow mutableStateFlow = webDavBrowseViewModel.mutableUiState;
                BrowseUiState value = (BrowseUiState) mutableStateFlow.getValue();
                if (kotlin.jvm.internal.Intrinsics.areEqual(webDavBrowseViewModel.sortMode, "single")) {
                    // In single mode the selection becomes only this path: {a, b} tapped with c
                    // gives {c}.
                    newState = BrowseUiState.copy(value, null, null, SetUtils.setOf(str), false, null, 27);
                } else {
                    // Toggle the entry in the current selection.
                    Set selected = CollectionsKt.toMutableSet((Iterable) value.selectedPaths);
                    if (selected.contains(str)) {
                        selected.remove(str);
                    } else {
                        selected.add(str);
                    }
                    newState = BrowseUiState.copy(value, null, null, selected, false, null, 27);
                }
                mutableStateFlow.setValue(newState);
                return unit;
            case 2:
                path = (String) obj;
                path.getClass();
                // Clears earlier results before loading, only in single mode.
                if (kotlin.jvm.internal.Intrinsics.areEqual(webDavBrowseViewModel.sortMode, "single")) {
                    webDavBrowseViewModel.clearResults();
                }
                webDavBrowseViewModel.loadDirectory(path);
                return unit;
            default:
                path = (String) obj;
                path.getClass();
                // The comparison uses the normalized path, so a path equal to the current one
                // causes no reload.
                String normalized = PathUtils.normalizePath(path);
                if (!normalized.equals(((BrowseUiState) webDavBrowseViewModel.mutableUiState.getValue()).currentPath)) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(webDavBrowseViewModel.sortMode, "single")) {
                        webDavBrowseViewModel.clearResults();
                    }
                    webDavBrowseViewModel.loadDirectory(normalized);
                }
                return unit;
        }
    }
}
