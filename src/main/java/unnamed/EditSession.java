package unnamed;

/** The edit session a pending edit belongs to. */
public final class EditSession {
}
