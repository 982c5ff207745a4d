/*
 * Rebuilds a BundleDataParcel from a SafeParcel stream. It reads field headers until the object's
 * end offset, stores each known field id (1 to 19) in a local variable, and skips unknown ids.
 * Fields missing from the stream stay null, 0 or false. After the loop, ensureAtEnd checks that
 * reading stopped exactly at the end. The locals are then passed to the constructor in an order
 * that does not follow field-id order.
 */
package unnamed;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundleCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel paramParcel)
    {
        // Returns the end offset of this object's fields; the loop must not read past it.
        int end = SafeParcelReader.validateObjectHeader(paramParcel);
        String text = null;
        int[] firstInts = null;
        byte[] firstBytes = null;
        Bundle[] thirdBundles = null;
        Bundle[] secondBundles = null;
        Bundle[] firstBundles = null;
        String[] strings = null;
        byte[] secondBytes = null;
        Bundle bundle = null;
        int[] secondInts = null;
        long[] firstLongs = null;
        long[] secondLongs = null;
        int[] thirdInts = null;
        byte[] thirdBytes = null;
        double[] doubles = null;
        Bundle[] fourthBundles = null;
        int firstInt = 0;
        int secondInt = 0;
        int position = 0;
        int size = 0;
        boolean flag = false;
        while(paramParcel.dataPosition() < end)
        {
            int header = paramParcel.readInt();
            // The char cast keeps the header's low 16 bits, which hold the field id. If an id
            // appears twice, the later value overwrites the earlier one.
            switch((char)header)
            {
            case 1:
                text = SafeParcelReader.createString(paramParcel, header);
                break;
            case 2:
                firstInts = SafeParcelReader.createIntArray(paramParcel, header);
                break;
            case 3:
                firstBytes = SafeParcelReader.createByteArray(paramParcel, header);
                break;
            case 4:
                // Fields 4, 5 and 6 go to firstBundles, secondBundles and thirdBundles. The
                // constructor receives them in that order, ahead of firstInt from field 7.
                firstBundles = SafeParcelReader.createTypedArray(paramParcel, header, Bundle.CREATOR);
                break;
            case 5:
                secondBundles = SafeParcelReader.createTypedArray(paramParcel, header, Bundle.CREATOR);
                break;
            case 6:
                thirdBundles = SafeParcelReader.createTypedArray(paramParcel, header, Bundle.CREATOR);
                break;
            case 7:
                firstInt = SafeParcelReader.readInt(paramParcel, header);
                break;
            case 8:
                secondInts = SafeParcelReader.createIntArray(paramParcel, header);
                break;
            case 9:
                strings = SafeParcelReader.createStringArray(paramParcel, header);
                break;
            case 10:
                secondBytes = SafeParcelReader.createByteArray(paramParcel, header);
                break;
            case 11:
                // Field 11 is read by hand. A size of 0 gives null. Otherwise the double array is
                // read and the position is moved to position + size, which skips any bytes left in
                // the field.
                size = SafeParcelReader.readSize(paramParcel, header);
                position = paramParcel.dataPosition();
                if(size == 0)
                    {
                        doubles = null;
                    }
                else
                    {
                        doubles = paramParcel.createDoubleArray();
                        paramParcel.setDataPosition(position + size);
                    }
                break;
            case 12:
                bundle = SafeParcelReader.createBundle(paramParcel, header);
                break;
            case 13:
                secondInt = SafeParcelReader.readInt(paramParcel, header);
                break;
            case 14:
                firstLongs = SafeParcelReader.createLongArray(paramParcel, header);
                break;
            case 15:
                secondLongs = SafeParcelReader.createLongArray(paramParcel, header);
                break;
            case 16:
                fourthBundles = SafeParcelReader.createTypedArray(paramParcel, header, Bundle.CREATOR);
                break;
            case 17:
                thirdInts = SafeParcelReader.createIntArray(paramParcel, header);
                break;
            case 18:
                thirdBytes = SafeParcelReader.createByteArray(paramParcel, header);
                break;
            case 19:
                flag = SafeParcelReader.readBoolean(paramParcel, header);
                break;
            default:
                // Unknown ids are skipped using the size in their header, so the fields that
                // follow are still read correctly.
                SafeParcelReader.skipUnknownField(paramParcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(paramParcel, end);
        return new BundleDataParcel(text, firstInts, firstBytes, firstBundles, secondBundles, thirdBundles, firstInt, secondInts, strings, secondBytes, doubles, bundle, secondInt, firstLongs, secondLongs, fourthBundles, thirdInts, thirdBytes, flag);
    }

    @Override
    public final Object[] newArray(int paramInt)
    {
        // Returns an array of the requested length with every entry null.
        return new BundleDataParcel[paramInt];
    }
}
