/*
 * Rebuilds a parceled object as one of three value types, and makes arrays of the matching type.
 * createFromParcel first reads the object header to learn where the object ends. It then reads
 * field after field until the parcel position reaches that end, keeping the last value seen for
 * each id. Finally it checks that reading stopped exactly at the end before building the object.
 * The kind given to the constructor fixes which branch runs, and newArray follows the same
 * mapping.
 */
package unnamed;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One creator shared by several safe-parcelable types, with kind selecting the type. Each kind
 * reads the tagged fields its type writes: fields may come in any order and unknown ids are
 * skipped. createFromParcel and newArray must map each kind to the same class.
 */
public final class IndexedParcelCreator implements Parcelable.Creator {

    /**
     * Fixed at construction. Kinds 5, 6 and 8 yield objects, and any other kind makes
     * createFromParcel throw.
     */
    private final int kind;

    public IndexedParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position just past this object; each loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        switch (kind) {
            case 5: {
                // Fields 1 label, 2 enabled, 3 priority.
                String label = null;
                // Fields missing from the parcel keep these defaults, false and 0.
                boolean enabled = false;
                int priority = 0;
                // Each pass consumes one whole field, its header int and then its body, so the
                // position only moves forward.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Casting to char keeps the low 16 bits, which are the field id. For example,
                    // header 0x00040003 gives id 3. The reader calls still get the full header, so
                    // they can find the field's length.
                    switch ((char) readInt) {
                        case 1:
                            label = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 2:
                            enabled = SafeParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 3:
                            priority = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                // Throws if the last field read ran past end, so a malformed length is not
                // silently accepted.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TaggedPriorityParcel(label, enabled, priority);
            }
            case 6: {
                // Fields 1 name, 2 values, 3 extras.
                String name = null;
                // Absent array fields stay null rather than becoming empty arrays, and the
                // constructor receives them that way.
                String[] values = null;
                String[] extras = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            name = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 2:
                            values = SafeParcelReader.createStringArray(parcel, readInt);
                            break;
                        case 3:
                            extras = SafeParcelReader.createStringArray(parcel, readInt);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StringArraysParcel(name, values, extras);
            }
            case 8: {
                // Fields 1 version, 2 status, 3 accountName, 4 account.
                int version = 0;
                int status = 0;
                String accountName = null;
                Account account = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            version = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 2:
                            status = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 3:
                            accountName = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 4:
                            // The nested Account is read with its own CREATOR inside this field's
                            // bounds.
                            account = (Account) SafeParcelReader.createParcelable(parcel, readInt, Account.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AccountParcel(version, status, accountName, account);
            }
            default:
                // ListParcel (kind 9) writes its items as a typed list whose element type the
                // tree does not show, so it can't be read back here.
                throw new IllegalStateException();
        }
    }

    /**
     * Must mirror createFromParcel kind for kind.
     */
    @Override
    public final Object[] newArray(int i) {
        // Uses the same kinds as createFromParcel, so each type's arrays match the objects built
        // for it.
        switch (kind) {
            case 5:
                return new TaggedPriorityParcel[i];
            case 6:
                return new StringArraysParcel[i];
            case 8:
                return new AccountParcel[i];
            default:
                // Every kind other than 5, 6 and 8 falls here, including kinds for which
                // createFromParcel throws.
                return new ListParcel[i];
        }
    }
}
