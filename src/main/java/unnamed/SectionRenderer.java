/*
 * A composable function of (Composer, flags) that assembles a section card from its stored inputs.
 * It first remembers a scope holder, then remembers several callback objects, each rebuilt only
 * when the instances or values it is keyed on change. These objects feed a visibility watch, a
 * side effect, an optional full-size background canvas and a handler modifier. The stored title,
 * colors, states and a wrapped content lambda are then passed to BundleCopier.sectionCard.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import androidx.compose.ui.draw.DrawModifierKt;
import kotlin.jvm.functions.Function1;

public final class SectionRenderer implements kotlin.jvm.functions.Function2 {
   public final CoroutineScope scope;
   /**
    * A two-argument function paired with scope inside the remembered ChainedTransform2.
    */
   public final Function2 colorScheme;
   public final Animatable onDismiss;
   public final boolean showHeader;
   public final Animatable onToggle;
   public final Animatable onSelect;
   public final boolean expanded;
   public final StateHolder lazyListState;
   public final Modifier modifier;
   public final String title;
   public final long titleColor;
   public final String subtitle;
   public final long subtitleColor;
   public final long backgroundColor;
   public final long contentColor;
   public final long borderColor;
   public final boolean enabled;
   public final MutableIntState shape;
   public final Function0 onAction;
   public final float elevation;
   public final MutableFloatState padding;
   public final androidx.compose.runtime.internal.ComposableLambda content;

   public SectionRenderer(
      CoroutineScope scope,
      Function2 colorScheme,
      Animatable onDismiss,
      boolean showHeader,
      Animatable onToggle,
      Animatable onSelect,
      boolean expanded,
      StateHolder lazyListState,
      Modifier modifier,
      String title,
      long titleColor,
      String subtitle,
      long subtitleColor,
      long backgroundColor,
      long contentColor,
      long borderColor,
      boolean enabled,
      MutableIntState shape,
      Function0 onAction,
      float elevation,
      MutableFloatState padding,
      androidx.compose.runtime.internal.ComposableLambda content
   ) {
      this.scope = scope;
      this.colorScheme = colorScheme;
      this.onDismiss = onDismiss;
      this.showHeader = showHeader;
      this.onToggle = onToggle;
      this.onSelect = onSelect;
      this.expanded = expanded;
      this.lazyListState = lazyListState;
      this.modifier = modifier;
      this.title = title;
      this.titleColor = titleColor;
      this.subtitle = subtitle;
      this.subtitleColor = subtitleColor;
      this.backgroundColor = backgroundColor;
      this.contentColor = contentColor;
      this.borderColor = borderColor;
      this.enabled = enabled;
      this.shape = shape;
      this.onAction = onAction;
      this.elevation = elevation;
      this.padding = padding;
      this.content = content;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer)obj;
      int flags = (Integer)obj2;
      // The body runs unless the low two flag bits equal 2 and skipping is allowed; flags 2 may
      // skip, while flags 3 always runs.
      boolean shouldRun = composer.shouldExecute((flags & 3) != 2, flags & 1);
      Unit unit = Unit.INSTANCE;
      if (shouldRun) {
         // The same remembered holder is passed to the visibility watch and captured by the
         // RetryBlock effect, which ties the effect to the watch's holder.
         ScopeHolder scopeHolder = NnvPointerOffset.rememberScope(composer);
         CoroutineScope scope = this.scope;
         boolean scopeChanged = composer.changedInstance(scope);
         Function2 colorScheme = this.colorScheme;
         boolean transformChanged = scopeChanged | composer.changedInstance(colorScheme);
         Object transform = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The transform is keyed on both the scope and the function instance, so replacing either
         // rebuilds it.
         if (transformChanged || transform == empty) {
            transform = new ChainedTransform2(scope, colorScheme, (byte)1);
            composer.updateRememberedValue(transform);
         }

         Function0 transformAction = (Function0)transform;
         Function0 onAction = this.onAction;
         boolean actionChanged = composer.changedInstance(onAction);
         Object actionWrapper = composer.rememberedValue();
         // This wrapper is keyed on onAction, so it is rebuilt whenever a new onAction is passed.
         if (actionChanged || actionWrapper == empty) {
            actionWrapper = new ChainedTransform(onAction, (byte)3);
            composer.updateRememberedValue(actionWrapper);
         }

         // The watch receives the holder, true, the remembered transform and the wrapped onAction.
         VisibilityWatcher.watch(scopeHolder, true, transformAction, (Function0)actionWrapper, composer, 3072, 0);
         boolean holderChanged = composer.changed(scopeHolder);
         Animatable onDismiss = this.onDismiss;
         boolean effectChanged = holderChanged | composer.changedInstance(onDismiss);
         Object effect = composer.rememberedValue();
         MutableFloatState padding = this.padding;
         // The effect is rebuilt when the holder or the onDismiss animatable changes; it also
         // captures padding.
         if (effectChanged || effect == empty) {
            RetryBlock retryBlock = new RetryBlock(scopeHolder, onDismiss, padding, null, (byte)13);
            composer.updateRememberedValue(retryBlock);
            effect = retryBlock;
         }

         // The remembered RetryBlock is passed with Unit as the third argument.
         PlayerHelpers.runEffect((kotlin.jvm.functions.Function2)effect, composer, unit);
         if (this.showHeader) {
            composer.startReplaceGroup(-407381838);
            // The background color comes from the MiuixLocals colors in scope, not from the stored
            // colors.
            long background = ((top.yukonga.miuix.kmp.theme.Colors)composer.consume(MiuixLocals.colors)).getBackground();
            SpecHolder fill = LayoutModifiers.FILL;
            boolean backgroundChanged = composer.changed(background);
            Animatable onToggle = this.onToggle;
            boolean drawChanged = backgroundChanged | composer.changedInstance(onToggle);
            Object drawAction = composer.rememberedValue();
            // The draw step is rebuilt when the background color or the onToggle instance changes.
            if (drawChanged || drawAction == empty) {
               DrawStepAction drawStep = new DrawStepAction(background, padding, onToggle, (byte)1);
               composer.updateRememberedValue(drawStep);
               drawAction = drawStep;
            }

            // The canvas uses the FILL modifier and draws the remembered step behind its content.
            PainterDraw.canvas(DrawModifierKt.drawBehind(fill, (Function1)drawAction), composer, 0);
            composer.endReplaceGroup();
         } else {
            // An empty group with its own key keeps the slot structure consistent when the header
            // is off.
            composer.startReplaceGroup(-407044527);
            composer.endReplaceGroup();
         }

         Animatable onSelect = this.onSelect;
         boolean selectChanged = composer.changedInstance(onSelect);
         boolean expanded = this.expanded;
         boolean expandedChanged = selectChanged | composer.changed(expanded);
         StateHolder lazyListState = this.lazyListState;
         boolean handlerChanged = expandedChanged | composer.changed(lazyListState);
         Object handler = composer.rememberedValue();
         // The handler is keyed on onSelect, the expanded flag and lazyListState; a change to any
         // of them creates a new DrawStepActionPlaceholder.
         if (handlerChanged || handler == empty) {
            handler = new DrawStepActionPlaceholder(onSelect, expanded, lazyListState, (byte)1);
            composer.updateRememberedValue(handler);
         }

         Function2 selectHandler = (Function2)handler;
         // The handler modifier comes first, and the caller's modifier is chained after it.
         Modifier sectionModifier = ComposableLambdaHelper.withHandler(Modifier.Companion, selectHandler).then(this.modifier);
         // The card's body lambda wraps onAction together with the stored content.
         androidx.compose.runtime.internal.ComposableLambda body = ComposableLambdaHelper.composableLambda(
            -1433734822, new ChainedTransform3(onAction, this.content, (byte)1), composer
         );
         // onDismiss, onAction and expanded are passed both here and into the remembered objects
         // above, so the card and those objects see the same instances.
         BundleCopier.sectionCard(
            this.title,
            this.titleColor,
            this.subtitle,
            this.subtitleColor,
            this.backgroundColor,
            this.contentColor,
            this.borderColor,
            this.enabled,
            onDismiss,
            this.shape,
            onAction,
            expanded,
            sectionModifier,
            this.elevation,
            body,
            composer,
            939524096
         );
         return unit;
      }

      // When skipped, the card composed earlier stays as it is.
      composer.skipToGroupEnd();
      return unit;
   }
}
