package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.core.content.ContextCompat;
import com.google.common.base.Optional;

/**
 * Told when a download future is added to or removed from a download future map. Case 1 keeps the
 * foreground download service (the class in the optional, when present) running while the map
 * holds any future: started when the first one is added, stopped when the last one is removed.
 * Other cases only receive the notifications.
 */
public final class ContextTaskHandler implements Listener4 {
    private final int caseId;
    private final Object config;
    private final Context context;

    public ContextTaskHandler(Object config, Context context, int caseId) {
        this.caseId = caseId;
        this.config = config;
        this.context = context;
    }

    @Override
    public final void onStarted(String key, int size) {
        if (this.caseId == 1 && size == 1 && ((Optional) this.config).isPresent()) {
            ContextCompat.startForegroundService(this.context, new Intent(this.context, (Class) ((Optional) this.config).get()));
        }
    }

    @Override
    public final void onFinished(String key, int size) {
        if (this.caseId == 1 && size == 0 && ((Optional) this.config).isPresent()) {
            this.context.stopService(new Intent(this.context, (Class) ((Optional) this.config).get()));
        }
    }
}
