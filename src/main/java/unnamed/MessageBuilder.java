/*
 * Builder around an m12 message. It starts from defaultInstance.i(), edits instance in place, and
 * uses the o45.c schema lookup to finish or merge instances. buildPartial finishes instance only
 * when instance.g() is true, and build adds the m12.f check. ensureMutable swaps in a fresh copy
 * merged from the current instance when g() is false.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.UninitializedMessageException;

public abstract class MessageBuilder implements Cloneable {
    public m12 instance;
    public final m12 defaultInstance;

    public MessageBuilder(final m12 defaultInstance) {
        super();
        this.defaultInstance = defaultInstance;
        // A default instance for which g() is true is rejected during construction.
        if (defaultInstance.g()) {
            DispatchHolder.throwIllegalArgument("Default instance must be immutable.");
            throw null;
        }
        this.instance = defaultInstance.i();
    }

    public final m12 build() {
        final m12 buildPartial = this.buildPartial();
        buildPartial.getClass();
        if (!m12.f(buildPartial, true)) {
            // A message that fails the m12.f check is not returned.
            throw new UninitializedMessageException();
        }
        return buildPartial;
    }

    public final m12 buildPartial() {
        if (!this.instance.g()) {
            return this.instance;
        }
        final m12 instance = this.instance;
        instance.getClass();
        o45.c.a((Class) instance.getClass()).b((Object) instance);
        instance.h();
        return this.instance;
    }

    public final void ensureMutable() {
        if (!this.instance.g()) {
            final m12 i = this.defaultInstance.i();
            final m12 instance = this.instance;
            o45.c.a((Class) i.getClass()).a((Object) i, (Object) instance);
            this.instance = i;
        }
    }

    @Override
    public final Object clone() {
        final MessageBuilder messageBuilder = (MessageBuilder) this.defaultInstance.c(5);
        // The clone comes from defaultInstance.c(5) and takes the result of buildPartial, so
        // afterwards both builders point at the same instance object.
        messageBuilder.instance = this.buildPartial();
        return messageBuilder;
    }
}
