/*
 * Checks the JobInfo that JobSchedulerHelper builds on construction for a given service component.
 * It also checks that ensureJobId passes while the stored jobId still matches and throws once a
 * test overwrites it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.ComponentName;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Builds one immediate job with id 1000 and refuses to go on once the job id has changed. */
@RunWith(RobolectricTestRunner.class)
public class JobSchedulerHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ComponentName component = new ComponentName(app, "unnamed.SomeJobService");

    @Test
    public void jobRunsRightAwayUnderIdThousand() {
        JobSchedulerHelper helper = new JobSchedulerHelper(app, component);

        assertEquals(1000, helper.jobInfo.getId());
        assertEquals(component, helper.jobInfo.getService());
        // A maximum execution delay of zero means the job is due to run at once.
        assertEquals(0L, helper.jobInfo.getMaxExecutionDelayMillis());
        assertNotNull(helper.jobScheduler);
        assertEquals(1000, helper.jobId);
    }

    @Test
    public void ensureJobIdThrowsOnceTheIdWasChanged() {
        JobSchedulerHelper helper = new JobSchedulerHelper(app, component);
        // This passes because jobId still holds 1000.
        helper.ensureJobId();

        helper.jobId = 5;
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, helper::ensureJobId);
        // The message gives 1000 as the given id and the overwritten 5 as the previous one.
        assertEquals("Given job ID 1000 is different than previous 5", e.getMessage());
    }
}
