package unnamed;

import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import org.chromium.base.IAndroidInfo;
import org.chromium.base.IApkInfo;

/**
 * One creator serves several parcelable types, chosen by typeId. Ids 0 to 8 each map to one type,
 * and any other id decodes an IApkInfo. newArray must keep the same mapping.
 */
public final class ParcelCreator implements Parcelable.Creator {
    private final int typeId;

    public ParcelCreator(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean secondFlag = false;
        switch(typeId) {
            case 0:
                return new BooleanParcelable(parcel);
            case 1:
                return new ParcelableEntry(parcel);
            case 2:
                return AccountId.of(parcel.readInt());
            case 3:
                return new StringMapParcelable(parcel);
            case 4:
                return new AccountInfo(parcel);
            case 5:
                // Fields are read in the order the writer wrote them: two ints, then the Intent.
                int readInt = parcel.readInt();
                int readInt2 = parcel.readInt();
                Intent intent = (Intent) parcel.readParcelable(getClass().getClassLoader());
                // Only the value 1 counts as true. Any other int, including 2, reads as false.
                boolean firstFlag = readInt == 1;
                if (readInt2 == 1) {
                    secondFlag = true;
                }

                return new ValidationResult(firstFlag, secondFlag, intent);
            case 6:
                return new AccountRequest(parcel);
            case 7:
                // The leading int sizes the buffer. A negative value throws
                // NegativeArraySizeException.
                byte[] bytes = new byte[parcel.readInt()];
                parcel.readByteArray(bytes);
                return new ProtoParsers$InternalDontUse(bytes, null);
            case 8:
                IAndroidInfo androidInfo = new IAndroidInfo();
                // A size-prefixed layout: the first int is the total length, counted from the
                // start of that int itself. So a size below 4 cannot even cover the prefix.
                int dataPosition = parcel.dataPosition();
                int readInt3 = parcel.readInt();
                try {
                    if(readInt3 < 4) {
                        throw new BadParcelableException("Parcelable too small");
                    }
                    else {
                        // A field is read only while the bytes consumed are below the declared
                        // size. Data written with fewer fields leaves the remaining fields at
                        // their defaults.
                        if (parcel.dataPosition() - dataPosition < readInt3) {
                            androidInfo.a = parcel.readString();
                            if (parcel.dataPosition() - dataPosition < readInt3) {
                                androidInfo.b = parcel.readString();
                                if (parcel.dataPosition() - dataPosition < readInt3) {
                                    androidInfo.c = parcel.readString();
                                    if (parcel.dataPosition() - dataPosition < readInt3) {
                                        androidInfo.d = parcel.readString();
                                        if (parcel.dataPosition() - dataPosition < readInt3) {
                                            androidInfo.e = parcel.readString();
                                            if (parcel.dataPosition() - dataPosition < readInt3) {
                                                androidInfo.f = parcel.readString();
                                                if (parcel.dataPosition() - dataPosition < readInt3) {
                                                    androidInfo.g = parcel.readString();
                                                    if (parcel.dataPosition() - dataPosition < readInt3) {
                                                        androidInfo.h = parcel.readString();
                                                        if (parcel.dataPosition() - dataPosition < readInt3) {
                                                            androidInfo.i = parcel.readString();
                                                            if (parcel.dataPosition() - dataPosition < readInt3) {
                                                                androidInfo.j = parcel.readInt() != 0;
                                                                if (parcel.dataPosition() - dataPosition < readInt3) {
                                                                    androidInfo.k = parcel.readString();
                                                                    if (parcel.dataPosition() - dataPosition < readInt3) {
                                                                        androidInfo.l = parcel.readString();
                                                                        if (parcel.dataPosition() - dataPosition < readInt3) {
                                                                            androidInfo.m = parcel.readInt();
                                                                            if (parcel.dataPosition() - dataPosition < readInt3) {
                                                                                androidInfo.n = parcel.readInt();
                                                                                if (parcel.dataPosition() - dataPosition < readInt3) {
                                                                                    androidInfo.o = parcel.readString();
                                                                                    if (parcel.dataPosition() - dataPosition < readInt3) {
                                                                                        androidInfo.p = parcel.readString();
                                                                                        if (parcel.dataPosition() - dataPosition < readInt3) {
                                                                                            androidInfo.q = parcel.readString();
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } finally {
                    // The finally block runs even after "too small" is thrown. It seeks to start
                    // plus size, which skips any trailing fields. For example, start 100 and size
                    // 40 leave the position at 140. Checking against MAX_VALUE first keeps the sum
                    // from overflowing, and an exception thrown here replaces one from the body.
                    if (dataPosition <= Integer.MAX_VALUE - readInt3) {
                        parcel.setDataPosition(dataPosition + readInt3);
                    } else {
                        throw new BadParcelableException("Overflow in the size of parcelable");
                    }
                }

                return androidInfo;
            default:
                IApkInfo apkInfo = new IApkInfo();
                // Same size-prefixed layout as case 8, with fewer fields.
                int dataPosition2 = parcel.dataPosition();
                int readInt4 = parcel.readInt();

                try {
                    if (readInt4 < 4) {
                        throw new BadParcelableException("Parcelable too small");
                    }

                    if (parcel.dataPosition() - dataPosition2 < readInt4) {
                        apkInfo.a = parcel.readString();
                        if (parcel.dataPosition() - dataPosition2 < readInt4) {
                            apkInfo.b = parcel.readString();
                            if (parcel.dataPosition() - dataPosition2 < readInt4) {
                                apkInfo.c = parcel.readString();
                                if (parcel.dataPosition() - dataPosition2 < readInt4) {
                                    apkInfo.d = parcel.readString();
                                    if (parcel.dataPosition() - dataPosition2 < readInt4) {
                                        apkInfo.e = parcel.readInt() != 0;
                                        if (parcel.dataPosition() - dataPosition2 < readInt4) {
                                            apkInfo.f = parcel.readInt() != 0;
                                            if (parcel.dataPosition() - dataPosition2 < readInt4) {
                                                apkInfo.g = parcel.readString();
                                                if (parcel.dataPosition() - dataPosition2 < readInt4) {
                                                    apkInfo.h = parcel.readString();
                                                    if (parcel.dataPosition() - dataPosition2 < readInt4) {
                                                        apkInfo.i = parcel.readString();
                                                        if (parcel.dataPosition() - dataPosition2 < readInt4) {
                                                            apkInfo.j = parcel.readInt();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } finally {
                    if (dataPosition2 <= Integer.MAX_VALUE - readInt4) {
                        parcel.setDataPosition(dataPosition2 + readInt4);
                    } else {
                        throw new BadParcelableException("Overflow in the size of parcelable");
                    }
                }

                return apkInfo;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Must return an array of the same type that createFromParcel builds for this typeId.
        switch (typeId) {
            case 0:
                return new BooleanParcelable[size];
            case 1:
                return new ParcelableEntry[size];
            case 2:
                return new AccountId[size];
            case 3:
                return new StringMapParcelable[size];
            case 4:
                return new AccountInfo[size];
            case 5:
                return new ValidationResult[size];
            case 6:
                return new AccountRequest[size];
            case 7:
                return new ProtoParsers$InternalDontUse[size];
            case 8:
                return new IAndroidInfo[size];
            default:
                return new IApkInfo[size];
        }
    }
}
