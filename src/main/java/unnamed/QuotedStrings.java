/*
 * Works with double-quoted strings. SEPARATORS holds separator characters. isQuotedString accepts
 * text that starts and ends with a quote and in which every inner quote is escaped by an odd run
 * of backslashes. quote wraps text in quotes and escapes tab, newline, carriage return, quote and
 * backslash.
 */
package unnamed;

public abstract class QuotedStrings {
   public static final CharSet SEPARATORS = Helpers.charSetOf("()<>@,;:\\\"/[]?={} \t\n\r");

   public static final boolean isQuotedString(String str) {
      if (str.length() < 2) {
         return false;
      } else if (str.length() == 0) {
         Logger2.debug("Char sequence is empty.");
         return false;
      } else if (str.charAt(0) != '\"' || StringsJVM.lastChar(str) != '\"') {
         return false;
      } else {
         int startIndex = 1;

         int count;
         do {
            count = 0;
            // The search always finds a quote, because the last character is one. Reaching the
            // last index means every earlier inner quote was escaped.
            int match = StringsJVM.indexOf(str, '\"', startIndex, 4);
            if (match == str.length() - 1) {
               return true;
            }

            // An inner quote only counts as escaped after an odd number of backslashes.
            for (int i = match - 1; i >= 0 && str.charAt(i) == '\\'; i--) {
               count++;
            }

            if (count % 2 == 0) {
               return false;
            }

            startIndex = match + 1;
         } while (startIndex < str.length());

         return true;
      }
   }

   public static final String quote(String str) {
      StringBuilder sb = new StringBuilder();
      sb.append('\"');
      int length = str.length();

      // Each character maps to at most two output characters. For example, the input a, tab,
      // quote, b becomes a\t\"b between quotes.
      for (int i = 0; i < length; i++) {
         char ch = str.charAt(i);
         if (ch == '\t') {
            sb.append("\\t");
         } else if (ch != '\n') {
            if (ch == '\r') {
               sb.append("\\r");
            } else if (ch == '\"') {
               sb.append("\\\"");
            } else if (ch != '\\') {
               sb.append(ch);
            } else {
               sb.append("\\\\");
            }
         } else {
            sb.append("\\n");
         }
      }

      sb.append('\"');
      return sb.toString();
   }
}
