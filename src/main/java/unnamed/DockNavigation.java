/*
 * Draws a glass-styled bottom dock and a separate expand button with Jetpack Compose, driving the
 * Composer directly. renderDockItems builds a 56 dp rounded glass box and finds the first selected
 * TabItem. It then emits a selection indicator and a row in which renderDockItem draws each item
 * as a clickable icon and label tinted by its selected flag. renderExpandNavigation draws a 56 dp
 * glass button whose scale and primary-coloured tint animate while it is hovered. Each function
 * opens a restart group, uses the changed bits to decide whether to run or skip, emits its layout
 * nodes by hand and registers itself for recomposition when the group closes.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import java.util.ArrayList;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import top.yukonga.miuix.kmp.theme.MiuixLocals;

public abstract class DockNavigation {

    // Renders glass dock with icon items.
    public static final void renderDockItems(ArrayList items,
                                              Modifier modifier,
                                              Composer composer, int flags) {
        // Opens the group that endRestartGroup closes below. Both the run branch and the skip
        // branch reach that call, which keeps groups balanced.
        composer.startRestartGroup(1894027941);
        // Each parameter adds a pair of bits to the caller's flags: 2 (unchanged) or 4 (changed)
        // for items, and 16 or 32 for modifier.
        int masked = (composer.changed(items) ? 4 : 2) | flags | ((composer.changed(modifier) ? 32 : 16));
        // Bits 0, 1 and 4 are tested. With both parameters unchanged and bit 0 clear, masked & 19
        // equals 18 and the body may be skipped. If items changed, it adds 4 instead of 2, bit 1
        // is clear and the body runs.
        if (composer.shouldExecute((masked & 19) != 18, masked & 1)) {
            top.yukonga.miuix.kmp.theme.Colors palette = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            RoundedCornerShape lt = Shapes.dockShape();
            // Compute selected index
            int selectedIndex = -1;
            // selectedIndex stays -1 when no item is selected, and the break keeps the first
            // selected item: flags false, true, true give 1.
            int idx = 0;
            for (Object it : items) {
                if (((TabItem) it).selected) {
                    selectedIndex = idx;
                    break;
                }
                idx++;
            }
            // Surface container
            Modifier containerK = LayoutModifiers.height(modifier, 56.0f);
            ColorStroke stroke = new ColorStroke(Colors.base, 0.2f);
            Modifier surfaceMod = GlassEffects.glassSurface(containerK.then(new ShapeStrokeElement(lt, stroke)), palette.getSurface(), 50.0f, composer, 384);
            // Padding of 4 dp on every side leaves 56 - 2 × 4 = 48 dp of inner height, which is
            // the value of DOCK_ITEM_SIZE.
            surfaceMod = Paddings.all(surfaceMod, 4.0f);
            // Container node
            MeasurePolicy colMeasure = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false);
            int colHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap colContext = composer.getCurrentCompositionLocalMap();
            Modifier colFinal = LayoutHelpers.materializeModifier(composer, surfaceMod);
            LayoutNode.Companion.getClass();
            composer.startReusableNode();
            Function0 colFactory = ComposeUiNode.Companion.getConstructor();
            if (composer.getInserting()) {
                composer.createNode(colFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeUpdaters.setMeasurePolicy, composer, colMeasure);
            Updaters.set(NodeUpdaters.setLocalMap, composer, colContext);
            Updaters.set(NodeUpdaters.setCompositeKeyHash, composer, Integer.valueOf(colHash));
            Updaters.syncKeyHash(composer);
            Updaters.set(NodeUpdaters.setModifier, composer, colFinal);
            // Selection highlight
            Modifier hbwMod = LayoutModifiers.verticalAlignBottomSpec;
            // The indicator lambda captures selectedIndex, items, palette and the dock shape, and
            // is emitted inside the box before the row.
            LayoutHelpers.constrainedBox(hbwMod, null, ComposableLambdas.composableLambda(-1587899831, new DockIndicatorRenderer(selectedIndex, items, palette, lt), composer), composer, 3078, 6);
            // Icon row
            Alignment.Vertical alignCenter = Alignments.centerVertically;
            MeasurePolicy rowMeasure = Rows.rowMeasurePolicy(Spacings.spacedBy(2.0f), alignCenter, composer, 54);
            int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap ctx2 = composer.getCurrentCompositionLocalMap();
            Modifier m2 = LayoutHelpers.materializeModifier(composer, hbwMod);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(colFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeUpdaters.setMeasurePolicy, composer, rowMeasure);
            Updaters.set(NodeUpdaters.setLocalMap, composer, ctx2);
            ComposeUtils.applyKeyHash(hash2, composer, NodeUpdaters.setCompositeKeyHash, composer);
            Updaters.set(NodeUpdaters.setModifier, composer, m2);
            // Dock item icons
            composer.startReplaceGroup(-1384896283);
            for (Object item : items) {
                // Weight 1 with fill splits the row's width equally after the 2 dp gaps. For
                // example, three items in a 208 dp row get (208 - 2 × 2) / 3 = 68 dp each.
                renderDockItem((TabItem) item, new LayoutWeightElement(1.0f, true), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed. The LambdaDispatcher keeps items,
        // modifier and flags so the function can be called again with them.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LambdaDispatcher((byte) 22, flags, items, modifier));
        }
    }

    /**
     * The 56 dp dock height minus 4 dp of padding at top and bottom gives 48 dp.
     */
    public static final float DOCK_ITEM_SIZE = 56.0f - 4.0f * 2;
    /**
     * A 10 sp text unit packed in a long, which renderDockItem passes to its label call.
     */
    public static final long DOCK_ANIMATION_DURATION = androidx.compose.ui.unit.TextUnitKt.getSp(10);

    // Renders a single dock item icon button.
    public static final void renderDockItem(TabItem item, Modifier modifier,
                                             Composer composer, int flags) {
        composer.startRestartGroup(-399659210);
        int masked = flags | (composer.changed(item) ? 4 : 2) | ((composer.changed(modifier) ? 32 : 16));
        if (composer.shouldExecute((masked & 19) != 18, masked & 1)) {
            top.yukonga.miuix.kmp.theme.Colors palette = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            long iconColor = item.selected ? palette.getPrimary() : palette.getOnSurface();
            // Full-height clickable container
            Modifier containerK = LayoutModifiers.fillHeight(modifier, 1.0f);
            Object remembered = composer.rememberedValue();
            // A stored interaction source is reused; if the slot is empty,
            // ComposeUtils.createInteractionSource supplies one.
            MutableInteractionSource indication = (MutableInteractionSource) (remembered == Composer.Companion.getEmpty() ? ComposeUtils.createInteractionSource(composer) : remembered);
            // The click is attached to the full-height container, so the whole column slot, not
            // only the icon, calls item.onClick.
            Modifier clickedMod = Clickables.clickable(containerK, indication, null, false, null, null, item.onClick, 28);
            MeasurePolicy columnMeasure = Columns.columnMeasurePolicy(Spacings.spacedBy(1.0f, Alignments.centerVertically), Alignments.centerHorizontally, composer, 54);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap mh = composer.getCurrentCompositionLocalMap();
            Modifier mhMod = LayoutHelpers.materializeModifier(composer, clickedMod);
            LayoutNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updaters.set(NodeUpdaters.setMeasurePolicy, composer, columnMeasure);
            Updaters.set(NodeUpdaters.setLocalMap, composer, mh);
            Updaters.set(NodeUpdaters.setCompositeKeyHash, composer, Integer.valueOf(hash));
            Updaters.syncKeyHash(composer);
            Updaters.set(NodeUpdaters.setModifier, composer, mhMod);
            // Icon
            long iconTint = iconColor;
            fd2.a(item.icon, null, LayoutModifiers.squareSize(Modifier.Companion, 24.0f), iconTint, composer, 48 | 384, 0);
            // Label
            ox2.e(item.label, null, iconColor, DOCK_ANIMATION_DURATION, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 24576, 24576, 245738);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LambdaDispatcher((byte) 23, flags, item, modifier));
        }
    }

    // Renders the expand navigation button with a hover scale animation.
    public static final void renderExpandNavigation(ImageVector icon, Function0 onClick,
                                                     Modifier modifier,
                                                     float containerSize, float iconSize, float iconScale,
                                                     Composer composer, int flags) {
        icon.getClass();
        onClick.getClass();
        composer.startRestartGroup(-533804198);
        int masked = flags | ((composer.changed(icon) ? 4 : 2));
        // The bits for onClick (1024 or 2048) are computed only when the caller left bits 1024 and
        // 2048 clear; otherwise the caller's own report stands.
        masked |= (flags & 3072) == 0 ? (composer.changedInstance(onClick) ? 2048 : 1024) : 0;
        // Constant bits are ORed in for two slots that are not checked with changed. iconScale
        // reports 4194304 when unchanged and 8388608 when changed.
        masked |= 0x36000;
        masked |= (composer.changed(iconScale) ? 8388608 : 4194304);
        Modifier resolvedModifier;
        // 0x492493 keeps bit 0 and the unchanged bit of every three-bit slot, and skipping is
        // possible only when these equal 0x492492 = 4793490. A changed icon sets 4 instead of 2,
        // so the body runs.
        if (composer.shouldExecute((masked & 0x492493) != 4793490, masked & 1)) {
            top.yukonga.miuix.kmp.theme.Colors palette = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            RoundedCornerShape glassLight = Shapes.dockShape();
            // Interaction state
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The same interaction source feeds both the hover state and the clickable, so pointer
            // hover over the button drives both animations.
            MutableInteractionSource ia = (MutableInteractionSource) (remembered == empty ? ComposeUtils.createInteractionSource(composer) : remembered);
            State hiState = InteractionStates.collectIsHovered(ia, composer);
            boolean hovered = ((Boolean) hiState.getValue()).booleanValue();
            // Scale animation
            float targetScale = hovered ? 1.06F : 1.0F;
            // The target scale is 1.06 while hovered and 1.0 otherwise, and animateFloat springs
            // toward it instead of jumping.
            State scaleAnim = FloatAnimations.animateFloat(targetScale, UiUtils.spring(0.82F, 620.0F, null, 4), "dock-action-scale", composer, 3120, 20);
            // Tint animation
            float tintTarget = !hovered ? 0.0F : 1.0F;
            // The tint runs from 0 to 1 and scales the primary colour's alpha by 0.15. Fully
            // hovered gives 0.15; halfway gives 0.5 × 0.15 = 0.075.
            State tintAnim = FloatAnimations.animateFloat(tintTarget, UiUtils.spring(0.88F, 700.0F, null, 4), "dock-action-overlay", composer, 3120, 20);
            // Container
            Modifier.Companion base = Modifier.Companion;
            Modifier sizedBox = LayoutModifiers.squareSize(base, 56.0F);
            ColorStroke stroke = new ColorStroke(Colors.base, 0.2f);
            Modifier surfaceModifier = sizedBox.then(new ShapeStrokeElement(glassLight, stroke));
            long containerColor = palette.getSurface();
            resolvedModifier = base;
            Modifier hazeModifier = GlassEffects.glassSurface(surfaceModifier, containerColor, 50.0f, composer, 384);
            hazeModifier = Paddings.all(hazeModifier, 4.0f);
            // Scale modifier
            boolean scaleChanged = composer.changed(scaleAnim);
            Object scaleBlock = composer.rememberedValue();
            if (scaleChanged || scaleBlock == empty) {
                scaleBlock = new ScaleLayerBlock(scaleAnim, (byte) 0);
                composer.updateRememberedValue(scaleBlock);
            }
            // graphicsLayer comes after the glass surface and the padding, so its scale acts on
            // the tint, the click area and the icon but not on the glass surface.
            Modifier scaledModifier = ComposableLambdas.graphicsLayer(hazeModifier, (Function1) scaleBlock);
            // Background color
            Modifier bgSize = Backgrounds.background(scaledModifier,
                    Colors.withAlpha(palette.getPrimary(), ((Number) tintAnim.getValue()).floatValue() * 0.15F),
                    glassLight);
            // Click handling
            Modifier clickedMod = Clickables.clickable(bgSize, ia, null, false, null, null, onClick, 28);
            // Icon container node
            MeasurePolicy boxMeasure = BoxLayouts.boxMeasurePolicy(Alignments.center, false);
            int chash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = LayoutHelpers.materializeModifier(composer, clickedMod);
            LayoutNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updaters.set(NodeUpdaters.setMeasurePolicy, composer, boxMeasure);
            Updaters.set(NodeUpdaters.setLocalMap, composer, localMap);
            Updaters.set(NodeUpdaters.setCompositeKeyHash, composer, Integer.valueOf(chash));
            Updaters.syncKeyHash(composer);
            Updaters.set(NodeUpdaters.setModifier, composer, nodeModifier);
            // Foreground icon
            long fgColor = palette.getOnSurface();
            // The icon's side is iconSize × iconScale, for example 24 × 1.0 = 24 dp. masked & 0x7e
            // passes on the bits of the first two slots.
            fd2.a(icon, "\u5c55\u5f00\u5bfc\u822a", LayoutModifiers.squareSize(resolvedModifier, iconSize * iconScale), fgColor, composer, masked & 0x7e, 0);
            composer.endNode();
            containerSize = 56.0F;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // ScaledRenderTask keeps every argument and the original flags so recomposition can
            // rerun this function.
            restartScope.updateScope(new ScaledRenderTask(icon, onClick, resolvedModifier, containerSize, iconSize, iconScale, flags));
        }
    }

    // The dock's entries in the dock's row (ArtistDetailContent's collapsed dock).
    public static final void render(ArrayList items, androidx.compose.foundation.layout.RowScope scope, Composer composer, int changed) {
        // Forwards all arguments unchanged to BottomDockItems.render.
        BottomDockItems.render(items, scope, composer, changed);
    }
}
