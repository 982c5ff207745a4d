/*
 * Builds a MediaEngineService subclass with an empty initialize through Robolectric and calls its
 * binder's onStartJob and onStopJob directly. The tests check that a second start keeps the first
 * WorkDispatchTask while replacing the stored JobParameters. They also check that stop clears the
 * parameters and cancels the task.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.job.JobParameters;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobEngineTest {

    public static class IdleService extends MediaEngineService {
        @Override
        protected void initialize() {
        }
    }

    private static JobParameters params() {
        // Each call returns a new instance, so assertSame can tell the first start's parameters
        // from the second's.
        return new JobParameters(new WorkDispatchTaskTest.Queue(), null, 1, null, null, null, 0, false, false, false, null, null, null);
    }

    @Test
    public void startKeepsJobAndRunsOneTask() {
        IdleService service = Robolectric.buildService(IdleService.class).create().get();
        JobParameters first = params();
        // Under the JobService contract, true means the job keeps running after onStartJob
        // returns.
        assertTrue(service.binder.onStartJob(first));
        WorkDispatchTask task = service.handler;
        assertNotNull(task);
        JobParameters second = params();
        service.binder.onStartJob(second);
        // The second start reuses the same task object and only swaps the stored parameters.
        assertSame(task, service.handler);
        assertSame(second, service.binder.jobParameters);
    }

    @Test
    public void stopClearsParametersAndCancelsTask() {
        IdleService service = Robolectric.buildService(IdleService.class).create().get();
        // The task and parameters are set by hand, so the stop path is tested without going
        // through start.
        service.handler = new WorkDispatchTask(service);
        service.binder.jobParameters = params();
        // Under the JobService contract, returning true from onStopJob asks for the job to be
        // rescheduled.
        assertTrue(service.binder.onStopJob(service.binder.jobParameters));
        assertNull(service.binder.jobParameters);
        assertTrue(service.handler.isCancelled());
    }
}
