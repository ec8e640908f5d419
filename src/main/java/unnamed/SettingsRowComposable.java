/*
 * Builds a clickable row modifier inside a composition. invoke receives a Modifier, a Composer and
 * an int, and remembers one MutableInteractionSource. It applies that source both to the row
 * modifier from RowLayouts and to a ClickableElement made from the stored fields.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.ClickableElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SettingsRowComposable implements ThreeArgFunction {
  public final SettingsRepository repository;
  public final String key;
  public final RowShape shape;
  public final Function0 onClick;
  public final String title;
  public final Function0 icon;

  public SettingsRowComposable(SettingsRepository settingsRepository, String str, RowShape rowShape, Function0 clock, String str2, Function0 clock2) {
    this.repository = settingsRepository;
    this.key = str;
    this.shape = rowShape;
    this.onClick = clock;
    this.title = str2;
    this.icon = clock2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    Modifier modifier = (Modifier) obj;
    Composer composer = (Composer) obj2;
    ((Number) obj3).intValue();
    composer.startReplaceableGroup(-1525724089);
    Object nextSlot = composer.rememberedValue();
    // The remembered interaction source is reused across recompositions. SaltedText.createState is
    // called only when the slot still holds Composer's empty marker.
    MutableInteractionSource cacheDependency = (MutableInteractionSource) (nextSlot == Composer.Companion.getEmpty() ? SaltedText.createState(composer) : nextSlot);
    Modifier rowModifier = RowLayouts.rowModifier(Modifier.Companion, cacheDependency, this.repository);
    // The same source instance goes to both RowLayouts.rowModifier and the ClickableElement, so
    // they share one object. endReplaceableGroup must follow to balance the startReplaceableGroup
    // above.
    Modifier clickable = rowModifier.then(new ClickableElement(this.onClick, this.icon, null, cacheDependency, this.shape, this.key, this.title));
    composer.endReplaceableGroup();
    return clickable;
  }
}
