package unnamed

/** The settings ModelSyncTask's timed sync (kind 2) hands on to its SyncTarget unread. */
class SyncConfig
