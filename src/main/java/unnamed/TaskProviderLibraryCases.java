package unnamed;

/**
 * KEPT OUT OF THE BUILD. Case 2 of TaskProvider (a library clock whose first line reads an unidentified R8 table,
 * IntTables.values, only to initialise its class), moved here verbatim. Nothing in the tree creates TaskProvider
 * with any kind. Lines are exactly as TaskProvider.java had them; this file is a record and does not compile on its own.
 */
final class TaskProviderLibraryCases {
    Object invoke(byte kind) {
        switch (kind) {
    // ---- case 2 (lines as TaskProvider.java had them)
         case 2:
            // reading the table makes sure its class is initialised
            int[] table = IntTables.values;
            return System.currentTimeMillis();
        }
        return null;
    }
}
