/*
 * Loads and fetches settings through futures built from the injected store and service.
 * loadSettings runs a store task, maps its result, continues with ConfigLoader and attaches a
 * listener, all on the direct executor. fetchSettings sends a get-setting request, optionally with
 * an encoded key, and routes both success and failure to ConfigCallback instances. category and
 * language start as general main app and voice language.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.util.Base64;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SettingsController {
    public final SettingsStore store;
    public final SessionHolder2 clientFactory;
    public final ExperimentFlags experiments;
    public final StorageBackend prefs;
    public final ResultSource3 repository;
    public SettingCategoryId category;
    public SettingLanguage language;
    private final ExperimentFlags flags;

    public SettingsController(StorageBackend storageBackend, ResultSource3 resultSource3,
                       SessionHolder2 sessionHolder2, SettingsStore settingsStore,
                       ExperimentFlags flags, ExperimentFlags featureFlags) {
        this.category = SettingCategoryId.SETTING_CAT_GENERAL_MAIN_APP;
        this.language = SettingLanguage.VOICE_LANGUAGE;
        this.prefs = storageBackend;
        this.repository = resultSource3;
        this.clientFactory = sessionHolder2;
        this.store = settingsStore;
        this.flags = flags;
        this.experiments = featureFlags;
    }

    public static SettingsProto parseConfig(byte[] bytes) {
        try {
        // Parses with the generated extension registry; malformed bytes become an unchecked
        // IllegalArgumentException wrapping the parse error.
        ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
        return (SettingsProto) MessageAccess.parseFrom(SettingsProto.DEFAULT_INSTANCE, bytes, registry);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public final void loadSettings() {
        // The resulting future is not kept, so callers cannot wait on it. Every stage runs on the
        // thread that completes the previous one.
        Futures.transformAsync(Futures.transform(
                ((Task2) this.store.target).execute(),
                new ErrorMapper(8), MoreExecutors.directExecutor()),
                new ConfigLoader(this, 1), MoreExecutors.directExecutor())
                .addListener(new DeferredTaskRunner(4), MoreExecutors.directExecutor());
    }

    public final ListenableFuture fetchSettings(AccountSettingsService accountSettingsService) {
        String setting = "";
        if (this.flags.getBooleanFlagSafe(29, 45391083L, false)) {
            GeneratedMessageLite.Builder key = IntPair.DEFAULT_INSTANCE.newBuilderForType();
            // copyOnWrite gives the builder its own mutable message before its fields are set
            // directly.
            BuilderAccess.copyOnWrite(key);
            IntPair data = (IntPair) BuilderAccess.instance(key);
            data.c = 8;
            // Bit 1 of b marks field c as present.
            data.b |= 1;
            MessageLite message = (IntPair) key.build();
            message.getClass();
            // Flag 8 is Base64.URL_SAFE. With the flag off, the request carries the empty string
            // instead.
            setting = Base64.encodeToString(message.toByteArray(), 8);
        }
        // Failures from the request or from the first callback go to the catching callback, so the
        // returned future can recover instead of failing.
        return FluentFutures.from(
                Futures.transformAsync(accountSettingsService.fetchSetting(
                        accountSettingsService.createGetSettingRequest(setting)),
                        new ConfigCallback(this, 19),
                        MoreExecutors.directExecutor()))
                .catching(new ConfigCallback(this, 20), MoreExecutors.directExecutor());
    }
}
