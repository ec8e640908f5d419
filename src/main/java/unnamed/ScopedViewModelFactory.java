package unnamed;

import java.util.HashMap;

/**
 * Creates view models in the owner scope, or in a fresh child scope when the registry flag is set.
 */
public final class ScopedViewModelFactory implements ViewModelFactory {
    public final CacheKey owner;
    public final yy1 factory;
    public final ScopeNode scope;

    public ScopedViewModelFactory(CacheKey owner, ScopeNode scopeOwner, yy1 factory) {
        this.owner = owner;
        this.scope = scopeOwner;
        this.factory = factory;
    }

    @Override
    public final ay6 create(CacheKey key, w04 viewModelExtras) {
        ViewModelCreator creator = new ViewModelCreator(this.factory, viewModelExtras);
        ScopeNode scopeOwner = this.scope;
        ScopeRegistry registry = scopeOwner.registry;
        LazyMapSource sources = (LazyMapSource) registry.sources;
        sources.getClass();
        HashMap map = (HashMap) sources.map;
        Object obj = map.get(ViewModelKeys.VIEWMODEL_SCOPE_FACTORY);
        Object actual = obj == null ? null : obj;
        // Only Boolean.TRUE enables child scopes. An absent or any other value uses the owner
        // scope.
        boolean scopeFactory = ScrapeUtilsKt.equalsSafe(actual, Boolean.TRUE);
        CacheKey owner = this.owner;
        if (!scopeFactory) {
            return (ay6) scopeOwner.create(owner, null, creator);
        }

        // Scope factory enabled: create a child scope of its own for the view model
        String scopeId = key.scopeName() + "-" + AppUtilsKt.randomUuid().toString();
        ScopeNode childScope = registry.getOrCreate(scopeId, new ScopeIdProvider(key), null, ScopeOptions.DEFAULT);
        if (!scopeOwner.isRoot) {
            // Owner scope is not a root: link the child scope to it
            ScopeNode[] parentArray = new ScopeNode[]{scopeOwner};
            if (childScope.isRoot) {
                DispatchHolder.throwIllegalState("Can't add scope link to a root scope");
                return null;
            }
            // Index 0 puts the owner ahead of any parents the child already had.
            childScope.parents.addAll(0, ArrayListKt.asList(parentArray));
        }
        ay6 viewModel = (ay6) childScope.create(owner, null, creator);
        viewModel.c(new CacheEntryHandle(scopeId, registry));
        return viewModel;
    }
}
