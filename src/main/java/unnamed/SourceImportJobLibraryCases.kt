// Kept out of the build (keep-out table of the README): library bodies moved verbatim from SourceImportJob.kt; nothing
// in the tree creates SourceImportJob. javap (target/classes):
// - kind 3 = room-runtime androidx.room.TriggerBasedInvalidationTracker$notifyInvalidation$2$invalidatedTableIds$1$1:
//   invokeSuspend returns access$checkInvalidatedTables(this$0, (PooledConnection) L$0, this), the lambda's transactor
//   handed to the tracker (param = the transactor, DelegatingSource, itself kept out as a copy of Room's transactors;
//   input = the tracker, SyncManager; sync = the private checkInvalidatedTables).
// - kind 4 = room-runtime androidx.room.TriggerBasedInvalidationTracker$refreshInvalidationAsync$3: try
//   { access$notifyInvalidation(this$0) } finally { $onRefreshCompleted.invoke() }, result dropped, returns Unit
//   (state = the same tracker type as kind 3's input; pendingIds = the private notifyInvalidation; input = the
//   Function0 onRefreshCompleted, ClickCallback.release).
// - else = compose-ui androidx.compose.ui.platform.WindowRecomposerPolicy$createAndInstallWindowRecomposer$unsetJob$1:
//   try { $newRecomposer.join() } finally { if (getCompositionContext($rootView) == $newRecomposer)
//   setCompositionContext($rootView, null) } (setCompositionContext = View.setTag(R.id.androidx_compose_ui_view_composition_context, ...)).
// Original line ranges before each block.
package unnamed

class SourceImportJobLibraryCases {
// ---- SourceImportJob.kt lines 108-112 (moved verbatim; kind 3: Room's invalidatedTableIds transactor lambda) ----
            3 -> {
                val readRepository = param as DelegatingSource
                val syncRepository = input as SyncManager
                return syncRepository.sync(readRepository)
            }
// ---- SourceImportJob.kt lines 114-123 (moved verbatim; kind 4: Room's refreshInvalidationAsync job) ----
            4 -> {
                val elementHolder = input as ClickCallback
                try {
                    (state as SyncManager).pendingIds()
                } finally {
                    // Released even if pendingIds throws; its result is discarded.
                    elementHolder.release()
                }
                return Unit
            }
// ---- SourceImportJob.kt lines 143-157 (moved verbatim; else: Compose's WindowRecomposerPolicy unset job) ----
            else -> {
                val composition = state as CompositionHost
                val view = input as View
                // The finally block also runs on cancellation, so the tag check happens however
                // the wait ends.
                try {
                    awaitFirst(composition.stateFlow, NodeMeta(2, null, 7))
                } finally {
                    // Detach the view's composition context only if it still points to this host
                    if (findCompositionOwner(view) === composition) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                return Unit
            }
}
