/*
 * Holds a two-argument size transform; toString always gives a fixed text with clip=true.
 */
package unnamed;

public final class SizeTransformSpec {

    public final PairFunction transform;

    public SizeTransformSpec(PairFunction transform) {
        this.transform = transform;
    }

    @Override
    public final String toString() {
        return "SizeTransform(clip=true)";
    }
}
