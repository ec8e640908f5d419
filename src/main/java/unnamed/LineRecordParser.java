package unnamed;

// Reads the app's tab-separated log lines back (ViewModelActionFunction kind 8 is its line parser).
public final class LineRecordParser {
    /** Undoes the escaping of writeCrashLog: \t, \n and \\ back to a tab, a newline and a backslash. */
    public static String decodeField(String field) {
        StringBuilder out = new StringBuilder(field.length());
        int i = 0;
        while (i < field.length()) {
            char c = field.charAt(i);
            if (c == '\\' && i + 1 < field.length()) {
                char next = field.charAt(i + 1);
                if (next == 't') {
                    out.append('\t');
                    i += 2;
                    continue;
                }
                if (next == 'n') {
                    out.append('\n');
                    i += 2;
                    continue;
                }
                if (next == '\\') {
                    out.append('\\');
                    i += 2;
                    continue;
                }
            }
            out.append(c);
            i++;
        }
        return out.toString();
    }
}
