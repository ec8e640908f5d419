package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The home list's fixed items: the chart spinner, the empty chart block and the space above the dock. */
object HomeSingletons {
    @JvmField
    val chartLoading: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(vertical = 24.dp), contentAlignment = Alignment.Center) {
            Indicators.Spinner()
        }
    }

    @JvmField
    val chartEmpty: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }

    @JvmField
    val bottomSpace: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(96.dp))
    }
}
