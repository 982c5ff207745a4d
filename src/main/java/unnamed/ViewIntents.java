/*
 * Holds a shared VIEW intent for a fixed http URI, plus a mutable set of links.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.Set;

public final class ViewIntents {
    public static final Intent VIEW_INTENT = new Intent("android.intent.action.VIEW", Uri.parse("http://www.com"));
    public Set links;
}
