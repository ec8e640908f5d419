// Stand-in for the Miuix navigation library's host (top.yukonga.miuix.kmp.nav.core), which no registry here serves.
// Written from the app's calls only: NavDisplay over the back stack with a route-registration block (NavEntryBuilder),
// the entry type and the display effects. It shows the top entry of the back stack, keeps each entry's saved state and
// view-model store while the entry is on the stack, and pops on system back; it draws no transition animation.
package top.yukonga.miuix.kmp.nav.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlin.reflect.KClass
import top.yukonga.miuix.kmp.nav.state.NavEntryViewModelStores

/** One back-stack key made displayable: [content] renders [key]; [contentKey] identifies its saved state. */
class NavEntry<T : Any>(
    @JvmField val key: T,
    @JvmField val contentKey: Any,
    @JvmField val metadata: Map<String, Any>,
    @JvmField val content: @Composable (T) -> Unit,
) {
    @Composable
    fun Content() {
        content(key)
    }
}

/** Receiver of NavDisplay's registration block: one factory per route class. */
class NavEntryBuilder {
    private val factories = LinkedHashMap<KClass<*>, (Any) -> NavEntry<*>>()

    /** Registers how to build the entry for keys of [clazz]; a second registration replaces the first. */
    fun register(clazz: KClass<*>, factory: (Any) -> NavEntry<*>) {
        factories[clazz] = factory
    }

    /** The lookup over the registrations; a key whose class has no registration is an error. */
    fun build(): (Any) -> NavEntry<*> = { key ->
        val factory = factories[key::class]
            ?: error("No entry { } registered for ${key::class.simpleName ?: key::class}")
        factory(key)
    }
}

/**
 * Visual effects of the host. The stand-in draws no transition, so only the values are kept. [cornerClipRadius] is
 * in dp.
 */
data class NavDisplayEffects(
    val enableCornerClip: Boolean = true,
    val cornerClipRadius: Float = 0f,
    val dimAmount: Float = 0.5f,
    val blockInputDuringTransition: Boolean = false,
) {
    /**
     * Java form of `NavDisplayEffects(cornerClipRadius = radius.dp)`: [defaultMask] marks the parameters left at
     * their defaults (bit n = parameter n); the radius (bit 1) is always given.
     */
    constructor(cornerClipRadius: Float, defaultMask: Int) : this(
        enableCornerClip = true,
        cornerClipRadius = cornerClipRadius,
    ) {
        require(defaultMask and 2 == 0) { "cornerClipRadius must be given" }
    }
}

/** An entry's own view-model store; default factory and creation extras come from the host's owner. */
private class EntryViewModelStoreOwner(
    private val store: ViewModelStore,
    private val parent: ViewModelStoreOwner?,
) : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    override val viewModelStore: ViewModelStore get() = store
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (parent as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: ViewModelProvider.NewInstanceFactory()
    override val defaultViewModelCreationExtras: CreationExtras
        get() = (parent as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}

/**
 * Shows the top entry of [backStack]. [content] registers the entry factories (rebuilt when [content] changes).
 * [onBack] runs on system back while more than one key is on the stack; null pops the last key. [transition] is
 * not used by the stand-in.
 */
@Composable
fun NavDisplay(
    backStack: SnapshotStateList<Any>,
    modifier: Modifier,
    onBack: (() -> Unit)?,
    transition: Any?,
    effects: NavDisplayEffects,
    content: NavEntryBuilder.() -> Unit,
) {
    val provider = remember(content) { NavEntryBuilder().apply(content).build() }
    val stateHolder = rememberSaveableStateHolder()
    val stores = remember { NavEntryViewModelStores() }
    BackHandler(enabled = backStack.size > 1) {
        if (onBack != null) onBack() else backStack.removeAt(backStack.lastIndex)
    }
    val top = backStack.lastOrNull() ?: return
    val entry = provider(top)
    // Entries no longer on the stack lose their saved state and view models.
    val liveKeys = backStack.map { provider(it).contentKey }.toSet()
    DisposableEffect(liveKeys) {
        val gone = stores.stores.keys.filter { it !in liveKeys }
        gone.forEach { gonekey ->
            stores.stores.remove(gonekey)?.clear()
            stateHolder.removeState(gonekey.toString())
        }
        onDispose { }
    }
    val store = stores.stores.getOrPut(entry.contentKey) { ViewModelStore() }
    val parent = LocalViewModelStoreOwner.current
    val owner = remember(store, parent) { EntryViewModelStoreOwner(store, parent) }
    Box(modifier) {
        key(entry.contentKey) {
            // Saved state is kept under the key's text: Android saves only Bundle types.
            stateHolder.SaveableStateProvider(entry.contentKey.toString()) {
                CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                    entry.Content()
                }
            }
        }
    }
}
