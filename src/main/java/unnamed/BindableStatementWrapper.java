/*
 * Wraps an androidx SQLiteStatement and forwards each call to it, with the byte mode fixed at
 * construction choosing how strict the wrapper is. Bind calls and clearBindings reach the delegate
 * in every mode. In non-zero modes close does not close the delegate: it resets it and clears its
 * bindings, so the underlying statement stays open and reusable. No code in this class ever closes
 * the delegate.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

// Mode 0 only lets bind calls through to the wrapped statement; any other mode forwards everything.
public final class BindableStatementWrapper implements SQLiteStatement {

    /**
     * Fixed at construction; 0 selects the bind-only behaviour, and any other value gives full
     * forwarding. Every method switches on it.
     */
    public final byte mode;
    /**
     * The wrapped statement, stored as given and shared with whoever created it; every permitted
     * call goes straight to it.
     */
    public final SQLiteStatement delegate;

    /**
     * Takes the statement first and the mode second; for example, mode 0 yields a statement that
     * can only be bound and cleared.
     */
    public BindableStatementWrapper(SQLiteStatement bindableStatement, byte b) {
        this.mode = b;
        this.delegate = bindableStatement;
    }

    @Override
    public final void bindBlob(int i, byte[] bArr) {
        switch (mode) {
            case 0:
                // getClass() is a null check: a null array throws NullPointerException here,
                // before the delegate sees it.
                bArr.getClass();
                this.delegate.bindBlob(i, bArr);
                return;
            default:
                bArr.getClass();
                delegate.bindBlob(i, bArr);
                return;
        }
    }

    @Override
    public final void bindDouble(int i, double d) {
        switch (mode) {
            case 0:
                // Doubles, longs and nulls are forwarded unchanged in both branches, with no null
                // check needed for primitives.
                this.delegate.bindDouble(i, d);
                return;
            default:
                delegate.bindDouble(i, d);
                return;
        }
    }

    @Override
    public final void bindLong(int i, long j) {
        switch (mode) {
            case 0:
                this.delegate.bindLong(i, j);
                return;
            default:
                delegate.bindLong(i, j);
                return;
        }
    }

    @Override
    public final void bindNull(int i) {
        switch (mode) {
            case 0:
                this.delegate.bindNull(i);
                return;
            default:
                delegate.bindNull(i);
                return;
        }
    }

    @Override
    public final void bindText(int i, String str) {
        switch (mode) {
            case 0:
                // Same null check as for blobs: a null string fails here rather than inside the
                // delegate.
                str.getClass();
                this.delegate.bindText(i, str);
                return;
            default:
                str.getClass();
                delegate.bindText(i, str);
                return;
        }
    }

    @Override
    public final void clearBindings() {
        switch (mode) {
            case 0:
                // clearBindings is allowed even in mode 0, so a caller can rebind a statement it
                // is only permitted to bind.
                this.delegate.clearBindings();
                return;
            default:
                delegate.clearBindings();
                return;
        }
    }

    @Override
    public final void close() {
        switch (mode) {
            case 0:
                // In mode 0, close, reset, step and every getter throw IllegalStateException. The
                // statement can still be bound and cleared, but not stepped, read or reset through
                // this wrapper.
                throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
            default:
                // Reset comes before clearBindings, so the delegate is returned to an unstepped
                // state with no values bound instead of being closed; in this mode close can be
                // called repeatedly without ending the delegate's life.
                delegate.reset();
                delegate.clearBindings();
                return;
        }
    }

    @Override
    public final byte[] getBlob(int i) {
        switch (mode) {
            case 0:
                throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
            default:
                // Outside mode 0, every getter returns the delegate's value for the given column
                // unchanged.
                return this.delegate.getBlob(i);
        }
    }

    @Override
    public final int getColumnCount() {
        switch (mode) {
            case 0:
                throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
            default:
                return this.delegate.getColumnCount();
        }
    }

    @Override
    public final String getColumnName(int i) {
        switch (mode) {
            case 0:
                throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
            default:
                return delegate.getColumnName(i);
        }
    }

    @Override
    public final long getLong(int i) {
        switch (mode) {
            case 0:
                throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
            default:
                return this.delegate.getLong(i);
        }
    }

    @Override
    public final String getText(int i) {
        switch (mode) {
            case 0:
                throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
            default:
                return this.delegate.getText(i);
        }
    }

    @Override
    public final boolean isNull(int i) {
        switch (mode) {
            case 0:
                throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
            default:
                return delegate.isNull(i);
        }
    }

    @Override
    public final void reset() {
        switch (mode) {
            case 0:
                throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
            default:
                delegate.reset();
                return;
        }
    }

    @Override
    public final boolean step() {
        switch (mode) {
            case 0:
                throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
            default:
                // Returns the delegate's step result as is, so a caller loops on true exactly as
                // it would on the raw statement.
                return delegate.step();
        }
    }
}
