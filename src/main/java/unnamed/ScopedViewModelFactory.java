/*
 * Creates view models through a Koin scope. When the registry's sources map holds Boolean.TRUE
 * under ViewModelKeys.VIEWMODEL_SCOPE_FACTORY, each view model gets a new child scope with a
 * random id; otherwise it comes straight from the owner scope. Either way it is resolved by owner
 * class with a ViewModelCreator wrapping the factory and the creation extras.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import java.util.HashMap;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.scope.Scope;

public final class ScopedViewModelFactory implements ViewModelFactory {
    public final KClass owner;
    public final Function0 factory;
    public final Scope scope;

    public ScopedViewModelFactory(KClass owner, Scope scopeOwner, Function0 factory) {
        this.owner = owner;
        this.scope = scopeOwner;
        this.factory = factory;
    }

    @Override
    public final ViewModel create(KClass key, androidx.lifecycle.viewmodel.CreationExtras viewModelExtras) {
        ViewModelCreator creator = new ViewModelCreator(this.factory, viewModelExtras);
        Scope scopeOwner = this.scope;
        ScopeRegistry registry = scopeOwner.registry;
        LazyMapSource sources = (LazyMapSource) registry.sources;
        sources.getClass();
        HashMap map = (HashMap) sources.map;
        Object obj = map.get(ViewModelKeys.VIEWMODEL_SCOPE_FACTORY);
        Object actual = obj == null ? null : obj;
        // Only an exact Boolean.TRUE turns the child-scope path on; a missing key or any other
        // value keeps the plain lookup.
        boolean scopeFactory = kotlin.jvm.internal.Intrinsics.areEqual(actual, Boolean.TRUE);
        KClass owner = this.owner;
        if (!scopeFactory) {
            return (ViewModel) scopeOwner.get(owner, null, creator);
        }

        // Scope factory enabled: create a child scope of its own for the view model
        String scopeId = key.scopeName() + "-" + AppUtilsKt.randomUuid().toString();
        // The random UUID suffix gives each create call its own scope id, so view models don't
        // share a child scope.
        Scope childScope = registry.getOrCreate(scopeId, new ScopeIdProvider(key), null, ScopeOptions.DEFAULT);
        if (!scopeOwner.isRoot()) {
            // Owner scope is not a root: link the child scope to it
            Scope[] parentArray = new Scope[]{scopeOwner};
            if (childScope.isRoot()) {
                DispatchHolder.throwIllegalState("Can't add scope link to a root scope");
                return null;
            }
            // Inserted at index 0, so the owner scope comes first among the child's parents.
            childScope.parents.addAll(0, ArraysKt.asList(parentArray));
        }
        ViewModel viewModel = (ViewModel) childScope.get(owner, null, creator);
        // The handle, holding the scope id and registry, is closed when the view model is cleared.
        viewModel.addCloseable(new CacheEntryHandle(scopeId, registry));
        return viewModel;
    }
}
