/*
 * Compose item-content lambda for lazy lists, where kind chooses one of four row renderers:
 * albums, artists, music sources and source-check entries. Each call unboxes the scope, index,
 * composer and changed bits, asks the composer whether the body must run, and otherwise skips the
 * group. Rows read items.get(index), and click actions are remembered in a composer slot, so a new
 * ActionSelector is built only when the callback or the item changes. The last kind reads state as
 * a State holding a DiagnosticState and looks up the entry's result there instead of using a
 * callback.
 */
package unnamed;

import androidx.compose.runtime.State;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Rows indexed by the index argument; the element type depends on kind: Album, Artist, LocalSource
 * or SourceCheckEntry.
 */
public final class ItemContentRenderer implements Function4 {
    public final List items;
    /**
     * For kinds 0 to 2 this is a Function1 click callback given to ActionSelector; for any other
     * kind it is a State whose value is a DiagnosticState.
     */
    public final Object state;

    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 falls into the diagnostics
     * branch.
     */
    public final byte kind;

    public ItemContentRenderer(List items, Object state, byte kind) {
        this.kind = kind;
        this.items = items;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Stays empty unless a failed result carries an HTTP status, so by default the error text
        // gets no suffix.
        String httpSuffix = "";
        // Sentinel the composer returns for an unfilled remembered slot; it is compared by
        // identity below.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;

        Object state = this.state;
        List items = this.items;
        switch (kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                Function1 onClick = (Function1) state;
                int flags;
                // When the caller left the scope bits (mask 6) unset, the composer is asked
                // directly: 4 records that the scope changed, 2 that it did not.
                if ((changed & 6) == 0) {
                    flags = changed | (!composer.changed(scope) ? 2 : 4);
                } else {
                    flags = changed;
                }
                // Same treatment for the index bits (mask 48): 32 if the index changed, 16 if not.
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // The masked flags equal 146 only when scope and index are both marked unchanged
                // (2 and 16), bit 128 is set and bit 0 is clear; shouldExecute gets that test plus
                // bit 0 and decides between composing and skipping.
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    Album album = (Album) items.get(index);
                    composer.startReplaceGroup(-271248835);
                    String title = album.title;
                    String subtitle = album.artist;
                    // A missing artist becomes an empty subtitle rather than null.
                    String subtitleText = subtitle == null ? "" : subtitle;
                    String countText = SaltedText.withCount(" 首", album.songCount);
                    // The non-short-circuit | makes both changed checks run, so each records its
                    // value in the composer; the cached action is replaced when the callback or
                    // the album changed, or when the slot is still empty.
                    boolean invalid = composer.changed(onClick) | composer.changedInstance(album);
                    Object action = composer.rememberedValue();
                    if (invalid || action == empty) {
                        action = new ActionSelector(onClick, album, (byte) 11);
                        composer.updateRememberedValue(action);
                    }
                    one.next(title, subtitleText, countText, null, false, false, null, null, null, null, false, (Function0) action, composer, 0, 2040);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                Function1 onClick = (Function1) state;
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (!composer.changed(scope) ? 2 : 4);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    Artist song = (Artist) items.get(index);
                    composer.startReplaceGroup(-1534783247);
                    String title = song.name;
                    String countText = SaltedText.withCount(" 首歌曲", song.songCount);
                    boolean invalid = composer.changed(onClick) | composer.changedInstance(song);
                    Object action = composer.rememberedValue();
                    if (invalid || action == empty) {
                        action = new ActionSelector(onClick, song, (byte) 12);
                        composer.updateRememberedValue(action);
                    }
                    one.next(title, countText, "查看", null, false, false, null, null, null, null, false, (Function0) action, composer, 384, 2040);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                Function1 onClick = (Function1) state;
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (!composer.changed(scope) ? 2 : 4);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    LocalSource musicSourceItem = (LocalSource) items.get(index);
                    composer.startReplaceGroup(-900844053);
                    String id = musicSourceItem.id;
                    String name = musicSourceItem.name;
                    String typeLabel;
                    // Maps source-type ordinals 0, 1 and 2 to their labels; any other ordinal
                    // calls ByteSwitchVisitor.unsupported, and the lambda then returns null
                    // instead of Unit.
                    switch (musicSourceItem.type.ordinal()) {
                        case 0:
                            typeLabel = "本地";
                            break;
                        case 1:
                            typeLabel = "WebDav";
                            break;
                        case 2:
                            typeLabel = "LX";
                            break;
                        default:
                            ByteSwitchVisitor.unsupported();
                            return null;
                    }
                    // Row model built from the id, the name and the type label; it goes to
                    // ActionButtonBar together with the remembered click action.
                    SourceRow row = new SourceRow(id, name, typeLabel);
                    boolean invalid = composer.changed(onClick) | composer.changedInstance(musicSourceItem);
                    Object action = composer.rememberedValue();
                    if (invalid || action == empty) {
                        action = new ActionSelector(onClick, musicSourceItem, (byte) 21);
                        composer.updateRememberedValue(action);
                    }
                    PlayerComposeUtils.ActionButtonBar(row, (Function0) action, null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                // This State is read twice below: once for the result list and, when no result
                // exists, again for the running flag.
                State entryState = (State) state;
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (!composer.changed(scope) ? 2 : 4);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (!composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                SourceCheckEntry entry = (SourceCheckEntry) items.get(index);
                composer.startReplaceGroup(-751105287);
                // Linear search: found ends as the first LyricsMatch whose entry equals this row's
                // entry under Intrinsics.areEqual, or null once the list is exhausted, including
                // when the list is empty.
                Iterator iterator = ((DiagnosticState) entryState.getValue()).results.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!kotlin.jvm.internal.Intrinsics.areEqual(((LyricsMatch) found).entry, entry));
                LyricsMatch result = (LyricsMatch) found;
                String entryType;
                switch (entry.kind.ordinal()) {
                    case 0:
                        entryType = "歌曲信息";
                        break;
                    case 1:
                        entryType = "封面";
                        break;
                    case 2:
                        entryType = "歌词";
                        break;
                    default:
                        ByteSwitchVisitor.unsupported();
                        return null;
                }
                // The title is built from the source's label, the separator " · " and the
                // entry-type word chosen above.
                String title = HashCombiner.concat(TextComposable.label(entry.source), " · ", entryType);
                String statusInfo;
                // With a result, the text depends on the result's status ordinal and is followed
                // by the elapsed time; without a result, it shows whether the diagnostic run is
                // still going.
                if (result != null) {
                    boolean imageCheck = result.imageCheck;
                    String status;
                    switch (result.status.ordinal()) {
                        case 0:
                            // Status 0 with an image check reports a passed header check; without
                            // one, the candidate count is wrapped between "成功，" and " 个候选".
                            status = imageCheck ? "图片头检查通过" : HashCombiner.surround("成功，", result.candidateCount, " 个候选");
                            break;
                        case 1:
                            status = "未找到候选";
                            break;
                        case 2: {
                            String prefix = imageCheck ? "图片检查失败：" : "";
                            ErrorInfo error = result.error;
                            ErrorDetail detail;
                            String message;
                            // The detail message is used only when both the error and its detail
                            // are present; otherwise a fixed retry message takes its place.
                            if (error != null && (detail = error.detail) != null) {
                                message = detail.message;
                            } else {
                                message = "请求失败，请稍后重试";
                            }
                            // The HTTP suffix is filled in only when error.httpStatus is non-null.
                            if (error != null) {
                                Number httpStatus = error.httpStatus;
                                if (httpStatus != null) {
                                    httpSuffix = HashCombiner.surround("（HTTP ", httpStatus.intValue(), "）");
                                }
                            }
                            status = SaltedText.concat(prefix, message, httpSuffix);
                            break;
                        }
                        case 3:
                            status = "已取得地址，图片尚未验证";
                            break;
                        default:
                            ByteSwitchVisitor.unsupported();
                            return null;
                    }
                    long elapsedMs = result.elapsedMs;
                    // Example: status "未找到候选" with elapsedMs 120 yields "未找到候选 · 120 毫秒".
                    statusInfo = new StringBuilder(status).append(" · ").append(elapsedMs).append(" 毫秒").toString();
                } else if (((DiagnosticState) entryState.getValue()).running) {
                    statusInfo = "等待结果";
                } else {
                    statusInfo = "未执行";
                }
                CoroutineDefaults.item(null, title, null, statusInfo, null, null, null, null, null, false, composer, 0, 0, 32757);
                composer.endReplaceGroup();
                return unit;
            }
        }
    }
}
