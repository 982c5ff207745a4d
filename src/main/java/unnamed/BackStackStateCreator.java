package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One creator serves several parcelable types. creatorId picks both the type createFromParcel reads
 * and the array type newArray builds. Each case reads in the order the type's writeToParcel writes.
 */
public final class BackStackStateCreator implements Parcelable.Creator {
    private final int creatorId;

    public BackStackStateCreator(int creatorId) {
        this.creatorId = creatorId;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.creatorId) {
            case 1:
                return new BackStackState(parcel);
            case 13:
                return new SelectionState2(parcel);
            case 16: {
                // The result code, then a 0/1 presence flag for the intent.
                int resultCode = parcel.readInt();
                Intent data = parcel.readInt() == 0 ? null : (Intent) Intent.CREATOR.createFromParcel(parcel);
                return new ActivityResult(resultCode, data);
            }
            case 19: {
                // Everything comes as one Bundle; sha256Certificates is there only for multi-signer
                // certificates.
                Bundle bundle = parcel.readBundle(getClass().getClassLoader());
                byte[][] multiSignerCertificates = null;
                ArrayList<Bundle> list = bundle.getParcelableArrayList("sha256Certificates");
                if (list != null) {
                    multiSignerCertificates = new byte[list.size()][];
                    for (int i = 0; i < list.size(); i++) {
                        multiSignerCertificates[i] = list.get(i).getByteArray("sha256Certificate");
                    }
                }
                return new PackageCertificates(bundle.getString("packageName"), bundle.getByteArray("sha256Certificate"), multiSignerCertificates);
            }
            default:
                throw new IllegalStateException("Unknown creator id " + this.creatorId);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.creatorId) {
            case 1:
                return new BackStackState[size];
            case 13:
                return new SelectionState2[size];
            case 16:
                return new ActivityResult[size];
            case 19:
                return new PackageCertificates[size];
            default:
                throw new IllegalStateException("Unknown creator id " + this.creatorId);
        }
    }
}
