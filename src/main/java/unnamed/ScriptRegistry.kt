package unnamed

/**
 * The LX script the scripts page last activated (SuspendTask2 kind 11 hands it the pending script it
 * confirmed, before the view model's pendingScript is cleared).
 */
object ScriptRegistry {
    @Volatile
    @JvmField
    var active: String? = null

    fun activate(script: String) {
        active = script
    }
}
