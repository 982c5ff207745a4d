/*
 * Rebuilds parcelable objects from a Parcel and allocates typed arrays for them. createFromParcel
 * and newArray switch on the same typeId, so the arrays match the objects created. Most ids pass
 * the parcel to the type's own constructor or factory, ids 5 and 7 decode inline, and id 8 and the
 * default decode a size-prefixed record field by field. A size-prefixed read remembers the start
 * position and reads the total size. It then reads each field only while fewer than that many
 * bytes are consumed and finally jumps to start plus size. Shorter records leave later fields at
 * their defaults, and extra trailing fields are skipped.
 */
package unnamed;

import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import org.chromium.base.IAndroidInfo;
import org.chromium.base.IApkInfo;

/**
 * One creator serves several parcelable types, chosen by typeId. Ids 0 to 8 and 15 each map to one type,
 * and any other id decodes an IApkInfo. newArray must keep the same mapping.
 */
public final class ParcelCreator implements Parcelable.Creator {
    private final int typeId;

    public ParcelCreator(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // secondFlag starts false and is set only in case 5.
        boolean secondFlag = false;
        switch(typeId) {
            case 0:
                return new BooleanParcelable(parcel);
            case 1:
                return new BundleHolder(parcel, null);
            case 2:
                return AccountId.of(parcel.readInt());
            case 3:
                return new StringMapParcelable(parcel);
            case 4:
                return new AccountInfo(parcel);
            case 5:
                // Case 5 expects two ints and then an Intent, in that order; each int counts as
                // true only when it equals 1, so both 2 and -1 give false.
                int readInt = parcel.readInt();
                int readInt2 = parcel.readInt();
                Intent intent = (Intent) parcel.readParcelable(getClass().getClassLoader());
                boolean firstFlag = readInt == 1;
                if (readInt2 == 1) {
                    secondFlag = true;
                }

                return new ValidationResult(firstFlag, secondFlag, intent);
            case 6:
                return new AccountRecordsRequest(parcel);
            case 7:
                // Case 7 reads a length-prefixed byte array: the int sizes the buffer and
                // readByteArray fills it; a negative length throws NegativeArraySizeException.
                byte[] bytes = new byte[parcel.readInt()];
                parcel.readByteArray(bytes);
                return new ProtoParsers$InternalDontUse(bytes, null);
            case 8:
                IAndroidInfo androidInfo = new IAndroidInfo();
                // Consumed bytes are counted from before the size int, and reading the size alone
                // takes 4 bytes, so any size under 4 cannot describe a record and is rejected.
                int dataPosition = parcel.dataPosition();
                int readInt3 = parcel.readInt();
                try {
                    if(readInt3 < 4) {
                        throw new BadParcelableException("Parcelable too small");
                    }
                    else {
                        // Each nested check reads the next field only while position minus start
                        // is below the size; for example, a size of 4 stops here with every field
                        // at its default, since the size int already took 4 bytes.
                        if (parcel.dataPosition() - dataPosition < readInt3) {
                            androidInfo.abiName = parcel.readString();
                            if (parcel.dataPosition() - dataPosition < readInt3) {
                                androidInfo.androidBuildFp = parcel.readString();
                                if (parcel.dataPosition() - dataPosition < readInt3) {
                                    androidInfo.androidBuildId = parcel.readString();
                                    if (parcel.dataPosition() - dataPosition < readInt3) {
                                        androidInfo.board = parcel.readString();
                                        if (parcel.dataPosition() - dataPosition < readInt3) {
                                            androidInfo.brand = parcel.readString();
                                            if (parcel.dataPosition() - dataPosition < readInt3) {
                                                androidInfo.buildType = parcel.readString();
                                                if (parcel.dataPosition() - dataPosition < readInt3) {
                                                    androidInfo.codename = parcel.readString();
                                                    if (parcel.dataPosition() - dataPosition < readInt3) {
                                                        androidInfo.device = parcel.readString();
                                                        if (parcel.dataPosition() - dataPosition < readInt3) {
                                                            androidInfo.hardware = parcel.readString();
                                                            if (parcel.dataPosition() - dataPosition < readInt3) {
                                                                androidInfo.isDebugAndroid = parcel.readInt() != 0;
                                                                if (parcel.dataPosition() - dataPosition < readInt3) {
                                                                    androidInfo.manufacturer = parcel.readString();
                                                                    if (parcel.dataPosition() - dataPosition < readInt3) {
                                                                        androidInfo.model = parcel.readString();
                                                                        if (parcel.dataPosition() - dataPosition < readInt3) {
                                                                            androidInfo.sdkInt = parcel.readInt();
                                                                            if (parcel.dataPosition() - dataPosition < readInt3) {
                                                                                parcel.readInt(); // An int this IAndroidInfo has no field for; read to keep the layout.
                                                                                if (parcel.dataPosition() - dataPosition < readInt3) {
                                                                                    androidInfo.securityPatch = parcel.readString();
                                                                                    if (parcel.dataPosition() - dataPosition < readInt3) {
                                                                                        androidInfo.socManufacturer = parcel.readString();
                                                                                        if (parcel.dataPosition() - dataPosition < readInt3) {
                                                                                            androidInfo.versionIncremental = parcel.readString();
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
                    // This runs even after the too-small exception, moving the position to start
                    // plus size; the guard rejects sums that overflow int, e.g. start 100 with
                    // size Integer.MAX_VALUE - 50 fails because 100 > 50. An exception thrown here
                    // replaces any from the try.
                    if (dataPosition <= Integer.MAX_VALUE - readInt3) {
                        parcel.setDataPosition(dataPosition + readInt3);
                    } else {
                        throw new BadParcelableException("Overflow in the size of parcelable");
                    }
                }

                // Fields after the last one read keep their IAndroidInfo defaults.
                return androidInfo;
            case 15:
                // SavedState3 (its CREATOR) reads its own fields.
                return new SavedState3(parcel);
            default:
                // Every id not matched above, including 9 to 14, decodes an IApkInfo with the same
                // size-prefixed scheme as case 8.
                IApkInfo apkInfo = new IApkInfo();
                int dataPosition2 = parcel.dataPosition();
                int readInt4 = parcel.readInt();

                try {
                    if (readInt4 < 4) {
                        throw new BadParcelableException("Parcelable too small");
                    }

                    if (parcel.dataPosition() - dataPosition2 < readInt4) {
                        apkInfo.hostPackageLabel = parcel.readString();
                        if (parcel.dataPosition() - dataPosition2 < readInt4) {
                            apkInfo.hostPackageName = parcel.readString();
                            if (parcel.dataPosition() - dataPosition2 < readInt4) {
                                apkInfo.hostVersionCode = parcel.readString();
                                if (parcel.dataPosition() - dataPosition2 < readInt4) {
                                    apkInfo.installerPackageName = parcel.readString();
                                    if (parcel.dataPosition() - dataPosition2 < readInt4) {
                                        apkInfo.isDebugApp = parcel.readInt() != 0;
                                        if (parcel.dataPosition() - dataPosition2 < readInt4) {
                                            parcel.readInt(); // A flag this IApkInfo has no field for; read to keep the layout.
                                            if (parcel.dataPosition() - dataPosition2 < readInt4) {
                                                apkInfo.packageName = parcel.readString();
                                                if (parcel.dataPosition() - dataPosition2 < readInt4) {
                                                    apkInfo.packageVersionCode = parcel.readString();
                                                    if (parcel.dataPosition() - dataPosition2 < readInt4) {
                                                        apkInfo.packageVersionName = parcel.readString();
                                                        if (parcel.dataPosition() - dataPosition2 < readInt4) {
                                                            apkInfo.targetSdkVersion = parcel.readInt();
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
                    // As in case 8, the position ends at start plus size, so the next read begins
                    // after this record even if it carried extra fields.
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
        // Ids 9 to 14 and any id above 15 fall to the default here just as in createFromParcel,
        // giving IApkInfo arrays.
        switch (typeId) {
            case 0:
                return new BooleanParcelable[size];
            case 1:
                return new BundleHolder[size];
            case 2:
                return new AccountId[size];
            case 3:
                return new StringMapParcelable[size];
            case 4:
                return new AccountInfo[size];
            case 5:
                return new ValidationResult[size];
            case 6:
                return new AccountRecordsRequest[size];
            case 7:
                return new ProtoParsers$InternalDontUse[size];
            case 8:
                return new IAndroidInfo[size];
            case 15:
                return new SavedState3[size];
            default:
                return new IApkInfo[size];
        }
    }
}
