package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A failed download sync as it is logged: its trigger and reason codes by name. */
public class FailedDownloadSyncTest {
    @Test
    public void knownCodesPrintTheirNames() {
        assertEquals("FailedDownloadSync[trigger=AUTO_OFFLINE_SYNC, reason=NEEDS_WIFI_OR_UNMETERED_DATA]", new FailedDownloadSync(4, 4).toString());
        assertEquals("FailedDownloadSync[trigger=NONE, reason=NETWORK_ERROR]", new FailedDownloadSync(1, 6).toString());
    }

    @Test
    public void otherCodesFallToTheLastNames() {
        assertEquals("FailedDownloadSync[trigger=EXPLICIT_DOWNLOAD_SYNC, reason=CURRENTLY_PLAYING]", new FailedDownloadSync(0, 7).toString());
    }
}
