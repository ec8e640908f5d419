/*
 * Client-side Binder proxy for the media3 session service interface. connect writes the interface
 * token, the controller binder and a Bundle into a parcel and sends them over the remote binder.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import androidx.media3.session.IMediaController;
import androidx.media3.session.IMediaSessionService;

public final class MediaSessionServiceProxy implements IMediaSessionService
{
    /**
     * Must be set before connect or asBinder is used; connect calls transact on it directly.
     */
    public IBinder remote;

    @Override
    public final void connect(final IMediaController mediaControllerInterface, final Bundle bundle) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("androidx.media3.session.IMediaSessionService");
            obtain.writeStrongInterface(mediaControllerInterface);
            // The 1 written before the Bundle is the AIDL marker for a present parcelable, so
            // bundle must not be null.
            obtain.writeInt(1);
            bundle.writeToParcel(obtain, 0);
            // Transaction code 3001 with flag 1 (IBinder.FLAG_ONEWAY), so the call does not wait
            // for the service and passes no reply parcel.
            this.remote.transact(3001, obtain, null, 1);
        }
        finally {
            // Recycled in finally, so the parcel is returned to the pool even when writing or
            // transact throws.
            obtain.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
