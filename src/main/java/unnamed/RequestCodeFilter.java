/*
 * Accepts an activity result only when the request code is 1800 and the result code is -1, which
 * is Activity.RESULT_OK.
 */
package unnamed;

import android.content.Intent;

public final class RequestCodeFilter implements ActivityResultFilter {
    @Override
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return requestCode == 1800 && resultCode == -1;
    }
}
