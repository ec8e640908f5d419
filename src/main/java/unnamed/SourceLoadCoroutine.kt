package unnamed

// Every function of this file moved verbatim (nothing in the tree calls any of them): sourceScrollToItem, sourceDecodeImage and
// sourceExecuteImage (library internals) to SourceLoadCoroutineLibraryCopies.kt; sourceLoadCollect, sourceLoadDirectories,
// sourceRename and sourceLoadWebDav (app code) to SourceLoadCoroutineUnreached.kt. The class SourceLoadCoroutine that
// WebDavFormViewModel launches is in SourceLoadTask.kt.
