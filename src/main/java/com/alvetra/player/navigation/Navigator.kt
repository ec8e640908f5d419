package com.alvetra.player.navigation

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The app's navigation over its back stack (the navigator of SuspendLambdaCallback kind 17, which opens a
 * [unnamed.Destination] on it through [unnamed.Navigation]). The package unnamed's Navigator is the player queue.
 */
class Navigator(@JvmField val backStack: SnapshotStateList<MusesRoute>)
