// Kept out of the build: a library body moved verbatim from SwitchingTransform.kt: kind 2 is
// DataStore's own state mapping (its "This is a bug in DataStore" messages; OtherIndex missing, ErrorResult has no
// exception); nothing in the tree creates kind 2. Original line range before the block.
package unnamed

class SwitchingTransformLibraryCopies {
// ---- SwitchingTransform.kt lines 32-42 (moved verbatim; kind 2) ----
            2 -> {
                // Only TaggedIndex forwards a value. ErrorResult rethrows its own exception, and
                // the other states raise IllegalStateException through error().
                when (val resource = input as ResultValue) {
                    is TaggedIndex -> next.emit(resource.payload)
                    is OtherIndex -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is MinusOneIndex -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is ErrorResult -> throw resource.exception
                    is FailureResult -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
}
