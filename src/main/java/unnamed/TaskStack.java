/*
 * Keeps an ordered list of Intents built against one Context. addParentStack walks the declared
 * parent activities of a component and inserts that chain at the list's current end, so intents
 * added later follow it.
 */
package unnamed;
import androidx.core.app.NavUtils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStack implements Iterable<Intent> {
    public final ArrayList<Intent> mIntents = new ArrayList<>();
    public final Context mSourceContext;

    public TaskStack(Context context) {
        this.mSourceContext = context;
    }

    public final void addIntent(Intent intent) {
        this.mIntents.add(intent);
    }

    /** Inserts the declared parent activities of the given component before the intents added after this call. */
    public final void addParentStack(ComponentName componentName) {
        ArrayList<Intent> intentList = this.mIntents;
        // Each parent is inserted at this fixed index, so every newly found ancestor lands before
        // the previous one: for A with parent B and grandparent C, the list gains C then B.
        int insertAt = intentList.size();
        try {
            Intent parentIntent = NavUtils.getParentActivityIntent(this.mSourceContext, componentName);
            while (parentIntent != null) {
                intentList.add(insertAt, parentIntent);
                parentIntent = NavUtils.getParentActivityIntent(this.mSourceContext, parentIntent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            // A component in the chain that cannot be found surfaces as IllegalArgumentException,
            // and any parents already inserted stay in the list.
            throw new IllegalArgumentException(e);
        }
    }

    @Override // java.lang.Iterable
    @Deprecated
    public final Iterator<Intent> iterator() {
        return this.mIntents.iterator();
    }
}
