// Kept out of the build (A10b, lead decisions 04:55/05:30): functions moved verbatim from PlayerUtils.kt that nothing in
// the tree calls (grep -rw over src/main/java and stubs). Original line ranges are given before each block.
package unnamed

// ---- PlayerUtils.kt lines 202-411 (moved verbatim) ----
@Composable
fun MiniPlayerBar(
    title: String,
    artist: String,
    coverUrl: String,
    isPlaying: Boolean,
    onClick: () -> Unit,
    onPlayPauseClick: () -> Unit,
    onQueueClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    showQueueButton: Boolean = true,
    artworkSize: Float = 40f,
    sharedArtwork: Boolean = true,
    glassBackground: Boolean = true,
    artworkVisible: Boolean = true,
    onNext: (() -> Unit)? = null,
    onPrevious: (() -> Unit)? = null,
    lyric: LyricPreview? = null,
    isLoading: Boolean
) {
    val colors = MaterialTheme.colorScheme
    val shape = RoundedCornerShape(50.dp)
    val interactionSource = remember { MutableInteractionSource() }
    val scope = rememberCoroutineScope()
    val dragOffset = remember { mutableStateOf(0f) }
    val containerWidth = remember { mutableStateOf(0) }
    val isDragging = remember { mutableStateOf(false) }
    val density = LocalDensity.current
    val swipeThreshold = with(density) { 48.dp.toPx() }
    val dragSlop = with(density) { 16.dp.toPx() }
    val swipeEnabled = enabled && (onNext != null || onPrevious != null)
    // -1 while dragging towards the next track, 1 towards the previous one
    val swipeDirection = if (dragOffset.value < 0f && onNext != null) {
        -1
    } else if (dragOffset.value > 0f && onPrevious != null) {
        1
    } else {
        0
    }
    val draggableState = rememberDraggableState { delta ->
        if (swipeEnabled) {
            isDragging.value = true
            dragOffset.value += delta
        }
    }
    val background = if (glassBackground) {
        Modifier.glassBackground(GlassStyle(shape, GlassBorder(Color.White, 0.2f)), colors.surfaceContainer, 50f)
    } else {
        Modifier
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .then(background)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick
            )
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CoverImage(
            url = coverUrl,
            modifier = Modifier.graphicsLayer { alpha = if (artworkVisible) 1f else 0f },
            size = artworkSize,
            quality = ImageQuality.MD,
            sharedElementKey = if (sharedArtwork) "muses-player-artwork" else null
        )

        Box(
            modifier = Modifier
                .weight(1f)
                .edgeFade(8f)
                .draggable(
                    state = draggableState,
                    orientation = Orientation.Horizontal,
                    enabled = swipeEnabled,
                    onDragStopped = {
                        isDragging.value = false
                        val offset = dragOffset.value
                        if (swipeEnabled && offset <= -swipeThreshold) {
                            onNext?.invoke()
                        } else if (swipeEnabled && offset >= swipeThreshold) {
                            onPrevious?.invoke()
                        }
                        if (abs(offset) > dragSlop) {
                            scope.launch {
                                animate(offset, 0f) { value, _ -> dragOffset.value = value }
                            }
                        } else {
                            dragOffset.value = 0f
                        }
                    }
                )
                .onSizeChanged { containerWidth.value = it.width },
            contentAlignment = Alignment.TopStart
        ) {
            if (swipeDirection != 0) {
                // Width is 0 until the first size change, so it is kept at least 1.
                val width = containerWidth.value.coerceAtLeast(1).toFloat()
                val gap = with(density) { 20.dp.toPx() }
                // The hint starts one container width plus a 20dp gap away on the side the drag
                // comes from, then slides in with the drag. With width 300, gap 50 and drag -60 it
                // sits at 290.
                val hintOffset = dragOffset.value - (width + gap) * swipeDirection
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .graphicsLayer { translationX = hintOffset }
                        .padding(horizontal = 4.dp),
                    contentAlignment = if (swipeDirection < 0) Alignment.CenterEnd else Alignment.CenterStart
                ) {
                    PlayerText(
                        text = if (swipeDirection < 0) "\u4e0b\u4e00\u66f2" else "\u4e0a\u4e00\u66f2",
                        color = colors.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer { translationX = dragOffset.value },
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalAlignment = Alignment.Start
            ) {
                PlayerText(
                    text = title,
                    color = colors.onSurface,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 18.75.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleSmall
                )
                PlayerText(
                    text = artist,
                    color = colors.onSurfaceVariant,
                    lineHeight = 16.9.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall,
                    lyricTimeMs = lyric?.timeMs,
                    animateLyric = lyric == null || isPlaying,
                    lyricText = lyric?.text ?: artist
                )
            }
        }

        // Swallows taps so that the buttons area does not open the player
        val controlsInteraction = remember { MutableInteractionSource() }
        Box(
            modifier = Modifier.clickable(
                interactionSource = controlsInteraction,
                indication = null,
                onClick = {}
            ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The spinner replaces the play button only while the bar is enabled. A disabled
                // bar shows the disabled button instead.
                if (isLoading && enabled) {
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .clearAndSetSemantics { },
                        contentAlignment = Alignment.Center
                    ) {
                        LoadingSpinner(
                            colors = rememberSpinnerColors(colors.onSurface, colors.onSurface.copy(alpha = 0.15f)),
                            strokeWidth = 2f,
                            size = 18f
                        )
                    }
                } else {
                    PlayerIconButton(
                        onClick = onPlayPauseClick,
                        icon = if (isPlaying) PlayerIcons.Pause else PlayerIcons.Play,
                        contentDescription = if (isPlaying) "\u6682\u505c\u64ad\u653e" else "\u7ee7\u7eed\u64ad\u653e",
                        enabled = enabled,
                        tint = colors.onSurface,
                        iconSize = IconSizeSpec(18f)
                    )
                }
                if (showQueueButton) {
                    PlayerIconButton(
                        onClick = onQueueClick,
                        icon = PlayerIcons.Queue,
                        contentDescription = "\u6253\u5f00\u64ad\u653e\u961f\u5217",
                        tint = colors.onSurface,
                        iconSize = IconSizeSpec(18f)
                    )
                }
            }
        }
    }
}

@Composable

// ---- PlayerUtils.kt lines 412-434 (moved verbatim) ----
fun SettingsItem(
    onClick: () -> Unit,
    title: String,
    summary: String? = null,
    value: String? = null,
    onValueClick: () -> Unit = {},
    enabled: Boolean = true,
    valueLabel: String? = null,
    highlighted: Boolean = false,
    trailing: @Composable RowScope.() -> Unit = {}
) {
    // The value is shown only when both the value and its label are set.
    val showValue = valueLabel != null && value != null
    SettingsListItem(
        title = title,
        summary = summary,
        onClick = onClick,
        trailingContent = {
            SettingsItemTrailing(trailing, showValue, valueLabel, onClick, value, enabled, highlighted, onValueClick)
        }
    )
}


// ---- PlayerUtils.kt lines 449-464 (moved verbatim) ----
@Composable
fun ActionSheetDialog(
    state: ActionSheetState,
    onAction: (ActionSheetState) -> Unit,
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    content: @Composable () -> Unit
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        ActionSheetContent(state, onAction, onDismissRequest, onConfirm, content)
    }
}

