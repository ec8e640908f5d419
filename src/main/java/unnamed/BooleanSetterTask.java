package unnamed;

public final class BooleanSetterTask implements yy1 {
    public final byte event;
    public final boolean value;
    public final Object state;
    public final boolean flag;

    public BooleanSetterTask(byte tag, Object state, boolean value, boolean flag) {
        this.event = tag;
        this.value = value;
        this.state = state;
        this.flag = flag;
    }

    @Override
    public final Object d() {
        // Tags 0 and 1 behave the same. They call back with the negated flag, and only when value
        // is true.
        switch (this.event) {
            case 0:
                az1 callback = (az1) this.state;
                if (this.value) {
                    callback.b(!this.flag);
                }
                return ws6.a;
            case 1:
                az1 callback2 = (az1) this.state;
                if (this.value) {
                    callback2.b(!this.flag);
                }
                return ws6.a;
            default:
                // Here the roles swap: the callback is read through the a24 holder and runs only
                // when flag is true, receiving the negated value.
                az1 onSuccess = (az1) ((a24) this.state).getValue();
                az1 callback3 = this.flag ? onSuccess : null;
                if (callback3 != null) {
                    callback3.b(!this.value);
                }
                return ws6.a;
        }
    }
}
