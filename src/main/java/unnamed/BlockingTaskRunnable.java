/*
 * Runs one of several deferred UI actions as a no-argument Kotlin function. kind picks the action,
 * and target is cast to the view model that action needs. For a home view model, flag picks
 * between fetching the next page and refreshing. Otherwise target is a WebDAV form view model. Its
 * current form state is checked field by field, and each failure writes an error message back into
 * the state flow. Only a form with no failures starts a coroutine that updates or saves the
 * source.
 */
package unnamed;

import android.database.SQLException;

import com.alvetra.player.feature.home.HomeViewModel;
import com.alvetra.player.feature.sources.WebDavFormViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BlockingTaskRunnable implements Function0 {
    /**
     * Selects the branch in invoke: only 2 has its own case here, and every other value runs the
     * WebDAV form branch.
     */
    public final byte kind;
    public final Object target;
    public final boolean flag;

    public BlockingTaskRunnable(Object target, boolean flag, byte kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Stays true only while every validation check passes; any failing field sets it false and
        // blocks the launch.
        boolean cancelled = true;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        boolean flag = this.flag;
        switch (kind) {
            // cases 0 and 1: moved verbatim to BlockingTaskRunnableLibraryCases (library code; nothing creates them).
            case 2:
                HomeViewModel homeViewModel = (HomeViewModel) target;
                if (flag) {
                    homeViewModel.fetchNextPage(true);
                } else {
                    homeViewModel.refresh(true);
                }
                return unit;
            // case 3: moved verbatim to BlockingTaskRunnableLibraryCases (library code; nothing creates it).
            default:
                WebDavFormViewModel webDavFormViewModel = (WebDavFormViewModel) target;
                MutableStateFlow flow = webDavFormViewModel.formState;
                // On this path nothing happens, not even validation, when the form has no source
                // attached.
                if (flag) {
                    WebDavFormState form = (WebDavFormState) flow.getValue();
                    LocalSource source = form.source;
                    if (source != null) {
                        if (StringsKt.isBlank(form.displayName)) {
                            flow.setValue(WebDavFormState.copy(form, null, null, null, null, null, null, "请填写显示名称", null, null, null, null, false, false, null, null, null, null, 131007));
                            cancelled = false;
                        }
                        // Each later check copies the latest flow value rather than the snapshot
                        // form, so earlier errors survive: with a blank display name and a blank
                        // server address, both messages end up in the state.
                        if (StringsKt.isBlank(form.serverUrl)) {
                            flow.setValue(WebDavFormState.copy((WebDavFormState) flow.getValue(), null, null, null, null, null, null, null, "请填写服务器地址", null, null, null, false, false, null, null, null, null, 130943));
                            cancelled = false;
                        }
                        if (StringsKt.isBlank(form.username)) {
                            flow.setValue(WebDavFormState.copy((WebDavFormState) flow.getValue(), null, null, null, null, null, null, null, null, "请填写用户名", null, null, false, false, null, null, null, null, 130815));
                            cancelled = false;
                        }
                        // The directory is tested with isEmpty rather than isBlank, so it fails
                        // only when it has no content at all.
                        if (form.directory.isEmpty()) {
                            flow.setValue(WebDavFormState.copy((WebDavFormState) flow.getValue(), null, null, null, null, null, null, null, null, null, null, "请填写目录", false, false, null, null, null, null, 130047));
                            cancelled = false;
                        }
                        // With no failures, the new state is copied from the unchanged snapshot
                        // with the second boolean argument set to true. The update then runs in
                        // the view model scope, so it is cancelled along with the view model.
                        if (cancelled) {
                            flow.setValue(WebDavFormState.copy(form, null, null, null, null, null, null, null, null, null, null, null, false, true, null, null, null, null, 126975));
                            Coroutines.launch(ViewModelKt.getViewModelScope(webDavFormViewModel), null, null, new UpdateWebDavSource(form, source, webDavFormViewModel, null), 3);
                        }
                    }
                } else {
                    // This path checks the server address, username, password and directory, but
                    // not the display name, and needs no existing source.
                    WebDavFormState form = (WebDavFormState) flow.getValue();
                    if (StringsKt.isBlank(form.serverUrl)) {
                        flow.setValue(WebDavFormState.copy((WebDavFormState) flow.getValue(), null, null, null, null, null, null, null, "请填写服务器地址", null, null, null, false, false, null, null, null, null, 130943));
                        cancelled = false;
                    }
                    if (StringsKt.isBlank(form.username)) {
                        flow.setValue(WebDavFormState.copy((WebDavFormState) flow.getValue(), null, null, null, null, null, null, null, null, "请填写用户名", null, null, false, false, null, null, null, null, 130815));
                        cancelled = false;
                    }
                    if (StringsKt.isBlank(form.password)) {
                        flow.setValue(WebDavFormState.copy((WebDavFormState) flow.getValue(), null, null, null, null, null, null, null, null, null, "请填写密码", null, false, false, null, null, null, null, 130559));
                        cancelled = false;
                    }
                    if (form.directory.isEmpty()) {
                        flow.setValue(WebDavFormState.copy((WebDavFormState) flow.getValue(), null, null, null, null, null, null, null, null, null, null, "请选择目录", false, false, null, null, null, null, 130047));
                        cancelled = false;
                    }
                    // A save starts only when validation passed and the snapshot shows no check or
                    // save in progress, so repeated calls during either do nothing.
                    if (cancelled && !form.isChecking && !form.isSaving) {
                        Coroutines.launch(ViewModelKt.getViewModelScope(webDavFormViewModel), null, null, new SaveWebDavSource(webDavFormViewModel, form, null), 3);
                    }
                }
                return unit;
        }
    }

    /**
     * Stores the same three fields as the first constructor, taking its arguments in a different
     * order.
     */
    public BlockingTaskRunnable(boolean flag, Object target, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }
}
