/*
 * Runs one of several tasks against an AndroidComposeView, chosen by taskId. Task 1 sets up a
 * process-wide system-property change callback once and registers the view with a shared static
 * object. Task 2 reads a Boolean state, and task 3 turns the configuration's locales into a
 * Compose LocaleList. The default task handles a recorded hover or scroll event, then calls
 * J0.d(). Task 2 returns a Boolean, task 3 a LocaleList, and every other task returns Unit.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;
import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class ViewTaskRunner implements Function0 {

    public final byte taskId;
    public final AndroidComposeView hostView;

    public ViewTaskRunner(AndroidComposeView hostView, byte taskId) {
        this.taskId = taskId;
        this.hostView = hostView;
    }

    @Override
    public final Object invoke() {
        byte taskId = this.taskId;
        int i = 0;
        AndroidComposeView hostView = this.hostView;
        switch (taskId) {

            case 0:
                ViewGroup viewGroup = hostView.V;
                if (viewGroup != null) {
                    int childCount = viewGroup.getChildCount();
                    for (int i2 = 0; i2 < childCount; i2++) {
                        viewGroup.getChildAt(i2);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Nothing happens for a view that is not attached to a window.
                if (hostView.isAttachedToWindow()) {
                    // U0 is static, so the callback and its reflective registration happen at most
                    // once per process. U0 is set before registration, so a failed attempt is not
                    // retried.
                    if (AndroidComposeView.U0 == null) {
                        ub propertyChangeCallback = new ub();
                        AndroidComposeView.U0 = propertyChangeCallback;
                        // The current VM policy is saved here and restored after the try, so the
                        // LAX policy used for the reflective lookup does not outlive this block.
                        // Any Throwable from the lookup or the invoke is swallowed.
                        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
                        // Registers the callback through android.os.SystemProperties via reflection
                        try {
                            // The SystemProperties class and its addChangeCallback method are
                            // cached in the static fields Q0 and S0, so the lookup runs once.
                            if (AndroidComposeView.Q0 == null) {
                                AndroidComposeView.Q0 = Class.forName("android.os.SystemProperties");
                            }
                            Method method = AndroidComposeView.S0;
                            if (method == null) {
                                StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
                                Class cls = AndroidComposeView.Q0;
                                method = cls != null ? cls.getDeclaredMethod("addChangeCallback", Runnable.class) : null;
                                AndroidComposeView.S0 = method;
                            }
                            if (method != null) {
                                method.invoke(null, propertyChangeCallback);
                            }
                        } catch (Throwable th) {
                        }
                        StrictMode.setVmPolicy(vmPolicy);
                    }
                    m14 configListener = AndroidComposeView.T0;
                    // Registration with the shared T0 object happens under that object's monitor,
                    // on every run while attached.
                    synchronized (configListener) {
                        configListener.b(hostView);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                return ((Boolean) hostView.y.getValue()).booleanValue();
            case 3:
                Configuration configuration = hostView.getConfiguration();
                LocaleList locales = configuration.getLocales();
                androidx.compose.ui.text.intl.LocaleList localeListHolder = new androidx.compose.ui.text.intl.LocaleList(new androidx.compose.ui.text.intl.LocaleList(locales));
                // An empty configuration locale list falls back to LocaleList.getDefault().
                boolean isEmpty = locales.isEmpty();
                androidx.compose.ui.text.intl.LocaleList localeListHolder2 = localeListHolder;
                if (isEmpty) {
                    LocaleList aDefault = LocaleList.getDefault();
                    localeListHolder2 = new androidx.compose.ui.text.intl.LocaleList(new androidx.compose.ui.text.intl.LocaleList(aDefault));
                }
                // Each platform locale is wrapped in p43 and collected, and requireNonNull throws
                // if an entry is null. Example: a list of two locales yields a two-element
                // LocaleList.
                LocaleList localeList = localeListHolder2.a.a;
                int size = localeList.size();
                ArrayList arrayList = new ArrayList(size);
                while (i < size) {
                    arrayList.add(new p43(Objects.requireNonNull(localeList.get(i))));
                    i++;
                }
                return new androidx.compose.ui.text.intl.LocaleList(arrayList);
            default:
                MotionEvent motionEvent = hostView.v0;
                if (motionEvent != null) {
                    // Action codes 9, 7 and 8 are MotionEvent's hover-enter, hover-move and scroll
                    // actions. With no button pressed, the current uptime is stored in w0 and D0
                    // is posted to the view.
                    boolean isHoverOrScroll = CollectionsKt.listOf(new Integer[]{9, 7, 8}).contains(Integer.valueOf(motionEvent.getActionMasked()));
                    MotionEvent motionEvent2 = hostView.v0;
                    boolean noButtonPressed = motionEvent2 != null && motionEvent2.getButtonState() == 0;
                    if (isHoverOrScroll && noButtonPressed) {
                        hostView.w0 = SystemClock.uptimeMillis();
                        hostView.post(hostView.D0);
                    }
                }
                // Runs whether or not an event was recorded or matched.
                hostView.J0.d();
                return Unit.INSTANCE;
        }
    }
}
