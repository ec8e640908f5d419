package unnamed

// moved verbatim to WaitCoroutineUnreached (the class; its only caller, SettingsUpdater's cases, moved to SettingsUpdaterUnreachedCases, H6)
