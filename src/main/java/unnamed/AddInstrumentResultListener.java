/*
 * Delivers the outcome of the activity started with request code 1901 to every add-instrument
 * request held in the owning controller's pendingRequests set. The Android result code picks the
 * dispatch: -1 (RESULT_OK) calls dispatchResultOk, 0 (RESULT_CANCELED) calls
 * dispatchResultCanceled, 1 (RESULT_FIRST_USER) calls dispatchResultFirstUser, and any other code
 * is only logged. Each request passes its message's command set to the router held by its handler,
 * and the set is cleared after a known result.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Intent;

import java.util.Iterator;
import java.util.Set;

final class AddInstrumentResultListener implements ActivityResultFilter {
    /**
     * Controller whose pendingRequests set this listener reads and empties in place.
     */
    final AddInstrumentController owner;

    public AddInstrumentResultListener(AddInstrumentController addInstrumentController) {
        this.owner = addInstrumentController;
    }

    @Override
    public final boolean onActivityResult(int i, int i2, Intent intent) {
        // Any other request code is left alone; every path returns false, so the result is never
        // reported as consumed.
        if (i != 1901) {
            return false;
        }
        if (i2 == -1) {
            Set set = this.owner.pendingRequests;
            Iterator it = set.iterator();
            while (it.hasNext()) {
                PendingInstrumentRequest request = (PendingInstrumentRequest) it.next();
                CommandSet command = ((LegacyMessage2) request.message).command;
                // A message without a command set is answered with CommandSet.DEFAULT_INSTANCE, so
                // the dispatch never receives null.
                if (command == null) {
                    command = CommandSet.DEFAULT_INSTANCE;
                }
                ElementsUtils.dispatchResultOk((CommandRouter2) ((ActionHandler4) request.handler).callback, command);
            }
            // Emptied only after every request has been answered, so one result reaches each
            // pending request once.
            set.clear();
            return false;
        } else if (i2 == 0) {
            Set set2 = this.owner.pendingRequests;
            Iterator it2 = set2.iterator();
            while (it2.hasNext()) {
                PendingInstrumentRequest request2 = (PendingInstrumentRequest) it2.next();
                CommandSet command2 = ((LegacyMessage2) request2.message).command;
                if (command2 == null) {
                    command2 = CommandSet.DEFAULT_INSTANCE;
                }
                ElementsUtils.dispatchResultCanceled((CommandRouter2) ((ActionHandler4) request2.handler).callback, command2);
            }
            set2.clear();
            return false;
        } else if (i2 != 1) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) AddInstrumentController.logger.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/commerce/payment/controller/AddInstrumentController$AddInstrumentAPIResultCallback", "handleActivityResult", 170, "AddInstrumentController.java")).log("Unknown add instrument result code received: %d", i2);
            // An unknown code does not clear pendingRequests, so those requests stay waiting for a
            // later result.
            return false;
        } else {
            Set set3 = this.owner.pendingRequests;
            Iterator it3 = set3.iterator();
            while (it3.hasNext()) {
                PendingInstrumentRequest request3 = (PendingInstrumentRequest) it3.next();
                CommandSet command3 = ((LegacyMessage2) request3.message).command;
                if (command3 == null) {
                    command3 = CommandSet.DEFAULT_INSTANCE;
                }
                ElementsUtils.dispatchResultFirstUser((CommandRouter2) ((ActionHandler4) request3.handler).callback, command3);
            }
            set3.clear();
            return false;
        }
    }
}
