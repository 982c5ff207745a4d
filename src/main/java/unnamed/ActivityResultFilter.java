package unnamed;

import android.content.Intent;

/** Offered an activity result; returns true when it handled it. */
public interface ActivityResultFilter {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
