/*
 * Enumerates audio object types, each carrying its numeric identifier from 1 to 13 stored as a
 * byte.
 */
package unnamed;

public enum AudioObjectType {
    MAIN(1),
    LOW_COMPLEXITY(2),
    SCALEABLE(3),
    T_F(4),
    T_F_MAIN(5),
    T_F_LC(6),
    TWIN_VQ(7),
    CELP(8),
    HVXC(9),
    HILN(10),
    TTSI(11),
    MAIN_SYNTHESIS(12),
    WAVETABLE(13);

    AudioObjectType(int id) {
        this.objectTypeId = (byte) id;
    }
    public final byte objectTypeId;
}
