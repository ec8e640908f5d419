package unnamed;

/** The buffer that a SourceProvider supplies (getProvider). */
public class Buffer2 {
}
