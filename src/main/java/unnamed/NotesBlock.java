/*
 * Fills a lazy list with the sections of an update screen in a fixed order: a header item, an
 * optional change-content item, an optional notes title followed by one item per note, and a
 * settings item. invoke receives the LazyListScope, reads the flags and models captured by the
 * constructor, and registers each section as a ComposableLambdaImpl wrapping a small content
 * object. Which optional sections appear depends on header, expanded, showNotes, reviewer and the
 * notes list.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotesBlock implements Function1 {
    public final top.yukonga.miuix.kmp.theme.Colors theme;
    public final List notes;
    public final boolean showNotes;
    public final AndroidReleaseInfo reviewer;
    public final UpdateToggles actions;
    public final boolean expanded;
    public final UpdatePrefs header;

    public NotesBlock(UpdatePrefs header,
            boolean expanded,
            boolean showNotes,
            AndroidReleaseInfo reviewer,
            List notes,
            top.yukonga.miuix.kmp.theme.Colors theme,
            UpdateToggles actions) {
        super();
        this.header = header;
        this.expanded = expanded;
        this.showNotes = showNotes;
        this.reviewer = reviewer;
        this.notes = notes;
        this.theme = theme;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object arg1) {
        LazyListScope $this$screen = (LazyListScope)arg1;
        // getClass() on the scope throws NullPointerException when the argument is null, before
        // any item is added.
        $this$screen.getClass();
        top.yukonga.miuix.kmp.theme.Colors theme = this.theme;
        AndroidReleaseInfo reviewer = this.reviewer;
        UpdatePrefs header = this.header;
        boolean expanded = this.expanded;
        boolean showNotes = this.showNotes;
        UpdateToggles actions = this.actions;
        UpdateNotesItem headerItem = new UpdateNotesItem((byte)4, theme, reviewer, header, showNotes);
        $this$screen.item(null, null, (Function3) new ComposableLambdaImpl(1965493827, true, headerItem));
        // The change-content item appears when the header has a title, the screen is expanded, or
        // the header is expandable.
        if ((header.title != null) || (expanded || header.expandable)) {
            UpdateNotesItem changeContent = new UpdateNotesItem(theme, header, expanded, actions);
            $this$screen.item(null, null, (Function3) new ComposableLambdaImpl(-233123192, true, changeContent));
        }
        // Notes need all three: showNotes set, a non-null reviewer and a non-empty list; otherwise
        // not even the title item is added.
        if (showNotes) {
            if (reviewer != null) {
                List notesList = this.notes;
                if (!notesList.isEmpty()) {
                    $this$screen.item(null, null, AppUpdateParts.NOTES_TITLE_ITEM);
                    Iterator iterator = notesList.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // index turns negative only after int overflow, which is reported here
                        // rather than building further keys.
                        if (index < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        NoteItem note = (NoteItem)item;
                        // Each note's key is built from its position, so the first note uses index
                        // 0 and the next 1.
                        String key = HashCombiner.makeKey("note:", index);
                        SwitchingComposable noteContent = new SwitchingComposable(note, theme, (byte)26);
                        $this$screen.item(key, null, (Function3) new ComposableLambdaImpl(-207153490, true, noteContent));
                        index = nextIndex;
                    }
                }
            }
        }
        UpdateSettingsLambda settingsItem = new UpdateSettingsLambda(theme, header, actions, showNotes, reviewer);
        $this$screen.item(null, null, (Function3) new ComposableLambdaImpl(1915659564, true, settingsItem));
        return Unit.INSTANCE;
    }
}
