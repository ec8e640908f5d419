package unnamed;

import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * One dispatcher for many two-argument callbacks: kind picks the branch, and each branch casts
 * target, first and second to its own types, so a mismatched kind or argument throws
 * ClassCastException.
 */
public final class LambdaSwitch implements oz1 {

    public final byte kind;
    public final Object target;

    /**
     * This form always selects branch 15; owner is not stored.
     */
    public LambdaSwitch(ct3 owner, Object target) {
        this.kind = 15;
        this.target = target;
    }

    public LambdaSwitch(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The id argument is not stored; only target and kind are kept.
     */
    public LambdaSwitch(Object target, int id, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object l(Object first, Object second) {
        switch (this.kind) {
            case 0:
                ButtonState this$0 = (ButtonState) this.target;
                o02 $composer = (o02) first;
                int changed = (Integer) second;
                // The body runs only when U accepts the low bits of changed; otherwise X is called
                // instead. For example, changed = 2 passes 0 and false.
                if ($composer.U(changed & 1, (changed & 3) != 2)) {
                    this$0.content($composer, 0);
                    return ws6.a;
                }
                $composer.X();
                return ws6.a;
            case 1:
                zo5 this$02 = (zo5) this.target;
                float index = (Float) first;
                float value = (Float) second;
                a67.y(this$02.H0(), null, null, new n2(this$02, index, value, null), 3);
                return Boolean.TRUE;
            case 2:
                DiagnosticLog this$03 = (DiagnosticLog) this.target;
                String value2 = (String) first;
                Map attributes = (Map) second;
                // Both getClass calls throw NullPointerException on a null value or map before any
                // lookup.
                value2.getClass();
                attributes.getClass();
                // The hashId lookup and the attributes read happen under this$03's monitor.
                synchronized (this$03) {
                    String canonical = this$03.hashId(value2);
                    String resolved = (String) this$03.attributes.get(canonical);
                    if (resolved != null) {
                        // A mapped name replaces the hashed one; with no mapping the hashed value
                        // is reported.
                        canonical = resolved;
                    }
                    String sessionId;
                    // A real session is used only when a mapping exists, it equals the map's
                    // "song" entry and "session" is present; every other case falls back to the
                    // placeholder.
                    if (resolved == null || !resolved.equals(attributes.get("song")) || (sessionId = (String) attributes.get("session")) == null) {
                        sessionId = "未知";
                    }
                    sk4 songEntry = new sk4("song", canonical);
                    sk4 sessionEntry = new sk4("session", sessionId);
                    // session_basis follows only the string comparison, so a real session equal to
                    // the placeholder is also reported as "unknown".
                    return ye3.H(songEntry, sessionEntry, new sk4("session_basis", sessionId.equals("未知") ? "unknown" : "creation_candidate"));
                }
            case 3:
                hn3 this$04 = (hn3) this.target;
                RectF rectF = (RectF) first;
                RectF rectF2 = (RectF) second;
                sa5 bounds = dy2.A(rectF);
                sa5 otherBounds = dy2.A(rectF2);
                // Only j == 26 uses h; every other j uses a on the converted first rectangle.
                switch (this$04.j) {
                    case 26:
                        return Boolean.valueOf(bounds.h(otherBounds));
                    default:
                        return Boolean.valueOf(otherBounds.a(bounds.c()));
                }
            case 4:
                rs5 this$05 = (rs5) this.target;
                bi5 saverScope = (bi5) first;
                Long time = (Long) second;
                // The time is kept only when ss5.a accepts it; saverScope is not read.
                return ss5.a(this$05, time.longValue()) ? time : null;
            case 5:
                vr3 this$06 = (vr3) this.target;
                o02 $composer2 = (o02) first;
                ((Integer) second).getClass();
                v00.a(this$06, $composer2, dx2.A(1));
                return ws6.a;
            case 6:
                ik0 this$07 = (ik0) this.target;
                o02 $composer3 = (o02) first;
                ((Integer) second).getClass();
                this$07.b($composer3, dx2.A(1));
                return ws6.a;
            case 7:
                o02 this$08 = (o02) this.target;
                vr3 this$09 = (vr3) first;
                vr3 anchor = (tr3) second;
                // Only an mk0 anchor is replaced by the p74.Q result before d is applied; any
                // other anchor is passed as given.
                if (anchor instanceof mk0) {
                    pz1 content = ((mk0) anchor).p;
                    kr6.n(3, content);
                    anchor = p74.Q(this$08, (vr3) content.h(sr3.b, this$08, 0));
                }
                return this$09.d(anchor);
            case 8:
                cc5 this$010 = (cc5) this.target;
                ((Integer) first).getClass();
                // The instanceof checks are independent, so a value of several of these types runs
                // every matching step.
                if (second instanceof xj0) {
                    xj0 holder = (xj0) second;
                    v14 set = this$010.h;
                    // The set is created on first use and stored in h so later holders join the
                    // same instance.
                    if (set == null) {
                        v14 emptySet = tj5.a;
                        set = new v14();
                        this$010.h = set;
                    }
                    set.k(holder);
                    this$010.f.b(holder);
                }
                if (second instanceof s02) {
                    this$010.e((s02) second);
                }
                if (second instanceof ea5) {
                    ((ea5) second).c();
                }
                return ws6.a;
            case 9:
                Animator this$011 = (Animator) this.target;
                o02 $composer4 = (o02) first;
                ((Integer) second).getClass();
                AnimatorRunner.animatorContent(this$011, $composer4, dx2.A(1));
                return ws6.a;
            case 10:
                Label this$012 = (Label) this.target;
                o02 $composer5 = (o02) first;
                ((Integer) second).getClass();
                // d0 and q(false) bracket the text read and must stay paired.
                $composer5.d0(666084174);
                String value3 = this$012.text;
                $composer5.q(false);
                return value3;
            case 11:
                LyricsView this$013 = (LyricsView) this.target;
                uy4 change = (uy4) first;
                ea4 dragAmount = (ea4) second;
                change.getClass();
                change.a();
                // dragAmount.a packs two floats: the high 32 bits hold dx and the low 32 bits hold
                // dy.
                float dx = Float.intBitsToFloat((int) (dragAmount.a >> 32));
                float dy = Float.intBitsToFloat((int) (dragAmount.a & 0xFFFFFFFFL));
                WindowManager.LayoutParams layoutParams = this$013.layoutParams;
                if (layoutParams != null) {
                    DisplayMetrics metrics = this$013.context.getResources().getDisplayMetrics();
                    // The window stays on screen; a negative limit is raised to 0. A
                    // 1200-pixel-wide window on a 1080-pixel screen gives maxX = -120, so posX is
                    // pinned to 0.
                    int maxX = metrics.widthPixels - layoutParams.width;
                    this$013.posX = xv2.p(this$013.posX + dx, 0.0f, maxX < 0 ? 0 : maxX);
                    int maxY = metrics.heightPixels - layoutParams.height;
                    this$013.posY = xv2.p(this$013.posY + dy, 0.0f, maxY < 0 ? 0 : maxY);
                    layoutParams.x = rf3.X(this$013.posX);
                    // lastY always takes the same value written to layoutParams.y.
                    this$013.lastY = layoutParams.y = rf3.X(this$013.posY);
                    ik0 composeView = this$013.composeView;
                    // Without a compose view the params change but no layout update is sent.
                    if (composeView != null) {
                        this$013.windowManager.updateViewLayout(composeView, layoutParams);
                    }
                }
                return ws6.a;
            case 12:
                Renderer this$014 = (Renderer) this.target;
                o02 $composer6 = (o02) first;
                ((Integer) second).getClass();
                this$014.content($composer6, dx2.A(1));
                return ws6.a;
            case 13:
                ListState this$015 = (ListState) this.target;
                o02 $composer7 = (o02) first;
                ((Integer) second).getClass();
                JsonUtils2.listStateContent(this$015, $composer7, dx2.A(9));
                return ws6.a;
            case 14:
                SongInfo song = ((SongItem) this.target).song;
                o02 $composer9 = (o02) first;
                int changed2 = (Integer) second;
                if ($composer9.U(changed2 & 1, (changed2 & 3) != 2)) {
                    String coverUrl = song.coverUrl;
                    float dimension = d36.e;
                    a67.e(coverUrl, sl3.a0(sr3.b, 0.0F, 0.0F, 12.0F, 0.0F, 11), 44.0F, null, ai4.l(song.name, "封面"), null, $composer9, 0, 40);
                    return ws6.a;
                }
                $composer9.X();
                return ws6.a;
            case 15:
                Object cover = this.target;
                o02 $composer10 = (o02) first;
                int changed3 = (Integer) second;
                if ($composer10.U(changed3 & 1, (changed3 & 3) != 2)) {
                    rf3.j.h(cover, $composer10, 0);
                    return ws6.a;
                }
                $composer10.X();
                return ws6.a;
            case 16:
                OnlinePlaylist playlist = (OnlinePlaylist) this.target;
                o02 $composer11 = (o02) first;
                ((Integer) second).getClass();
                rf3.o(playlist, $composer11, dx2.A(1));
                return ws6.a;
            case 17:
                fy0 this$016 = (fy0) this.target;
                lb2 source = (lb2) first;
                Integer index2 = (Integer) second;
                index2.getClass();
                source.getClass();
                // Negative results from l are clamped to 0.
                return Math.max(((Number) this$016.l(source, index2)).longValue(), 0L);
            case 18:
                Handler2 this$017 = (Handler2) this.target;
                o02 $composer12 = (o02) first;
                ((Integer) second).getClass();
                this$017.content($composer12, dx2.A(1));
                return ws6.a;
            case 19:
                Gesture this$018 = (Gesture) this.target;
                uy4 change2 = (uy4) first;
                this$018.onDrag(((ea4) second).a);
                return ws6.a;
            case 20:
                Colors this$019 = (Colors) this.target;
                o02 $composer13 = (o02) first;
                ((Integer) second).getClass();
                this$019.content($composer13, dx2.A(7));
                return ws6.a;
            case 21:
                ir5 this$020 = (ir5) this.target;
                cr5 layout = (cr5) first;
                ((Boolean) second).getClass();
                // When c is set, the range runs from the text length down to 0; otherwise from 0
                // up to the length.
                return this$020.c ? layout.c(layout.f.a.a.k.length(), 0) : layout.c(0, layout.f.a.a.k.length());
            case 22:
                nv3 this$021 = (nv3) this.target;
                Set specs = (Set) first;
                c16 snapshot = (c16) second;
                za5 pendingRef = new za5();
                synchronized (this$021.k) {
                    u14 table = this$021.l;
                    al action = new al(specs, this$021, pendingRef, (byte) 20);
                    kr6.n(1, action);
                    Object[] keys = table.b;
                    long[] metadata = table.a;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long slot = metadata[group];
                            // Each long holds 8 one-byte slot flags; a byte below 128 marks an
                            // occupied slot. The mask equals 0x8080808080808080 only when every
                            // byte has its high bit set and its low bit clear, so such groups are
                            // skipped whole.
                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                // bitEnd is 8 for every group before lastIndex and 7 for the group
                                // at lastIndex. The loop stops there, so the final long is never
                                // read.
                                int bitEnd = 8 - (~(group - lastIndex) >>> 31);
                                for (int bit = 0; bit < bitEnd; bit++) {
                                    if ((slot & 0xffL) < 128L) {
                                        // Slot bit of group g maps to key index g * 8 + bit.
                                        action.b(keys[(group << 3) + bit]);
                                    }
                                    slot >>= 8;
                                }
                                if (bitEnd != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The action may leave a list in pendingRef; each listener is called while k
                    // is still held.
                    List listeners = (List) pendingRef.j;
                    if (listeners != null) {
                        int size = listeners.size();
                        for (int listenerIndex = 0; listenerIndex < size; listenerIndex++) {
                            ((rt5) listeners.get(listenerIndex)).l(ws6.a);
                        }
                    }
                }
                return ws6.a;
            case 23:
                Cursor2 this$022 = (Cursor2) this.target;
                o02 $composer14 = (o02) first;
                ((Integer) second).getClass();
                SongItemViews.SongItemContent(this$022, $composer14, dx2.A(1));
                return ws6.a;
            case 24:
                TaskScheduler this$023 = (TaskScheduler) this.target;
                o02 $composer15 = (o02) first;
                int changed4 = (Integer) second;
                if ($composer15.U(changed4 & 1, (changed4 & 3) != 2)) {
                    TaskSchedulerViews.taskSchedulerContent(this$023, null, false, null, $composer15, 6);
                    return ws6.a;
                }
                $composer15.X();
                return ws6.a;
            case 25:
                s16 this$024 = (s16) this.target;
                String postId = (String) first;
                List likedUserIds = (List) second;
                postId.getClass();
                likedUserIds.getClass();
                mx3.k(this$024, new uz3(postId, zf0.O0(likedUserIds, ",", null, null, null, 62)));
                return ws6.a;
            case 26:
                ArrayListSerializer $this$argsToString = (ArrayListSerializer) this.target;
                bi5 scope = (bi5) first;
                s16 navController = (s16) second;
                scope.getClass();
                navController.getClass();
                fn2 jsonCodec = g34.a;
                w1 descriptor = su.L(navController).c;
                descriptor.getClass();
                return jsonCodec.c($this$argsToString, descriptor);
            case 27:
                LibraryLyricMatch this$025 = (LibraryLyricMatch) this.target;
                o02 $composer16 = (o02) first;
                ((Integer) second).getClass();
                CoreUtilsKt.renderWordDetail(this$025, $composer16, dx2.A(1));
                return ws6.a;
            case 28:
                Drawable2 this$026 = (Drawable2) this.target;
                o02 $composer17 = (o02) first;
                ((Integer) second).getClass();
                this$026.content($composer17, dx2.A(1));
                return ws6.a;
            default:
                ka5 session = (ka5) this.target;
                Set changes = (Set) first;
                c16 snapshot2 = (c16) second;
                Object resumed = null;
                synchronized (session.c) {
                    // Changes are recorded only when the state is Idle or later in enum order.
                    if (((ia5) session.u.getValue()).compareTo(ia5.Idle) >= 0) {
                        v14 pendingSet = session.h;
                        if (changes instanceof uj5) {
                            v14 backing = ((uj5) changes).j;
                            Object[] keys2 = backing.b;
                            long[] metadata2 = backing.a;
                            int lastIndex2 = metadata2.length - 2;
                            if (lastIndex2 >= 0) {
                                int group2 = 0;
                                while (true) {
                                    long slot2 = metadata2[group2];
                                    // Same 8-slots-per-long scan as above, over the backing set of
                                    // the changes.
                                    if ((~slot2 << 7 & slot2 & 0x8080808080808080L) != -9187201950435737472L) {
                                        int bitEnd2 = 8 - (~(group2 - lastIndex2) >>> 31);
                                        for (int bit2 = 0; bit2 < bitEnd2; bit2++) {
                                            if ((slot2 & 0xffL) < 128L) {
                                                Object element = keys2[(group2 << 3) + bit2];
                                                // f76 elements are added only when e(1) holds; all
                                                // other elements are always added.
                                                if (!(element instanceof f76) || ((f76) element).e(1)) {
                                                    pendingSet.a(element);
                                                }
                                            }
                                            slot2 >>= 8;
                                        }
                                        if (bitEnd2 != 8) {
                                            break;
                                        }
                                    }
                                    if (group2 == lastIndex2) {
                                        break;
                                    }
                                    group2++;
                                }
                            }
                        } else {
                            for (Object element2 : changes) {
                                if (element2 instanceof f76 && !((f76) element2).e(1)) {
                                    continue;
                                }
                                pendingSet.a(element2);
                            }
                        }
                        // C is read under the lock, but g runs after the lock is released.
                        resumed = session.C();
                    }
                }
                if (resumed != null) {
                    ((v80) resumed).g(ws6.a);
                }
                return ws6.a;
        }
    }
}
