/*
 * Routes activity results back to their owners, choosing the branch by the integer kind given at
 * construction, which also fixes the type the target is cast to. Kinds 0 to 5 expect an
 * ActivityResult and a ProxyBillingActivityV2 target. Each of these reads a billing response code
 * from the returned Intent, sends it to one of the activity's ResultReceiver fields, logs unusual
 * outcomes and finishes the activity. Kinds 6 and 7 expect a Uri and hand it to an upload request
 * or a thumbnail peer, kind 8 answers a WebView file chooser, and every other kind filters picked
 * content URIs for a ClipUriHandler.
 */
package unnamed;
import androidx.activity.result.ActivityResultCallback;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.android.billingclient.api.ProxyBillingActivityV2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One callback class serves several launchers, so a kind paired with a target of the wrong type
 * fails with ClassCastException when the first result arrives.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Selects the switch branch: values 0 to 8 have their own cases, and any other value takes the
     * ClipUriHandler path.
     */
    private final int kind;
    /**
     * Owner of the result, cast in each branch to the type that branch needs.
     */
    public final Object target;

    public ActivityResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 0:
                final ActivityResult activityResult = (ActivityResult) result;
                final Intent intent = activityResult.data;
                // The response code is read from the returned Intent, which may be null here,
                // before the Activity result code is looked at.
                final int responseCode = BillingLogger.getResponseCode(intent, "ProxyBillingActivityV2");
                final ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
                ResultReceiver resultReceiver = proxyBillingActivityV2.externalOfferDialogReceiver;
                // A missing receiver is skipped silently here, unlike the flow cases 2 and 3,
                // which log it.
                if (resultReceiver != null) {
                    // Extras are forwarded as they are, or null when the activity returned no
                    // Intent.
                    resultReceiver.send(responseCode, intent != null ? intent.getExtras() : null);
                }
                final int resultCode = activityResult.resultCode;
                // -1 is Activity.RESULT_OK. A successful dialog is logged only when billing still
                // reported a nonzero response code, and any other result code is always logged.
                if (resultCode == -1) {
                    if (responseCode != 0) {
                        BillingLogger.logMessage("ProxyBillingActivityV2", String.format("External offer dialog finished with resultCode: %s and billing's responseCode: %s", -1, responseCode));
                    }
                } else {
                    BillingLogger.logMessage("ProxyBillingActivityV2", String.format("External offer dialog finished with resultCode: %s and billing's responseCode: %s", Integer.valueOf(resultCode), Integer.valueOf(responseCode)));
                }
                // The proxy activity finishes on every path through this branch, after the
                // receiver has been notified.
                proxyBillingActivityV2.finish();
                return;
            // Same steps as kind 0, but for the alternative billing only dialog and its own
            // receiver.
            case 1:
                final ActivityResult activityResult2 = (ActivityResult) result;
                final Intent intent2 = activityResult2.data;
                final int responseCode2 = BillingLogger.getResponseCode(intent2, "ProxyBillingActivityV2");
                final ProxyBillingActivityV2 proxyBillingActivityV3 = (ProxyBillingActivityV2) this.target;
                ResultReceiver resultReceiver2 = proxyBillingActivityV3.alternativeBillingReceiver;
                if (resultReceiver2 != null) {
                    resultReceiver2.send(responseCode2, intent2 != null ? intent2.getExtras() : null);
                }
                final int resultCode2 = activityResult2.resultCode;
                if (resultCode2 == -1) {
                    if (responseCode2 != 0) {
                        // Note the argument order of concatTwoInts: the response code comes first
                        // and the result code second.
                        BillingLogger.logMessage("ProxyBillingActivityV2", SharedHelpers.concatTwoInts(responseCode2, -1, "Alternative billing only dialog finished with resultCode ", " and billing's responseCode: "));
                    }
                } else {
                    BillingLogger.logMessage("ProxyBillingActivityV2", SharedHelpers.concatTwoInts(responseCode2, resultCode2, "Alternative billing only dialog finished with resultCode ", " and billing's responseCode: "));
                }
                proxyBillingActivityV3.finish();
                return;
            // Unlike kinds 0 and 1, the extras are prepared before the receiver call so that a
            // failure reason can be added to them.
            case 2:
                ActivityResult activityResult3 = (ActivityResult) result;
                Intent intent3 = activityResult3.data;
                Bundle extras = intent3 != null ? intent3.getExtras() : null;
                int resultCode3 = activityResult3.resultCode;
                // Any result code other than RESULT_OK, for example RESULT_CANCELED (0), marks the
                // flow as failed.
                if (resultCode3 != -1) {
                    if (extras == null) {
                        // A fresh Bundle is needed when the Intent or its extras are null, so the
                        // error keys below always have a Bundle to go into.
                        extras = new Bundle();
                    }
                    Object[] formatArgs = {Integer.valueOf(resultCode3)};
                    String tag = "ProxyBillingActivityV2";
                    BillingLogger.logMessage(tag, String.format("External offer flow finished with resultCode: %s", formatArgs));
                    // The error reason and detail text go into the same Bundle the receiver gets,
                    // so the caller learns why the flow failed.
                    extras.putInt("INTERNAL_LOG_ERROR_REASON", 134);
                    extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", String.format("External offer flow finished with error resultCode: %s", formatArgs));
                }
                Object target = this.target;
                // The response code is still read from the original Intent and does not depend on
                // the keys added above.
                int responseCode3 = BillingLogger.getResponseCode(intent3, "ProxyBillingActivityV2");
                ProxyBillingActivityV2 proxyBillingActivityV4 = (ProxyBillingActivityV2) target;
                ResultReceiver resultReceiver3 = proxyBillingActivityV4.externalOfferFlowReceiver;
                if (resultReceiver3 != null) {
                    resultReceiver3.send(responseCode3, extras);
                } else {
                    // Here a missing receiver is logged instead of skipped silently.
                    BillingLogger.logMessage("ProxyBillingActivityV2", "External offer flow result receiver is null");
                }
                // A nonzero billing response code is logged separately, after delivery.
                if (responseCode3 != 0) {
                    BillingLogger.logMessage("ProxyBillingActivityV2", String.format("External offer flow finished with billing responseCode: %s", Integer.valueOf(responseCode3)));
                }
                proxyBillingActivityV4.finish();
                return;
            // Same steps as kind 2 for the launch external link flow, with the same error reason
            // value and its own receiver.
            case 3:
                ActivityResult activityResult4 = (ActivityResult) result;
                Intent intent4 = activityResult4.data;
                Bundle extras2 = intent4 != null ? intent4.getExtras() : null;
                int resultCode4 = activityResult4.resultCode;
                if (resultCode4 != -1) {
                    if (extras2 == null) {
                        extras2 = new Bundle();
                    }
                    Object[] formatArgs2 = {Integer.valueOf(resultCode4)};
                    String tag2 = "ProxyBillingActivityV2";
                    BillingLogger.logMessage(tag2, String.format("Launch external link flow finished with resultCode: %s", formatArgs2));
                    extras2.putInt("INTERNAL_LOG_ERROR_REASON", 134);
                    extras2.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", String.format("Launch external link flow finished with error resultCode: %s", formatArgs2));
                }
                Object target2 = this.target;
                int responseCode4 = BillingLogger.getResponseCode(intent4, "ProxyBillingActivityV2");
                ProxyBillingActivityV2 proxyBillingActivityV5 = (ProxyBillingActivityV2) target2;
                ResultReceiver resultReceiver4 = proxyBillingActivityV5.launchExternalLinkReceiver;
                if (resultReceiver4 != null) {
                    resultReceiver4.send(responseCode4, extras2);
                } else {
                    BillingLogger.logMessage("ProxyBillingActivityV2", "Launch external link flow result receiver is null");
                }
                if (responseCode4 != 0) {
                    BillingLogger.logMessage("ProxyBillingActivityV2", String.format("Launch external link flow finished with billing responseCode: %s", Integer.valueOf(responseCode4)));
                }
                proxyBillingActivityV5.finish();
                return;
            // Same pattern as kind 0, for the billing program info dialog and its receiver.
            case 4:
                final ActivityResult activityResult5 = (ActivityResult) result;
                final Intent intent5 = activityResult5.data;
                final int responseCode5 = BillingLogger.getResponseCode(intent5, "ProxyBillingActivityV2");
                final ProxyBillingActivityV2 proxyBillingActivityV6 = (ProxyBillingActivityV2) this.target;
                ResultReceiver resultReceiver5 = proxyBillingActivityV6.billingProgramInfoReceiver;
                if (resultReceiver5 != null) {
                    resultReceiver5.send(responseCode5, intent5 != null ? intent5.getExtras() : null);
                }
                final int resultCode5 = activityResult5.resultCode;
                if (resultCode5 == -1) {
                    if (responseCode5 != 0) {
                        BillingLogger.logMessage("ProxyBillingActivityV2", SharedHelpers.concatTwoInts(responseCode5, -1, "Billing program info dialog finished with resultCode ", " and billing's responseCode: "));
                    }
                } else {
                    BillingLogger.logMessage("ProxyBillingActivityV2", SharedHelpers.concatTwoInts(responseCode5, resultCode5, "Billing program info dialog finished with resultCode ", " and billing's responseCode: "));
                }
                proxyBillingActivityV6.finish();
                return;
            // Same pattern as kind 0, for subscription management and its receiver.
            case 5:
                final ActivityResult activityResult6 = (ActivityResult) result;
                final Intent intent6 = activityResult6.data;
                final int responseCode6 = BillingLogger.getResponseCode(intent6, "ProxyBillingActivityV2");
                final ProxyBillingActivityV2 proxyBillingActivityV7 = (ProxyBillingActivityV2) this.target;
                ResultReceiver resultReceiver6 = proxyBillingActivityV7.subscriptionManagementReceiver;
                if (resultReceiver6 != null) {
                    resultReceiver6.send(responseCode6, intent6 != null ? intent6.getExtras() : null);
                }
                final int resultCode6 = activityResult6.resultCode;
                if (resultCode6 == -1) {
                    if (responseCode6 != 0) {
                        BillingLogger.logMessage("ProxyBillingActivityV2", String.format("Subscription management action finished with resultCode: %s and billing's responseCode: %s", -1, Integer.valueOf(responseCode6)));
                    }
                } else {
                    BillingLogger.logMessage("ProxyBillingActivityV2", String.format("Subscription management action finished with resultCode: %s and billing's responseCode: %s", Integer.valueOf(resultCode6), Integer.valueOf(responseCode6)));
                }
                proxyBillingActivityV7.finish();
                return;
            // Kind 6 receives a bare Uri. A null or Uri.EMPTY result means nothing was picked, and
            // the upload is not started.
            case 6:
                Uri uri = (Uri) result;
                if (uri == null || uri.equals(Uri.EMPTY)) {
                    return;
                }
                UploadRequest uploadRequest = (UploadRequest) this.target;
                // The uri is assigned before start() is called, so the request starts with the
                // chosen uri already set.
                uploadRequest.uri = uri;
                uploadRequest.start();
                return;
            case 7:
                Uri uri2 = (Uri) result;
                Object targetObject = this.target;
                // With no image chosen, the thumbnail fragment is closed rather than left open.
                if (uri2 == null || uri2.equals(Uri.EMPTY)) {
                    ((CustomThumbnailCreationPeer) targetObject).closeFragment();
                    return;
                }
                CustomThumbnailCreationPeer customThumbnailCreationPeer = (CustomThumbnailCreationPeer) targetObject;
                // The image uri is stored on the peer before handleImageResult runs.
                customThumbnailCreationPeer.imageUri = uri2;
                customThumbnailCreationPeer.handleImageResult(3);
                return;
            // Kind 8 answers a WebView file chooser, and its fragment target must also be a
            // FileChooserFragment.
            case 8:
                final ActivityResult activityResult7 = (ActivityResult) result;
                final BaseFragment fragment = (BaseFragment) this.target;
                // A fragment that is detached, is being removed or has no activity skips the file
                // path callback entirely.
                if (!fragment.isAdded() || fragment.isRemoving() || fragment.getActivity() == null) {
                    // The fragment is no longer attached, so only the dispatcher is released.
                    final FileChooserFragment fileChooserFragment = (FileChooserFragment) fragment;
                    final FileChooserResultDispatcher fileChooserResultDispatcher = fileChooserFragment.dispatcher;
                    if (fileChooserResultDispatcher != null) {
                        fileChooserResultDispatcher.postResult();
                        // Clearing the field after postResult keeps a later result from posting
                        // through the same dispatcher a second time.
                        fileChooserFragment.dispatcher = null;
                    }
                    return;
                }
                final FileChooserFragment fileChooserFragment2 = (FileChooserFragment) fragment;
                final ValueCallback<Uri[]> valueCallback2 = fileChooserFragment2.filePathCallback;
                if (valueCallback2 != null) {
                    final Intent intent7 = activityResult7.data;
                    // Only RESULT_OK with a non-null Intent is parsed into URIs. Any other outcome
                    // sends null, which WebView treats as a cancelled chooser.
                    valueCallback2.onReceiveValue(activityResult7.resultCode == -1 && intent7 != null ? WebChromeClient.FileChooserParams.parseResult(-1, intent7) : null);
                    // The callback is cleared after one use, because a WebView file chooser
                    // callback takes a single value.
                    fileChooserFragment2.filePathCallback = null;
                }
                final FileChooserResultDispatcher fileChooserResultDispatcher2 = fileChooserFragment2.dispatcher;
                if (fileChooserResultDispatcher2 != null) {
                    fileChooserResultDispatcher2.postResult();
                    fileChooserFragment2.dispatcher = null;
                    return;
                }
                return;
            // Any other kind expects a ClipUriHandler target. When that handler has no pending
            // callback, the result is dropped.
            default:
                final ActivityResult activityResult8 = (ActivityResult) result;
                // getClass() only dereferences the result, so a null result fails here with
                // NullPointerException.
                activityResult8.getClass();
                final ClipUriHandler clipUriHandler = (ClipUriHandler) this.target;
                if (clipUriHandler.pendingCallback != null) {
                    final Intent intent8 = activityResult8.data;
                    // accepted is 1 only for RESULT_OK with a returned Intent. Otherwise array
                    // stays null and deliverResult receives null.
                    final int accepted = (activityResult8.resultCode == -1 && null != intent8) ? 1 : 0;
                    List uriList = null;
                    Uri[] array = null;
                    if (accepted != 0) {
                        final ClipData clipData = intent8.getClipData();
                        // Multi-select results arrive as ClipData. A single pick falls back to
                        // getData(), wrapped as a list of zero or one elements.
                        if (clipData != null && clipData.getItemCount() > 0) {
                            final int itemCount = clipData.getItemCount();
                            uriList = new ArrayList(itemCount);
                            for (int i = 0; i < itemCount; ++i) {
                                // Items without a URI add null entries, and filterNotNull removes
                                // them below.
                                uriList.add(clipData.getItemAt(i).getUri());
                            }
                        }
                        else {
                            uriList = CollectionsKt.listOfNotNull(intent8.getData());
                        }
                        // Keep only content URIs that are not served by this app's own providers.
                        final ArrayList list = new ArrayList();
                        final Iterator iterator = CollectionsKt.filterNotNull(uriList).iterator();
                        while (iterator.hasNext()) {
                            final Uri uri3 = (Uri) iterator.next();
                            // URIs whose scheme is not content, such as file URIs, are skipped.
                            if (!Intrinsics.areEqual(uri3.getScheme(), "content")) {
                                continue;
                            }
                            final String authority = uri3.getAuthority();
                            String beforeLast = null;
                            if (authority != null) {
                                // The authority is cut at its last '@' by afterLastOr, with the
                                // whole authority as the fallback value.
                                beforeLast = StringHelpers.afterLastOr(authority, '@', authority);
                            }
                            // Null or empty authorities cannot be matched to a provider, so they
                            // are dropped.
                            if (beforeLast == null || beforeLast.length() == 0) {
                                continue;
                            }
                            final HostContext activity = clipUriHandler.activity;
                            final String packageName = activity.getPackageName();
                            // Authorities equal to the app's package name, or starting with it
                            // followed by a dot, are dropped. For example, package a.b drops a.b
                            // and a.b.files but keeps a.bc.
                            if (Intrinsics.areEqual(beforeLast, packageName)) {
                                continue;
                            }
                            if (StringHelpers.startsWith(beforeLast, String.valueOf(packageName).concat("."), false)) {
                                continue;
                            }
                            // Any remaining authority is resolved through PackageManager, and it
                            // is dropped when its provider belongs to this app's package. An
                            // unresolved authority gives null, so its URI is kept.
                            final ProviderInfo resolveContentProvider = activity.getPackageManager().resolveContentProvider(beforeLast, 0);
                            String providerPackage;
                            if (resolveContentProvider != null) {
                                providerPackage = resolveContentProvider.packageName;
                            }
                            else {
                                providerPackage = null;
                            }
                            if (Intrinsics.areEqual(providerPackage, packageName)) {
                                continue;
                            }
                            list.add(uri3);
                        }
                        // An empty filtered list leaves array null, so deliverResult gets null
                        // rather than an empty array.
                        if (!list.isEmpty()) {
                            array = (Uri[]) list.toArray(new Uri[0]);
                        }
                    }
                    // deliverResult is called whenever a callback is pending, with null for
                    // cancelled or fully filtered results.
                    clipUriHandler.deliverResult(array);
                    return;
                }
                break;
        }
    }
}
