/*
 * Static helpers grouped by concern: plain-text share intents, typed editing of a view's layout
 * params, file operations that report failures to an optional BiConsumer instead of throwing,
 * proto encoding through Parcels, SQL fragments for entity queries, Rx and future adapters, theme
 * attribute lookups in throwing and Optional forms, and packed bit fields. The quiet file helpers
 * share reportFailure and describeFile, so a null reporter silences their failures. Every theme
 * helper first checks the attribute id with checkAttributeId; most then resolve through the
 * context's theme, following references. The bit-field helpers read a field's offset from the low
 * six bits of position and its width from the bits above.
 */
package unnamed;
import io.reactivex.functions.Function;
import java.util.function.BiConsumer;

import com.google.common.collect.ImmutableList;
import io.reactivex.Observable;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Single;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.Optional;
import java.util.OptionalInt;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import dagger.Lazy;
import javax.inject.Provider;
import io.reactivex.Flowable;
import com.google.protobuf.InvalidProtocolBufferException;

public class CommonUtils3 {
    private static volatile boolean sReady = false;

    private CommonUtils3() {
    }

    /**
     * Builds a SEND intent. Its subject is the given dynamic title or, failing that, a formatted
     * title around the wrapped name. Its body uses the id-based message when an id is given and
     * the name-based one otherwise, and both bodies include uri.
     */
    public static Intent createShareIntent(Context context, String nullableEntityName, String nullableDynamicPlaylistTitle, String nullableEntityId, Uri uri) {
        String name = nullableEntityName != null ? nullableEntityName : context.getString(R.string.default_entity_name);
        // Both fallback strings embed this wrapped name, not the raw one.
        String nameOrUntitled = BidiHelper.getInstance().unicodeWrap(name);
        Intent intent = newSendTextIntent();
        String title = nullableDynamicPlaylistTitle != null ? nullableDynamicPlaylistTitle : context.getString(R.string.dynamic_entity_title_for_sharing, nameOrUntitled);
        String messageBody = nullableEntityId != null ? context.getString(R.string.entity_share_message_with_id, nullableEntityId, uri) : context.getString(R.string.entity_share_message, nameOrUntitled, uri);
        intent.putExtra("android.intent.extra.SUBJECT", title);
        intent.putExtra("android.intent.extra.TEXT", messageBody);
        return intent;
    }

    /**
     * Creates a fresh intent on each call, so callers can add extras without affecting each other;
     * getShareTargets queries with the same intent shape.
     */
    public static Intent newSendTextIntent() {
        return new Intent().setAction("android.intent.action.SEND").setType("text/plain").setFlags(524288);
    }

    /**
     * Queries the activities that can handle newSendTextIntent and keeps only entries whose
     * activityInfo, name, applicationInfo and packageName are all non-null, so callers can address
     * each target's component without further checks. Returns a new list, which is empty if
     * nothing qualifies.
     */
    public static List getShareTargets(PackageManager packageManager) {
        PackageManager pm = packageManager;
        List filteredTargets = new ArrayList();
        for (ResolveInfo target : pm.queryIntentActivities(newSendTextIntent(), 65536)) {
            if (target != null && target.activityInfo != null && target.activityInfo.name != null && target.activityInfo.applicationInfo != null && target.activityInfo.applicationInfo.packageName != null) {
                filteredTargets.add(target);
            }
        }
        return filteredTargets;
    }

    /**
     * Launches a chooser wrapping the share intent from outside an activity stack. When the URL is
     * null nothing is started and the error is logged instead.
     */
    public static void sharePlaylist(Context context, String nullableEntityName, String nullableDynamicPlaylistTitle, Uri playlistUrl) {
        Uri shareUrl = playlistUrl;
        Intent intent = shareUrl == null ? null : Intent.createChooser(createShareIntent(context, nullableEntityName, nullableDynamicPlaylistTitle, nullableDynamicPlaylistTitle, shareUrl), context.getText(R.string.playlist_share_dialog_title)).addFlags(268435456).addFlags(262144);
        if (intent != null) {
            context.startActivity(intent);
        } else {
            LogUtil2.log(5, "Share playlist error: empty playlist url", null);
        }
    }

    public static void shareUrl(Context context, String dataToShare) {
        UiHelpers3.loadNativeLibrary(context, dataToShare, DeviceChecks.getDeviceKey(context), new HashSet());
    }

    /**
     * Returns a composite editor holding two SlotLayoutParams entries: width paired with 0 and
     * height paired with 1.
     */
    public static ItemDecoration createSizeSpecs(int width, int height) {
        ItemDecoration[] elements = {new SlotLayoutParams(width, 0), new SlotLayoutParams(height, 1)};
        return new DecorationList(elements);
    }

    /**
     * Edits only params that already exist. Because the params are non-null here,
     * setLayoutParamsSafely takes its existing-params branch and never asks the ContextualSupplier
     * for new ones. Views without params are left untouched.
     */
    public static void updateLayoutParamsIfPresent(View view, ItemDecoration layoutParamsEditor, Class type) {
        if (view.getLayoutParams() != null) {
            setLayoutParamsSafely(view, new ContextualSupplier(type, view, 1), layoutParamsEditor, type);
        }
    }

    /**
     * When the view has no params, new ones come from paramsProvider, are edited, and are always
     * set, whatever the editor returns. When it has params, they are set again only if apply
     * returns true. If the params are not an instance of type, castLayoutParams yields null and no
     * edit happens, though in the no-params branch the unedited new params are still set.
     */
    public static void setLayoutParamsSafely(View view, Provider paramsProvider, ItemDecoration layoutParamsEditor, Class type) {
        // Fails with NullPointerException on a null view before anything else runs.
        view.getClass();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            Object obj = paramsProvider.get();
            ViewGroup.LayoutParams newParams = (ViewGroup.LayoutParams) obj;
            // A null from the provider fails here with NullPointerException.
            obj.getClass();
            view.getContext();
            ViewGroup.LayoutParams castNewParams = castLayoutParams(type, newParams);
            if (castNewParams != null) {
                layoutParamsEditor.apply(castNewParams);
            }
            // newParams and castNewParams are the same object, because Class.cast returns its
            // argument, so the editor's changes are included.
            view.setLayoutParams(newParams);
            return;
        }
        view.getContext();
        ViewGroup.LayoutParams castParams = castLayoutParams(type, layoutParams);
        if (castParams != null && layoutParamsEditor.apply(castParams)) {
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * For a view without params, fresh params of exactly this size are created and the same size
     * editor is then applied to them.
     */
    public static void setLayoutSize(View view, int width, int height) {
        setLayoutParamsSafely(view, () -> {
            return new ViewGroup.LayoutParams(width, height);
        }, createSizeSpecs(width, height), ViewGroup.LayoutParams.class);
    }

    /**
     * On success Class.cast returns the same reference, and it returns null for null input. A type
     * mismatch is logged under the SafeLayoutParams tag and reported as null instead of being
     * thrown.
     */
    public static ViewGroup.LayoutParams castLayoutParams(Class type, ViewGroup.LayoutParams layoutParams) {
        try {
            return (ViewGroup.LayoutParams) type.cast(layoutParams);
        } catch (ClassCastException cause) {
            LogUtil2.logWithLevel("SafeLayoutParams", 6, String.format("Error casting %s", layoutParams), cause);
            return null;
        }
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Central sink for the quiet helpers: a null reporter drops the message silently. e is null
     * when the failure is a false return rather than an exception.
     */
    static void reportFailure(BiConsumer reporter, String message, Throwable e) {
        if (reporter != null) {
            reporter.accept(message, e);
        }
    }

    /**
     * Returns true when there is no target, when delete succeeds, or when delete fails but the
     * file is gone anyway. Otherwise it reports the path's state from describeFile and returns
     * false. The path comes from the CleanupTask's target, and any exception is reported and
     * yields false.
     */
    public static boolean deleteQuietly(File file, BiConsumer reporter) {
        CleanupTask cleanupTask = new CleanupTask(file, 9);
        try {
            File target = (File) cleanupTask.target;
            if (target != null && !target.delete() && target.exists()) {
                reportFailure(reporter, "!deleteQuietly, " + describeFile(target), null);
            } else {
                return true;
            }
        } catch (Exception e) {
            reportFailure(reporter, "!deleteQuietly", e);
        }
        return false;
    }

    /**
     * A SecurityException is reported and treated as not existing, so the return value alone
     * cannot tell a denied check from absence.
     */
    public static boolean existsQuietly(File file, BiConsumer reporter) {
        boolean exists;
        try {
            exists = file.exists();
        } catch (SecurityException cause) {
            reportFailure(reporter, "!existsQuietly", cause);
            exists = false;
        }
        return exists;
    }

    /**
     * A failed first rename still counts as success when src no longer exists. If dest did not
     * exist, the failed rename is reported without a retry.
     */
    public static boolean renameQuietly(File src, File dest, BiConsumer reporter) {
        try {
            // Retries once after deleting an existing destination.
            if (!src.renameTo(dest) && src.exists() && (!dest.exists() || !dest.delete() || !src.renameTo(dest))) {
                reportFailure(reporter, "!renameQuietly, src=" + describeFile(src) + ", dst=" + describeFile(dest), null);
            } else {
                return true;
            }
        } catch (SecurityException cause) {
            reportFailure(reporter, "!renameQuietly", cause);
        }
        return false;
    }

    /**
     * The directory comes from callable, so an exception while computing the path is reported the
     * same way as one from mkdirs. A null path does nothing, and a false result from mkdirs is not
     * reported.
     */
    public static void createDirectoryQuietly(Callable callable, BiConsumer reporter) {
        try {
            java.io.File file = (java.io.File) callable.call();
            if (file != null) {
                file.mkdirs();
            }
        } catch (Exception cause) {
            reportFailure(reporter, "!createDirectoryQuietly", cause);
        }
    }

    /**
     * A missing path is not a failure. An existing non-directory is reported and left in place. A
     * directory whose recursive delete fails anywhere is reported once, with no per-file detail.
     */
    public static void deleteDirectoryQuietly(File file, BiConsumer reporter) {
        try {
            if (file.exists()) {
                if (file.isDirectory()) {
                    if (!deleteRecursively(file)) {
                        reportFailure(reporter, "!deleteDirectoryRecursivelyQuietly", null);
                    }
                } else {
                    reportFailure(reporter, "!deleteDirectoryRecursivelyQuietly, !dir", null);
                }
            }
        } catch (SecurityException cause) {
            reportFailure(reporter, "!deleteDirectoryRecursivelyQuietly", cause);
        }
    }

    /**
     * Truncates an existing file. On FileNotFoundException it creates the parent directories and
     * tries once more. A file with no parent rethrows the first error, and a second failure
     * propagates from the retry.
     */
    public static OutputStream openOutputStreamCreatingParents(File file) throws FileNotFoundException {
        try {
            return new FileOutputStream(file, false);
        } catch (FileNotFoundException e) {
            File parent = file.getParentFile();
            if (parent == null) {
                throw e;
            }
            parent.mkdirs();
            return new FileOutputStream(file);
        }
    }

    /**
     * Reads a byte array written by writeProtoToParcel and parses it with defaultInstance's parser
     * and the generated extension registry. A null array yields defaultInstance rather than null.
     * Malformed bytes raise IllegalArgumentException wrapping the parse error.
     */
    public static ProtoType readProtoFromParcel(Parcel parcel, ProtoType defaultInstance) {
        ProtoType result = null;
        byte[] encodedPayload = parcel.createByteArray();
        if (encodedPayload == null) {
            result = null;
        } else {
            try {
                result = (ProtoType) defaultInstance.getParserForType().parseFrom(encodedPayload, ExtensionAccess.generatedRegistry());
            } catch (InvalidProtocolBufferException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return result != null ? result : defaultInstance;
    }

    /**
     * Writes the whole message as one byte array, which readProtoFromParcel reads back with a
     * single createByteArray call, so reads and writes must stay in the same parcel order.
     */
    public static void writeProtoToParcel(MessageLite message, Parcel parcel) {
        parcel.writeByteArray(message.toByteArray());
    }

    /**
     * Any positive int is true; zero and negative values are false.
     */
    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() > 0;
    }

    /**
     * Expects the payload to hold exactly one length-delimited field and returns that field's
     * bytes. Any other wire type throws IllegalStateException carrying the payload in Base64.
     * Trailing data fails the condition check. An IOException while reading yields null.
     */
    public static byte[] extractPayloadBytes(EntityMutationPayload payload) {
        CodedPayloadReader reader = payload.newReader();
        try {
            // Wire type 2 marks a length-delimited field.
            if ((reader.readTag() & 7) != 2) {
                throw new IllegalStateException(SharedHelpers.prependString(Base64.encodeToString(payload.getBytes(), 10), "Any field within EntityMutationPayload must have WIRETYPE_LENGTH_DELIMITED tag. Base64 payload bytes: "));
            }
            byte[] payloadBytes = reader.getBytes();
            // This check runs after the field is read, so a second field shows up as the reader
            // not being at its end.
            Checks.checkCondition(reader.isAtEnd(), "There can be only one field in EntityMutationPayload");
            return payloadBytes;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Only 1 maps to ENTITY; every other value, including 0 and negative values, falls to BYTES.
     */
    public static String getEntityTypeName(int entityType) {
        if (entityType == 1) {
            return "ENTITY";
        }
        return "BYTES";
    }

    /**
     * Only 1 maps to WRITE; every other value gives UPDATE.
     */
    public static String getMutationTypeName(int mutationType) {
        if (mutationType == 1) {
            return "WRITE";
        }
        return "UPDATE";
    }


    /**
     * Never returns normally: the throwable always becomes the cause of an unchecked
     * RxRethrowException.
     */
    public static void rethrowErrors(Throwable throwable) {
        throw new RxRethrowException(throwable);
    }

    /**
     * A null value fails at once with NullPointerException from getClass, before any
     * ConstantResult is built.
     */
    public static Result2 ofConstant(Object value) {
        value.getClass();
        return new ConstantResult(value);
    }

    /**
     * Looks up a Provider keyed by the activity's runtime class, not by a declared supertype, and
     * transforms it with Mapper. If the result is null, getClass throws NullPointerException, so
     * the method never returns null.
     */
    public static CommandRouter getActivityViewModel(Activity activity, Map map) {
        CommandRouter router = (CommandRouter) ProviderOptional.fromNullable((Provider) map.get(activity.getClass())).transform(new Mapper(9)).orNull();
        router.getClass();
        return router;
    }


    public Entity2 resolveEntity(RequestBuilder2 requestBuilder) {
        throw null;
    }

    /**
     * Inserts one entity_associations row for each child key in the entity's schema, linking the
     * entity's key as parent to that child. An entity with no child keys inserts nothing.
     */
    public static void insertAssociations(SqlBuilder builder, Entity2 entity) {
        Iterator childKeysIterator = entity.getSchema().childKeys();
        while (childKeysIterator.hasNext()) {
            String childKey = (String) childKeysIterator.next();
            ContentValues cv = new ContentValues();
            cv.put("parent_entity_key", entity.getKey());
            cv.put("child_entity_key", childKey);
            builder.insert("entity_associations", cv, 5);
        }
    }

    /**
     * The key is bound to both placeholders, so every row where the entity is either parent or
     * child is removed.
     */
    public static void deleteAssociations(SqlBuilder sqlBuilder, String key) {
        sqlBuilder.execute("DELETE FROM entity_associations WHERE parent_entity_key=? OR child_entity_key=?", key, key);
    }

    /**
     * Writes a parenthesized placeholder list and binds each value in the same loop, so
     * placeholder order matches bind order. For example, {a, b} appends " (?,?) " and binds a then
     * b, while an empty set appends " () " and binds nothing.
     */
    public static void appendInClause(SqlBuilder builder, Set args) {
        builder.append(" (");
        boolean first = true;
        for (String arg : (Set<String>) args) {
            builder.append(true == first ? "?" : ",?");
            builder.bindArg(arg);
            first = false;
        }
        builder.append(") ");
    }

    /**
     * Operators are 1-based: 1 gives =, 2 !=, 3 <, 4 <=, 5 > and 6 >=. Any other value, including
     * 0, falls through to LIKE. For example, operator 3 becomes case 2 and appends " < ".
     */
    public static void appendComparisonOperator(SqlStatement builder, int operator) {
        switch (operator - 1) {
            case 0:
                builder.append(" = ");
                return;
            case 1:
                builder.append(" != ");
                return;
            case 2:
                builder.append(" < ");
                return;
            case 3:
                builder.append(" <= ");
                return;
            case 4:
                builder.append(" > ");
                return;
            case 5:
                builder.append(" >= ");
                return;
            default:
                builder.append(" LIKE ");
                return;
        }
    }

    /**
     * The list is copied into an ImmutableList, so later changes to the caller's ArrayList do not
     * reach the operation. copyOf rejects null elements.
     */
    public static ListOperation createListOperation(ArrayList list, ListOperationInput input) {
        return new ListOperationImpl(input, ImmutableList.copyOf(list));
    }

    /**
     * Mutates the caller's list in place by appending the map wrapped in a MapOperation.
     */
    public static void addWrappedMap(Map map, ArrayList list) {
        list.add(new MapOperation(map));
    }

    /**
     * Only the chosen Lazy is fetched, so this call does not obtain the other queue. The flag is
     * read once per call.
     */
    public static RequestQueue selectByFlag(ExperimentFlags flags, int flagId, Lazy fallbackProvider, Lazy enabledProvider) {
        return flags.isEnabled(flagId) ? (RequestQueue) enabledProvider.get() : (RequestQueue) fallbackProvider.get();
    }

    /**
     * Combines first with the filtered and mapped second stream through ResultCombiner. It emits
     * FALSE before both sources have produced, so subscribers get a value at once.
     */
    public static Flowable combineLatestFlags(Flowable first, Flowable second) {
        return Flowable.combineLatest(first, second.filter(new RoutePredicate(20)).map(new PanelStateMapper(13)).map(new PanelStateMapper(14)).map(new PanelStateMapper(15)).build(), new ResultCombiner(0)).startWith(Boolean.FALSE).build();
    }

    /**
     * Turns the Observable into a Flowable that keeps only the latest item under backpressure,
     * maps it, and feeds it as the first input of combineLatestFlags.
     */
    public static Flowable combineLatestWith(Observable source, Flowable other) {
        return combineLatestFlags(source.withStrategy(BackpressureMode.LATEST).map(new PanelStateMapper(11)).build(), other);
    }


    /**
     * Bit 2 of holder.flags gates the primary item. If the bit is clear the method returns null.
     * If the bit is set but the item is null, it falls back to ShelfItem.DEFAULT_INSTANCE, and
     * getUrlValue then reads the label.
     */
    public static String getPrimaryUrl(UrlHolder holder) {
        String str = null;
        if ((holder.flags & 2) != 0) {
            ShelfItem shelfItemOrDefault = holder.primaryItem;
            if (shelfItemOrDefault == null) {
                shelfItemOrDefault = ShelfItem.DEFAULT_INSTANCE;
            }
            str = getUrlValue(shelfItemOrDefault);
        }
        return str;
    }

    /**
     * Returns the label only when bit 2 of count is set; otherwise it returns null, even if label
     * holds text.
     */
    public static String getUrlValue(ShelfItem shelfItem) {
        if ((shelfItem.count & 2) != 0) {
            return shelfItem.label;
        }
        return null;
    }

    /**
     * Works like getPrimaryUrl, but is gated on bit 1 of flags and reads secondaryItem.
     */
    public static String getSecondaryUrl(UrlHolder holder) {
        String str = null;
        if ((holder.flags & 1) != 0) {
            ShelfItem shelfItem = holder.secondaryItem;
            if (shelfItem == null) {
                shelfItem = ShelfItem.DEFAULT_INSTANCE;
            }
            str = getUrlValue(shelfItem);
        }
        return str;
    }

    /**
     * Casts holder.flags to a Flowable, keeps the values RoutePredicate(20) accepts, maps them,
     * and applies distinct.
     */
    public static Flowable observeEntityList(PlayerHolder playerHolder) {
        return ((Flowable) playerHolder.flags).filter(new RoutePredicate(20)).map(new PanelStateMapper(10)).distinct();
    }

    /**
     * Pairs each filtered flags value with clickTrackingParams, keeping only the latest Observable
     * item under backpressure, then applies distinct to the combined results.
     */
    public static Flowable observeWithState(PlayerHolder playerHolder, Observable clickTrackingParams) {
        return Flowable.combineLatest(((Flowable) playerHolder.flags).filter(new RoutePredicate(20)), clickTrackingParams.withStrategy(BackpressureMode.LATEST), new ResultCombiner(1)).distinct();
    }

    /**
     * Uses the same filtered flags stream as observeEntityList, but with PanelStateMapper(12) as
     * its mapper.
     */
    public static Flowable observeAll(PlayerHolder holder) {
        return ((Flowable) holder.flags)
                .filter(new RoutePredicate(20))
                .map(new PanelStateMapper(12))
                .distinct();
    }

    /**
     * Builds "SELECT entity_key FROM ", then the coordinator's text, then " WHERE " and each
     * clause in list order. The loop inserts no separators, so each clause's appendTo writes any
     * joining text itself. An empty list leaves the statement ending in " WHERE ".
     */
    public static InnerTubeManager buildEntityQuery(DownloadCoordinator coordinator, List sqlClauses) {
        SqlBuilder builder = new SqlBuilder();
        builder.append("SELECT entity_key FROM ");
        coordinator.setClientName(builder);
        builder.append(" WHERE ");
        Iterator it = sqlClauses.iterator();
        while (it.hasNext()) {
            ((SqlClause) it.next()).appendTo(builder);
        }
        return new InnerTubeManager(coordinator, builder.build(), null);
    }

    /**
     * checkContains runs first, so a column the coordinator rejects fails before any clause is
     * added. The trailing argument is 1 here and 0 in addStringFilter.
     */
    public static void addLongFilter(Column column, int operator, Long operand, DownloadCoordinator downloadCoordinator, List sqlClauses) {
        downloadCoordinator.checkContains(column);
        sqlClauses.add(new ComparisonClause(column, operator, operand, 1));
    }

    /**
     * Forwards its arguments with viewAttributes moved after serviceRegistry, a fixed true
     * inserted after thirdFlag, and the activity's saved-state registry, the activity itself and
     * an empty Optional added.
     */
    public static EngagementPanelController4 newViewController(View view, int index, ProviderOptional firstOptional, boolean firstFlag, boolean secondFlag, boolean thirdFlag, EngagementPanelController effectsSelection, ViewAttributes viewAttributes, DecorationFactory decorationFactory, ServiceRegistry serviceRegistry, ProviderOptional secondOptional, ProviderOptional thirdOptional, ExperimentFlags featureFlagAccessor, FragmentActivity hostActivity) {
        return new EngagementPanelController4(view, index, firstOptional, firstFlag, secondFlag, thirdFlag, true, effectsSelection, decorationFactory, serviceRegistry, viewAttributes, secondOptional, thirdOptional, featureFlagAccessor, hostActivity.getSavedStateRegistry(), hostActivity, Optional.empty());
    }


    public CommonUtils3(char[] charArray) {
    }

    public CommonUtils3(int value) {
    }

    /**
     * Works like addLongFilter for a String operand, passing 0 as the last ComparisonClause
     * argument.
     */
    public static void addStringFilter(Column column, int operator, String operand, DownloadCoordinator downloadCoordinator, List list) {
        downloadCoordinator.checkContains(column);
        list.add(new ComparisonClause(column, operator, operand, 0));
    }

    /**
     * Returns how far bytesUsed exceeds the quota, never less than zero. The quota is
     * settings.limitBytes when bit 262144 of flags is set, with null settings falling back to
     * QuotaConfig.DEFAULT_INSTANCE; otherwise it is 52428800 bytes, which is 50 × 1024 × 1024. For
     * example, 60,000,000 used against the default gives 7,571,200, and 40,000,000 gives 0.
     */
    public static long bytesAboveQuota(long bytesUsed, FilterMessage configuredLimit) {
        long quotaBytes;
        if ((configuredLimit.flags & 262144) != 0) {
            QuotaConfig quotaConfigOrDefault = configuredLimit.settings;
            if (quotaConfigOrDefault == null) {
                quotaConfigOrDefault = QuotaConfig.DEFAULT_INSTANCE;
            }
            quotaBytes = quotaConfigOrDefault.limitBytes;
        } else {
            quotaBytes = 52428800L;
        }
        return Math.max(0L, bytesUsed - quotaBytes);
    }


    /**
     * Subscribes immediately, so the Single starts running when this method is called, not when
     * the future is first read. FutureObserver completes the returned future.
     */
    public static ListenableFuture toFuture(Single singleSource) {
        DisposableFuture disposableFuture = new DisposableFuture();
        singleSource.subscribe(new FutureObserver(disposableFuture));
        return disposableFuture;
    }


    /**
     * Wraps the future in an ObservableFromFuture through a FutureAwaiter, so the future's outcome
     * is delivered by the returned Single.
     */
    public static Single futureToObservable(ListenableFuture listenableFuture) {
        ObservableFromFuture observable = new ObservableFromFuture(new FutureAwaiter(listenableFuture));
        Function hook = AssemblyHooks.onSingleAssembly;
        return observable;
    }


    /**
     * Wraps the future in a SingleFromFuture through a TaskDispatcher2.
     */
    public static PrimaryRequest futureToSingle(ListenableFuture listenableFuture) {
        SingleFromFuture single = new SingleFromFuture(new TaskDispatcher2(listenableFuture, 2));
        Function hook = AssemblyHooks.onRequestAssembly;
        return single;
    }

    /**
     * Maps the request to an Optional-valued Single with singleToOptional, then subscribes
     * immediately through toFuture.
     */
    public static ListenableFuture singleToFuture(PrimaryRequest request) {
        return toFuture(singleToOptional(request));
    }

    /**
     * Wraps the future in a FutureMaybe through a FutureAttacher.
     */
    public static MaybeResult futureToMaybe(ListenableFuture future) {
        FutureMaybe maybe = new FutureMaybe(new FutureAttacher(future));
        Function hook = AssemblyHooks.onMaybeAssembly;
        return maybe;
    }

    /**
     * Wraps the Maybe in a DeferredTaskRunner2 and hands it to Platform.toListenableFuture.
     */
    public static ListenableFuture maybeToFuture(MaybeResult maybe) {
        DeferredTaskRunner2 runner = new DeferredTaskRunner2(maybe, 0);
        return Platform.toListenableFuture(runner);
    }

    /**
     * Maps each value with FlowMapper2 and supplies Optional.empty() through orElse.
     */
    public static Single singleToOptional(PrimaryRequest request) {
        return request.map(new FlowMapper2(18)).orElse(Optional.empty());
    }


    /**
     * Rejects 0 because 0 is not a valid Android resource id. Every attribute helper in this class
     * calls this check before resolving anything.
     */
    public static void checkAttributeId(int attributeId) {
        if (attributeId == 0) {
            throw new IllegalArgumentException(String.format("Invalid attribute resource ID (%d)", 0));
        }
    }

    /**
     * Wraps callback in a TracedCallback bound to the trace context that is current at
     * registration. The listener runs on a direct executor: on whichever thread completes the
     * future, or right away on this thread if the future is already done.
     */
    public static void addListenerOn(ListenableFuture listenableFuture, com.google.common.util.concurrent.FutureCallback callback) {
        TraceSlots traceSlots = TraceHolder.SLOTS;
        TraceHolder slotA = traceSlots.slotA;
        TraceHolder slotC = traceSlots.slotC;
        Executor executor = MoreExecutors.directExecutor();
        long timestamp = TraceConfig.timestamp;
        TraceContext traceContext = Tracing.currentContext(false);
        TracedCallback tracedCallback = new TracedCallback(traceContext, callback, 0);
        listenableFuture.addListener(new CallbackRunnable(listenableFuture, tracedCallback), executor);
    }

    /**
     * Signals an attribute the theme does not define. A defined attribute of the wrong type raises
     * UnsupportedOperationException instead.
     */
    private static Resources.NotFoundException attributeNotFound(int attributeId) {
        return new Resources.NotFoundException(String.format("Attribute not defined by theme (attr = %d)", attributeId));
    }

    /**
     * Produces short state text for failure messages: dir, file or !exist. If the check itself is
     * denied, it uses the SecurityException's message, or an empty string when there is none.
     */
    private static String describeFile(File file) {
        String description;
        try {
            if (file.exists()) {
                if (file.isDirectory()) {
                    description = "dir";
                } else {
                    description = "file";
                }
            } else {
                description = "!exist";
            }
        } catch (SecurityException e) {
            description = e.getMessage();
            if (description == null) {
                description = "";
            }
        }
        return description;
    }

    /**
     * Works depth-first, removing children before their directory because a non-empty directory
     * cannot be deleted. When listFiles returns null, only the directory itself is tried. Returns
     * true only if every child and the directory were deleted.
     */
    private static boolean deleteRecursively(File dir) {
        File[] children = dir.listFiles();
        boolean allDeleted = true;
        if (children != null) {
            for (File child : children) {
                // Every child is attempted even after a failure.
                allDeleted = (child.isDirectory() ? deleteRecursively(child) : child.delete()) && allDeleted;
            }
        }
        return dir.delete() && allDeleted;
    }

    /**
     * resolveAttribute with resolveRefs set to true follows references to the final value. Only a
     * type 5 value is accepted, and it is converted to pixels using the display metrics.
     */
    public static float getDimensionAttr(Context context, int attributeId) {
        context.getClass();
        checkAttributeId(attributeId);
        TypedValue outValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attributeId, outValue, true)) {
            throw attributeNotFound(attributeId);
        }
        if (outValue.type == 5) {
            return outValue.getDimension(context.getResources().getDisplayMetrics());
        }
        throw new UnsupportedOperationException(String.format("Type of attribute is not a dimension (attr = %d, value = %s)", attributeId, outValue.coerceToString()));
    }

    /**
     * Types 28 to 31 hold the color inline in data and are returned as they are. Type 3 is looked
     * up as a color resource by its resourceId. Any other type, or a resourceId that cannot be
     * found, raises UnsupportedOperationException.
     */
    public static int getColorAttr(Context context, int attributeId) {
        context.getClass();
        checkAttributeId(attributeId);
        TypedValue outValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attributeId, outValue, true)) {
            throw attributeNotFound(attributeId);
        }
        if (outValue.type < 28 || outValue.type > 31) {
            if (outValue.type != 3) {
                throw new UnsupportedOperationException(String.format("Type of attribute is not a color (attr = %d, type = %d)", attributeId, outValue.type));
            }
            try {
                return context.getResources().getColor(outValue.resourceId);
            } catch (Resources.NotFoundException e) {
                throw new UnsupportedOperationException(String.format("Type of attribute is not a color (attr = %d, type = %d)", attributeId, outValue.type), e);
            }
        } else {
            return outValue.data;
        }
    }

    /**
     * Accepts only a type 1 value and returns its resourceId; any other type throws.
     */
    public static int getResourceIdAttr(Context context, int attributeId) {
        context.getClass();
        checkAttributeId(attributeId);
        TypedValue outValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attributeId, outValue, true)) {
            throw attributeNotFound(attributeId);
        }
        if (outValue.type == 1) {
            return outValue.resourceId;
        }
        throw new UnsupportedOperationException(String.format("Type of attribute is not a resource ID (attr = %d, value = %s)", attributeId, outValue.coerceToString()));
    }

    /**
     * Reads through obtainStyledAttributes rather than resolveAttribute. The array is recycled in
     * finally, after the error message has read from it. A null list counts as the attribute not
     * being defined.
     */
    public static ColorStateList getColorStateListAttr(Context context, int attributeId) {
        context.getClass();
        checkAttributeId(attributeId);
        TypedArray typedArray = context.obtainStyledAttributes(null, new int[]{attributeId});
        ColorStateList clsResult;
        try {
            clsResult = typedArray.getColorStateList(0);
        } catch (Resources.NotFoundException e) {
            throw new UnsupportedOperationException(String.format("Type of attribute is not a color state list (attr = %d, value = %s)", attributeId, typedArray.getString(0)), e);
        } finally {
            typedArray.recycle();
        }
        if (clsResult == null) {
            throw attributeNotFound(attributeId);
        }
        return clsResult;
    }

    /**
     * An inline color (types 28 to 31) becomes a ColorDrawable. Type 3 is loaded as a themed
     * drawable by resourceId. Any other type throws UnsupportedOperationException.
     */
    public static Drawable getDrawableAttr(Context context, int attributeId) {
        context.getClass();
        checkAttributeId(attributeId);
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attributeId, value, true)) {
            throw attributeNotFound(attributeId);
        } else if (value.type >= 28 && value.type <= 31) {
            return new ColorDrawable(value.data);
        } else {
            if (value.type != 3) {
                throw new UnsupportedOperationException(String.format("Type of attribute is not a color or a reference to a drawable (attr = %d, value = %s)", attributeId, value.coerceToString()));
            }
            try {
                Resources resources = context.getResources();
                int resourceId = value.resourceId;
                Resources.Theme theme = context.getTheme();
                int compatLevel = ResourceCompat.level;
                return resources.getDrawable(resourceId, theme);
            } catch (Resources.NotFoundException e) {
                throw new UnsupportedOperationException(String.format("Type of attribute is not a reference to a drawable (attr = %d, value = %s)", attributeId, value.coerceToString()), e);
            }
        }
    }

    /**
     * Optional form of getColorStateListAttr: a null list, a lookup failure or a wrong type yields
     * empty instead of throwing.
     */
    public static Optional getOptionalColorStateList(Context context, int attributeId) {
        context.getClass();
        checkAttributeId(attributeId);
        TypedArray typedArray = context.obtainStyledAttributes(null, new int[]{attributeId});
        try {
            return Optional.ofNullable(typedArray.getColorStateList(0));
        } catch (Resources.NotFoundException | UnsupportedOperationException e) {
            return Optional.empty();
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Returns empty when the attribute is undefined or is not type 5; otherwise returns its size
     * in pixels.
     */
    public static Optional getOptionalDimension(Context context, int attributeId) {
        context.getClass();
        checkAttributeId(attributeId);
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attributeId, value, true)) {
            return Optional.empty();
        }
        if (value.type == 5) {
            return Optional.of(value.getDimension(context.getResources().getDisplayMetrics()));
        }
        return Optional.empty();
    }

    /**
     * Delegates using the context's own resources and theme.
     */
    public static OptionalInt getOptionalColor(Context context, int attributeId) {
        context.getClass();
        return getOptionalColorFromResources(context.getResources(), context.getTheme(), attributeId);
    }

    /**
     * Uses the same type rules as getColorAttr but returns empty wherever that method would throw.
     * It resolves type 3 with the theme, so themed colors apply.
     */
    public static OptionalInt getOptionalColorFromResources(Resources resources, Resources.Theme theme, int attributeId) {
        checkAttributeId(attributeId);
        TypedValue outValue = new TypedValue();
        if (!theme.resolveAttribute(attributeId, outValue, true)) {
            return OptionalInt.empty();
        }
        if (outValue.type >= 28 && outValue.type <= 31) {
            return OptionalInt.of(outValue.data);
        }
        if (outValue.type == 3) {
            try {
                int resourceId = outValue.resourceId;
                int compatLevel = ResourceCompat.level;
                return OptionalInt.of(resources.getColor(resourceId, theme));
            } catch (Resources.NotFoundException e) {
                return OptionalInt.empty();
            }
        } else {
            return OptionalInt.empty();
        }
    }

    /**
     * Returns empty unless the attribute resolves to a type 1 value.
     */
    public static OptionalInt getOptionalResourceId(Context context, int attributeId) {
        checkAttributeId(attributeId);
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attributeId, value, true)) {
            return OptionalInt.empty();
        } else if (value.type == 1) {
            return OptionalInt.of(value.resourceId);
        } else {
            return OptionalInt.empty();
        }
    }

    /**
     * Reads one fixed attribute. Types 16 to 31 are accepted and their data returned, so the
     * inline color types 28 to 31 also pass.
     */
    public static int getIntegerAttr(Context context) {
        checkAttributeId(2130971069);
        TypedValue outValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(2130971069, outValue, true)) {
            throw attributeNotFound(2130971069);
        } else if (outValue.type >= 16 && outValue.type <= 31) {
            return outValue.data;
        } else {
            throw new UnsupportedOperationException(String.format("Type of attribute is not an integer (attr = %d, value = %s)", 2130971069, outValue.coerceToString()));
        }
    }

    /**
     * getLargeMemoryClass reports megabytes, so this is true when the large-heap limit is at least
     * 256 MB.
     */
    public static boolean isLargeMemoryClass(Context context) {
        context.getClass();
        return ((ActivityManager) context.getSystemService("activity")).getLargeMemoryClass() >= 256;
    }


    /**
     * position holds the shift in its low 6 bits and the field width in the bits above. For
     * example, position 196 is 3 << 6 | 4, so the low 32 bits are shifted right by 4 and masked
     * with (1 << 3) - 1 = 7, which reads bits 4 to 6.
     */
    public static int getIntBitField(long bitFields, int position) {
        return (((int) (bitFields & 4294967295L)) >> (position & 63)) & ((1 << (position >> 6)) - 1);
    }

    /**
     * Decodes position the same way as getIntBitField, but reads from the upper 32 bits of
     * bitFields.
     */
    public static int getHighIntBitField(long bitFields, int position) {
        return (((int) (bitFields >> 32)) >> (position & 63)) & ((1 << (position >> 6)) - 1);
    }

    /**
     * Clears the field's bits, then writes bitField clamped into the range 0 to the field's mask.
     * For example, setBitField(0, 196, 10) clamps 10 to 7 and returns 7 << 4 = 112; a negative
     * value is stored as 0.
     */
    public static int setBitField(int bitFields, int position, int bitField) {
        return (bitFields & (~(((1 << (position >> 6)) - 1) << (position & 63)))) | ((Math.max(0, Math.min(bitField, (1 << (position >> 6)) - 1)) & ((1 << (position >> 6)) - 1)) << (position & 63));
    }

    /**
     * Puts hi in the upper 32 bits and lo in the lower 32, where getHighIntBitField and
     * getIntBitField read them. lo is masked so its sign bit cannot fill the upper half: lo -1
     * with hi 0 gives 4294967295, not -1.
     */
    public static long packLongs(int bitFieldsLo, int bitFieldsHi) {
        return (((long) bitFieldsHi) << 32) | (((long) bitFieldsLo) & 4294967295L);
    }


    /**
     * When the case field e is 18 and that ShelfItem has bit 2 of count set, returns its label.
     * Otherwise, when e is 1, returns f as the String. Every other case gives null, including 18
     * with the bit clear.
     */
    public static String getStringFromWrapper(ToolbarEntityProto entity) {
        String value = null;
        if ((((entity.e == 18 ? (ShelfItem) entity.f : ShelfItem.DEFAULT_INSTANCE).count & 2) != 0)) {
            value = (entity.e == 18 ? (ShelfItem) entity.f : ShelfItem.DEFAULT_INSTANCE).label;
        } else if (entity.e != 1) {
            value = null;
        } else if (entity.e == 1) {
            value = (String) entity.f;
        } else {
            value = "";
        }
        return value;
    }

    /**
     * Uses the same selection as getStringFromWrapper, with mode 10 in place of 18 and mode 1 for
     * the plain String.
     */
    public static String getStringFromPayload(ComplexCard complexBadge) {
        String value = null;
        if ((((complexBadge.mode == 10 ? (ShelfItem) complexBadge.content : ShelfItem.DEFAULT_INSTANCE).count & 2) != 0)) {
            value = (complexBadge.mode == 10 ? (ShelfItem) complexBadge.content : ShelfItem.DEFAULT_INSTANCE).label;
        } else if (complexBadge.mode != 1) {
            value = null;
        } else if (complexBadge.mode == 1) {
            value = (String) complexBadge.content;
        } else {
            value = "";
        }
        return value;
    }

}
