/*
 * Holds a ScrapeQueue in a ViewModel and, for each non-empty input list, launches a SuspendTask in
 * viewModelScope, which ties the work to this ViewModel's scope.
 */
package com.alvetra.player.feature.scrape;

import unnamed.Coroutines;
import java.util.List;

import unnamed.AppHelpersKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import unnamed.SuspendTask;
import unnamed.ScrapeQueue;

public final class ScrapeQueueAccessViewModel extends ViewModel {
    public final ScrapeQueue queue;

    public ScrapeQueueAccessViewModel(ScrapeQueue queue) {
        // getClass() throws NullPointerException on a null queue before it is stored.
        queue.getClass();
        this.queue = queue;
    }

    public final void enqueue(List input) {
        if (input.isEmpty()) {
            return;
        }
        // mask 3 leaves context and start at their defaults
        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendTask(this, input, null, (byte) 16), 3);
    }
}
