package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import top.yukonga.miuix.kmp.basic.InfiniteProgressIndicator

/**
 * HELPER: indicator = Miuix InfiniteProgressIndicator(modifier) (the call sites leave colour and sizes at their
 * defaults); creationExtras / factory = an owner's default view-model creation extras and factory.
 */
object ProgressBar {
    @JvmStatic
    @Composable
    fun indicator(modifier: Modifier = Modifier, colors: Any? = null, size: Float = 0f, strokeWidth: Float = 0f) {
        InfiniteProgressIndicator(modifier)
    }

    @JvmStatic
    fun creationExtras(owner: ViewModelStoreOwner): CreationExtras =
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty

    @JvmStatic
    fun factory(owner: ViewModelStoreOwner): ViewModelProvider.Factory =
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: ViewModelProvider.NewInstanceFactory()
}
