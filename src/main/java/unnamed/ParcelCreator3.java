/*
 * Serves as a single Parcelable.Creator for twenty types plus a fallback, with the type chosen by
 * the creatorId fixed at construction. createFromParcel and newArray switch on the same id, so
 * each id must name the same class in both. Ids 0–14 read the SafeParcel layout: an object header
 * gives the end position, then each field starts with a header int whose low 16 bits select the
 * field, unknown ids are skipped and the final position is checked. Ids 15–19 read values in a
 * fixed order through plain Parcel calls or the proto helpers, and any other id falls to
 * VisibilityState2. The two static writers emit the layouts that ids 0 and 12 read back.
 */
package unnamed;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.Feature;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class ParcelCreator3 implements Parcelable.Creator {
    /**
     * Chosen once per instance; ids 0–19 have their own branch in both switches, and every other
     * value, negative ones included, maps to VisibilityState2.
     */
    private final int creatorId;

    public ParcelCreator3(int creatorId) {
        this.creatorId = creatorId;
    }

    /**
     * Writes a GetServiceRequest with the field numbers case 0 reads. Fixed-width ints and
     * booleans go inline, while the string, binder and bundle fields each get their own
     * begin/finish size frame and are left out when null. Because case 0 starts extras as an empty
     * Bundle, a request written with null extras reads back with an empty Bundle rather than null.
     */
    static void writeGetServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int flags) {
        // start marks where the envelope's length is patched in; the closing finishField must
        // receive this same value or the reader's end position will be wrong.
        int start = Preconditions3.beginField(parcel, 20293);
        // Fields 1–3 are written inline as a header int followed by the int itself, with no size
        // frame, and case 0 reads them back with readInt.
        parcel.writeInt(262145);
        parcel.writeInt(getServiceRequest.versionCode);
        parcel.writeInt(262146);
        parcel.writeInt(getServiceRequest.sdkVersion);
        parcel.writeInt(262147);
        parcel.writeInt(getServiceRequest.serviceId);
        String packageName = getServiceRequest.packageName;
        // A null packageName writes nothing for field 4, so the reader keeps its default of null.
        if (packageName != null) {
            int fieldStart = Preconditions3.beginField(parcel, 4);
            parcel.writeString(packageName);
            Preconditions3.finishField(parcel, fieldStart);
        }
        IBinder binder = getServiceRequest.binder;
        // The binder is written with writeStrongBinder and read back by readIBinder in case 0's
        // field 5.
        if (binder != null) {
            int fieldStart = Preconditions3.beginField(parcel, 5);
            parcel.writeStrongBinder(binder);
            Preconditions3.finishField(parcel, fieldStart);
        }
        // Scopes go in field 6 as a typed array; the reader rebuilds them with Scope.CREATOR and
        // falls back to GetServiceRequest.DEFAULT_SCOPES when the field is missing.
        Preconditions3.writeTypedArray(parcel, 6, getServiceRequest.scopes, flags);
        Bundle extras = getServiceRequest.extras;
        // A null bundle is skipped, and on reading, extras then stays the empty Bundle case 0
        // starts with.
        if (extras != null) {
            int fieldStart = Preconditions3.beginField(parcel, 7);
            parcel.writeBundle(extras);
            Preconditions3.finishField(parcel, fieldStart);
        }
        // Account goes to field 8 and the two feature arrays to 10 and 11; field 9 is written by
        // neither this method nor read by case 0, which skips it.
        Preconditions3.writeParcelable(parcel, 8, getServiceRequest.account, flags);
        Preconditions3.writeTypedArray(parcel, 10, getServiceRequest.features, flags);
        Preconditions3.writeTypedArray(parcel, 11, getServiceRequest.extraFeatures, flags);
        // Booleans travel as int 1 or 0 after their header; readBoolean in case 0 turns them back
        // into true or false.
        boolean trusted = getServiceRequest.isTrusted;
        parcel.writeInt(262156);
        parcel.writeInt(trusted ? 1 : 0);
        // callingUid and isRequired follow the same inline header-plus-value pattern as fields 13
        // and 14.
        int callingUid = getServiceRequest.callingUid;
        parcel.writeInt(262157);
        parcel.writeInt(callingUid);
        boolean required = getServiceRequest.isRequired;
        parcel.writeInt(262158);
        parcel.writeInt(required ? 1 : 0);
        // accountName is the last field; a null name is omitted and reads back as null.
        String accountName = getServiceRequest.accountName;
        if (accountName != null) {
            int fieldStart = Preconditions3.beginField(parcel, 15);
            parcel.writeString(accountName);
            Preconditions3.finishField(parcel, fieldStart);
        }
        // Closes the envelope opened at the start, fixing the total length that
        // validateObjectHeader later turns into the end position.
        Preconditions3.finishField(parcel, start);
    }

    /**
     * Writes a DataPoint in the layout case 12 reads: kind and timestamp on every call, count
     * through the boxed-long helper, and unit, note, tag and score only when non-null.
     */
    public static void writeDataPoint(DataPoint dataPoint, Parcel parcel) {
        int start = Preconditions3.beginField(parcel, 20293);
        parcel.writeInt(262145);
        parcel.writeInt(dataPoint.kind);
        String unit = dataPoint.unit;
        if (unit != null) {
            int fieldStart = Preconditions3.beginField(parcel, 2);
            parcel.writeString(unit);
            Preconditions3.finishField(parcel, fieldStart);
        }
        // The timestamp always takes 8 bytes, which case 12 enforces with checkFieldSize and a
        // size of 8 before readLong.
        long timestamp = dataPoint.timestamp;
        parcel.writeInt(524291);
        parcel.writeLong(timestamp);
        // count may be null; the helper decides how that is encoded, and case 12 reads it with
        // readLongObject, leaving its local null if the field is absent.
        Preconditions3.writeLongObject(parcel, 4, dataPoint.count);
        String note = dataPoint.note;
        if (note != null) {
            int fieldStart = Preconditions3.beginField(parcel, 6);
            parcel.writeString(note);
            Preconditions3.finishField(parcel, fieldStart);
        }
        String tag = dataPoint.tag;
        if (tag != null) {
            int fieldStart = Preconditions3.beginField(parcel, 7);
            parcel.writeString(tag);
            Preconditions3.finishField(parcel, fieldStart);
        }
        // score is written only when present; case 12 leaves it null when field 8 is missing or
        // has size zero, and otherwise requires exactly 8 bytes.
        Double score = dataPoint.score;
        if (score != null) {
            parcel.writeInt(524296);
            parcel.writeDouble(score.doubleValue());
        }
        Preconditions3.finishField(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.creatorId) {
            case 0: {
                // validateObjectHeader reads the envelope and returns the absolute end position;
                // the loop below consumes fields until the position reaches it.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Defaults stand in for absent fields: the feature arrays start as
                // DEFAULT_FEATURES, scopes as DEFAULT_SCOPES and extras as an empty Bundle, while
                // ints are 0, booleans false and strings null.
                Feature[] features = GetServiceRequest.DEFAULT_FEATURES;
                String packageName = null;
                int versionCode = 0;
                int sdkVersion = 0;
                int serviceId = 0;
                int callingUid = 0;
                IBinder binder = null;
                Scope[] scopes = GetServiceRequest.DEFAULT_SCOPES;
                Bundle extras = new Bundle();
                Account account = null;
                // extraFeatures starts as the same array reference as features, so until field 11
                // is read it holds DEFAULT_FEATURES even if field 10 replaced features.
                Feature[] extraFeatures = features;
                boolean trusted = false;
                boolean required = false;
                String accountName = null;
                // If a field number appears twice, the later value overwrites the earlier one.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the header as the field
                    // number; a header whose low half is 13 selects callingUid whatever its high
                    // half holds.
                    switch ((char) header) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            sdkVersion = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            serviceId = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            packageName = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            binder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            extras = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case 8:
                            account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 10:
                            features = (Feature[]) SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 11:
                            extraFeatures = (Feature[]) SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 12:
                            trusted = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            callingUid = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            required = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            accountName = SafeParcelReader.createString(parcel, header);
                            break;
                        // Unlisted field numbers, 9 included, are stepped over using the size in
                        // their header rather than causing a failure.
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Throws if reading stopped anywhere but the end position, so a field that overran
                // its frame is caught here.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Any field not present in the parcel reaches the constructor as the default set
                // above.
                return new GetServiceRequest(versionCode, sdkVersion, serviceId, packageName, binder, scopes, extras, account, features, extraFeatures, trusted, callingUid, required, accountName);
            }
            case 1: {
                // Reads a SparseArray of IntParcel values from field 1 by hand instead of through
                // a library helper.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                SparseArray sparseArray = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        Parcelable.Creator creator = IntParcel.CREATOR;
                        // readSize gives the payload length; the start position is saved so that
                        // after the entries the position can jump to start plus size.
                        int size = SafeParcelReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        // A zero-size field means a null array, not an empty one.
                        if (size != 0) {
                            int count = parcel.readInt();
                            SparseArray values = new SparseArray();
                            for (int index = 0; index < count; index++) {
                                // Arguments run left to right, so each entry is a key int, then a
                                // presence int, then an IntParcel only when presence is non-zero.
                                // For count 2 with entries (5, 1, value) and (9, 0), key 5 maps to
                                // the parsed value and key 9 to null.
                                values.append(parcel.readInt(), parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null);
                            }
                            // Jumping to dataPosition + size puts the position at the end of the
                            // field whatever the entries consumed, so the next header is read from
                            // the right place.
                            parcel.setDataPosition(dataPosition + size);
                            sparseArray = values;
                        } else {
                            sparseArray = null;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // sparseArray is null when field 1 is missing or has size zero.
                return new SparseArrayHolder(sparseArray);
            }
            // TimeRangeRequest fields 1–9 map in order onto the constructor's nine arguments: key,
            // resultCode, secondaryCode, startTime, endTime, moduleName, entryName, serviceId,
            // duration.
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String moduleName = null;
                String entryName = null;
                long startTime = 0;
                long endTime = 0;
                int key = 0;
                int secondaryCode = 0;
                int serviceId = 0;
                int resultCode = 0;
                // duration is -1 when field 9 is absent, while the other numbers default to 0.
                int duration = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            key = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            resultCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            secondaryCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            startTime = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            endTime = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            moduleName = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            entryName = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            serviceId = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            duration = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TimeRangeRequest(key, resultCode, secondaryCode, startTime, endTime, moduleName, entryName, serviceId, duration);
            }
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int firstCount = 0;
                int secondCount = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Fields 1–5 are a version, two booleans and two ints, passed to the
                    // constructor in that order.
                    if (field == 1) {
                        version = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field == 3) {
                        secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field == 4) {
                        firstCount = SafeParcelReader.readInt(parcel, header);
                    } else if (field != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondCount = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IntTriple2(version, firstFlag, secondFlag, firstCount, secondCount);
            }
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                ArrayList items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = SafeParcelReader.readInt(parcel, header);
                    } else if (field != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Field 2 holds a typed list parsed with TimeRangeRequest.CREATOR; without
                        // that field items stays null.
                        items = SafeParcelReader.createTypedList(parcel, header, TimeRangeRequest.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FeatureList(version, items);
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                String value = null;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Field 2 is the name and field 3 the value, matching the constructor's
                    // (version, name, value) order even though the locals are declared the other
                    // way round.
                    if (field == 1) {
                        version = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        name = SafeParcelReader.createString(parcel, header);
                    } else if (field != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        value = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new NamedValue16(version, name, value);
            }
            case 6: {
                byte[] bytes = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Field 1 is read raw: checkFieldSize insists on a 4-byte payload before
                        // readInt takes it.
                        Preconditions3.checkFieldSize(parcel, header, 4);
                        version = parcel.readInt();
                    } else if (field != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bytes = SafeParcelReader.createByteArray(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ByteArrayHolder(version, bytes);
            }
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // value stays -1 when field 1 is missing.
                int value = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        Preconditions3.checkFieldSize(parcel, header, 4);
                        value = parcel.readInt();
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IntParcel(value);
            }
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle extras = null;
                long startTime = 0;
                long endTime = 0;
                boolean enabled = false;
                String tag = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Fields 1–3 are two longs and a boolean; field 7 is the Bundle and the
                    // character literal below equals 8, the tag, while 4–6 and any other id are
                    // skipped.
                    if (field == 1) {
                        startTime = SafeParcelReader.readLong(parcel, header);
                    } else if (field == 2) {
                        endTime = SafeParcelReader.readLong(parcel, header);
                    } else if (field == 3) {
                        enabled = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field != 7) {
                        if (field != '\b') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            tag = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        extras = SafeParcelReader.createBundle(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new LongBundleItem(startTime, endTime, enabled, extras, tag);
            }
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                String name = null;
                Intent intent = null;
                String tag = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        name = SafeParcelReader.createString(parcel, header);
                    } else if (field == 3) {
                        // The Intent in field 3 is rebuilt with Intent.CREATOR; it and the strings
                        // in fields 2 and 4 stay null when absent.
                        intent = (Intent) SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        tag = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IntentItem(version, name, intent, tag);
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String token = null;
                int type = 0;
                String source = null;
                long timestamp = 0;
                // This type has no field 1: fields 2–5 are token, source, type and timestamp, and
                // a field 1, if present, is skipped like any unknown id.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        token = SafeParcelReader.createString(parcel, header);
                    } else if (field == 3) {
                        source = SafeParcelReader.createString(parcel, header);
                    } else if (field == 4) {
                        type = SafeParcelReader.readInt(parcel, header);
                    } else if (field != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        timestamp = SafeParcelReader.readLong(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TokenRecord(token, source, type, timestamp);
            }
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle extras = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only field 2, a Bundle, is kept; extras stays null without it.
                    if (((char) header) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        extras = SafeParcelReader.createBundle(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BundleHolder2(extras);
            }
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String unit = null;
                String note = null;
                String tag = null;
                int kind = 0;
                long timestamp = 0;
                Long count = null;
                Float floatValue = null;
                Double score = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // kind and timestamp are read raw after size checks of 4 and 8 bytes,
                            // the widths writeDataPoint uses.
                            Preconditions3.checkFieldSize(parcel, header, 4);
                            kind = parcel.readInt();
                            break;
                        case 2:
                            unit = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            Preconditions3.checkFieldSize(parcel, header, 8);
                            timestamp = parcel.readLong();
                            break;
                        case 4:
                            // count and floatValue are boxed and stay null when their fields are
                            // absent, unlike kind and timestamp, which default to 0.
                            count = SafeParcelReader.readLongObject(parcel, header);
                            break;
                        case 5:
                            floatValue = SafeParcelReader.readFloatObject(parcel, header);
                            break;
                        case 6:
                            note = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            tag = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            // A zero-size field 8 yields null; otherwise checkSize demands exactly
                            // 8 bytes before the double is read.
                            int size = SafeParcelReader.readSize(parcel, header);
                            if (size == 0) {
                                score = null;
                                break;
                            }
                            Preconditions3.checkSize(parcel, size, 8);
                            score = Double.valueOf(parcel.readDouble());
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new DataPoint(kind, unit, timestamp, count, floatValue, note, tag, score);
            }
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Reads fields 2–11, with field 1 unused: a name, a byte array, six arrays of byte
                // arrays and two int arrays, each null if absent and passed to the constructor in
                // field order.
                byte[] bytes = null;
                String name = null;
                byte[][] firstArrays = null;
                byte[][] secondArrays = null;
                byte[][] thirdArrays = null;
                byte[][] fourthArrays = null;
                int[] firstInts = null;
                byte[][] fifthArrays = null;
                int[] secondInts = null;
                byte[][] sixthArrays = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            name = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            bytes = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 4:
                            firstArrays = SafeParcelReader.createByteArrayArray(parcel, header);
                            break;
                        case 5:
                            secondArrays = SafeParcelReader.createByteArrayArray(parcel, header);
                            break;
                        case 6:
                            thirdArrays = SafeParcelReader.createByteArrayArray(parcel, header);
                            break;
                        case 7:
                            fourthArrays = SafeParcelReader.createByteArrayArray(parcel, header);
                            break;
                        case 8:
                            firstInts = SafeParcelReader.createIntArray(parcel, header);
                            break;
                        case 9:
                            fifthArrays = SafeParcelReader.createByteArrayArray(parcel, header);
                            break;
                        case 10:
                            secondInts = SafeParcelReader.createIntArray(parcel, header);
                            break;
                        case 11:
                            sixthArrays = SafeParcelReader.createByteArrayArray(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ByteMatrixRecord(name, bytes, firstArrays, secondArrays, thirdArrays, fourthArrays, firstInts, fifthArrays, secondInts, sixthArrays);
            }
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only field 1, a byte array, is kept; bytes is null when it is absent.
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bytes = SafeParcelReader.createByteArray(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ByteArrayParcel(bytes);
            }
            case 15: {
                // getClass throws NullPointerException for a null parcel before anything is read;
                // this type is a single string with no envelope.
                parcel.getClass();
                String value = parcel.readString();
                return new StringParcel(value);
            }
            case 16: {
                // A flat layout with no envelope or field numbers, so the read order is the
                // format: three strings, three ints, a string, three ints, the delegation-type
                // name and a last string.
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                String thirdString = parcel.readString();
                // Each int becomes true only when it equals 1, so 0, 2 or any other value gives
                // false.
                int firstFlag = parcel.readInt();
                int secondFlag = parcel.readInt();
                int thirdFlag = parcel.readInt();
                String fourthString = parcel.readString();
                int fourthFlag = parcel.readInt();
                int fifthFlag = parcel.readInt();
                int sixthFlag = parcel.readInt();
                int delegationType;
                // The name maps to 1–4; any other string throws IllegalArgumentException, and a
                // null string makes the switch itself throw NullPointerException.
                switch (parcel.readString()) {
                    case "GAIA_DELEGATION_TYPE_UNKNOWN":
                        delegationType = 1;
                        break;
                    case "GAIA_DELEGATION_TYPE_NONE":
                        delegationType = 2;
                        break;
                    case "GAIA_DELEGATION_TYPE_EARLY":
                        delegationType = 3;
                        break;
                    case "GAIA_DELEGATION_TYPE_LATE":
                        delegationType = 4;
                        break;
                    default:
                        throw new IllegalArgumentException();
                }
                // The final readString runs as the last argument, so it consumes the string that
                // follows the delegation name.
                return new DelegatedAccountKey(firstString, secondString, thirdString, firstFlag == 1, secondFlag == 1, thirdFlag == 1, fourthString, fourthFlag == 1, fifthFlag == 1, sixthFlag == 1, delegationType, parcel.readString());
            }
            case 17: {
                // A null message from the proto reader makes createFromParcel itself return null
                // rather than a wrapper.
                BrowseResponseMessage layoutConfig = (BrowseResponseMessage) ProtoParcelReader.readMessage(parcel, BrowseResponseMessage.DEFAULT_INSTANCE);
                if (layoutConfig == null) {
                    return null;
                }
                return new ResponseWrapper(layoutConfig);
            }
            case 18: {
                FormatStream streamFormat = (FormatStream) CommonUtils3.readProtoFromParcel(parcel, FormatStream.DEFAULT_INSTANCE);
                // Throws NullPointerException if the proto read returned null, before the string
                // is read.
                streamFormat.getClass();
                String source = parcel.readString();
                // The stored long is read only to advance the parcel position.
                parcel.readLong();
                // The boolean is read after the skipped long, and the last constructor argument is
                // always null.
                return new AccountSource(streamFormat, source, CommonUtils3.readBoolean(parcel), null);
            }
            case 19:
                // An IllegalArgumentException while reading the config yields the shared EMPTY
                // holder instead of an error; other exceptions still propagate.
                try {
                    return new PlaybackConfigHolder((PlaybackConfig2) CommonUtils3.readProtoFromParcel(parcel, PlaybackConfig2.DEFAULT_INSTANCE));
                } catch (IllegalArgumentException e) {
                    return PlaybackConfigHolder.EMPTY;
                }
            default:
                // Any id outside 0–19 lets VisibilityState2 read its own data from the parcel.
                return new VisibilityState2(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.creatorId) {
            case 0:
                return new GetServiceRequest[i];
            case 1:
                return new SparseArrayHolder[i];
            case 2:
                return new TimeRangeRequest[i];
            case 3:
                return new IntTriple2[i];
            case 4:
                return new FeatureList[i];
            case 5:
                return new NamedValue16[i];
            case 6:
                return new ByteArrayHolder[i];
            case 7:
                return new IntParcel[i];
            case 8:
                return new LongBundleItem[i];
            case 9:
                return new IntentItem[i];
            case 10:
                return new TokenRecord[i];
            case 11:
                return new BundleHolder2[i];
            case 12:
                return new DataPoint[i];
            case 13:
                return new ByteMatrixRecord[i];
            case 14:
                return new ByteArrayParcel[i];
            case 15:
                return new StringParcel[i];
            case 16:
                return new DelegatedAccountKey[i];
            case 17:
                return new ResponseWrapper[i];
            case 18:
                return new AccountSource[i];
            case 19:
                return new PlaybackConfigHolder[i];
            default:
                return new VisibilityState2[i];
        }
    }
}
