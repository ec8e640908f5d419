package unnamed

/** The script form's validation state (LxScriptSettingsContent): running, passed (with the script's name) or failed. */
sealed class ScriptState

object Validating : ScriptState()

class Valid(@JvmField val scriptName: String?) : ScriptState()

class Invalid(@JvmField val error: String) : ScriptState()
