package unnamed;
import kotlin.NoWhenBranchMatchedException;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.LogContext;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;

import java.util.Optional;

import java.util.Locale;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class JobTaskRunnable implements Runnable {
    private final int caseId;
    public final Object payload;
    public final Object owner;
    public final Object target;
    public final Object service;
    public final Object extras;
    public final int jobId;

    public JobTaskRunnable(ErrorResponse payload, S3TextToSpeechController owner,
            SpeechCallback target, TtsAudioPlayer service, S3ErrorHandler extras,
            int jobId, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
        this.owner = owner;
        this.target = target;
        this.service = service;
        this.extras = extras;
        this.jobId = jobId;
    }

    public JobTaskRunnable(LogSanitizer sanitizer, int logCode,
            String screen, Object source, Object metadata,
            Object detail, int caseId) {
        this.caseId = caseId;
        this.jobId = logCode;
        this.payload = screen;
        this.service = source;
        this.extras = metadata;
        this.owner = detail;
        this.target = sanitizer;
    }

    public JobTaskRunnable(TaskRegistry owner, String payload, int jobId,
            PersistableBundle extras, JobService service, JobParameters target,
            int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.payload = payload;
        this.jobId = jobId;
        this.extras = extras;
        this.service = service;
        this.target = target;
    }

    public JobTaskRunnable(ConnectionHolder owner, Uri target, byte[] payload,
            Uri service, int jobId, Callback9 extras, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.target = target;
        this.payload = payload;
        this.service = service;
        this.jobId = jobId;
        this.extras = extras;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
    @Override
    public final void run() {
        try {
            switch (caseId) {
                case 0: {
                    String str = (String) payload;
                    int jobId2 = jobId;
                    PersistableBundle persistableBundle =
                            (PersistableBundle) extras;
                    JobService jobService = (JobService) service;
                    JobParameters jobParameters = (JobParameters) target;
                    boolean ok = true;
                    TaskConfig task = null;
                    try {
                        try {
                            int length = str.length();
                            TaskRegistry taskRegistry =
                                    (TaskRegistry) owner;
                            if (length != 0) {
                                Provider provider =
                                        (Provider) taskRegistry.tasks.get(str);
                                if (provider != null) {
                                    task = (TaskConfig) provider.get();
                                }
                            }
                            if (task == null) {
                                ((GoogleLogger.Api) TaskRegistry.LOG.atWarning())
                                        .log("ChimeTask NOT found. Job ID: '%d', key: '%s'", jobId2, str);
                                ok = false;
                            } else {
                                MetricsLogger metricsLogger =
                                        (MetricsLogger) taskRegistry.metricsProvider.get();
                                Context context = taskRegistry.context;
                                String packageName =
                                        context.getPackageName();
                                String accountName =
                                        taskRegistry.config.context;
                                int i =
                                        Build.VERSION.SDK_INT;
                                String taskName = task.getTaskName();
                                Boolean bool =
                                        (Boolean) ((OfflineNotifier) taskRegistry.offlineProvider.get()).getStatus().getValue();
                                String str2 = "CHECK_FAILED";
                                if (bool != null && (str2 = String.valueOf(bool.booleanValue())) != null) {
                                    str2 = str2.toUpperCase(Locale.ROOT);
                                    str2.getClass();
                                }
                                metricsLogger.logStart(packageName,
                                        accountName, i, false, taskName, str2);
                                Bundle bundle2 = new Bundle(persistableBundle);
                                AuthResult authResult =
                                        task.parseBundle(bundle2);
                                String packageName2 =
                                        context.getPackageName();
                                int i2 =
                                        Build.VERSION.SDK_INT;
                                String taskName2 = task.getTaskName();
                                String message =
                                        authResult.getMessage();
                                AuthErrorCode errorCode =
                                        authResult.getErrorCode();
                                String str3 = "";
                                if (errorCode != null) {
                                    String name = errorCode.name();
                                    if (name != null) {
                                        str3 = name;
                                    }
                                }
                                boolean isAutomotive = AndroidUtils.isAutomotive(context);
                                metricsLogger.logEnd(packageName2,
                                        accountName, i2, false, taskName2,
                                        false, message, str3,
                                        isAutomotive);
                                // Only a transient failure asks the scheduler to run the job again.
                                int resultIndex = SharedHelpers.pfbIndex(authResult);
                                if (resultIndex != 0) {
                                    if (resultIndex != 1) {
                                        if (resultIndex
                                                != 2) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                    } else {
                                        ((GoogleLogger.Api) ((GoogleLogger.Api) TaskRegistry.LOG.atError())
                                                .withCause(((PermanentAuthResult) authResult).getCause()))
                                                .log("Job finished with PERMANENT_FAILURE. Job ID: '%d', key: '%s'", jobId2,
                                                new RedactedValue(DataClass.NO_USER_DATA, str));
                                    }
                                    ok = false;
                                } else {
                                    ((GoogleLogger.Api) ((GoogleLogger.Api) TaskRegistry.LOG.atError())
                                            .withCause(((TransientAuthResult) authResult).getCause()))
                                            .log("Job finished with TRANSIENT_FAILURE. Job ID: '%d', key: '%s'", jobId2,
                                            new RedactedValue(DataClass.NO_USER_DATA, str));
                                }
                            }
                        } catch (Exception e) {
                            ((GoogleLogger.Api) ((GoogleLogger.Api) TaskRegistry.LOG.atWarning()).withCause(e))
                                    .log("Failed executing job. Job ID: '%d', key: '%s'",
                                    jobId2, str);
                            ok = false;
                        }
                    } catch (Throwable t) {
                        jobService.jobFinished(jobParameters, false);
                        throw t;
                    }
                    jobService.jobFinished(jobParameters, ok);
                    return;
                }
                case 1: {
                    LogSanitizer sanitizer = (LogSanitizer) target;
                    SanitizationResult sanitize = sanitizer.host.getConfig();
                    if (!sanitize.isReady()) {
                        ((LogSanitizer) target).log(6, "Persisted config not initialized. Not logging error/warn");
                        return;
                    }
                    if (sanitizer.prefix == '\u0000') {
                        HostState hostState = ((MeasurementHost) sanitizer.host).getHostState();
                        if (hostState.mainProcess == null) {
                            synchronized (hostState) {
                                if (hostState.mainProcess == null) {
                                    ApplicationInfo applicationInfo = hostState.getContext().getApplicationInfo();
                                    String myProcessName = ProcessUtils.getMyProcessName();
                                    if (applicationInfo != null) {
                                        String processName = applicationInfo.processName;
                                        hostState.mainProcess = processName != null && processName.equals(myProcessName);
                                    }
                                    if (hostState.mainProcess == null) {
                                        hostState.mainProcess = Boolean.TRUE;
                                        hostState.getLog().warn.log("My process not in the list of running processes");
                                    }
                                }
                            }
                        }
                        boolean isMainProcess = hostState.mainProcess;
                        LogSanitizer sanitizer2 = (LogSanitizer) target;
                        if (isMainProcess) {
                            sanitizer2.prefix = 'C';
                        } else {
                            sanitizer2.prefix = 'c';
                        }
                    }
                    LogSanitizer sanitizer2 = (LogSanitizer) target;
                    if (sanitizer2.versionStamp < 0L) {
                        sanitizer2.versionStamp = 197001L;
                    }
                    char charAt = "01VDIWEA?".charAt(jobId);
                    char c = sanitizer2.prefix;
                    long j = sanitizer2.versionStamp;
                    String str4 = (String) payload;
                    String str5 = "2" + charAt + c + j + ":" + LogSanitizer.sanitize(true, str4, service, extras, owner);
                    if (str5.length() > 1024) {
                        str5 = str5.substring(0, 1024);
                    }
                    SampledEntry entry = sanitize.errorEntry;
                    if (entry == null) {
                        return;
                    }
                    SanitizationResult store = entry.store;
                    store.checkOnWorkerThread();
                    if (entry.getStartTime() == 0L) {
                        entry.resetStartTime();
                    }
                    if (str5 == null) {
                        str5 = "";
                    }
                    SharedPreferences preferences = store.getPreferences();
                    String countKey = entry.countKey;
                    long count = preferences.getLong(countKey, 0L);
                    if (count <= 0L) {
                        SharedPreferences.Editor edit =
                                store.getPreferences().edit();
                        edit.putString(entry.valueKey, str5);
                        edit.putLong(countKey, 1L);
                        edit.apply();
                        return;
                    }
                    // Keeps each logged value with equal probability.
                    long nextLong = store.getRandomHolder().getRandom().nextLong() & Long.MAX_VALUE;
                    long longValue = count + 1L;
                    long j2 = Long.MAX_VALUE / longValue;
                    SharedPreferences.Editor edit2 =
                            store.getPreferences().edit();
                    if (nextLong < j2) {
                        edit2.putString(entry.valueKey, str5);
                    }
                    edit2.putLong(countKey, longValue);
                    edit2.apply();
                    return;
                }
                case 2: {
                    ErrorResponse errorResponse =
                            (ErrorResponse) payload;
                    int errorType = EnumNumberHelpers.mapInt1(errorResponse.errorType);
                    if (errorType == 0
                            || errorType != 3) {
                        ExtensibleProto extensibleProto =
                                (ExtensibleProto) payload;
                        GeneratedMessageLite.GeneratedExtension extension =
                                ExtensionAccess.checkIsLite(OptionsMessage2.messageExtension);
                        ExtensionAccess.verifyExtensionContainingType(extensibleProto, extension);
                        if (ExtensionAccess.hasField(extensibleProto, extension)) {
                            GeneratedMessageLite.GeneratedExtension extension2 =
                                    ExtensionAccess.checkIsLite(OptionsMessage2.messageExtension);
                            ExtensionAccess.verifyExtensionContainingType(extensibleProto, extension2);
                            Object obj = ExtensionAccess.getField(extensibleProto, extension2);
                            Object defaultInstance = obj == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, obj);
                            Object obj2 =
                                    service;
                            Object obj3 = owner;
                            TtsAudioPlayer ttsAudioPlayer = null;
                            defaultInstance.getClass();
                            OptionsMessage2 optionsMessage2 =
                                    (OptionsMessage2) defaultInstance;
                            if ((optionsMessage2.c & 1) != 0) {
                                byte[] byteArray =
                                        optionsMessage2.audio.toByteArray();
                                synchronized (obj3) {
                                    if (((S3TextToSpeechController) obj3).player
                                            == obj2) {
                                        S3ErrorHandler s3ErrorHandler = (S3ErrorHandler) extras;
                                        if (!s3ErrorHandler.failed) {
                                            ((S3TextToSpeechController) obj3).requestFocus(jobId);
                                            s3ErrorHandler.failed = true;
                                        }
                                        ttsAudioPlayer = (TtsAudioPlayer) obj2;
                                    }
                                }
                                if (ttsAudioPlayer != null && !ttsAudioPlayer.stopped) {
                                    ttsAudioPlayer.resume();
                                    int written = -1;
                                    try {
                                        written = ttsAudioPlayer.track.write(byteArray, 0, byteArray.length);
                                    } catch (IllegalStateException ignored) {
                                    }
                                    if (written > 0) {
                                        synchronized (ttsAudioPlayer) {
                                            if (!ttsAudioPlayer.stopped) {
                                                // Two bytes per 16-bit sample.
                                                ttsAudioPlayer.markerPosition += written >> 1;
                                            }
                                        }
                                    }
                                }
                            }
                            if (optionsMessage2.last) {
                                synchronized (obj3) {
                                    if (((S3TextToSpeechController) obj3).player == obj2) {
                                        ttsAudioPlayer = (TtsAudioPlayer) obj2;
                                        CacheWriteTask cacheWriteTask = new CacheWriteTask(obj3, obj2, 6, null);
                                        ttsAudioPlayer.finishAfterDrain(cacheWriteTask);
                                    }
                                }
                            }
                            return;
                        }
                        return;
                    }
                    ((LogContext) S3TextToSpeechController.LOG.atSevere()
                            .with(LogTags.TAG, "S3TextToSpeechControlle")
                            .withInjectedLogSite("com/google/android/libraries/youtube/common/tts/S3TextToSpeechController$startSpeaking$<anonymous>",
                                    "onResult$<anonymous>", 349, "S3TextToSpeechController.kt"))
                            .log("S3 TTS error response: code=%d, desc=%s", errorResponse.code, errorResponse.description);
                    synchronized (owner) {
                        if (((S3TextToSpeechController) owner).callback == target) {
                            ((S3TextToSpeechController) owner).stopAll();
                        }
                    }
                    return;
                }
                default: {
                    AndroidUtils.checkNotOnMainThread();
                    String lastPathSegment =
                            ((Uri) target).getLastPathSegment();
                    AndroidUtils.checkNotOnMainThread();
                    UriConverter uriConverter =
                            ((ConnectionHolder) owner).converter;
                    Optional<ValueStore> optional =
                            (Optional<ValueStore>) ((SessionController2) uriConverter.sessionController).state;
                    if (!optional.isEmpty() && lastPathSegment != null) {
                        ValueStore valueStore =
                                optional.get();
                        byte[] bArr =
                                (byte[]) payload;
                        valueStore.store(lastPathSegment, bArr);
                    }
                    Uri uri =
                            (Uri) service;
                    byte[] bArr2 =
                            (byte[]) payload;
                    if (UriConverter.isLegacyUri(uri)) {
                        int i5 =
                                jobId;
                        byte[] bArr3 =
                                (byte[]) payload;
                        bArr2 = UriConverter.convertBytes(bArr3, i5);
                    }
                    uriConverter.storeBytes(uri, bArr2);
                    try {
                        ((Callback9) extras).onSuccess(this.target,
                                ((BitmapDrawableDecoder) uriConverter.decoder).decodeDrawable(bArr2));
                        return;
                    } catch (UriConversionException e2) {
                        ((Callback9) extras).onError(this.service, e2);
                        return;
                    }
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
}
