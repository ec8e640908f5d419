package unnamed;

/** The Repository that ViewModelFactory2 kind 13 resolves from the Koin scope. */
public final class TrackRepository implements Repository {
}
