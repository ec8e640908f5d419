package unnamed;

import androidx.compose.runtime.MutableState;
import com.alvetra.player.feature.sources.LxScriptsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The script form's confirm button: a blank URL is reported on the URL field; otherwise the form shows it is busy and
 * the name (the typed one, else the initial one) and the URL go to the form's callbacks (the page imports the script
 * from the URL under that name).
 */
public final class ConfirmScriptLambda implements Function0 {
    public final String initialName;
    public final LxScriptsViewModel viewModel;
    public final Function1 onNameChange;
    public final Function1 onUrlChange;
    public final MutableState loadingState;
    public final MutableState hasErrorState;
    public final MutableState urlState;
    public final MutableState validationMessageState;
    public final MutableState urlErrorState;
    public final MutableState nameState;

    public ConfirmScriptLambda(String initialName, LxScriptsViewModel viewModel, Function1 onNameChange, Function1 onUrlChange,
            MutableState loadingState, MutableState hasErrorState, MutableState urlState, MutableState validationMessageState,
            MutableState urlErrorState, MutableState nameState) {
        this.initialName = initialName;
        this.viewModel = viewModel;
        this.onNameChange = onNameChange;
        this.onUrlChange = onUrlChange;
        this.loadingState = loadingState;
        this.hasErrorState = hasErrorState;
        this.urlState = urlState;
        this.validationMessageState = validationMessageState;
        this.urlErrorState = urlErrorState;
        this.nameState = nameState;
    }

    @Override
    public final Object invoke() {
        String url = StringsKt.trim((String) this.urlState.getValue()).toString();
        if (url.isEmpty()) {
            this.urlErrorState.setValue("请填写脚本 URL");
            return Unit.INSTANCE;
        }
        String name = StringsKt.trim((String) this.nameState.getValue()).toString();
        if (name.isEmpty() && this.initialName != null) {
            name = this.initialName;
        }
        this.onNameChange.invoke(name);
        this.loadingState.setValue(true);
        this.onUrlChange.invoke(url);
        return Unit.INSTANCE;
    }
}
