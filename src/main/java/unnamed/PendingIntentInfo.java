/*
 * Parcelable carrier for an intent sender, an optional fill-in intent and two integer flag values.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentInfo implements Parcelable {
   /**
    * Parcel machinery rebuilds instances through this creator, a TypedParcelCreator selected by
    * code 4.
    */
   public static final Parcelable.Creator<PendingIntentInfo> CREATOR = new TypedParcelCreator((byte) 4);
   public final IntentSender intentSender;
   public final Intent intent;
   public final int flags;
   public final int extraFlags;

   /**
    * Reads in exactly the order writeToParcel writes: sender, intent, flags, then extra flags.
    * Changing either side alone shifts every later field.
    */
   public PendingIntentInfo(Parcel parcel) {
      Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
      IntentSender sender = (IntentSender) parcelable;
      Intent fillIntent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
      int flags = parcel.readInt();
      int extraFlags = parcel.readInt();
      this.intentSender = sender;
      this.intent = fillIntent;
      this.flags = flags;
      this.extraFlags = extraFlags;
   }

   @Override
   public int describeContents() {
      // Zero: no file descriptors are declared among the contents.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int parcelFlags) {
      dest.writeParcelable(this.intentSender, parcelFlags);
      dest.writeParcelable(this.intent, parcelFlags);
      dest.writeInt(this.flags);
      dest.writeInt(this.extraFlags);
   }
}
