/*
 * A Play services Tasks continuation whose behaviour is chosen by a case index fixed at
 * construction. Case 0 turns a lookup result into a DataPlanIdentifier. Other cases report
 * success, extract a field, return a constant, or decode a response Bundle into a string or an
 * IOException.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import com.google.common.flogger.MetadataKey;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

public final class CpidResponseParser implements Continuation
{
    private final int caseIndex;
    
    public CpidResponseParser(final int caseIndex) {
        this.caseIndex = caseIndex;
    }
    
    @Override
    public final Object then(final Task jobResult) throws IOException {
        switch (this.caseIndex) {
            case 0: {
                // Fails both when the task failed and when it succeeded with a null f. In the
                // second case getException() returns null, so the thrown exception carries no
                // cause.
                if (!jobResult.isSuccessful() || ((lis)jobResult.getResult()).f == null) {
                    throw new CpidFetchException(jobResult.getException());
                }
                final MetadataKey logSite = LogTags.TAG;
                jobResult.getResult();
                final long carrierId = ((lis)jobResult.getResult()).e;
                final String cpid = ((lis)jobResult.getResult()).f;
                return new DataPlanIdentifier(carrierId, cpid);
            }
            case 1: {
                return jobResult.isSuccessful();
            }
            case 2: {
                return ((aibe)jobResult.getResult()).b;
            }
            // Cases 3 and 4 ignore the task and return fixed values.
            case 3: {
                return -1;
            }
            case 4: {
                return 403;
            }
            default: {
                // getResult(IOException.class) rethrows an IOException failure of the task
                // directly. A null Bundle is reported as SERVICE_NOT_AVAILABLE.
                final Bundle bundle2 = (Bundle)jobResult.getResult(IOException.class);
                if (bundle2 == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // Keys are checked in the order registration_id, unregistered, error, so a Bundle
                // holding both of the first two returns registration_id. An error of "RST" becomes
                // INSTANCE_ID_RESET. An absent error logs a warning with a stack trace and reports
                // SERVICE_NOT_AVAILABLE. Any other error text becomes the exception message.
                final String string = bundle2.getString("registration_id");
                if (string != null) {
                    return string;
                }
                final String string2 = bundle2.getString("unregistered");
                if (string2 != null) {
                    return string2;
                }
                final String string3 = bundle2.getString("error");
                if ("RST".equals(string3)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (string3 == null) {
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle2.toString(), (Throwable)new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                throw new IOException(string3);
            }
        }
    }
}
