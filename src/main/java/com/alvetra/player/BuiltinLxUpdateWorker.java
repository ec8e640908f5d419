package com.alvetra.player;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.BuiltinLxUpdater;

/**
 * Weekly background job enqueued by MusesApplication (unique name builtin-lx-weekly-update,
 * connected network): updates the built-in LX scripts (BuiltinLxUpdater) and writes
 * builtin-lx-update.json. A run that fails as a whole is retried with the request's backoff.
 */
public final class BuiltinLxUpdateWorker extends Worker {
    public BuiltinLxUpdateWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        try {
            BuiltinLxUpdater.runFor(getApplicationContext().getFilesDir());
            return Result.success();
        } catch (Exception e) {
            return Result.retry();
        }
    }
}
