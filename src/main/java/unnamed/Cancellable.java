package unnamed;

/** A cancel handle: b() cancels what it stands for. */
public interface Cancellable {
    void b();
}
