package com.alvetra.player;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Weekly background job enqueued by MusesApplication (unique name builtin-lx-weekly-update,
 * connected network). The update steps it runs are not part of this source tree yet
 * (see the phase-2 notes); until they are, a run completes without changes.
 */
public final class BuiltinLxUpdateWorker extends Worker {
    public BuiltinLxUpdateWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        return Result.success();
    }
}
