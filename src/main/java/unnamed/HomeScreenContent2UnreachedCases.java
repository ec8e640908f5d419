// Kept out of the build (H6, S3 rule 3): code moved verbatim from HomeScreenContent2.java that nothing in the tree creates or
// calls (creators that are themselves kept-out record files do not count). Original line ranges before each block.
package unnamed;

final class HomeScreenContent2UnreachedCases {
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
