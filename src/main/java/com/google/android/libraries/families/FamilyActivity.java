/*
 * Launches an account settings screen in another package for a family-management flow on behalf of
 * a Google-signed caller, then turns that screen's result into this activity's result. onCreate
 * checks the caller and the required extras, stores them in fields, picks a screen id from the
 * flow type and starts the screen with request code 1. onActivityResult reads the returned
 * consistency token and the Base64 protobuf outcome, then finishes with result code 1, 3, 4 or 5
 * plus extras. Both paths share the fields set in onCreate, and flowType can change when a flow
 * restarts.
 */
package com.google.android.libraries.families;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Base64;

import app.landadex.extension.shared.patches.BaseAppRefreshRatePatch;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import unnamed.FamilyWebviewOutcome;
import unnamed.EnumNumberHelpers;
import java.util.concurrent.ThreadLocalRandom;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger;
import androidx.core.os.LocaleListCompat;
import com.google.android.gms.common.GoogleSignatureVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.base.Strings;

public final class FamilyActivity extends Activity {
    private static final GoogleLogger LOG = GoogleLogger.forInjectedClassName(
            "com/google/android/libraries/families/FamilyActivity");
    /**
     * Apps 4 and 5 get their own outcome handling in onActivityResult, driven by the parsed
     * outcome's update flags instead of its next-step field.
     */
    private static final ImmutableSet SPECIAL_APP_IDS = ImmutableSet.of(4, 5);
    private String accountName;
    private int flowType;
    private int appId;
    private boolean darkModeOverride;
    private String utmSource;
    private String utmMedium;
    /**
     * Random int picked once in onCreate, so it stays in the int range and may be negative; a
     * restarted flow reuses it, so both screens share one session.
     */
    private long sessionId;
    /**
     * Kept across results, so a later result without a token still reports the last token
     * received.
     */
    private String consistencyToken;

    /**
     * Builds the explicit intent for the settings screen; the app id and session id travel as
     * strings, and the language tags come from the adjusted default locale list. Example: appId 4
     * with flowType 7 also sets the upgrade-terms-only extra, and droppable_row_info true requests
     * theme choice 2.
     */
    private final Intent buildSettingsIntent(
            final int setting,
            final String account_list,
            final int elementType,
            final long id,
            final boolean droppable_row_info) {
        Intent intent = new Intent(
                "app.revanced.android.gms.accountsettings.action.VIEW_SETTINGS")
                .setPackage("app.revanced.android.gms")
                .putExtra("extra.screenId", setting)
                .putExtra("extra.accountName", account_list)
                .putExtra("extra.screen.family-app_id", Integer.toString(elementType))
                .putExtra("extra.screen.utmSource", utmSource)
                .putExtra("extra.screen.utmMedium", utmMedium)
                .putExtra("extra.screen.family-session_id", Long.toString(id))
                .putExtra("extra.screen.hl", LocaleListCompat.wrap(LocaleList.getAdjustedDefault()).toLanguageTags());

        if (droppable_row_info) {
            intent.putExtra("extra.themeChoice", 2);
        }

        if ((elementType == 4) && (flowType == 7)) {
            intent.putExtra("extra.screen.family-upgrade_tos_accept_only", "true");
        }
        return intent;
    }

    private final void finishWithResult(final int view, final Intent intent) {
        setResult(view, intent);
        finish();
    }

    /**
     * Screen id for each flow type from 1 to 8; types 3 and 8 open the same screen, and 0 marks an
     * unsupported type, which onCreate turns into error -1.
     */
    private static final int mapFlowTypeToScreenId(final int value) {
        return switch (value) {
            case 1 -> 10731;
            case 2 -> 10052;
            case 3, 8 -> 10768;
            case 4 -> 10790;
            case 5 -> 10793;
            case 6 -> 10723;
            case 7 -> 10756;
            default -> 0;
        };
    }

    /**
     * Switches on featureId - 1: a mapped value of 3 gives -3, 4 gives -5, and any other value,
     * including the default 1, gives -4.
     */
    private static final int mapErrorCode(final int featureId) {
        return switch (featureId - 1) {
            case 2 -> -3;
            case 3 -> -5;
            default -> -4;
        };
    }

    /**
     * Result code 4 always signals failure, with the account name echoed back together with the
     * given negative code.
     */
    final void finishWithError(final int errorCode) {
        finishWithResult(4, new Intent().putExtra("extra.accountName", accountName)
                .putExtra("errorCode", errorCode));
    }

    /**
     * The int parameter named intent is the result code and settings is the returned data; -1 is
     * the platform's success code.
     */
    @Override
    protected final void onActivityResult(
            final int requestCode, final int intent, final Intent settings) {
        super.onActivityResult(requestCode, intent, settings);
        if (settings != null) {
            final String result;
            result = settings.getStringExtra("extra.consistencyToken");
            if (result != null) {
                consistencyToken = result;
            }
        }
        final Intent result;
        result = new Intent().putExtra("extra.accountName", accountName);
        // The token is offered only when this result carried data, and it always comes with a
        // fixed expiry of 300 seconds.
        if ((settings != null) && (consistencyToken != null)) {
            result.putExtra("consistencyToken", consistencyToken)
                    .putExtra("tokenExpirationTimeSecs", 300);
        }

        final FamilyWebviewOutcome parse;
        parse = (settings != null) ? deserializedWebviewState(settings) : null;

        // onCreate accepts only flow types 1 to 8, so every accepted type reaches one of these
        // three branches.
        switch (flowType) {
            case 2, 8 -> {
                result.putExtra("familyChanged", true);
                finishWithResult(1, result);
            }
            case 1, 3, 4, 7 -> {
                final int outcome;
                // Success maps to result 1; anything else, including a cancel, maps to 3.
                outcome = (intent != -1) ? 3 : 1;

                // For app 4, a successful result whose outcome flags a family or member update
                // finishes with 1 and familyChanged; failing that, a billing payload (presence bit
                // 8) finishes with 5. App 5 checks only familyChanged. When none of these apply,
                // the result is 3 even after success.
                if (SPECIAL_APP_IDS.contains(appId)) {
                    if (outcome != 3 && parse != null) {
                        final int appId;
                        appId = this.appId;
                        // Presence bit 2 marks an error code and is checked before any update
                        // flag, so an error wins; a mapped value of 0 is treated as 1, which gives
                        // -4.
                        if ((parse.presenceBits & 2) != 0) {
                            final int valueFor;
                            valueFor = EnumNumberHelpers.mapInt1(parse.errorCode);
                            result.putExtra("errorCode", mapErrorCode((valueFor != 0) ? valueFor : 1));
                            finishWithResult(4, result);
                            break;
                        }
                        if (appId == 4) {
                            if (parse.familyUpdated || parse.membersUpdated) {
                                result.putExtra("familyChanged", true);
                                finishWithResult(1, result);
                                return;
                            } else if ((parse.presenceBits & 8) != 0) {
                                result.putExtra(
                                        "encryptedBillingSignupParams", parse.encryptedBillingSignupParams);
                                finishWithResult(5, result);
                                return;
                            }
                        } else if (parse.familyChanged) {
                            result.putExtra("familyChanged", true);
                            finishWithResult(1, result);
                            return;
                        }
                        finishWithResult(3, result);
                    } else {
                        finishWithResult(3, result);
                    }
                    break;
                }

                // Without a parsed outcome the caller still gets the plain success or cancel code,
                // and familyChanged is reported as false.
                if (parse == null) {
                    result.putExtra("familyChanged", false);
                    finishWithResult(outcome, result);
                    break;
                }
                result.putExtra("familyChanged", parse.familyChanged);

                if (intent == -1) {
                    // Presence bit 4 marks a next step and takes priority over the error bit.
                    if ((parse.presenceBits & 4) != 0) {
                        final int nextStep;
                        {
                            final int value;
                            value = EnumNumberHelpers.mapInt1(parse.nextStep);
                            nextStep = (value != 0) ? value : 1;
                        }

                        // Only this next step restarts the settings screen with flow type 2.
                        if (nextStep - 1 != 3) {
                            break;
                        }

                        // Setting flowType to 2 before the restart sends the restarted screen's
                        // result into the first branch, which finishes with 1 and familyChanged
                        // true. Example: mapped next step 4 restarts with screen 10052.
                        flowType = 2;
                        startActivityForResult(buildSettingsIntent(
                                        mapFlowTypeToScreenId(flowType),
                                        accountName,
                                        appId,
                                        sessionId,
                                        darkModeOverride),
                                1);
                        break;
                    } else if ((parse.presenceBits & 2) != 0) {
                        final int failure;
                        final int spam;
                        failure = EnumNumberHelpers.mapInt1(parse.errorCode);
                        spam = (failure != 0) ? failure : 1;
                        result.putExtra("errorCode", mapErrorCode(spam));
                        finishWithResult(4, result);
                        break;
                    }
                }

                finishWithResult(outcome, result);
            }
            case 5, 6 -> finishWithResult(1, result);
        }
    }

    /**
     * Returns null when the extra is missing or empty, is not valid Base64
     * (IllegalArgumentException) or does not parse as the message. Failures are only logged, so
     * the caller handles them like a missing outcome.
     */
    private final FamilyWebviewOutcome deserializedWebviewState(final Intent intent) {
        final String string;
        string = intent.getStringExtra("result.familywebviewoutcome");
        if (!TextUtils.isEmpty(string)) {
            try {
                final byte[] decode;
                decode = Base64.decode(string, 0);
                if (decode != null) {
                    final ExtensionRegistryLite registry;
                    registry = ExtensionAccess.generatedRegistry();
                    return (FamilyWebviewOutcome) MessageAccess.parseFrom(
                            FamilyWebviewOutcome.DEFAULT_INSTANCE, decode, registry);
                }
            } catch (final InvalidProtocolBufferException | IllegalArgumentException e) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) LOG.atSevere()).withInjectedLogSite(
                        "com/google/android/libraries/families/FamilyActivity",
                        "deserializedWebviewState",
                        276,
                        "FamilyActivity.java"))
                        .log("Exception caught in deserializedWebviewState");
            }
        }
        return null;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        BaseAppRefreshRatePatch.setActivityRefreshRate(this);
        super.onCreate(bundle);
        // A caller whose package is not Google-signed is refused with error -2 before any extra is
        // read.
        if (!GoogleSignatureVerifier.getInstance(this).isPackageGoogleSigned(getCallingPackage())) {
            finishWithError(-2);
            return;
        }

        final Intent intent;
        intent = getIntent();
        // Only the presence of these three extras is checked here; flowType must also map to a
        // screen further down.
        if (!intent.hasExtra("extra.accountName")
                || !intent.hasExtra("flowType")
                || !intent.hasExtra("appId")) {
            finishWithError(-1);
            return;
        }

        accountName = getIntent().getStringExtra("extra.accountName");
        flowType = getIntent().getIntExtra("flowType", 0);
        appId = getIntent().getIntExtra("appId", 0);
        darkModeOverride = getIntent().getBooleanExtra("darkModeOverride", false);
        utmSource = getIntent().getStringExtra("utmSource");
        if (Strings.isNullOrEmpty(utmSource)) {
            // Fallback source chosen by app id when the caller gave none or an empty one; unknown
            // ids get the library default.
            utmSource = switch (appId) {
                case 1 -> "googleaccount";
                case 14 -> "googlesettings";
                case 16 -> "youtubetwoperson";
                case 17 -> "fitbit-ace-companion";
                default -> "familylibrary";
            };
        }

        utmMedium = getIntent().getStringExtra("utmMedium");
        if (Strings.isNullOrEmpty(utmMedium)) {
            utmMedium = "default";
        }

        final int settings;
        settings = mapFlowTypeToScreenId(flowType);
        if (settings == 0) {
            finishWithError(-1);
            return;
        }
        // Stored once here and reused by the restart in onActivityResult.
        sessionId = ThreadLocalRandom.current().nextInt();
        startActivityForResult(
                buildSettingsIntent(settings, accountName, appId, sessionId, darkModeOverride),
                1);
    }
}
