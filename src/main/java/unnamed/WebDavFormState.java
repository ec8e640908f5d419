/*
 * Holds one snapshot of the WebDAV source form, which is never changed in place: every edit builds
 * a new instance through copy or copyWith, choosing field by field with a 17-bit mask between the
 * old snapshot and the arguments. The constructor also fills three alias fields from the same
 * arguments. Equality and hashing compare the 17 stored values in constructor order, so two
 * snapshots with the same contents are equal even when they are distinct objects. The string form
 * prints only part of the state.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Immutable state of the WebDAV source form: the five text fields, the chosen paths, one error per
 * field, the saving and testing flags and a form-wide message. copy keeps every field whose bit is
 * set in the mask and takes the argument for every clear bit.
 */
public final class WebDavFormState {
   public final String displayName;
   public final String serverUrl;
   public final String username;
   public final String password;
   public final String directoryInput;
   public final List paths;
   public final String displayNameError;
   public final String serverUrlError;
   public final String usernameError;
   public final String passwordError;
   public final String directoryError;
   /**
    * The saving and testing flags are copied into isSaving and isChecking at construction, so each
    * pair always holds the same value.
    */
   public final boolean saving;
   public final boolean testing;
   public final String error;
   // Bit 14: the edited source (null while adding one); bits 15 and 16 are carried through copy unchanged.
   public final LocalSource source;
   public final Object extra15;
   public final Object extra16;
   // The same values under the names the form's submit (BlockingTaskRunnable) reads.
   public final List directory;
   public final boolean isSaving;
   public final boolean isChecking;

   public WebDavFormState(String displayName, String serverUrl, String username, String password, String directoryInput, List paths, String displayNameError, String serverUrlError, String usernameError, String passwordError, String directoryError, boolean saving, boolean testing, String error, Object source, Object extra15, Object extra16) {
      this.displayName = displayName;
      this.serverUrl = serverUrl;
      this.username = username;
      this.password = password;
      this.directoryInput = directoryInput;
      this.paths = paths;
      this.displayNameError = displayNameError;
      this.serverUrlError = serverUrlError;
      this.usernameError = usernameError;
      this.passwordError = passwordError;
      this.directoryError = directoryError;
      this.saving = saving;
      this.testing = testing;
      this.error = error;
      // The source arrives as Object and is cast here. Null passes, and a non-null value of any
      // other type throws ClassCastException while the state is built.
      this.source = (LocalSource) source;
      this.extra15 = extra15;
      this.extra16 = extra16;
      // These aliases point at the same list and flags, so they need no place of their own in
      // values(). Equality and hashing already cover them through paths, saving and testing.
      this.directory = paths;
      this.isSaving = saving;
      this.isChecking = testing;
   }

   // each set bit in defaults keeps the current value of the matching field
   public static WebDavFormState copy(WebDavFormState state, String displayName, String serverUrl, String username, String password, String directoryInput, List paths, String displayNameError, String serverUrlError, String usernameError, String passwordError, String directoryError, boolean saving, boolean testing, String error, Object source, Object extra15, Object extra16, int defaults) {
      // Bit n of the mask selects the nth value in constructor order. For example, defaults = 2048
      // | 4096 = 6144 keeps saving and testing from state and takes the other 15 values from the
      // arguments. Defaults 0 takes every argument, and 131071 (all 17 bits set) rebuilds state
      // unchanged.
      return new WebDavFormState(
         (defaults & 1) != 0 ? state.displayName : displayName,
         (defaults & 2) != 0 ? state.serverUrl : serverUrl,
         (defaults & 4) != 0 ? state.username : username,
         (defaults & 8) != 0 ? state.password : password,
         (defaults & 16) != 0 ? state.directoryInput : directoryInput,
         (defaults & 32) != 0 ? state.paths : paths,
         (defaults & 64) != 0 ? state.displayNameError : displayNameError,
         (defaults & 128) != 0 ? state.serverUrlError : serverUrlError,
         (defaults & 256) != 0 ? state.usernameError : usernameError,
         (defaults & 512) != 0 ? state.passwordError : passwordError,
         (defaults & 1024) != 0 ? state.directoryError : directoryError,
         (defaults & 2048) != 0 ? state.saving : saving,
         (defaults & 4096) != 0 ? state.testing : testing,
         (defaults & 8192) != 0 ? state.error : error,
         (defaults & 16384) != 0 ? state.source : source,
         (defaults & 32768) != 0 ? state.extra15 : extra15,
         (defaults & 65536) != 0 ? state.extra16 : extra16);
   }

   // Same as copy; the Kotlin callers name it copyWith.
   public static WebDavFormState copyWith(WebDavFormState state, String displayName, String serverUrl, String username, String password, String directoryInput, List paths, String displayNameError, String serverUrlError, String usernameError, String passwordError, String directoryError, boolean saving, boolean testing, String error, Object source, Object extra15, Object extra16, int defaults) {
      return copy(state, displayName, serverUrl, username, password, directoryInput, paths, displayNameError, serverUrlError, usernameError, passwordError, directoryError, saving, testing, error, source, extra15, extra16, defaults);
   }

   /**
    * The array lists the 17 stored values in constructor order, with the booleans boxed. Because
    * of this order, equals and hashCode always compare the same fields.
    */
   private Object[] values() {
      return new Object[] {displayName, serverUrl, username, password, directoryInput, paths, displayNameError, serverUrlError, usernameError, passwordError, directoryError, saving, testing, error, source, extra15, extra16};
   }

   @Override
   public final boolean equals(Object other) {
      // Arrays.equals compares the values pairwise with each element's own equals, so paths match
      // by list contents and the strings match by text.
      return this == other || (other instanceof WebDavFormState && Arrays.equals(values(), ((WebDavFormState) other).values()));
   }

   @Override
   public final int hashCode() {
      // This hashes the same array that equals compares, so equal snapshots always give equal
      // hashes.
      return Arrays.hashCode(values());
   }

   @Override
   public final String toString() {
      // Only six values are printed: serverUrl, username, paths, saving, testing and error. Two
      // snapshots that differ only in the other fields therefore print the same text.
      return "WebDavFormState(serverUrl=" + serverUrl + ", username=" + username + ", paths=" + paths + ", saving=" + saving + ", testing=" + testing + ", error=" + error + ")";
   }
}
