/*
 * Implements KeyValueStore by passing each argument straight to the DelegateStore and returning
 * its answer untouched. This includes the Function0 sampler given to load.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * A store implementation which forwards every call to the wrapped store.
 */
public final class ForwardingStore implements KeyValueStore{
    public final StoreAdapter delegate;
    public final DelegateStore store;
    /**
     * The parameter order is store first, then adapter, while the fields are declared the other
     * way round.
     */
    public ForwardingStore(DelegateStore store,StoreAdapter adapter){
        this.store = store;
        this.delegate = adapter;
    }
    @Override
    public final StoreEntry load(String str,Function0 sampler){
        return this.store.load(str, sampler);
    }
    @Override
    public final boolean containsKey(Object s){
        return this.store.containsKey(s);
    }
    @Override
    public final Map snapshot(){
        return this.store.snapshot();
    }
    @Override
    public final Object get(String stream){
        return this.store.get(stream);
    }
}
