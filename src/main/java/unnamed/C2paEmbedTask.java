/*
 * Runs one C2PA manifest embed. It first validates the target output file, then checks each marked
 * ingredient's local or content path. An ingredient that fails has its path-bearing value cleared
 * and a marker entry attached to its info. The rebuilt composition goes to C2paEmbedder, whose
 * future is returned. C2paFileResolver supplies path normalization, the allow list, context and
 * executor, and C2paEmbedReporter logs timing and failures. When fileCopy is set, the embedder
 * writes into a temporary sibling of the target instead of the target itself.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import com.google.common.util.concurrent.Futures;
import java.util.concurrent.Executor;

import kotlin.io.CloseableKt;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.google.android.libraries.youtube.composition.api.C2paEmbedRequest;
import com.google.android.libraries.youtube.composition.api.C2paEmbedder;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.CompositionProto$Composition;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class C2paEmbedTask implements AsyncOperation {
    public final SafeC2paEmbedRequest request;
    public final C2paFileResolver environment;

    public C2paEmbedTask(SafeC2paEmbedRequest safeC2paEmbedRequest, C2paFileResolver environment) {
        this.request = safeC2paEmbedRequest;
        this.environment = environment;
    }

    /**
     * An already failed future is returned for a missing embedder, an invalid target or a failed
     * temp copy. Otherwise the embedder's future is returned, chained with temp-file steps when
     * fileCopy is set and with a reporter callback on the resolver executor.
     */
    @Override
    public final ListenableFuture embed() {
        SafeC2paEmbedRequest safeC2paEmbedRequest = this.request;
        ClientSurface forNumber = ClientSurface.forNumber(safeC2paEmbedRequest.clientDescriptor.d);
        // forNumber returns null for an unrecognized number; that falls back to UNKNOWN, which the
        // reporter does not treat as the audio mixer.
        ClientSurface clientSurface = forNumber == null ? ClientSurface.MEDIA_ENGINE_CLIENT_SURFACE_UNKNOWN : forNumber;
        C2paFileResolver c2paFileResolver = this.environment;
        CompositionProto$Composition compositionProto$Composition = safeC2paEmbedRequest.composition;
        String str = safeC2paEmbedRequest.filePath;
        // Creating the reporter here starts its duration clock, so reported durations include
        // validation and sanitizing.
        C2paEmbedReporter c2paEmbedReporter = new C2paEmbedReporter(c2paFileResolver.logger, str, clientSurface);
        C2paEmbedder c2paEmbedder = (C2paEmbedder) c2paFileResolver.embedder.orElse(null);
        if (c2paEmbedder == null) {
            IllegalStateException illegalStateException = new IllegalStateException("C2paEmbedder is not available");
            c2paEmbedReporter.logEmbedFailure(compositionProto$Composition, illegalStateException);
            return FutureHelpers.immediateFailedFuture(illegalStateException);
        }
        // All edits go into this builder; the request's composition message itself is not
        // modified, and the built copy is what gets embedded.
        GeneratedMessageLite.Builder builder = compositionProto$Composition.toBuilder();
        builder.getClass();
        try {
            // Target checks run in order: non-blank, canonical path inside an allowed directory,
            // then the normalized file must exist, be a regular file and be non-empty. The first
            // failure aborts the whole embed.
            if (StringsKt.isBlank(str)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!c2paFileResolver.isPathAllowed(str)) {
                throw new SecurityException();
            }
            File file3 = new File(c2paFileResolver.normalizePath(str));
            if (!file3.exists()) {
                throw new FileNotFoundException();
            }
            if (!file3.isFile()) {
                throw new FileNotFoundException();
            }
            if (file3.length() == 0) {
                throw new FileNotFoundException();
            }
        } catch (Exception e2) {
            // Unlike an ingredient failure, a target failure is fatal: it is logged at error level
            // and returned without calling the embedder.
            c2paEmbedReporter.recordFailure();
            ShortsC2paLogger shortsC2paLogger = c2paEmbedReporter.logger;
            String str2 = c2paEmbedReporter.logPrefix;
            shortsC2paLogger.reportEvent(str2.concat(" manifest embedding aborted. Target output file validation failed"), ErrorLevel.ERROR_LEVEL_ERROR, e2);
            return FutureHelpers.immediateFailedFuture(new IllegalStateException("Shorts Camera C2PA manifest embedding aborted. Target output file validation failed", e2));
        }
        // The size is read once; a replacement is written with set at the same index, so the size
        // does not change during the loop.
        int size = ((CompositionProto$Composition) BuilderAccess.instance(builder)).c.size();
        for (int i3 = 0; i3 < size; i3++) {
            Ingredient ingredient = (Ingredient) ((CompositionProto$Composition) BuilderAccess.instance(builder)).c.get(i3);
            ingredient.getClass();
            int valueCase = ingredient.valueCase;
            // Only entries whose valueCase is 3 and whose first presence bit is set are checked;
            // all others pass through unchanged.
            if (valueCase == 3 && ((valueCase == 3 ? (IngredientDetails) ingredient.value : IngredientDetails.defaultInstance).presenceBits & 1) != 0) {
                // Any validation failure replaces the ingredient's path with a sanitized marker.
                try {
                    String ingredientPath = (ingredient.valueCase == 3 ? (IngredientDetails) ingredient.value : IngredientDetails.defaultInstance).path;
                    ingredientPath.getClass();
                    if (StringsKt.isBlank(ingredientPath)) {
                        throw new BlankPathException();
                    }
                    // Content URIs, matched case-insensitively, are checked by opening them for
                    // reading rather than by file path.
                    if (StringsKt.startsWith(ingredientPath, "content://", true)) {
                        Uri parse = Uri.parse(ingredientPath);
                        parse.getClass();
                        Context context = c2paFileResolver.context;
                        // The descriptor is closed through closeFinally on both the success and
                        // the throwing path, and a throw from the size checks reaches the outer
                        // catch.
                        AssetFileDescriptor openDescriptor = DescriptorOpener.openDescriptor(context, parse, "r", OpenOptions.DEFAULT);
                        if (openDescriptor == null) {
                            throw new NullDescriptorException();
                        }
                        try {
                            // getDeclaredLength reports AssetFileDescriptor.UNKNOWN_LENGTH (-1)
                            // when the length is unknown, so only an explicit zero is rejected
                            // here. The stat size check then catches an empty underlying file,
                            // with a missing ParcelFileDescriptor counted as size 0.
                            if (openDescriptor.getDeclaredLength() == 0) {
                                throw new EmptyDescriptorException();
                            }
                            ParcelFileDescriptor parcelFileDescriptor = openDescriptor.getParcelFileDescriptor();
                            if ((parcelFileDescriptor != null ? parcelFileDescriptor.getStatSize() : 0L) == 0) {
                                throw new EmptyDescriptorException();
                            }
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(openDescriptor, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(openDescriptor, null);
                    } else {
                        Uri parse2 = Uri.parse(ingredientPath);
                        parse2.getClass();
                        String scheme = parse2.getScheme();
                        if (scheme != null) {
                            scheme = scheme.toLowerCase(Locale.ROOT);
                            scheme.getClass();
                        }
                        if (CollectionsKt.contains(C2paFileResolver.blockedSchemes, scheme)) {
                            throw new BlockedSchemeException();
                        }
                        File file3 = new File(c2paFileResolver.normalizePath(ingredientPath));
                        if (!file3.exists()) {
                            throw new MissingFileException();
                        }
                        if (!file3.isFile()) {
                            throw new NotAFileException();
                        }
                        if (file3.length() == 0) {
                            throw new EmptyFileException();
                        }
                        String canonicalPath;
                        try {
                            // getCanonicalPath resolves . and .. segments and symbolic links, so
                            // the prefix checks below see the real location; for example, a/b/../c
                            // with no links resolves to a/c.
                            canonicalPath = file3.getCanonicalPath();
                        } catch (Exception e3) {
                            throw new CanonicalPathException(e3);
                        }
                        canonicalPath.getClass();
                        // The app data directory is read here but consulted only when the path is
                        // not already under /data/.
                        String str3 = c2paFileResolver.context.getApplicationInfo().dataDir;
                        if (StringsKt.startsWith(canonicalPath, "/system/", false)) {
                            throw new SystemDirectoryException();
                        }
                        if (StringsKt.startsWith(canonicalPath, "/sys/", false)) {
                            throw new SysDirectoryException();
                        }
                        // Files under data directories must also be on the allow list.
                        boolean inDataDirectory = StringsKt.startsWith(canonicalPath, "/data/", false);
                        if (!inDataDirectory) {
                            str3.getClass();
                            inDataDirectory = StringsKt.startsWith(canonicalPath, str3, false);
                        }
                        // A canonical path under neither /data/ nor the app data directory skips
                        // the allow-list lookup and passes.
                        if (inDataDirectory && !c2paFileResolver.isPathAllowed(canonicalPath)) {
                            throw new UnauthorizedAccessException();
                        }
                    }
                } catch (Exception e4) {
                    // Every Exception from the checks above lands here, including
                    // SecurityException and IllegalArgumentException subclasses. The ingredient
                    // stays in the list but is rebuilt without its path.
                    c2paEmbedReporter.sanitizedIngredients++;
                    int valueCase2 = ingredient.valueCase;
                    String ingredientPath;
                    // The ingredient read before validation is unchanged, so this condition still
                    // holds and the original path is what goes through redactUri.
                    if (valueCase2 == 3 && ((valueCase2 == 3 ? (IngredientDetails) ingredient.value : IngredientDetails.defaultInstance).presenceBits & 1) != 0) {
                        ingredientPath = (valueCase2 == 3 ? (IngredientDetails) ingredient.value : IngredientDetails.defaultInstance).path;
                    } else {
                        ingredientPath = "";
                    }
                    ingredientPath.getClass();
                    ShortsC2paLogger shortsC2paLogger2 = c2paEmbedReporter.logger;
                    String str4 = c2paEmbedReporter.logPrefix;
                    String redactUri = shortsC2paLogger2.redactUri(ingredientPath);
                    Locale locale = Locale.US;
                    Object[] objArr = new Object[4];
                    objArr[0] = str4;
                    objArr[1] = e4.getClass().getSimpleName();
                    objArr[2] = redactUri;
                    objArr[3] = ingredient.assetId;
                    // The warning carries the exception's simple class name, for example
                    // exception=BlockedSchemeException, plus the redacted path and the asset id,
                    // and the loop then continues.
                    String format = String.format(locale, "%s ingredient path validation failed (exception=%s); path=%s, asset id=%s", Arrays.copyOf(objArr, 4));
                    format.getClass();
                    shortsC2paLogger2.reportEvent(format, ErrorLevel.ERROR_LEVEL_WARNING, e4);
                    ProtoMessage ingredientInfo = ingredient.info;
                    if (ingredientInfo == null) {
                        ingredientInfo = IngredientInfo.defaultInstance;
                    }
                    GeneratedMessageLite.Builder builder2 = ingredientInfo.toBuilder();
                    builder2.getClass();
                    GeneratedBuilderLite generatedBuilderLite = (GeneratedBuilderLite) builder2;
                    // Builds a list message holding one freshly built EntryMessage and stores it
                    // as an extension on a builder copy of the ingredient's info, or of the
                    // default info when none is set.
                    GeneratedMessageLite.Builder builder3 = EntryListMessage.DEFAULT_INSTANCE.newBuilderForType();
                    GeneratedMessageLite.Builder builder4 = EntryMessage.DEFAULT_INSTANCE.newBuilderForType();
                    // copyOnWrite precedes each direct write to a builder's instance, so the write
                    // lands in the builder's own copy and not in an already built or default
                    // message.
                    BuilderAccess.copyOnWrite(builder4);
                    EntryMessage entryMessage = (EntryMessage) BuilderAccess.instance(builder4);
                    entryMessage.d = 0;
                    entryMessage.b |= 1;
                    BuilderAccess.copyOnWrite(builder3);
                    EntryListMessage entryListMessage = (EntryListMessage) BuilderAccess.instance(builder3);
                    EntryMessage builtEntry = (EntryMessage) builder4.build();
                    builtEntry.getClass();
                    ProtobufList protoList = entryListMessage.entries;
                    // Repeated fields of built or default messages are immutable lists, so the
                    // list is swapped for a mutable copy before the add.
                    if (!protoList.isModifiable()) {
                        entryListMessage.entries = MessageAccess.mutableCopy(protoList);
                    }
                    entryListMessage.entries.add(builtEntry);
                    GeneratedMessageLite build = builder3.build();
                    build.getClass();
                    EntryListMessage builtEntryList = (EntryListMessage) build;
                    generatedBuilderLite.setExtension(EntryListMessage.extension, builtEntryList);
                    GeneratedMessageLite.Builder ingredientBuilder = ingredient.toBuilder();
                    BuilderAccess.copyOnWrite(ingredientBuilder);
                    Ingredient ingredient2 = (Ingredient) BuilderAccess.instance(ingredientBuilder);
                    // Clearing the oneof case and value drops the path-bearing details; the info
                    // with the new extension is then set and presence bit 2 is recorded.
                    if (ingredient2.valueCase == 3) {
                        ingredient2.valueCase = 0;
                        ingredient2.value = null;
                    }
                    BuilderAccess.copyOnWrite(ingredientBuilder);
                    Ingredient ingredient3 = (Ingredient) BuilderAccess.instance(ingredientBuilder);
                    IngredientInfo ingredientInfo2 = (IngredientInfo) generatedBuilderLite.build();
                    ingredientInfo2.getClass();
                    ingredient3.info = ingredientInfo2;
                    ingredient3.presenceBits |= 2;
                    Ingredient ingredient4 = (Ingredient) ingredientBuilder.build();
                    // The rebuilt ingredient replaces the original at index i3 in the composition
                    // builder, so the embedded composition holds the sanitized entry.
                    BuilderAccess.copyOnWrite(builder);
                    CompositionProto$Composition compositionProto$Composition2 = (CompositionProto$Composition) BuilderAccess.instance(builder);
                    ingredient4.getClass();
                    compositionProto$Composition2.a();
                    compositionProto$Composition2.c.set(i3, ingredient4);
                }
            }
        }
        GeneratedMessageLite build2 = builder.build();
        build2.getClass();
        CompositionProto$Composition compositionProto$Composition3 = (CompositionProto$Composition) build2;
        String normalizePath = c2paFileResolver.normalizePath(str);
        File file4 = new File(normalizePath);
        File file;
        // With fileCopy set, the embedder works on a sibling temp file; for example, /x/out.mp4
        // becomes /x/out.mp4.c2pa_tmp_ followed by a random UUID, so each call gets a distinct
        // name.
        if (safeC2paEmbedRequest.fileCopy) {
            file = new File(file4.getPath() + ".c2pa_tmp_" + UUID.randomUUID());
            try {
                FileCopier.copy(file4, file);
            } catch (Exception e) {
                // A partial temp copy is deleted if it exists; the failure is then logged with the
                // sanitized composition and returned.
                if (file.exists()) {
                    file.delete();
                }
                IOException exc = new IOException("Failed to create temp copy for C2PA embedding", e);
                c2paEmbedReporter.logEmbedFailure(compositionProto$Composition3, exc);
                return FutureHelpers.immediateFailedFuture(exc);
            }
        } else {
            file = null;
        }
        // The embed path switches to the temp file's absolute path; without a copy it stays the
        // normalized target path.
        if (file != null) {
            String absolutePath = file.getAbsolutePath();
            if (absolutePath != null) {
                normalizePath = absolutePath;
            }
        }
        // The request carries the sanitized composition, together with the caller's timestamp
        // option, client descriptor and file type.
        C2paEmbedRequest create = C2paEmbedRequest.create();
        create.getClass();
        create.setComposition(compositionProto$Composition3);
        create.setFilePath(normalizePath);
        create.setTimestampOption(safeC2paEmbedRequest.timestampOption);
        create.setClientDescriptor(safeC2paEmbedRequest.clientDescriptor);
        create.setFileType(safeC2paEmbedRequest.fileType);
        ListenableFuture embed = c2paEmbedder.embed(create);
        if (file != null) {
            // After a successful embed into the temp file, an async step built from the resolver,
            // the temp file and the target runs on the resolver executor. Any Throwable from the
            // embed or from that step goes to a handler built from the temp file.
            WrappedAsyncFunction copyBack = RunnableWrapper.wrap(new TripleArgLambda((Object) c2paFileResolver, (Object) file, (Object) file4, 10, (byte[]) null));
            Executor executor = c2paFileResolver.executor;
            embed = FutureCatchers.catching(FutureChains.transformAsync(embed, copyBack, executor), Throwable.class, RunnableWrapper.wrap(new FileLambda(file, 17)), executor);
        }
        // The callback is attached to the final future, including the temp-file chain, and is
        // built from the reporter and the sanitized composition; that same future is returned.
        Futures.addCallback(embed, RunnableWrapper.wrap(new PairArgLambda((Object) c2paEmbedReporter, (Object) compositionProto$Composition3, 9, (byte[]) null)), c2paFileResolver.executor);
        return embed;
    }
}
