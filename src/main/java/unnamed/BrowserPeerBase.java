/*
 * A base class that holds the browser activity reference for its subclasses.
 */
package unnamed;

import com.google.android.apps.youtube.music.browser.BrowserActivity;

public class BrowserPeerBase {
    public BrowserActivity activity;
}
