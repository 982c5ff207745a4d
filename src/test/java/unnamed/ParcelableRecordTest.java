/*
 * Round-trips ParcelableRecord through a Parcel using writeToParcel and CREATOR. A record with a
 * distinct value in each of the 35 fields that fields lists must match field by field afterwards.
 * A record holding nulls and an empty string shows which fields come back null and which come back
 * as empty strings. The constructor itself refuses an empty package name.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app record sent to the measurement service: every field survives the parcel, missing ones read back as the reader's defaults. */
@RunWith(RobolectricTestRunner.class)
public class ParcelableRecordTest {
    /**
     * Rewinds before reading and recycles the parcel in finally, just as the bundle round trip
     * does.
     */
    private static ParcelableRecord roundTrip(ParcelableRecord record) {
        Parcel parcel = Parcel.obtain();
        try {
            record.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return (ParcelableRecord) ParcelableRecord.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Lists the 35 fields in the same order as the constructor arguments, so assertArrayEquals
     * compares them position by position and reports the first index that differs.
     */
    private static Object[] fields(ParcelableRecord r) {
        return new Object[] {r.packageName, r.firebaseInstanceId, r.gmpAppId, r.installTimestamp, r.appVersion, r.firstOpenTimestamp,
            r.lastOpenTimestamp, r.appStore, r.analyticsEnabled, r.adsEnabled, r.appInstanceId, r.sessionId, r.sessionNumber,
            r.deferredAnalytics, r.consentGranted, r.adStorageConsent, r.eventCount, r.eventNames, r.adCampaignName, r.adSource,
            r.adMedium, r.debugMode, r.sessionTimeout, r.trafficSource, r.campaignId, r.installSourceType, r.previousLaunch,
            r.referrer, r.referrerCampaign, r.referrerTimestamp, r.engagementLevel, r.bootTimestamp, r.elapsedRealtime,
            r.isFirstLaunch, r.lastActiveTimestamp};
    }

    @Test
    public void everyFieldSurvivesTheParcel() {
        ParcelableRecord record = new ParcelableRecord("pkg", "fid", "gmp", 11L, "1.0", 6L, 7L, "store", false, true, "inst",
                14L, 15, false, true, Boolean.FALSE, 22L, List.of("e1", "e2"), "camp", "src", "med", true,
                29L, 30, "cid", 32, 34L, "ref", "refc", 37L, 38, 39L, 40L, true, 42L);

        // assertArrayEquals calls equals on each element, so the List of event names and the boxed
        // Boolean are compared by value.
        assertArrayEquals(fields(record), fields(roundTrip(record)));
    }

    @Test
    public void absentFieldsReadBackAsTheReadersDefaults() {
        // An empty firebaseInstanceId and many nulls; the reader normalises them differently, so
        // some come back null and others come back as empty strings.
        ParcelableRecord record = new ParcelableRecord("pkg", "", null, 0L, null, 0L, 0L, null, true, false, null,
                0L, 0, true, false, null, 0L, null, null, null, null, false,
                0L, 100, null, 0, 0L, null, null, 0L, 0, 0L, 0L, false, 0L);

        ParcelableRecord read = roundTrip(record);

        // The empty string written for firebaseInstanceId reads back as null.
        assertNull(read.firebaseInstanceId);
        assertNull(read.adStorageConsent);
        assertNull(read.eventNames);
        assertNull(read.referrer);
        // A null campaign name reads back as an empty string, unlike the null referrer above.
        assertEquals("", read.adCampaignName);
        assertEquals("", read.referrerCampaign);
    }

    @Test
    public void anEmptyPackageNameIsRefused() {
        // The constructor itself throws on an empty package name, so such a record never reaches
        // writeToParcel.
        assertThrows(IllegalArgumentException.class, () -> new ParcelableRecord("", null, null, 0L, null, 0L, 0L, null, true, false, null,
                0L, 0, true, false, null, 0L, null, null, null, null, false,
                0L, 100, null, 0, 0L, null, null, 0L, 0, 0L, 0L, false, 0L));
    }
}
