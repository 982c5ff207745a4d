/*
 * Touch listener whose behaviour depends on dispatchId. Ids 0, 2, 3 and 4 pass the view to
 * SharedHelpers.requestNoInterceptTouch and return false, so the event is not consumed. Id 1 and
 * any other value return true and consume it.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {
    private final int dispatchId;

    public TouchConsumer(int dispatchId) {
        this.dispatchId = dispatchId;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int id = this.dispatchId;
        // The default of true is what ids outside 0 to 4 return.
        boolean result = true;
        if (id != 0) {
            if (id == 1) {
                GoogleLogger logger = AudioPreviewPeer.logger;
                result = true;
            } else if (id != 2) {
                if (id == 3) {
                    SharedHelpers.requestNoInterceptTouch(view);
                    result = false;
                } else if (id == 4) {
                    int threshold = ProgressDefaults.DEFAULT_PROGRESS;
                    SharedHelpers.requestNoInterceptTouch(view);
                    result = false;
                }
            } else {
                SharedHelpers.requestNoInterceptTouch(view);
                result = false;
            }
        } else {
            SharedHelpers.requestNoInterceptTouch(view);
            result = false;
        }
        return result;
    }
}
