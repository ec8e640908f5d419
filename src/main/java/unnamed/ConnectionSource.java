package unnamed;

import okio.BufferedSource;

// Opens a fresh source to read from.
public interface ConnectionSource {
    BufferedSource open();
}
