/*
 * Describes a named block of a file by its start offset and payload size, with 8 header bytes
 * added at the end; for example, start 100 and size 20 give an end of 128.
 */
package unnamed;

public class SegmentLocation {
    public final long    dataSize;
    public final long    startLocation;
    public final String  name;
    public SegmentLocation(String name, long startLocation, long dataSize) {
        this.name = name;
        this.startLocation = startLocation;
        this.dataSize      = dataSize;
    }
    public final long endLocation() {
        return this.startLocation + this.dataSize + 8;
    }
    public final String toString() {
        String name = this.name;
        long start  = this.startLocation;
        long size = this.dataSize;
        // Reports the size including the 8-byte header, and prints offsets in decimal and hex
        // through jaudiotagger's Hex helper.
        return name + ":StartLocation:" + org.jaudiotagger.logging.Hex.asDecAndHex(start) + ":SizeIncHeader:" + (size + 8) + ":EndLocation:" + org.jaudiotagger.logging.Hex.asDecAndHex(start + size + 8);
    }
    }
