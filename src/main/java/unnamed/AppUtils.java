/*
 * Groups static helpers for three jobs: running Room transactions from coroutines, sorting media
 * URIs and image sizes, and querying a list of image header parsers. A transaction call goes from
 * runInTransaction to runInTransactionInternal. That method uses withContext on a dispatcher taken
 * from a TransactionElement in the caller's context, or otherwise runTransactionOnExecutor, which
 * hands the wrapped block to the database's transaction executor. Each parser helper wraps a
 * reader, buffer or stream in a per-parser function and stops at the first parser that gives a
 * known answer. The class also builds Room builders and registers Glide modules.
 */
package unnamed;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

public class AppUtils {

    public AppUtils() {}

    /**
     * Left empty, so no per-connection setup happens here.
     */
    public void onConfigure(SupportSQLiteDatabase db)
    {
    }

    // Runs the block directly when a transaction is already usable or no interceptor is in the context.
    public static Object runInTransaction(AppDatabase database, Function1 block, Continuation $completion)
    {
        // The direct path needs all three database checks true at once, or a context with no
        // Interceptors.KEY element. For example, an open compatibility-mode database that is not
        // in a transaction, called from a context that has an interceptor, goes through
        // runInTransactionInternal.
        return ((( database.isOpenInternal() && database.inCompatibilityMode()) && database.inTransaction()) || $completion.getContext().get(Interceptors.KEY) == null) ? block.invoke($completion) : AppUtils.runInTransactionInternal(database, block, $completion);
    }
    public static Object runInTransactionWithContext(AppDatabase database, Function1 block, Continuation $completion)
    {
        // Has no direct-run shortcut: the block is wrapped in a FetchContinuation bound to the
        // database, and the dispatcher or executor path always runs.
        return AppUtils.runInTransactionInternal(database, new FetchContinuation(database, block, null, 1), $completion);
    }
    public static Object runInTransactionInternal(AppDatabase database, Function1 block, Continuation $completion)
    {
        TransactionWrapper wrapper=new TransactionWrapper(block, null, 0);
        TransactionElement element=(TransactionElement) $completion.getContext().get(TransactionElement.key);
        // The dispatcher comes only from a TransactionElement found under TransactionElement.key.
        // With no element, or one whose dispatcher is null, the block goes to the transaction
        // executor instead.
        ContinuationInterceptor dispatcher = (element == null) ? null : element.dispatcher;
        return dispatcher != null ? BuildersKt.withContext(dispatcher, wrapper, $completion) : AppUtils.runTransactionOnExecutor(database, wrapper, $completion);
    }

    public static RoomBuilder databaseBuilder(Context context, Class klass,String str)
    {
        // Null, blank and the special ':memory:' name are rejected first, so a RoomBuilder is made
        // only for a non-blank name other than ':memory:'.
        if (Optional2.isNullOrBlank(str))
        {
        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");

        }
        if (Intrinsics.areEqual(str, ":memory:"))
        {
        throw new IllegalArgumentException("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }

        return new RoomBuilder(context, klass, str);
    }

    private static Object runTransactionOnExecutor(AppDatabase database, Function2 block, Continuation $completion)
    {
        CancellableContinuationImpl cancellable=new CancellableContinuationImpl(IntrinsicsKt.intercepted($completion), 1);
        cancellable.initCancellability();
        try
        {
            Executor executor;
            // A transaction executor that was never set throws here rather than being used.
            if ((executor = database.internalTransactionExecutor) == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("internalTransactionExecutor");
                executor = null;
            }
            // DispatchRunnable3 gets this continuation and the block, and the caller's result is
            // read back through getResult below.
            executor.execute(new DispatchRunnable3(cancellable, database, block, 16));
        }
        catch (RejectedExecutionException rejected)
        {
            // A rejected submission is turned into an IllegalStateException, with the rejection as
            // its cause, and is delivered through the continuation rather than thrown from the
            // execute call.
            cancellable.resumeWithException(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", rejected));

        }
        // Holds either the result already delivered by the runnable or COROUTINE_SUSPENDED, which
        // tells the caller's state machine to wait to be resumed.
        Object obj=cancellable.getResult();
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            $completion.getClass();
        }

        return obj;

    }

    public static  boolean isPhotoPickerSupported()
    {
        // True only from API 30 on with extension version 17 or higher for API 30. Below 30,
        // getExtensionVersion is never called.
        return Build.VERSION.SDK_INT >= 30 ? (SdkExtensions.getExtensionVersion(30) >= 17 ? true : false) : false;
    }
    public static boolean isMediaStoreUri(Uri uri)
    {
        if (uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority()))
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    public static boolean isMediaStoreVideoUri(Uri uri)
    {
        // isMediaStoreUri runs first, so a null URI returns false before isVideoUri, which
        // dereferences it, is reached.
        if (AppUtils.isMediaStoreUri(uri) && AppUtils.isVideoUri(uri))
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    public static   boolean isThumbnailSize(int width, int height)
    {
        // Both dimensions must be set (neither is Integer.MIN_VALUE) and fit within 512 by 384.
        // Example: 512x384 gives true, while 513x100 and MIN_VALUE x 100 give false.
        if ((width != Integer.MIN_VALUE && height != Integer.MIN_VALUE) && width <= 512 && height <= 384)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public static boolean isVideoUri(Uri uri)
    {
        // Compares whole path segments, not substrings: /external/video/media/7 matches,
        // /external/videos/7 does not. The uri must not be null.
        return uri.getPathSegments().contains("video");
    }

    public  static  boolean anyParserMatches(List $this$definitelyMatches, ParserPredicate predicate)
            throws IOException
    {
        int index=0;
        int size=$this$definitelyMatches.size();
        boolean result=false;
        // Stops at the first entry the predicate accepts, and an empty list gives false. An
        // IOException from the predicate ends the scan and propagates.
        for(;index<size;++index)
        {
            if (predicate.matches((ParserEntry)$this$definitelyMatches.get(index)))
            {
                result=true;
                break;
            }
        }
        return result;
    }
    public static int getOrientation(List $this$getOrientation,ParcelFileDescriptorRewinder reader, ByteArrayPool byteArrayPool)
            throws IOException
    {
        // Returns the first orientation any parser reports, or -1 when none reports one or the
        // list is empty.
        return AppUtils.firstNonNegative($this$getOrientation, new OrientationFunction(reader, byteArrayPool, 0));
    }
    public static int getOrientationFromStream(List $this$getOrientationFromStream,InputStream stream, ByteArrayPool byteArrayPool)
            throws IOException
    {
        InputStream $this$definitelySupportsMarkingInsideTryCatch;
        // A null stream gives -1 without asking any parser.
        if (stream == null)
        {
            return -1;
        }
        else
        {
            if (stream.markSupported())
            {
                $this$definitelySupportsMarkingInsideTryCatch = stream;
            }
            else
            {
                // Without mark support the stream is wrapped in a RewindableStream, so mark below
                // is called on either the original stream or this wrapper.
                $this$definitelySupportsMarkingInsideTryCatch = new RewindableStream(stream, byteArrayPool);
            }

            // Marks the start with a read limit of 5,242,880 bytes (5 x 1024 x 1024), so a reset
            // returns here as long as no more than that has been read since.
            $this$definitelySupportsMarkingInsideTryCatch.mark(5242880);
            return AppUtils.firstNonNegative($this$getOrientationFromStream, new OrientationStreamFunction($this$definitelySupportsMarkingInsideTryCatch, byteArrayPool));
        }

    }
    public static int getOrientationFromBuffer(List $this$getOrientationFromBuffer,ByteBuffer buffer, ByteArrayPool byteArrayPool)
            throws IOException
    {
        // A null buffer gives -1. Otherwise the parsers are tried in list order on the buffer.
        return (buffer == null) ? -1 : AppUtils.firstNonNegative($this$getOrientationFromBuffer, new OrientationFunction(buffer, byteArrayPool, 1));
    }
    public static ImageHeaderParser.ImageType getImageTypeFromReader(List $this$getImageTypeFromReader,ParcelFileDescriptorRewinder reader, ByteArrayPool byteArrayPool)
            throws IOException
    {
        return AppUtils.firstKnownImageType($this$getImageTypeFromReader, new TypeReaderFunction(reader, byteArrayPool));
    }
    public static ImageHeaderParser.ImageType getImageType(List $this$getImageType, ByteBuffer buffer)
            throws IOException
    {
        // A null buffer gives UNKNOWN, the same result as when no parser recognises the data.
        return (buffer == null) ? ImageHeaderParser.ImageType.UNKNOWN : AppUtils.firstKnownImageType($this$getImageType, new TypeBufferFunction(buffer));
    }
    public static ImageHeaderParser.ImageType getImageTypeFromStream(List $this$getImageTypeFromStream,InputStream stream, ByteArrayPool byteArrayPool)
            throws IOException
    {
        InputStream $this$definitelySupportsMarkingInsideTryCatch;
        if (stream == null)
        {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        else
        {
            if (stream.markSupported())
            {
                $this$definitelySupportsMarkingInsideTryCatch = stream;
            }
            else
            {
                $this$definitelySupportsMarkingInsideTryCatch = new RewindableStream(stream, byteArrayPool);
            }

            // Uses the same 5 MiB mark limit as getOrientationFromStream, set before any parser
            // reads.
            $this$definitelySupportsMarkingInsideTryCatch.mark(5242880);
            return AppUtils.firstKnownImageType($this$getImageTypeFromStream, new TypeStreamFunction($this$definitelySupportsMarkingInsideTryCatch));
        }

    }
    public static String getCacheStrategyName( int strategy)
    {
        String name;
        // Codes outside 1 to 5 give the four-letter string "null", not a null reference. Example:
        // 4 gives "RESOURCE_DISK_CACHE" and 0 gives "null".
        switch (strategy)
        {
            case 1:
                name = "LOCAL";
                break;
            case 2:
                name = "REMOTE";
                break;
            case 3:
                name = "DATA_DISK_CACHE";
                break;
            case 4:
                name = "RESOURCE_DISK_CACHE";
                break;
            case 5:
                name = "MEMORY_CACHE";
                break;
            default:
               name = "null";
        }
        return name;
    }

    private static   int firstNonNegative(List parsers,IntParserFunction function)
            throws IOException
    {
        int index=0;
        int size=parsers.size();
        while (index<size)
        {
            int result=function.getOrientation((ParserEntry)parsers.get(index));
            // Only -1 counts as no answer, so any other value, including a different negative,
            // ends the search.
            if (result != -1)
            {
                return result;
            }
            index=index + 1;

        }
        return -1;
    }
    private static ImageHeaderParser.ImageType firstKnownImageType(List parsers,TypeParserFunction function)
            throws IOException
    {
        int index=0;
        int size=parsers.size();
        while (index<size)
        {
            ImageHeaderParser.ImageType result=function.getType((ParserEntry) parsers.get(index));

            // UNKNOWN means this parser could not tell, and the first other type wins, so list
            // order sets priority.
            if (result!=ImageHeaderParser.ImageType.UNKNOWN)
            {
                return result;
            }
            index=index+1;
        }
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static void registerModules(Context context, RequestManagerProvider targetOrExistingScope, ModuleRegistry registry,List glideModules, AppModule annotationGeneratedModule)
    {
        for (GlideModule module : (List<GlideModule>) glideModules)
        {
            try
            {
                // An AbstractMethodError means the module's class has no registerComponents with
                // this signature. It is rethrown as an IllegalStateException naming that class and
                // keeping the error as its cause.
                module.registerComponents(context,targetOrExistingScope, registry);
            } catch (AbstractMethodError error)
            {
                throw new IllegalStateException("Attempting to register a Glide v3 module. If you see this, you or one of your dependencies may be including Glide v3 even though you're using Glide v4. You'll need to find and remove (or update) the offending dependency. The v3 module name is: " + module.getClass().getName(), error);
            }
        }

        // The annotation-generated module, when present, registers last, after every module in the
        // list.
        if (annotationGeneratedModule != null)
        {
            annotationGeneratedModule.registerComponents(context,targetOrExistingScope, registry);
        }

    }

    public static AssetFileDescriptor openMediaAssetFileDescriptor(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        // Opens the media item read-only ("r") with no cancellation signal, and a missing item
        // surfaces as FileNotFoundException.
        AssetFileDescriptor afdInput = MediaStore.openAssetFileDescriptor(contentResolver, uri, "r", null);
        return afdInput;
    }

    public AppUtils(int i) {}
}
