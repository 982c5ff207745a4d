/*
 * Two checks: whether a URI can be handled internally, or opened externally.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public interface UrlHandler {
	boolean canHandleInternally(Context context, Uri uri);

	boolean canOpenExternally(Context context, Uri uri);

}
