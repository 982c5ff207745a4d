/*
 * Independent helpers for packing four layout bounds into one Long, reading Bundle parcelables by
 * API level, clamping numbers, and Room and SQLite tasks. The Room and SQLite helpers count
 * changes, read row ids, create generated database classes, pick transaction contexts and drop FTS
 * sync triggers. packConstraints relies on bitsForSize to size its fields, and lastInsertRowId
 * calls countChanges first.
 */
@file:JvmName("RoomDbUtilKt")
package unnamed
import androidx.sqlite.SQLiteConnection
import androidx.room.RoomDatabase

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.google.common.util.concurrent.ListenableFuture
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.execSQL
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext

// Number of bits needed to store a dimension of the given size.
fun bitsForSize(size: Int): Int =
    when {
        // Maps a size to a field width of 13, 15, 16 or 18 bits, for example 100 gives 13 and
        // 10000 gives 15. The result 255 makes any sum with another width exceed 31, so
        // packConstraints rejects it.
        size < 8191 -> 13
        size < 32767 -> 15
        size < 65535 -> 16
        size < 262143 -> 18
        else -> 255
    }

// Packs the four bounds into one Long; the width's bit count decides where the height fields start.
fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    // An unbounded maximum is measured by its minimum instead, so only finite values decide the
    // field widths.
    val maxHeight2 = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
    val maxWidth2 = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
    val heightBits = bitsForSize(maxHeight2)
    val widthBits = bitsForSize(maxWidth2)
    // Width and height fields must fit in 31 bits together. For example, 13 + 18 = 31 passes, but
    // 15 + 18 = 33 throws.
    if (heightBits + widthBits > 31) {
        throwInvalidConstraints(maxWidth2, maxHeight2)
    }
    // Maxima are stored plus one. Int.MAX_VALUE overflows to a negative number, and the mask below
    // turns any negative into 0, so an unbounded maximum is encoded as 0.
    val maxWidthValue = maxWidth + 1
    val maxHeightValue = maxHeight + 1
    // The low two bits record the width field size: 13 bits gives 0, 15 gives 1, 16 gives 2 and 18
    // gives 3.
    val focus = widthBits - 13
    return ((focus shr 1) + (focus and 1)).toLong() or
            (minWidth.toLong() shl 2) or
            ((maxWidthValue and (maxWidthValue shr 31).inv()).toLong() shl 33) or
            (minHeight.toLong() shl (widthBits + 2)) or
            ((maxHeightValue and (maxHeightValue shr 31).inv()).toLong() shl (widthBits + 33))
}

fun throwInvalidConstraints(width: Int, height: Int) {
    throw IllegalArgumentException(
        "Can't represent a width of $width and height of $height in Constraints"
    )
}

@JvmName("createConstraints")
fun takeCheckedConstraints(maxWidth: Int, maxHeight: Int): Long {
    // Both inverses are negative only when both maxima are non-negative, so this branch is taken
    // when either maximum is negative. For example, maxWidth = -1 has an inverse of 0.
    if ((maxWidth.inv() and maxHeight.inv()) >= 0) {
        ComponentUtils2.throwIllegalArgument(
            """
            maxWidth($maxWidth) must be >= than minWidth(0),
            maxHeight($maxHeight) must be >= than minHeight(0),
            minWidth(0) and minHeight(0) must be >= 0
            """.trimIndent()
        )
    }
    return packConstraints(0, maxWidth, 0, maxHeight)
}

@JvmName("toListenableFuture")
fun CallbackToFutureAdapter.Resolver<Any?>.asFuture(): ListenableFuture<Any?> {
    return CallbackToFutureAdapter.getFuture(this)
}

fun Bundle.getParcelableCompat(key: String, clazz: Class<*>): Any? {
    // API 34 adds a typed overload. Earlier levels read the value untyped and return null when it
    // is not an instance of clazz.
    return if (Build.VERSION.SDK_INT >= 34) {
        getParcelable(key, clazz)
    } else {
        val value: Any? = getParcelable(key)
        if (clazz.isInstance(value)) value else null
    }
}

fun Bundle.getParcelableArrayListCompat(key: String, clazz: Class<*>): ArrayList<*>? {
    return if (Build.VERSION.SDK_INT >= 34) {
        getParcelableArrayList(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList<Parcelable>(key)
    }
}

fun Bundle.getParcelableArrayCompat(key: String, clazz: Class<*>): Array<Parcelable>? {
    return if (Build.VERSION.SDK_INT >= 34) {
        getParcelableArray(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArray(key)
    } as Array<Parcelable>?
}

fun Float.fastCoerceIn(minimumValue: Float, maximumValue: Float): Float {
    return if (this < minimumValue) minimumValue else if (this > maximumValue) maximumValue else this
}

fun Int.fastCoerceIn(minimumValue: Int, maximumValue: Int): Int {
    return if (this < minimumValue) minimumValue else if (this > maximumValue) maximumValue else this
}

fun Long.fastCoerceIn(maximumValue: Long): Long {
    return if (this < 0L) 0L else if (this > maximumValue) maximumValue else this
}

fun SQLiteConnection.countChanges(): Int {
    var retValue: Long
    // SQLite's changes() reports how many rows the most recent INSERT, UPDATE or DELETE on this
    // connection changed.
    val query = this.prepare("SELECT changes()")
    query.use {
        query.step()
        retValue = query.getLong(0)
    }
    return retValue.toInt()
}

fun SQLiteConnection.lastInsertRowId(): Long {
    var retValue: Long
    // Returns -1 when the last statement changed no rows, instead of whatever last_insert_rowid()
    // still holds.
    if (this.countChanges() == 0) {
        retValue = -1L
    } else {
        val query = this.prepare("SELECT last_insert_rowid()")
        query.use {
            query.step()
            retValue = query.getLong(0)
        }
    }
    return retValue
}

fun <T : Any> Class<T>.createDatabaseImpl(): T {
    val packageName = this.`package`?.name ?: ""
    val fullPackage = this.canonicalName
    val outerClassName =
        if (packageName.isEmpty()) {
            fullPackage
        } else {
            fullPackage.substring(packageName.length + 1)
        }
    // For example, a.b.Outer.Db in package a.b becomes Outer.Db, then Outer_Db_Impl. It is loaded
    // as a.b.Outer_Db_Impl through the same class loader.
    val postPackageName = outerClassName.replace('.', '_')
    val implName = "${postPackageName}_Impl"
    try {
        val prefix = if (packageName.isEmpty()) "" else "$packageName."
        val aClass = Class.forName(prefix + implName, true, this.classLoader)
        @Suppress("UNCHECKED_CAST") return aClass.getDeclaredConstructor().newInstance() as T
    } catch (e: ClassNotFoundException) {
        throw RuntimeException(
            "Cannot find implementation for ${this.canonicalName}. $implName does not exist. Is Room annotation processor correctly configured?",
            e,
        )
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot access the constructor ${this.canonicalName}", e)
    } catch (e: InstantiationException) {
        throw RuntimeException("Failed to create an instance of ${this.canonicalName}", e)
    }
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
suspend fun RoomDatabase.getTransactionContext(z: Boolean): CoroutineContext {
    // When the database is open, a dispatcher from a TransactionElement in the caller's context
    // wins. z selects transactionContext only when no such dispatcher exists.
    val transactionElement = currentCoroutineContext()[TransactionElement.key] as TransactionElement?
    val transactionDispatcher = transactionElement?.dispatcher
    val context =
        if (isOpenInternal) {
            if (transactionDispatcher != null) {
                getQueryContext() + transactionDispatcher
            } else if (z) {
                transactionContext
            } else {
                getQueryContext()
            }
        } else {
            // When the database is not open, the query context is used, with the caller's
            // transaction dispatcher added if there is one.
            getQueryContext() + (transactionDispatcher ?: EmptyCoroutineContext)
        }
    return context
}

fun <R> RoomDatabase.runInTransaction(
    z: Boolean,
    z2: Boolean,
    block: (Any?) -> Any?,
): R {
    // The block is cast to take a SQLiteConnection, and both flags are passed to performBlocking
    // unchanged.
    return performBlocking(this, z, z2, block as (SQLiteConnection) -> R)
}

suspend fun RoomDatabase.runTransactionSuspending(
    z: Boolean,
    z2: Boolean,
    block: (Any?) -> Any?,
): Any? {
    return performSuspending(this, z, z2, block as (SQLiteConnection) -> Any?)
}

fun dropFtsSyncTriggers(sQLiteDatabase: SQLiteConnection) {
    // All names are gathered and the query is closed before any trigger is dropped, so no
    // statement is still being read while the schema changes.
    val ftsTriggers = ArrayList<String>(10)
    val query = sQLiteDatabase.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'")
    query.use {
        while (query.step()) {
            ftsTriggers.add(query.getText(0))
        }
    }

    val iter = ftsTriggers.iterator()
    while (iter.hasNext()) {
        val trigger: String = iter.next()
        // Only triggers with this prefix are dropped. IF EXISTS means a name that no longer exists
        // does not make the statement fail.
        if (trigger.startsWith("room_fts_content_sync_")) {
            sQLiteDatabase.execSQL("DROP TRIGGER IF EXISTS $trigger")
        }
    }
}
