/*
 * Immutable journal record holding a version, a journal id and a list of entries, with value
 * equality over all three. withEntries copies one with a new list. toString labels it
 * RollbackJournal.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class JournalEntry {
   public final int version;
   public final String journalId;
   public final List entries;

   public JournalEntry(
      int version,
      String journalId,
      List entries
   ) {

      this.version = version;
      this.journalId = journalId;
      this.entries = entries;
   }

   /**
    * Returns a new object with the same version and journalId. The given entry is left unchanged,
    * and newEntries is stored as passed.
    */
   public static JournalEntry withEntries(JournalEntry entry, List newEntries) {
      return new JournalEntry(entry.version, entry.journalId, newEntries);
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof JournalEntry)) {
         return false;
      } else {
         JournalEntry other = (JournalEntry)obj;
         if (this.version != other.version) {
            return false;
         } else if (!Intrinsics.areEqual(this.journalId, other.journalId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.entries, other.entries);
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = Integer.hashCode(this.version);
      // The version hash times 31 is combined with journalId by HashUtil.combineText, and the
      // entries list hash is added, so lists with equal elements hash alike.
      hash = HashUtil.combineText(hash * 31, 31, this.journalId);
      return hash + this.entries.hashCode();
   }

   @Override
   public final String toString() {
      int version = this.version;
      String journalId = this.journalId;
      List entries = this.entries;
      return "RollbackJournal(version=" + version + ", journalId=" + journalId + ", entries=" + entries + ")";
   }
}
