/*
 * Acts as one Parcelable.Creator for many types, chosen by the $type byte fixed at construction.
 * createFromParcel and newArray switch on the same value, so a new code needs a case in both.
 * Codes 0 to 25 are listed, and any other code, such as 26 or -1, falls to ParcelValue. Reads
 * within each case are positional, so their order must match the order in which the values were
 * written.
 */
package unnamed;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.versionedparcelable.ParcelImpl;

import java.util.Objects;
import android.support.v4.media.session.IMediaControllerCallback;
import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.media3.session.legacy.MediaBrowserCompat;
import androidx.media3.session.legacy.MediaSessionCompat;

public final class TypedParcelCreator implements Parcelable.Creator {
    public final byte $type;

    public TypedParcelCreator(byte b) {
        this.$type = b;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intent intent;
        Uri parcelableExtra;
        Uri mediaUri;
        Bundle bundle;
        IMediaControllerCallback callback;
        switch (this.$type) {
            case 0:
                // The result code comes first, then an int flag. Only a nonzero flag means an
                // Intent follows; a zero leaves the intent null.
                int readInt = parcel.readInt();
                intent = null;
                if (parcel.readInt() != 0) {
                    intent = Intent.CREATOR.createFromParcel(parcel);
                }
                return new ActivityResult(intent, readInt);
            case 1:
                return new IntParcel(parcel.readInt());
            case 2:
                // Cases like this pass the whole parcel to a constructor that reads it; the
                // creator reads nothing beforehand.
                return new ParcelReader(parcel);
            case 3:
                return new ParcelWriter(parcel);
            case 4:
                return new PendingIntentInfo(parcel);
            case 5:
                return new ParcelRecord(parcel);
            case 6:
                return new MediaBrowserCompat.MediaItem(parcel);
            case 7:
                // Reads a framework MediaDescription and returns whatever
                // MediaDescriptionFactory.fromDescription builds from it.
                return MediaDescriptionFactory.fromDescription((MediaDescription) MediaDescription.CREATOR.createFromParcel(parcel));
            case 8:
                Object createFromParcel2 = MediaDescription.CREATOR.createFromParcel(parcel);
                MediaDescription mediaDescription = (MediaDescription) createFromParcel2;
                // A null description from the parcel yields a null result.
                if (createFromParcel2 == null) {
                    return null;
                }
                // Each display field is read from the framework description through
                // MediaDescriptionAccessor.
                String mediaId = MediaDescriptionAccessor.getMediaId(mediaDescription);
                CharSequence title = MediaDescriptionAccessor.getTitle(mediaDescription);
                CharSequence charSequence = MediaDescriptionAccessor.getSubtitle(mediaDescription);
                CharSequence charSequence2 = MediaDescriptionAccessor.getDescription(mediaDescription);
                Bitmap bitmap = MediaDescriptionAccessor.getIconBitmap(mediaDescription);
                Uri uri = MediaDescriptionAccessor.getIconUri(mediaDescription);
                Bundle bundle2 = MediaDescriptionAccessor.getExtras(mediaDescription);
                if (bundle2 != null) {
                    // Extras go through BundleCopier.copy before any key is removed below, so the
                    // removals apply to the bundle it returns.
                    bundle2 = BundleCopier.copy(bundle2);
                }
                if (bundle2 != null) {
                    // The media URI is looked up inside the extras under this key.
                    parcelableExtra = (Uri) bundle2.getParcelable("android.support.v4.media.description.MEDIA_URI");
                } else {
                    parcelableExtra = null;
                }
                bundle = null;
                if (parcelableExtra != null) {
                    // Keep the extras unless they only carry the media URI and the null-bundle flag
                    if (!bundle2.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            || bundle2.size() != 2) {
                        // For example, extras holding the URI and one other key lose the URI and
                        // the flag but keep the other key; extras holding only the URI and the
                        // flag become null.
                        bundle2.remove("android.support.v4.media.description.MEDIA_URI");
                        bundle2.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        bundle = bundle2;
                    }
                } else {
                    // When the extras carry no URI, they are kept unchanged, including when they
                    // are null.
                    bundle = bundle2;
                }
                // A URI found in the extras wins; otherwise MediaUriResolver.resolve derives one
                // from the description.
                mediaUri = parcelableExtra == null ? MediaUriResolver.resolve(mediaDescription) : parcelableExtra;
                MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, charSequence, charSequence2, bitmap, uri, bundle, mediaUri);
                // The framework description is kept on the result's r field.
                mediaDescriptionCompat.r = mediaDescription;
                return mediaDescriptionCompat;
            case 9:
                return new ParcelItem(parcel);
            case 10:
                return new MediaMetadataCompat(parcel);
            case 11:
                return new ParcelState(parcel);
            case 12:
                return new MediaSessionCompat.QueueItem(parcel);
            case 13:
                // readParcelable with a null loader uses the default class loader. requireNonNull
                // throws NullPointerException if the parcel held null, and a value that is not a
                // token fails the cast.
                Object readParcelable = parcel.readParcelable(null);
                return new SessionTokenCompat((MediaSession.Token) Objects.requireNonNull(readParcelable), null);
            case 14:
                // Unlike case 13, a null token is passed on without a check.
                return new MediaSessionCompat.Token((Parcelable) parcel.readParcelable(null));
            case 15:
                return new ParcelImpl(parcel);
            case 16:
                // Cases 16 to 18 rebuild Compose snapshot state from a single primitive of the
                // matching width.
                return PrimitiveSnapshotStateKt.mutableFloatStateOf(parcel.readFloat());
            case 17:
                return SnapshotIntStateKt.mutableIntStateOf(parcel.readInt());
            case 18:
                return SnapshotLongStateKt.mutableLongStateOf(parcel.readLong());
            case 19:
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                // Five ints are consumed in the order j, l, m, n, k; reordering these lines would
                // swap values between fields.
                parcelableVolumeInfo.j = parcel.readInt();
                parcelableVolumeInfo.l = parcel.readInt();
                parcelableVolumeInfo.m = parcel.readInt();
                parcelableVolumeInfo.n = parcel.readInt();
                parcelableVolumeInfo.k = parcel.readInt();
                return parcelableVolumeInfo;
            case 20:
                // Codes 20 and 21 build the same PlaybackStateCompat type, both here and in
                // newArray.
                return new PlaybackStateCompat(parcel);
            case 21:
                return new PlaybackStateCompat(parcel);
            case 22:
                return new ParcelBundle(parcel);
            case 23:
                // The int is stored first in the parcel but passed second: a parcel holding 3 then
                // 4.5f builds FloatIntParcel(4.5f, 3).
                int readInt2 = parcel.readInt();
                return new FloatIntParcel(parcel.readFloat(), readInt2);
            case 24:
                int readInt3 = parcel.readInt();
                // Uses the same int-then-float layout as case 23, giving RatingCompat(float, int).
                return new RatingCompat(parcel.readFloat(), readInt3);
            case 25:
                CompositeBinder compositeBinder = new CompositeBinder();
                // A null binder leaves the callback null.
                IBinder it = parcel.readStrongBinder();
                int i = BinderConstants.FLAG;
                callback = null;
                if (it != null) {
                    // When the binder has a local IMediaControllerCallback registered under the
                    // descriptor, queryLocalInterface returns it and it is used directly. Any
                    // other binder is wrapped in a ServiceCallbackProxy that holds it in d.
                    IInterface queryLocalInterface = it.queryLocalInterface(IMediaControllerCallback.DESCRIPTOR);
                    if (queryLocalInterface == null || !(queryLocalInterface instanceof IMediaControllerCallback)) {
                        ServiceCallbackProxy serviceCallbackProxy = new ServiceCallbackProxy();
                        callback = serviceCallbackProxy;
                        serviceCallbackProxy.d = it;
                    } else {
                        callback = (IMediaControllerCallback) queryLocalInterface;
                    }
                }
                // The resolved callback, possibly null, is stored in the result's j field.
                compositeBinder.j = callback;
                return compositeBinder;
            default:
                return new ParcelValue(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // The array has length i with every slot null; each code must name the array type for the
        // same code's createFromParcel case.
        switch (this.$type) {
            case 0:
                return new ActivityResult[i];
            case 1:
                return new IntParcel[i];
            case 2:
                return new ParcelReader[i];
            case 3:
                return new ParcelWriter[i];
            case 4:
                return new PendingIntentInfo[i];
            case 5:
                return new ParcelRecord[i];
            case 6:
                return new MediaBrowserCompat.MediaItem[i];
            case 7:
                return new MediaDescriptionFactory[i];
            case 8:
                return new MediaDescriptionCompat[i];
            case 9:
                return new ParcelItem[i];
            case 10:
                return new MediaMetadataCompat[i];
            case 11:
                return new ParcelState[i];
            case 12:
                return new MediaSessionCompat.QueueItem[i];
            case 13:
                return new SessionTokenCompat[i];
            case 14:
                return new MediaSessionCompat.Token[i];
            case 15:
                return new ParcelImpl[i];
            case 16:
                return new MutableFloatState[i];
            case 17:
                return new MutableIntState[i];
            case 18:
                return new MutableLongState[i];
            case 19:
                return new ParcelableVolumeInfo[i];
            case 20:
                return new PlaybackStateCompat[i];
            case 21:
                return new PlaybackStateCompat[i];
            case 22:
                return new ParcelBundle[i];
            case 23:
                return new FloatIntParcel[i];
            case 24:
                return new RatingCompat[i];
            case 25:
                return new CompositeBinder[i];
            default:
                return new ParcelValue[i];
        }
    }
}
