// Kept out of the build: lines moved verbatim from SuggestionLoader.kt. Variants 0 and 1 are DataStore library
// internals (the initial read with corruption handling, and the transform-and-write step of DataStoreImpl); no public
// form, and nothing in the tree creates a SuggestionLoader. Original line ranges before each block.
// ---- SuggestionLoader.kt lines 20-21 (when branches) ----
        0 -> readInitialData()
        1 -> loadMutableData()
// ---- SuggestionLoader.kt lines 26-58 ----
    suspend fun readInitialData() {
        val xa = input as Ref.ObjectRef
        val r = savedState as Ref.ObjectRef
        val zu = owner as ChunkLoader
        try {
            // Stored in r before the version is read, so the catch can rewrite the data it holds.
            r.element = (zu.connection.value as StorageConnection).read(ReadBlocks(3, null, 2.toByte()))
            val wx = zu.versionCounter()
            xa.element = wx.currentVersion()
        } catch (e: CorruptionException) {
            // Corrupted data is rewritten and its version kept
            xa.element = zu.writeData(r.element, true)
        }
    }

    suspend fun loadMutableData(): Any? {
        val zu = owner as ChunkLoader
        val q = zu.readState(true) as DataState
        val j = ContextRunner.runIn(savedState as RunContext, TransformBlocks(input as Function2, q, null, 21.toByte()))
        val b = q.value
        // The hash recorded at read time must still match the value; a mismatch means the value
        // was changed in place.
        if ((b?.hashCode() ?: 0) == q.valueHash) {
            // Writes only when the transform returned a different value.
            if (q.value != j) {
                zu.writeData(j, true)
            }
            return j
        } else {
            Logger3.fail("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
            return null
        }
    }
