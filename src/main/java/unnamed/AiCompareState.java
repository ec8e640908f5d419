package unnamed;

/**
 * Status of the review's AI compare (the AI picks a text and a lyrics candidate): idle,
 * comparing, done with a result, or failed with a message.
 */
public interface AiCompareState {
}
