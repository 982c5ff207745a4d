/*
 * Storage for notification threads per account. It loads one thread as a suspend call, removes or
 * replaces threads for a request, and reports whether a posted status-bar notification is active.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.service.notification.StatusBarNotification;

import java.util.List;

public interface ThreadStore {
    Object loadThread(AccountEntity account, String threadId, DownloadRequest2 request, Footer footer, Continuation continuation);

    void removeThread(AccountRequest2 request);

    void replaceThreads(AccountRequest2 request, List threads);

    boolean isActive(StatusBarNotification notification);
}
