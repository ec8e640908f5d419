/*
 * Compose content lambda for a server login form. It shows four labelled input sections (name,
 * server address, username, password), each bound to its value, hint and change callback, with
 * loading passed to every one. After them come the caller's contentWrapper content and a
 * full-width row holding the submit button. The button is enabled only when the form is neither
 * loading nor saving and primaryEnabled is set, and it draws a ButtonContentLambda built from
 * saving, animated and darkTheme.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import top.yukonga.miuix.kmp.basic.ButtonColors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LoginFormContent implements ThreeArgFunction {
   public final String nameValue;
   public final String nameHint;
   public final boolean loading;
   public final Function1 onNameChange;
   public final String serverValue;
   public final String serverHint;
   public final Function1 onServerChange;
   public final String usernameValue;
   public final String usernameHint;
   public final Function1 onUsernameChange;
   public final String passwordValue;
   public final String passwordHint;
   public final Function1 onPasswordChange;
   /**
    * Invoked between the password section and the button row, so caller-supplied content always
    * appears there.
    */
   public final ComposableLambdaImpl contentWrapper;
   public final Function0 onSubmit;
   public final boolean saving;
   public final boolean primaryEnabled;
   public final boolean darkTheme;
   public final boolean animated;

   public LoginFormContent(String nameValue, String nameHint, boolean loading, Function1 onNameChange,
         String serverValue, String serverHint, Function1 onServerChange, String usernameValue,
         String usernameHint, Function1 onUsernameChange, String passwordValue, String passwordHint,
         Function1 onPasswordChange, ComposableLambdaImpl contentWrapper, Function0 onSubmit, boolean saving,
         boolean primaryEnabled, boolean darkTheme, boolean animated) {
      this.nameValue = nameValue;
      this.nameHint = nameHint;
      this.loading = loading;
      this.onNameChange = onNameChange;
      this.serverValue = serverValue;
      this.serverHint = serverHint;
      this.onServerChange = onServerChange;
      this.usernameValue = usernameValue;
      this.usernameHint = usernameHint;
      this.onUsernameChange = onUsernameChange;
      this.passwordValue = passwordValue;
      this.passwordHint = passwordHint;
      this.onPasswordChange = onPasswordChange;
      this.contentWrapper = contentWrapper;
      this.onSubmit = onSubmit;
      this.saving = saving;
      this.primaryEnabled = primaryEnabled;
      this.darkTheme = darkTheme;
      this.animated = animated;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // If the masked changed bits equal 16, the whole form is skipped and the previous
      // composition is kept.
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         composer.startReplaceGroup(-972200826);
         PlayerComposeUtils.ExpandableSection("名称", this.nameValue, null, this.nameHint, false, this.loading, 0, null, this.onNameChange, composer, 6, 428);
         composer.endReplaceGroup();
         PlayerComposeUtils.ExpandableSection("服务器地址", this.serverValue, null, this.serverHint, false, this.loading, 5, null, this.onServerChange, composer, 12582918, 300);
         PlayerComposeUtils.ExpandableSection("用户名", this.usernameValue, null, this.usernameHint, false, this.loading, 0, null, this.onUsernameChange, composer, 6, 428);
         PlayerComposeUtils.ExpandableSection("密码", this.passwordValue, null, this.passwordHint, true, this.loading, 0, null, this.onPasswordChange, composer, 196608, 388);
         // Passing 0 as the changed flags gives the wrapped content no stability hints, so it
         // decides on its own whether to recompose.
         this.contentWrapper.invoke(composer, 0);
         composer.startReplaceGroup(1077050806);
         // The button row fills the width with padding of 14 and 10; its children are spaced 8
         // apart and aligned to the top.
         Modifier modifier = PaddingModifiers.padding(LayoutModifiers.fillWidth(Modifier.Companion, 1.0F), 14.0F, 10.0F);
         Arrangement.HorizontalOrVertical spacing = Spacings.spacedBy(8.0F);
         MeasurePolicy policy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), composer, 6);
         // The key hash, the current composition locals and the composed modifier are captured
         // before the node starts, because they are written into the node below.
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap composerState = composer.getCurrentCompositionLocalMap();
         Modifier composedModifier = LayoutUtils.composed(composer, modifier);
         // A new layout node is created on first insertion and reused afterwards. Then its measure
         // policy, locals and key hash are set before endUpdate. This start must stay paired with
         // endNode further down.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         ComposerSlots.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
         ComposerSlots.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, composerState);
         Integer boxedKeyHash = keyHash;
         ComposerSlots.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
         ComposerSlots.endUpdate(composer);
         // The button's modifier is a weight of 1.0 with fill true, taken from the row's composed
         // modifier, so the button takes the row's free width.
         Modifier weighted = SaltedText.weight(composer, composedModifier, ComposeUiNode.Companion.getSetModifier(), 1.0F, true);
         // For example, loading false, saving false and primaryEnabled true enable the button.
         // Setting either loading or saving to true disables it, whatever primaryEnabled is.
         boolean enabled = !this.loading && !this.saving && this.primaryEnabled;
         ButtonColors colors;
         // Both branches fetch the same primary colors. Only the replace-group key differs, so
         // flipping darkTheme swaps which group holds the call.
         if (this.darkTheme) {
            composer.startReplaceGroup(989753047);
            colors = MiuixBridges.buttonColorsPrimary(composer, 0);
         } else {
            composer.startReplaceGroup(989754384);
            colors = MiuixBridges.buttonColorsPrimary(composer, 0);
         }

         composer.endReplaceGroup();
         // The button content is wrapped in a keyed composable lambda tied to this composer, and
         // it receives saving, animated and darkTheme.
         ComposableLambdaImpl content = ComposableLambdaHelper.composableLambda(-1767041580, new ButtonContentLambda(this.saving, this.animated, this.darkTheme), composer);
         l4.a(this.onSubmit, weighted, enabled, 0.0F, 0.0F, 0.0F, colors, null, null, content, composer, 0, 6, 952);
         composer.startReplaceGroup(618990304);
         composer.endReplaceGroup();
         // endNode closes the row node started above, and the next call closes the replace group
         // opened before the modifier was built.
         composer.endNode();
         composer.endReplaceGroup();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
