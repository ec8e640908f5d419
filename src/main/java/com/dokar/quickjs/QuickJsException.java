/*
 * Exception for JavaScript errors that keeps the raw message and stack text, and in its
 * constructor pulls a source location out of that stack. The file name, line and column found are
 * copied into fields read by the getters, and each stays null when no usable frame exists.
 */
package com.dokar.quickjs;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import unnamed.SourceLocation;

public class QuickJsException extends Exception {
    private final String message;
    private final String stack;
    private final SourceLocation location;
    private final String fileName;
    private final Integer lineNumber;
    private final Integer columnNumber;

    public QuickJsException(String message, String stack) {
        // No message goes to the superclass; getMessage is overridden to return the stored one.
        super();
        this.message = message;
        this.stack = stack;
        SourceLocation location = null;
        if (stack != null) {
            // Takes the first frame that has a line number; otherwise the first frame with a parenthesized location.
            final Iterator lines = StringsKt.lineSequence(stack).iterator();
            while (lines.hasNext()) {
                String line = StringsKt.removePrefix(StringsKt.trim((String) lines.next()).toString(), "at ");
                boolean hasParams = StringsKt.endsWith(line, ")", false) && StringsKt.contains(line, '(', false);
                if (hasParams) {
                    line = StringsKt.removeSuffix(StringsKt.substringAfterLast(line, '(', line), ")");
                }
                // Empty entries and native frames carry no file, so they are skipped.
                if (line.isEmpty() || line.equals("native")) {
                    continue;
                }

                List parts = StringsKt.split(line, new char[] {':'}, false, 0);
                int size = parts.size();
                Integer lineNo = parts.size() > 1 ? StringsKt.toIntOrNull((String) CollectionsKt.last(parts)) : null;
                Integer columnNo = null;
                if (lineNo != null) {
                    Integer previousField = parts.size() > 2 ? StringsKt.toIntOrNull((String) parts.get(parts.size() - 2)) : null;
                    if (previousField != null) {
                        // "file:line:column"
                        size -= 2;
                        columnNo = lineNo;
                        lineNo = previousField;
                    } else {
                        size--;
                    }
                }
                String fileName = CollectionsKt.joinToString(parts.subList(0, size), ":", "", "", -1, "...", null);
                if (fileName.isEmpty()) {
                    continue;
                }

                if (lineNo != null) {
                    location = new SourceLocation(fileName, lineNo, columnNo);
                    break;
                }
                // A parenthesized frame with no numbers, such as "(app.js)", is kept only if
                // nothing was found yet, and the search goes on for a numbered frame.
                if (hasParams && location == null) {
                    location = new SourceLocation(fileName, null, null);
                }
            }
        }
        this.location = location;
        this.fileName = location != null ? location.fileName : null;
        this.lineNumber = location != null ? location.lineNumber : null;
        this.columnNumber = location != null ? location.columnNumber : null;
    }

    public QuickJsException(String message) {
        this(message, null);
    }

    public final Integer getColumnNumber() {
        return columnNumber;
    }

    public final String getFileName() {
        return fileName;
    }

    public final Integer getLineNumber() {
        return lineNumber;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    public final String getStack() {
        return stack;
    }
}
