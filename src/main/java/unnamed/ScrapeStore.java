package unnamed;

/** What ViewModelFactory2 kind 11 resolves from Koin and hands to its ScrapeViewModel; no line reads a member of it. */
public final class ScrapeStore {
}
