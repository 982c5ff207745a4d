/*
 * Abstract base for a parcelable playback item: the constructor checks and stores the shared
 * fields, and most getters return fixed defaults (null, empty string, zero, false or an empty
 * list) that a subclass overrides to expose real values. The group getters and getMaxCount read
 * straight through to the tracking model held in contents, so every subclass reports those lists
 * from the same place. Equality compares every stored field, while hashCode and toString use only
 * identifier. writeToParcel writes the base fields in a fixed order, and a subclass calls it first
 * before appending its own fields.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class AbstractPlaybackModel implements Parcelable, TimestampSource {
    /**
     * Shared zero-length array; passing it satisfies the constructor's non-null check on
     * payloadBytes without allocating a new array.
     */
    protected static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Three days in milliseconds: 3 × 86,400,000 = 259,200,000.
     */
    protected static final long defaultExpiryMillis = TimeUnit.DAYS.toMillis(3);
    public final String contentCpn;
    public final byte[] payloadBytes;
    public final String tag;
    public final String contentIdentifier;
    public final boolean isLive;
    public final AdPlaybackType adPlaybackType;
    public final String identifier;
    public final long timestampMillis;
    public final VideoAdTrackingModel contents;

    /**
     * contentCpn, payloadBytes, contentIdentifier, adPlaybackType and contents must be non-null or
     * construction fails with NullPointerException; tag and identifier may be null. The payload
     * array reference is stored as given.
     */
    protected AbstractPlaybackModel(String contentCpn, byte[] payloadBytes, String tag, String contentIdentifier, boolean isLive, AdPlaybackType adPlaybackType, String identifier, long timestampMillis, VideoAdTrackingModel contents) {
        if (contentCpn == null) throw new NullPointerException();
        this.contentCpn = contentCpn;
        if (payloadBytes == null) throw new NullPointerException();
        this.payloadBytes = payloadBytes;
        this.tag = tag;
        if (contentIdentifier == null) throw new NullPointerException();
        this.contentIdentifier = contentIdentifier;
        this.isLive = isLive;
        if (adPlaybackType == null) throw new NullPointerException();
        this.adPlaybackType = adPlaybackType;
        this.identifier = identifier;
        this.timestampMillis = timestampMillis;
        if (contents == null) throw new NullPointerException();
        this.contents = contents;
    }

    /**
     * Strictly greater than zero, so 0 and every negative value give false.
     */
    public static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Built on getPlaybackDuration, which is 0 in this class, so the result is false unless a
     * subclass overrides one of the two methods.
     */
    public boolean hasPlaybackDuration() {
        return getPlaybackDuration() > 0;
    }

    public abstract int getType();

    public abstract String getTypeName();

    public AdSourceType getTrackingParams() {
        return null;
    }

    /**
     * Each group getter returns the list reference held by contents, so callers see and share the
     * tracking model's own list.
     */
    public final List getGroupB() {
        return this.contents.impressionPings;
    }

    public final List getGroupF() {
        return this.contents.mutedPings;
    }

    public final List getGroupG() {
        return this.contents.unmutedPings;
    }

    public final List getGroupC() {
        return this.contents.clickPings;
    }

    public final List getGroupD() {
        return this.contents.completePings;
    }

    public final List getGroupE() {
        return this.contents.skipPings;
    }

    public final List getGroupH() {
        return this.contents.groupH;
    }

    public final List getGroupI() {
        return this.contents.groupI;
    }

    public final List getGroupJ() {
        return this.contents.groupJ;
    }

    public final List getGroupK() {
        return this.contents.groupK;
    }

    public final List getGroupL() {
        return this.contents.groupL;
    }

    public final List getGroupM() {
        return this.contents.groupM;
    }

    public final List getGroupN() {
        return this.contents.groupN;
    }

    public final List getGroupO() {
        return this.contents.groupO;
    }

    public final List getGroupP() {
        return this.contents.groupP;
    }

    public final List getGroupT() {
        return this.contents.groupT;
    }

    public final List getGroupQ() {
        return this.contents.groupQ;
    }

    public final List getGroupR() {
        return this.contents.groupR;
    }

    public final List getGroupS() {
        return this.contents.groupS;
    }

    public final List getGroupU() {
        return this.contents.groupU;
    }

    public final List getGroupV() {
        return this.contents.groupV;
    }

    public final List getGroupW() {
        return this.contents.groupW;
    }

    public final List getGroupX() {
        return this.contents.groupX;
    }

    public final List getGroupY() {
        return this.contents.groupY;
    }

    public final List getGroupZ() {
        return this.contents.groupZ;
    }

    public final List getGroupA() {
        return this.contents.groupA;
    }

    public final List getGroupB2() {
        return this.contents.groupB2;
    }

    public final List getGroupC2() {
        return this.contents.groupC2;
    }

    public final List getGroupD2() {
        return this.contents.groupD2;
    }

    public final List getGroupE2() {
        return this.contents.groupE2;
    }

    public final List getGroupF2() {
        return this.contents.groupF2;
    }

    public final List getGroupI2() {
        return this.contents.groupI2;
    }

    public final List getGroupG2() {
        return this.contents.groupG2;
    }

    public final List getGroupH2() {
        return this.contents.groupH2;
    }

    public final List getGroupL2() {
        return this.contents.groupL2;
    }

    public final List getGroupJ2() {
        return this.contents.groupJ2;
    }

    public final List getGroupK2() {
        return this.contents.groupK2;
    }

    /**
     * Reads the int accessPolicy value of the tracking model.
     */
    public final int getMaxCount() {
        return this.contents.accessPolicy;
    }

    /**
     * Defaults from here on stand for "no value" in the base model; subclasses replace the ones
     * they can supply.
     */
    public Uri getUri() {
        return null;
    }

    public PlayerResponse getAdInfo() {
        return null;
    }

    public AdLoggingData getLoggingData() {
        return null;
    }

    public String getTitle() {
        return "";
    }

    public String getLabel() {
        return "";
    }

    public String getDescription() {
        return null;
    }

    public int getIndex() {
        return 0;
    }

    public int getCount() {
        return 0;
    }

    /**
     * Fixed to the constructor's timestamp, so subclasses cannot report a different time through
     * TimestampSource.
     */
    @Override
    public final long getTimestamp() {
        return this.timestampMillis;
    }

    public AdMetadata getMetadata() {
        return null;
    }

    public String getAdId() {
        return null;
    }

    public boolean isSkippable() {
        return false;
    }

    public int getPlaybackDuration() {
        return 0;
    }

    public ResponseBundle getSlotCommand() {
        return null;
    }

    /**
     * Zero declares that the parcel output holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Collections.EMPTY_LIST is immutable, so adding to the returned list throws
     * UnsupportedOperationException.
     */
    public List getTriggers() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Accepts any AbstractPlaybackModel, whatever the subclass, and compares only the base fields;
     * the payload is compared element by element through Arrays.equals, and null tag or identifier
     * values match only null.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o instanceof AbstractPlaybackModel) {
            AbstractPlaybackModel other = (AbstractPlaybackModel) o;
            if (Objects.equals(this.contentCpn, other.contentCpn) && Arrays.equals(this.payloadBytes, other.payloadBytes) && Objects.equals(this.tag, other.tag) && Objects.equals(this.contentIdentifier, other.contentIdentifier) && this.isLive == other.isLive && Objects.equals(this.adPlaybackType, other.adPlaybackType) && Objects.equals(this.identifier, other.identifier) && this.timestampMillis == other.timestampMillis && Objects.equals(this.contents, other.contents)) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Uses identifier alone; equal models share an identifier, so they also share a hash. A null
     * identifier hashes as Objects.hash(null), which is 31.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(this.identifier);
    }

    /**
     * Class name and identifier joined by an underscore, e.g. a RemoteVideoAd with identifier "x1"
     * prints "RemoteVideoAd_x1".
     */
    @Override
    public final String toString() {
        String simpleName = this.getClass().getSimpleName();
        return simpleName + "_" + this.identifier;
    }

    /**
     * Order is contentCpn, payload, tag, contentIdentifier, isLive as one byte, adPlaybackType,
     * identifier, then timestamp; whatever reads the parcel has to consume the values in this same
     * order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.contentCpn);
        parcel.writeByteArray(this.payloadBytes);
        parcel.writeString(this.tag);
        parcel.writeString(this.contentIdentifier);
        parcel.writeByte((byte) (this.isLive ? 1 : 0));
        parcel.writeParcelable(this.adPlaybackType, 0);
        parcel.writeString(this.identifier);
        parcel.writeLong(this.timestampMillis);
    }
}
