/*
 * WalletDetails holds a fixed set of wallet fields and writes them to a Parcel in the SafeParcel
 * layout. writeToParcel opens an object header, writes each field under its own numeric id from 2
 * to 23, then closes the header. Readers pick each field by its id, not by its position, so the
 * ids are the contract between writer and reader. The constructor only stores its arguments and
 * does no checking.
 */
package unnamed;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class WalletDetails extends AbstractSafeParcelable {
    /**
     * Arrays of these objects are rebuilt through this creator, for example the wallets field of a
     * masked wallet, so its field ids must match the ones written in writeToParcel.
     */
    public static final Parcelable.Creator CREATOR = new WalletDetailsCreator();
    final String legacyReference;
    @Deprecated
    final String statusText;
    final int statusCode;
    /**
     * Each list is written with writeTypedList, which calls writeToParcel on every element, so the
     * elements must be parcelable objects.
     */
    final ArrayList lineItems;
    final WalletAddressList primaryAddress;
    @Deprecated
    final String legacyNote;
    final boolean isComplete;
    final String transactionId;
    final String accountName;
    final String description;
    final String displayName;
    final String billingName;
    final ArrayList addresses;
    final SessionConfig3 sessionInfo;
    final ArrayList instruments;
    final ArrayList promotions;
    final String accountNumber;
    final String shippingName;
    final String merchantTransactionId;
    @Deprecated
    final String legacyMemo;
    final ArrayList offers;
    final ArrayList cards;

    /**
     * The parameter order differs from both the field order and the id order. Arguments are stored
     * as passed, with no null checks and no copies, so the lists stay shared with the caller.
     */
    public WalletDetails(String transactionId, String merchantTransactionId, String shippingName, String displayName, String billingName, String accountNumber,
            String description, String accountName, String statusText, String legacyReference, int statusCode, ArrayList lineItems, WalletAddressList primaryAddress,
            ArrayList addresses, String legacyNote, String legacyMemo, ArrayList offers, boolean isComplete, ArrayList instruments, ArrayList cards,
            ArrayList promotions, SessionConfig3 sessionInfo) {
        this.transactionId = transactionId;
        this.merchantTransactionId = merchantTransactionId;
        this.shippingName = shippingName;
        this.displayName = displayName;
        this.billingName = billingName;
        this.accountNumber = accountNumber;
        this.description = description;
        this.accountName = accountName;
        this.statusText = statusText;
        this.legacyReference = legacyReference;
        this.statusCode = statusCode;
        this.lineItems = lineItems;
        this.primaryAddress = primaryAddress;
        this.addresses = addresses;
        this.legacyNote = legacyNote;
        this.legacyMemo = legacyMemo;
        this.offers = offers;
        this.isComplete = isComplete;
        this.instruments = instruments;
        this.cards = cards;
        this.promotions = promotions;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position marks a reserved size slot. finishObjectHeader fills it in at the
        // end, so every write must come between these two calls.
        int pos = SafeParcelWriter.beginObjectHeader(dest);
        // Passing false means a null value is skipped entirely rather than written as a null
        // marker. The reader then keeps its default, null for strings.
        SafeParcelWriter.writeString(dest, 2, this.transactionId, false);
        SafeParcelWriter.writeString(dest, 3, this.merchantTransactionId, false);
        SafeParcelWriter.writeString(dest, 4, this.shippingName, false);
        SafeParcelWriter.writeString(dest, 5, this.displayName, false);
        SafeParcelWriter.writeString(dest, 6, this.billingName, false);
        SafeParcelWriter.writeString(dest, 7, this.accountNumber, false);
        SafeParcelWriter.writeString(dest, 8, this.description, false);
        SafeParcelWriter.writeString(dest, 9, this.accountName, false);
        SafeParcelWriter.writeString(dest, 10, this.statusText, false);
        SafeParcelWriter.writeString(dest, 11, this.legacyReference, false);
        // Primitive fields are always written, even when the value is 0 or false.
        SafeParcelWriter.writeInt(dest, 12, this.statusCode);
        SafeParcelWriter.writeTypedList(dest, 13, this.lineItems, false);
        // Flags are passed on to the nested object's own writeToParcel.
        SafeParcelWriter.writeParcelable(dest, 14, this.primaryAddress, flags, false);
        SafeParcelWriter.writeTypedList(dest, 15, this.addresses, false);
        SafeParcelWriter.writeString(dest, 16, this.legacyNote, false);
        SafeParcelWriter.writeString(dest, 17, this.legacyMemo, false);
        SafeParcelWriter.writeTypedList(dest, 18, this.offers, false);
        SafeParcelWriter.writeBoolean(dest, 19, this.isComplete);
        SafeParcelWriter.writeTypedList(dest, 20, this.instruments, false);
        SafeParcelWriter.writeTypedList(dest, 21, this.cards, false);
        SafeParcelWriter.writeTypedList(dest, 22, this.promotions, false);
        SafeParcelWriter.writeParcelable(dest, 23, this.sessionInfo, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, pos);
    }
}
