/*
 * Holds a fixed set of app and session analytics values and writes them to a Parcel in the
 * SafeParcel layout that ParcelableRecordCreator reads back. writeToParcel tags each value with a
 * field id, writes primitives every time and writes strings and the string list only when they are
 * non-null. One constructor rejects an empty packageName and turns an empty firebaseInstanceId
 * into null; the other, which the creator calls, stores its arguments as given. The two
 * constructors are told apart by parameter order: installTimestamp is the fourth argument in one
 * and the tenth in the other.
 */
package unnamed;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public final class ParcelableRecord extends AbstractSafeParcelable {
    /**
     * Unparcelling goes through ParcelableRecordCreator, which switches on each field id and skips
     * any id it does not know.
     */
    public static final Parcelable.Creator CREATOR = new ParcelableRecordCreator();
    public final String packageName;
    public final String firebaseInstanceId;
    public final String gmpAppId;
    /**
     * Written under field id 11; a parcel without that id is read back as -2147483648.
     */
    public final long installTimestamp;
    public final String appVersion;
    public final long firstOpenTimestamp;
    public final long lastOpenTimestamp;
    public final String appStore;
    public final boolean analyticsEnabled;
    public final boolean adsEnabled;
    public final String appInstanceId;
    public final long sessionId;
    public final int sessionNumber;
    public final boolean deferredAnalytics;
    public final boolean consentGranted;
    /**
     * Stays null after reading when field 21 is absent from the parcel.
     */
    public final Boolean adStorageConsent;
    public final long eventCount;
    /**
     * Written under id 23 as a string list, and only when it is non-null.
     */
    public final List eventNames;
    public final String adCampaignName;
    public final String adSource;
    public final String adMedium;
    public final boolean debugMode;
    public final long sessionTimeout;
    /**
     * Read back as 100 when field 30 is missing.
     */
    public final int trafficSource;
    public final String campaignId;
    public final int installSourceType;
    public final long previousLaunch;
    public final String referrer;
    public final String referrerCampaign;
    public final long referrerTimestamp;
    public final int engagementLevel;
    public final long bootTimestamp;
    public final long elapsedRealtime;
    public final boolean isFirstLaunch;
    public final long lastActiveTimestamp;

    /**
     * Argument order here puts installTimestamp fourth. Preconditions.checkNotEmpty throws before
     * any field is assigned if packageName is empty.
     */
    public ParcelableRecord(String packageName, String firebaseInstanceId, String gmpAppId, long installTimestamp, String appVersion, long firstOpenTimestamp, long lastOpenTimestamp, String appStore, boolean analyticsEnabled, boolean adsEnabled, String appInstanceId,
            long sessionId, int sessionNumber, boolean deferredAnalytics, boolean consentGranted, Boolean adStorageConsent, long eventCount, List eventNames, String adCampaignName, String adSource, String adMedium, boolean debugMode,
            long sessionTimeout, int trafficSource, String campaignId, int installSourceType, long previousLaunch, String referrer, String referrerCampaign, long referrerTimestamp, int engagementLevel, long bootTimestamp, long elapsedRealtime,
            boolean isFirstLaunch, long lastActiveTimestamp) {
        Preconditions.checkNotEmpty(packageName);
        this.packageName = packageName;
        // An empty firebaseInstanceId is stored as null, so writeToParcel leaves out field 3 and
        // the creator reads null back. An empty string going in comes out as null.
        this.firebaseInstanceId = true == TextUtils.isEmpty(firebaseInstanceId) ? null : firebaseInstanceId;
        this.gmpAppId = gmpAppId;
        this.installTimestamp = installTimestamp;
        this.appVersion = appVersion;
        this.firstOpenTimestamp = firstOpenTimestamp;
        this.lastOpenTimestamp = lastOpenTimestamp;
        this.appStore = appStore;
        this.analyticsEnabled = analyticsEnabled;
        this.adsEnabled = adsEnabled;
        this.appInstanceId = appInstanceId;
        this.sessionId = sessionId;
        this.sessionNumber = sessionNumber;
        this.deferredAnalytics = deferredAnalytics;
        this.consentGranted = consentGranted;
        this.adStorageConsent = adStorageConsent;
        this.eventCount = eventCount;
        this.eventNames = eventNames;
        this.adCampaignName = adCampaignName;
        this.adSource = adSource;
        this.adMedium = adMedium;
        this.debugMode = debugMode;
        this.sessionTimeout = sessionTimeout;
        this.trafficSource = trafficSource;
        this.campaignId = campaignId;
        this.installSourceType = installSourceType;
        this.previousLaunch = previousLaunch;
        this.referrer = referrer;
        this.referrerCampaign = referrerCampaign;
        this.referrerTimestamp = referrerTimestamp;
        this.engagementLevel = engagementLevel;
        this.bootTimestamp = bootTimestamp;
        this.elapsedRealtime = elapsedRealtime;
        this.isFirstLaunch = isFirstLaunch;
        this.lastActiveTimestamp = lastActiveTimestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens the enclosing object header that finishField(parcel, start) closes after the last
        // field. The creator's validateObjectHeader reads this header to find where the fields
        // end.
        int start = Preconditions3.beginField(parcel, 20293);
        String packageName = this.packageName;
        if (packageName != null) {
            // Each optional string is wrapped in beginField and finishField with its id. A null
            // value writes nothing, and the creator then uses its default, which is null for
            // packageName.
            int pos = Preconditions3.beginField(parcel, 2);
            parcel.writeString(packageName);
            Preconditions3.finishField(parcel, pos);
        }
        String firebaseInstanceId = this.firebaseInstanceId;
        if (firebaseInstanceId != null) {
            int pos = Preconditions3.beginField(parcel, 3);
            parcel.writeString(firebaseInstanceId);
            Preconditions3.finishField(parcel, pos);
        }
        String gmpAppId = this.gmpAppId;
        if (gmpAppId != null) {
            int pos = Preconditions3.beginField(parcel, 4);
            parcel.writeString(gmpAppId);
            Preconditions3.finishField(parcel, pos);
        }
        String appVersion = this.appVersion;
        if (appVersion != null) {
            int pos = Preconditions3.beginField(parcel, 5);
            parcel.writeString(appVersion);
            Preconditions3.finishField(parcel, pos);
        }
        long firstOpenTimestamp = this.firstOpenTimestamp;
        // A primitive header holds the byte size in its high 16 bits and the id in its low 16.
        // 524294 is 8 × 65536 + 6, a long under id 6, and the creator's (char) cast keeps only the
        // 6.
        parcel.writeInt(524294);
        parcel.writeLong(firstOpenTimestamp);
        long lastOpenTimestamp = this.lastOpenTimestamp;
        parcel.writeInt(524295);
        parcel.writeLong(lastOpenTimestamp);
        String appStore = this.appStore;
        if (appStore != null) {
            int pos = Preconditions3.beginField(parcel, 8);
            parcel.writeString(appStore);
            Preconditions3.finishField(parcel, pos);
        }
        int analyticsFlag = this.analyticsEnabled ? 1 : 0;
        // 262153 is 4 × 65536 + 9, a four-byte int under id 9. Booleans are written as 1 or 0.
        parcel.writeInt(262153);
        parcel.writeInt(analyticsFlag);
        int adsFlag = this.adsEnabled ? 1 : 0;
        parcel.writeInt(262154);
        parcel.writeInt(adsFlag);
        long installTimestamp = this.installTimestamp;
        // 524299 is 8 × 65536 + 11. installTimestamp goes out here in id order, not in the order
        // the fields are declared.
        parcel.writeInt(524299);
        parcel.writeLong(installTimestamp);
        String appInstanceId = this.appInstanceId;
        if (appInstanceId != null) {
            int pos = Preconditions3.beginField(parcel, 12);
            parcel.writeString(appInstanceId);
            Preconditions3.finishField(parcel, pos);
        }
        long sessionId = this.sessionId;
        // Ids 13, 17, 19, 20, 24 and 33 are never written, and the creator skips any unknown id it
        // meets, so the numbering has gaps.
        parcel.writeInt(524302);
        parcel.writeLong(sessionId);
        int sessionNumber = this.sessionNumber;
        parcel.writeInt(262159);
        parcel.writeInt(sessionNumber);
        int deferredFlag = this.deferredAnalytics ? 1 : 0;
        parcel.writeInt(262160);
        parcel.writeInt(deferredFlag);
        int consentFlag = this.consentGranted ? 1 : 0;
        parcel.writeInt(262162);
        parcel.writeInt(consentFlag);
        // The nullable Boolean is written by writeBooleanObject under id 21 and read back by the
        // creator's readBooleanObject.
        Preconditions3.writeBooleanObject(parcel, 21, adStorageConsent);
        long eventCount = this.eventCount;
        parcel.writeInt(524310);
        parcel.writeLong(eventCount);
        List eventNames = this.eventNames;
        if (eventNames != null) {
            int pos = Preconditions3.beginField(parcel, 23);
            parcel.writeStringList(eventNames);
            Preconditions3.finishField(parcel, pos);
        }
        String adCampaignName = this.adCampaignName;
        if (adCampaignName != null) {
            // A null adCampaignName is left out and read back as the creator's default for that
            // field, not as null. adSource, campaignId and referrerCampaign behave the same way,
            // while adMedium and referrer come back null.
            int pos = Preconditions3.beginField(parcel, 25);
            parcel.writeString(adCampaignName);
            Preconditions3.finishField(parcel, pos);
        }
        String adSource = this.adSource;
        if (adSource != null) {
            int pos = Preconditions3.beginField(parcel, 26);
            parcel.writeString(adSource);
            Preconditions3.finishField(parcel, pos);
        }
        String adMedium = this.adMedium;
        if (adMedium != null) {
            int pos = Preconditions3.beginField(parcel, 27);
            parcel.writeString(adMedium);
            Preconditions3.finishField(parcel, pos);
        }
        int debugFlag = this.debugMode ? 1 : 0;
        parcel.writeInt(262172);
        parcel.writeInt(debugFlag);
        long sessionTimeout = this.sessionTimeout;
        parcel.writeInt(524317);
        parcel.writeLong(sessionTimeout);
        int trafficSource = this.trafficSource;
        // trafficSource is always written, so the creator's default of 100 applies only to parcels
        // that lack id 30.
        parcel.writeInt(262174);
        parcel.writeInt(trafficSource);
        String campaignId = this.campaignId;
        if (campaignId != null) {
            int pos = Preconditions3.beginField(parcel, 31);
            parcel.writeString(campaignId);
            Preconditions3.finishField(parcel, pos);
        }
        int installSourceType = this.installSourceType;
        parcel.writeInt(262176);
        parcel.writeInt(installSourceType);
        long previousLaunch = this.previousLaunch;
        // 524322 is 8 × 65536 + 34, so previousLaunch is a long under id 34.
        parcel.writeInt(524322);
        parcel.writeLong(previousLaunch);
        String referrer = this.referrer;
        if (referrer != null) {
            int pos = Preconditions3.beginField(parcel, 35);
            parcel.writeString(referrer);
            Preconditions3.finishField(parcel, pos);
        }
        String referrerCampaign = this.referrerCampaign;
        if (referrerCampaign != null) {
            int pos = Preconditions3.beginField(parcel, 36);
            parcel.writeString(referrerCampaign);
            Preconditions3.finishField(parcel, pos);
        }
        long referrerTimestamp = this.referrerTimestamp;
        parcel.writeInt(524325);
        parcel.writeLong(referrerTimestamp);
        int engagementLevel = this.engagementLevel;
        parcel.writeInt(262182);
        parcel.writeInt(engagementLevel);
        long bootTimestamp = this.bootTimestamp;
        parcel.writeInt(524327);
        parcel.writeLong(bootTimestamp);
        long elapsedRealtime = this.elapsedRealtime;
        parcel.writeInt(524328);
        parcel.writeLong(elapsedRealtime);
        int firstLaunchFlag = this.isFirstLaunch ? 1 : 0;
        parcel.writeInt(262185);
        parcel.writeInt(firstLaunchFlag);
        long lastActiveTimestamp = this.lastActiveTimestamp;
        parcel.writeInt(524330);
        parcel.writeLong(lastActiveTimestamp);
        // Closes the header opened at the start of this method, so every field must be written
        // before this call.
        Preconditions3.finishField(parcel, start);
    }

    /**
     * Used by ParcelableRecordCreator. It does no packageName check and no empty-to-null
     * conversion, so values read from the parcel are kept exactly; installTimestamp is the tenth
     * argument here.
     */
    public ParcelableRecord(String packageName, String firebaseInstanceId, String gmpAppId, String appVersion, long firstOpenTimestamp, long lastOpenTimestamp, String appStore, boolean analyticsEnabled, boolean adsEnabled, long installTimestamp, String appInstanceId,
            long sessionId, int sessionNumber, boolean deferredAnalytics, boolean consentGranted, Boolean adStorageConsent, long eventCount, List eventNames, String adCampaignName, String adSource, String adMedium, boolean debugMode,
            long sessionTimeout, int trafficSource, String campaignId, int installSourceType, long previousLaunch, String referrer, String referrerCampaign, long referrerTimestamp, int engagementLevel, long bootTimestamp, long elapsedRealtime,
            boolean isFirstLaunch, long lastActiveTimestamp) {
        this.packageName = packageName;
        this.firebaseInstanceId = firebaseInstanceId;
        this.gmpAppId = gmpAppId;
        this.installTimestamp = installTimestamp;
        this.appVersion = appVersion;
        this.firstOpenTimestamp = firstOpenTimestamp;
        this.lastOpenTimestamp = lastOpenTimestamp;
        this.appStore = appStore;
        this.analyticsEnabled = analyticsEnabled;
        this.adsEnabled = adsEnabled;
        this.appInstanceId = appInstanceId;
        this.sessionId = sessionId;
        this.sessionNumber = sessionNumber;
        this.deferredAnalytics = deferredAnalytics;
        this.consentGranted = consentGranted;
        this.adStorageConsent = adStorageConsent;
        this.eventCount = eventCount;
        this.eventNames = eventNames;
        this.adCampaignName = adCampaignName;
        this.adSource = adSource;
        this.adMedium = adMedium;
        this.debugMode = debugMode;
        this.sessionTimeout = sessionTimeout;
        this.trafficSource = trafficSource;
        this.campaignId = campaignId;
        this.installSourceType = installSourceType;
        this.previousLaunch = previousLaunch;
        this.referrer = referrer;
        this.referrerCampaign = referrerCampaign;
        this.referrerTimestamp = referrerTimestamp;
        this.engagementLevel = engagementLevel;
        this.bootTimestamp = bootTimestamp;
        this.elapsedRealtime = elapsedRealtime;
        this.isFirstLaunch = isFirstLaunch;
        this.lastActiveTimestamp = lastActiveTimestamp;
    }
}
