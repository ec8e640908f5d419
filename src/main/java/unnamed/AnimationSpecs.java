package unnamed;

public abstract class AnimationSpecs {
    public static final MotionSpec DEFAULT_SPEC = MusicUtils.buildSpec(1.0f, new CurveFactory((byte) 16), 14);

    static {
        MusicUtils.buildSpec(2.0f, new CurveFactory((byte) 17), 14);
        MusicUtils.buildSpec(1.0f, new CurveFactory((byte) 18), 12);
    }
}
