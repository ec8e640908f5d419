// App composables (player controls, action row, toggle, label, display state) that R8 had merged into the AudioUtilsKt holder; moved verbatim (nothing calls them there).
// HELPER: this file calls Compose internals (internal classes and members, @InternalComposeApi) as the app's
// compiled code did; the suppressions let Kotlin reach them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPE_PARAMETER_BOUND")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.math.RoundingMode
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.security.spec.ECPoint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import io.ktor.http.Parameters
import kotlin.jvm.functions.Function0
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.PrimitiveSerialDescriptor
import kotlinx.serialization.json.Json
import okio.Buffer
import okio.BufferedSource
import org.jaudiotagger.audio.exceptions.CannotReadException
import org.jaudiotagger.audio.generic.Utils
import top.yukonga.miuix.kmp.theme.MiuixLocals
import top.yukonga.miuix.kmp.theme.TextStyles

/**
 * Returns the player's DisplayState, kept across recompositions by rememberSaveable. Because
 * DisplayState.SAVER saves only 0 and restores a new DisplayState, a state restored from saved
 * instance state starts empty, and the assignment below gives it its environment again. With an
 * empty inputs array, rememberSaveable never resets the value on its own.
 */
fun rememberDisplayState(composer: Composer): DisplayState {
    composer.startReplaceGroup(1967007413)
    val inputs = emptyArray<Any>()
    // The factory is created only when the slot is still EMPTY, so rememberSaveable always
    // receives the same instance.
    var factory = composer.rememberedValue()
    if (factory === Composer.Companion.empty) {
        factory = DefaultFactory(22.toByte())
        composer.updateRememberedValue(factory)
    }
    val state = SaveableHelpers.rememberSaveable(
        inputs,
        DisplayState.SAVER,
        factory as Function0<*>,
        composer,
        384,
    ) as DisplayState
    // Reassigned on every call, so the state follows the current DisplayEnvironmentLocal.
    state.environment = composer.consume(DisplayEnvironmentLocal.LOCAL) as DisplayEnvironment
    // endGroup(false) calls endReplaceGroup, which closes the group opened by startReplaceGroup
    // above; the two must stay paired.
    composer.endGroup(false)
    return state
}

/**
 * Draws a row of three icon buttons (previous, play/pause, next), spaced by spacing dp and centred
 * vertically, tinted from LocalContentColor. isPlaying picks between the pause and play icon and
 * its description. The function sits in its own restart group, so it can be recomposed alone
 * through PlayerControlsRestart.
 */
fun playerControls(
    isPlaying: Boolean,
    onPrevious: Function0<*>,
    onPlayPause: Function0<*>,
    onNext: Function0<*>,
    modifier: Modifier,
    enabled: Boolean,
    spacing: Float,
    composer: Composer,
    changed: Int,
) {
    var currentModifier = modifier
    composer.startRestartGroup(-1327466857)
    // Each parameter owns a 3-bit slot in changed and dirty: 2 means unchanged, 4 means changed.
    // Slots the caller already filled are not re-checked.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedBoolean(isPlaying)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onPrevious)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onPlayPause)) 256 else 128)
    }
    // Or-ing 0x6000 sets bits 13 and 14, the modifier's slot. The skip mask checks bit 13 there,
    // so a new modifier alone never forces the body to run.
    var dirtyAll = (if ((changed and 0xc00) == 0) {
        dirty or (if (composer.changedInstance(onNext)) 2048 else 1024)
    } else {
        dirty
    }) or 0x6000
    if ((0x30000 and changed) == 0) {
        dirtyAll = dirtyAll or (if (composer.changedBoolean(enabled)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirtyAll = dirtyAll or (if (composer.changedFloat(spacing)) 1048576 else 524288)
    }
    // The body is skipped only when bit 0 is clear and the slots for isPlaying, the three
    // callbacks, enabled and spacing all read 2.
    if (composer.shouldExecute((0x92493 and dirtyAll) != 599186, dirtyAll and 1)) {
        composer.startDefaults()
        val resolvedModifier: Modifier
        // Bit 0 of changed is set only by the restart lambda, which passes changed or 1. In both
        // branches the modifier is the one passed in, because it has no default to compute here.
        // The defaults group is still opened and closed so that group calls stay balanced.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            resolvedModifier = currentModifier
        } else {
            resolvedModifier = currentModifier
        }
        composer.endDefaults()
        // One content colour tints all three buttons: alpha 0.9 for previous and next, 0.92 for
        // play/pause.
        val contentColor = (composer.consume(LocalContentColor) as ColorValue).value
        val rowPolicy = RowLayouts.rowPolicy(
            Arrangement.SpacedAligned(spacing, true, Logger3(7.toByte())),
            Alignments.CENTER_VERTICALLY,
            composer,
            48,
        )
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = composer.materialize(resolvedModifier)
        // This emits one layout node that holds the three buttons. The node is created when
        // inserting and reused otherwise. The updaters below set its measure policy, locals, key
        // hash and modifier on whichever node is current, so they must follow createNode or
        // useNode.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Companion.constructor)
        } else {
            composer.useNode()
        }
        NodeUpdaters.set(ComposeUiNode.Companion.setMeasurePolicy, composer, rowPolicy)
        NodeUpdaters.set(ComposeUiNode.Companion.setResolvedCompositionLocals, composer, localMap)
        NodeUpdaters.set(ComposeUiNode.Companion.setCompositeKeyHash, composer, keyHash)
        NodeUpdaters.updateCompositeKey(composer)
        NodeUpdaters.set(ComposeUiNode.Companion.setModifier, composer, materialized)
        val previousIcon = PlayerIcons.PREVIOUS
        val previousTint = ColorValue.withAlpha(contentColor, 0.9f)
        val size = ButtonSize.LG
        currentModifier = resolvedModifier
        // Shifting right by 3 and masking with 0xe moves onPrevious's slot (bits 4–6) into slot 0
        // of the button's flags. For example, a changed onPrevious puts 32 in dirtyAll; 32 shr 3 =
        // 4, and 4 and 0xe = 4, so the button sees its onClick as changed.
        IconButtons.iconButton(
            onPrevious, previousIcon, "上一曲", null, size, false, previousTint, null,
            composer, ((dirtyAll shr 3) and 0xe) or 0x6180, 168,
        )
        // Here a shift of 6 brings onPlayPause's slot (bits 7–9) down to slot 0.
        IconButtons.iconButton(
            onPlayPause,
            if (isPlaying) PlayerIcons.PAUSE else PlayerIcons.PLAY,
            if (isPlaying) "暂停" else "播放",
            null, size, false, ColorValue.withAlpha(contentColor, 0.92f), null,
            composer, ((dirtyAll shr 6) and 0xe) or 0x6000, 168,
        )
        // Here a shift of 9 brings onNext's slot (bits 10–12) down to slot 0.
        IconButtons.iconButton(
            onNext, PlayerIcons.NEXT, "下一曲", null, size, false, ColorValue.withAlpha(contentColor, 0.9f), null,
            composer, ((dirtyAll shr 9) and 0xe) or 0x6180, 168,
        )
        // endGroup(true) calls endNode, closing the node started by startReusableNode.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // PlayerControlsRestart calls playerControls again with the same arguments and changed or
        // 1, through updateChangedFlags.
        scope.block = PlayerControlsRestart(
            isPlaying, onPrevious, onPlayPause, onNext, currentModifier, enabled, spacing, changed,
        )
    }
}

/**
 * Draws a full-width row of three controls spread across it: the favourite button, the queue
 * button and the more button. The row's modifier comes from modifier and verticalPadding.
 * favoriteState and isFavorite go to FavoriteButtons.favoriteButton, which draws the icon at full
 * colour when the song is a favourite and at half alpha otherwise.
 */
fun AnnotationUtils(
    favoriteState: Int,
    isFavorite: Boolean,
    onFavoriteClick: Function0<*>,
    onSecondaryAction: Function0<*>,
    onQueueClick: Function0<*>,
    onMoreClick: Function0<*>,
    modifier: Modifier,
    verticalPadding: Float,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(1786163166)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInt(favoriteState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedBoolean(isFavorite)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onFavoriteClick)) 256 else 128)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onQueueClick)) 16384 else 8192)
    }
    var dirtyAll = (if ((0x30000 and changed) == 0) {
        dirty or (if (composer.changedInstance(onMoreClick)) 131072 else 65536)
    } else {
        dirty
    }) or 0x180000
    if ((0xc00000 and changed) == 0) {
        dirtyAll = dirtyAll or (if (composer.changedFloat(verticalPadding)) 8388608 else 4194304)
    }
    val resolvedModifier: Modifier
    // The body is skipped only when bit 0 is clear and the slots for favoriteState, isFavorite,
    // onFavoriteClick, onQueueClick, onMoreClick, the modifier and verticalPadding all read 2.
    // 4792466 is 0x492092, the mask without bit 0.
    if (composer.shouldExecute((0x492093 and dirtyAll) != 4792466, dirtyAll and 1)) {
        val contentColor = (composer.consume(LocalContentColor) as ColorValue).value
        val defaultModifier = modifier
        val rowModifier = SizeModifiers.padding(
            SizeModifiers.fillMaxWidth(defaultModifier, 1.0f),
            0.0f,
            verticalPadding,
            1,
        )
        val verticalAlignment = Alignments.CENTER_VERTICALLY
        val rowPolicy = RowLayouts.rowPolicy(Arrangement.ROW_ARRANGEMENT, verticalAlignment, composer, 54)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = composer.materialize(rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Companion.constructor)
        } else {
            composer.useNode()
        }
        NodeUpdaters.set(ComposeUiNode.Companion.setMeasurePolicy, composer, rowPolicy)
        NodeUpdaters.set(ComposeUiNode.Companion.setResolvedCompositionLocals, composer, localMap)
        NodeUpdaters.set(ComposeUiNode.Companion.setCompositeKeyHash, composer, keyHash)
        NodeUpdaters.updateCompositeKey(composer)
        NodeUpdaters.set(ComposeUiNode.Companion.setModifier, composer, materialized)
        // 0x3fe forwards the favoriteState, isFavorite and onFavoriteClick slots unchanged. shr 12
        // and shr 15 below move the onQueueClick and onMoreClick slots into slot 0.
        FavoriteButtons.favoriteButton(favoriteState, isFavorite, onFavoriteClick, composer, dirtyAll and 0x3fe)
        IconButtons.iconButton(
            onQueueClick, PlayerIcons.QUEUE, "播放队列", null, null, false, ColorValue.withAlpha(contentColor, 0.8f), null,
            composer, ((dirtyAll shr 12) and 0xe) or 0x180, 184,
        )
        IconButtons.iconButton(
            onMoreClick, PlayerIcons.MORE, "更多", null, null, false, ColorValue.withAlpha(contentColor, 0.8f), null,
            composer, ((dirtyAll shr 15) and 0xe) or 0x180, 184,
        )
        composer.endGroup(true)
        // Both branches hand the caller's modifier to HeaderActionsRestart, so a restart draws the
        // row with the same modifier.
        resolvedModifier = defaultModifier
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = HeaderActionsRestart(
            favoriteState, isFavorite, onFavoriteClick, onSecondaryAction, onQueueClick, onMoreClick,
            resolvedModifier, verticalPadding, changed,
        )
    }
}

/**
 * Only isVisible is compared, and the caller's slot bits for it are not consulted. onToggle's slot
 * reads 2 only when the caller passes 16 in changed. With changed = 0, bit 4 stays clear, so the
 * body runs on every call.
 */
fun ToggleContent(isVisible: Boolean, onToggle: Function0<*>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-285047922)
    val dirty = (if (composer.changedBoolean(isVisible)) 4 else 2) or changed
    // Skipped only when bit 0 is clear and both parameter slots read unchanged. 0x7e forwards both
    // slots.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        SaveNameDialogs.saveNameDialog(isVisible, onToggle, composer, dirty and 0x7e)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Tag 1 is the case in ToggleRestart that calls ToggleContent again; any other tag throws
        // IllegalStateException.
        scope.block = ToggleRestart(isVisible, onToggle, changed, 1.toByte())
    }
}

/**
 * Shows text in the theme's secondary on-surface colour and footnote1 style, padded by
 * LabelDefaults.INSETS (28 dp at the sides, 8 dp above and below). There is no restart group here,
 * so the label recomposes with its caller.
 */
fun TextLabel(text: String, composer: Composer, changed: Int) {
    // getOnSurfaceSecondary packs the colour's value into a Long. TextViews.text turns it back
    // with Color(color.toULong()), so the bits survive the round trip.
    val color = (composer.consume(MiuixLocals.colors) as top.yukonga.miuix.kmp.theme.Colors).getOnSurfaceSecondary()
    val insets = LabelDefaults.INSETS
    // TextViews.text passes only the text, modifier, colour and style on to Text. The zero, null
    // and flag arguments here have no effect on what it draws.
    TextViews.text(
        text,
        CoreHelpers.withInsets(Modifier.Companion, insets),
        color,
        0L, null, 0L, null, 0L, 0, false, 0, 0, null,
        (composer.consume(MiuixLocals.textStyles) as TextStyles).footnote1State.value as TextStyle,
        composer,
        changed and 0x38e,
        0,
        131064,
    )
}
