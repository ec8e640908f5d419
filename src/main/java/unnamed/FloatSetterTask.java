package unnamed;

public final class FloatSetterTask implements az1 {
    public final ar3 value;
    public final byte setter;

    public FloatSetterTask(ar3 target, byte tag) {
        this.setter = tag;
        this.value = target;
    }

    @Override
    public final Object b(Object obj) {
        // Tag 0 calls g and every other tag calls h. The argument must be a non-null Float.
        switch (this.setter) {
            case 0:
                this.value.g(((Float) obj).floatValue());
                return ws6.a;
            default:
                this.value.h(((Float) obj).floatValue());
                return ws6.a;
        }
    }
}
