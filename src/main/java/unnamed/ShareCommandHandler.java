/*
 * Handles share commands in one of two ways, chosen by the kind given at construction. When kind
 * is non-zero, a token is read from the command and each resolver registered for it gets an
 * asynchronous type lookup whose result goes to a ResultHandler4 listener. When kind is zero, a
 * ShareIntentSpec from the command becomes an Intent. That intent gets a target component
 * (possibly overridden), sanitized extras and an optional cached image, and is then started if an
 * activity can receive it. Otherwise the spec's fallback command runs or an error toast appears.
 * Because the two constructors store different types in the same Object fields, each branch's
 * casts only hold for the constructor matching its kind.
 */
package unnamed;
import com.google.common.base.Preconditions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.landadex.extension.shared.patches.SanitizeSharingLinksPatch;

import java.util.Optional;

import java.io.File;
import java.util.List;
import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ShareCommandHandler implements CommandResolver2 {
    /**
     * These fields are typed as Object because the two constructors store different types in them,
     * and execute casts them according to kind.
     */
    private final Object shareCallback;
    private final Object settings;
    public final Object activity;
    private final Object context;
    private final Object componentMap;
    /**
     * A value of zero selects the intent-building branch of execute, and any other value selects
     * the token-resolving branch.
     */
    private final int kind;

    @Override
    public void prepare(CommandProto command) {
        throw null;
    }

    @Override
    public boolean isAsync() {
        return true;
    }

    /**
     * Stores the types the intent branch casts to: an Activity, a Context, a CommandRouter2 for
     * fallbacks, an Optional of ComponentOverrides, and ExperimentFlags.
     */
    public ShareCommandHandler(Activity activity, Context context, CommandRouter2 shareCallback, Optional componentMap, ExperimentFlags settings, int SHARE) {
        kind = SHARE;
        this.activity = activity;
        this.context = context;
        this.shareCallback = shareCallback;
        this.componentMap = componentMap;
        this.settings = settings;
    }

    /**
     * Stores the types the token branch casts to; here activity holds a CommandRouter2, which that
     * branch never reads.
     */
    public ShareCommandHandler(AccountWriter context, ResultSource3 shareCallback, CallbackExecutor componentMap, TypographyStyler settings, CommandRouter2 activity, int SHARE) {
        kind = SHARE;
        this.context = context;
        this.shareCallback = shareCallback;
        this.componentMap = componentMap;
        this.settings = settings;
        this.activity = activity;
    }

    // Runs the spec's fallback command if it has one, otherwise shows an error toast.
    private void handleUnresolved(ShareIntentSpec spec, Map event) {
        // Bit 4 of flags marks a fallback command; a null fallback is replaced by the default
        // instance so dispatch always gets a message.
        if ((spec.flags & 4) != 0) {
            Object callback = shareCallback;
            CommandProto fallback = spec.fallbackCommand;
            ((CommandRouter2) callback).dispatch(fallback == null ? CommandProto.DEFAULT_INSTANCE : fallback, event);
        } else {
            // This is reached only from the intent branch, where activity is an Activity and so a
            // Context.
            Toasts.show((Context) activity, 2132017720, 0);
        }
    }

    @Override
    public void execute(CommandProto command, Map event) {
        if (kind != 0) {
            GeneratedMessageLite.GeneratedExtension registryLite = ExtensionAccess.checkIsLite(TaggedString.tokenExtension);
            ExtensionAccess.verifyExtensionContainingType(command, registryLite);
            Object object = ExtensionAccess.getField(command, registryLite);
            // An unset extension falls back to its default value instead of null.
            TaggedString taggedString = (TaggedString) (object == null ? registryLite.getDefaultValue() : ExtensionAccess.fromFieldSetType(registryLite, object));

            // Bit 1 of index marks the token as present; without it the command does nothing.
            if ((taggedString.index & 1) != 0) {
                String token = taggedString.token;

                List<FlowLoader> resolvers = ((TypographyStyler) settings).getRegistered(token);
                // A null list means no resolvers are registered for this token, so nothing is
                // submitted.
                if (resolvers != null) {
                    for (FlowLoader resolver : resolvers) {
                        // A builder is fetched for each resolver and passed, along with this
                        // handler, the token and the resolver, to that resolver's listener.
                        EntityStore5 builder = ((AccountWriter) this.context).get(((ResultSource3) shareCallback).getEmpty());
                        builder
                                .getTypeFuture(resolver.flowTitle)
                                .withExecutor((CallbackExecutor) componentMap)
                                .withListener(new ResultHandler4(this, taggedString, resolver, builder, 3))
                                .submit();
                    }
                }
            }
        } else {
            GeneratedMessageLite.GeneratedExtension registryLite = ExtensionAccess.checkIsLite(ContentExtensions.extension);
            ExtensionAccess.verifyExtensionContainingType(command, registryLite);
            // Throws IllegalArgumentException when the command lacks the share spec extension.
            Preconditions.checkArgument(ExtensionAccess.hasField(command, registryLite));

            GeneratedMessageLite.GeneratedExtension specExtension = ExtensionAccess.checkIsLite(ContentExtensions.extension);
            ExtensionAccess.verifyExtensionContainingType(command, specExtension);
            Object object = ExtensionAccess.getField(command, specExtension);
            ShareIntentSpec spec = (ShareIntentSpec) (object == null ? specExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(specExtension, object));

            Intent intent;
            // Bit 8 of flags marks spec.action as set; otherwise Intents supplies a default
            // intent.
            if ((spec.flags & 8) != 0) {
                intent = new Intent(spec.action);
            } else {
                intent = Intents.defaultIntent();
            }

            // Target component, possibly replaced by a configured override.
            ComponentName name = new ComponentName(spec.packageName, spec.className);
            Optional overrides = (Optional) componentMap;
            overrides.isPresent();
            // An unmapped component resolves to itself, so without an override the spec's own
            // package and class are used.
            ComponentName target = (ComponentName) ((ComponentOverrides) overrides.get()).getOrDefault(name, name);
            intent.setClassName(target.getPackageName(), target.getClassName());

            for (IntentExtra extra : (Iterable<IntentExtra>) spec.extras) {
                // Only string-valued extras (valueCase 2) keep their value; any other extra is put
                // as an empty string, and every value goes through sanitize.
                intent.putExtra(extra.key, SanitizeSharingLinksPatch.sanitize(extra.valueCase == 2 ? (String) extra.value : ""));
            }

            Optional optional;
            // Bit 0x10 marks an image type; without it the plain intent is used as is.
            if ((spec.flags & 0x10) != 0) {
                int imageType = EnumValues.fromNumber(spec.imageType);
                if (imageType == 0) {
                    imageType = 1;
                }
                // A zero is treated as one before the decrement, so only a type of 2 attaches an
                // image: for example 0 becomes 1, then 0, and gives no intent.
                if (--imageType != 1) {
                    optional = Optional.empty();
                } else {
                    // Attach the cached image file as a stream.
                    File file = new File(new File(((Context) context).getCacheDir(), "image_share"), spec.fileName);
                    // A missing cache file gives no intent, which leads to handleUnresolved.
                    if (!file.exists()) {
                        optional = Optional.empty();
                    } else {
                        Context activityContext = (Context) activity;
                        intent.putExtra("android.intent.extra.STREAM", FileUriProvider.getUriForFile(activityContext, ProviderAuthorities.forContext(activityContext), file));
                        // The experiment flag decides whether the intent grants read permission on
                        // the stream URI.
                        if (((ExperimentFlags) settings).getBooleanFlagSafe(2, 45854523L, false)) {
                            intent.addFlags(1);
                        }
                        // Names ending in jpg or jpeg get image/jpeg; any other name, for example
                        // photo.webp, is labelled image/png.
                        if (!spec.fileName.endsWith("jpg") && !spec.fileName.endsWith("jpeg")) {
                            intent.setType("image/png");
                        } else {
                            intent.setType("image/jpeg");
                        }
                        optional = Optional.of(intent);
                    }
                }
            } else {
                optional = Optional.of(intent);
            }

            // An empty Optional means the image could not be attached.
            if (optional.isEmpty()) {
                handleUnresolved(spec, event);
            } else {
                Intent shareIntent = (Intent) optional.get();
                Activity host = (Activity) activity;
                // An empty match list and an ActivityNotFoundException from startActivity both
                // fall back to handleUnresolved.
                if (!host.getPackageManager().queryIntentActivities(shareIntent, 128).isEmpty()) {
                    try {
                        host.startActivity(shareIntent);
                    } catch (ActivityNotFoundException e) {
                        handleUnresolved(spec, event);
                    }
                } else {
                    handleUnresolved(spec, event);
                }
            }
        }
    }
}
