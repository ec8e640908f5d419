package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * Iterator over the checksum lines a FilteringSequence kept (UpdateChecker): gives the checksum of each line,
 * its first field.
 */
public final class FilterIterator implements Iterator<String> {
    private final Iterator<?> lines;

    public FilterIterator(Sequence<?> matches) {
        this.lines = matches.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.lines.hasNext();
    }

    @Override
    public final String next() {
        String line = (String) this.lines.next();
        return line.split("\\s+", 2)[0];
    }
}
