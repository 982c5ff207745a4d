/*
 * Holds one client error report as an immutable value and turns it into a ClientError protobuf
 * builder. builder() returns an ErrorBuilder2 preset with defaults, and the full constructor
 * copies each argument into a final field without checking it. toClientError builds three
 * messages: a LogMessage from message, level, sample weight and throwable class name; an
 * ErrorMetaData from category, type, key/value pairs, several optional payloads and a device
 * check; and an ErrorStackTrace from either the multi-language stack info or the serialized
 * throwable. equals, hashCode and toString cover every field and treat type and category as
 * 1-based, with zero meaning unset.
 */
package unnamed;

import android.content.Context;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$AndroidStackInfo;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ErrorMetaData;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ErrorStackTrace;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$LogMessage;

import java.util.Objects;
import java.util.Optional;

import java.util.Iterator;
import java.util.Map;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ClientErrorLoggable {
    /**
     * Stored 1-based: toClientError writes category - 1 as the error code, and a zero category
     * makes toClientError and equals throw NullPointerException.
     */
    private final int category;
    /**
     * Compared in equals by its raw bit pattern, so two NaN weights are equal while 0.0 and -0.0
     * are not.
     */
    public final double clientSampleWeight;
    /**
     * Raw Optionals compare and hash through Optional.equals and Optional.hashCode, so two reports
     * differ whenever one side holds a value and the other is empty.
     */
    private final Optional cameraMetadata;
    private final Optional blocksMethodExecutionInfo;
    private final Optional csn;
    private final Optional effectMetadata;
    private final Optional elementsErrorMetadata;
    private final Optional hatsMetadata;
    /**
     * Serialized through its number field into LogMessage.level.
     */
    private final ErrorLevel level;
    /**
     * Iterated in the map's own order when label pairs are emitted; every key and value must be a
     * non-null String or the conversion throws.
     */
    private final ImmutableMap kvPairs;
    private final String message;
    private final Optional mediaEngineMetadata;
    private final Optional multiLanguageStackInfo;
    private final Optional pageSystemError;
    private final Optional reelPlaybackError;
    /**
     * Only the default value 1 lets the caller's logID reach the log message; any other weight
     * writes 0 in its place.
     */
    private final int serverSampleWeight;
    private final Throwable throwableException;
    /**
     * Same 1-based rule as category: written as type - 1 into errorSource, and zero is rejected.
     */
    private final int type;

    /**
     * The optional arguments do not follow field declaration order: optional through optional10
     * map to blocksMethodExecutionInfo, elementsErrorMetadata, mediaEngineMetadata, hatsMetadata,
     * multiLanguageStackInfo, cameraMetadata, reelPlaybackError, effectMetadata, pageSystemError
     * and csn. Nothing is null-checked here, so a null argument only fails later, inside
     * toClientError, equals or hashCode.
     */
    public ClientErrorLoggable(String message, ErrorLevel level, int type, int category, int i, double d, Throwable th, ImmutableMap metadataMap, Optional optional, Optional optional2, Optional optional3, Optional optional4, Optional optional5, Optional optional6, Optional optional7, Optional optional8, Optional optional9, Optional optional10) {
        this.message = message;
        this.level = level;
        this.type = type;
        this.category = category;
        this.serverSampleWeight = i;
        this.clientSampleWeight = d;
        this.throwableException = th;
        this.kvPairs = metadataMap;
        this.blocksMethodExecutionInfo = optional;
        this.elementsErrorMetadata = optional2;
        this.mediaEngineMetadata = optional3;
        this.hatsMetadata = optional4;
        this.multiLanguageStackInfo = optional5;
        this.cameraMetadata = optional6;
        this.reelPlaybackError = optional7;
        this.effectMetadata = optional8;
        this.pageSystemError = optional9;
        this.csn = optional10;
    }

    /**
     * Defaults are chosen so a report built without further setters still converts: category and
     * type 1 become code 0, the weight of 1 lets logID through, and the placeholder exception
     * supplies a class name and a stack trace.
     */
    public static ErrorBuilder2 builder() {
        ErrorBuilder2 builder = new ErrorBuilder2(null);
        builder.setMessage("");
        // The weight is assigned directly, so bit 1 of setBits is raised by hand to record it as
        // set.
        builder.serverSampleWeight = 1;
        builder.setBits |= 1;
        builder.setClientSampleWeight(1.0d);
        builder.category = 1;
        builder.type = 1;
        builder.setLevel(ErrorLevel.ERROR_LEVEL_UNKNOWN);
        builder.setThrowable(new Exception("Unset Exception"));
        // Copies the shared empty metadata so this builder never holds that map object itself.
        builder.kvPairs = ImmutableMap.copyOf(EmptyMap.emptyMetadata);
        return builder;
    }

    /**
     * Assembles LogMessage, ErrorMetaData and ErrorStackTrace in that order and attaches each to
     * the ClientError builder. The builder is returned unbuilt, so callers can still change it.
     * Each write calls copyOnWrite first so the builder's instance may be changed before its
     * fields are set.
     */
    public final ClientErrorBuilder toClientError(int logID, Context context) {
        ClientErrorBuilder builder = (ClientErrorBuilder) ClientErrorOuterClass$ClientError.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder innerBuilder = ClientErrorOuterClass$LogMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(innerBuilder);
        ClientErrorOuterClass$LogMessage instance = (ClientErrorOuterClass$LogMessage) BuilderAccess.instance(innerBuilder);
        String message = this.message;
        // Fails with NullPointerException on a null message before any field is touched.
        message.getClass();
        // Bit 1 marks message as present and bit 2, set just below, marks level.
        instance.bitField0 = 1 | instance.bitField0;
        instance.message = message;
        BuilderAccess.copyOnWrite(innerBuilder);
        ClientErrorOuterClass$LogMessage instance2 = (ClientErrorOuterClass$LogMessage) BuilderAccess.instance(innerBuilder);
        instance2.level = this.level.number;
        instance2.bitField0 = 2 | instance2.bitField0;
        // Example: with serverSampleWeight 1 and logID 42, f becomes 42; with weight 3, f becomes
        // 0. Both branches set presence bit 16.
        if (this.serverSampleWeight != 1) {
            BuilderAccess.copyOnWrite(innerBuilder);
            ClientErrorOuterClass$LogMessage instance3 = (ClientErrorOuterClass$LogMessage) BuilderAccess.instance(innerBuilder);
            instance3.bitField0 |= 16;
            instance3.f = 0;
        } else {
            BuilderAccess.copyOnWrite(innerBuilder);
            ClientErrorOuterClass$LogMessage instance4 = (ClientErrorOuterClass$LogMessage) BuilderAccess.instance(innerBuilder);
            instance4.bitField0 |= 16;
            instance4.f = logID;
        }
        Throwable th = this.throwableException;
        // getCanonicalName returns null for anonymous and local classes, so those throwables are
        // logged under the fixed fallback name.
        String str = (String) Objects.requireNonNullElse(th.getClass().getCanonicalName(), "Unknown class name");
        BuilderAccess.copyOnWrite(innerBuilder);
        ClientErrorOuterClass$LogMessage instance5 = (ClientErrorOuterClass$LogMessage) BuilderAccess.instance(innerBuilder);
        str.getClass();
        instance5.bitField0 |= 4;
        instance5.className = str;
        BuilderAccess.copyOnWrite(builder);
        ClientErrorOuterClass$ClientError instance6 = (ClientErrorOuterClass$ClientError) BuilderAccess.instance(builder);
        // The log message is built and attached before the metadata builder is created; the two
        // messages are independent.
        ClientErrorOuterClass$LogMessage logMessage = (ClientErrorOuterClass$LogMessage) innerBuilder.build();
        logMessage.getClass();
        instance6.logMessage = logMessage;
        instance6.bitField0 = 4 | instance6.bitField0;
        ClientErrorOuterClass$ErrorMetaData.Builder builder2 = (ClientErrorOuterClass$ErrorMetaData.Builder) ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE.newBuilderForType();
        int category = this.category;
        BuilderAccess.copyOnWrite(builder2);
        ClientErrorOuterClass$ErrorMetaData instance7 = (ClientErrorOuterClass$ErrorMetaData) BuilderAccess.instance(builder2);
        // A zero category throws NullPointerException here. Otherwise category 1 gives errorCode 0
        // and category 4 gives 3.
        if (category == 0) {
            throw null;
        }
        instance7.errorCode = category - 1;
        instance7.bitField0 = 1 | instance7.bitField0;
        int type = this.type;
        BuilderAccess.copyOnWrite(builder2);
        ClientErrorOuterClass$ErrorMetaData instance8 = (ClientErrorOuterClass$ErrorMetaData) BuilderAccess.instance(builder2);
        // Same rule for type: zero throws, and type 2 yields errorSource 1.
        if (type == 0) {
            throw null;
        }
        instance8.errorSource = type - 1;
        instance8.bitField0 = instance8.bitField0 | 16;
        this.csn.isPresent();
        // Each entry becomes one LabelPair with the key in c (bit 1) and the value in d (bit 2); a
        // null key or value throws through getClass.
        Iterator iterator = this.kvPairs.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            GeneratedMessageLite.Builder innerBuilder2 = LabelPair.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(innerBuilder2);
            LabelPair instance9 = (LabelPair) BuilderAccess.instance(innerBuilder2);
            String str2 = (String) entry.getKey();
            str2.getClass();
            instance9.b = 1 | instance9.b;
            instance9.c = str2;
            BuilderAccess.copyOnWrite(innerBuilder2);
            LabelPair instance10 = (LabelPair) BuilderAccess.instance(innerBuilder2);
            String str3 = (String) entry.getValue();
            str3.getClass();
            instance10.b |= 2;
            instance10.d = str3;
            builder2.addLabelPair((LabelPair) innerBuilder2.build());
        }
        // Each present optional payload below is cast to its proto type, stored in one
        // ErrorMetaData field and marked by that field's own presence bit; an empty Optional
        // leaves the field and bit untouched.
        Optional optional = this.blocksMethodExecutionInfo;
        SwitchConsumer13 holder = new SwitchConsumer13(builder2, 5);
        if (true == optional.isPresent()) {
            Object obj = optional.get();
            GeneratedMessageLite.Builder target = (GeneratedMessageLite.Builder) holder.target;
            BuilderAccess.copyOnWrite(target);
            ClientErrorOuterClass$ErrorMetaData instance11 = (ClientErrorOuterClass$ErrorMetaData) BuilderAccess.instance(target);
            instance11.stats = (AggregateStats) obj;
            instance11.bitField0 |= 128;
        }
        Optional optional2 = this.elementsErrorMetadata;
        SwitchConsumer13 holder2 = new SwitchConsumer13(builder2, 6);
        if (true == optional2.isPresent()) {
            Object obj2 = optional2.get();
            GeneratedMessageLite.Builder target2 = (GeneratedMessageLite.Builder) holder2.target;
            BuilderAccess.copyOnWrite(target2);
            ClientErrorOuterClass$ErrorMetaData instance12 = (ClientErrorOuterClass$ErrorMetaData) BuilderAccess.instance(target2);
            instance12.j = (ElementsErrorMetadata) obj2;
            instance12.bitField0 |= 256;
        }
        Optional optional3 = this.mediaEngineMetadata;
        SwitchConsumer13 holder3 = new SwitchConsumer13(builder2, 7);
        if (true == optional3.isPresent()) {
            Object obj3 = optional3.get();
            GeneratedMessageLite.Builder target3 = (GeneratedMessageLite.Builder) holder3.target;
            BuilderAccess.copyOnWrite(target3);
            ClientErrorOuterClass$ErrorMetaData instance13 = (ClientErrorOuterClass$ErrorMetaData) BuilderAccess.instance(target3);
            instance13.k = (MediaEngineMetadata) obj3;
            instance13.bitField0 |= 512;
        }
        this.hatsMetadata.isPresent();
        this.cameraMetadata.isPresent();
        Optional optional4 = this.reelPlaybackError;
        SwitchConsumer13 holder4 = new SwitchConsumer13(builder2, 8);
        if (true == optional4.isPresent()) {
            Object obj4 = optional4.get();
            GeneratedMessageLite.Builder target4 = (GeneratedMessageLite.Builder) holder4.target;
            BuilderAccess.copyOnWrite(target4);
            ClientErrorOuterClass$ErrorMetaData instance14 = (ClientErrorOuterClass$ErrorMetaData) BuilderAccess.instance(target4);
            instance14.m = (ReelPlaybackError) obj4;
            instance14.bitField0 |= 16384;
        }
        this.effectMetadata.isPresent();
        Optional optional5 = this.pageSystemError;
        SwitchConsumer13 holder5 = new SwitchConsumer13(builder2, 9);
        if (true == optional5.isPresent()) {
            Object obj5 = optional5.get();
            GeneratedMessageLite.Builder target5 = (GeneratedMessageLite.Builder) holder5.target;
            BuilderAccess.copyOnWrite(target5);
            ClientErrorOuterClass$ErrorMetaData instance15 = (ClientErrorOuterClass$ErrorMetaData) BuilderAccess.instance(target5);
            instance15.panelCounter = (PanelCounter) obj5;
            instance15.bitField0 |= 131072;
        }
        // The device check result depends only on the Context and is always written, with presence
        // bit 4096.
        int deviceCheck = DeviceChecks.check(context);
        BuilderAccess.copyOnWrite(builder2);
        ClientErrorOuterClass$ErrorMetaData instance16 = (ClientErrorOuterClass$ErrorMetaData) BuilderAccess.instance(builder2);
        instance16.bitField0 |= 4096;
        instance16.deviceCheck = deviceCheck;
        BuilderAccess.copyOnWrite(builder);
        ClientErrorOuterClass$ClientError instance17 = (ClientErrorOuterClass$ClientError) BuilderAccess.instance(builder);
        // Building here freezes the metadata; changes to builder2 after this point would not reach
        // the ClientError.
        ClientErrorOuterClass$ErrorMetaData errorMetaData = (ClientErrorOuterClass$ErrorMetaData) builder2.build();
        errorMetaData.getClass();
        instance17.errorMetaData = errorMetaData;
        instance17.bitField0 |= 1;
        // Exactly one trace source is used: multi-language stack info when present, with traceCase
        // 5, otherwise the throwable, with traceCase 2.
        GeneratedMessageLite.Builder builder3 = ClientErrorOuterClass$ErrorStackTrace.DEFAULT_INSTANCE.newBuilderForType();
        Optional optional6 = this.multiLanguageStackInfo;
        if (optional6.isPresent()) {
            Object obj6 = optional6.get();
            BuilderAccess.copyOnWrite(builder3);
            ClientErrorOuterClass$ErrorStackTrace instance18 = (ClientErrorOuterClass$ErrorStackTrace) BuilderAccess.instance(builder3);
            instance18.trace = obj6;
            instance18.traceCase = 5;
            BuilderAccess.copyOnWrite(builder);
            ClientErrorOuterClass$ClientError instance19 = (ClientErrorOuterClass$ClientError) BuilderAccess.instance(builder);
            ClientErrorOuterClass$ErrorStackTrace errorStackTrace = (ClientErrorOuterClass$ErrorStackTrace) builder3.build();
            errorStackTrace.getClass();
            instance19.stackTrace = errorStackTrace;
            instance19.bitField0 |= 2;
        } else {
            Throwable th2 = th;
            // A wrapping throwable is replaced by what ThrowableUnwrapper.unwrap returns, so the
            // stack that is serialized is the unwrapped one.
            if (ThrowableUnwrapper.isWrapped(th2)) {
                th2 = ThrowableUnwrapper.unwrap(th2);
            }
            GeneratedMessageLite.Builder builder4 = ClientErrorOuterClass$AndroidStackInfo.DEFAULT_INSTANCE.newBuilderForType();
            // The throwable is serialized through ProtoSupport into bytes, which become the
            // AndroidStackInfo stackTrace field.
            ByteString byteString = ((OptionalPayload) ProtoSupport.throwableBuilder(th2, true).build()).toByteString();
            BuilderAccess.copyOnWrite(builder4);
            ClientErrorOuterClass$AndroidStackInfo instance20 = (ClientErrorOuterClass$AndroidStackInfo) BuilderAccess.instance(builder4);
            instance20.bitField0 |= 1;
            instance20.stackTrace = byteString;
            BuilderAccess.copyOnWrite(builder3);
            ClientErrorOuterClass$ErrorStackTrace instance21 = (ClientErrorOuterClass$ErrorStackTrace) BuilderAccess.instance(builder3);
            ClientErrorOuterClass$AndroidStackInfo androidStackInfo = (ClientErrorOuterClass$AndroidStackInfo) builder4.build();
            androidStackInfo.getClass();
            instance21.trace = androidStackInfo;
            instance21.traceCase = 2;
            BuilderAccess.copyOnWrite(builder);
            ClientErrorOuterClass$ClientError instance22 = (ClientErrorOuterClass$ClientError) BuilderAccess.instance(builder);
            ClientErrorOuterClass$ErrorStackTrace errorStackTrace2 = (ClientErrorOuterClass$ErrorStackTrace) builder3.build();
            errorStackTrace2.getClass();
            instance22.stackTrace = errorStackTrace2;
            instance22.bitField0 |= 2;
        }
        return builder;
    }

    /**
     * Message and level are checked first; the zero checks on type and category only inspect this
     * object and throw NullPointerException instead of returning false.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientErrorLoggable)) {
            return false;
        }
        ClientErrorLoggable errorLog = (ClientErrorLoggable) obj;

        if (!this.message.equals(errorLog.message) || !this.level.equals(errorLog.level)) {
            return false;
        }
        // type and category must have been set to a non-zero value
        if (this.type == 0) {
            throw null;
        }
        if (this.type != errorLog.type) {
            return false;
        }
        if (this.category == 0) {
            throw null;
        }
        // Label maps go through ProtoSupport.mapsEqual rather than Map.equals; the remaining
        // optionals use Optional.equals.
        return this.category == errorLog.category
                && this.serverSampleWeight == errorLog.serverSampleWeight
                && Double.doubleToLongBits(this.clientSampleWeight) == Double.doubleToLongBits(errorLog.clientSampleWeight)
                && this.throwableException.equals(errorLog.throwableException)
                && ProtoSupport.mapsEqual(this.kvPairs, errorLog.kvPairs)
                && this.blocksMethodExecutionInfo.equals(errorLog.blocksMethodExecutionInfo)
                && this.elementsErrorMetadata.equals(errorLog.elementsErrorMetadata)
                && this.mediaEngineMetadata.equals(errorLog.mediaEngineMetadata)
                && this.hatsMetadata.equals(errorLog.hatsMetadata)
                && this.multiLanguageStackInfo.equals(errorLog.multiLanguageStackInfo)
                && this.cameraMetadata.equals(errorLog.cameraMetadata)
                && this.reelPlaybackError.equals(errorLog.reelPlaybackError)
                && this.effectMetadata.equals(errorLog.effectMetadata)
                && this.pageSystemError.equals(errorLog.pageSystemError)
                && this.csn.equals(errorLog.csn);
    }

    /**
     * Mixes every field in the same order as equals, using multiplier 1000003 and XOR at each
     * step.
     */
    public final int hashCode() {
        int hashCode = this.message.hashCode();
        // Example: with a message hash m and level hash l, the running value is ((m ^ 1000003) *
        // 1000003) ^ l; each later field multiplies by 1000003 again and XORs itself in.
        int hashCode2 = (hashCode ^ 1000003) * 1000003 ^ this.level.hashCode();
        int i = this.type;
        // Type and category pass through requireNonZeroAlt before they are mixed in.
        SharedHelpers.requireNonZeroAlt(i);
        int i2 = this.category;
        SharedHelpers.requireNonZeroAlt(i2);
        double d = this.clientSampleWeight;
        // Folds the 64-bit pattern to 32 bits by XOR-ing its high and low halves.
        long doubleToLongBits = Double.doubleToLongBits(d);
        return (((((((((((((((((((((((((((((((hashCode2 * 1000003) ^ i) * 1000003) ^ i2) * 1000003) ^ this.serverSampleWeight) * 1000003) ^ ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 1000003) ^ this.throwableException.hashCode()) * 1000003) ^ this.kvPairs.hashCode()) * 1000003) ^ this.blocksMethodExecutionInfo.hashCode()) * 1000003) ^ this.elementsErrorMetadata.hashCode()) * 1000003) ^ this.mediaEngineMetadata.hashCode()) * 1000003) ^ this.hatsMetadata.hashCode()) * 1000003) ^ this.multiLanguageStackInfo.hashCode()) * 1000003) ^ this.cameraMetadata.hashCode()) * 1000003) ^ this.reelPlaybackError.hashCode()) * 1000003) ^ this.effectMetadata.hashCode()) * 1000003) ^ this.pageSystemError.hashCode()) * 1000003) ^ this.csn.hashCode();
    }

    /**
     * Prints type and category in the same zero-based form that toClientError writes, or the text
     * null when either is zero.
     */
    public final String toString() {
        String string;
        String valueOf = String.valueOf(this.level);
        int i = this.type;
        // str starts as the shared fallback "null" for type and is then overwritten with the
        // category text when category is non-zero. Example: category 3 prints as "2".
        String str = "null";
        if (i != 0) {
            string = Integer.toString(i - 1);
        } else {
            string = str;
        }
        int i2 = this.category;
        if (i2 != 0) {
            str = Integer.toString(i2 - 1);
        }
        String valueOf2 = String.valueOf(this.throwableException);
        String valueOf3 = String.valueOf(this.kvPairs);
        String valueOf4 = String.valueOf(this.blocksMethodExecutionInfo);
        String valueOf5 = String.valueOf(this.elementsErrorMetadata);
        String valueOf6 = String.valueOf(this.mediaEngineMetadata);
        String valueOf7 = String.valueOf(this.hatsMetadata);
        String valueOf8 = String.valueOf(this.multiLanguageStackInfo);
        String valueOf9 = String.valueOf(this.cameraMetadata);
        String valueOf10 = String.valueOf(this.reelPlaybackError);
        String valueOf11 = String.valueOf(this.effectMetadata);
        String valueOf12 = String.valueOf(this.pageSystemError);
        String valueOf13 = String.valueOf(this.csn);
        return "ClientErrorLoggable{message=" + this.message +
                ", level=" + valueOf +
                ", type=" + string +
                ", category=" + str +
                ", serverSampleWeight=" + this.serverSampleWeight +
                ", clientSampleWeight=" + this.clientSampleWeight +
                ", throwableException=" + valueOf2 +
                ", kvPairs=" + valueOf3 +
                ", blocksMethodExecutionInfo=" + valueOf4 +
                ", elementsErrorMetadata=" + valueOf5 +
                ", mediaEngineMetadata=" + valueOf6 +
                ", hatsMetadata=" + valueOf7 +
                ", multiLanguageStackInfo=" + valueOf8 +
                ", cameraMetadata=" + valueOf9 +
                ", reelPlaybackError=" + valueOf10 +
                ", effectMetadata=" + valueOf11 +
                ", pageSystemError=" + valueOf12 +
                ", csn=" + valueOf13 + "}";
    }

    /**
     * Always throws NullPointerException, so every instance must come from the full constructor.
     */
    public ClientErrorLoggable() {
        throw null;
    }
}
