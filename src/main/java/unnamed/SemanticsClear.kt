package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics

/** Modifier that clears the semantics of its content (no description of its own). */
class SemanticsClear : Modifier by Modifier.clearAndSetSemantics({})
