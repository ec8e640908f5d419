/*
 * Runs one of several suspend bodies chosen by the variant byte. Many of them are edits applied to
 * a MutablePreferences store: saving a credential, trimming the artist page, artist profile and
 * chart caches, a compare-and-set on a rollback journal, a search history list and a WebDAV
 * account. Other variants write cover art or download one file over WebDAV. The caller invokes the
 * task with a receiver and a continuation. invoke calls create, which builds a fresh instance
 * carrying first, second and third plus the receiver, then runs invokeSuspend on it, which
 * switches on the same variant.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;

public final class SongCacheTask extends SuspendLambdaBase implements Function2<Object, Object, Object> {
  /**
   * Selects which branch create and invokeSuspend take. The three specialised constructors set it
   * to 8, 6 or 10, and the general constructor takes it as an argument.
   */
  public final byte variant;
  public final Object first;
  public final Object third;
  public final Object second;
  /**
   * create sets this to the object passed to invoke, which is a MutablePreferences for the
   * store-editing variants. Variants 8 and 10 instead keep their WebDavSongWriter or WebDavClient
   * here and ignore the invoke argument.
   */
  public Object receiver;

  /**
   * Variant 8 keeps the writer in receiver rather than first, because create passes it back from
   * there and invokeSuspend reads it from there.
   */
  public SongCacheTask(WebDavSongWriter webDavSongWriter, File file, TagChanges coverImage, byte[] bArr, Continuation continuation) {
    super(2, continuation);
    this.variant = 8;
    this.receiver = webDavSongWriter;
    this.first = file;
    this.second = coverImage;
    this.third = bArr;
  }

  /**
   * Variant 6 takes the KeySource before the string but stores them in third and second. This
   * matches the order in which create passes them back.
   */
  public SongCacheTask(KeyFactory keyFactory, KeySource keySource, String str, Continuation continuation) {
    super(2, continuation);
    this.variant = 6;
    this.first = keyFactory;
    this.third = keySource;
    this.second = str;
  }

  /**
   * create uses this constructor for variants 0, 1, 2, 4, 5, 7 and 9. receiver stays null until
   * create assigns it.
   */
  public SongCacheTask(Object obj, Object obj2, Object obj3, Continuation continuation, byte b) {
    super(2, continuation);
    this.variant = b;
    this.first = obj;
    this.second = obj2;
    this.third = obj3;
  }

  /**
   * Default variant (10): the WebDAV client goes into receiver and the account into first. The
   * path is second and the extra string is third, both read back by create and by the default
   * branch of invokeSuspend.
   */
  public SongCacheTask(String str, WebDavClient webDavClient, WebDavAccount webDavAccount, String str2, Continuation continuation) {
    super(2, continuation);
    this.variant = 10;
    this.second = str;
    this.receiver = webDavClient;
    this.first = webDavAccount;
    this.third = str2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Unit unit = Unit.INSTANCE;
    // Each call builds a fresh task with create and runs it at once. The preference variants
    // discard invokeSuspend's result and return Unit. Variant 8 and the default return it, so the
    // writeCover result or the downloaded entry reaches the caller.
    switch (this.variant) {
      case 0:
        MutablePreferences dataStoreResult = (MutablePreferences) obj;
        ((SongCacheTask) create((Continuation) obj2, dataStoreResult)).invokeSuspend(unit);
        return unit;
      case 1:
        MutablePreferences dataStoreResult2 = (MutablePreferences) obj;
        ((SongCacheTask) create((Continuation) obj2, dataStoreResult2)).invokeSuspend(unit);
        return unit;
      case 2:
        MutablePreferences dataStoreResult3 = (MutablePreferences) obj;
        ((SongCacheTask) create((Continuation) obj2, dataStoreResult3)).invokeSuspend(unit);
        return unit;
      // case 3 of invoke: moved verbatim to SongCacheTaskLibraryCases (a library body; nothing in the build creates it).
      case 4:
        MutablePreferences dataStoreResult4 = (MutablePreferences) obj;
        ((SongCacheTask) create((Continuation) obj2, dataStoreResult4)).invokeSuspend(unit);
        return unit;
      case 5:
        MutablePreferences dataStoreResult5 = (MutablePreferences) obj;
        ((SongCacheTask) create((Continuation) obj2, dataStoreResult5)).invokeSuspend(unit);
        return unit;
      case 6:
        MutablePreferences dataStoreResult6 = (MutablePreferences) obj;
        ((SongCacheTask) create((Continuation) obj2, dataStoreResult6)).invokeSuspend(unit);
        return unit;
      case 7:
        MutablePreferences dataStoreResult7 = (MutablePreferences) obj;
        ((SongCacheTask) create((Continuation) obj2, dataStoreResult7)).invokeSuspend(unit);
        return unit;
      case 8:
        CoroutineScope coroutineScope2 = (CoroutineScope) obj;
        return ((SongCacheTask) create((Continuation) obj2, coroutineScope2)).invokeSuspend(unit);
      case 9:
        MutablePreferences dataStoreResult8 = (MutablePreferences) obj;
        ((SongCacheTask) create((Continuation) obj2, dataStoreResult8)).invokeSuspend(unit);
        return unit;
      default:
        CoroutineScope coroutineScope3 = (CoroutineScope) obj;
        return ((SongCacheTask) create((Continuation) obj2, coroutineScope3)).invokeSuspend(unit);
    }
  }

  @Override
  public final Continuation create(Continuation continuation, Object obj) {
    // Copies first, second and third into a new instance bound to the given continuation, leaving
    // this instance unchanged. For preference edits, obj becomes the new task's receiver.
    switch (this.variant) {
      case 0:
        SongCacheTask songCacheTask = new SongCacheTask((CredentialStore) this.first, (String) this.second, (String) this.third, continuation, (byte) 0);
        songCacheTask.receiver = obj;
        return songCacheTask;
      case 1:
        SongCacheTask songCacheTask2 = new SongCacheTask((SongCacheStore) this.first, (String) this.second, (ArtistSongPage) this.third, continuation, (byte) 1);
        songCacheTask2.receiver = obj;
        return songCacheTask2;
      case 2:
        SongCacheTask songCacheTask3 = new SongCacheTask((SongCacheStore) this.first, (String) this.second, (ArtistProfile) this.third, continuation, (byte) 2);
        songCacheTask3.receiver = obj;
        return songCacheTask3;
      // case 3 of create: moved verbatim to SongCacheTaskLibraryCases (a library body; nothing in the build creates it).
      case 4:
        SongCacheTask songCacheTask5 = new SongCacheTask((Pipeline) this.first, (String) this.second, (CachedChartSongs) this.third, continuation, (byte) 4);
        songCacheTask5.receiver = obj;
        return songCacheTask5;
      case 5:
        SongCacheTask songCacheTask6 = new SongCacheTask((JournalEntry) this.first, (JournalEntry) this.second, (Ref.BooleanRef) this.third, continuation, (byte) 5);
        songCacheTask6.receiver = obj;
        return songCacheTask6;
      case 6:
        SongCacheTask songCacheTask7 = new SongCacheTask((KeyFactory) this.first, (KeySource) this.third, (String) this.second, continuation);
        songCacheTask7.receiver = obj;
        return songCacheTask7;
      case 7:
        SongCacheTask songCacheTask8 = new SongCacheTask((SearchHistoryRepository) this.first, (String) this.second, (String) this.third, continuation, (byte) 7);
        songCacheTask8.receiver = obj;
        return songCacheTask8;
      case 8:
        // Variant 8 drops obj, which invoke passes as a CoroutineScope, and carries the writer
        // over from receiver. The default branch below does the same with the WebDAV client.
        return new SongCacheTask((WebDavSongWriter) this.receiver, (File) this.first, (TagChanges) this.second, (byte[]) this.third, continuation);
      case 9:
        SongCacheTask songCacheTask9 = new SongCacheTask((WebDavSyncService) this.first, (WebDavAccount) this.second, (WebDavAccount) this.third, continuation, (byte) 9);
        songCacheTask9.receiver = obj;
        return songCacheTask9;
      default:
        return new SongCacheTask((String) this.second, (WebDavClient) this.receiver, (WebDavAccount) this.first, (String) this.third, continuation);
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    Object asJsonObject;
    CursorEntry cursorEntry = null;
    // Shared fallback used when a stored map or JSON object cannot be decoded.
    Map emptyMap = MapsKt.emptyMap();
    switch (this.variant) {
      case 0:
        // Rethrows when the coroutine was resumed with a failure result. Variant 0 then stores the
        // third string under the key CredentialStore derives from the second.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.receiver).set(CredentialStore.credentialKey((String) this.second), (String) this.third);
        return Unit.INSTANCE;
      case 1:
        ResultKt.throwOnFailure(obj);
        MutablePreferences dataStoreResult = (MutablePreferences) this.receiver;
        SongCacheStore songCacheStore = (SongCacheStore) this.first;
        Json jsonCodec = songCacheStore.codec;
        Preferences.Key songsKey = songCacheStore.songsKey;
        // Starts from the currently stored entries as parsed by SongCacheStore.parseEntries,
        // passing null when nothing is stored yet. Any entry for the same key is overwritten by
        // the new page, stamped with the current time.
        Map mutableCopy = MapsKt.toMutableMap(songCacheStore.parseEntries((String) dataStoreResult.get(songsKey)));
        String str = (String) this.second;
        ArtistSongPage artistSongPage = (ArtistSongPage) this.third;
        long currentTimeMillis = System.currentTimeMillis();
        mutableCopy.put(str, new CachedArtistPage(artistSongPage, currentTimeMillis));
        // Sorts the entries with the comparator from SortComparatorFactory and keeps the last 24.
        // Adding a 25th key therefore drops whichever entry sorts first.
        Iterable takeLast = CollectionsKt.takeLast(CollectionsKt.sortedWith(mutableCopy.entrySet(), new SortComparatorFactory((byte) 8)), 24);
        int capacity = CollectionCapacity.mapCapacity(CollectionsKt.collectionSizeOrDefault(takeLast, 10));
        if (capacity < 16) {
          capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        Iterator it = takeLast.iterator();
        while (it.hasNext()) {
          Map.Entry entry = (Map.Entry) it.next();
          linkedHashMap.put(entry.getKey(), entry.getValue());
        }
        // LinkedHashMap keeps the sorted order, so in the loop below the first key is the entry
        // that sorted first, and it is the first one removed.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(linkedHashMap);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        String encodeToString = jsonCodec.encodeToString(new LinkedHashMapSerializer(stringSerializer, CachedArtistPage.Companion.serializer()), linkedHashMap2);
        // Drop the oldest entries until the encoded cache fits the size limit.
        while (encodeToString.length() > 1000000 && linkedHashMap2.size() > 1) {
          linkedHashMap2.remove(CollectionsKt.first(linkedHashMap2.keySet()));
          encodeToString = jsonCodec.encodeToString(new LinkedHashMapSerializer(stringSerializer, CachedArtistPage.Companion.serializer()), linkedHashMap2);
        }
        // The loop stops at one entry. If that single entry still encodes to more than 1,000,000
        // characters, the stored value is left unchanged instead of being written.
        if (encodeToString.length() <= 1000000) {
          dataStoreResult.set(songsKey, encodeToString);
        }
        return Unit.INSTANCE;
      case 2:
        ResultKt.throwOnFailure(obj);
        MutablePreferences dataStoreResult2 = (MutablePreferences) this.receiver;
        SongCacheStore songCacheStore2 = (SongCacheStore) this.first;
        Preferences.Key artistsKey = songCacheStore2.artistsKey;
        Json jsonCodec2 = songCacheStore2.codec;
        try {
          // A missing value decodes as "{}", an empty map. Malformed JSON is caught and replaced
          // by the empty map below, so a corrupt cache is overwritten rather than failing the
          // edit.
          String str2 = (String) dataStoreResult2.get(artistsKey);
          asJsonObject = (Map) jsonCodec2.decodeFromString(new LinkedHashMapSerializer(StringSerializer.INSTANCE, CachedArtistProfile.Companion.serializer()), str2 == null ? "{}" : str2);
        } catch (Throwable th) {
          asJsonObject = new Result.Failure(th);
        }
        if (asJsonObject instanceof Result.Failure) {
          asJsonObject = emptyMap;
        }
        Map mutableCopy2 = MapsKt.toMutableMap((Map) asJsonObject);
        String str3 = (String) this.second;
        ArtistProfile artistProfile = (ArtistProfile) this.third;
        long currentTimeMillis2 = System.currentTimeMillis();
        mutableCopy2.put(str3, new CachedArtistProfile(artistProfile, currentTimeMillis2));
        // Same trimming as the song cache, using its own comparator and a limit of 24, but there
        // is no size check before the result is written.
        Iterable takeLast2 = CollectionsKt.takeLast(CollectionsKt.sortedWith(mutableCopy2.entrySet(), new SortComparatorFactory((byte) 9)), 24);
        int capacity2 = CollectionCapacity.mapCapacity(CollectionsKt.collectionSizeOrDefault(takeLast2, 10));
        if (capacity2 < 16) {
          capacity2 = 16;
        }
        LinkedHashMap linkedHashMap3 = new LinkedHashMap(capacity2);
        Iterator it2 = takeLast2.iterator();
        while (it2.hasNext()) {
          Map.Entry entry2 = (Map.Entry) it2.next();
          linkedHashMap3.put(entry2.getKey(), entry2.getValue());
        }
        dataStoreResult2.set(artistsKey, jsonCodec2.encodeToString(new LinkedHashMapSerializer(StringSerializer.INSTANCE, CachedArtistProfile.Companion.serializer()), linkedHashMap3));
        return Unit.INSTANCE;
      // case 3 of invokeSuspend: moved verbatim to SongCacheTaskLibraryCases (a library body; nothing in the build creates it).
      case 4:
        ResultKt.throwOnFailure(obj);
        MutablePreferences dataStoreResult3 = (MutablePreferences) this.receiver;
        Pipeline pipeline = (Pipeline) this.first;
        try {
          Json jsonCodec3 = Json.Default;
          String str4 = (String) dataStoreResult3.get(Pipeline.STORE_KEY);
          // A missing value becomes an empty string. That case, and any input that throws while
          // being parsed or converted, falls back to an empty JsonObject.
          asJsonObject = JsonUtils.asJsonObject(jsonCodec3.parseToJsonElement(str4 == null ? "" : str4));
        } catch (Throwable th2) {
          asJsonObject = new Result.Failure(th2);
        }
        if (asJsonObject instanceof Result.Failure) {
          asJsonObject = new JsonObject(emptyMap);
        }
        JsonObject jsonObject = (JsonObject) asJsonObject;
        String str5 = (String) this.second;
        CachedChartSongs cachedChartSongs = (CachedChartSongs) this.third;
        LinkedHashMap linkedHashMap4 = new LinkedHashMap();
        // Copies every stored entry except the one for this key. The rebuilt entry is then
        // appended after the others instead of keeping its old position.
        Iterator it3 = jsonObject.entrySet().iterator();
        while (it3.hasNext()) {
          Map.Entry entry3 = (Map.Entry) it3.next();
          String str6 = (String) entry3.getKey();
          JsonElement jsonElement = (JsonElement) entry3.getValue();
          if (!kotlin.jvm.internal.Intrinsics.areEqual(str6, str5)) {
            linkedHashMap4.put(str6, jsonElement);
          }
        }
        LinkedHashMap linkedHashMap5 = new LinkedHashMap();
        // Builds the cached chart by hand as a JSON object: updatedAt, page and hasMore, then a
        // songs array with one object per song.
        linkedHashMap5.put("updatedAt", JsonUtils.toJsonNumber(new Long(cachedChartSongs.updatedAt)));
        linkedHashMap5.put("page", JsonUtils.toJsonNumber(new Integer(cachedChartSongs.page)));
        linkedHashMap5.put("hasMore", JsonUtils.toJsonBoolean(cachedChartSongs.hasMore));
        ArrayList arrayList = new ArrayList();
        for (ListItem listItem : (List<ListItem>) cachedChartSongs.songs) {
          EventBuilder eventBuilder = new EventBuilder((byte) 3);
          eventBuilder.put(JsonUtils.toJsonString(listItem.platform), "platform");
          eventBuilder.put(JsonUtils.toJsonString(listItem.songId), "songId");
          eventBuilder.put(JsonUtils.toJsonString(listItem.name), "name");
          String str8 = listItem.artist;
          // Optional song fields are added only when non-null, so absent values are left out of
          // the JSON rather than written as JSON null.
          if (str8 != null) {
            eventBuilder.put(JsonUtils.toJsonString(str8), "artist");
          }
          String str9 = listItem.album;
          if (str9 != null) {
            eventBuilder.put(JsonUtils.toJsonString(str9), "album");
          }
          Number durationMs = listItem.durationMs;
          if (durationMs != null) {
            eventBuilder.put(JsonUtils.toJsonNumber(durationMs.longValue()), "durationMs");
          }
          String str10 = listItem.coverUrl;
          if (str10 != null) {
            eventBuilder.put(JsonUtils.toJsonString(str10), "coverUrl");
          }
          eventBuilder.put(JsonUtils.toJsonString(listItem.musicInfoJson), "musicInfoJson");
          arrayList.add(eventBuilder.build());
        }
        linkedHashMap5.put("songs", new JsonArray(arrayList));
        linkedHashMap4.put(str5, new JsonObject(linkedHashMap5));
        new JsonObject(linkedHashMap4);
        // Sorts with the pipeline's comparator and keeps the last 20 entries. With 21 keys, the
        // one that sorts first is dropped.
        Iterable takeLast3 = CollectionsKt.takeLast(CollectionsKt.sortedWith(linkedHashMap4.entrySet(), new ComparatorChain(pipeline, (byte) 12)), 20);
        int capacity3 = CollectionCapacity.mapCapacity(CollectionsKt.collectionSizeOrDefault(takeLast3, 10));
        if (capacity3 < 16) {
          capacity3 = 16;
        }
        LinkedHashMap linkedHashMap7 = new LinkedHashMap(capacity3);
        Iterator it4 = takeLast3.iterator();
        while (it4.hasNext()) {
          Map.Entry entry4 = (Map.Entry) it4.next();
          linkedHashMap7.put(entry4.getKey(), entry4.getValue());
        }
        dataStoreResult3.set(Pipeline.STORE_KEY, Json.Default.encodeToString((KSerializer) JsonObject.Companion.serializer(), new JsonObject(linkedHashMap7)));
        return Unit.INSTANCE;
      case 5:
        ResultKt.throwOnFailure(obj);
        MutablePreferences dataStoreResult4 = (MutablePreferences) this.receiver;
        Preferences.Key journalKey = RollbackJournal.JOURNAL_KEY;
        // Compare-and-set on the journal. The write happens only when the stored entry, as parsed
        // by JournalCodec, equals the expected entry in first. The BooleanRef is then set so the
        // caller knows the swap happened. On a mismatch nothing is written and the flag keeps its
        // value.
        if (kotlin.jvm.internal.Intrinsics.areEqual(JournalCodec.parse((String) dataStoreResult4.get(journalKey)), (JournalEntry) this.first)) {
          JournalEntry journalEntry = (JournalEntry) this.second;
          // A null replacement removes the journal key instead of writing a value.
          if (journalEntry == null) {
            dataStoreResult4.remove(journalKey);
          } else {
            dataStoreResult4.set(journalKey, JournalCodec.serialize(journalEntry));
          }
          ((Ref.BooleanRef) this.third).element = true;
        }
        return Unit.INSTANCE;
      case 6:
        ResultKt.throwOnFailure(obj);
        MutablePreferences dataStoreResult5 = (MutablePreferences) this.receiver;
        // The preference key is a string key named after the KeySource's name, so each source has
        // its own slot, which receives the second string.
        String str12 = ((KeySource) this.third).name;
        dataStoreResult5.set(androidx.datastore.preferences.core.PreferencesKeys.stringKey(str12), (String) this.second);
        return Unit.INSTANCE;
      case 7:
        ResultKt.throwOnFailure(obj);
        MutablePreferences dataStoreResult6 = (MutablePreferences) this.receiver;
        Preferences.Key textKey = ((SearchHistoryRepository) this.first).searchKey;
        Json jsonCodec4 = Json.Default;
        String query = (String) this.second;
        // The new query goes first. It is followed by the old history minus any item equal to the
        // query, or to the anchor when one is given, ignoring case. The list is capped at 30
        // items.
        List queryList = ListUtils.listOf(query);
        Iterable history = SearchHistoryRepository.parseHistory((String) dataStoreResult6.get(textKey));
        String anchor = (String) this.third;
        ArrayList remaining = new ArrayList();
        for (Object item : history) {
          String str13 = (String) item;
          // Example: history ["Rock", "jazz", "Pop"], query "rock" and anchor "pop" keep only
          // "jazz", so the stored list becomes ["rock", "jazz"].
          if (!StringsKt.equals(str13, query, true) && (anchor == null || !StringsKt.equals(str13, anchor, true))) {
            remaining.add(item);
          }
        }
        List recent = CollectionsKt.take(CollectionsKt.plus(queryList, remaining), 30);
        dataStoreResult6.set(textKey, jsonCodec4.encodeToString(new ArrayListSerializer(StringSerializer.INSTANCE), recent));
        return Unit.INSTANCE;
      case 8:
        ResultKt.throwOnFailure(obj);
        CoverArtWriter coverArtWriter = ((WebDavSongWriter) this.receiver).songStore;
        File file = (File) this.first;
        // Writes cover art through the writer's songStore and returns writeCover's result as this
        // task's result. No preference store is used here.
        return ButtonComposable.writeCover(coverArtWriter, file, (TagChanges) this.second, (byte[]) this.third);
      case 9:
        ResultKt.throwOnFailure(obj);
        MutablePreferences dataStoreResult7 = (MutablePreferences) this.receiver;
        Json codec = ((WebDavSyncService) this.first).codec;
        WebDavAccount webDavAccount = (WebDavAccount) this.second;
        // Trims all three fields before saving, so whitespace around the URL, username or password
        // is not stored. The comparison below also uses the trimmed values.
        String url = TextOps.trim(webDavAccount.url).toString();
        String username = TextOps.trim(webDavAccount.username).toString();
        String password = TextOps.trim(webDavAccount.password).toString();
        WebDavAccount trimmedAccount = new WebDavAccount(url, username, password);
        dataStoreResult7.set(WebDavSyncService.ACCOUNT_KEY, codec.encodeToString((KSerializer) WebDavAccount.Companion.serializer(), trimmedAccount));
        // Compares the trimmed new account with the previous one. Any difference resets the
        // sync timestamp to 0.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((WebDavAccount) this.third, trimmedAccount)) {
          dataStoreResult7.set(WebDavSyncService.TIMESTAMP_KEY, new Long(0L));
        }
        return Unit.INSTANCE;
      default:
        WebDavAccount webDavAccount2 = (WebDavAccount) this.first;
        WebDavClient webDavClient = (WebDavClient) this.receiver;
        ResultKt.throwOnFailure(obj);
        String str14 = (String) this.second;
        // The path must match SAFE_PATH before any request is built. Otherwise
        // throwIllegalArgument is called with "Failed requirement.".
        if (WebDavClient.SAFE_PATH.matches(str14)) {
          OkHttpClient httpClient = webDavClient.getHttpClient();
          // The path is added as one segment after the account's base URL. The third string goes
          // to buildRequest together with the account.
          HttpUrl.Builder newBuilder = WebDavClient.baseUrl(webDavAccount2).newBuilder();
          newBuilder.addPathSegment(str14);
          Request.Builder requestBuilder = WebDavClient.buildRequest(newBuilder.build(), webDavAccount2, (String) this.third);
          requestBuilder.method("GET", null);
          RealCall realCall = new RealCall(httpClient, new Request(requestBuilder), false);
          // execute() runs the GET synchronously on the calling thread and returns the response,
          // which must be closed afterwards.
          okhttp3.Response execute = realCall.execute();
          try {
            // A 404 leaves cursorEntry null, so a missing file is returned as null rather than as
            // an error. Other codes go through checkStatus first.
            int code = execute.code();
            if (code != 404) {
              WebDavClient.checkStatus(code);
              // Reads the body with readBody, passing 20971520 (20 × 1024 × 1024). The body is
              // paired with the ETag header, which is null when the server sends none.
              cursorEntry = new CursorEntry(WebDavClient.readBody(execute, 20971520), execute.header("ETag"));
            }
          } catch (Throwable th3) {
            // On failure, the response is closed through BundleCopier.closeSuppressed with the
            // original error, and that error is rethrown.
            try {
              throw th3;
            } catch (Throwable th4) {
              BundleCopier.closeSuppressed(execute, th3);
              throw th4;
            }
          }
          // On the normal path, the response is closed here after the body has been read.
          execute.close();
        } else {
          AndroidConstantsKt.throwIllegalArgument("Failed requirement.");
        }
        // Returns null for a 404, otherwise the body together with its ETag.
        return cursorEntry;
    }
  }
}
