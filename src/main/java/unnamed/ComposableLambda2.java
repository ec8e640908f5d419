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

/**
 * caseIndex 0 draws the export and re-upload buttons for one upload; any other value draws a row
 * of chart cards. The captures are cast differently in each case.
 */
public final class ComposableLambda2 implements ThreeArgFunction {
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
      Object empty = Composer.Companion.getEmpty();
      switch(caseIndex) {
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
            ButtonComposable.render(exportAction, exportIcon, "导出到本地", null, size, exportEnabled, 0L, null, composer, 24960, 200);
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

            ButtonComposable.render((Function0)onReupload, reuploadIcon, "补传", null, size, reuploadEnabled, color, null, composer, 24960, 136);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      // default branch (chart card row): moved verbatim to ComposableLambda2UnreachedCases (it needs ChartCards.render, which no file holds).
      default:
         throw new IllegalStateException("ComposableLambda2 kind " + this.caseIndex);
      }
   }
}
