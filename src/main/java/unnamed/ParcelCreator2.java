/*
 * Builds parcelable objects from a Parcel, with the kind given at construction selecting the
 * target type, and creates typed arrays for the same kinds. Most kinds hand the Parcel to the
 * target's own constructor. Kind 8 reads caption track fields into a builder, and kind 12 reads a
 * list of commands with parallel optional byte strings. Kinds 17 to 19, and every other value, use
 * the SafeParcelReader header-and-field format. Outside those SafeParcel kinds a Parcel carries no
 * field names, so reads must follow the matching writer's order exactly.
 */
package unnamed;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.ByteString;

public final class ParcelCreator2 implements Parcelable.Creator {

    /**
     * Fixed per instance: a type's CREATOR passes its own number, as PlaybackTrackingInfo does
     * with 2, and any value outside 0 to 19 selects BundleParcel.
     */
    private final int kind;

    public ParcelCreator2(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Delegating kinds leave all field reading to the target's Parcel constructor.
        switch (kind) {
            case 0:
                return new ParcelableSessionState(parcel);
            case 1:
                return new ParcelableSettingsState(parcel);
            case 2:
                return new PlaybackTrackingInfo(parcel);
            case 3:
                return new PlaybackSessionState(parcel);
            case 4:
                return new ParcelableResponseState(parcel);
            case 5:
                return new ContentInfo2(parcel);
            case 6:
                return new ErrorInfo(parcel);
            case 7:
                return new AdInfo(parcel);
            case 8:
                // The layout is fixed: five strings, an int kind, five strings, four doubles, then
                // two strings; each null string leaves that builder field unset.
                CaptionTrackBuilder newBuilder = CaptionTrack.newBuilder();
                String readString = parcel.readString();
                if (readString != null) {
                    newBuilder.setOptionName(readString);
                }
                String readString2 = parcel.readString();
                if (readString2 != null) {
                    newBuilder.setDisplayName(readString2);
                }
                String readString3 = parcel.readString();
                if (readString3 != null) {
                    newBuilder.setLanguageCode(readString3);
                }
                String readString4 = parcel.readString();
                if (readString4 != null) {
                    newBuilder.setVssId(readString4);
                }
                String readString5 = parcel.readString();
                if (readString5 != null) {
                    newBuilder.setTrackParam(readString5);
                }
                // The int is read and set unconditionally, because a Parcel int has no null
                // marker.
                newBuilder.setKind(parcel.readInt());
                String readString6 = parcel.readString();
                if (readString6 != null) {
                    newBuilder.label = readString6;
                }
                String readString7 = parcel.readString();
                if (readString7 != null) {
                    newBuilder.setSourceLanguage(readString7);
                }
                String readString8 = parcel.readString();
                if (readString8 != null) {
                    newBuilder.languageHint = readString8;
                }
                String readString9 = parcel.readString();
                if (readString9 != null) {
                    newBuilder.setTrackId(readString9);
                }
                String readString10 = parcel.readString();
                if (readString10 != null) {
                    newBuilder.setBaseUrl(readString10);
                }
                double readDouble = parcel.readDouble();
                double readDouble2 = parcel.readDouble();
                double readDouble3 = parcel.readDouble();
                double readDouble4 = parcel.readDouble();
                // The four doubles are always read and set as the region's left, top, width and
                // height, so the region exists even when every string was null.
                CaptionRegionBuilder regionBuilder = CaptionPosition.newBuilder();
                regionBuilder.setLeft(readDouble);
                regionBuilder.setTop(readDouble2);
                regionBuilder.setWidth(readDouble3);
                regionBuilder.setHeight(readDouble4);
                newBuilder.setRegion(regionBuilder.build());
                String readString11 = parcel.readString();
                if (readString11 != null) {
                    newBuilder.displayText = readString11;
                }
                String readString12 = parcel.readString();
                if (readString12 != null) {
                    newBuilder.setKindName(readString12);
                }
                return newBuilder.build();
            case 9:
                return new ParcelableMediaEntry(parcel);
            case 10:
                return new ParcelableStringMap(parcel);
            case 11:
                return new ParcelableProto(parcel);
            case 12:
                // The whole proto array is read first, and the byte arrays follow it, one per
                // command in the same order; with three commands the layout is the array, then
                // three byte arrays.
                Parcelable[] readParcelableArray = parcel.readParcelableArray(ParcelableProto.class.getClassLoader());
                int length = readParcelableArray.length;
                List commands = new ArrayList(length);
                List extras = new ArrayList(length);
                for (int i = 0; i < length; i++) {
                    commands.add((CommandProto) ((ParcelableProto) readParcelableArray[i]).getMessage(CommandProto.DEFAULT_INSTANCE));
                    byte[] createByteArray = parcel.createByteArray();
                    // A zero-length array becomes Optional.empty, so an empty extra and a missing
                    // one read back the same.
                    if (createByteArray.length == 0) {
                        extras.add(Optional.empty());
                    } else {
                        extras.add(Optional.of(ByteString.copyFrom(createByteArray)));
                    }
                }
                // Both lists are unmodifiable and index-aligned: extras.get(i) belongs to
                // commands.get(i).
                return new CommandListParcel(java.util.Collections.unmodifiableList(commands), java.util.Collections.unmodifiableList(extras));
            case 13:
                return new ParcelableVideoState(parcel);
            case 14:
                return new ParcelableQueueState(parcel);
            case 15:
                return new ParcelableUploadState(parcel);
            case 16:
                return new ParcelableDownloadState(parcel);
            case 17: {
                // validateObjectHeader returns the end position of this object; the loop reads one
                // field at a time until that position, and ensureAtEnd then checks that reading
                // stopped exactly there.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                String secondLink = null;
                Bundle extensions = null;
                Uri redirectUri = null;
                long timestamp = 0L;
                String firstLink = null;
                while (parcel.dataPosition() < end) {
                    // Each field starts with this int header, and the SafeParcelReader call after
                    // it consumes that field's payload.
                    int readInt = parcel.readInt();
                    // Casting the header to char keeps its low 16 bits, the field id; unknown ids
                    // are skipped by size, so extra fields do not break reading.
                    switch ((char) readInt) {
                        case 1:
                            firstLink = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 2:
                            secondLink = SafeParcelReader.createString(parcel, readInt);
                            break;
                        case 3:
                            // Fields missing from the parcel keep their initial values, 0 or null,
                            // and a repeated id overwrites the earlier value.
                            version = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 4:
                            timestamp = SafeParcelReader.readLong(parcel, readInt);
                            break;
                        case 5:
                            extensions = SafeParcelReader.createBundle(parcel, readInt);
                            break;
                        case 6:
                            redirectUri = (Uri) SafeParcelReader.createParcelable(parcel, readInt, Uri.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Field ids 1 to 6 map in order onto the constructor arguments.
                return new DynamicLinkPayload(firstLink, secondLink, version, timestamp, extensions, redirectUri);
            }
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Uri firstUri = null;
                Uri secondUri = null;
                ArrayList requests = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    // Fields 1 and 2 are URIs; field 3 is a typed list read with
                    // DynamicLinkRequest.CREATOR.
                    if (field == 1) {
                        firstUri = (Uri) SafeParcelReader.createParcelable(parcel, readInt, Uri.CREATOR);
                    } else if (field == 2) {
                        secondUri = (Uri) SafeParcelReader.createParcelable(parcel, readInt, Uri.CREATOR);
                    } else if (field != 3) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        requests = SafeParcelReader.createTypedList(parcel, readInt, DynamicLinkRequest.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ShortLinkResponse(firstUri, secondUri, requests);
            }
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String value = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Only field 2 is read; every other id, field 1 included, is skipped, and the
                    // value stays null if field 2 is absent.
                    if ((char) readInt != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        value = SafeParcelReader.createString(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new DynamicLinkRequest(value);
            }
            // Any kind not handled above, negative values included, reads a BundleParcel whose
            // only field is a Bundle at id 2.
            default: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if ((char) readInt != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BundleParcel(bundle);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // The array types follow the same numbering as createFromParcel, so each kind must name
        // one type in both switches.
        switch (this.kind) {
            case 0:
                return new ParcelableSessionState[i];
            case 1:
                return new ParcelableSettingsState[i];
            case 2:
                return new PlaybackTrackingInfo[i];
            case 3:
                return new PlaybackSessionState[i];
            case 4:
                return new ParcelableResponseState[i];
            case 5:
                return new ContentInfo2[i];
            case 6:
                return new ErrorInfo[i];
            case 7:
                return new AdInfo[i];
            case 8:
                return new CaptionTrack[i];
            case 9:
                return new ParcelableMediaEntry[i];
            case 10:
                return new ParcelableStringMap[i];
            case 11:
                return new ParcelableProto[i];
            case 12:
                return new CommandListParcel[i];
            case 13:
                return new ParcelableVideoState[i];
            case 14:
                return new ParcelableQueueState[i];
            case 15:
                return new ParcelableUploadState[i];
            case 16:
                return new ParcelableDownloadState[i];
            case 17:
                return new DynamicLinkPayload[i];
            case 18:
                return new ShortLinkResponse[i];
            case 19:
                return new DynamicLinkRequest[i];
            default:
                return new BundleParcel[i];
        }
    }
}
