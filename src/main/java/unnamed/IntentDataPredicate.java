/*
 * Decides a yes/no match for one object by a category number fixed at construction, casting the
 * object to the type that category expects. Categories 1, 8 and any unlisted number give true,
 * while 0 and 2 through 7 give false.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

public final class IntentDataPredicate implements Matcher2 {

    private final int categoryId;

    public IntentDataPredicate(final int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public final boolean matches(final Object o) {
        // Each case casts o before deciding, so an object of the wrong type throws
        // ClassCastException even where the result is fixed; null passes every cast.
        switch (this.categoryId) {
            case 0: {
                final String text = (String) o;
                return false;
            }
            case 3: {
                final String text = (String) o;
                break;
            }
            case 7: {
                final ClipData clipData = (ClipData) o;
                break;
            }
            case 4: {
                final String text = (String) o;
                break;
            }
            case 6: {
                final Uri uri = (Uri) o;
                break;
            }
            case 2: {
                final Uri uri = (Uri) o;
                break;
            }
            case 5: {
                final String text = (String) o;
                break;
            }
            case 8: {
                final Uri uri = (Uri) o;
                return true;
            }
            case 1: {
                final ComponentName componentName = (ComponentName) o;
                return true;
            }
            // Unlisted numbers, negatives included, expect a String and match.
            default: {
                final String text = (String) o;
                return true;
            }
        }
        // Reached only by the cases that break, 2 through 7.
        return false;
    }
}
