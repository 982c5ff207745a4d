/*
 * Job task for the attached topic subscription operation: returns 1 when none is attached,
 * otherwise retries it when its status is 2 or 3 and returns 0.
 */
package unnamed;

import android.os.Bundle;

public final class TopicJobTask implements TaskRunner5
{
    public TopicJobTask() {
        super();
    }
    
    TopicSubscriptionOperation operation;
    
    @Override
    public final int execute(final Bundle bundle) {
        final TopicSubscriptionOperation operation = this.operation;
        if (operation == null) {
            return 1;
        }
        final int status = operation.status;
        if (status == 3 || status == 2) {
            operation.retry();
        }
        return 0;
    }

    public TopicJobTask(final int i) {
    }
}
