package unnamed

import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * What a transfer (Response.downloadAudio) reports to its listener before the first byte: the bytes kept
 * from an earlier attempt, the full size if known, and the validator (ETag, or Last-Modified when the
 * ETag is weak) to resume with.
 */
data class ResumeRange(
    @JvmField val existingBytes: Long,
    @JvmField val totalBytes: Long?,
    @JvmField val validator: String?,
)

/** Progress of a transfer: the bytes on disk so far; [state] 0 = running, 1 = finished. */
class ProgressEvent(@JvmField val downloaded: Ref.LongRef, @JvmField val state: Int)

/** The server refused the resume offset (HTTP 416): the partial file has to be fetched again from zero. */
class InvalidResumeException(message: String) : IOException(message)

/** The address no longer serves the file (HTTP 403/404/410): it has to be resolved again. */
class UrlUnavailableException(message: String) : IOException(message)
