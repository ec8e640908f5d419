package unnamed

/** Where and how to reach the AI service: base URL, model name and API key. */
data class AiConfig(
    val baseUrl: String,
    val model: String,
    val apiKey: String,
) {
    /** All three are filled in (service address, model and API key). */
    fun isComplete(): Boolean = baseUrl.isNotBlank() && model.isNotBlank() && apiKey.isNotBlank()
}
