/*
 * Sets up the app's single activity: it counts requests to open settings, makes the window draw
 * edge to edge, then installs the Compose UI. onCreate and onNewIntent share settingsOpenCounter
 * and bump it whenever an intent carries the OPEN_SETTINGS action, so the launch intent and one
 * delivered to the running activity are handled alike. The edge-to-edge strategy is picked once
 * per process by SDK level and kept in the static EdgeToEdgeConfig.strategy. A hidden listener
 * view is added to the decor view at most once, and all window setup is done before the content
 * view is set.
 */
package com.alvetra.player;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;
import unnamed.ComposeDefaults;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeApplier;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeConfig;
import unnamed.EdgeToEdgeListenerView;
import unnamed.EdgeToEdgeStrategy;
import unnamed.ItemKeyHelper;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.MainActivityContent;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.ui.platform.ComposeView;

public final class MainActivity extends ComponentActivity {
    public static final int defaultIndex = 0;
    /**
     * Snapshot state, so Compose readers see each change. A counter is used rather than a flag
     * because each matching intent then writes a new value, even after earlier requests; writing
     * an unchanged value would not count as a change.
     */
    public final MutableLongState settingsOpenCounter = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(0L);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent initialIntent = this.getIntent();
        // getIntent may return null here, so the action falls back to null and the comparison is
        // simply false instead of throwing.
        if (Intrinsics.areEqual(initialIntent != null ? initialIntent.getAction() : null, "com.alvetra.player.OPEN_SETTINGS")) {
            this.settingsOpenCounter.setLongValue(this.settingsOpenCounter.getLongValue() + 1L);
        }

        ItemKeyHelper lightScrim = new ItemKeyHelper((byte)9);
        // auto(0, 0, ...) gives this style fully transparent scrims in both light and dark mode,
        // while the second style takes the config's default light and dark scrims.
        SystemBarStyle lightStyle = androidx.activity.SystemBarStyle.auto(0, 0, lightScrim);

        int defaultLightScrim = EdgeToEdgeConfig.defaultLightScrim;
        int defaultDarkScrim = EdgeToEdgeConfig.defaultDarkScrim;
        ItemKeyHelper darkScrim = new ItemKeyHelper((byte)9);
        SystemBarStyle darkStyle = androidx.activity.SystemBarStyle.auto(defaultLightScrim, defaultDarkScrim, darkScrim);

        Window window = this.getWindow();
        View decorView = window.getDecorView();
        // Throws a NullPointerException right away if the decor view is null, before it is cast
        // and used below.
        decorView.getClass();

        EdgeToEdgeBase edgeToEdgeStrategy = EdgeToEdgeConfig.strategy;
        // The first activity in the process creates the strategy and later ones reuse the static.
        // Example: on SDK 33, 33 is at least 30 but below 35, so EdgeToEdgeApi30 is created.
        if (edgeToEdgeStrategy == null) {
            int sdkInt = Build.VERSION.SDK_INT;
            EdgeToEdgeBase created;
            if (sdkInt >= 35) {
                created = new EdgeToEdgeApi35();
            } else if (sdkInt >= 30) {
                created = new EdgeToEdgeApi30();
            } else {
                created = new EdgeToEdgeBase();
            }

            EdgeToEdgeConfig.strategy = created;
            edgeToEdgeStrategy = created;
        }

        EdgeToEdgeStrategy edgeToEdge = edgeToEdgeStrategy;

        EdgeToEdgeApplier applier = new EdgeToEdgeApplier(edgeToEdge, lightStyle, darkStyle, this, decorView, (byte)0);
        ViewGroup rootView = (ViewGroup) decorView;

        // Only one listener view is attached per decor view.
        boolean listenerAttached = false;
        // An attached listener is recognised by its tag holding an EdgeToEdgeStrategy, which is
        // set just below; the scan stops at the first match.
        for (int index = 0; index < rootView.getChildCount(); ++index) {
            View child = rootView.getChildAt(index);
            if (child == null) {
                // A null child inside the counted range is treated as an index error.
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeToEdgeStrategy) {
                listenerAttached = true;
                break;
            }
        }

        if (!listenerAttached) {
            Context context = rootView.getContext();
            View listenerView = new EdgeToEdgeListenerView(applier, context);
            listenerView.setTag(edgeToEdge);
            // GONE and willNotDraw keep the listener view from taking layout space or drawing; it
            // only carries the applier and the tag.
            listenerView.setVisibility(View.GONE);
            listenerView.setWillNotDraw(true);
            rootView.addView(listenerView);
        }

        // Applies the styles once immediately; the listener view holds this same applier.
        applier.run();

        Window currentWindow = this.getWindow();
        currentWindow.getClass();
        edgeToEdge.applyToWindow(currentWindow);

        // Stops the system from drawing its own contrast scrim behind the navigation bar.
        this.getWindow().setNavigationBarContrastEnforced(false);

        MainActivityContent activityContent = new MainActivityContent(this, (byte)0);
        ComposableLambdaImpl activityComposable = new ComposableLambdaImpl(-1688659265, true, activityContent);

        // If the content frame's first child is already a ComposeView, it is reused and only its
        // content replaced, so the owner tags below are written only on the first install.
        View existingView = ((ViewGroup)this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingHolder = existingView instanceof ComposeView ? (ComposeView)existingView : null;

        if (existingHolder != null) {
            existingHolder.setParentCompositionContext(null);
            existingHolder.setContent((kotlin.jvm.functions.Function2) activityComposable);
            return;
        }

        ComposeView composeHolder = new ComposeView(this);
        composeHolder.setParentCompositionContext(null);
        composeHolder.setContent((kotlin.jvm.functions.Function2) activityComposable);

        View contentDecorView = this.getWindow().getDecorView();
        // ComposeView looks up the lifecycle, ViewModel store and saved-state owners through the
        // view tree when it attaches. Each is set on the decor view only when absent, so an owner
        // already present is kept, and all three are set before setContentView attaches the view.
        if (androidx.lifecycle.ViewTreeLifecycleOwner.get(contentDecorView) == null) {
            contentDecorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }

        if (ViewTreeViewModelStoreOwner.get(contentDecorView) == null) {
            contentDecorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }

        if (ViewTreeSavedStateRegistryOwner.get(contentDecorView) == null) {
            contentDecorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }

        setContentView(composeHolder, ComposeDefaults.defaultLayoutParams);
    }

    @Override
    public void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        this.setIntent(intent);
        if (Intrinsics.areEqual(intent.getAction(), "com.alvetra.player.OPEN_SETTINGS")) {
            this.settingsOpenCounter.setLongValue(this.settingsOpenCounter.getLongValue() + 1L);
        }
    }
}
