/*
 * Fills a Koin module from one captured value. invoke receives the Module being configured. Kind 0
 * registers a root-scope singleton whose producer is built around the captured value, and indexes
 * its factory under the primary type and every secondary type.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

/**
 * Module declarations capturing one value; kind picks the branch.
 */
public final class AppModuleSetup implements Function1 {
    public final byte kind;
    public final Object captured;

    public AppModuleSetup(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                // koin-android's androidContext(application): the application as a root singleton,
                // resolvable as Context and as Application.
                Module module = (Module) arg;
                // Context is listed again next to Application because secondary indexing keys the
                // same factory under each entry in this list.
                ArrayList secondaryTypes = new ArrayList();
                secondaryTypes.add(Reflection.getOrCreateKotlinClass(Context.class));
                secondaryTypes.add(Reflection.getOrCreateKotlinClass(Application.class));
                KClass primaryType = Reflection.getOrCreateKotlinClass(Context.class);
                // The null qualifier makes unqualified lookups match this definition.
                // ItemClickHandler kind 1, built around captured, produces the instance.
                BeanDefinition definition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), primaryType, null, new ItemClickHandler(this.captured, (byte) 1), Kind.Singleton, secondaryTypes);
                // SingleInstanceFactory creates the value on first request and returns that same
                // instance afterwards.
                SingleInstanceFactory factory = new SingleInstanceFactory(definition);
                module.indexPrimaryType(factory);
                // Without this second call, a lookup by Application finds no definition, since
                // only the primary type is indexed above.
                module.indexSecondaryTypes(factory);
                return Unit.INSTANCE;
            }
            default:
                // Only kind 0 is defined, so any other kind throws when the module is loaded.
                throw new UnsupportedOperationException("AppModuleSetup kind " + this.kind);
        }
    }
}
