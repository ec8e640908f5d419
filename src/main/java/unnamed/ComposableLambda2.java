/*
 * Holds the bodies of two composable lambdas that share one class, selected by caseIndex. Case 0
 * draws an export button and a re-upload button for one pending upload; every other index lays out
 * a row of chart cards. Both bodies read stateFlow and the three captured objects, cast to the
 * types their case needs. Click callbacks are cached with rememberedValue and
 * updateRememberedValue and rebuilt only when a captured instance changes or the slot is empty, so
 * recompositions reuse the same lambda objects. When the composer allows skipping, each case calls
 * skipToGroupEnd instead of emitting anything.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.alvetra.player.feature.home.HomeViewModel;

import java.util.List;
import java.util.Map;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableLambda2 implements ThreeArgFunction {
   /**
    * 0 selects the upload-button body; any other value selects the chart-row body.
    */
   public final byte caseIndex;
   public final Object firstCapture;
   public final Object secondCapture;
   public final Object thirdCapture;
   public final State stateFlow;

   public ComposableLambda2(Object firstCapture, Object secondCapture, Object thirdCapture, State stateFlow, byte caseIndex) {
      this.caseIndex = caseIndex;
      this.firstCapture = firstCapture;
      this.secondCapture = secondCapture;
      this.thirdCapture = thirdCapture;
      this.stateFlow = stateFlow;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1, Object arg2) {
      byte caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      State state = this.stateFlow;
      Object third = this.thirdCapture;
      Object second = this.secondCapture;
      Object first = this.firstCapture;
      // rememberedValue returns this sentinel for a slot that has never been written, so comparing
      // against it detects the first composition.
      Object empty = Composer.Companion.getEmpty();
      switch(caseIndex) {
      case 0: {
         RowScope scope = (RowScope)arg0;
         Composer composer = (Composer)arg1;
         int flags = ((Number)arg2).intValue();
         ListState listState = (ListState)second;
         PendingScrapeUpload upload = (PendingScrapeUpload)first;
         scope.getClass();
         // Bits 1 and 16 decide skipping. With flags 16, 16 & 17 = 16, so the first argument is
         // false and the composer may skip; with flags 17 the result is 17, so the body runs.
         if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            // Export is enabled unless the state's current string equals this upload's id, whereas
            // re-upload below is enabled only when that string is null.
            boolean exportEnabled = !kotlin.jvm.internal.Intrinsics.areEqual((String)state.getValue(), upload.id);
            ImageVector exportIcon = AppIcons.exportIcon;
            boolean exportChanged = composer.changedInstance(listState) | composer.changedInstance(upload);
            Object onExport = composer.rememberedValue();
            if (exportChanged || onExport == empty) {
               onExport = new UploadActionLambda(listState, upload, (byte)0);
               composer.updateRememberedValue(onExport);
            }

            Function0 exportAction = (Function0)onExport;
            ButtonSize size = ButtonSize.SM;
            ButtonComposable.render(exportAction, exportIcon, "导出到本地", null, size, exportEnabled, 0L, null, composer, 24960, 200);
            boolean reuploadEnabled = (String)state.getValue() == null;
            ImageVector reuploadIcon = AppIcons.reuploadIcon;
            // Only the re-upload button takes the theme's primary colour from the third capture;
            // the export button passes 0L.
            long color = ((top.yukonga.miuix.kmp.theme.Colors)third).getPrimary();
            boolean reuploadChanged = composer.changedInstance(listState) | composer.changedInstance(upload);
            Object onReupload = composer.rememberedValue();
            if (reuploadChanged || onReupload == empty) {
               onReupload = new UploadActionLambda(listState, upload, (byte)1);
               composer.updateRememberedValue(onReupload);
            }

            ButtonComposable.render((Function0)onReupload, reuploadIcon, "补传", null, size, reuploadEnabled, color, null, composer, 24960, 136);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         SizedScope scope = (SizedScope)arg0;
         Composer composer = (Composer)arg1;
         int flags = ((Number)arg2).intValue();
         scope.getClass();
         // When the caller left bits 1–2 unset, the scope is compared here: bit value 4 is set if
         // it changed and 2 if it did not. Bit 16 is then checked against 18 below.
         if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
         }

         if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            // three cards per row with two 12dp gaps
            float cardWidth = (scope.getWidth() - 24.0F) / 3.0F;
            Modifier fillWidth = SizeModifiers.fillWidth(Modifier.Companion, 1.0F);
            // The two 12-unit gaps between three cards are the 24 subtracted above, so a 360-wide
            // scope gives (360 − 24) / 3 = 112 per card.
            Arrangement.SpacedAligned arrangement = (Arrangement.SpacedAligned) Spacings.spacedBy(12.0F);
            Iterable items = (List)first;
            HomeViewModel model = (HomeViewModel)second;
            ThreeArgFunction onItemAction = (ThreeArgFunction)third;
            MeasurePolicy policy = RowLayout.measurePolicy(arrangement, Alignments.top, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = LayoutUtils.materialize(composer, fillWidth);
            // Emits the row's layout node. It is created on first insertion and reused afterwards;
            // then the measure policy, composition locals, key hash and modifier are set before
            // the children, and endNode closes it.
            composer.startNode();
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
            // The replace group wraps the loop so the number of cards may change between
            // compositions.
            composer.startReplaceGroup(-593869231);

            for (OnlineChart item : (Iterable<OnlineChart>)items) {
               // The label is looked up in the state map under platform and id joined by a colon,
               // so platform "a" with id "7" reads key "a:7". A missing key gives a null label.
               String label = (String)((Map)state.getValue()).get(item.platform + ":" + item.id);
               // Each card gets two remembered callbacks: ActionSelector case 2 bound to the view
               // model for the click, and case 3 bound to the captured item-action function. Each
               // one is rebuilt only when its own captures change.
               boolean clickChanged = composer.changedInstance(model) | composer.changedInstance(item);
               Object onClick = composer.rememberedValue();
               if (clickChanged || onClick == empty) {
                  onClick = new ActionSelector(model, item, (byte)2);
                  composer.updateRememberedValue(onClick);
               }

               Function0 clickAction = (Function0)onClick;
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
   }
}
