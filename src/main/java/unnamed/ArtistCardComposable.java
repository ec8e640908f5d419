/*
 * Composes the content of a BoxWithConstraints. It turns an optional rectangle into a card
 * position and size in pixels, clamped to the box. It then emits a full-size box that draws
 * through a remembered bounds lambda, registers a back handler and provides a TransitionHolder for
 * a 40dp icon square to the BoxContent child. When bounds are given and maxHeightDp is below 0.16,
 * it also places a second box at the clamped offset and size and renders AlbumHeader there. Each
 * derived object is cached in the composer's slots and rebuilt only when one of its keyed inputs
 * changes.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import androidx.compose.ui.geometry.Rect;

public final class ArtistCardComposable implements ThreeArgFunction {
   public final Rect bounds;
   public final Function0 modifier;
   public final boolean isPlaying;
   public final Function0 animationSpec;
   public final float maxHeightDp;
   public final boolean useCustomName;
   public final String name;
   public final SheetSeed artist;
   public final Function0 onOpen;
   public final Function0 onClose;
   public final kotlin.jvm.functions.Function1 onClick;
   public final kotlin.jvm.functions.Function2 content;
   public final TimedTextMarquee tint;
   public final boolean expanded;
   public final Function0 onPlayPause;
   public final Function0 onNext;
   public final Function0 onLongPress;
   public final Function0 onDoubleTap;
   public final boolean compact;

   public ArtistCardComposable(Rect bounds, Function0 modifier, boolean isPlaying, Function0 animationSpec, float maxHeightDp, boolean useCustomName, String name, SheetSeed artist, Function0 onOpen, Function0 onClose, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function2 content, TimedTextMarquee tint, boolean expanded, Function0 onPlayPause, Function0 onNext, Function0 onLongPress, Function0 onDoubleTap, boolean compact) {
      this.bounds = bounds;
      this.modifier = modifier;
      this.isPlaying = isPlaying;
      this.animationSpec = animationSpec;
      this.maxHeightDp = maxHeightDp;
      this.useCustomName = useCustomName;
      this.name = name;
      this.artist = artist;
      this.onOpen = onOpen;
      this.onClose = onClose;
      this.onClick = onClick;
      this.content = content;
      this.tint = tint;
      this.expanded = expanded;
      this.onPlayPause = onPlayPause;
      this.onNext = onNext;
      this.onLongPress = onLongPress;
      this.onDoubleTap = onDoubleTap;
      this.compact = compact;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int flags = (Integer)changedArg;
      // Kotlin null check: a null scope throws NullPointerException here, before any composer
      // work.
      scope.getClass();
      // Bits 1 and 2 of the flags describe the scope argument. When both are clear the state is
      // unknown, so it is computed: 4 means changed, 2 means the same as last time.
      if((flags & 6) == 0) {
         flags |= composer.changed(scope) ? 4 : 2;
      }

      // With (flags & 19) == 18 the inputs are reported unchanged, so the composer may skip the
      // whole body and jump to the group end. Bit 0 is passed as the force flag.
      if(composer.shouldExecute((flags & 19) != 18, flags & 1)) {
         Density density = (Density)composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
         float maxWidthPx = PlayerScreenSupport.toPx(density, BoxWidths.maxWidth(scope));
         float maxHeightPx = PlayerScreenSupport.toPx(density, BoxWidths.maxHeight(scope));
         Rect bounds = this.bounds;
         // Width is fixed first because the upper clamp for left depends on it. Without bounds the
         // card spans the full width and is 72dp tall. For example, at density 3 with a 1080 by
         // 2000 px box, that gives 1080 by 216 px. coerceIn throws IllegalArgumentException when
         // its minimum exceeds its maximum, so the box must be at least 1px in each direction.
         float width = RangesKt.coerceIn(bounds != null ? bounds.getRight() - bounds.getLeft() : maxWidthPx, 1.0F, maxWidthPx);
         float height = RangesKt.coerceIn(bounds != null ? bounds.getBottom() - bounds.getTop() : PlayerScreenSupport.toPx(density, 72.0F), 1.0F, maxHeightPx);
         // Left and top are clamped so the rect stays inside the box. Bounds (100, 500, 600, 700)
         // in that box give width 500, height 200, left 100 (range 0 to 580) and top 500 (range 0
         // to 1800). Without bounds, top is the box height minus the card height, which pins the
         // card to the bottom: 2000 - 216 = 1784.
         float left = RangesKt.coerceIn(bounds != null ? bounds.getLeft() : 0.0F, 0.0F, maxWidthPx - width);
         float top = RangesKt.coerceIn(bounds != null ? bounds.getTop() : maxHeightPx - height, 0.0F, maxHeightPx - height);
         long primary = ((top.yukonga.miuix.kmp.theme.Colors)composer.consume(MiuixLocals.colors)).getPrimary();
         float iconSize = PlayerScreenSupport.toPx(density, 40.0F);
         float iconLeft = PlayerScreenSupport.toPx(density, 12.0F) + left;
         // The icon square is inset 12dp from the card's left edge and centred vertically. With a
         // 216px card and a 120px icon (40dp at density 3), iconTop = top + 48.
         float iconTop = (height - iconSize) / 2.0F + top;
         // The non-short-circuit | makes every changed() call run on each pass. Each call reads
         // its own slot, so skipping one would misalign the remembered values that follow.
         boolean iconChanged = composer.changed(iconLeft) | composer.changed(iconTop) | composer.changed(iconSize) | composer.changed(this.modifier);
         Object holder = composer.rememberedValue();
         Function0 modifier = this.modifier;
         Object empty = Composer.Companion.getEmpty();
         // getEmpty() marks a slot never written, so the first composition always builds the
         // holder.
         if(iconChanged || holder == empty) {
            holder = new TransitionHolder(new Rect(iconLeft, iconTop, iconLeft + iconSize, iconTop + iconSize), modifier);
            composer.updateRememberedValue(holder);
         }

         TransitionHolder transition = (TransitionHolder)holder;
         Modifier fillSize = LayoutModifiers.fillSizeSpec;
         // The draw lambda captures every value it needs, so each one is a key. A change in
         // density or theme primary colour rebuilds it, as does a change in geometry.
         boolean boundsChanged = composer.changed(modifier) | composer.changed(left) | composer.changed(top) | composer.changed(width) | composer.changed(maxWidthPx) | composer.changed(height) | composer.changed(maxHeightPx) | composer.changed(density) | composer.changed(primary);
         Object positioned = composer.rememberedValue();
         if(boundsChanged || positioned == empty) {
            positioned = new BoundsLambda(modifier, left, top, width, maxWidthPx, height, maxHeightPx, density, primary);
            composer.updateRememberedValue(positioned);
         }

         Modifier positionedModifier = androidx.compose.ui.draw.DrawModifierKt.drawWithContent(fillSize, (kotlin.jvm.functions.Function1)positioned);
         Alignment topStart = Colors.topStart;
         MeasurePolicy measurePolicy = PainterDraw.boxMeasure(topStart, false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposeUi.materialize(composer, positionedModifier);
         LayoutNode.Companion.getClass();
         // Emits the outer layout node by hand. startReusableNode opens it, createNode runs only
         // while inserting (useNode otherwise), the four setters configure it, and the endNode
         // near the end of the method closes it after its children.
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         if(inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposerSlots.set(setMeasurePolicy, composer, measurePolicy);
         kotlin.jvm.functions.Function2 setLocalScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposerSlots.set(setLocalScope, composer, localScope);
         Integer boxedHash = keyHash;
         kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposerSlots.set(setKeyHash, composer, boxedHash);
         ComposerSlots.initComposer(composer);
         kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposerSlots.set(setModifier, composer, materialized);
         // The back callback is enabled only when isPlaying is false.
         boolean backEnabled = !this.isPlaying;
         Function0 animationSpec = this.animationSpec;
         boolean specChanged = composer.changed(animationSpec);
         Object backHandler = composer.rememberedValue();
         // The back callback is cached per animationSpec, so BackHandler receives the same
         // instance across recompositions until that spec changes.
         if(specChanged || backHandler == empty) {
            backHandler = new ChainedTransform(animationSpec, (byte)10);
            composer.updateRememberedValue(backHandler);
         }

         androidx.activity.compose.BackHandlerKt.BackHandler(backEnabled, (Function0)backHandler, composer, 0, 0);
         SheetSeed artist = this.artist;
         Function0 onOpen = this.onOpen;
         // The transition holder is provided as a composition local around BoxContent, so the
         // child composable reads the icon rect from it rather than through parameters.
         ListUtils.provideLocal(LocalProvider.transitionLocal.provides(transition), ComposableLambdaHelper.rememberLambda(2007464200, new BoxContent(artist, animationSpec, onOpen, this.onClose, this.onClick, this.content, modifier, top, (byte)1), composer), composer, 56);
         // The card overlay is shown only once bounds are known.
         if(bounds != null && this.maxHeightDp < 0.16F) {
            // The two branches use different group keys so the composer treats them as distinct
            // groups. The empty else group keeps the slot structure balanced when the overlay is
            // hidden.
            composer.startReplaceableGroup(-307853600);
            boolean useCustomName = this.useCustomName;
            String name = this.name;
            String artistName = "\u672a\u77e5\u827a\u672f\u5bb6";
            String fallback;
            // Name resolution: a custom name is used only when useCustomName is set and name is
            // non-null. Otherwise the code falls back to artist.artist, and then to the fixed
            // default string. When useCustomName is false, name is ignored even if set.
            if(useCustomName) {
               if(name != null) {
                  artistName = name;
               } else {
                  if(artist != null) {
                     fallback = artist.artist;
                  } else {
                     fallback = null;
                  }

                  if(fallback != null) {
                     artistName = fallback;
                  }
               }
            } else if(artist != null) {
               fallback = artist.artist;
               if(fallback != null) {
                  artistName = fallback;
               }
            }

            boolean offsetChanged = composer.changed(left) | composer.changed(top);
            Object offset = composer.rememberedValue();
            if(offsetChanged || offset == empty) {
               offset = new OffsetLambda(left, top);
               composer.updateRememberedValue(offset);
            }

            // The clamped pixel width and height are converted back to dp for the size modifier,
            // while the offset lambda positions the card in pixels.
            Modifier sized = LayoutModifiers.size(androidx.compose.foundation.layout.OffsetKt.offset(Modifier.Companion, (kotlin.jvm.functions.Function1)offset), PlayerScreenSupport.toDp(density, width), PlayerScreenSupport.toDp(density, height));
            boolean clickChanged = composer.changed(modifier);
            Object click = composer.rememberedValue();
            // The graphics-layer block is cached per modifier and rebuilt only when that function
            // changes.
            if(clickChanged || click == empty) {
               click = new SizeLambda(modifier, (byte)3);
               composer.updateRememberedValue(click);
            }

            Modifier cardModifier = ComposableLambdaHelper.graphicsLayer(sized, (kotlin.jvm.functions.Function1)click);
            MeasurePolicy cardPolicy = PainterDraw.boxMeasure(topStart, false);
            int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardScope = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposeUi.materialize(composer, cardModifier);
            // The inner card node is emitted the same way as the outer one, reusing the same
            // constructor and setter functions, and it nests inside the outer node.
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposerSlots.set(setMeasurePolicy, composer, cardPolicy);
            ComposerSlots.set(setLocalScope, composer, cardScope);
            SaltedText.setHash(cardKeyHash, composer, setKeyHash, composer);
            ComposerSlots.set(setModifier, composer, cardMaterialized);
            String title;
            // Without an artist or a title, a fixed placeholder title is shown.
            if(artist == null || (title = artist.title) == null) {
               title = "\u7a7a\u7a7a\u5982\u4e5f~";
            }

            // The marquee is passed only when the custom name is actually displayed; in every
            // other case AlbumHeader gets null.
            TimedTextMarquee marquee = useCustomName && name != null ? this.tint : null;
            String coverUrl = artist != null ? artist.coverUrl : null;
            boolean hasArtist = artist != null;
            AlbumHeader.render(title, artistName, coverUrl, this.expanded, this.onPlayPause, this.onNext, onOpen, fillSize, hasArtist, false, 0.0F, false, false, false, this.onLongPress, this.onDoubleTap, marquee, this.compact, composer, 12582912, 3504, 1536);
            // This endNode closes the card node. It must come before the group ends and before the
            // outer node's endNode.
            composer.endNode();
            composer.endReplaceableGroup();
         } else {
            composer.startReplaceableGroup(-306352518);
            composer.endReplaceableGroup();
         }

         composer.endNode();
      } else {
         // On a skipped pass, nothing is emitted and the previously composed content stays as it
         // was.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
