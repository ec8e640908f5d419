package unnamed;

import com.alvetra.player.feature.sources.LxScriptsViewModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// A lazy list's key lambda: the key of the item at an index (tags 11, 12: the home list's chart rows and recommended tracks).
// Tag 18: an LX script card's switch (ContentLambda case 1): turns that script on or off.
public final class SourceSelector implements Function1 {
    public final Function1 keyOf;
    public final List items;
    public final byte tag;
    public final LxScriptsViewModel model;
    public final LxScriptItem script;

    public SourceSelector(Function1 keyOf, List items, byte tag) {
        this.keyOf = keyOf;
        this.items = items;
        this.tag = tag;
        this.model = null;
        this.script = null;
    }

    public SourceSelector(LxScriptsViewModel model, LxScriptItem script, byte tag) {
        this.keyOf = null;
        this.items = null;
        this.tag = tag;
        this.model = model;
        this.script = script;
    }

    @Override
    public Object invoke(Object index) {
        if (this.tag == 18) {
            this.model.setEnabled(this.script.id, (Boolean) index);
            return Unit.INSTANCE;
        }
        return this.keyOf.invoke(this.items.get(((Number) index).intValue()));
    }
}
