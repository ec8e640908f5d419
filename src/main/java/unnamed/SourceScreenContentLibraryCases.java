package unnamed;

/**
 * KEPT OUT (library code): case 7 of SourceScreenContent, moved verbatim. It is a lambda of the Miuix navigation host
 * (top.yukonga.miuix.kmp.nav), R8-merged into the app's class: its captures are the library's NavEntryViewModelStores
 * and NavEntry, and its body is the host's per-entry ViewModelStore decorator (the store of an entry's contentKey
 * taken from NavEntryViewModelStores.stores or created and kept there, an owner over that store with the current
 * owner's default factory and creation extras, provided as LocalViewModelStoreOwner around the entry's content). No
 * jar of that library is in the build (javap is not possible); its stand-in, stubs/top/yukonga/miuix/kmp/nav/core/
 * NavDisplay.kt (EntryViewModelStoreOwner), does the same. Nothing in the build creates variant 7.
 * Case 9 (moved verbatim) is compose-foundation 1.9.4's
 * `BasicTextContextMenuProviderKt$ProvideBasicTextContextMenu$2` (javap -p -c): fields $modifier, the
 * `MutableState<LayoutCoordinates>` $layoutCoordinates$delegate, $content and the BasicTextContextMenuProvider $provider;
 * invoke remembers the `{ layoutCoordinates = it }` lambda (here ClickHandler 2), lays out a Box over
 * `modifier.onGloballyPositioned(it)` with `maybeCachedBoxMeasurePolicy(TopStart, true)` (BoxLayouts.policy(topStart,
 * true)), then calls content and `provider.ContextMenu(anchor)`; 1.9.4 builds the anchor lambda inside, the merged
 * class takes it as a capture (fifth). No first-commit line creates variant 9. This file is a record and does not
 * compile on its own.
 */
final class SourceScreenContentLibraryCases {
    Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 7:
                {
                    NavEntryViewModelStores stores = (NavEntryViewModelStores) first;
                    NavEntry entry = (NavEntry) second;
                    ConfigProvider configProvider = (ConfigProvider) third;
                    ThreeArgFunction threeArgFunction = (ThreeArgFunction) fourth;
                    NavHost2 navHost = (NavHost2) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Object key = entry.contentKey;
                        ProviderDefaults defaults = NavProvider.defaults;
                        stores.getClass();
                        // A null key or stores throws NullPointerException in these getClass
                        // calls, before the map is touched.
                        key.getClass();
                        ViewModelStoreOwner owner = NavCompositions.currentOwner(composer);
                        TrackSource trackSource = (TrackSource) composer.consume(NavLocals.localSource);
                        // The store for an entry key is created on first use and kept in stores.b.
                        // This body only adds to that map and never removes from it.
                        LinkedHashMap storeMap = stores.stores;
                        Object existing = storeMap.get(key);
                        if (existing == null) {
                            existing = new ViewModelStore();
                            storeMap.put(key, existing);
                        }
                        ViewModelStore store = (ViewModelStore) existing;
                        // The owner object is rebuilt when stores, key, owner or trackSource
                        // reports a change. The store comes from the map, so a rebuilt owner for
                        // the same key reuses the same ViewModelStore2.
                        boolean invalid = composer.changed(stores) | composer.changed(key) | composer.changed(owner) | composer.changed(trackSource);
                        Object entryOwner = composer.rememberedValue();
                        if (invalid || entryOwner == empty) {
                            // With a trackSource the owner also gets its registry owner and
                            // lifecycle owner; without one, SimpleStoreOwner wraps only the store,
                            // factory, extras and bundle. The getClass calls throw
                            // NullPointerException if any of these values is null.
                            if (trackSource != null) {
                                androidx.lifecycle.viewmodel.CreationExtras extras = ProgressBar.creationExtras(owner);
                                ViewModelProvider.Factory factory = ProgressBar.factory(owner);
                                // The bundle is built from an empty array, the same in both
                                // branches.
                                Bundle bundle = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                                extras.getClass();
                                factory.getClass();
                                SavedStateRegistryOwner registryOwner = trackSource.registryOwner();
                                LifecycleOwner lifecycleOwner = trackSource.lifecycleOwner();
                                registryOwner.getClass();
                                lifecycleOwner.getClass();
                                entryOwner = new SavedStateStoreOwner(registryOwner, store, lifecycleOwner, factory, extras,
                                        bundle);
                            } else {
                                androidx.lifecycle.viewmodel.CreationExtras extras = ProgressBar.creationExtras(owner);
                                ViewModelProvider.Factory factory = ProgressBar.factory(owner);
                                Bundle bundle = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                                extras.getClass();
                                factory.getClass();
                                entryOwner = new SimpleStoreOwner(store, factory, extras, bundle);
                            }
                            composer.updateRememberedValue(entryOwner);
                        }
                        NavProvider.provide((ViewModelStoreOwner) entryOwner,
                                ComposableLambdaHelper.rememberLambda(-1597870785,
                                        new ScrapeHistoryComposables(configProvider, threeArgFunction, navHost, entry, (byte) 10),
                                        composer),
                                composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Modifier baseModifier = (Modifier) first;
                    MutableState state = (MutableState) fourth;
                    Function2 content = (Function2) second;
                    androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider slot = (androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider) third;
                    Function0 action = (Function0) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Object callback = composer.rememberedValue();
                        // Created once, since the callback captures only state.
                        if (callback == empty) {
                            callback = new ClickHandler(state, (byte) 2);
                            composer.updateRememberedValue(callback);
                        }
                        Modifier boxModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(baseModifier, (Function1) callback);
                        MeasurePolicy boxPolicy = BoxLayouts.policy(Colors.topStart, true);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = LayoutUtils.materialize(composer, boxModifier);
                        ComposerTools.instance.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode((Function0) nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSlots.set(ai5.t, composer, boxPolicy);
                        ComposerSlots.set(ai5.s, composer, locals);
                        Integer keyHash = hashCode;
                        ComposerSlots.set(ai5.u, composer, keyHash);
                        ComposerSlots.applyKey(composer);
                        ComposerSlots.set(ai5.r, composer, materialized);
                        // content is emitted before slot, so it comes first among the box's
                        // children.
                        content.invoke(composer, 0);
                        slot.ContextMenu(action, composer, 6);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
