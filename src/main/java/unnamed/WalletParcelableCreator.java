package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.WebPaymentData;
import com.google.android.gms.wallet.firstparty.ExitResult;
import com.google.android.gms.wallet.firstparty.LoaderConfig;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

/**
 * Parcelable creator shared by several wallet types; the creator id selects which type is read.
 */
public final class WalletParcelableCreator implements Parcelable.Creator {
    private final int creatorId;

    public WalletParcelableCreator(int creatorId) {
        this.creatorId = creatorId;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each field is tagged with its id in the low 16 bits of the header int; unknown ids are skipped.
        switch (creatorId) {
            case 0: {
                int header = ParcelUtil.validateObjectHeader(parcel);
                String description = null;
                String currency = null;
                int priceMicros = 0;
                while (parcel.dataPosition() < header) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case '\u0002': {
                            description = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        case '\u0003': {
                            currency = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        case '\u0004': {
                            priceMicros = ParcelUtil.readInt(parcel, fieldId);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(parcel, fieldId);
                        }
                    }
                }
                ParcelUtil.ensureAtEnd(parcel, header);
                return new LineItem(description, currency, priceMicros);
            }
            case 1: {
                int header = ParcelUtil.validateObjectHeader(parcel);
                String klarnaToken = null;
                String billing = null;
                WalletCard card = null;
                String walletId = null;
                WalletAddress address = null;
                WalletAddress billingAddr = null;
                String[] labels = null;
                UserAddress shippingAddress = null;
                UserAddress billingAddress = null;
                LineItem[] lineItems = null;
                ContactInfo contactInfo = null;
                while (parcel.dataPosition() < header) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case '\u0002': {
                            klarnaToken = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        case '\u0003': {
                            billing = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        case '\u0004': {
                            card = (WalletCard) ParcelUtil.createParcelable(parcel, fieldId, WalletCard.CREATOR);
                            break;
                        }
                        case '\u0005': {
                            walletId = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        case '\u0006': {
                            address = (WalletAddress) ParcelUtil.createParcelable(parcel, fieldId, WalletAddress.CREATOR);
                            break;
                        }
                        case '\u0007': {
                            billingAddr = (WalletAddress) ParcelUtil.createParcelable(parcel, fieldId, WalletAddress.CREATOR);
                            break;
                        }
                        case '\b': {
                            labels = ParcelUtil.createStringArray(parcel, fieldId);
                            break;
                        }
                        case '\t': {
                            shippingAddress = (UserAddress) ParcelUtil.createParcelable(parcel, fieldId, UserAddress.CREATOR);
                            break;
                        }
                        case '\n': {
                            billingAddress = (UserAddress) ParcelUtil.createParcelable(parcel, fieldId, UserAddress.CREATOR);
                            break;
                        }
                        case '\u000b': {
                            lineItems = (LineItem[]) ParcelUtil.createTypedArray(parcel, fieldId, LineItem.CREATOR);
                            break;
                        }
                        case '\f': {
                            contactInfo = (ContactInfo) ParcelUtil.createParcelable(parcel, fieldId, ContactInfo.CREATOR);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(parcel, fieldId);
                        }
                    }
                }
                ParcelUtil.ensureAtEnd(parcel, header);
                return new FullWallet(klarnaToken, billing, card, walletId, address, billingAddr, labels, shippingAddress, billingAddress, lineItems, contactInfo);
            }
            case 2: {
                int header = ParcelUtil.validateObjectHeader(parcel);
                String klarnaToken = null;
                String billing = null;
                String[] labels = null;
                String walletId = null;
                WalletAddress address = null;
                WalletAddress billingAddr = null;
                WalletDetails[] wallets = null;
                WalletObjectRef[] objects = null;
                UserAddress shippingAddress = null;
                UserAddress billingAddress = null;
                LineItem[] lineItems = null;
                while (parcel.dataPosition() < header) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case '\u0002': {
                            klarnaToken = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        case '\u0003': {
                            billing = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        case '\u0004': {
                            labels = ParcelUtil.createStringArray(parcel, fieldId);
                            break;
                        }
                        case '\u0005': {
                            walletId = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        case '\u0006': {
                            address = (WalletAddress) ParcelUtil.createParcelable(parcel, fieldId, WalletAddress.CREATOR);
                            break;
                        }
                        case '\u0007': {
                            billingAddr = (WalletAddress) ParcelUtil.createParcelable(parcel, fieldId, WalletAddress.CREATOR);
                            break;
                        }
                        case '\b': {
                            wallets = (WalletDetails[]) ParcelUtil.createTypedArray(parcel, fieldId, WalletDetails.CREATOR);
                            break;
                        }
                        case '\t': {
                            objects = (WalletObjectRef[]) ParcelUtil.createTypedArray(parcel, fieldId, WalletObjectRef.CREATOR);
                            break;
                        }
                        case '\n': {
                            shippingAddress = (UserAddress) ParcelUtil.createParcelable(parcel, fieldId, UserAddress.CREATOR);
                            break;
                        }
                        case '\u000b': {
                            billingAddress = (UserAddress) ParcelUtil.createParcelable(parcel, fieldId, UserAddress.CREATOR);
                            break;
                        }
                        case '\f': {
                            lineItems = (LineItem[]) ParcelUtil.createTypedArray(parcel, fieldId, LineItem.CREATOR);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(parcel, fieldId);
                        }
                    }
                }
                ParcelUtil.ensureAtEnd(parcel, header);
                return new MaskedWallet(klarnaToken, billing, labels, walletId, address, billingAddr, wallets, objects, shippingAddress, billingAddress, lineItems);
            }
            case 3: {
                int header = ParcelUtil.validateObjectHeader(parcel);
                int notifyPreference = 0;
                String referenceId = null;
                String accountName = null;
                CommonWalletObject card = null;
                while (parcel.dataPosition() < header) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case '\u0001': {
                            notifyPreference = ParcelUtil.readInt(parcel, fieldId);
                            break;
                        }
                        case '\u0002': {
                            referenceId = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        case '\u0003': {
                            accountName = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        case '\u0004': {
                            card = (CommonWalletObject) ParcelUtil.createParcelable(parcel, fieldId, CommonWalletObject.CREATOR);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(parcel, fieldId);
                        }
                    }
                }
                ParcelUtil.ensureAtEnd(parcel, header);
                return new WalletObjectRef(notifyPreference, referenceId, accountName, card);
            }
            case 4: {
                int header = ParcelUtil.validateObjectHeader(parcel);
                PendingIntent intent = null;
                while (parcel.dataPosition() < header) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case '\u0001': {
                            intent = (PendingIntent) ParcelUtil.createParcelable(parcel, fieldId, PendingIntent.CREATOR);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(parcel, fieldId);
                        }
                    }
                }
                ParcelUtil.ensureAtEnd(parcel, header);
                return new PendingIntentHolder(intent);
            }
            case 5: {
                int header = ParcelUtil.validateObjectHeader(parcel);
                String cardId = null;
                WalletAddressRef address = null;
                UserAddress userAddress = null;
                ContactInfo contactInfo = null;
                String phone = null;
                Bundle bundle = null;
                String email = null;
                Bundle extras = null;
                while (parcel.dataPosition() < header) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case '\u0001': {
                            cardId = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        case '\u0002': {
                            address = (WalletAddressRef) ParcelUtil.createParcelable(parcel, fieldId, WalletAddressRef.CREATOR);
                            break;
                        }
                        case '\u0003': {
                            userAddress = (UserAddress) ParcelUtil.createParcelable(parcel, fieldId, UserAddress.CREATOR);
                            break;
                        }
                        case '\u0004': {
                            contactInfo = (ContactInfo) ParcelUtil.createParcelable(parcel, fieldId, ContactInfo.CREATOR);
                            break;
                        }
                        case '\u0005': {
                            phone = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        case '\u0006': {
                            bundle = ParcelUtil.createBundle(parcel, fieldId);
                            break;
                        }
                        case '\u0007': {
                            email = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        case '\b': {
                            Bundle params = ParcelUtil.createBundle(parcel, fieldId);
                            extras = params;
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(parcel, fieldId);
                        }
                    }
                }
                ParcelUtil.ensureAtEnd(parcel, header);
                return new ProxyCardBundle(cardId, address, userAddress, contactInfo, phone, bundle, email, extras);
            }
            case 6: {
                int header = ParcelUtil.validateObjectHeader(parcel);
                String token = null;
                while (parcel.dataPosition() < header) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case '\u0001': {
                            token = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(parcel, fieldId);
                        }
                    }
                }
                ParcelUtil.ensureAtEnd(parcel, header);
                return new TokenHolder3(token);
            }
            case 7: {
                int header = ParcelUtil.validateObjectHeader(parcel);
                int type = 0;
                String value = null;
                while (parcel.dataPosition() < header) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case '\u0002': {
                            type = ParcelUtil.readInt(parcel, fieldId);
                            break;
                        }
                        case '\u0003': {
                            value = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(parcel, fieldId);
                        }
                    }
                }
                ParcelUtil.ensureAtEnd(parcel, header);
                return new ContactInfo(type, value);
            }
            case 8: {
                int header = ParcelUtil.validateObjectHeader(parcel);
                int typeNum = 0;
                String cardNum = null;
                String label = null;
                int icon = 0;
                while (parcel.dataPosition() < header) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case '\u0002': {
                            cardNum = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        case '\u0003': {
                            label = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        case '\u0004': {
                            typeNum = ParcelUtil.readInt(parcel, fieldId);
                            break;
                        }
                        case '\u0005': {
                            icon = ParcelUtil.readInt(parcel, fieldId);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(parcel, fieldId);
                        }
                    }
                }
                ParcelUtil.ensureAtEnd(parcel, header);
                return new WalletCard(cardNum, label, typeNum, icon);
            }
            case 9: {
                int header = ParcelUtil.validateObjectHeader(parcel);
                String url = null;
                Bundle data = null;
                while (parcel.dataPosition() < header) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case '\u0002': {
                            url = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        case '\u0003': {
                            data = ParcelUtil.createBundle(parcel, fieldId);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(parcel, fieldId);
                        }
                    }
                }
                ParcelUtil.ensureAtEnd(parcel, header);
                return new WebPaymentData(url, data);
            }
            case 10: {
                int header = ParcelUtil.validateObjectHeader(parcel);
                int field1 = 0;
                boolean field2 = false;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String extraText = null;
                while (parcel.dataPosition() < header) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case '\u0001': {
                            field3 = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        case '\u0002': {
                            field1 = ParcelUtil.readInt(parcel, fieldId);
                            break;
                        }
                        case '\u0003': {
                            field2 = ParcelUtil.readBoolean(parcel, fieldId);
                            break;
                        }
                        case '\u0004': {
                            field4 = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        case '\u0005': {
                            field5 = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        case '\u0006': {
                            field8 = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        case '\u0007': {
                            field6 = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        case '\b': {
                            field7 = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        case '\t': {
                            extraText = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(parcel, fieldId);
                        }
                    }
                }
                ParcelUtil.ensureAtEnd(parcel, header);
                return new ExtendedCardInfo(field3, field1, field2, field4, field5, field8, field6, field7, extraText);
            }
            case 11: {
                int header = ParcelUtil.validateObjectHeader(parcel);
                int code = 0;
                int errorCode = 0;
                String message = null;
                int suggestion = 0;
                while (parcel.dataPosition() < header) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case '\u0001': {
                            code = ParcelUtil.readInt(parcel, fieldId);
                            break;
                        }
                        case '\u0002': {
                            message = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        case '\u0003': {
                            suggestion = ParcelUtil.readInt(parcel, fieldId);
                            break;
                        }
                        case '\u0004': {
                            errorCode = ParcelUtil.readInt(parcel, fieldId);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(parcel, fieldId);
                        }
                    }
                }
                ParcelUtil.ensureAtEnd(parcel, header);
                return new ExitResult(code, message, suggestion, errorCode);
            }
            case 12: {
                int header = ParcelUtil.validateObjectHeader(parcel);
                byte[] blob = null;
                while (parcel.dataPosition() < header) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case '\u0002': {
                            blob = ParcelUtil.createByteArray(parcel, fieldId);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(parcel, fieldId);
                        }
                    }
                }
                ParcelUtil.ensureAtEnd(parcel, header);
                return new ByteArrayHolderA(blob);
            }
            case 13: {
                int header = ParcelUtil.validateObjectHeader(parcel);
                ExitDetails exitDetails = null;
                boolean flag = false;
                int opts = 1;
                while (parcel.dataPosition() < header) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case '\u0002': {
                            exitDetails = (ExitDetails) ParcelUtil.createParcelable(parcel, fieldId, ExitDetails.CREATOR);
                            break;
                        }
                        case '\u0003': {
                            flag = ParcelUtil.readBoolean(parcel, fieldId);
                            break;
                        }
                        case '\u0004': {
                            opts = ParcelUtil.readInt(parcel, fieldId);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(parcel, fieldId);
                        }
                    }
                }
                ParcelUtil.ensureAtEnd(parcel, header);
                return new InstrumentOptions(exitDetails, flag, opts);
            }
            case 14: {
                int header = ParcelUtil.validateObjectHeader(parcel);
                byte[] blob = null;
                while (parcel.dataPosition() < header) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case '\u0002': {
                            blob = ParcelUtil.createByteArray(parcel, fieldId);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(parcel, fieldId);
                        }
                    }
                }
                ParcelUtil.ensureAtEnd(parcel, header);
                return new ByteArrayHolderB(blob);
            }
            case 15: {
                int header = ParcelUtil.validateObjectHeader(parcel);
                String theme = null;
                String locale = null;
                long timeout = 0;
                String region = null;
                while (parcel.dataPosition() < header) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case '\u0001': {
                            theme = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        case '\u0002': {
                            locale = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        case '\u0003': {
                            timeout = ParcelUtil.readLong(parcel, fieldId);
                            break;
                        }
                        case '\u0004': {
                            region = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(parcel, fieldId);
                        }
                    }
                }
                ParcelUtil.ensureAtEnd(parcel, header);
                return new LoaderConfig(theme, locale, timeout, region);
            }
            case 16: {
                int header = ParcelUtil.validateObjectHeader(parcel);
                byte[] blob = null;
                while (parcel.dataPosition() < header) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case '\u0001': {
                            blob = ParcelUtil.createByteArray(parcel, fieldId);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(parcel, fieldId);
                        }
                    }
                }
                ParcelUtil.ensureAtEnd(parcel, header);
                return new ByteArrayHolderC(blob);
            }
            case 17: {
                int header = ParcelUtil.validateObjectHeader(parcel);
                int field1 = 0;
                int field2 = 0;
                String field3 = null;
                Bundle extras = null;
                int field5 = 0;
                while (parcel.dataPosition() < header) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case '\u0002': {
                            field1 = ParcelUtil.readInt(parcel, fieldId);
                            break;
                        }
                        case '\u0003': {
                            extras = ParcelUtil.createBundle(parcel, fieldId);
                            break;
                        }
                        case '\u0004': {
                            field3 = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        case '\u0005': {
                            field2 = ParcelUtil.readInt(parcel, fieldId);
                            break;
                        }
                        case '\u0006': {
                            field5 = ParcelUtil.readInt(parcel, fieldId);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(parcel, fieldId);
                        }
                    }
                }
                ParcelUtil.ensureAtEnd(parcel, header);
                return new ExitDetails(field1, extras, field3, field2, field5);
            }
            case 18: {
                int header = ParcelUtil.validateObjectHeader(parcel);
                PendingIntent intent = null;
                while (parcel.dataPosition() < header) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case '\u0001': {
                            intent = (PendingIntent) ParcelUtil.createParcelable(parcel, fieldId, PendingIntent.CREATOR);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(parcel, fieldId);
                        }
                    }
                }
                ParcelUtil.ensureAtEnd(parcel, header);
                return new PendingIntentHolderB(intent);
            }
            case 19: {
                int header = ParcelUtil.validateObjectHeader(parcel);
                while (parcel.dataPosition() < header) {
                    int fieldId = parcel.readInt();
                    ParcelUtil.skipUnknownField(parcel, fieldId);
                }
                ParcelUtil.ensureAtEnd(parcel, header);
                return new CountHolder2(0);
            }
            default: {
                int header = ParcelUtil.validateObjectHeader(parcel);
                int code = 0;
                String message = null;
                while (parcel.dataPosition() < header) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case '\u0002': {
                            code = ParcelUtil.readInt(parcel, fieldId);
                            break;
                        }
                        case '\u0003': {
                            message = ParcelUtil.createString(parcel, fieldId);
                            break;
                        }
                        default: {
                            ParcelUtil.skipUnknownField(parcel, fieldId);
                        }
                    }
                }
                ParcelUtil.ensureAtEnd(parcel, header);
                return new FallbackResult(code, message);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (creatorId) {
            case 0: return new LineItem[size];
            case 1: return new FullWallet[size];
            case 2: return new MaskedWallet[size];
            case 3: return new WalletObjectRef[size];
            case 4: return new PendingIntentHolder[size];
            case 5: return new ProxyCardBundle[size];
            case 6: return new TokenHolder3[size];
            case 7: return new ContactInfo[size];
            case 8: return new WalletCard[size];
            case 9: return new WebPaymentData[size];
            case 10: return new ExtendedCardInfo[size];
            case 11: return new ExitResult[size];
            case 12: return new ByteArrayHolderA[size];
            case 13: return new InstrumentOptions[size];
            case 14: return new ByteArrayHolderB[size];
            case 15: return new LoaderConfig[size];
            case 16: return new ByteArrayHolderC[size];
            case 17: return new ExitDetails[size];
            case 18: return new PendingIntentHolderB[size];
            case 19: return new CountHolder2[size];
            default: return new FallbackResult[size];
        }
    }
}
