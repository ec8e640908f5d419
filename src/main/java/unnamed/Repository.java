package unnamed;

/** The type ViewModelFactory2 kind 13 binds TrackRepository as (a Koin definition of Repository over TrackRepository). */
public interface Repository {
}
