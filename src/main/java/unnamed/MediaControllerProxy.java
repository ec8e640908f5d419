/*
 * Client-side binder proxy for androidx.media3's IMediaController. Each method obtains a pooled
 * Parcel, writes the interface token and then an int (the id, or 0 in disconnect) followed by its
 * own arguments, and sends it to the remote binder. Every transact passes a null reply and flag 1,
 * which is IBinder.FLAG_ONEWAY, so calls return without waiting and yield no result. The finally
 * block recycles the Parcel even when transact throws RemoteException. The write order and the
 * transaction code of each method must match what the receiving side reads and dispatches on.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import androidx.media3.session.IMediaController;

public final class MediaControllerProxy implements IMediaController {
    /**
     * Binder of the controller on the other side; every method dereferences it, so it must be set
     * before the first call.
     */
    public IBinder remote;

    @Override // unnamed.RemoteMediaController
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override // unnamed.RemoteMediaController
    public final void disconnect() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("androidx.media3.session.IMediaController");
            // disconnect takes no id, so a fixed 0 fills the leading int that the other methods
            // use for their id.
            obtain.writeInt(0);
            this.remote.transact(3006, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override // unnamed.RemoteMediaController
    public final void prepare(int id, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("androidx.media3.session.IMediaController");
            obtain.writeInt(id);
            // The bundle follows the id, encoded by ParcelUtils.writeBundle.
            ParcelUtils.writeBundle(obtain, bundle);
            this.remote.transact(3001, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override // unnamed.RemoteMediaController
    public final void sendCustomCommand(int id, Bundle bundle, Bundle bundle2) throws RemoteException {
        // The second bundle written is the bundle2 argument.
        Bundle bundle3 = bundle2;
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("androidx.media3.session.IMediaController");
            obtain.writeInt(id);
            ParcelUtils.writeBundle(obtain, bundle);
            // The bundles are written in argument order, so the receiver reads bundle first and
            // bundle2 second.
            ParcelUtils.writeBundle(obtain, bundle3);
            this.remote.transact(3005, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override // unnamed.RemoteMediaController
    public final void sendSessionEvent(int id, Bundle bundle, Bundle bundle2) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("androidx.media3.session.IMediaController");
            obtain.writeInt(id);
            ParcelUtils.writeBundle(obtain, bundle);
            // Same layout as sendCustomCommand, an id and then two bundles, and differs only in
            // the transaction code.
            ParcelUtils.writeBundle(obtain, bundle2);
            this.remote.transact(3013, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override // unnamed.RemoteMediaController
    public final void setDeviceVolume(int id, int volume, int flags) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("androidx.media3.session.IMediaController");
            obtain.writeInt(id);
            // volume and flags follow the id as plain ints, in that order.
            obtain.writeInt(volume);
            obtain.writeInt(flags);
            this.remote.transact(3018, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override // unnamed.RemoteMediaController
    public final void setMediaItems(int id, List list) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("androidx.media3.session.IMediaController");
            obtain.writeInt(id);
            // ParcelUtils.writeList serialises the list after the id.
            ParcelUtils.writeList(obtain, list);
            this.remote.transact(3016, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override // unnamed.RemoteMediaController
    public final void setMediaMetadata(int id, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("androidx.media3.session.IMediaController");
            obtain.writeInt(id);
            ParcelUtils.writeBundle(obtain, bundle);
            this.remote.transact(3008, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override // unnamed.RemoteMediaController
    public final void setPlayWhenReady(int id, Bundle bundle, boolean flag) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("androidx.media3.session.IMediaController");
            obtain.writeInt(id);
            ParcelUtils.writeBundle(obtain, bundle);
            // The boolean goes out as an int after the bundle; for example, flag true writes id,
            // bundle, 1.
            obtain.writeInt(flag ? 1 : 0);
            this.remote.transact(3007, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override // unnamed.RemoteMediaController
    public final void setPlaylistMetadata(int id, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("androidx.media3.session.IMediaController");
            obtain.writeInt(id);
            ParcelUtils.writeBundle(obtain, bundle);
            this.remote.transact(3003, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override // unnamed.RemoteMediaController
    public final void setQueue(int id, List list) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("androidx.media3.session.IMediaController");
            obtain.writeInt(id);
            ParcelUtils.writeList(obtain, list);
            // Same parcel layout as setMediaItems, an id followed by a list, and sent under its
            // own transaction code.
            this.remote.transact(3004, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override // unnamed.RemoteMediaController
    public final void setRepeatMode(int id) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("androidx.media3.session.IMediaController");
            // The single int is the only payload after the interface token.
            obtain.writeInt(id);
            this.remote.transact(3011, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override // unnamed.RemoteMediaController
    public final void setSessionExtras(int id, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("androidx.media3.session.IMediaController");
            obtain.writeInt(id);
            ParcelUtils.writeBundle(obtain, bundle);
            this.remote.transact(3009, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override // unnamed.RemoteMediaController
    public final void start(int id, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("androidx.media3.session.IMediaController");
            obtain.writeInt(id);
            ParcelUtils.writeBundle(obtain, bundle);
            // Same layout as prepare, an id followed by one bundle, and differs only in the
            // transaction code.
            this.remote.transact(3002, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
