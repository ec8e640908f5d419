package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The WebDAV server the settings sync uses: address, account and password (stored under WebDavSyncService.ACCOUNT_KEY). */
@Serializable
@SerialName("com.alvetra.player.sync.WebDavAccount")
data class WebDavAccount(
    @JvmField val url: String = "",
    @JvmField val username: String = "",
    @JvmField val password: String = "",
)
