package unnamed;

/**
 * How a candidate search of one kind (text, cover, lyrics) ended.
 */
public enum ResultStatus {
   OK,
   NO_MATCH,
   NETWORK,
   ABORTED
}
