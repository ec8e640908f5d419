package unnamed

/** Takes a value handed on by a job (SourceImportJob kind 5). */
fun interface ValueConsumer {
    fun accept(value: Any?)
}
