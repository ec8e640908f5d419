// Kept out of the build (S3 H2, lead rule 3): the default branch of ComposableLambda2, moved verbatim (case 0, the
// export / re-upload buttons of a pending scrape upload, is back in ComposableLambda2). Default (a row of chart cards):
// its creator, ListItemContent kind 2, is in the build (HomeScreenContent's chart rows, which only HomeScreenLambda kind 0
// builds, and nothing creates that kind); it needs ChartCards.render, a card composable that no file of the first commit
// holds (card width, label, onClick, second action: no line says what it draws).
// Lines are exactly as ComposableLambda2.java had them; this file is a record and does not compile on its own.
// Line numbers in the block markers are those of the source file at the time of its move (moves ran one after another).
package unnamed;

final class ComposableLambda2UnreachedCases {
    Object invoke(byte kind, Object p0, Object p1, Object p2, Object p3) {
        switch (kind) {
    // ---- default branch (chart card row) (ComposableLambda2.java lines 50-122, moved verbatim)
      default: {
         SizedScope scope = (SizedScope)arg0;
         Composer composer = (Composer)arg1;
         int flags = ((Number)arg2).intValue();
         scope.getClass();
         // If the flags carry no change bits for scope yet, 4 records it as changed and 2 as
         // unchanged.
         if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
         }

         if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            // three cards per row with two 12dp gaps
            float cardWidth = (scope.getWidth() - 24.0F) / 3.0F;
            Modifier fillWidth = SizeModifiers.fillWidth(Modifier.Companion, 1.0F);
            Arrangement.SpacedAligned arrangement = new Arrangement.SpacedAligned(12.0F, true, new AlignmentLambda((byte)7));
            Iterable items = (List)first;
            HomeViewModel model = (HomeViewModel)second;
            ThreeArgFunction onItemAction = (ThreeArgFunction)third;
            MeasurePolicy policy = RowLayout.measurePolicy(arrangement, Alignments.top, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = LayoutUtils.materialize(composer, fillWidth);
            composer.startNode();
            // A node is created on first insertion and reused on later recompositions.
            if (composer.getInserting()) {
               composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
               composer.useNode();
            }

            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            Updater.applyKeyHash(composer);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
            // This group wraps the card loop and is closed by the first endGroup; the second
            // closes the row node.
            composer.startReplaceGroup(-593869231);

            for (TaskProvider item : (Iterable<TaskProvider>)items) {
               // Labels are keyed "source:id", so source "a" and id "7" look up "a:7"; a missing
               // key gives null.
               String label = (String)((Map)state.getValue()).get(item.source + ":" + item.id);
               boolean clickChanged = composer.changedInstance(model) | composer.changedInstance(item);
               Object onClick = composer.rememberedValue();
               if (clickChanged || onClick == empty) {
                  onClick = new ActionSelector(model, item, (byte)2);
                  composer.updateRememberedValue(onClick);
               }

               Function0 clickAction = (Function0)onClick;
               // onItemAction is compared with changed and item with changedInstance, so either
               // one rebuilds the lambda.
               boolean actionChanged = composer.changed(onItemAction) | composer.changedInstance(item);
               Object onAction = composer.rememberedValue();
               if (actionChanged || onAction == empty) {
                  onAction = new ActionSelector(onItemAction, item, (byte)3);
                  composer.updateRememberedValue(onAction);
               }

               ChartCards.render(item, cardWidth, label, clickAction, (Function0)onAction, composer, 0);
            }

            composer.endReplaceGroup();
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }

        }
        return null;
    }
}
