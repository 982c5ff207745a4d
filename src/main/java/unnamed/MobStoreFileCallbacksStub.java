/*
 * Implements the receiving side of a binder callback interface, turning incoming transactions into
 * calls on three completion hooks. The base hooks throw UnsupportedOperationException, so a
 * subclass must override each hook it expects to receive. onTransact maps code 1 to a read
 * completion carrying status, file data and metadata, code 2 to a write completion, and code 3 to
 * a delete completion; the last two carry status and metadata. Each branch reads its parcelables
 * in a fixed order and then requires that no data is left in the parcel before invoking the hook.
 * Any other code returns false, so the transaction is reported as unhandled.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public class MobStoreFileCallbacksStub
extends ParcelableStub
implements IInterface {
    public MobStoreFileCallbacksStub() {
        super("com.google.android.gms.mobstore.IMobStoreFileCallbacks");
    }

    /**
     * Delivered by transaction code 3; the default throws, so an unoverridden subclass fails on a
     * delete callback.
     */
    public void onDeleteComplete(Status status, MobStoreMetadata mobStoreMetadata) {
        throw new UnsupportedOperationException();
    }

    public void onReadComplete(Status status, MobStoreFileData mobStoreFileData, MobStoreMetadata mobStoreMetadata) {
        throw new UnsupportedOperationException();
    }

    public void onWriteComplete(Status status, MobStoreMetadata mobStoreMetadata) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return false;
                }
                Status status = (Status)ParcelUtils.readParcelable(parcel, Status.CREATOR);
                MobStoreMetadata mobStoreMetadata = (MobStoreMetadata)ParcelUtils.readParcelable(parcel, MobStoreMetadata.CREATOR);
                // Rejects parcels with trailing data after the expected values, before the hook
                // runs.
                ParcelUtils.enforceNoDataAvail(parcel);
                this.onDeleteComplete(status, mobStoreMetadata);
                return true;
            }
            Status status = (Status)ParcelUtils.readParcelable(parcel, Status.CREATOR);
            MobStoreMetadata mobStoreMetadata = (MobStoreMetadata)ParcelUtils.readParcelable(parcel, MobStoreMetadata.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            this.onWriteComplete(status, mobStoreMetadata);
            return true;
        }
        Status status = (Status)ParcelUtils.readParcelable(parcel, Status.CREATOR);
        MobStoreFileData mobStoreFileData = (MobStoreFileData)ParcelUtils.readParcelable(parcel, MobStoreFileData.CREATOR);
        MobStoreMetadata mobStoreMetadata = (MobStoreMetadata)ParcelUtils.readParcelable(parcel, MobStoreMetadata.CREATOR);
        ParcelUtils.enforceNoDataAvail(parcel);
        this.onReadComplete(status, mobStoreFileData, mobStoreMetadata);
        return true;
    }
}
