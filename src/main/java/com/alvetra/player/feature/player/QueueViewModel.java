/*
 * A view model that takes a PlaybackControl but keeps no state.
 */
package com.alvetra.player.feature.player;

import unnamed.PlaybackControl;
import androidx.lifecycle.ViewModel;

public final class QueueViewModel extends ViewModel {
    public QueueViewModel(PlaybackControl controller) {
    }
}
