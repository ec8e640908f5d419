package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Draws the artwork modifier as a box, decorated with alpha, duration and shape, and emits content
 * inside that box.
 */
public final class ArtworkBoxContent implements oz1 {
    public final LayoutInfo artwork;
    public final ShapeHolder shape;
    public final long duration;
    public final float alpha;
    public final jj0 content;

    public ArtworkBoxContent(LayoutInfo artwork, ShapeHolder shape,
                             long duration, float alpha,
                             jj0 content) {
        this.artwork = artwork;
        this.shape = shape;
        this.duration = duration;
        this.alpha = alpha;
        this.content = content;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        o02 composer = (o02) composerArg;
        int intValue = (Integer) changedArg;
        if (composer.U(intValue & 1, (intValue & 3) != 2)) {
            // keyFactory is created once and remembered in this slot, so ArtworkKey receives the
            // same instance on every recomposition.
            Object remembered = composer.P();
            if (remembered == EmptyValueHolder.EMPTY) {
                remembered = new ItemKeyHelper((byte) 7);
                composer.m0(remembered);
            }
            ActionCallback keyFactory = (ActionCallback) remembered;
            AtomicInteger counter = AtomicIntegerHolder.counter;
            ArtworkKey artworkKey = new ArtworkKey(keyFactory);
            LayoutInfo keyed = artwork.then(artworkKey);
            LayoutInfo decorated = MeasureDraw.decorate(alpha, duration, keyed, shape);
            DispatchHolder boxPolicy = ImageLoaderHelper.boxPolicy(db2.l, true);
            int hashCode = Long.hashCode(composer.T);
            ComposerState localMap = composer.l();
            LayoutInfo boxModifier = LayoutUtils.materialize(composer, decorated);
            ComposerTools.instance.getClass();
            // The node is created only while inserting and reused on recomposition. Slots are set
            // in order, with the modifier set after commit.
            composer.g0();
            if (composer.S) {
                composer.k(LayoutNodeHolder.nodeFactory);
            } else {
                composer.p0();
            }
            ComposerSlots.set(CoverLayoutKeys.measurePolicy, composer, boxPolicy);
            ComposerSlots.set(CoverLayoutKeys.localMap, composer, localMap);
            Integer integer = hashCode;
            ComposerSlots.set(CoverLayoutKeys.compositeKeyHash, composer, integer);
            ComposerSlots.commit(composer);
            ComposerSlots.set(CoverLayoutKeys.modifier, composer, boxModifier);
            Integer zero = 0;
            // content is emitted after the box's slots are set and before the node closes, so it
            // becomes the box's children. It is passed 0 as its changed flags.
            this.content.l(composer, zero);
            composer.q(true);
        } else {
            composer.X();
        }
        return ws6.a;
    }
}
