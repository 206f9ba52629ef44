/*
 * Client-side binder proxy for a remote service named by a fixed interface descriptor string.
 * Subclasses build a request with newRequestParcel, which writes the interface token first, then
 * send it with transactAndRead, which uses transaction code 1 and reads the reply. The request
 * parcel is always recycled, and the reply is returned for the caller to read and recycle.
 */
package app.referrer.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InstallReferrerProxy implements IInterface {

    private final IBinder mRemote;
    private final String mInterfaceDescriptor;

    protected final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(mInterfaceDescriptor);
        return parcel;
    }

    protected final Parcel transactAndRead(Parcel data) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            this.mRemote.transact(1, data, parcel, 0);
            // Rethrows any exception the remote side wrote into the reply.
            parcel.readException();
        } catch (RuntimeException th) {
            parcel.recycle();
            throw th;
        } finally {
            data.recycle();
        }
        return parcel;
    }


    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    protected InstallReferrerProxy(IBinder iBinder) {
        this.mRemote = iBinder;
        this.mInterfaceDescriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }
}
