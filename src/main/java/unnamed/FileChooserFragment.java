/*
 * Holds the state of a WebView file chooser. onCreate registers an activity-result launcher, and
 * PermissionWebChromeClient later fills in the path callback and dispatcher and launches the
 * chooser intent through it.
 */
package unnamed;

import android.os.Bundle;
import android.webkit.ValueCallback;

public final class FileChooserFragment extends InjectableVideoFragmentBase {
    public Callback7 launcher;
    public ValueCallback filePathCallback;
    public FileChooserResultDispatcher dispatcher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartForResultContract contract = new StartForResultContract();
        ActivityResultHandler handlerObj = new ActivityResultHandler(this, 8);
        // The activity-result API requires registration before the fragment is started, so it
        // happens here and not at launch time.
        this.launcher = this.registerForActivityResult(contract, handlerObj);
    }
}
