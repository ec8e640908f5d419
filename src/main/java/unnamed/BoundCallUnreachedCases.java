// Kept out of the build (H6, S3 rule 3): code moved verbatim from BoundCall.java that nothing in the tree creates or
// calls (creators that are themselves kept-out record files do not count). Original line ranges before each block.
package unnamed;

final class BoundCallUnreachedCases {
// ---- BoundCall.java lines 28-41 (moved verbatim; kind 0 ctor, no creator) ----
    /**
     * Always builds kind 0, the action text row. Here owner must be a OneArgFunction.
     */
    public BoundCall(String str, String str2, Function1 callback, String str3, boolean z, int i, int i2) {
        this.kind = 0;
        this.key = str;
        this.label = str2;
        this.owner = callback;
        this.extra = str3;
        this.flag = z;
        // Truncating casts: bits above 16 in i and above 8 in i2 are dropped.
        this.modifiers = (short) i;
        this.bits = (byte) i2;
    }

// ---- BoundCall.java lines 46-53 (moved verbatim; case 0, no creator) ----
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on before the stored flags go through ChangedFlags.update. The
                // Integer argument is unboxed but its value is not passed on.
                int A = ChangedFlags.update(this.modifiers | 1);
                ComposableLambdaHelper.ActionTextRow((String) this.key, (String) this.label, (Function1) this.owner, (String) this.extra, this.flag, composer, A, this.bits);
                return Unit.INSTANCE;

// ---- BoundCall.java lines 54-59 (moved verbatim; case 1, no creator) ----
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int A2 = ChangedFlags.update(this.modifiers | 1);
                ListUtils.ListItemRow((String) this.key, (String) this.label, (String) this.extra, (Function0) this.owner, this.flag, composer2, A2, this.bits);
                return Unit.INSTANCE;

// ---- BoundCall.java lines 88-100 (moved verbatim; kind 1 ctor, no creator) ----
    /**
     * Always builds kind 1, the list item row. Here owner must be a NoArgFunction.
     */
    public BoundCall(String str, String str2, String str3, Function0 action, boolean z, int i, int i2) {
        this.kind = 1;
        this.key = str;
        this.label = str2;
        this.extra = str3;
        this.owner = action;
        this.flag = z;
        this.modifiers = (short) i;
        this.bits = (byte) i2;
    }
}
