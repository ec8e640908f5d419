/*
 * Implements a three-argument Compose content lambda whose body is chosen by a kind byte fixed at
 * construction. Each call casts the second argument to Composer and the third to the int change
 * flags; only some kinds use the first argument, as a RowScope, a Function2 content lambda or a
 * CoverInfo. Every case asks composer.shouldExecute and calls skipToGroupEnd instead of emitting
 * when it returns false. Cases 0–2 remember a pointer handler in the composer slot once, then
 * attach it with pointerInput to a content-less Box. Other cases pass fixed Chinese texts or theme
 * values to helper calls, or emit a Row node by hand, and all of them return Unit.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.serialization.descriptors.SerialKind;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;

public final class ComposeScreenLambda implements Function3 {
    /**
     * Final, so one instance always takes the same branch of invoke.
     */
    public final byte kind;

    public ComposeScreenLambda(byte b10) {
        this.kind = b10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Modifier.Companion modifier = Modifier.Companion;
        // Fetched once per call so that cases 0–2 can compare the remembered slot with it by
        // identity.
        Object empty = Composer.Companion.getEmpty();
        // Unit serves both as the constant pointerInput key in cases 0–2 and as the return value
        // of every case.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // The first argument is false only when changed & 0x11 equals 16: changed = 16
                // gives false and the group is skipped, while 17 or 0 give true. The low bit is
                // passed on as the second argument.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier fillMaxSize = ry5.c;
                    // The slot holds the Empty marker until updateRememberedValue stores the
                    // handler; after that, later passes read back the same instance.
                    Object handler = composer.rememberedValue();
                    // P's result is compared by identity with Composer.Companion.getEmpty(). Only on that match is a
                    // handler picked and passed to m0. Any other result is cast to
                    // PointerInputEventHandler and used as it is.
                    if (handler == empty) {
                        handler = PointerHandlers.DRAG;
                        composer.updateRememberedValue(handler);
                    }
                    // This Box overload takes only a modifier, the ry5.c value with the pointer
                    // input appended, and no child content.
                    BoxKt.Box(SuspendingPointerInputFilterKt.pointerInput(fillMaxSize, unit, (PointerInputEventHandler) handler), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier fillMaxSize = ry5.c;
                    Object handler = composer.rememberedValue();
                    if (handler == empty) {
                        handler = PointerHandlers.TAP;
                        composer.updateRememberedValue(handler);
                    }
                    // Same as case 0 but with the TAP handler. kr6.m also takes the o() value from
                    // composer.j(dh0.a) together with RectangleShapeKt.getRectangleShape().
                    BoxKt.Box(kr6.m(SuspendingPointerInputFilterKt.pointerInput(fillMaxSize, unit, (PointerInputEventHandler) handler),
                            ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors)).getWindowDimming(), RectangleShapeKt.getRectangleShape()), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier fillMaxSize = ry5.c;
                    Object handler = composer.rememberedValue();
                    if (handler == empty) {
                        // Case 2 differs from case 0 only in remembering PointerHandlers.PRESS.
                        handler = PointerHandlers.PRESS;
                        composer.updateRememberedValue(handler);
                    }
                    BoxKt.Box(SuspendingPointerInputFilterKt.pointerInput(fillMaxSize, unit, (PointerInputEventHandler) handler), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // The Row's child content, invoked inside the node built below with
                // RowScopeInstance and flags 6.
                ComposableLambdaImpl rowContent = RowContents.DEFAULT;
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // The rowScope is compared only when changed & 6 is 0, ORing in 4 if
                // composer.changed reports a change and 2 if not, so bits already given by the
                // caller are kept.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(rowScope) ? 4 : 2;
                }
                // Here the mask is 0x13 and the skip value 18. With changed = 16 and an unchanged
                // scope, 16 | 2 = 18 gives false and the group is skipped; with a changed scope,
                // 16 | 4 = 20 and 20 & 0x13 = 16, so the branch runs.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // Built inside out from the received scope: sl3.a0 is applied to the plain
                    // Modifier with the listed floats, then alignByBaseline, then weight 1 with
                    // fill set to false.
                    Modifier rowModifier = rowScope.weight(rowScope.alignByBaseline(sl3.a0(modifier, 0.0F, 0.0F, 8.0F, 0.0F, 11)), 1.0F, false);
                    // Recomputed on every run of this branch; it is handed to the node below
                    // together with the locals, key hash and materialized modifier.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(zm.a, db2.u, composer, 0);
                    // The long composite key hash is folded to an int with Long.hashCode before it
                    // goes to the node.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    // 插入或复用 Row 布局节点，并写入测量策略、局部值、键与修饰符
                    composer.startReusableNode();
                    // getInserting is true when this position is composed for the first time, and
                    // then a fresh node is created with ComposeUiNode's constructor; otherwise the
                    // existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // Each py2.I call pairs one ai5 key with one of the values computed above.
                    // They run after the node is created or reused and before any children are
                    // emitted.
                    py2.I(ai5.t, composer, measurePolicy);
                    py2.I(ai5.s, composer, locals);
                    py2.I(ai5.u, composer, hashCode);
                    py2.G(composer);
                    py2.I(ai5.r, composer, materialized);
                    // Invoked before endNode, so whatever it emits is nested inside this Row node.
                    rowContent.invoke(RowScopeInstance.INSTANCE, composer, 6);
                    composer.endNode();
                    // Runs after endNode, so its output lands beside the Row in the caller's
                    // RowScope. It receives only the scope bits of the flags (changed & 0xe).
                    Launcher.ThemedIconContainer(rowScope, composer, changed & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // cases 4 and 5: moved verbatim to ComposeScreenLambdaLibraryCases (the Miuix Checkbox's trim transition specs; nothing in the tree creates them).
            case 6: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Cases 6, 19, 20, 21 and 23 emit nothing; they only call skipToGroupEnd when
                // shouldExecute returns false.
                if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Function2 content = (Function2) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // changedInstance compares the content lambda by instance rather than by equals.
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(content) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // The content gets only bits 1–3 of the flags: changed = 0x16 becomes 6.
                    content.invoke(composer, changed & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                CoverInfo cover = (CoverInfo) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // CoverInfo is compared through composer.changed, so an equal cover from the
                // caller counts as unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(cover) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // The modifier is built from the plain Modifier with Spacing.SMALL and
                    // Spacing.LARGE, then passed to kr6.m with cover.color and a rectangle shape;
                    // the Box has no children.
                    BoxKt.Box(kr6.m(ry5.f(ry5.d(sl3.Y(modifier, 0.0F, Spacing.SMALL, 1), 1.0F), Spacing.LARGE),
                            cover.color, RectangleShapeKt.getRectangleShape()), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The fixed title 推荐歌单 goes to SectionHeader, with null for both of its
                    // optional arguments.
                    SectionHeaderKt.SectionHeader("推荐歌单", null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    sl3.r(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The empty-state text 空空如也~ is passed to py2.a, followed by null and 0.0F.
                    py2.a("空空如也~", null, 0.0F, composer, 6, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Cases 12, 14 and 26 make this same hf3.a call with the label 重试.
                    hf3.a("重试", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, false, null,
                            false, null, composer, 6, 0, 4194302);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Same call shape as case 12; only the label differs.
                    hf3.a("重试补齐", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, false, null,
                            false, null, composer, 6, 0, 4194302);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    hf3.a("重试", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, false, null,
                            false, null, composer, 6, 0, 4194302);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // SpacerUtils.spacer receives the result of ry5.f applied to the plain
                    // Modifier with 8.0F.
                    SpacerUtils.spacer(composer, ry5.f(modifier, 8.0F));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Cases 16, 17, 25 and 28 repeat this hf3.a pattern with the labels 取消, 导入,
                    // 核对下一首 and 完成选择.
                    hf3.a("取消", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, false, null,
                            false, null, composer, 6, 0, 4194302);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    hf3.a("导入", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, false, null,
                            false, null, composer, 6, 0, 4194302);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Passes 0L as the third argument and 262142 as the last one. Case 24 makes
                    // the same call shape with a theme color third and 262138 last.
                    ox2.e("选择脚本文件（.js / .txt）", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                // Same content wrapper as case 7.
                Function2 content = (Function2) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(content) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    content.invoke(composer, changed & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Reads MiuixLocals.colors from the composition and passes
                    // getOnSurfaceSecondary() as the third argument.
                    ox2.e("还没有自建歌单。新建后，可通过歌曲右侧的三个点选择“添加到歌单”。",
                            null, ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors)).getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    hf3.a("核对下一首", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, false, null,
                            false, null, composer, 6, 0, 4194302);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    hf3.a("重试", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, false, null,
                            false, null, composer, 6, 0, 4194302);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Both fixed strings go to LabeledValueText, with flags 54.
                    ScrapeComposablesKt.LabeledValueText("暂无可核对结果", "返回队列可继续匹配尚未处理的歌曲。",
                            composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    hf3.a("完成选择", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, false, null,
                            false, null, composer, 6, 0, 4194302);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Every kind without its own case, 4 and 5 among them, ends up here and passes this
            // restore notice to hf3.a.
            default: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Body2 is read from MiuixLocals.textStyles and passed as the thirteenth
                    // argument, with the secondary surface color as the third.
                    TextStyle style = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getBody2();
                    hf3.a("恢复会重新写入音频标签，保存成功后同步更新曲库；WebDAV 文件需要重新上传。",
                            null, ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors)).getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, style, false,
                            null, false, null, composer, 6, 0, 4128762);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
