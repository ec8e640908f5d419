/*
 * Either fills a lazy list with one item per entry or turns a clicked index back into an entry's
 * path, depending on kind. The first constructor sets kind 0, and that form is run with a
 * LazyListScope. The second sets kind 1, and that form is run with an Integer index and passes the
 * delegate that entry's path.
 */
package unnamed;

import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyListBuilder
    implements Function1
{

    public final byte   kind;
    public final List entries;
    public final Function1 delegate;

    public LazyListBuilder (
        List     entries,
        Function1      callback)
    {
        this.kind = 0;
        this.entries = entries;
        this.delegate = callback;
    }

    public LazyListBuilder (
        Function1              callback,
        BreadcrumbList   entries)
    {
        this.kind = 1;
        this.delegate = callback;
        this.entries = entries;
    }

    @Override
    public
    Object invoke (Object arg)
    {
        Unit unit;
        switch (this.kind)
        {
            case 0:
                // Registers one lazy item per entry.
                LazyListScope   scope    = (LazyListScope) arg;
                List  items    = this.entries;
                Function1   callback = this.delegate;
                CountQuery   countLambda   = new CountQuery((byte) 3);
                int   itemCount   = items.size();
                MultiActionLambda itemDescriptor = new MultiActionLambda(countLambda, items, (byte) 9);
                ItemProvider typeLambda = new ItemProvider((byte) 4, items);
                // The item content is wrapped in ComposableLambdaImpl with a fixed key and
                // tracking on, so each item's content can recompose on its own. Its arguments
                // reach items in the count, key, content type and content positions.
                ComposableLambdaImpl   itemContent = new ComposableLambdaImpl(802480018, true, new ItemContentRenderer(items, callback, (byte) 2));
                scope.items(itemCount, itemDescriptor, typeLambda, (Function4) itemContent);
                unit = Unit.INSTANCE;
                return unit;
            default:
                // it must be a valid index into entries, and the entry there must be a
                // ListItemData.
                int  it          = ((Integer) arg).intValue();
                this.delegate.invoke(((ListItemData) this.entries.get(it)).path);
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
