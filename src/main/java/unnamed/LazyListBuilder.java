package unnamed;

import java.util.List;

/**
 * Kind 0 registers list items from entries. Kind 1 hands the path at an index to delegate.
 */
public final class LazyListBuilder
    implements az1
{

    public final byte   kind;
    public final List entries;
    public final az1 delegate;

    public LazyListBuilder (
        List     entries,
        az1      callback)
    {
        this.kind = 0;
        this.entries = entries;
        this.delegate = callback;
    }

    public LazyListBuilder (
        az1              callback,
        BreadcrumbList   entries)
    {
        this.kind = 1;
        this.delegate = callback;
        this.entries = entries;
    }

    @Override
    public
    Object b (Object arg)
    {
        ws6 unit;
        switch (this.kind)
        {
            case 0:
                // Registers one lazy item per entry.
                ix2   scope    = (ix2) arg;
                List  items    = this.entries;
                az1   callback = this.delegate;
                CountQuery   countLambda   = new CountQuery((byte) 3);
                // The count is taken once here, so an empty list registers no items.
                int   itemCount   = items.size();
                MultiActionLambda itemDescriptor = new MultiActionLambda(countLambda, items, (byte) 9);
                ItemProvider typeLambda = new ItemProvider((byte) 4, items);
                LazyItemWrapper   itemContent = new LazyItemWrapper(802480018, true, new ItemContentRenderer(items, callback, (byte) 2));
                scope.b0(itemCount, itemDescriptor, typeLambda, itemContent);
                unit = ws6.a;
                return unit;
            // Every non-zero kind lands here. arg must be an Integer within entries, or a
            // ClassCastException or IndexOutOfBoundsException follows.
            default:
                int  it          = ((Integer) arg).intValue();
                this.delegate.b(((BreadcrumbItem) this.entries.get(it)).path);
                unit = ws6.a;
                return unit;
        }
    }
}
