package unnamed;

/**
 * Renders the name, server, username and password fields, then the caller's content, then a
 * full-width row holding the submit button.
 */
public final class LoginFormContent implements ThreeArgFunction {
   public final String nameValue;
   public final String nameHint;
   public final boolean loading;
   public final OneArgFunction onNameChange;
   public final String serverValue;
   public final String serverHint;
   public final OneArgFunction onServerChange;
   public final String usernameValue;
   public final String usernameHint;
   public final OneArgFunction onUsernameChange;
   public final String passwordValue;
   public final String passwordHint;
   public final OneArgFunction onPasswordChange;
   public final LazyItemWrapper contentWrapper;
   public final ClickCallback onSubmit;
   public final boolean saving;
   public final boolean primaryEnabled;
   public final boolean darkTheme;
   public final boolean animated;

   public LoginFormContent(String nameValue, String nameHint, boolean loading, OneArgFunction onNameChange,
         String serverValue, String serverHint, OneArgFunction onServerChange, String usernameValue,
         String usernameHint, OneArgFunction onUsernameChange, String passwordValue, String passwordHint,
         OneArgFunction onPasswordChange, LazyItemWrapper contentWrapper, ClickCallback onSubmit, boolean saving,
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
      UiComposer composer = (UiComposer) composerArg;
      int changed = (Integer) changedArg;
      // Runs unless the composer may skip. (changed & 17) != 16 is false only when bit 16 is set
      // and bit 1 is clear.
      if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
         composer.startGroup(-972200826);
         PlayerComposeUtils.ExpandableSection("名称", this.nameValue, null, this.nameHint, false, this.loading, 0, null, this.onNameChange, composer, 6, 428);
         composer.endGroup(false);
         // Only the server field passes 5 where the others pass 0.
         PlayerComposeUtils.ExpandableSection("服务器地址", this.serverValue, null, this.serverHint, false, this.loading, 5, null, this.onServerChange, composer, 12582918, 300);
         PlayerComposeUtils.ExpandableSection("用户名", this.usernameValue, null, this.usernameHint, false, this.loading, 0, null, this.onUsernameChange, composer, 6, 428);
         // Only the password field passes true in the fifth position.
         PlayerComposeUtils.ExpandableSection("密码", this.passwordValue, null, this.passwordHint, true, this.loading, 0, null, this.onPasswordChange, composer, 196608, 388);
         this.contentWrapper.render(composer, 0);
         // Each startGroup from here on is closed in reverse order by the endGroup calls at the
         // end.
         composer.startGroup(1077050806);
         UiModifier modifier = SharedUtils.padding(LayoutModifiers.fillWidth(ModifierRoot.INSTANCE, 1.0F), 14.0F, 10.0F);
         SpacingSpec spacing = new SpacingSpec(8.0F, true, new DispatchHolder((byte)7));
         LayoutPolicy policy = MeasurePolicies.columnPolicy(spacing, AlignmentPresets.verticalAlignment, composer, 6);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         ComposerState composerState = composer.currentState();
         UiModifier composedModifier = LayoutUtils.composed(composer, modifier);
         composer.markNode();
         // A new node is created while inserting; otherwise the existing node is reused. Both
         // paths then receive the same policy, state and key hash.
         if (composer.inserting) {
            composer.createNode(LayoutNodeHolder.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         ComposerSlots.set(NodeSetters.measurePolicy, composer, policy);
         ComposerSlots.set(NodeSetters.composerState, composer, composerState);
         Integer boxedKeyHash = keyHash;
         ComposerSlots.set(NodeSetters.compositeKeyHash, composer, boxedKeyHash);
         ComposerSlots.endUpdate(composer);
         WeightedModifier weighted = SaltedText.weight(composer, composedModifier, NodeSetters.alignment, 1.0F, true);
         // The button is enabled only while nothing is loading or saving and primaryEnabled holds.
         boolean enabled = !this.loading && !this.saving && this.primaryEnabled;
         ButtonColorSet colors;
         if (this.darkTheme) {
            // The two color branches use different group keys. The single endGroup after them
            // closes whichever group was opened.
            composer.startGroup(989753047);
            colors = ButtonColorDefaults.darkColors(composer);
         } else {
            composer.startGroup(989754384);
            colors = ButtonColorDefaults.lightColors(composer);
         }

         composer.endGroup(false);
         LazyItemWrapper content = ComposableLambdaHelper.composableLambda(-1767041580, new ButtonContentLambda(this.saving, this.animated, this.darkTheme), composer);
         Helpers.Button(this.onSubmit, weighted, enabled, 0.0F, 0.0F, 0.0F, colors, null, null, content, composer, 0, 6, 952);
         composer.startGroup(618990304);
         composer.endGroup(false);
         // The true call closes the node begun at markNode, then the last call closes the group
         // keyed 1077050806.
         composer.endGroup(true);
         composer.endGroup(false);
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
