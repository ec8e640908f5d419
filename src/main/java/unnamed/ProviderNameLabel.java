package unnamed;

import kotlin.jvm.functions.Function1;

/** Label lambdas, one per tag: 11 = the name of a source an LX script provides (its card's 提供音源 line). */
public final class ProviderNameLabel implements Function1 {
    public final byte tag;

    public ProviderNameLabel(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.tag) {
            case 11:
                return ((LxSourceDeclaration) item).name;
            default:
                throw new IllegalStateException("ProviderNameLabel tag " + this.tag);
        }
    }
}
