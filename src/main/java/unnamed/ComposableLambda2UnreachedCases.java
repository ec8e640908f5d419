// Kept out of the build (S3 H2, lead rule 3): both branches of ComposableLambda2, moved verbatim. Case 0 (export /
// re-upload buttons of a pending scrape upload): its only creator is ListItemContentUnreachedCases (a record). Default (a row
// of chart cards): its only creator, ListItemContent kind 2, is in ListItemContentUnreachedCases too. They need classes the
// tree lacks (UploadActionLambda, ActionButton, SizedScope, ActionSelector, ChartCards).
// Lines are exactly as ComposableLambda2.java had them; this file is a record and does not compile on its own.
// Line numbers in the block markers are those of the source file at the time of its move (moves ran one after another).
package unnamed;

final class ComposableLambda2UnreachedCases {
    Object invoke(byte kind, Object p0, Object p1, Object p2, Object p3) {
        switch (kind) {
    // ---- case 0 (ComposableLambda2.java lines 49-90, moved verbatim)
      case 0: {
         RowScope scope = (RowScope)arg0;
         Composer composer = (Composer)arg1;
         int flags = ((Number)arg2).intValue();
         ListState listState = (ListState)second;
         PendingScrapeUpload upload = (PendingScrapeUpload)first;
         scope.getClass();
         // The body runs only when the flags say it must; otherwise the group is skipped whole.
         if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            // Export is disabled while state holds this upload's id.
            boolean exportEnabled = !kotlin.jvm.internal.Intrinsics.areEqual((String)state.getValue(), upload.id);
            ImageVector exportIcon = AppIcons.exportIcon;
            boolean exportChanged = composer.changedInstance(listState) | composer.changedInstance(upload);
            Object onExport = composer.rememberedValue();
            // The click lambda is rebuilt only when listState or upload changed, or nothing was
            // remembered yet.
            if (exportChanged || onExport == empty) {
               onExport = new UploadActionLambda(listState, upload, (byte)0);
               composer.updateRememberedValue(onExport);
            }

            Function0 exportAction = (Function0)onExport;
            ButtonSize size = ButtonSize.SM;
            ActionButton.render(exportAction, exportIcon, "导出到本地", null, size, exportEnabled, 0L, null, composer, 24960, 200);
            // Re-upload is enabled only when state holds no id at all.
            boolean reuploadEnabled = (String)state.getValue() == null;
            ImageVector reuploadIcon = AppIcons.reuploadIcon;
            long color = ((top.yukonga.miuix.kmp.theme.Colors)third).getPrimary();
            boolean reuploadChanged = composer.changedInstance(listState) | composer.changedInstance(upload);
            Object onReupload = composer.rememberedValue();
            if (reuploadChanged || onReupload == empty) {
               onReupload = new UploadActionLambda(listState, upload, (byte)1);
               composer.updateRememberedValue(onReupload);
            }

            ActionButton.render((Function0)onReupload, reuploadIcon, "补传", null, size, reuploadEnabled, color, null, composer, 24960, 136);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }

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
