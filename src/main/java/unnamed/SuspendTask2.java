/*
 * Runs many unrelated short coroutine bodies in one class, picked by the `kind` byte fixed at
 * construction. `invoke` calls `create` to build a fresh instance with the same kind and then runs
 * its `invokeSuspend` with `Unit` as the starting result. `create` either copies `value` and
 * `captured` or, for kinds that need the call's argument (a `Response`, a scope, a
 * `ResolveRequest` or `MutablePreferences`), stores that argument in `value`. `invokeSuspend`
 * switches on the kind to run one body. The bodies cover update lookup, cover-tag reading, hashed
 * cover snapshots, HTTP cache checks, lyric search, permission prompts, preference writes, queue
 * appends and view-model state updates.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.alvetra.player.feature.home.HomeViewModel;
import com.alvetra.player.feature.library.AlbumDetailViewModel;
import com.alvetra.player.feature.library.ArtistDetailViewModel;
import com.alvetra.player.feature.sources.LxScriptsViewModel;
import com.alvetra.player.feature.sources.WebDavBrowseViewModel;
import com.alvetra.player.feature.sources.WebDavFormViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.internal.StringSerializer;

import sun.misc.Unsafe;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelKt;
import kotlin.Result;
import androidx.media3.session.MediaController;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.modules.SerializersModule;
import kotlin.ResultKt;

public final class SuspendTask2 extends SuspendLambdaBase implements Function2<Object, Object, Object> {
   /**
    * Selects the body in `invoke`, `create` and `invokeSuspend`; `create` passes it unchanged to
    * the copy, and the default branches handle kind 29 and any kind without its own case.
    */
   public final byte kind;
   /**
    * Not final. It is set either by a constructor or, for kinds 6, 12, 16, 17, 22, 23 and 26, by
    * `create` from the argument given to `invoke`.
    */
   public Object value;

   /**
    * The object fixed when the task is built; `create` hands it to each copy.
    */
   public final Object captured;

   /**
    * (Record kind 28, first commit's lines; the view model's members as the tree names them: state =
    * mutableUiState, initialized = isLoading, url / username / password / root = its four string fields in
    * declaration order (sortMode, pathInput, searchQuery, filterText), load = loadDirectory; BrowseState =
    * BrowseUiState, its path = currentPath.)
    */
   private final Object applyBrowseState(Object result) {
      // A failed result is rethrown before any view-model field or state is touched.
      ResultKt.throwOnFailure(result);
      WebDavBrowseViewModel viewModel = (WebDavBrowseViewModel)this.value;
      WebDavBrowseArgs args = (WebDavBrowseArgs)this.captured;
      String url = args.url;
      String path = args.path;
      String username = args.username;
      String password = args.password;
      String root = args.root;
      Iterable selectedPaths = args.selectedPaths;
      MutableStateFlow state = viewModel.mutableUiState;
      // Null check on the selected paths, so a null list fails before the view model changes.
      selectedPaths.getClass();
      // Normalized once, so the comparison with `currentPath`, the new state and `loadDirectory`
      // all use the same form.
      String normalizedPath = PathUtils.normalize(path);
      // `compareAndSet` sets the flag only when it was false. The early return happens only when
      // the flag was already set and all four strings and the normalized path match the request.
      // When the flag was false it is now set, and the update below runs even for an identical
      // request.
      if (!viewModel.isLoading.compareAndSet(false, true)
         && Objects2.areEqual(viewModel.sortMode, url)
         && Objects2.areEqual(viewModel.pathInput, username)
         && Objects2.areEqual(viewModel.searchQuery, password)
         && Objects2.areEqual(viewModel.filterText, root)
         && Objects2.areEqual(((BrowseUiState)state.getValue()).currentPath, normalizedPath)) {
         return Unit.INSTANCE;
      } else {
         // Stored before the state changes, so the next call's equality check compares against
         // these values.
         viewModel.sortMode = url;
         viewModel.pathInput = username;
         viewModel.searchQuery = password;
         viewModel.filterText = root;
         // Capacity is the list size when `selectedPaths` is a `Collection`, otherwise 10.
         ArrayList normalizedPaths = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedPaths, 10));

         for (Object selectedPath : selectedPaths) {
            normalizedPaths.add(PathUtils.normalize((String)selectedPath));
         }

         // Paths that normalize to the same string collapse into one set entry.
         Set selectedSet = CollectionsKt.toSet(normalizedPaths);
         // The new state is built only from the normalized path and the selection; nothing from
         // the previous state is copied into it.
         BrowseUiState newState = new BrowseUiState(normalizedPath, selectedSet, 26);
         state.getClass();
         state.setValue(newState);
         // The load starts after the new state is published, so observers already see the new
         // path.
         viewModel.loadDirectory(normalizedPath);
         return Unit.INSTANCE;
      }
   }

   /**
    * Returns the download URL of the one asset whose "name" equals `assetName`. It returns null
    * when "assets" is absent, no asset or more than one asset has the name, "browser_download_url"
    * is missing, or the URL passes neither URL check.
    */
   public static final String findUpdateAssetUrl(JsonObject release, String assetName) {
      JsonElement assetsElement = (JsonElement)release.get("assets");
      if (assetsElement != null) {
         JsonArray assetsArray = JsonUtils.asArray(assetsElement);
         ArrayList assets = new ArrayList(CollectionsKt.collectionSizeOrDefault(assetsArray, 10));

         for (JsonElement element : (List<JsonElement>)assetsArray) {
            assets.add(JsonUtils.asObject(element));
         }

         // exactly one asset must carry the name; none or several give no match
         boolean found = false;
         Object match = null;
         int size = assets.size();

         // Example: asset names ["a", "b", "a"] with `assetName` "a". Index 0 sets `found` and
         // keeps the first asset. Index 2 sees `found` already true, clears `match` and stops, so
         // the result is null.
         for (int index = 0; index < size; index++) {
            Object candidate = assets.get(index);
            if (Objects2.areEqual(UpdateSupport.getStringField((JsonObject)candidate, "name"), assetName)) {
               if (found) {
                  match = null;
                  break;
               }

               found = true;
               match = candidate;
            }
         }

         JsonObject asset = (JsonObject)match;
         if (asset != null) {
            String downloadUrl = UpdateSupport.getStringField(asset, "browser_download_url");
            if (downloadUrl != null) {
               // Either check is enough to accept the URL; a URL failing both is logged as a
               // warning and dropped.
               if (!UpdateSupport.isGithubReleaseUrl(downloadUrl) && !UpdateSupport.isTrustedDownloadUrl(downloadUrl)) {
                  Logger3.warn("更新附件地址无效");
                  return null;
               } else {
                  return downloadUrl;
               }
            } else {
               return null;
            }
         } else {
            return null;
         }
      } else {
         return null;
      }
   }

   /**
    * Encodes every history entry into one JSON object with a "version" string and an "entries"
    * array. It stores the encoded string under `historyKey`, replacing whatever was stored there.
    */
   private final Object saveJournalEntries(Object result) {
      // `value` holds the preferences that `create` took from the `invoke` argument for kind 22.
      MutablePreferences prefs = (MutablePreferences)this.value;
      ResultKt.throwOnFailure(result);
      Preferences.Key key = HistoryRepository.historyKey;
      JournalCodec codec = JournalCodec.INSTANCE;
      List entries = (List)this.captured;
      // Null check on the list before any JSON is built.
      entries.getClass();
      Map root = new LinkedHashMap();
      // The version is built from the string "1", so readers get a string primitive, not a number.
      JsonPrimitive version = JsonUtils.primitive(String.valueOf(1));
      version.getClass();
      // The map is new, so the previous value returned by `put` is always null here.
      JsonElement previousVersion = (JsonElement)root.put("version", version);
      ArrayList encodedEntries = new ArrayList();

      for (Object item : entries) {
         HistoryEntry entry = (HistoryEntry)item;
         // `put` takes the value first and the key second.
         EventBuilder builder = new EventBuilder((byte)3);
         builder.put(JsonUtils.primitive(entry.id), "id");
         builder.put(JsonUtils.primitive(entry.journalId), "journalId");
         builder.put(JsonUtils.primitive(entry.songId), "songId");
         builder.put(JsonUtils.primitive(entry.songTitle), "songTitle");
         // `songArtist` and `failureReason` are written only when non-null, so for a null the key
         // is absent rather than a JSON null.
         String songArtist = entry.songArtist;
         if (songArtist != null) {
            builder.put(JsonUtils.primitive(songArtist), "songArtist");
         }

         builder.put(JsonUtils.primitive(entry.at), "at");
         // The status is written through its `key` field, not its enum name.
         builder.put(JsonUtils.primitive(entry.status.key), "status");
         String failureReason = entry.failureReason;
         if (failureReason != null) {
            builder.put(JsonUtils.primitive(failureReason), "failureReason");
         }

         ArrayList changedFields = new ArrayList();

         // `changedFields` is always written, as an empty array when the entry has none.
         for (String field : (List<String>)entry.changedFields) {
            JsonPrimitive fieldValue = JsonUtils.primitive(field);
            fieldValue.getClass();
            changedFields.add(fieldValue);
         }

         builder.put(new JsonArray(changedFields), "changedFields");
         encodedEntries.add(builder.build());
      }

      JsonElement previousEntries = (JsonElement)root.put("entries", new JsonArray(encodedEntries));
      JsonObject document = new JsonObject(root);
      // The whole history is re-encoded and set in one call, so the stored value always holds the
      // full list passed in.
      prefs.set(key, JournalCodec.json.encodeToString((KSerializer)JsonObject.Companion.serializer(), document));
      return Unit.INSTANCE;
   }

   /**
    * Publishes the album key for kind 24, writing the flow only when the value differs from the
    * current one.
    */
   private final Object setAlbumKey(Object result) {
      ResultKt.throwOnFailure(result);
      AlbumDetailViewModel viewModel = (AlbumDetailViewModel)this.captured;
      String albumKey = (String)this.value;
      // Both the view model and the key are null-checked before the flow is read.
      viewModel.getClass();
      albumKey.getClass();
      MutableStateFlow selectedKey = viewModel.selectedKey;
      if (!Objects2.areEqual(selectedKey.getValue(), albumKey)) {
         selectedKey.setValue(albumKey);
      }

      return Unit.INSTANCE;
   }

   /**
    * Same as the album variant for kind 25, applied to the artist detail view model's
    * `selectedKey`.
    */
   private final Object setArtistKey(Object result) {
      ResultKt.throwOnFailure(result);
      ArtistDetailViewModel viewModel = (ArtistDetailViewModel)this.captured;
      String artistKey = (String)this.value;
      viewModel.getClass();
      artistKey.getClass();
      MutableStateFlow selectedKey = viewModel.selectedKey;
      if (!Objects2.areEqual(selectedKey.getValue(), artistKey)) {
         selectedKey.setValue(artistKey);
      }

      return Unit.INSTANCE;
   }

   /**
    * Deletes the preference under the repository's `searchKey` for kind 26; nothing is written in
    * its place.
    */
   private final Object emitPlayerState(Object result) {
      MutablePreferences prefs = (MutablePreferences)this.value;
      ResultKt.throwOnFailure(result);
      prefs.remove(((SearchHistoryRepository)this.captured).searchKey);
      return Unit.INSTANCE;
   }

   /**
    * Drops the registry entry from its owner's map only when no listeners remain; an entry with
    * listeners stays.
    */
   private final Object removeEmptyEntry(Object result) {
      ResultKt.throwOnFailure(result);
      RegistryEntry entry = (RegistryEntry)this.value;
      if (entry.listeners().isEmpty()) {
         entry.registry.entries.remove(entry.key);
      }

      return Unit.INSTANCE;
   }

   /**
    * Leaves `value` null; `create` fills it from the `invoke` argument for the kinds that use this
    * constructor.
    */
   public SuspendTask2(Object captured, Continuation continuation, byte kind) {
      // The base class is told the lambda takes two parameters, the argument and the continuation.
      super(2, continuation);
      this.kind = kind;
      this.captured = captured;
   }

   /**
    * Argument order is captured first, then a `String` value; a call with a `String` second
    * argument resolves here rather than to the `(Object, Object, ...)` constructor.
    */
   public SuspendTask2(Object captured, String value, Continuation continuation, byte kind) {
      super(2, continuation);
      this.kind = kind;
      this.captured = captured;
      this.value = value;
   }

   /**
    * Argument order is value first, captured second.
    */
   public SuspendTask2(Object value, Object captured, Continuation continuation, byte kind) {
      super(2, continuation);
      this.kind = kind;
      this.value = value;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object arg, Object continuation) {
      byte kind = this.kind;
      // `Unit` is the starting result; `throwOnFailure` lets it through, so each body starts
      // normally.
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         // Kinds 0, 1, 2, 3, 6, 10, 12, 14 and 17 return the body's value to the caller; every
         // other kind returns `Unit` whatever the body returned.
         case 0: {
            CoroutineScope scope = (CoroutineScope)arg;
            return ((SuspendTask2)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
         }
         case 1: {
            CoroutineScope scope = (CoroutineScope)arg;
            return ((SuspendTask2)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
         }
         case 2: {
            CoroutineScope scope = (CoroutineScope)arg;
            return ((SuspendTask2)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
         }
         case 3: {
            CoroutineScope scope = (CoroutineScope)arg;
            return ((SuspendTask2)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
         }
         // case 4: moved verbatim to SuspendTask2LibraryCases (a compose-foundation cursor-blink body; nothing in the tree creates kind 4).
         // case 5: moved verbatim to SuspendTask2LibraryCases (a datastore-core body; nothing in the tree creates kind 5).
         case 6: {
            // For kind 6 the argument is an HTTP response, which `create` stores in `value` for
            // the cache check.
            okhttp3.Response response = (okhttp3.Response)arg;
            return ((SuspendTask2)this.create((Continuation)continuation, response)).invokeSuspend(unit);
         }
         case 7: {
            CoroutineScope scope = (CoroutineScope)arg;
            ((SuspendTask2)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
            return unit;
         }
         case 8: {
            CoroutineScope scope = (CoroutineScope)arg;
            ((SuspendTask2)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
            return unit;
         }
         // case 9: moved verbatim to SuspendTask2LibraryCases (nothing in the tree creates kind 9).
         case 10: {
            CoroutineScope scope = (CoroutineScope)arg;
            return ((SuspendTask2)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
         }
         case 11: {
            CoroutineScope scope = (CoroutineScope)arg;
            ((SuspendTask2)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
            return unit;
         }
         case 12: {
            CoroutineScope scope = (CoroutineScope)arg;
            return ((SuspendTask2)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
         }
         case 13: {
            CoroutineScope scope = (CoroutineScope)arg;
            ((SuspendTask2)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
            return unit;
         }
         case 14: {
            CoroutineScope scope = (CoroutineScope)arg;
            return ((SuspendTask2)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
         }
         case 15: {
            CoroutineScope scope = (CoroutineScope)arg;
            ((SuspendTask2)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
            return unit;
         }
         case 16: {
            // For kinds 16, 22, 23 and 26 the argument is the preferences being edited, stored in
            // `value` by `create`.
            MutablePreferences prefs = (MutablePreferences)arg;
            ((SuspendTask2)this.create((Continuation)continuation, prefs)).invokeSuspend(unit);
            return unit;
         }
         case 17: {
            // For kind 17 the argument is the request to resolve, stored in `value`.
            ResolveRequest request = (ResolveRequest)arg;
            return ((SuspendTask2)this.create((Continuation)continuation, request)).invokeSuspend(unit);
         }
         case 18: {
            CoroutineScope scope = (CoroutineScope)arg;
            ((SuspendTask2)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
            return unit;
         }
         case 19: {
            CoroutineScope scope = (CoroutineScope)arg;
            ((SuspendTask2)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
            return unit;
         }
         // case 20: moved verbatim to SuspendTask2LibraryCases (a lifecycle-runtime-compose body; nothing in the tree creates kind 20).
         // case 21: moved verbatim to SuspendTask2LibraryCases (nothing in the tree creates kind 21).
         case 22: {
            MutablePreferences prefs = (MutablePreferences)arg;
            ((SuspendTask2)this.create((Continuation)continuation, prefs)).invokeSuspend(unit);
            return unit;
         }
         case 23: {
            MutablePreferences prefs = (MutablePreferences)arg;
            ((SuspendTask2)this.create((Continuation)continuation, prefs)).invokeSuspend(unit);
            return unit;
         }
         case 24: {
            CoroutineScope scope = (CoroutineScope)arg;
            ((SuspendTask2)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
            return unit;
         }
         case 25: {
            CoroutineScope scope = (CoroutineScope)arg;
            ((SuspendTask2)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
            return unit;
         }
         case 26: {
            MutablePreferences prefs = (MutablePreferences)arg;
            ((SuspendTask2)this.create((Continuation)continuation, prefs)).invokeSuspend(unit);
            return unit;
         }
         case 27: {
            CoroutineScope scope = (CoroutineScope)arg;
            ((SuspendTask2)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
            return unit;
         }
         case 28: {
            CoroutineScope scope = (CoroutineScope)arg;
            ((SuspendTask2)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
            return unit;
         }
         // Covers kind 29, which `create` builds in its own default branch.
         default: {
            CoroutineScope scope = (CoroutineScope)arg;
            ((SuspendTask2)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Continuation create(Continuation continuation, Object arg) {
      byte kind = this.kind;
      Object captured = this.captured;
      switch (kind) {
         case 0:
            return new SuspendTask2((String)this.value, (String)captured, continuation, (byte)0);
         case 1:
            return new SuspendTask2((SongScanItem)this.value, (OnlineLyricsSource)captured, continuation, (byte)1);
         case 2:
            return new SuspendTask2((CoverSnapshotStore)captured, (String)this.value, continuation, (byte)2);
         case 3:
            return new SuspendTask2((byte[])this.value, (CoverSnapshotStore)captured, continuation, (byte)3);
         // case 4: moved verbatim to SuspendTask2LibraryCases (a compose-foundation cursor-blink body; nothing in the tree creates kind 4).
         // case 5: moved verbatim to SuspendTask2LibraryCases (a datastore-core body; nothing in the tree creates kind 5).
         case 6: {
            // The validator stays in `captured` and the response from `invoke` becomes `value`.
            SuspendTask2 task = new SuspendTask2((CacheValidator)captured, continuation, (byte)6);
            task.value = arg;
            return task;
         }
         case 7:
            return new SuspendTask2((Function1)this.value, (OnlineChart)captured, continuation, (byte)7);
         case 8:
            return new SuspendTask2((HomeViewModel)this.value, (MutableState)captured, continuation, (byte)8);
         // case 9: moved verbatim to SuspendTask2LibraryCases (nothing in the tree creates kind 9).
         case 10:
            return new SuspendTask2((SongScanItem)this.value, (CoverRequest)captured, continuation, (byte)10);
         case 11:
            return new SuspendTask2((MutableState)this.value, (LxScriptsViewModel)captured, continuation, (byte)11);
         case 12: {
            // The lookup query is kept and the coroutine scope from `invoke` becomes `value`.
            SuspendTask2 task = new SuspendTask2((LookupQuery)captured, continuation, (byte)12);
            task.value = arg;
            return task;
         }
         case 13:
            return new SuspendTask2((Set)this.value, (Set)captured, continuation, (byte)13);
         case 14:
            return new SuspendTask2((List)captured, (String)this.value, continuation, (byte)14);
         case 15:
            return new SuspendTask2((Context)this.value, (ActivityResultLauncher)captured, continuation, (byte)15);
         case 16: {
            SuspendTask2 task = new SuspendTask2((Map)captured, continuation, (byte)16);
            task.value = arg;
            return task;
         }
         case 17: {
            SuspendTask2 task = new SuspendTask2((TypeConverters)captured, continuation, (byte)17);
            task.value = arg;
            return task;
         }
         case 18:
            return new SuspendTask2((PlaybackController)this.value, (List)captured, continuation, (byte)18);
         case 19:
            return new SuspendTask2((StatusHolder)this.value, (HapticFeedback)captured, continuation, (byte)19);
         // case 20: moved verbatim to SuspendTask2LibraryCases (a lifecycle-runtime-compose body; nothing in the tree creates kind 20).
         // case 21: moved verbatim to SuspendTask2LibraryCases (nothing in the tree creates kind 21).
         case 22: {
            SuspendTask2 task = new SuspendTask2((List)captured, continuation, (byte)22);
            task.value = arg;
            return task;
         }
         case 23: {
            SuspendTask2 task = new SuspendTask2((PlaylistSnapshot)captured, continuation, (byte)23);
            task.value = arg;
            return task;
         }
         case 24:
            return new SuspendTask2((AlbumDetailViewModel)captured, (String)this.value, continuation, (byte)24);
         case 25:
            return new SuspendTask2((ArtistDetailViewModel)captured, (String)this.value, continuation, (byte)25);
         case 26: {
            SuspendTask2 task = new SuspendTask2((SearchHistoryRepository)captured, continuation, (byte)26);
            task.value = arg;
            return task;
         }
         case 27:
            // Registry (first commit) is the kept-out copy of datastore's protobuf ExtensionRegistryLite (README): renamed to it.
            return new SuspendTask2((RegistryEntry)this.value, (androidx.datastore.preferences.protobuf.ExtensionRegistryLite)captured, continuation, (byte)27);
         case 28:
            return new SuspendTask2((WebDavBrowseViewModel)this.value, (WebDavBrowseArgs)captured, continuation, (byte)28);
         default:
            return new SuspendTask2((String)this.value, (WebDavFormViewModel)captured, continuation, (byte)29);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         byte kind = this.kind;
         switch (kind) {
            case 0: {
               // Kind 0 loads release info from the primary update source, and only if that fails
               // from the fallback checker.
               ResultKt.throwOnFailure(result);
               String version = (String)this.value;
               String channel = (String)this.captured;
               // The fallback checker is created up front but invoked only after the primary
               // attempt throws an ordinary exception.
               UpdateChecker fallback = new UpdateChecker((byte)0, channel, version);
               UpdateSupport.buildApkName("0.0.0", version);
               AndroidReleaseInfo release;
               try {
                  release = UpdateSupport.parseUpdateManifest(UpdateSupport.fetchUpdateText("https://updates.example/muses/latest.json", channel, true, 0, 8), version);
               } catch (CancellationException cancelled) {
                  throw cancelled;
               } catch (Exception primaryError) {
                  // the official server failed, try the fallback source
                  try {
                     release = (AndroidReleaseInfo)fallback.invoke();
                  } catch (CancellationException cancelled) {
                     throw cancelled;
                  } catch (Exception fallbackError) {
                     IOException error = new IOException("\u6682\u65f6\u65e0\u6cd5\u8fde\u63a5\u66f4\u65b0\u670d\u52a1\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\uff0c\u6216\u9009\u62e9\u7f51\u9875\u4e0b\u8f7d",
                        fallbackError);
                     // The fallback error is the cause and the primary error is attached as
                     // suppressed, so the thrown `IOException` carries both failures.
                     error.addSuppressed(primaryError);
                     throw error;
                  }
               }

               return release;
            }
            case 1: {
               // Kind 1 reads cover tags for a song whose location is a content URI, a file URI or
               // a plain path. It returns null on ordinary failures.
               SongScanItem song = (SongScanItem)this.value;
               OnlineLyricsSource source = (OnlineLyricsSource)this.captured;
               Context context = (Context)source.context;
               ResultKt.throwOnFailure(result);
               // Declared outside the `try` so each catch clause can delete a temp file created
               // before the failure.
               File tempFile = null;

               try {
                  String location = song.path;
                  File localFile;
                  // Matching ignores case, so "CONTENT:" and "File:" prefixes are recognized too.
                  if (StringsKt.startsWith(location, "content:", true)) {
                     localFile = null;
                  } else if (StringsKt.startsWith(location, "file:", true)) {
                     // `File(URI)` accepts only absolute hierarchical file URIs; anything else
                     // throws and ends in the catch that returns null.
                     localFile = new File(new URI(location));
                  } else {
                     localFile = new File(location);
                  }

                  // A readable local file is read in place with no copy.
                  if (localFile != null && localFile.canRead()) {
                     return CoverArtWriter.readCoverResult(localFile);
                  }

                  Uri uri;
                  // For a local file that cannot be read, the SD-card URI is tried first. A
                  // content location, or a file without such a URI, is parsed as a URI from the
                  // raw location string.
                  if (localFile == null || (uri = source.resolveSdcardUri(localFile)) == null) {
                     uri = Uri.parse(location);
                  }

                  // Content locations have no `File`, so the name comes from the first row's
                  // display name; no row gives a null name and the method returns null.
                  String name = localFile != null ? localFile.getName() : null;
                  if (name == null) {
                     Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                     if (cursor != null) {
                        try {
                           if (cursor.moveToFirst()) {
                              name = cursor.getString(0);
                           } else {
                              name = null;
                           }
                        } catch (Throwable error) {
                           // Closes the cursor while keeping the original error as the one thrown.
                           BundleCopier.closeFinally(cursor, error);
                           throw error;
                        }

                        cursor.close();
                     }
                  }

                  if (name == null) {
                     return null;
                  }

                  // Example: "song.flac" gives "flac" and "song" gives "". A blank extension means
                  // no temp file is made and null is returned.
                  String extension = StringsKt.substringAfterLast(name, '.', "");
                  if (StringsKt.isBlank(extension)) {
                     extension = null;
                  }

                  if (extension == null) {
                     return null;
                  }

                  // The temp file keeps the source extension, for instance "tag-snapshot-" plus
                  // random characters plus ".flac", in the app cache directory.
                  tempFile = File.createTempFile("tag-snapshot-", ".".concat(extension), context.getCacheDir());
                  InputStream input = context.getContentResolver().openInputStream(uri);
                  // A resolver that returns no stream leaves an empty temp file, which is deleted
                  // before returning null.
                  if (input == null) {
                     tempFile.delete();
                     return null;
                  }

                  try {
                     FileOutputStream output = new FileOutputStream(tempFile);

                     try {
                        // Copies the whole stream through an 8192-byte buffer.
                        ByteStreamsKt.copyTo(input, output, 8192);
                     } catch (Throwable error) {
                        BundleCopier.closeFinally(output, error);
                        throw error;
                     }

                     // The output is closed before the tags are read, so every copied byte is in
                     // the file.
                     output.close();
                  } catch (Throwable error) {
                     BundleCopier.closeFinally(input, error);
                     throw error;
                  }

                  input.close();
                  CoverReadResult tags = CoverArtWriter.readCoverResult(tempFile);
                  // On success the temp file is removed right after its tags are read.
                  tempFile.delete();
                  return tags;
               } catch (CancellationException cancelled) {
                  if (tempFile != null) {
                     tempFile.delete();
                  }

                  throw cancelled;
               } catch (Exception error) {
                  if (tempFile != null) {
                     tempFile.delete();
                  }

                  return null;
               } catch (Throwable error) {
                  if (tempFile != null) {
                     tempFile.delete();
                  }

                  throw error;
               }
            }
            case 2: {
               // Kind 2 loads a snapshot by its hash and returns its bytes, or null when the file
               // is missing, of invalid size or corrupted.
               ResultKt.throwOnFailure(result);
               CoverSnapshotStore store = (CoverSnapshotStore)this.captured;
               String hash = (String)this.value;
               File file = store.fileFor(hash);
               if (file.isFile()) {
                  long length = file.length();
                  // Accepts 1 to 20971520 bytes (20 MiB), the same limit kind 3 applies when
                  // writing.
                  if (length >= 1L && length < 20971521L) {
                     byte[] bytes = FileUtils.readBytes(file);
                     // Re-hashing the bytes catches a file whose content no longer matches its
                     // hash name.
                     if (CoverSnapshotStore.hash(bytes).equals(hash)) {
                        return bytes;
                     }

                     Logger3.debug("封面快照已损坏");
                     return null;
                  }
               }

               Logger3.debug("封面快照不存在或大小无效");
               return null;
            }
            case 3: {
               // Kind 3 stores bytes under the hash of their content and returns that hash, or
               // null for empty data or data over 20 MiB.
               ResultKt.throwOnFailure(result);
               byte[] data = (byte[])this.value;
               String hash;
               if (data.length != 0 && data.length <= 20971520) {
                  CoverSnapshotStore store = (CoverSnapshotStore)this.captured;
                  // Locking on the store serializes the directory check, the quota sum and the
                  // move for all writers through the same store object.
                  synchronized (store) {
                     if (!((File)store.directory).isDirectory() && !((File)store.directory).mkdirs()) {
                        throw new IllegalStateException("无法创建封面快照目录");
                     }

                     hash = CoverSnapshotStore.hash(data);
                     File target = store.fileFor(hash);
                     // An existing target whose content hashes correctly is reused; a missing or
                     // corrupted one is rewritten.
                     if (!target.isFile() || !CoverSnapshotStore.hash(FileUtils.readBytes(target)).equals(hash)) {
                        // `listFiles` returns null when the directory cannot be listed, which is
                        // treated as an empty directory.
                        File[] files = ((File)store.directory).listFiles();
                        if (files == null) {
                           files = new File[0];
                        }

                        int count = files.length;
                        long totalSize = 0L;

                        for (int index = 0; index < count; index++) {
                           totalSize += files[index].length();
                        }

                        // Every file in the directory counts, any stale temp files and a corrupted
                        // target being replaced included. Example: 255 MiB already stored plus 2
                        // MiB of new data exceeds 268435456 bytes (256 MiB) and throws.
                        if (totalSize + data.length > 268435456L) {
                           throw new IllegalStateException("封面快照空间已满");
                        }

                        // The temp file is created in the snapshot directory itself, so the final
                        // move never crosses directories.
                        File tempFile = File.createTempFile("snapshot-", ".tmp", (File)store.directory);

                        try {
                           FileOutputStream stream = new FileOutputStream(tempFile);

                           try {
                              stream.write(data);
                              // Syncing forces the bytes to storage before they are read back and
                              // renamed.
                              stream.getFD().sync();
                           } catch (Throwable error) {
                              BundleCopier.closeFinally(stream, error);
                              throw error;
                           }

                           stream.close();
                           // The written file is read back and hashed, so a bad write never
                           // replaces the target.
                           if (!CoverSnapshotStore.hash(FileUtils.readBytes(tempFile)).equals(hash)) {
                              throw new IllegalStateException("封面快照校验失败");
                           }

                           // `REPLACE_EXISTING` lets a corrupted target be overwritten by the
                           // verified copy.
                           Files.move(tempFile.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                        } catch (Throwable error) {
                           tempFile.delete();
                           throw error;
                        }

                        // After a successful move the temp path no longer exists, so this delete
                        // only matters if the move left it behind.
                        tempFile.delete();
                     }
                  }
               } else {
                  Logger3.warn("主封面快照超出大小上限");
                  hash = null;
               }

               return hash;
            }
            // case 4: moved verbatim to SuspendTask2LibraryCases (a compose-foundation cursor-blink body; nothing in the tree creates kind 4).
            // case 5: moved verbatim to SuspendTask2LibraryCases (a datastore-core body; nothing in the tree creates kind 5).
            case 6: {
               // Kind 6 returns true only for a 2xx response whose validator header matches. ETag
               // is used when known, Last-Modified only when there is no ETag, and with neither
               // the result is false.
               CacheValidator validator = (CacheValidator)this.captured;
               String lastModified = validator.lastModified;
               String etag = validator.etag;
               okhttp3.Response response = (okhttp3.Response)this.value;
               ResultKt.throwOnFailure(result);
               // OkHttp counts only 200 to 299 as successful, so a 304 response gives false even
               // when its ETag matches.
               return response.isSuccessful()
                  && (etag != null ? Objects2.areEqual(response.header("ETag"), etag) : (lastModified != null ? Objects2.areEqual(response.header("Last-Modified"), lastModified) : false));
            }
            case 7:
               // Kind 7 hands the chart to the stored callback and returns `Unit`.
               ResultKt.throwOnFailure(result);
               ((Function1)this.value).invoke((OnlineChart)this.captured);
               return Unit.INSTANCE;
            case 8: {
               HomeViewModel viewModel = (HomeViewModel)this.value;
               ResultKt.throwOnFailure(result);
               // Kind 8 refreshes and loads the next page only when the observed lifecycle state
               // is exactly `RESUMED` at this moment; other states do nothing.
               if ((Lifecycle.State)((MutableState)this.captured).getValue()
                  == Lifecycle.State.RESUMED) {
                  viewModel.refresh(false);
                  viewModel.fetchNextPage(false);
               }

               return Unit.INSTANCE;
            }
            // case 9: moved verbatim to SuspendTask2LibraryCases (nothing in the tree creates kind 9).
            case 10: {
               // Kind 10 reads file metadata from a file URI or a plain path. Any ordinary
               // exception, an invalid URI included, gives null, and cancellation still
               // propagates.
               SongScanItem song = (SongScanItem)this.value;
               ResultKt.throwOnFailure(result);

               FileTags tags = null;
               try {
                  String location = song.path;
                  if (StringsKt.startsWith(location, "file:", true)) {
                     tags = CoverArtWriter.readMetadata(new File(new URI(location)));
                  } else {
                     tags = CoverArtWriter.readMetadata(new File(location));
                  }
               } catch (CancellationException cancelled) {
                  throw cancelled;
               } catch (Exception error) {
                  // unreadable location: no tags
               }

               return tags;
            }
            case 11: {
               ResultKt.throwOnFailure(result);
               // Kind 11 reads the pending script once. A null script leaves everything unchanged;
               // otherwise the script is activated before `pendingScript` is cleared.
               String script = (String)((MutableState)this.value).getValue();
               if (script != null) {
                  LxScriptsViewModel viewModel = (LxScriptsViewModel)this.captured;
                  ScriptRegistry.INSTANCE.activate(script);
                  viewModel.pendingScript.setValue(null);
               }

               return Unit.INSTANCE;
            }
            case 12: {
               // Kind 12 runs the remote lookup and returns its result. A failed lookup gives
               // null, whether it throws an `Exception` or another throwable.
               CoroutineScope scope = (CoroutineScope)this.value;
               ResultKt.throwOnFailure(result);
               LookupQuery query = (LookupQuery)this.captured;
               Object found;
               try {
                  Regex pattern = RemoteLookup.PATTERN;
                  String title = query.title;
                  String artist = query.artist;
                  String album = query.album;
                  String extra = query.extra;
                  found = null;
                  try {
                     found = RemoteLookup.fetch(title, artist, album, extra);
                  } catch (Exception error) {
                     // lookup failed: no result
                  }
               } catch (Throwable error) {
                  found = new Result.Failure(error);
               }

               return found instanceof Result.Failure ? null : found;
            }
            case 13:
               ResultKt.throwOnFailure(result);
               // Kind 13 resets the shared scale to 1 only when both sets are empty.
               if (((Set)this.value).isEmpty() && ((Set)this.captured).isEmpty()) {
                  ScaleState.scale = 1.0F;
               }

               return Unit.INSTANCE;
            case 14: {
               // Kind 14 searches the lyrics of each song for the query. It returns each song's
               // first matching line as an excerpt with highlight offsets, plus the count of songs
               // that have lyrics.
               ResultKt.throwOnFailure(result);
               List songs = (List)this.captured;
               String query = (String)this.value;
               ArrayList matches = new ArrayList();

               for (SongScanItem song : (List<SongScanItem>)songs) {
                  CoroutineContext taskContext = this.getContext();
                  taskContext.getClass();
                  // The cancellation check runs once per song, so a long search stops between
                  // songs.
                  CoroutineUtils.ensureActive(taskContext);
                  // Reset per song; it becomes empty only when the excerpt reaches the end of the
                  // line.
                  String suffix = "…";
                  Regex whitespace = LyricsText.WHITESPACE;
                  song.getClass();
                  query.getClass();
                  String lyrics = song.lyrics;
                  LibraryLyricMatch match = null;
                  if (lyrics != null && !StringsKt.isBlank(lyrics)) {
                     // The needle is the trimmed query with whitespace runs collapsed to single
                     // spaces; a blank query matches nothing.
                     String needle = whitespace.replace(StringsKt.trim(query).toString(), " ");
                     if (needle.length() != 0) {
                        String text;
                        // Lyrics containing "<tt" or "<body" in any case are treated as timed-text
                        // markup; anything else goes through the plain-text line filter.
                        if (!StringsKt.contains(lyrics, "<tt", true) && !StringsKt.contains(lyrics, "<body", true)) {
                           text = MatchHelpers.join(
                              new FilteringSequence(new SequenceSource(lyrics, (byte)5), false, new SortKeySelector((byte)20)),
                              "\n",
                              new SortKeySelector((byte)21),
                              30
                           );
                        } else {
                           // timed-text markup: keep the body and strip tags and entities
                           MatchResult bodyMatch = Regexes.find(LyricsText.BODY, lyrics);
                           if (bodyMatch != null) {
                              // Group 1 of the body pattern replaces the lyrics, so text outside
                              // the body is dropped; no match keeps the full text.
                              String body = (String)((List)bodyMatch.getGroupValues()).get(1);
                              if (body != null) {
                                 lyrics = body;
                              }
                           }

                           text = LyricsText.TAG_GAPS.replace(lyrics, "><");
                           text = LyricsText.LINE_BREAKS.replace(text, "\n");
                           text = LyricsText.TAGS.replace(text, "");
                           // Numeric entities are decoded by the selector before the named ones
                           // below, and `&amp;` is decoded last.
                           text = LyricsText.ENTITIES.replace(text, new SortKeySelector((byte)22));
                           text = StringsKt.replace(text, "&lt;", "<", false);
                           text = StringsKt.replace(text, "&gt;", ">", false);
                           text = StringsKt.replace(text, "&quot;", "\"", false);
                           text = StringsKt.replace(text, "&apos;", "'", false);
                           text = StringsKt.replace(text, "&amp;", "&", false);
                        }

                        Iterator lines = StringsKt.lineSequence(text).iterator();

                        while (lines.hasNext()) {
                           String line = whitespace.replace(StringsKt.trim((String)lines.next()).toString(), " ");
                           // The search ignores case, and each line is trimmed and
                           // whitespace-collapsed the same way as the needle.
                           int index = StringsKt.indexOf(line, needle, 0, true);
                           if (index < 0) {
                              // Entities are decoded with &amp; last, so an escaped sequence such
                              // as "&amp;lt;" ends as the literal "&lt;" and is not decoded twice
                              // into "<".
                              continue;
                           }

                           // The excerpt spans up to 30 characters before the match and 50
                           // characters after its end, clamped to the line.
                           int start = index - 30;
                           if (start < 0) {
                              start = 0;
                           }

                           int end = needle.length() + index + 50;
                           int length = line.length();
                           if (end > length) {
                              end = length;
                           }

                           String prefix;
                           if (start > 0) {
                              prefix = "…";
                           } else {
                              prefix = "";
                           }

                           // Example: a 200-character line, a 5-character needle at index 100.
                           // That gives start 70 and end 155, a "…" on both sides, and a highlight
                           // from 31 to 36 in the excerpt.
                           String snippet = line.substring(start, end);
                           if (end >= line.length()) {
                              suffix = "";
                           }

                           String excerpt = SaltedText.concat(prefix, snippet, suffix);
                           // Offsets are in excerpt coordinates, so the prefix length is added.
                           // With the match at index 10, start is 0, there is no prefix and the
                           // highlight starts at 10.
                           int highlightStart = prefix.length() + index - start;
                           match = new LibraryLyricMatch(song, excerpt, highlightStart, needle.length() + highlightStart);
                           // Only the first matching line of each song is kept.
                           break;
                        }
                     }
                  }

                  if (match != null) {
                     matches.add(match);
                  }
               }

               // Counts every song with non-blank lyrics, matched or not. The negative check
               // throws once the count would pass `Int.MAX_VALUE`.
               int withLyrics;
               if (songs.isEmpty()) {
                  withLyrics = 0;
               } else {
                  Iterator iterator = songs.iterator();
                  withLyrics = 0;
                  while (iterator.hasNext()) {
                     String lyrics = ((SongScanItem)iterator.next()).lyrics;
                     if (lyrics != null && !StringsKt.isBlank(lyrics) && ++withLyrics < 0) {
                        ListUtils.throwCountOverflow();
                        throw null;
                     }
                  }
               }

               return new LyricSearchResult(query, matches, withLyrics, 2);
            }
            case 15: {
               // Kind 15 asks only for the permissions not yet granted. A check result other than
               // 0 (`PERMISSION_GRANTED`) marks the permission as missing.
               Context context = (Context)this.value;
               ResultKt.throwOnFailure(result);
               ArrayList missingPermissions = new ArrayList();
               // Both permissions are checked only on API 33 or later; on older versions the list
               // stays empty and no prompt is launched.
               if (Build.VERSION.SDK_INT >= 33) {
                  if (PackedVectors.checkPermission(context, "android.permission.READ_MEDIA_AUDIO") != 0) {
                     missingPermissions.add("android.permission.READ_MEDIA_AUDIO");
                  }

                  if (PackedVectors.checkPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                     missingPermissions.add("android.permission.POST_NOTIFICATIONS");
                  }
               }

               if (!missingPermissions.isEmpty()) {
                  ActivityResultLauncher launcher = (ActivityResultLauncher)this.captured;
                  launcher.launch((String[])missingPermissions.toArray(new String[0]));
               }

               return Unit.INSTANCE;
            }
            case 16: {
               // Kind 16 writes the whole rankings map under `rankingKey`, replacing the previous
               // value.
               MutablePreferences prefs = (MutablePreferences)this.value;
               ResultKt.throwOnFailure(result);
               Preferences.Key key = CacheStore.rankingKey;
               Json codec = Json.Default;
               Map rankings = (Map)this.captured;
               SerializersModule module = codec.getSerializersModule();
               StringSerializer keySerializer = StringSerializer.INSTANCE;
               // Rankings are stored as one JSON object keyed by string, under rankingKey.
               // (SongRankingData = PlayStats, as in SyncSnapshot's serializer.)
               prefs.set(key, codec.encodeToString((SerializationStrategy) new LinkedHashMapSerializer(keySerializer, PlayStats.serializer()), rankings));
               return Unit.INSTANCE;
            }
            case 17: {
               // Kind 17 resolves a request to the local path of a stored item, or null when
               // nothing matches.
               ResolveRequest request = (ResolveRequest)this.value;
               ResultKt.throwOnFailure(result);
               // ProviderEntry = DownloadItem (spec.pattern = song.reference, name = localPath): TaskErrorFormatter 19 below
               // filters saved downloads (ProviderIndex.kt); EmptyResults.LIST = kotlin EmptyList.INSTANCE.
               TypeConverters holder = (TypeConverters)this.captured;
               request.getClass();
               ProviderIndex index = (ProviderIndex)holder.index;
               Iterable keys = RequestMatcher.keysOf(request);
               Map byKey = (Map)index.byKey;
               Object candidates;
               // An empty index skips key matching and leaves no candidates, so the result is
               // null.
               if (byKey.isEmpty()) {
                  candidates = EmptyList.INSTANCE;
               } else {
                  // Deduplicates by id, keeping the first occurrence in key order. Example: keys
                  // [k1, k2] with k1 giving [A, B] and k2 giving [B, C] yields A, B, C.
                  LinkedHashMap unique = new LinkedHashMap();
                  for (String key : (Iterable<String>)keys) {
                     Iterable entries = (List)byKey.get(key);
                     if (entries != null) {
                        for (DownloadItem entry : (Iterable<DownloadItem>)entries) {
                           if (!unique.containsKey(entry.id)) {
                              unique.put(entry.id, entry);
                           }
                        }
                     }
                  }

                  Collection uniqueEntries = unique.values();
                  uniqueEntries.getClass();
                  ArrayList matching = new ArrayList();
                  for (Object item : (Iterable)uniqueEntries) {
                     ResolveRequest pattern = RequestParser.parse(((DownloadItem)item).song.reference);
                     // A reference that does not parse back to a request is skipped rather than
                     // failing the search.
                     if (pattern != null && RequestMatcher.matches(request, pattern)) {
                        matching.add(item);
                     }
                  }

                  candidates = matching;
               }

               Sequence sequence = new FilteringSequence(new SequenceSource(candidates, (byte)1), true, new TaskErrorFormatter((byte)19));
               NameFilter filter = (NameFilter)holder.filter;
               String resolved = null;
               // Returns the first candidate path that the name filter accepts; later candidates
               // are not tested.
               for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
                  DownloadItem entry = (DownloadItem)iterator.next();
                  entry.getClass();
                  String name = entry.localPath;
                  if ((Boolean)filter.test(name)) {
                     resolved = name;
                     break;
                  }
               }

               return resolved;
            }
            case 18: {
               // Kind 18 appends to the player queue each song not already in it, and starts
               // playback when the queue was empty.
               List songs = (List)this.captured;
               Unit unit = Unit.INSTANCE;
               ResultKt.throwOnFailure(result);
               PlaybackController player = (PlaybackController)this.value;
               MediaController controller = player.mediaController;
               // Without a connected controller nothing is changed.
               if (controller == null) {
                  return unit;
               } else {
                  if (songs == null || !songs.isEmpty()) {
                     // A single online song is enough to prepare the whole list once.
                     for (SongScanItem song : (List<SongScanItem>)songs) {
                        if (song.sourceType == SourceType.ONLINE) {
                           OnlineSongCache.prepare(songs);
                           break;
                        }
                     }
                  }

                  IntProgression range = RangesKt.until(0, controller.getMediaItemCount());
                  ArrayList queuedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
                  Iterator rangeIterator = range.iterator();

                  while (true) {
                     IntProgressionIterator indices = (IntProgressionIterator)rangeIterator;
                     if (!indices.hasNext()) {
                        break;
                     }

                     // Collects the media id of every queued item; songs are compared to these by
                     // their `id`.
                     queuedIds.add(controller.getMediaItemAt(indices.nextInt()).mediaId);
                  }

                  Set queued = CollectionsKt.toSet(queuedIds);
                  ArrayList missing = new ArrayList();
                  Iterator songIterator = songs.iterator();

                  // Keeps the caller's order. Example: queued ids {a, b} and songs [a, c, d] leave
                  // c and d to add.
                  while (songIterator.hasNext()) {
                     Object song = songIterator.next();
                     if (!queued.contains(((SongScanItem)song).id)) {
                        missing.add(song);
                     }
                  }

                  if (missing.isEmpty()) {
                     return unit;
                  } else {
                     ArrayList mediaItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(missing, 10));
                     int size = missing.size();
                     int index = 0;

                     while (index < size) {
                        Object song = missing.get(index);
                        index++;
                        mediaItems.add(player.toMediaItem((SongScanItem)song));
                     }

                     if (controller.getMediaItemCount() == 0) {
                        // On an empty queue the items start at index 0 with the Media3 unset-time
                        // value, so playback begins at the default position and then starts.
                        controller.setMediaItems(mediaItems, 0, -9223372036854775807L);
                        controller.prepare();
                        controller.setPlayWhenReady(true);
                        return unit;
                     } else {
                        // With items already queued the new ones are appended at the end, and the
                        // current playback is untouched.
                        controller.addMediaItems(mediaItems);
                        return unit;
                     }
                  }
               }
            }
            case 19:
               ResultKt.throwOnFailure(result);
               // Kind 19 gives haptic feedback only when the status equals `DEFAULT`.
               if (Objects2.areEqual(((StatusHolder)this.value).status(), Status.DEFAULT)) {
                  HapticFeedback performer = (HapticFeedback)this.captured;
                  HapticFeedbacks.perform(performer, 23);
               }

               return Unit.INSTANCE;
            // case 20: moved verbatim to SuspendTask2LibraryCases (a lifecycle-runtime-compose body; nothing in the tree creates kind 20).
            // case 21: moved verbatim to SuspendTask2LibraryCases (nothing in the tree creates kind 21).
            case 22:
               return saveJournalEntries(result);
            case 23: {
               // Kind 23 writes every playlist item as a "songId"/"addedAt" object in an "items"
               // array next to a "version" string. The write replaces the stored value under
               // `itemsKey`.
               MutablePreferences prefs = (MutablePreferences)this.value;
               ResultKt.throwOnFailure(result);
               Preferences.Key key = PlaylistStore.itemsKey;
               JournalCodec codec = JournalCodec.INSTANCE;
               List items = ((PlaylistSnapshot)this.captured).items;
               Map root = new LinkedHashMap();
               JsonPrimitive version = JsonUtils.primitive(String.valueOf(1));
               version.getClass();
               // The root map is new, so the previous values returned by these puts are always
               // null.
               JsonElement previousVersion = (JsonElement)root.put("version", version);
               ArrayList encodedItems = new ArrayList();

               for (PlaylistItem item : (List<PlaylistItem>)items) {
                  LinkedHashMap fields = new LinkedHashMap();
                  JsonElement previousSongId = (JsonElement)SaltedText.putString(item.songId, "songId", fields);
                  JsonElement previousAddedAt = (JsonElement)SaltedText.putString(item.addedAt, "addedAt", fields);
                  encodedItems.add(new JsonObject(fields));
               }

               JsonElement previousItems = (JsonElement)root.put("items", new JsonArray(encodedItems));
               JsonObject document = new JsonObject(root);
               prefs.set(key, JournalCodec.json.encodeToString((KSerializer)JsonObject.Companion.serializer(), document));
               return Unit.INSTANCE;
            }
            case 24:
               return setAlbumKey(result);
            case 25:
               return setArtistKey(result);
            case 26:
               return emitPlayerState(result);
            case 27:
               return removeEmptyEntry(result);
            case 28:
               return applyBrowseState(result);
            default: {
               // Kind 29 starts a form update when the URL differs from the current server URL.
               ResultKt.throwOnFailure(result);
               String url = (String)this.value;
               // A null url does nothing. An unchanged url launches no update.
               // (viewModel.state = formState, state.url = serverUrl.)
               if (url != null) {
                  WebDavFormViewModel viewModel = (WebDavFormViewModel)this.captured;
                  // The state is read once and the same snapshot is passed to the launched worker.
                  WebDavFormState state = (WebDavFormState)viewModel.formState.getValue();
                  if (!Objects2.areEqual(state.serverUrl, url)) {
                     Coroutines.launch(
                        ViewModelKt.getViewModelScope(viewModel), null, null, new SuspendWorker(viewModel, url, state, null, (byte)11), 3
                     );
                  }
               }

               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // `rethrow` never returns; the `throw` here only lets the method compile without
         // declaring checked exceptions.
         throw rethrow(thrown);
      }
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to `T` is erased at run time, so the original throwable object is thrown without
      // wrapping.
      throw (T)thrown;
   }
}
