// Stand-in for the Miuix library's navigation view-model stores (top.yukonga.miuix.kmp.nav.state), which no
// registry here serves. Written from the app's calls only: the per-entry store map the navigation host fills.
package top.yukonga.miuix.kmp.nav.state

import androidx.lifecycle.ViewModelStore

/** One [ViewModelStore] per navigation-entry key, created on first use by the host and kept for the entry. */
class NavEntryViewModelStores {
    @JvmField val stores: LinkedHashMap<Any, ViewModelStore> = LinkedHashMap()
}
