/*
 * Receives incoming Binder calls for the IWalletServiceCallbacks descriptor and unpacks each
 * call's arguments from the Parcel. onTransact switches on the transaction code. Codes 1 to 4, 6
 * and 18 begin with a raw int, and the rest begin with a Status. Every known code ends with a
 * Bundle, followed by a check on the remaining data. Only code 10 hands its values on, to
 * onPayloadResult, which WalletCallbackAdapter overrides; the other codes read their values and
 * drop them.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.WebPaymentData;

public class WalletServiceCallbacks extends ParcelableStub implements IInterface {
    public WalletServiceCallbacks() {
        // The descriptor string given here must match the one the sending side writes for these
        // calls, or they are not routed to this stub.
        super("com.google.android.gms.wallet.internal.IWalletServiceCallbacks");
    }

    @Override
    protected final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 1: {
                // The leading int is read only to move the position past it so the parcelables
                // after it line up; its value is neither checked nor kept.
                parcel.readInt();
                MaskedWallet wallet = (MaskedWallet) ParcelUtils.readParcelable(parcel, MaskedWallet.CREATOR);
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                // This runs after the Bundle, the last argument of this code, so it covers the
                // whole argument list; the same order holds in every case below.
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            }
            case 2: {
                parcel.readInt();
                FullWallet wallet = (FullWallet) ParcelUtils.readParcelable(parcel, FullWallet.CREATOR);
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            }
            case 3: {
                parcel.readInt();
                // Codes 3, 6 and 9 skip their middle argument instead of building an object from
                // it, so its type has no effect on this stub.
                ParcelUtils.skipField(parcel);
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            }
            case 4: {
                parcel.readInt();
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            }
            case 6: {
                parcel.readInt();
                ParcelUtils.skipField(parcel);
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            }
            case 7: {
                // From here on, except code 18, the first argument is a Status read with its own
                // Creator rather than a discarded int.
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                ByteArrayHolderA holder = (ByteArrayHolderA) ParcelUtils.readParcelable(parcel, ByteArrayHolderA.CREATOR);
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            }
            case 8: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            }
            case 9: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                ParcelUtils.skipField(parcel);
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            }
            case 10: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                // Of the values read in this block, only the Status and this holder reach
                // onPayloadResult.
                ByteArrayHolderB holder = (ByteArrayHolderB) ParcelUtils.readParcelable(parcel, ByteArrayHolderB.CREATOR);
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                // This call comes after enforceNoDataAvail, so an override receives only arguments that
                // have been fully read. The Bundle is not passed on.
                onPayloadResult(status, holder);
                break;
            }
            case 11: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            }
            case 12: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                WebPaymentData data = (WebPaymentData) ParcelUtils.readParcelable(parcel, WebPaymentData.CREATOR);
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            }
            case 13: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            }
            case 14: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                ProxyCardBundle proxyCardBundle = (ProxyCardBundle) ParcelUtils.readParcelable(parcel, ProxyCardBundle.CREATOR);
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            }
            case 15: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                // The holder is decoded by RemoteViewsHolder.CREATOR, that is PayloadCreator case
                // 0, which expects fields 1 to 4 as written by RemoteViewsHolder.writeToParcel.
                RemoteViewsHolder remoteViewsHolder = (RemoteViewsHolder) ParcelUtils.readParcelable(parcel, RemoteViewsHolder.CREATOR);
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            }
            case 16: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                ByteArrayHolderC holder = (ByteArrayHolderC) ParcelUtils.readParcelable(parcel, ByteArrayHolderC.CREATOR);
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            }
            case 17: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                PendingIntentHolderB holder = (PendingIntentHolderB) ParcelUtils.readParcelable(parcel, PendingIntentHolderB.CREATOR);
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            }
            case 18: {
                // Code 18 uses the int-first layout of codes 1 to 4 and carries only the Bundle
                // after it.
                parcel.readInt();
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            }
            case 19: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                PendingIntentHolder holder = (PendingIntentHolder) ParcelUtils.readParcelable(parcel, PendingIntentHolder.CREATOR);
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            }
            case 20: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                ExtendedCardInfo cardInfo = (ExtendedCardInfo) ParcelUtils.readParcelable(parcel, ExtendedCardInfo.CREATOR);
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            }
            case 21: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                TokenHolder3 tokenHolder = (TokenHolder3) ParcelUtils.readParcelable(parcel, TokenHolder3.CREATOR);
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            }
            case 22: {
                Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                CountHolder2 countHolder = (CountHolder2) ParcelUtils.readParcelable(parcel, CountHolder2.CREATOR);
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            }
            // Code 5, zero, negative codes and anything above 22 land here unread.
            default:
                return false;
        }
        // Reached by every recognised code, including those whose values are dropped, so the
        // sender sees each of them as handled.
        return true;
    }

    /**
     * Empty by default, so code 10 is consumed with no effect unless a subclass overrides this;
     * WalletCallbackAdapter forwards both values in a WalletResult.
     */
    public void onPayloadResult(Status status, ByteArrayHolderB byteArrayHolderB) {
    }
}
