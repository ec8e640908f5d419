package unnamed

/** Where a file was uploaded; the controller checks the server's saved copy against it (awaitServerSave). */
interface UploadTarget
