package com.alvetra.player.settings;

import androidx.lifecycle.ViewModel;

/**
 * The settings screen's view model (Koin factory, AppModuleLambda kind 24). Its one caller in the tree
 * (SearchAndSyncContent mode 1) only holds it and hands it to a suspend lambda whose body is not in the tree,
 * so it has no members yet.
 */
public final class SettingsViewModel extends ViewModel {
    public SettingsViewModel() {
    }
}
