package unnamed;

/** Sentinels of the app's flow operators. */
public final class CoroutineDefaults {
    private CoroutineDefaults() {
    }

    /** The value of a holder before any upstream element was collected (never equal to an element). */
    public static final Object NO_VALUE = new Object() {
        @Override
        public String toString() {
            return "NO_VALUE";
        }
    };

    /** A list row of the scrape sources' test: its title and status line below it (the other arguments are left at their defaults by its one caller). */
    public static void item(Object unused0, String title, Object unused2, String summary, Object unused4, Object unused5, Object unused6, Object unused7, Object unused8, boolean unused9, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        TextComposable.valueRow(title, summary, null, null, composer, 0);
    }

    /** The list entry row of LambdaWrapper kind 3 (WrapperBodies.EntryRow). */
    public static void EntryRow(ListEntry entry, String label, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        WrapperBodies.EntryRow(entry, label, onClick, composer, 0);
    }
}
