package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.work.impl.model.Preference;

import com.alvetra.player.feature.sources.LxScriptsViewModel;
// Kind 17's Navigator is the navigation over the back stack (this import shadows the package's Navigator, the player
// queue, in this file; kinds 13 and 15 only pass their Navigator on as an Object).
import com.alvetra.player.navigation.Navigator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.SpringSimulation;
// import of androidx.compose.foundation.layout.OffsetNode: moved with the code that uses it (SuspendLambdaCallbackLibraryCases).
// import of androidx.compose.foundation.layout.OffsetPxNode: moved with the code that uses it (SuspendLambdaCallbackLibraryCases).
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LookaheadLayoutCoordinates;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntSize;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class SuspendLambdaCallback implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    // The kind-1 constructor (LazyGridMeasuredLineProvider, ItemMeasurer): moved verbatim to SuspendLambdaCallbackLibraryCases (nothing in the tree calls it).

    public SuspendLambdaCallback(Object second, Object first, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // The kind selects which of the callbacks bundled in this class runs.
    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            // case 0: moved verbatim to SuspendLambdaCallbackLibraryCases (nothing in the tree creates it).
            // case 1: moved verbatim to SuspendLambdaCallbackLibraryCases (nothing in the tree creates it).
            case 2: {
                StateMapHolder clusteredProjectSummary = (StateMapHolder) this.second;
                DisposableEffectScope buttonStateHolder = (DisposableEffectScope) arg;
                Object threadKey = this.first;
                clusteredProjectSummary.keys.remove(threadKey);
                return new CleanupTask(clusteredProjectSummary, threadKey, (byte) 4);
            }

            // case 3: moved verbatim to SuspendLambdaCallbackLibraryCases (nothing in the tree creates it).
            // case 4: moved verbatim to SuspendLambdaCallbackLibraryCases (nothing in the tree creates it).
            // case 5: moved verbatim to SuspendLambdaCallbackLibraryCases (nothing in the tree creates it).
            case 6: {
                Context context = (Context) this.second;
                Function1 filePicked = (Function1) this.first;
                Uri uri = (Uri) arg;
                if (uri != null) {
                    // 3 grants both read and write access
                    context.getContentResolver().takePersistableUriPermission(uri, 3);
                    Object filePath;
                    try {
                        String treeDocId = DocumentsContract.getTreeDocumentId(uri);
                        treeDocId.getClass();
                        List parts = StringsKt.split(treeDocId, new char[]{':'}, false, 2);
                        String volumeName = (String) parts.get(0);
                        String relativePath = (String) (1 < parts.size() ? parts.get(1) : "");
                        if (StringsKt.equals(volumeName, "primary", true)) {
                            String suffix = relativePath.length() > 0 ? "/".concat(relativePath) : "";
                            filePath = "/storage/emulated/0".concat(suffix);
                        } else {
                            String suffix = relativePath.length() > 0 ? "/".concat(relativePath) : "";
                            filePath = "/storage/" + volumeName + suffix;
                        }
                    } catch (Throwable e) {
                        filePath = new Result.Failure(e);
                    }
                    String result = (String) (filePath instanceof Result.Failure ? null : filePath);
                    if (result != null) {
                        filePicked.invoke(result);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                CoroutineContext coroutineContext = (CoroutineContext) this.second;
                HashSet existingSet = (HashSet) this.first;
                File pathname = (File) arg;
                LayoutUtils.checkContext(coroutineContext);
                if (pathname.isFile()) {
                    Set<String> extensions = MediaStoreAudioSource.AUDIO_EXTENSIONS;
                    String filename = pathname.getName();
                    filename.getClass();
                    String extension = StringsKt.substringAfterLast(filename, '.', "").toLowerCase(Locale.ROOT);
                    extension.getClass();
                    if (MediaStoreAudioSource.AUDIO_EXTENSIONS.contains(extension)) {
                        String absolutePath = pathname.getAbsolutePath();
                        if (!existingSet.contains(absolutePath)) {
                            return true;
                        }
                    }
                }
                return false;
            }

            case 8: {
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                Function1 callback = (Function1) this.first;
                String audioUrl = (String) arg;
                audioUrl.getClass();
                Coroutines.launch(
                        coroutineScope,
                        null,
                        null,
                        new BackgroundTextLoader(callback, audioUrl, null, (byte) 1),
                        3);
                return Unit.INSTANCE;
            }
            case 9: {
                LxScriptsViewModel viewModel = (LxScriptsViewModel) this.second;
                MutableState imported = (MutableState) this.first;
                Object value = Unbox.result((Result) arg);
                Throwable error = ResultSupport.exceptionOrNull(value);
                if (error == null) {
                    viewModel.importScript((String) value);
                    imported.setValue(Boolean.TRUE);
                } else {
                    String message = error.getMessage();
                    String text = message == null
                            ? "\u8bfb\u53d6\u811a\u672c\u5931\u8d25\uff0c\u8bf7\u786e\u8ba4\u6587\u4ef6\u5df2\u4e0b\u8f7d\u5230\u672c\u5730\u4e14\u53ef\u8bfb\u53d6\u3002"
                            : message;
                    Notifier.INSTANCE.show(text);
                }
                return Unit.INSTANCE;
            }

            case 10: {
                Function1 callback = (Function1) this.second;
                MutableState state = (MutableState) this.first;
                String text = (String) arg;
                text.getClass();
                state.setValue(text);
                callback.invoke(text);
                return Unit.INSTANCE;
            }

            // case 11: moved verbatim to SuspendLambdaCallbackLibraryCases (nothing in the tree creates it).
            // case 12: moved verbatim to SuspendLambdaCallbackLibraryCases (nothing in the tree creates it).
            case 13: {
                Registration registration = (Registration) this.second;
                Navigator navigator = (Navigator) this.first;
                ((DisposableEffectScope) arg).getClass();
                return new CleanupTask(registration, navigator, (byte) 6);
            }

            case 14: {
                List list = (List) this.second;
                Registration registration = (Registration) this.first;
                ((DisposableEffectScope) arg).getClass();
                boolean alreadyRegistered = false;
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (((Registration) iterator.next()).id == registration.id) {
                            alreadyRegistered = true;
                            break;
                        }
                    }
                }
                if (!alreadyRegistered) {
                    list.add(registration);
                }
                return new DisposeAction(registration, (byte) 9);
            }

            case 15: {
                Navigator outer = (Navigator) this.second;
                Navigator inner = (Navigator) this.first;
                ((DisposableEffectScope) arg).getClass();
                return new CleanupTask(outer, inner, (byte) 7);
            }

            case 16: {
                EventDispatcher dispatcher = (EventDispatcher) this.second;
                Receiver receiver = (Receiver) this.first;
                dispatcher.pending.add(new PendingEvent(arg, receiver));
                return Unit.INSTANCE;
            }

            case 17: {
                Navigator navigator = (Navigator) this.second;
                MutableState showing = (MutableState) this.first;
                String route = (String) arg;
                route.getClass();
                showing.setValue(Boolean.FALSE);
                Navigation.navigate(navigator, new Destination(route));
                return Unit.INSTANCE;
            }

            // case 18: moved verbatim to SuspendLambdaCallbackLibraryCases (nothing in the tree creates it).
            case 19: {
                Job handle = (Job) this.second;
                CompletableDeferred sink = (CompletableDeferred) this.first;
                Payload payload = (Payload) arg;
                handle.cancel(null);
                sink.complete(payload);
                return Unit.INSTANCE;
            }

            // case 20: moved verbatim to SuspendLambdaCallbackLibraryCases (nothing in the tree creates it).
            // case 21: moved verbatim to SuspendLambdaCallbackLibraryCases (nothing in the tree creates it).
            // case 22: moved verbatim to SuspendLambdaCallbackLibraryCases (nothing in the tree creates it).
            // case 23: moved verbatim to SuspendLambdaCallbackLibraryCases (nothing in the tree creates it).
            // case 24: moved verbatim to SuspendLambdaCallbackLibraryCases (nothing in the tree creates it).
            // case 25: moved verbatim to SuspendLambdaCallbackLibraryCases (nothing in the tree creates it).
            // case 26: moved verbatim to SuspendLambdaCallbackLibraryCases (nothing in the tree creates it).
            case 27: {
                SubscriptionList subscriptions = (SubscriptionList) this.second;
                Subscription subscription = (Subscription) this.first;
                ((DisposableEffectScope) arg).getClass();
                SubscriptionList.register(subscriptions, subscription);
                return new DisposeAction(subscription, (byte) 11);
            }

            // case 28: moved verbatim to SuspendLambdaCallbackLibraryCases (nothing in the tree creates it).
            // default (every other kind: an animation frame timer): moved verbatim to SuspendLambdaCallbackLibraryCases (nothing in the tree creates it).
            default:
                throw new IllegalStateException("SuspendLambdaCallback kind " + this.kind);
        }
    }
}
