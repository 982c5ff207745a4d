/*
 * Stores account identities and their profiles in two SQLite tables, identity and profile, through
 * an Android database helper, and maps rows back to AccountIdentity2, DownloadStatus2 and
 * AccountInfo2 objects. Reads run on the caller's thread against the readable database. Each write
 * path first closes the ready condition, then queues its work on a sequential wrapper of the
 * injected executor, so writes run one at a time in submission order. getIdentity, queryRows,
 * deleteRows and the account-info queries block on ready, so they wait until it is opened again
 * instead of reading while it is closed. Two static SQL filters split identity rows into direct
 * and delegated sets for the account-info lists.
 */
package unnamed;
import com.google.common.util.concurrent.MoreExecutors;

import com.google.protobuf.MessageLite;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ConditionVariable;
import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class IdentityDatabase implements AccountTokenStore {
    /**
     * Direct identities: not a persona, no page id, a delegation type that is neither the early
     * Gaia type nor the name for type 4, and a non-empty datasync id.
     */
    private static final String directIdentityFilter;
    /**
     * Delegated identities: a persona, a page id, or either of those two delegation types, again
     * only with a non-empty datasync id.
     */
    private static final String delegatedIdentityFilter;
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/account/identity/DefaultDatabase");
    private final Executor executor;
    public final DatabaseSource database;
    /**
     * Provider whose object receives the client error event built in queryAccountInfos; it is only
     * resolved when that report is sent.
     */
    private final Provider eventLogger;
    /**
     * Gate between writes and reads: each write path closes it before queuing work and the reads
     * block on it; it starts open, so reads made before any write do not wait.
     */
    public final ConditionVariable ready;

    static {
        StringBuilder builder = new StringBuilder();
        builder.append("is_persona = 0 AND (page_id = \"\" OR page_id IS NULL) AND delegation_type != \"GAIA_DELEGATION_TYPE_EARLY\" AND delegation_type != \"");
        builder.append(AccountIdentity2.delegationTypeName(4));
        builder.append('\"');
        directIdentityFilter = builder.append(" AND datasync_id != \"\"").toString();
        StringBuilder builder2 = new StringBuilder();
        builder2.append("(is_persona != 0 OR (page_id != \"\" AND page_id IS NOT NULL)  OR delegation_type = \"GAIA_DELEGATION_TYPE_EARLY\" OR delegation_type = \"");
        builder2.append(AccountIdentity2.delegationTypeName(4));
        builder2.append("\") AND datasync_id != \"\"");
        delegatedIdentityFilter = builder2.toString();
    }

    public IdentityDatabase(Context context, Executor executor, Provider eventLogger) {
        this.database = new IdentityDatabaseHelper(Objects.requireNonNull(context));
        // Fails fast with a NullPointerException on a null executor.
        executor.getClass();
        // newSequentialExecutor keeps submission order, so a later queued write never overtakes an
        // earlier one.
        this.executor = MoreExecutors.newSequentialExecutor(executor);
        this.eventLogger = eventLogger;
        this.ready = new ConditionVariable(true);
    }

    /**
     * Looks up one identity by datasync_id or by id; a null key returns null without touching the
     * database or waiting on ready.
     */
    public final Identity getIdentity(String lookUpValue, boolean byDatasync) {
        Cursor cursor;
        AccountIdentity2 identity = null;
        if (lookUpValue != null) {
            // Waits until ready is open, so the lookup does not run while the gate is closed for a
            // write.
            this.ready.block();
            if (byDatasync) {
                // Limit "1": if several rows share a datasync id, only the first one returned is
                // read.
                cursor = this.database.getReadableDatabase().query("identity", IdentityColumns.IDENTITY_COLUMNS, "datasync_id = ?", new String[]{lookUpValue}, null, null, null, "1");
            } else {
                cursor = queryById("identity", IdentityColumns.IDENTITY_COLUMNS, lookUpValue);
            }
            try {
                // No matching row leaves identity null, and that null is returned.
                if (cursor.moveToFirst()) {
                    identity = readIdentity(cursor);
                }
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Throwable th2) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable th3) {
                        th2.addSuppressed(th3);
                    }
                }
                throw th2;
            }
        }
        return identity;
    }

    @Override
    public final DownloadStatus2 getToken(AccountIdentity2 account) {
        Cursor cursor = queryById("profile", ProfileColumns.PROFILE_COLUMNS, account.id);
        try {
            if (cursor.moveToFirst()) {
                String str = account.account;
                // A null first column selects the plain form, built from string columns 3, 4 and
                // 5, with column 5 parsed as a Uri.
                if (cursor.isNull(0)) {
                    return new DownloadStatus2(cursor.getString(3), cursor.getString(4), Uri.parse(cursor.getString(5)));
                }
                byte[] blob = cursor.getBlob(0);
                byte[] blob2 = cursor.getBlob(1);
                byte[] blob3 = cursor.getBlob(2);
                String string = cursor.getString(6);
                boolean z = cursor.getInt(7) == 1;
                // The first blob is parsed with the generated extension registry; the two
                // thumbnail blobs are optional and are parsed without one.
                ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
                ProfileProto profile = (ProfileProto) MessageAccess.parseFrom(ProfileProto.DEFAULT_INSTANCE, blob, registry);
                ThumbnailWrapper accountPhoto = null;
                // A null thumbnail blob stays null instead of becoming an empty wrapper, matching
                // putProto, which writes NULL for absent thumbnails.
                if (blob2 != null) {
                    ArtworkThumbnail thumbnail = (ArtworkThumbnail) MessageAccess.parseFrom(ArtworkThumbnail.DEFAULT_INSTANCE, blob2);
                    accountPhoto = new ThumbnailWrapper(thumbnail);
                }
                ThumbnailWrapper mobileBanner = null;
                if (blob3 != null) {
                    ArtworkThumbnail thumbnail2 = (ArtworkThumbnail) MessageAccess.parseFrom(ArtworkThumbnail.DEFAULT_INSTANCE, blob3);
                    mobileBanner = new ThumbnailWrapper(thumbnail2);
                }
                // The account name comes from the passed account, not from a stored column.
                return new DownloadStatus2(str, profile, accountPhoto, mobileBanner, string, z);
            }
            return DownloadStatus2.EMPTY;
        } catch (InvalidProtocolBufferException e) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atSevere()).withCause(e)).withInjectedLogSite("com/google/android/libraries/youtube/account/identity/DefaultDatabase", "getProfile", 256, "DefaultDatabase.java")).log("Error parsing profile data");
            return DownloadStatus2.EMPTY;
        } finally {
            // The finally block closes the cursor on every exit, including both early returns
            // above.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public final ImmutableList getReader() {
        return queryAccountInfos(delegatedIdentityFilter, "youtube-delegated");
    }

    @Override
    public final ListenableFuture fetchTokenAsync(AccountIdentity2 identity) {
        // Incognito identities are never persisted, but the caller still gets a completed future.
        if (identity.incognito) {
            return Futures.immediateVoidFuture();
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", identity.id);
        contentValues.put("account", identity.accountName);
        contentValues.put("page_id", identity.userIdentity);
        // Booleans are stored as 0/1 integers, and readIdentity tests its flag columns with == 1.
        contentValues.put("is_persona", Integer.valueOf(identity.persona ? 1 : 0));
        contentValues.put("datasync_id", identity.dataSyncId);
        contentValues.put("is_unicorn", Integer.valueOf(identity.unicorn ? 1 : 0));
        contentValues.put("is_griffin", Integer.valueOf(identity.griffin ? 1 : 0));
        contentValues.put("is_teenacorn", Integer.valueOf(identity.childOver13 ? 1 : 0));
        contentValues.put("delegation_context", identity.delegationContext);
        // The delegation type is stored by name, which is the form the static filters and
        // readIdentity compare against.
        contentValues.put("delegation_type", AccountIdentity2.delegationTypeName(identity.delegationType));
        // Returns the future of the queued write, so callers can wait for it.
        return writeAsync("identity", contentValues);
    }

    @Override
    public final ImmutableList getWriter() {
        return queryAccountInfos(directIdentityFilter, "youtube-direct");
    }

    @Override
    public final List queryRows(String[] selectionArgs) {
        this.ready.block();
        int length = selectionArgs.length;
        String selection = null;
        if (length != 0) {
            // One placeholder per argument: for three accounts the loop adds "?, " twice and the
            // tail adds "?)", giving account NOT IN (?, ?, ?).
            StringBuilder builder = new StringBuilder("account NOT IN (");
            for (int i = 0; i < length - 1; i++) {
                builder.append("?, ");
            }
            builder.append("?)");
            selection = builder.toString();
        }
        String selection2 = selection;
        // Arguments are only bound when there is a selection, since a null selection takes no
        // bindings.
        String[] selection3 = length == 0 ? null : selectionArgs;
        ArrayList arrayList = new ArrayList();
        Cursor cursor = this.database.getReadableDatabase().query("identity", IdentityColumns.IDENTITY_COLUMNS, selection2, selection3, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                // Rows with a null first column are skipped.
                if (!cursor.isNull(0)) {
                    arrayList.add(readIdentity(cursor));
                }
            }
            if (cursor != null) {
                cursor.close();
            }
            return arrayList;
        } catch (Throwable th) {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
    }

    @Override
    public final void deleteRows(String[] selectionArgs) {
        this.ready.block();
        int length = selectionArgs.length;
        if (length != 0) {
            StringBuilder builder = new StringBuilder("account IN (");
            for (int i = 0; i < length - 1; i++) {
                builder.append("?, ");
            }
            builder.append("?)");
            updateAsync("identity", builder.toString(), selectionArgs);
        }
    }

    @Override
    public final void removeAccount(String account) {
        // Queues the profile-table task for the row whose id equals account.
        updateAsync("profile", "id = ?", new String[]{account});
    }

    @Override
    public final void saveValue(String uniqueId, String datasync) {
        // Puts the given datasync value into the account column and queues BackgroundTask3 in mode
        // 1 with uniqueId as its only argument; like the other writes it closes ready first, but
        // it returns no future.
        ContentValues contentValues = new ContentValues();
        contentValues.put("account", datasync);
        String[] updateArgs = {uniqueId};
        this.ready.close();
        Runnable wrapped = RunnableWrapper.wrap(new BackgroundTask3(this, contentValues, updateArgs, 1, null));
        this.executor.execute(wrapped);
    }

    @Override
    public final void storeToken(String account, DownloadStatus2 profile) {
        // A null or EMPTY profile is ignored, so no write is queued and ready keeps its state.
        if (profile == null || profile.equals(DownloadStatus2.EMPTY)) {
            return;
        }
        MessageLite accountNameProto = profile.accountNameProto;
        // Checked before anything is queued, so a bad profile fails on the caller's thread.
        if (accountNameProto == null) {
            throw new IllegalArgumentException("accountNameProto cannot be null");
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", account);
        contentValues.put("profile_account_name_proto", accountNameProto.toByteArray());
        putProto(contentValues, "profile_account_photo_thumbnails_proto", profile.accountPhotoThumbnails);
        putProto(contentValues, "profile_mobile_banner_thumbnails_proto", profile.mobileBannerThumbnails);
        String role = profile.channelRoleText;
        // A missing role is written as an explicit NULL, so the column is always set in the row
        // written.
        if (role != null) {
            contentValues.put("channel_role_text", role);
        } else {
            contentValues.putNull("channel_role_text");
        }
        contentValues.put("is_channel_hidden", Integer.valueOf(profile.isChannelHidden ? 1 : 0));
        // The write's future is discarded, so callers of storeToken cannot wait for it.
        writeAsync("profile", contentValues);
    }

    /**
     * Single-row lookup by id in the given table.
     */
    private final Cursor queryById(String tableName, String[] projection, String id) {
        return this.database.getReadableDatabase().query(tableName, projection, "id = ?", new String[]{id}, null, null, null, "1");
    }

    // Rows without a datasync id are skipped and reported once per query.
    private final ImmutableList queryAccountInfos(String filter, String bundleName) {
        Object objBuild;
        this.ready.block();
        int account = IdentityColumns.DEFAULT_VALUE;
        Cursor cursorQuery = this.database.getReadableDatabase().query("identity", IdentityColumns.IDENTITY_COLUMNS, filter, null, null, null, null, null);
        try {
            // An empty result returns an empty list right away and never sends the error report.
            if (cursorQuery.getCount() == 0) {
                objBuild = ImmutableList.of();
            } else {
                ImmutableList.Builder builder = ImmutableList.builder();
                // Datasync ids already added: the first row for each id wins and later duplicates
                // are dropped, using a linear contains check per row.
                ArrayList seenDatasyncIds = new ArrayList();
                boolean emptyDatasyncId = false;
                while (cursorQuery.moveToNext()) {
                    String string = cursorQuery.getString(4);
                    if (TextUtils.isEmpty(string)) {
                        emptyDatasyncId = true;
                    } else {
                        String str = cursorQuery.getString(1);
                        if (!seenDatasyncIds.contains(string)) {
                            AccountInfoBuilder builder2 = (AccountInfoBuilder) AccountInfo2.DEFAULT_INSTANCE.newBuilderForType();
                            BuilderAccess.copyOnWrite(builder2);
                            AccountInfo2 instance = (AccountInfo2) BuilderAccess.instance(builder2);
                            // Each field set also ORs a bit into accountId (256 for displayName, 1
                            // for name, 16 for avatarUrl), so from a zero start the value goes
                            // 256, 257, 273. name gets the datasync id and avatarUrl gets column
                            // 1.
                            int i = instance.accountId | 256;
                            instance.accountId = i;
                            instance.displayName = bundleName;
                            BuilderAccess.copyOnWrite(builder2);
                            AccountInfo2 instance2 = (AccountInfo2) BuilderAccess.instance(builder2);
                            string.getClass();
                            int i2 = i | 1;
                            instance2.accountId = i2;
                            instance2.name = string;
                            BuilderAccess.copyOnWrite(builder2);
                            AccountInfo2 instance3 = (AccountInfo2) BuilderAccess.instance(builder2);
                            // A null column 1 throws a NullPointerException here; the catch closes
                            // the cursor and rethrows it.
                            str.getClass();
                            instance3.accountId = i2 | 16;
                            instance3.avatarUrl = str;
                            builder.add((AccountInfo2) builder2.build());
                            seenDatasyncIds.add(string);
                        }
                    }
                }
                // Sent once after the loop, however many rows had an empty id: an error-level log
                // line plus a client error event with fixed codes, handed to the injected
                // provider's object.
                if (emptyDatasyncId) {
                    ErrorReportConfig.log(Severity.ERROR, LogCategory2.account, "[Clockwork][Database] getAccountInfos dropping empty datasyncid");
                    MediaPlayerBridge bridge = (MediaPlayerBridge) this.eventLogger.get();
                    ClientErrorEventBuilder builder3 = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                    ErrorDetailsBuilder builder4 = ErrorDetails.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(builder4);
                    ErrorDetails instance4 = (ErrorDetails) BuilderAccess.instance(builder4);
                    instance4.b = 4 | instance4.b;
                    instance4.errorCode = 16;
                    BuilderAccess.copyOnWrite(builder3);
                    ClientErrorEvent instance5 = (ClientErrorEvent) BuilderAccess.instance(builder3);
                    ErrorDetails errorDetails = (ErrorDetails) builder4.build();
                    errorDetails.getClass();
                    instance5.d = errorDetails;
                    instance5.b = 389;
                    bridge.hasEntry((ClientErrorEvent) builder3.build());
                }
                // The list keeps the cursor order of each datasync id's first occurrence.
                objBuild = builder.build();
            }
            if (cursorQuery != null) {
                cursorQuery.close();
            }
            return (ImmutableList) objBuild;
        } catch (Throwable th) {
            if (cursorQuery != null) {
                try {
                    cursorQuery.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
    }

    private final ListenableFuture writeAsync(String table, ContentValues content) {
        // Closing ready before submitting makes the blocking reads wait until it is opened again.
        this.ready.close();
        // Mode 0 of BackgroundTask3 carries the table and values; the returned future is the one
        // for this submitted callable.
        return Preconditions.submitCallable(new BackgroundTask3(this, table, content, 0), this.executor);
    }

    private final void updateAsync(String table, String selection, String[] args) {
        // Same gate as writeAsync, but no future is returned to the caller.
        this.ready.close();
        Runnable runnable = RunnableWrapper.wrap(new MultiTaskRunnable5(this, table, selection, args, 9));
        this.executor.execute(runnable);
    }

    /**
     * Builds an identity from the IDENTITY_COLUMNS row. The flag checks run in a fixed order, so a
     * row with column 3 set takes the first branch whatever columns 5 and 6 hold.
     */
    private static final AccountIdentity2 readIdentity(Cursor cursor) {
        if (cursor.getInt(3) == 1) {
            return AccountIdentity2.create(cursor.getString(0), cursor.getString(1), null, false, false, true, false, false, false, 3, cursor.getString(4));
        }
        if (cursor.getInt(5) == 1) {
            // In the column-5 case, the early Gaia delegation type gives type 3 and ignores column
            // 7; any other value gives type 2 and passes column 7 as a flag.
            if ("GAIA_DELEGATION_TYPE_EARLY".equals(cursor.getString(9))) {
                return AccountIdentity2.create(cursor.getString(0), cursor.getString(1), null, false, false, false, true, false, false, 3, cursor.getString(4));
            }
            return AccountIdentity2.create(cursor.getString(0), cursor.getString(1), null, false, false, false, true, false, cursor.getInt(7) == 1, 2, cursor.getString(4));
        } else if (cursor.getInt(6) == 1) {
            return AccountIdentity2.create(cursor.getString(0), cursor.getString(1), null, false, false, false, false, true, cursor.getInt(7) == 1, 2, cursor.getString(4));
        } else {
            String string = cursor.getString(8);
            // With no delegation context, or with the NO_DELEGATION_CONTEXT marker, the row
            // becomes a plain identity with an optional column 2. Any other context makes a
            // delegated identity of type 4 that carries that context.
            if (string == null || string.equals("NO_DELEGATION_CONTEXT")) {
                return AccountIdentity2.create(cursor.getString(0), cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2), false, false, false, false, false, false, 2, cursor.getString(4));
            }
            return AccountIdentity2.createDelegated(cursor.getString(0), cursor.getString(1), cursor.getString(4), 4, cursor.getString(8));
        }
    }

    private static final void putProto(ContentValues contentValues, String string, ThumbnailWrapper thumbnailWrapper) {
        // Unset or absent thumbnails are written as SQL NULL instead of an empty blob.
        if (thumbnailWrapper != null && thumbnailWrapper.isSet()) {
            contentValues.put(string, thumbnailWrapper.getProto().toByteArray());
        } else {
            contentValues.putNull(string);
        }
    }
}
