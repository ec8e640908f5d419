/*
 * Client side of a Binder interface. Each call writes the IMediaSession interface token and any
 * arguments into a pooled Parcel, then transacts on remote with a fixed code. It then rethrows any
 * exception the service wrote into the reply and finally reads the result. Parcels are recycled in
 * finally blocks, so they return to the pool even when transact or readException throws. Each
 * transaction uses flag 0, so it is synchronous and blocks until the other process replies. remote
 * must be set before any call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.session.IMediaControllerCallback;
import android.support.v4.media.session.PlaybackStateCompat;
import androidx.media3.session.IMediaSession;

public final class MediaSessionProxy implements IMediaSession {

    /**
     * The peer Binder. asBinder returns it, and every transacting method sends on it.
     */
    public IBinder remote;

    @Override
    public boolean isCaptioningEnabled() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result;
        try {
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
            // Each code must match the code the service side dispatches on for this method; a
            // different code runs a different method there.
            this.remote.transact(45, _data, _reply, 0);
            // readException must come first: it rethrows a remote exception before the reply's
            // payload is read.
            _reply.readException();
            // Booleans travel as ints, and any nonzero value is true.
            _result = _reply.readInt() != 0;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public int getShuffleMode() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try {
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
            this.remote.transact(47, _data, _reply, 0);
            _reply.readException();
            _result = _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public int getRepeatMode() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try {
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
            this.remote.transact(37, _data, _reply, 0);
            _reply.readException();
            _result = _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public void registerCallback(IMediaControllerCallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
            // The callback goes across as a strong binder, so the service holds a live reference
            // it can call back through.
            _data.writeStrongBinder((IBinder) callback);
            this.remote.transact(3, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void unregisterCallback(IMediaControllerCallback callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
            _data.writeStrongBinder((IBinder) callback);
            this.remote.transact(4, _data, _reply, 0);
            // Even calls with no return value read the reply, so a remote failure still surfaces
            // here as an exception.
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public PlaybackStateCompat getPlaybackState() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        PlaybackStateCompat _result;
        try {
            _data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
            this.remote.transact(28, _data, _reply, 0);
            _reply.readException();
            // A leading int flags presence: 0 means null, otherwise a PlaybackStateCompat is
            // unparcelled from the rest of the reply.
            _result = _reply.readInt() != 0 ? PlaybackStateCompat.CREATOR.createFromParcel(_reply) : null;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

}
