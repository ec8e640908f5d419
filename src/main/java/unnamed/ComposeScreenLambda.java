package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Each instance always runs the one branch of h chosen by kind. Kinds 0 to 28 have their own
 * cases. Any other byte, negative ones included, runs the default branch.
 */
public final class ComposeScreenLambda implements pz1 {
    public final byte kind;

    public ComposeScreenLambda(byte b10) {
        this.kind = b10;
    }

    /**
     * obj is cast only in cases 3, 4, 5, 7, 8 and 22. All other cases read only obj2 as o02 and
     * obj3 as the Integer flags. Cases 4 and 5 return a spec and never unbox obj3. Every other
     * case unboxes obj3, so a null there throws, and returns ws6.a.
     */
    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        ym6 off = ym6.Off;
        sr3 modifier = sr3.b;
        EmptyValue empty = nk0.a;
        ws6 unit = ws6.a;
        switch (kind) {
            case 0: {
                o02 composer = (o02) obj2;
                int changed = (Integer) obj3;
                // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // example, 16 gives false, while 17 or 0 give true. U gets bit 0 as its own
                // argument. When U returns false, only X runs.
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    es1 fillMaxSize = ry5.c;
                    Object handler = composer.P();
                    // P's result is compared by identity with nk0.a. Only on that match is a
                    // handler picked and passed to m0. Any other result is cast to
                    // PointerInputEventHandler and used as it is.
                    if (handler == empty) {
                        handler = PointerHandlers.DRAG;
                        composer.m0(handler);
                    }
                    v00.a(wb6.a(fillMaxSize, unit, (PointerInputEventHandler) handler), composer, 0);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 1: {
                o02 composer = (o02) obj2;
                int changed = (Integer) obj3;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    es1 fillMaxSize = ry5.c;
                    Object handler = composer.P();
                    if (handler == empty) {
                        handler = PointerHandlers.TAP;
                        composer.m0(handler);
                    }
                    // Same as case 0 but with the TAP handler. kr6.m also takes the o() value from
                    // composer.j(dh0.a) together with p30.n.
                    v00.a(kr6.m(wb6.a(fillMaxSize, unit, (PointerInputEventHandler) handler),
                            ((ch0) composer.j(dh0.a)).o(), p30.n), composer, 0);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 2: {
                o02 composer = (o02) obj2;
                int changed = (Integer) obj3;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    es1 fillMaxSize = ry5.c;
                    Object handler = composer.P();
                    if (handler == empty) {
                        handler = PointerHandlers.PRESS;
                        composer.m0(handler);
                    }
                    v00.a(wb6.a(fillMaxSize, unit, (PointerInputEventHandler) handler), composer, 0);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 3: {
                jj0 rowContent = RowContents.DEFAULT;
                fh5 rowScope = (fh5) obj;
                o02 composer = (o02) obj2;
                int changed = (Integer) obj3;
                // Bits 1 and 2 of changed are filled only when both are clear: 4 if
                // composer.f(rowScope) is true, else 2. A caller that already set either bit skips
                // the check.
                if ((changed & 6) == 0) {
                    changed |= composer.f(rowScope) ? 4 : 2;
                }
                // The mask 0x13 now includes bit 1. A masked value of 18 (bits 1 and 4 set, bit 0
                // clear) is the only one that makes the second argument false.
                if (composer.U(changed & 1, (changed & 0x13) != 18)) {
                    vr3 rowModifier = rowScope.b(rowScope.c(sl3.a0(modifier, 0.0F, 0.0F, 8.0F, 0.0F, 11)), 1.0F, false);
                    eh5 measurePolicy = dh5.a(zm.a, db2.u, composer, 0);
                    // hashCode, locals and materialized are all read before g0, and each is
                    // written into the node below.
                    int hashCode = Long.hashCode(composer.T);
                    do4 locals = composer.l();
                    vr3 materialized = p74.R(composer, rowModifier);
                    // 插入或复用 Row 布局节点，并写入测量策略、局部值、键与修饰符
                    composer.g0();
                    if (composer.S) {
                        composer.k(mt2.Z);
                    } else {
                        composer.p0();
                    }
                    py2.I(ai5.t, composer, measurePolicy);
                    py2.I(ai5.s, composer, locals);
                    py2.I(ai5.u, composer, hashCode);
                    py2.G(composer);
                    py2.I(ai5.r, composer, materialized);
                    rowContent.h(gh5.a, composer, 6);
                    // This q(true) pairs with the g0 above. It must come after rowContent and
                    // before ThemedIconContainer, which receives only changed & 0xe.
                    composer.q(true);
                    Launcher.ThemedIconContainer(rowScope, composer, changed & 0xe);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 4: {
                so6 segment = (so6) obj;
                o02 composer = (o02) obj2;
                // Every d0 in this case is closed by a q(false): one inside each branch, plus the
                // final one for this outer d0. A new branch must keep that pairing.
                composer.d0(-1516577553);
                Object spec;
                if (segment.c() != off) {
                    composer.d0(-1600838470);
                    composer.q(false);
                    // Here q(false) closes the inner d0 before the spec is built. In the Off
                    // branch it comes after hl4.A instead.
                    spec = hl4.P(200, 2, qh1.a);
                } else {
                    composer.d0(-1600742835);
                    Object builder = composer.P();
                    // ActionLambda 26 is created only when P returns nk0.a. Otherwise the returned
                    // object is cast to az1.
                    if (builder == empty) {
                        builder = new ActionLambda((byte) 26);
                        composer.m0(builder);
                    }
                    spec = hl4.A((az1) builder);
                    composer.q(false);
                }
                composer.q(false);
                return spec;
            }
            case 5: {
                so6 segment = (so6) obj;
                o02 composer = (o02) obj2;
                // Both branches build the spec the same way and differ only in the ActionLambda
                // kind: 27 when the segment is not Off, 28 when it is. Each branch closes its own
                // d0, and the last q(false) closes this one.
                composer.d0(-476267800);
                cq2 spec;
                if (segment.c() != off) {
                    composer.d0(2077976605);
                    Object builder = composer.P();
                    if (builder == empty) {
                        builder = new ActionLambda((byte) 27);
                        composer.m0(builder);
                    }
                    spec = hl4.A((az1) builder);
                    composer.q(false);
                } else {
                    composer.d0(2078199092);
                    Object builder = composer.P();
                    if (builder == empty) {
                        builder = new ActionLambda((byte) 28);
                        composer.m0(builder);
                    }
                    spec = hl4.A((az1) builder);
                    composer.q(false);
                }
                composer.q(false);
                return spec;
            }
            case 6: {
                o02 composer = (o02) obj2;
                int changed = (Integer) obj3;
                // This kind emits nothing. When U returns true the branch does no work, and X runs
                // only when U returns false.
                if (!composer.U(changed & 1, (changed & 0x11) != 16)) {
                    composer.X();
                }
                return unit;
            }
            case 7: {
                oz1 content = (oz1) obj;
                o02 composer = (o02) obj2;
                int changed = (Integer) obj3;
                // As in case 3, bits 1 and 2 are set from composer.h(content) only when both are
                // clear.
                if ((changed & 6) == 0) {
                    changed |= composer.h(content) ? 4 : 2;
                }
                if (composer.U(changed & 1, (changed & 0x13) != 18)) {
                    // changed & 0xe keeps bits 1 to 3 and drops bits 0 and 4. For example, 0x13
                    // becomes 0x2.
                    content.l(composer, changed & 0xe);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 8: {
                CoverInfo cover = (CoverInfo) obj;
                o02 composer = (o02) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= composer.f(cover) ? 4 : 2;
                }
                if (composer.U(changed & 1, (changed & 0x13) != 18)) {
                    // cover.color is read directly, so a null cover throws here whenever U returns
                    // true.
                    v00.a(kr6.m(ry5.f(ry5.d(sl3.Y(modifier, 0.0F, Spacing.SMALL, 1), 1.0F), Spacing.LARGE),
                            cover.color, p30.n), composer, 0);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 9: {
                o02 composer = (o02) obj2;
                int changed = (Integer) obj3;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    SectionHeaderKt.SectionHeader("推荐歌单", null, null, composer, 6, 6);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 10: {
                o02 composer = (o02) obj2;
                int changed = (Integer) obj3;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    sl3.r(composer, 0);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 11: {
                o02 composer = (o02) obj2;
                int changed = (Integer) obj3;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    py2.a("空空如也~", null, 0.0F, composer, 6, 30);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 12: {
                o02 composer = (o02) obj2;
                int changed = (Integer) obj3;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    // Cases 12, 13, 14, 16, 17, 25, 26 and 28 pass identical arguments to hf3.a
                    // except for the text. Cases 12, 14 and 26 are exact copies, but each still
                    // needs its own case or that kind would fall to default.
                    hf3.a("重试", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, false, null,
                            false, null, composer, 6, 0, 4194302);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 13: {
                o02 composer = (o02) obj2;
                int changed = (Integer) obj3;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    hf3.a("重试补齐", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, false, null,
                            false, null, composer, 6, 0, 4194302);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 14: {
                o02 composer = (o02) obj2;
                int changed = (Integer) obj3;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    hf3.a("重试", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, false, null,
                            false, null, composer, 6, 0, 4194302);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 15: {
                o02 composer = (o02) obj2;
                int changed = (Integer) obj3;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    SourceSection.spacer(composer, ry5.f(modifier, 8.0F));
                } else {
                    composer.X();
                }
                return unit;
            }
            case 16: {
                o02 composer = (o02) obj2;
                int changed = (Integer) obj3;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    hf3.a("取消", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, false, null,
                            false, null, composer, 6, 0, 4194302);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 17: {
                o02 composer = (o02) obj2;
                int changed = (Integer) obj3;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    hf3.a("导入", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, false, null,
                            false, null, composer, 6, 0, 4194302);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 18: {
                o02 composer = (o02) obj2;
                int changed = (Integer) obj3;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    ox2.e("选择脚本文件（.js / .txt）", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 19: {
                o02 composer = (o02) obj2;
                int changed = (Integer) obj3;
                // Cases 19, 20, 21 and 23 repeat case 6's empty body. Removing one would send that
                // kind to the default branch.
                if (!composer.U(changed & 1, (changed & 0x11) != 16)) {
                    composer.X();
                }
                return unit;
            }
            case 20: {
                o02 composer = (o02) obj2;
                int changed = (Integer) obj3;
                if (!composer.U(changed & 1, (changed & 0x11) != 16)) {
                    composer.X();
                }
                return unit;
            }
            case 21: {
                o02 composer = (o02) obj2;
                int changed = (Integer) obj3;
                if (!composer.U(changed & 1, (changed & 0x11) != 16)) {
                    composer.X();
                }
                return unit;
            }
            case 22: {
                oz1 content = (oz1) obj;
                o02 composer = (o02) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= composer.h(content) ? 4 : 2;
                }
                if (composer.U(changed & 1, (changed & 0x13) != 18)) {
                    content.l(composer, changed & 0xe);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 23: {
                o02 composer = (o02) obj2;
                int changed = (Integer) obj3;
                if (!composer.U(changed & 1, (changed & 0x11) != 16)) {
                    composer.X();
                }
                return unit;
            }
            case 24: {
                o02 composer = (o02) obj2;
                int changed = (Integer) obj3;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    // Unlike case 18, the third argument is the e() value from composer.j(dh0.a)
                    // rather than 0L, and the final int differs.
                    ox2.e("还没有自建歌单。新建后，可通过歌曲右侧的三个点选择“添加到歌单”。",
                            null, ((ch0) composer.j(dh0.a)).e(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 262138);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 25: {
                o02 composer = (o02) obj2;
                int changed = (Integer) obj3;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    hf3.a("核对下一首", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, false, null,
                            false, null, composer, 6, 0, 4194302);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 26: {
                o02 composer = (o02) obj2;
                int changed = (Integer) obj3;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    hf3.a("重试", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, false, null,
                            false, null, composer, 6, 0, 4194302);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 27: {
                o02 composer = (o02) obj2;
                int changed = (Integer) obj3;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    ScrapeComposablesKt.LabeledValueText("暂无可核对结果", "返回队列可继续匹配尚未处理的歌曲。",
                            composer, 54);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 28: {
                o02 composer = (o02) obj2;
                int changed = (Integer) obj3;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    hf3.a("完成选择", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, false, null,
                            false, null, composer, 6, 0, 4194302);
                } else {
                    composer.X();
                }
                return unit;
            }
            default: {
                o02 composer = (o02) obj2;
                int changed = (Integer) obj3;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    // style is read before the call and goes into the style slot, and the third
                    // slot takes the e() value. The final int differs from the other hf3.a calls.
                    yk6 style = ((zk6) composer.j(al6.a)).c();
                    hf3.a("恢复会重新写入音频标签，保存成功后同步更新曲库；WebDAV 文件需要重新上传。",
                            null, ((ch0) composer.j(dh0.a)).e(), 0L, null, 0L, null, 0L, 0, false, 0, 0, style, false,
                            null, false, null, composer, 6, 0, 4128762);
                } else {
                    composer.X();
                }
                return unit;
            }
        }
    }
}
