package unnamed;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

import com.google.android.gms.wallet.firstparty.LoaderConfig;
import com.google.android.gms.wallet.firstparty.pm.SecurePaymentsPayload;
import com.google.android.gms.wallet.shared.BuyFlowConfig;

import java.util.ArrayList;

public final class PayloadCreator implements Parcelable.Creator {
    private final int creatorId;

    public PayloadCreator(int i) {
        creatorId = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = creatorId;
        switch (i) {
            case 0: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String[] names = null;
                int[] ids = null;
                RemoteViews views = null;
                byte[] data = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, readInt);
                                } else {
                                    data = SafeParcelReader.createByteArray(parcel, readInt);
                                }
                            } else {
                                views = (RemoteViews) SafeParcelReader.createParcelable(parcel, readInt, RemoteViews.CREATOR);
                            }
                        } else {
                            ids = SafeParcelReader.createIntArray(parcel, readInt);
                        }
                    } else {
                        names = SafeParcelReader.createStringArray(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new RemoteViewsHolder(names, ids, views, data);
            }
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] payloadBytes = null;
                FallbackResult[] fallbackResults = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 2) {
                        if (c != 3) {
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                        } else {
                            fallbackResults = (FallbackResult[]) SafeParcelReader.createTypedArray(parcel, readInt, FallbackResult.CREATOR);
                        }
                    } else {
                        payloadBytes = SafeParcelReader.createByteArray(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SecurePaymentsPayload(payloadBytes, fallbackResults);
            }
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int option2 = 1;
                Account account = null;
                Bundle extras = null;
                boolean flag5 = false;
                int option6 = 1;
                ExitDetails exitDetails = null;
                int option8 = 0;
                double doubleOption9 = 0.0;
                double doubleOption10 = 0.0;
                int option11 = 0;
                int option12 = 0;
                LoaderConfig loaderConfig = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0002':
                            option2 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case '\u0003':
                            account = (Account) SafeParcelReader.createParcelable(parcel, readInt, Account.CREATOR);
                            break;
                        case '\u0004':
                            extras = SafeParcelReader.createBundle(parcel, readInt);
                            break;
                        case '\u0005':
                            flag5 = SafeParcelReader.readBoolean(parcel, readInt);
                            break;
                        case '\u0006':
                            option6 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case '\u0007':
                            exitDetails = (ExitDetails) SafeParcelReader.createParcelable(parcel, readInt, ExitDetails.CREATOR);
                            break;
                        case '\b':
                            option8 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case '\t':
                            doubleOption9 = SafeParcelReader.readDouble(parcel, readInt);
                            break;
                        case '\n':
                            doubleOption10 = SafeParcelReader.readDouble(parcel, readInt);
                            break;
                        case 11:
                            option11 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case '\f':
                            option12 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case '\r':
                            loaderConfig = (LoaderConfig) SafeParcelReader.createParcelable(parcel, readInt, LoaderConfig.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new WalletOptions(option2, account, extras, flag5, option6, exitDetails, option8, doubleOption9, doubleOption10, option11, option12, loaderConfig);
            }
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String string2 = null;
                WalletOptions walletOptions = null;
                String string4 = null;
                String string5 = null;
                String string6 = null;
                String string7 = null;
                int int8 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0002':
                            string2 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case '\u0003':
                            walletOptions = (WalletOptions) SafeParcelReader.createParcelable(parcel, readInt, WalletOptions.CREATOR);
                            break;
                        case '\u0004':
                            string4 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case '\u0005':
                            string5 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case '\u0006':
                            string6 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case '\u0007':
                            string7 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case '\b':
                            int8 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BuyFlowConfig(string2, walletOptions, string4, string5, string6, string7, int8);
            }
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String string2 = null;
                String string3 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 2) {
                        if (c != 3) {
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                        } else {
                            string3 = SafeParcelReader.createString(parcel, readInt);
                        }
                    } else {
                        string2 = SafeParcelReader.createString(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ContactInfo(string2, string3);
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String string2 = null;
                String string3 = null;
                ArrayList contacts = new ArrayList();
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                SafeParcelReader.skipUnknownField(parcel, readInt);
                            } else {
                                contacts = SafeParcelReader.createTypedList(parcel, readInt, ContactInfo.CREATOR);
                            }
                        } else {
                            string3 = SafeParcelReader.createString(parcel, readInt);
                        }
                    } else {
                        string2 = SafeParcelReader.createString(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ItemList5(string2, string3, contacts);
            }
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int int2 = 0;
                String string3 = null;
                double double4 = 0.0;
                String string5 = null;
                long long6 = 0L;
                int int7 = -1;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0002':
                            int2 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case '\u0003':
                            string3 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case '\u0004':
                            double4 = SafeParcelReader.readDouble(parcel, readInt);
                            break;
                        case '\u0005':
                            string5 = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case '\u0006':
                            long6 = SafeParcelReader.readLong(parcel, readInt);
                            break;
                        case '\u0007':
                            int7 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PriceInfo(int2, string3, double4, string5, long6, int7);
            }
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String string2 = null;
                PriceInfo priceInfo = null;
                WalletAddressList walletAddressList = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 2) {
                        if (c != 3) {
                            if (c != 5) {
                                SafeParcelReader.skipUnknownField(parcel, readInt);
                            } else {
                                walletAddressList = (WalletAddressList) SafeParcelReader.createParcelable(parcel, readInt, WalletAddressList.CREATOR);
                            }
                        } else {
                            priceInfo = (PriceInfo) SafeParcelReader.createParcelable(parcel, readInt, PriceInfo.CREATOR);
                        }
                    } else {
                        string2 = SafeParcelReader.createString(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SessionConfig3(string2, priceInfo, walletAddressList);
            }
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String string2 = null;
                String string3 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 2) {
                        if (c != 3) {
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                        } else {
                            string3 = SafeParcelReader.createString(parcel, readInt);
                        }
                    } else {
                        string2 = SafeParcelReader.createString(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AddressHint(string2, string3);
            }
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long long2 = 0L;
                long long3 = 0L;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 2) {
                        if (c != 3) {
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                        } else {
                            long3 = SafeParcelReader.readLong(parcel, readInt);
                        }
                    } else {
                        long2 = SafeParcelReader.readLong(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new WalletAddressList(long2, long3);
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String string2 = null;
                String string3 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 2) {
                        if (c != 3) {
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                        } else {
                            string3 = SafeParcelReader.createString(parcel, readInt);
                        }
                    } else {
                        string2 = SafeParcelReader.createString(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new CardInfo(string2, string3);
            }
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String string2 = null;
                String string3 = null;
                WalletAddressList walletAddressList = null;
                CardInfo cardInfo = null;
                CardInfo cardInfo2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                if (c != 5) {
                                    if (c != 6) {
                                        SafeParcelReader.skipUnknownField(parcel, readInt);
                                    } else {
                                        cardInfo2 = (CardInfo) SafeParcelReader.createParcelable(parcel, readInt, CardInfo.CREATOR);
                                    }
                                } else {
                                    cardInfo = (CardInfo) SafeParcelReader.createParcelable(parcel, readInt, CardInfo.CREATOR);
                                }
                            } else {
                                walletAddressList = (WalletAddressList) SafeParcelReader.createParcelable(parcel, readInt, WalletAddressList.CREATOR);
                            }
                        } else {
                            string3 = SafeParcelReader.createString(parcel, readInt);
                        }
                    } else {
                        string2 = SafeParcelReader.createString(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FullTransaction(string2, string3, walletAddressList, cardInfo, cardInfo2);
            }
            case 12:
                return new SavedState2(parcel);
            case 13:
                return new OfferParcel(parcel);
            case 14:
                return new StringWrapper(parcel.readString());
            case 15:
                return new StringLongWrapper(parcel.readString(), parcel.readLong());
            case 16:
                parcel.readInt();
                return NullValueA.INSTANCE;
            case 17:
                parcel.readInt();
                return NullValueB.INSTANCE;
            case 18: {
                PayloadBuilder newBuilder = PayloadBuilderSource.newBuilder();
                newBuilder.payloadBytes = parcel.createByteArray();
                newBuilder.setMode(EnumNumberHelpers.mapInt1(parcel.readInt()));
                newBuilder.payloadKey = parcel.readString();
                return newBuilder.build();
            }
            case 19:
                return new TokenParcel(parcel);
            default:
                return new GenericParcel(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (creatorId) {
            case 0:
                return new RemoteViewsHolder[i];
            case 1:
                return new SecurePaymentsPayload[i];
            case 2:
                return new WalletOptions[i];
            case 3:
                return new BuyFlowConfig[i];
            case 4:
                return new ContactInfo[i];
            case 5:
                return new ItemList5[i];
            case 6:
                return new PriceInfo[i];
            case 7:
                return new SessionConfig3[i];
            case 8:
                return new AddressHint[i];
            case 9:
                return new WalletAddressList[i];
            case 10:
                return new CardInfo[i];
            case 11:
                return new FullTransaction[i];
            case 12:
                return new SavedState2[i];
            case 13:
                return new OfferParcel[i];
            case 14:
                return new StringWrapper[i];
            case 15:
                return new StringLongWrapper[i];
            case 16:
                return new NullValueA[i];
            case 17:
                return new NullValueB[i];
            case 18:
                return new PayloadBuilderSource[i];
            case 19:
                return new TokenParcel[i];
            default:
                return new GenericParcel[i];
        }
    }
}
