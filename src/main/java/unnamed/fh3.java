package unnamed;

/** The details an eh3 failure carries; no file names a member of it. */
public final class fh3 {
}
