/*
 * Constructs a view model from a lyrics searcher, song source, history service and save callback.
 * The constructor builds a MutableStateFlow of a fresh EditState but keeps neither it nor any
 * argument.
 */
package com.alvetra.player.feature.scrape;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.EditCallback;
import unnamed.EditState;
import unnamed.LyricsSearcher;
import unnamed.PlaylistHistoryService;
import unnamed.SongSource;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlowKt;

public final class EditMetaViewModel extends ViewModel {
    public EditMetaViewModel(LyricsSearcher lyricsSearcher, SongSource songSource, PlaylistHistoryService history, EditCallback saveCallback) {
        StateFlowKt.MutableStateFlow(new EditState());
    }

    // Default-argument constructor: bit 8 of the mask leaves the callback out.
    public EditMetaViewModel(LyricsSearcher lyricsSearcher, SongSource songSource, PlaylistHistoryService history, EditCallback saveCallback, int defaults, DefaultConstructorMarker marker) {
        // When defaults has the 8 flag set, for example defaults = 8, null replaces whatever
        // saveCallback was passed; the other mask flags change nothing here.
        this(lyricsSearcher, songSource, history, (defaults & 8) != 0 ? null : saveCallback);
    }
}
