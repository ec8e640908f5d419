// App screens (album and artist detail) that R8 had merged into the ResolveUtil holder; moved verbatim (no caller names them there).
// HELPER: this file calls Compose internals (internal classes and members, @InternalComposeApi) as the app's
// compiled code did; the suppressions let Kotlin reach them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPE_PARAMETER_BOUND")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, org.koin.core.annotation.KoinInternalApi::class)

package unnamed

import android.database.SQLException
import android.view.View
import android.view.ViewParent
import com.alvetra.player.R
import com.alvetra.player.core.data.db.AlbumEntity
import com.alvetra.player.core.data.db.ArtistEntity
import com.alvetra.player.core.data.db.SongEntity
import com.alvetra.player.feature.library.AlbumDetailViewModel
import com.alvetra.player.feature.library.ArtistDetailViewModel
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.util.Arrays
import java.util.regex.Pattern
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.lifecycle.Lifecycle
import androidx.media3.common.util.ParsableByteArray
import androidx.savedstate.SavedStateRegistryOwner
import io.ktor.util.StringValuesBuilder
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.JsonElement
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

/**
 * Both screens follow the same path: compare the arguments, resolve the view model when defaults
 * are evaluated, start a load task keyed on state, map the collected song entities to SongScanItem
 * rows, hand them to SongListScreens.songListScreen, then register a RestartLambda.
 */
object LibraryDetailScreens {

    /**
     * state keys the load task, onClick becomes the list page's back action, and i carries the
     * caller's changed flags: bit 0 is the force flag, then three bits per parameter.
     */
    @JvmStatic
    fun AlbumDetailScreen(
        state: String,
        onClick: Function0<*>,
        layoutInfo: Modifier?,
        model: AlbumDetailViewModel?,
        navigator: Navigator?,
        onAction: Function1<*, *>?,
        composer: Composer,
        i: Int
    ) {
        // The key 59769614 identifies this group and pairs with the endRestartGroup call below.
        composer.startRestartGroup(59769614)
        // Each argument gets a 3-bit slot: state bits 1-3 (4 if changed, else 2), onClick bits
        // 4-6, layoutInfo bits 7-9, model bits 10-12, navigator bits 13-15, onAction bits 16-18.
        // 0x580 puts fixed values in the layoutInfo and model slots instead of comparing those
        // arguments.
        val dirty = i or (if (composer.changed(state)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16) or
            0x580 or (if (composer.changed(navigator)) 16384 else 8192) or
            (if (composer.changedInstance(onAction)) 131072 else 65536)
        // The body is skipped only when, under mask 0x12493, the low bit of every slot is set and
        // bit 0 is clear, so the masked value equals 0x12492. For example, a changed state puts 4
        // in its slot, bit 1 stays clear, and the body runs. layoutInfo1 and model1 are assigned
        // on both the run and skip paths.
        val layoutInfo1: Modifier?
        val model1: AlbumDetailViewModel?
        if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            // startDefaults and endDefaults bracket the evaluation of default arguments; skipping
            // to the group end in the first branch keeps what an earlier pass produced.
            composer.startDefaults()
            val dirty1: Int
            // RestartLambda adds bit 0 to the flags it passes back. A restart with still-valid
            // defaults therefore takes this branch and keeps the layoutInfo and model it captured.
            if ((i and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                dirty1 = dirty and 0x1c00.inv()
                layoutInfo1 = layoutInfo
                model1 = model
            } else {
                // The view model comes from the nearest ViewModelStoreOwner and the current Koin
                // scope. That only happens when defaults are being resolved; otherwise the passed
                // model is kept.
                val owner = ViewModelOwnerLocal.current(composer)
                if (owner == null) {
                    Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                // defaultExtras builds creation extras from the owner. With the owner's
                // ViewModelStore and the current Koin scope, resolveViewModel then yields the
                // AlbumDetailViewModel for that store.
                val extras = defaultExtras(owner)
                val scope = KoinScopeLocal.current(composer)
                model1 = resolveViewModel(
                    AlbumDetailViewModel::class, owner.viewModelStore, null, extras, null, scope, null
                ) as AlbumDetailViewModel
                dirty1 = dirty and 0x1c00.inv()
                // The default layoutInfo is the empty Modifier.
                layoutInfo1 = Modifier
            }
            composer.endDefaults()
            // The load effect is rebuilt when the model instance changes or the state slot is
            // marked changed. It is also keyed on state, so a new state relaunches it.
            val modelChanged = composer.changedInstance(model1) or ((dirty1 and 0xe) == 4)
            // This remembered slot holds the load task; Composer.Empty means nothing has been
            // stored there yet, as on the first composition.
            var effect = composer.rememberedValue()
            val empty = Composer.Empty
            var songs: List<*>? = null
            if (modelChanged || effect === empty) {
                // The task captures the model and state. Tag 24 picks the album variant;
                // ArtistDetailScreen uses 25.
                effect = SuspendTask2(model1, state, null, 24.toByte())
                composer.updateRememberedValue(effect)
            }
            Effects.launchedEffect(effect as Function2<*, *, *>, composer, state)
            val uiState = StateCollectors.collectAsState(model1!!.uiState, composer)
            val value = uiState.value as AlbumWithSongs?
            if (value != null) {
                val entities = value.getSongs()
                if (entities != null) {
                    // collectionSizeOrDefault presizes the list to the entity count when the
                    // source is a Collection, otherwise to 10.
                    val mapped = ArrayList<Any?>(CollectionSizes.collectionSizeOrDefault(entities, 10))
                    songs = mapped
                    for (entity in entities as Iterable<SongEntity>) {
                        // Rows keep the entities' order, and each SongEntity becomes one
                        // SongScanItem.
                        mapped.add(SongScanItem.fromEntity(entity))
                    }
                }
            }
            // A missing state or missing song list shows as an empty list, not an error.
            if (songs == null) {
                songs = emptyList<Any?>()
            }
            val value1 = uiState.value as AlbumWithSongs?
            val album: AlbumEntity? = value1?.getAlbum()
            // If the album or its title is null, a fixed fallback title is shown.
            val title: String = album?.getTitle() ?: "\u4e13\u8f91"
            // Unlike the load task, the refresh reference depends only on the model's identity,
            // not on state.
            val refreshChanged = composer.changedInstance(model1)
            var refresh = composer.rememberedValue()
            // The refresh reference is remembered per model instance. This keeps the callback
            // identity stable across recompositions while the model stays the same.
            if (refreshChanged || refresh === empty) {
                // A function reference to the model's suspend refresh(). The signature string
                // shows its only JVM parameter is the Continuation, which matches the leading 1.
                // Tag 18 is the album form; the artist screen uses 19.
                val reference = ViewModelActionFunction(
                    1, model1, AlbumDetailViewModel::class.java, "refresh",
                    "refresh(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 18.toByte()
                )
                composer.updateRememberedValue(reference)
                refresh = reference
            }
            val onRefresh = refresh as Function1<*, *>
            // shifted moves the navigator slot (bits 13-15) down to bits 1-3 and the onAction slot
            // (bits 16-18) to bits 4-6, which are songListScreen's first two parameter slots.
            val shifted = dirty1 shr 12
            // 0x180 fixes the modifier slot and 0x6000000 fixes flag8's slot (bits 25-27).
            // onClick's slot moves from bits 4-6 to onBack's bits 22-24: a changed onClick gives
            // 0x20, and 0x20 shl 18 = 0x800000, inside mask 0x1c00000. The defaults value 24 sets
            // bits 3 and 4, which mark flag3 and slot4 as defaulted.
            SongListScreens.songListScreen(
                navigator, onAction, layoutInfo1, false, null, songs, title, onClick, false, onRefresh, composer,
                (shifted and 0x70) or ((shifted and 0xe) or 0x6000000) or 0x180 or ((dirty1 shl 18) and 0x1c00000), 24
            )
        } else {
            // On a skip the arguments are kept as passed, so the restart lambda below still has a
            // layoutInfo and a model to replay.
            composer.skipToGroupEnd()
            layoutInfo1 = layoutInfo
            model1 = model
        }
        // endRestartGroup returns null when the group needs no restart scope; in that case no
        // RestartLambda is registered.
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // The restart lambda captures the resolved model, so a recomposition reuses it instead
            // of resolving a new one.
            restartScope.updateScope(
                RestartLambda(state, onClick, layoutInfo1, model1, navigator, onAction, i, 8.toByte()))
        }
    }

    /**
     * Same flow as AlbumDetailScreen, using ArtistDetailViewModel, group key 469023058, task tag
     * 25, refresh tag 19 and restart tag 7. The page title is the artist's name.
     */
    @JvmStatic
    fun ArtistDetailScreen(
        state: String,
        onClick: Function0<*>,
        layoutInfo: Modifier?,
        model: ArtistDetailViewModel?,
        navigator: Navigator?,
        onAction: Function1<*, *>?,
        composer: Composer,
        i: Int
    ) {
        composer.startRestartGroup(469023058)
        val dirty = i or (if (composer.changed(state)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16) or
            0x580 or (if (composer.changed(navigator)) 16384 else 8192) or
            (if (composer.changedInstance(onAction)) 131072 else 65536)
        val layoutInfo1: Modifier?
        val model1: ArtistDetailViewModel?
        if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            composer.startDefaults()
            val dirty1: Int
            // As in AlbumDetailScreen, a forced call with valid defaults reuses the passed model.
            if ((i and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                dirty1 = dirty and 0x1c00.inv()
                layoutInfo1 = layoutInfo
                model1 = model
            } else {
                // This resolves the view model the same way AlbumDetailScreen does, from the
                // nearest owner and the Koin scope.
                val owner = ViewModelOwnerLocal.current(composer)
                if (owner == null) {
                    Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val extras = defaultExtras(owner)
                val scope = KoinScopeLocal.current(composer)
                model1 = resolveViewModel(
                    ArtistDetailViewModel::class, owner.viewModelStore, null, extras, null, scope, null
                ) as ArtistDetailViewModel
                dirty1 = dirty and 0x1c00.inv()
                layoutInfo1 = Modifier
            }
            composer.endDefaults()
            val modelChanged = composer.changedInstance(model1) or ((dirty1 and 0xe) == 4)
            var effect = composer.rememberedValue()
            val empty = Composer.Empty
            var songs: List<*>? = null
            if (modelChanged || effect === empty) {
                effect = SuspendTask2(model1, state, null, 25.toByte())
                composer.updateRememberedValue(effect)
            }
            Effects.launchedEffect(effect as Function2<*, *, *>, composer, state)
            val uiState = StateCollectors.collectAsState(model1!!.uiState, composer)
            val value = uiState.value as ArtistWithSongs?
            if (value != null) {
                val entities = value.getSongs()
                if (entities != null) {
                    val mapped = ArrayList<Any?>(CollectionSizes.collectionSizeOrDefault(entities, 10))
                    songs = mapped
                    for (entity in entities as Iterable<SongEntity>) {
                        mapped.add(SongScanItem.fromEntity(entity))
                    }
                }
            }
            if (songs == null) {
                songs = emptyList<Any?>()
            }
            val value1 = uiState.value as ArtistWithSongs?
            val artist: ArtistEntity? = value1?.getArtist()
            // If the artist or its name is null, a fixed fallback name is shown.
            val name: String = artist?.getName() ?: "\u827a\u672f\u5bb6"
            val refreshChanged = composer.changedInstance(model1)
            var refresh = composer.rememberedValue()
            // The refresh reference is remembered per model instance, as in AlbumDetailScreen.
            if (refreshChanged || refresh === empty) {
                val reference = ViewModelActionFunction(
                    1, model1, ArtistDetailViewModel::class.java, "refresh",
                    "refresh(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 19.toByte()
                )
                composer.updateRememberedValue(reference)
                refresh = reference
            }
            val onRefresh = refresh as Function1<*, *>
            val shifted = dirty1 shr 12
            // The same flag arithmetic as in AlbumDetailScreen maps navigator, onAction and
            // onClick into the page's slots.
            SongListScreens.songListScreen(
                navigator, onAction, layoutInfo1, false, null, songs, name, onClick, false, onRefresh, composer,
                (shifted and 0x70) or ((shifted and 0xe) or 0x6000000) or 0x180 or ((dirty1 shl 18) and 0x1c00000), 24
            )
        } else {
            composer.skipToGroupEnd()
            layoutInfo1 = layoutInfo
            model1 = model
        }
        val restartScope = composer.endRestartGroup()
        // Tag 7 makes the restart lambda run ArtistDetailScreen again.
        if (restartScope != null) {
            restartScope.updateScope(
                RestartLambda(state, onClick, layoutInfo1, model1, navigator, onAction, i, 7.toByte()))
        }
    }
}
