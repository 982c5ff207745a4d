package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = Preconditions3.readHeader(parcel);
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
                    packageName = Preconditions3.readString(parcel, readInt);
                    continue;
                case '\u0003':
                    firebaseInstanceId = Preconditions3.readString(parcel, readInt);
                    continue;
                case '\u0004':
                    gmpAppId = Preconditions3.readString(parcel, readInt);
                    continue;
                case '\u0005':
                    appVersion = Preconditions3.readString(parcel, readInt);
                    continue;
                case '\u0006':
                    firstOpenTimestamp = Preconditions3.readLong(parcel, readInt);
                    continue;
                case '\u0007':
                    lastOpenTimestamp = Preconditions3.readLong(parcel, readInt);
                    continue;
                case '\b':
                    appStore = Preconditions3.readString(parcel, readInt);
                    continue;
                case '\t':
                    analyticsEnabled = Preconditions3.readBoolean(parcel, readInt);
                    continue;
                case '\n':
                    adsEnabled = Preconditions3.readBoolean(parcel, readInt);
                    continue;
                case '\u000b':
                    installTimestamp = Preconditions3.readLong(parcel, readInt);
                    continue;
                case '\f':
                    appInstanceId = Preconditions3.readString(parcel, readInt);
                    continue;
                case '\u000e':
                    sessionId = Preconditions3.readLong(parcel, readInt);
                    continue;
                case '\u000f':
                    sessionNumber = Preconditions3.readInt(parcel, readInt);
                    continue;
                case '\u0010':
                    deferredAnalytics = Preconditions3.readBoolean(parcel, readInt);
                    continue;
                case '\u0012':
                    consentGranted = Preconditions3.readBoolean(parcel, readInt);
                    continue;
                case '\u0015':
                    adStorageConsent = Preconditions3.readBooleanObject(parcel, readInt);
                    continue;
                case '\u0016':
                    eventCount = Preconditions3.readLong(parcel, readInt);
                    continue;
                case '\u0017':
                    eventNames = Preconditions3.readStringList(parcel, readInt);
                    continue;
                case '\u0019':
                    adCampaignName = Preconditions3.readString(parcel, readInt);
                    continue;
                case '\u001a':
                    adSource = Preconditions3.readString(parcel, readInt);
                    continue;
                case '\u001b':
                    adMedium = Preconditions3.readString(parcel, readInt);
                    continue;
                case '\u001c':
                    debugMode = Preconditions3.readBoolean(parcel, readInt);
                    continue;
                case '\u001d':
                    sessionTimeout = Preconditions3.readLong(parcel, readInt);
                    continue;
                case '\u001e':
                    trafficSource = Preconditions3.readInt(parcel, readInt);
                    continue;
                case '\u001f':
                    campaignId = Preconditions3.readString(parcel, readInt);
                    continue;
                case ' ':
                    installSourceType = Preconditions3.readInt(parcel, readInt);
                    continue;
                case '"':
                    previousLaunch = Preconditions3.readLong(parcel, readInt);
                    continue;
                case '#':
                    referrer = Preconditions3.readString(parcel, readInt);
                    continue;
                case '$':
                    referrerCampaign = Preconditions3.readString(parcel, readInt);
                    continue;
                case '%':
                    referrerTimestamp = Preconditions3.readLong(parcel, readInt);
                    continue;
                case '&':
                    engagementLevel = Preconditions3.readInt(parcel, readInt);
                    continue;
                case '\'':
                    bootTimestamp = Preconditions3.readLong(parcel, readInt);
                    continue;
                case '(':
                    elapsedRealtime = Preconditions3.readLong(parcel, readInt);
                    continue;
                case ')':
                    isFirstLaunch = Preconditions3.readBoolean(parcel, readInt);
                    continue;
                case '*':
                    lastActiveTimestamp = Preconditions3.readLong(parcel, readInt);
                    continue;
                default:
                    Preconditions3.skipField(parcel, readInt);
                    continue;
            }
        }
        Preconditions3.ensureAtEnd(parcel, end);
        return new ParcelableRecord(packageName, firebaseInstanceId, gmpAppId, appVersion, firstOpenTimestamp, lastOpenTimestamp, appStore, analyticsEnabled, adsEnabled, installTimestamp, appInstanceId, sessionId, sessionNumber, deferredAnalytics, consentGranted, adStorageConsent, eventCount, eventNames, adCampaignName, adSource, adMedium, debugMode, sessionTimeout, trafficSource, campaignId, installSourceType, previousLaunch, referrer, referrerCampaign, referrerTimestamp, engagementLevel, bootTimestamp, elapsedRealtime, isFirstLaunch, lastActiveTimestamp);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableRecord[size];
    }
}
