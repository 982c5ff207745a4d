/*
 * Turns an input into an Intent, turns a result code and Intent into output; c returns null by
 * default.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;

public abstract class rf {
    public abstract Intent a(Context context, Object obj);

    public abstract Object b(int i, Intent intent);

    public ActivityResultContract.SynchronousResult c(Context context, Object obj) {
        return null;
    }
}
