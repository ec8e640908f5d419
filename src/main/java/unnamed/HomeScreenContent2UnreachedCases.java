// Kept out of the build (H6, S3 rule 3): code moved verbatim from HomeScreenContent2.java that nothing in the tree creates or
// calls (creators that are themselves kept-out record files do not count). Original line ranges before each block.
package unnamed;

final class HomeScreenContent2UnreachedCases {
// ---- HomeScreenContent2.java lines 289-377 (moved verbatim; case 1, no creator) ----
         case 1: {
            PanelState scrollState = (PanelState)this.model;
            Function0 appBackground = (Function0)this.extra;
            String storageRootPath = (String)this.theme;
            MutableIntState onRequestStorageRootSelection = (MutableIntState)this.state;
            ComposableLambdaImpl onOpenLibrarySourcesPage = (ComposableLambdaImpl)this.pageState;
            BoxWithConstraintsScope constraints = (BoxWithConstraintsScope)p1;
            Composer composer = (Composer)p2;
            int changed = (Integer)p3;
            constraints.getClass();
            if ((changed & 6) == 0) {
               changed |= composer.changed(constraints) ? 4 : 2;
            }

            if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
               Modifier surface = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
               boolean scrollChanged = composer.changedInstance(scrollState);
               Object scrimAction = composer.rememberedValue();
               if (scrollChanged || scrimAction == Composer.Companion.getEmpty()) {
                  scrimAction = new ScrollLambda(scrollState, (byte)1);
                  composer.updateRememberedValue(scrimAction);
               }

               // The scrim is black at 0.28 alpha over the whole area, with the scroll-driven
               // block applied to the surface first.
               Modifier scrim = Backgrounds.background(
                  Composables.withBlock(surface, (Function1)scrimAction), Color2.withAlpha(Color2.BLACK, 0.28F), Shapes.rectangle
               );
               // The interaction source is read from the cache. rememberInteraction is used only
               // when the slot is still EMPTY.
               Object interaction = composer.rememberedValue();
               PainterDraw.render(
                  LegacyPlatformTextInputServiceAdapter.clickableWithSource(
                     scrim,
                     (CacheDependency)(interaction == Composer.Companion.getEmpty() ? SaltedText.rememberInteraction(composer) : interaction),
                     null,
                     false,
                     null,
                     null,
                     appBackground,
                     28
                  ),
                  composer,
                  0
               );
               // The card is capped at 560 wide, fills the width below that, sits at the bottom
               // centre, and may grow to 90% of the available height. For example, maxHeight 800
               // allows up to 720.
               Modifier cardModifier = LayoutModifiers.heightIn(
                  LayoutModifiers.fillMaxWidth(
                     LayoutModifiers.widthIn(constraints.align(Modifier.Companion, Colors.bottomCenter), 0.0F, 560.0F, 1), 1.0F
                  ),
                  0.0F,
                  constraints.maxHeight() * 0.9F,
                  1
               );
               Object sizeAction = composer.rememberedValue();
               if (sizeAction == Composer.Companion.getEmpty()) {
                  sizeAction = new IconLambda(onRequestStorageRootSelection, (byte)1);
                  composer.updateRememberedValue(sizeAction);
               }

               Modifier sizedCard = ModifierOps.onSizeChanged(cardModifier, (Function1)sizeAction);
               boolean scrollChangedAgain = composer.changedInstance(scrollState);
               Object dragAction = composer.rememberedValue();
               if (scrollChangedAgain || dragAction == Composer.Companion.getEmpty()) {
                  // Rebuilt when the scroll state changes by instance. It also captures
                  // onRequestStorageRootSelection, the same object the size callback uses.
                  dragAction = new ModifierLambda(scrollState, onRequestStorageRootSelection, (byte)28);
                  composer.updateRememberedValue(dragAction);
               }

               LyricsUiKt.ActionCard(
                  storageRootPath,
                  Composables.withBlock(sizedCard, (Function1)dragAction),
                  Composables.composableLambda(
                     -2118484908,
                     new ActionCardContent(onOpenLibrarySourcesPage, appBackground),
                     composer
                  ),
                  composer,
                  384
               );
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }

// ---- HomeScreenContent2.java lines 574-602 (moved verbatim; case 5, no creator) ----
         case 5: {
            LyricsHolder state = (LyricsHolder)this.model;
            Function0 background = (Function0)this.extra;
            Function1 progress = (Function1)this.theme;
            LyricsDocument onTap = (LyricsDocument)this.state;
            Function1 onLongPressRow = (Function1)this.pageState;
            BoxWithConstraintsScope constraints = (BoxWithConstraintsScope)p1;
            Composer composer = (Composer)p2;
            int changed = (Integer)p3;
            constraints.getClass();
            // No change bits are computed for the receiver here, and all fields are passed
            // straight through to renderContent.
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               JsonUtils2.renderContent(
                  state,
                  Modifier.Companion,
                  background,
                  progress,
                  onTap,
                  onLongPressRow,
                  composer,
                  2097200
               );
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
}
