package com.alvetra.player.feature.player;

import unnamed.PlaybackControl;
import unnamed.ay6;

public final class QueueViewModel extends ay6 {
    public QueueViewModel(PlaybackControl controller) {
    }
}
