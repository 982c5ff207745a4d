package unnamed;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String adCampaignName = "";
        long firstOpenTimestamp = 0L;
        long lastOpenTimestamp = 0L;
        long sessionId = 0L;
        long eventCount = 0L;
        long sessionTimeout = 0L;
        long previousLaunch = 0L;
        long referrerTimestamp = 0L;
        long bootTimestamp = 0L;
        long elapsedRealtime = 0L;
        long lastActiveTimestamp = 0L;
        boolean adsEnabled = false;
        int sessionNumber = 0;
        boolean consentGranted = false;
        boolean debugMode = false;
        int installSourceType = 0;
        int engagementLevel = 0;
        boolean isFirstLaunch = false;
        String appStore = null;
        String appInstanceId = null;
        Boolean adStorageConsent = null;
        ArrayList eventNames = null;
        String adMedium = null;
        String referrer = null;
        int trafficSource = 100;
        boolean analyticsEnabled = true;
        boolean deferredAnalytics = true;
        long installTimestamp = -2147483648L;
        String adSource = "";
        String campaignId = "";
        String referrerCampaign = "";
        String packageName = null;
        String firebaseInstanceId = null;
        String gmpAppId = null;
        String appVersion = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0002':
                    packageName = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case '\u0003':
                    firebaseInstanceId = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case '\u0004':
                    gmpAppId = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case '\u0005':
                    appVersion = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case '\u0006':
                    firstOpenTimestamp = SafeParcelReader.readLong(parcel, readInt);
                    continue;
                case '\u0007':
                    lastOpenTimestamp = SafeParcelReader.readLong(parcel, readInt);
                    continue;
                case '\b':
                    appStore = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case '\t':
                    analyticsEnabled = SafeParcelReader.readBoolean(parcel, readInt);
                    continue;
                case '\n':
                    adsEnabled = SafeParcelReader.readBoolean(parcel, readInt);
                    continue;
                case '\u000b':
                    installTimestamp = SafeParcelReader.readLong(parcel, readInt);
                    continue;
                case '\f':
                    appInstanceId = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case '\u000e':
                    sessionId = SafeParcelReader.readLong(parcel, readInt);
                    continue;
                case '\u000f':
                    sessionNumber = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                case '\u0010':
                    deferredAnalytics = SafeParcelReader.readBoolean(parcel, readInt);
                    continue;
                case '\u0012':
                    consentGranted = SafeParcelReader.readBoolean(parcel, readInt);
                    continue;
                case '\u0015':
                    adStorageConsent = SafeParcelReader.readBooleanObject(parcel, readInt);
                    continue;
                case '\u0016':
                    eventCount = SafeParcelReader.readLong(parcel, readInt);
                    continue;
                case '\u0017':
                    eventNames = SafeParcelReader.createStringList(parcel, readInt);
                    continue;
                case '\u0019':
                    adCampaignName = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case '\u001a':
                    adSource = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case '\u001b':
                    adMedium = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case '\u001c':
                    debugMode = SafeParcelReader.readBoolean(parcel, readInt);
                    continue;
                case '\u001d':
                    sessionTimeout = SafeParcelReader.readLong(parcel, readInt);
                    continue;
                case '\u001e':
                    trafficSource = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                case '\u001f':
                    campaignId = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case ' ':
                    installSourceType = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                case '"':
                    previousLaunch = SafeParcelReader.readLong(parcel, readInt);
                    continue;
                case '#':
                    referrer = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case '$':
                    referrerCampaign = SafeParcelReader.createString(parcel, readInt);
                    continue;
                case '%':
                    referrerTimestamp = SafeParcelReader.readLong(parcel, readInt);
                    continue;
                case '&':
                    engagementLevel = SafeParcelReader.readInt(parcel, readInt);
                    continue;
                case '\'':
                    bootTimestamp = SafeParcelReader.readLong(parcel, readInt);
                    continue;
                case '(':
                    elapsedRealtime = SafeParcelReader.readLong(parcel, readInt);
                    continue;
                case ')':
                    isFirstLaunch = SafeParcelReader.readBoolean(parcel, readInt);
                    continue;
                case '*':
                    lastActiveTimestamp = SafeParcelReader.readLong(parcel, readInt);
                    continue;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    continue;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableRecord(packageName, firebaseInstanceId, gmpAppId, appVersion, firstOpenTimestamp, lastOpenTimestamp, appStore, analyticsEnabled, adsEnabled, installTimestamp, appInstanceId, sessionId, sessionNumber, deferredAnalytics, consentGranted, adStorageConsent, eventCount, eventNames, adCampaignName, adSource, adMedium, debugMode, sessionTimeout, trafficSource, campaignId, installSourceType, previousLaunch, referrer, referrerCampaign, referrerTimestamp, engagementLevel, bootTimestamp, elapsedRealtime, isFirstLaunch, lastActiveTimestamp);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableRecord[size];
    }
}
