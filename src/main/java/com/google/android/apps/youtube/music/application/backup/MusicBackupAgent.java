/*
 * Backs up app settings through Android's backup framework. onCreate first finds the Application
 * behind the given context and injects this agent. Only when that succeeds does it register a
 * shared-preferences helper and a file helper. The file helper's paths come from getBackupFiles,
 * each turned into a path relative to the app's files directory. getBackupHelpers builds, once per
 * process, a map from two preference-file names to one key predicate. After a restore, onRestore
 * resets a flag in the "youtube" preferences.
 */
package com.google.android.apps.youtube.music.application.backup;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.app.backup.BackupDataInput;
import android.app.backup.FileBackupHelper;
import android.app.backup.SharedPreferencesBackupHelper;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.google.android.libraries.backup.Backup;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import unnamed.BaseBackupAgent;
import unnamed.CommandUtil;
import com.google.common.collect.ImmutableList;
import unnamed.EmptyList;
import unnamed.ValueHolder7;
import unnamed.BackupAgentInjector;
import unnamed.UiHelpers3;
import unnamed.FileSystem2;
import unnamed.ConstantSupplierFactory;
import unnamed.ComponentUtils;
import unnamed.StringPredicate;
import unnamed.MatchingStringPredicate;
import unnamed.SharedFileFunction;
import unnamed.FileStoreBuilder;
import unnamed.PatternHolder;
import unnamed.RequestHolder;
import unnamed.AccountServiceRequestAggregator;
import unnamed.AdFeatureFlags;
import unnamed.DefaultSignInController;
import unnamed.PreferenceKeys;
import unnamed.AndroidUtils;
import unnamed.ResponseCallback4;
import unnamed.CommonSettingsUtil;
import unnamed.HttpUtils2;
import unnamed.SharedHelpers;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList.Builder;

public class MusicBackupAgent extends BaseBackupAgent {
    /**
     * Class list passed to both ComponentUtils.collectAnnotatedStrings calls in getBackupHelpers.
     */
    private static final Class[] filterClasses = {UiHelpers3.class, AndroidUtils.class, AdFeatureFlags.class, CommandUtil.class};
    /**
     * Static cache filled by the first getBackupHelpers call and returned unchanged afterwards, so
     * the package-name key it holds comes from that first call.
     */
    private static Map backupHelpers = null;
    public static ResponseCallback4 backupSettings = null;
    public static SharedPreferences.OnSharedPreferenceChangeListener sharedPreferencesListener = null;
    /**
     * Assigned by injectComponent before the Application lookup, so it is set even when injection
     * fails.
     */
    public Context context;
    public AccountServiceRequestAggregator backupController;
    public DefaultSignInController dataStoreHelper;
    public SharedPreferences prefs;

    /**
     * Returns three Uris in this order: innertube_backedup.pb in the innertube module, the player
     * settings file built by CommonSettingsUtil, and features/backup.pb in the player module.
     * onCreate converts them to paths in the same order.
     */
    @Override
    protected final com.google.common.collect.ImmutableList getBackupFiles() {
        Builder builder = new Builder(4);
        Pattern pattern = PatternHolder.patterns;
        FileStoreBuilder fileStoreBuilder = new FileStoreBuilder(getApplicationContext());
        fileStoreBuilder.setModule("innertube");
        fileStoreBuilder.setRelativePath("innertube_backedup.pb");
        builder.add(fileStoreBuilder.build());
        builder.add(CommonSettingsUtil.buildSettingsUri(getApplicationContext(), "player", "backed_up_player_settings.pb"));
        FileStoreBuilder fileStoreBuilder2 = new FileStoreBuilder(getApplicationContext());
        fileStoreBuilder2.setModule("player");
        fileStoreBuilder2.setRelativePath("features/backup.pb");
        builder.add(fileStoreBuilder2.build());
        return builder.build();
    }

    /**
     * Combines two predicates into one: one built over the strings collected for the Backup
     * annotation, and one built over regex predicates compiled from the strings collected for
     * PreferenceKeys. The "youtube" file and the "<package>_preferences" file both map to that
     * same instance.
     */
    @Override
    protected final Map getBackupHelpers() {
        if (backupHelpers == null) {
            Set<String> collectAnnotatedStrings = ComponentUtils.collectAnnotatedStrings(Backup.class, filterClasses);
            StringPredicate[] stringMatcherArr = new StringPredicate[2];
            stringMatcherArr[0] = new MatchingStringPredicate(collectAnnotatedStrings, 1);
            Set<String> collectAnnotatedStrings2 = ComponentUtils.collectAnnotatedStrings(PreferenceKeys.class, filterClasses);
            HashSet hashSet = new HashSet();
            for (String str : collectAnnotatedStrings2) {
                // Each collected string is compiled as a regular expression; an invalid one makes
                // Pattern.compile throw PatternSyntaxException before the cache is assigned, so
                // the next call starts over.
                Pattern compile = Pattern.compile(str);
                hashSet.add(new MatchingStringPredicate(compile, 0));
            }
            // The list takes the set's iteration order, not the order the strings were collected
            // in.
            ArrayList arrayList = new ArrayList();
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                arrayList.add((StringPredicate) it.next());
            }
            stringMatcherArr[1] = new MatchingStringPredicate(new ArrayList(arrayList), 2);
            MatchingStringPredicate matchingStringPredicate = new MatchingStringPredicate(Arrays.asList(stringMatcherArr), 2);
            backupHelpers = new HashMap();
            backupHelpers.put("youtube", matchingStringPredicate);
            // The key is the package name plus "_preferences", e.g. package a.b gives
            // a.b_preferences.
            backupHelpers.put(String.valueOf(getApplicationContext().getPackageName()).concat("_preferences"), matchingStringPredicate);
        }
        return backupHelpers;
    }

    /**
     * Returns true after calling inject on this agent, or false when no injector results, in which
     * case inject is never called and onCreate registers nothing.
     */
    public final boolean injectComponent(Context context) {
        this.context = context;
        Optional maybe = Optional.absent();
        Context context2 = context;
        // Unwrap the context until the owning Application is found.
        for (int i = 0; i < 10000; i++) {
            // The walk is capped at 10000 steps; a chain that neither ends in null nor reaches an
            // Application, Service or Activity leaves maybe absent.
            if (context2 == null) {
                break;
            }
            if (context2 instanceof Application) {
                maybe = Optional.of((Application) context2);
                break;
            }
            if (context2 instanceof Service) {
                // A Service or Activity whose getApplication returns null makes requireNonNull
                // throw NullPointerException rather than continue the search.
                maybe = Optional.of(Objects.requireNonNull(((Service) context2).getApplication()));
                break;
            }
            if (context2 instanceof Activity) {
                maybe = Optional.of(Objects.requireNonNull(((Activity) context2).getApplication()));
                break;
            }
            // Steps one level down: a ContextWrapper yields its base context; any other Context
            // jumps to its application context.
            context2 = context2 instanceof ContextWrapper ? ((ContextWrapper) context2).getBaseContext() : context2.getApplicationContext();
        }
        // An absent Optional skips transform, so in that case the or fallback alone decides the
        // result; injection proceeds only when the final Optional is present.
        Optional injectorMaybe = (Optional) maybe.transform(new SharedFileFunction(BackupAgentInjector.class, 20)).or(new ConstantSupplierFactory(17));
        if (!injectorMaybe.isPresent()) {
            return false;
        }
        ((BackupAgentInjector) injectorMaybe.get()).inject(this);
        return true;
    }

    @Override
    public final void onCreate() {
        // Helper registration depends entirely on injection succeeding.
        if (injectComponent(getApplicationContext())) {
            addHelper("persistent_backup_agent_helper_prefs", new SharedPreferencesBackupHelper(this, "persistent_backup_agent_helper"));
            // fileSystem must be assigned before the loop below, which opens each Uri through it.
            this.fileSystem = HttpUtils2.createDefaultRequestQueue(getApplicationContext());
            this.appContext = ValueHolder7.getInstance();
            ImmutableList backupFiles = getBackupFiles();
            int size = backupFiles.size();
            String[] paths = new String[size];
            for (int i = 0; i < size; i++) {
                Context applicationContext = getApplicationContext();
                FileSystem2 files = this.fileSystem;
                Uri uri = (Uri) backupFiles.get(i);
                RequestHolder fileOpener = new RequestHolder();
                fileOpener.prepare();
                String relativePath = null;
                try {
                    // An IOException is logged and leaves relativePath null, so the Uri-based
                    // fallback is used.
                    File file = (File) files.open(uri, fileOpener);
                    File filesDir = applicationContext.getFilesDir();
                    // Strips the files-dir prefix but keeps the leading separator, e.g.
                    // <filesDir>/innertube/a.pb becomes /innertube/a.pb. A file outside the files
                    // dir leaves relativePath null.
                    if (file.getPath().startsWith(filesDir.getPath())) {
                        relativePath = file.getPath().replace(filesDir.getPath(), "");
                    }
                } catch (IOException e) {
                    SharedHelpers.logWithSite(CommonSettingsUtil.logger.atWarning(), "Failed to find the file from given uri",
                            "com/google/android/libraries/youtube/common/preferences/CommonSettingsUtil",
                            "getFilePathRelativeToApplicationFileDir", '\u001f', "CommonSettingsUtil.java", e);
                }
                if (relativePath == null) {
                    // Fall back to the uri path without its first segment.
                    List<String> pathSegments = uri.getPathSegments();
                    // E.g. segments [files, player, b.pb] give player/b.pb; a Uri with zero or one
                    // segment gives the empty string.
                    relativePath = pathSegments.size() > 1
                            ? TextUtils.join(File.separator, pathSegments.subList(1, pathSegments.size())) : "";
                }
                paths[i] = relativePath;
            }
            // The paths reach FileBackupHelper in getBackupFiles order.
            addHelper("protodatastore", new FileBackupHelper(getApplicationContext(), paths));
        }
    }

    @Override
    public final void onRestore(BackupDataInput backupDataInput, int appVersionCode, ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        super.onRestore(backupDataInput, appVersionCode, parcelFileDescriptor);
        // Runs only after the superclass restore returns without throwing. Mode 0 is MODE_PRIVATE,
        // and apply writes the false flag asynchronously.
        getApplicationContext().getSharedPreferences("youtube", 0).edit().putBoolean("music_backed_up_identity_restored", false).apply();
    }
}
