/*
 * Checks that JobHandleService reports a job as done right away. onStartJob returns false, marks
 * the job finished and asks for no reschedule, even with a null parameter.
 */
package cn.ms.common.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The job service. */
@RunWith(RobolectricTestRunner.class)
public class JobHandleServiceTest {

    @Test
    public void aStartedJobFinishesAtOnce() {
        JobHandleService service = Robolectric.setupService(JobHandleService.class);
        assertFalse(service.onStartJob(null));
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }
}
