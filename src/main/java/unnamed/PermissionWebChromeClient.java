/*
 * Answers WebView permission and file-chooser requests for WebViewPermissionConfigurator's
 * activity. A flag chooses the permission path. The mapped path turns each WebView resource into
 * an Android permission and uses a PermissionResultHandler fragment; the other handles only camera
 * capture through CameraPermissionFragment. Each path adds a headless fragment by tag, grants at
 * once when every permission is already held, and otherwise has the fragment prompt and answer the
 * request from its result callback. File-chooser requests reuse or add a FileChooserFragment and
 * launch the chooser intent through its launcher.
 */
package unnamed;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import android.content.Intent;
import androidx.fragment.app.FragmentTransaction;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class PermissionWebChromeClient extends WebChromeClient {
    public final WebViewPermissionConfigurator owner;

    public PermissionWebChromeClient(WebViewPermissionConfigurator owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        List list = Arrays.asList(request.getResources());
        WebViewPermissionConfigurator configurator = this.owner;
        // Flag on selects the mapped-permission path; flag off falls through to the camera-only
        // branch below.
        if (((ExperimentFlags) configurator.componentProvider.get()).getBooleanFlagSafe(2, 45754041L, false)) {
            List missing_permissions = new ArrayList();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                String resource = (String) iterator.next();
                ImmutableLookup lookup = WebViewPermissionConfigurator.permissionResourceMap;
                // Resources with no mapped permission are dropped; when none map, the method
                // returns without granting or denying.
                if (lookup.containsKey(resource)) {
                    missing_permissions.add((String) lookup.get(resource));
                }
            }
            if (!missing_permissions.isEmpty()) {
                FragmentActivity activity = configurator.activity;
                FragmentManager fragment_manager = activity.getSupportFragmentManager();
                // The request is denied when the activity is finishing or the fragment manager can
                // no longer take a transaction.
                if (!configurator.canRequestPermission(fragment_manager)) {
                    request.deny();
                    return;
                }
                String tag = PermissionResultHandler.FRAGMENT_TAG;
                // If a handler fragment with this tag already exists, the new request is denied.
                if (fragment_manager.findFragmentByTag(tag) != null) {
                    request.deny();
                    return;
                } else {
                    PermissionResultHandler handler = new PermissionResultHandler();
                    FragmentManager fragment_manager_1 = activity.getSupportFragmentManager();
                    FragmentTransaction txn = fragment_manager_1.beginTransaction();
                    // Container id 0 adds the fragment without a view; commit is asynchronous.
                    txn.add(0, handler, tag);
                    txn.commit();
                    EffectAssetHandler callback = new EffectAssetHandler(configurator, handler, null);
                    request.getClass();
                    List permissions_to_request = new ArrayList();
                    Iterator iterator_2 = missing_permissions.iterator();
                    while (iterator_2.hasNext()) {
                        String permission = (String) iterator_2.next();
                        // Only permissions not yet granted are asked for, and 0 is
                        // PERMISSION_GRANTED. Example: for video plus audio capture with CAMERA
                        // already held, only RECORD_AUDIO is requested.
                        if (SelfPermissions.check(handler.context, permission) != 0) {
                            permissions_to_request.add(permission);
                        }
                    }
                    // Everything is already held: every resource is granted and the callback
                    // completes without a prompt.
                    if (permissions_to_request.isEmpty()) {
                        request.grant(request.getResources());
                        callback.complete();
                        return;
                    } else {
                        // The handler keeps the request and the callback until its permission
                        // result arrives for request code 251.
                        handler.pendingRequest = request;
                        handler.callback = callback;
                        handler.requestPermissions((String[]) permissions_to_request.toArray(new String[0]), 251);
                        return;
                    }
                }
            }
        } else if (list.contains("android.webkit.resource.VIDEO_CAPTURE")) {
            FragmentActivity activity_2 = configurator.activity;
            FragmentManager fragment_manager_2 = activity_2.getSupportFragmentManager();
            if (!configurator.canRequestPermission(fragment_manager_2)) {
                request.deny();
            } else if (fragment_manager_2.findFragmentByTag("com.google.android.libraries.youtube.engagementpanel.content.strategy.CameraPermissionRequestFragment") != null) {
                request.deny();
            } else {
                CameraPermissionFragment camera_fragment = new CameraPermissionFragment();
                FragmentManager fragment_manager_3 = activity_2.getSupportFragmentManager();
                FragmentTransaction txn_2 = fragment_manager_3.beginTransaction();
                txn_2.add(0, camera_fragment, "com.google.android.libraries.youtube.engagementpanel.content.strategy.CameraPermissionRequestFragment");
                txn_2.commit();
                CameraPermissionCallback callback_2 = new CameraPermissionCallback(configurator, camera_fragment);
                // Camera already granted means grant and complete at once; otherwise the fragment
                // asks with request code 0, which CameraPermissionFragment checks.
                if (SelfPermissions.check(camera_fragment.context, "android.permission.CAMERA") == 0) {
                    request.grant(request.getResources());
                    callback_2.complete();
                } else {
                    camera_fragment.permissionRequest = request;
                    camera_fragment.resultHandler = callback_2;
                    camera_fragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 0);
                }
            }
        }
    }

    /**
     * Returns true every time, telling the WebView the callback will be invoked later. A fragment
     * found by tag is reused with the launcher it registered in onCreate, while the callback and
     * dispatcher are replaced on each call.
     */
    @Override
    public final boolean onShowFileChooser(WebView webview, ValueCallback callback, FileChooserParams params) {
        Intent intent = params.createIntent();
        FragmentManager fragment_manager = this.owner.activity.getSupportFragmentManager();
        FileChooserFragment file_chooser = (FileChooserFragment) fragment_manager.findFragmentByTag("com.google.android.libraries.youtube.engagementpanel.content.strategy.IdentityVerificationFileChooserFragment");
        if (file_chooser == null) {
            file_chooser = new FileChooserFragment();
            FragmentTransaction txn = fragment_manager.beginTransaction();
            txn.add(0, file_chooser, "com.google.android.libraries.youtube.engagementpanel.content.strategy.IdentityVerificationFileChooserFragment");
            txn.commit();
        }
        FileChooserResultDispatcher dispatcher = new FileChooserResultDispatcher(this, webview, file_chooser);
        file_chooser.filePathCallback = callback;
        file_chooser.dispatcher = dispatcher;
        Callback7 launcher = file_chooser.launcher;
        // The launcher is set only in the fragment's onCreate; while it is null, no intent is
        // launched.
        if (launcher != null) {
            launcher.onResult(intent, null);
        }
        return true;
    }
}
