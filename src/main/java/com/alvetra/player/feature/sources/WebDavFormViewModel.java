/*
 * Edits and saves a WebDAV source; the form lives in one MutableStateFlow of WebDavFormState that
 * is exposed read-only. submit checks server URL, username and password, writing a Chinese error
 * message into the state for each blank one, and stops if any is blank or a save or test is
 * already running. Otherwise it trims the values and derives a root path from the first stored
 * path. It then marks the form as saving and launches a coroutine with those values and the onDone
 * callback. clearErrors publishes a reset copy of the current state.
 */
package com.alvetra.player.feature.sources;

import unnamed.Coroutines;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import unnamed.WebDavClient;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.SourceLoadCoroutine;
import unnamed.PathUtils;
import unnamed.WebDavFormState;
import unnamed.SourceDataProvider;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.FiveArgFunction;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.CredentialRepository;
import kotlin.collections.CollectionsKt;

public final class WebDavFormViewModel extends ViewModel {
    public final SourceDataProvider repository;
    public final CredentialRepository dispatcher;
    public final WebDavClient navArgs;
    public final MutableStateFlow formState;
    public final StateFlow formStateFlow;

    public WebDavFormViewModel(SourceDataProvider repository, CredentialRepository dispatcher, WebDavClient navArgs) {
        repository.getClass();
        dispatcher.getClass();
        navArgs.getClass();
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.navArgs = navArgs;
        // Starts with empty strings, an empty path list, null messages and both boolean flags
        // false.
        this.formState = StateFlowKt.MutableStateFlow(new WebDavFormState("", "", "", "", "", EmptyList.INSTANCE, null, null, null, null, null, false, false, null, null, null, null));
        this.formStateFlow = FlowKt.asStateFlow(this.formState);
    }

    public final void clearErrors() {
        MutableStateFlow state = this.formState;
        WebDavFormState current = (WebDavFormState) state.getValue();
        WebDavFormState cleared = WebDavFormState.copy(current, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, 122879);
        state.getClass();
        state.setValue(cleared);
    }

    /**
     * The password comes from the argument, not the form state. All three checks run, and each
     * copies state.getValue() rather than the early snapshot, so errors stack up: a blank URL and
     * a blank password leave both messages set.
     */
    public final void submit(String label, String password, FiveArgFunction onDone) {
        MutableStateFlow state = this.formState;
        WebDavFormState current = (WebDavFormState) state.getValue();
        String serverUrl = current.serverUrl;
        String username = current.username;
        int invalid;
        // isBlank is true for empty and whitespace-only text, so "  " counts as missing.
        if (StringsKt.isBlank(serverUrl)) {
            WebDavFormState withError = WebDavFormState.copy((WebDavFormState) state.getValue(), null, null, null, null, null, null, null, "请填写服务器地址", null, null, null, false, false, null, null, null, null, 130943);
            state.getClass();
            state.setValue(withError);
            invalid = 1;
        } else {
            invalid = 0;
        }
        if (StringsKt.isBlank(username)) {
            WebDavFormState withError = WebDavFormState.copy((WebDavFormState) state.getValue(), null, null, null, null, null, null, null, null, "请填写用户名", null, null, false, false, null, null, null, null, 130815);
            state.getClass();
            state.setValue(withError);
            invalid = 1;
        }
        if (StringsKt.isBlank(password)) {
            WebDavFormState withError = WebDavFormState.copy((WebDavFormState) state.getValue(), null, null, null, null, null, null, null, null, null, "请填写密码", null, false, false, null, null, null, null, 130559);
            state.getClass();
            state.setValue(withError);
            invalid = 1;
        }
        // The flags are read from the latest state, so an in-flight save or test blocks a second
        // submit.
        if (invalid != 0 || ((WebDavFormState) state.getValue()).saving || ((WebDavFormState) state.getValue()).testing) {
            return;
        }
        String trimmedUrl = StringsKt.trim(current.serverUrl).toString();
        // Only the URL and username are trimmed; the password is passed on as given.
        String trimmedUser = StringsKt.trim(username).toString();
        // Only the first stored path matters; an empty list leaves rootPath as "/".
        String firstPath = (String) CollectionsKt.firstOrNull(current.paths);
        // Root directory taken from the first segment of the stored path.
        String rootPath = "/";
        if (firstPath != null) {
            // If normalizing leaves "/music/rock/" as is, trimming gives "music/rock", the first
            // slash is at 5 and rootPath becomes "music". A single segment such as "/music" has no
            // inner slash and keeps "/".
            String normalized = StringsKt.trim(PathUtils.normalize(PathUtils.normalize(firstPath)), '/');
            int slash = StringsKt.indexOf(normalized, '/', 0, false);
            if (slash > 0) {
                rootPath = normalized.substring(0, slash);
            }
        }
        // The saving flag is set before the launch, so repeat submits return at the guard until
        // the flag is cleared.
        WebDavFormState saving = WebDavFormState.copy((WebDavFormState) state.getValue(), null, null, null, null, null, null, null, null, null, null, null, true, false, null, null, null, null, 120831);
        state.getClass();
        state.setValue(saving);
        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null, new SourceLoadCoroutine(this, trimmedUser, password, trimmedUrl, onDone, label, rootPath, null, (byte) 6), 3);
    }
}
