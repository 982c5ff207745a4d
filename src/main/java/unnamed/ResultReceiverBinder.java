/*
 * Exposes a ResultReceiver through Binder. A transaction with code 1 reads an int result code and
 * a Bundle, then forwards both to the wrapped receiver via send. The version-query code returns 1,
 * and any other code falls back to Binder's default handling.
 */
package unnamed;

import android.support.v4.os.IResultReceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverBinder extends Binder implements IResultReceiver {
  public ResultReceiverBinder(ResultReceiver receiver) {
    super();
    this.receiver = receiver;
    // Attaching the interface lets queryLocalInterface hand this object directly to callers in the
    // same process.
    this.attachInterface(this, "android.support.v4.os.IResultReceiver");
  }

  @Override
  public final void send(int resultCode, Bundle resultData) {
    this.receiver.send(resultCode, resultData);
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    Object initialised = true;
    // For interface-range codes, the caller's descriptor token is checked before any argument is
    // read.
    if ((code > 0) && (code <= 16777215)) {
        data.enforceInterface("android.support.v4.os.IResultReceiver");
    }
    if (code == 16777215) {
        // Interface version query.
        reply.writeNoException();
        reply.writeInt(1);
    } else if (code == 1) {
        send(data.readInt(), data.readTypedObject(Bundle.CREATOR));
    } else
        initialised = super.onTransact(code, data, reply, flags);
    return ((boolean) initialised);
  }

  final ResultReceiver receiver;
}
