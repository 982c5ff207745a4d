/*
 * Saves the image described by a save-image command to device storage and reports the outcome by
 * posting the command's success or failure command. The image comes from one of three sources: a
 * file already in the cache's image_share directory, inline client data decoded to a bitmap, or a
 * URL fetched through Cronet. A decoded bitmap is written either back into image_share or into a
 * new Media Store image row. Before API 29, execute first requests storage permission through a
 * listener; every failure path posts the failure command, and partly written Media Store rows are
 * deleted.
 */
package unnamed;
import androidx.core.content.ContextCompat;
import com.google.common.flogger.GoogleLogger;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;

import java.nio.file.Files;
import java.util.Optional;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Map;

import org.chromium.net.CronetEngine;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class SaveImageToDeviceCommandResolver extends CommandHandler3
    {
    /**
     * A shared static logger; every warning here is tagged SaveImageToDeviceCmdRes.
     */
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/command/SaveImageToDeviceEndpointCommandResolver");
    private final Context context;
	public final CommandRouter queueSettings;
	private final Handler mainHandler;
    private final PermissionHelper executor;
    private final LayersInteractionLoggerProvider interactionLogger;
    private final ExperimentFlags experimentFlags;
    /**
     * Supplies the CronetEngine that opens the download connection; it is asked again on each
     * download.
     */
    private final Provider cronetProvider;

    public SaveImageToDeviceCommandResolver(
    		Context context, 
    		CommandRouter queueSettings, 
    		Handler mainHandler, 
    		PermissionHelper executor, 
    		LayersInteractionLoggerProvider interactionLogger, 
    		ExperimentFlags experimentFlags, 
    		Provider cronetProvider)
        {
        context.getClass();
        this.context = context;
        queueSettings.getClass();
        this.queueSettings = queueSettings;
        this.mainHandler = mainHandler;
        executor.getClass();
        this.executor = executor;
        interactionLogger.getClass();
        this.interactionLogger = interactionLogger;
        this.experimentFlags = experimentFlags;
        this.cronetProvider = cronetProvider;
        }
	
	/**
	 * Returns the decoded bitmap, or null when the URL is missing or malformed, the fetch fails,
	 * or the bytes do not decode.
	 */
	private final Bitmap downloadImage(SaveImageCommand command) {
		// Any source other than case 1 yields an empty URL; new URI("").toURL() then throws
		// IllegalArgumentException because the URI is not absolute, and the catch turns that into
		// null.
		String url = command.imageSourceCase == 1 ? (String) command.imageSource : "";
        HttpURLConnection connection = null;
        try {
            URL imageUrl = new URI(url).toURL();
            // The thread traffic tag is set only when this flag is on, but the finally block
            // clears it on every path.
            if (experimentFlags.getBooleanFlagFromProvider(
            		14, 45627566L)) {
                TrafficStats.setThreadStatsTag(NetworkRequestType.SAVE_IMAGE_TO_DEVICE.typeId);
            }
            connection = (HttpURLConnection) ((CronetEngine) cronetProvider.get()).openConnection(imageUrl);
            try (InputStream inputStream = new BufferedInputStream(connection.getInputStream())) {
                // BitmapFactory returns null for bytes it cannot decode, and the caller treats
                // that as a failure.
                return BitmapFactory.decodeStream(inputStream);
            }
        } catch (IOException | URISyntaxException | IllegalArgumentException e) {
        	((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning().with(LogTags.TAG, "SaveImageToDeviceCmdRes")).withInjectedLogSite("com/google/android/apps/youtube/music/command/SaveImageToDeviceEndpointCommandResolver", "downloadImage", 239, "SaveImageToDeviceEndpointCommandResolver.java")).log("Failed to download image.");
            ErrorReportConfig.log(Severity.WARNING, LogCategory2.IMAGE, "SaveImageToDeviceCommandResolver: Unable to download the image", e);
            return null;
        } finally {
            // Disconnect runs on success and on failure; connection stays null if the URL failed
            // to parse.
            if (connection != null) {
                connection.disconnect();
            }
            TrafficStats.clearThreadStatsTag();
        }
	}
	
	/**
	 * Returns the child file only if its canonical path lies under the directory's canonical path
	 * plus a separator; for example, "../x.png" resolves outside image_share and gives null, as
	 * does an IOException.
	 */
	private static File resolveShareFile(File shareDirectory, String fileName) {
		File file = new File(shareDirectory, fileName);
		try {
			// Appending the separator stops a sibling directory such as image_share2 from matching
			// the image_share prefix.
			String basePath = shareDirectory.getCanonicalPath() + File.separator;
			return file.getCanonicalPath().startsWith(basePath) ? file : null;
		} catch (IOException e) {
			return null;
		}
	}
	
	/**
	 * Inserts a row with the given title and description into external images and returns its Uri,
	 * or null if the resolver declines; the bytes are written later through that Uri.
	 */
	private final Uri insertMediaImage(String title, String description) {
		ContentValues values = new ContentValues();
		values.put("title", title);
		values.put("description", description);
		return this.context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
	}
	
	/**
	 * Maps a format number by subtracting 2: 2 gives JPEG, 4 gives WEBP, and 3 or anything else
	 * gives PNG. Callers pass 1 when the mapped format is 0, which falls through to PNG.
	 */
	private static final Bitmap.CompressFormat mapCompressFormat(int code) {
		switch (code - 2) {
            case 0:
                return Bitmap.CompressFormat.JPEG;
            case 1:
            default:
                return Bitmap.CompressFormat.PNG;
            case 2:
                return Bitmap.CompressFormat.WEBP;
		}
	}
	
	@Override
	public final void execute(CommandProto command, Map args) {
		GeneratedMessageLite.GeneratedExtension info = ExtensionAccess.checkIsLite(SaveImageExtension.extension);
		ExtensionAccess.verifyExtensionContainingType(command, info);
		Object value = ExtensionAccess.getField(command, info);
        // A missing extension yields the default message, which then flows through the same source
        // checks.
        SaveImageCommand saveCommand = (SaveImageCommand) (value == null ? info.getDefaultValue() : ExtensionAccess.fromFieldSetType(info, value));
        // The click is logged with the command's tracking params before any permission check or
        // saving, so it is recorded even if saving later fails.
        this.interactionLogger.getLayersInteractionLogger().onEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(command.trackingParams, null), null);
        // Storage permission is only needed before API 29.
        if (ContextCompat.checkSelfPermission(this.context, PermissionHelper.getStoragePermission()) != 0 && Build.VERSION.SDK_INT < 29) {
        	// ResponseListener2 receives this resolver, the command and args; nothing is saved on
        	// this call.
        	this.executor.requestStoragePermission(Optional.of(new ResponseListener2(this, saveCommand, args)));
        } else {
        	runSaveImageToDevice(saveCommand, args);
        }
	}
	
	/**
	 * Posts the given command to the main handler only when isAsync is true; when it is false,
	 * nothing is posted and the outcome is not reported. Callers pass bit 128 of flags for
	 * failures and bit 64 for successes.
	 */
	public final void postResult(boolean isAsync, CommandProto command, Map args)  {
		if (isAsync) {
			mainHandler.post(new TaskRunner2(this, command, args, 0));
		}
	}
	
	/**
	 * Runs the save on the calling thread; each return is preceded by exactly one postResult call.
	 */
	public final void runSaveImageToDevice(SaveImageCommand command, Map args) {
		int imageSourceCase = command.imageSourceCase;
		// The image already lies in the app's share cache; copy it into the Media Store.
		if (imageSourceCase == 9) {
			String fileName = (String) command.imageSource;
			Context appInternalStorageDirectory = this.context;
			File shareDirectory = new File(appInternalStorageDirectory.getCacheDir(), "image_share");
			File file = resolveShareFile(shareDirectory, fileName);
			// A name that escapes the directory and a missing file are reported the same way.
			if (file == null || !file.exists()) {
				((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning().with(LogTags.TAG, "SaveImageToDeviceCmdRes")).withInjectedLogSite("com/google/android/apps/youtube/music/command/SaveImageToDeviceEndpointCommandResolver", "maybeMoveImageToExternalStorage", 262, "SaveImageToDeviceEndpointCommandResolver.java")).log("Failed to find image from app internal storage.");
				CommandProto failureCommand = command.failureCommand;
				postResult((command.flags & 128) != 0, failureCommand == null ? CommandProto.DEFAULT_INSTANCE : failureCommand, args);
				return;
			}
			Uri uri = insertMediaImage(fileName, "Image for lyrics share.");
			if (uri == null) {
				CommandProto failureCommand = command.failureCommand;
				postResult((command.flags & 128) != 0, failureCommand == null ? CommandProto.DEFAULT_INSTANCE : failureCommand, args);
				return;
			}
			// Mode "w" opens the new row for writing; the copy streams the cached file unchanged,
			// with no re-encoding.
			try (OutputStream outputStream = ContentStreams.openOutputStream(appInternalStorageDirectory, uri, "w", StreamOptions.DEFAULT)) {
				Files.copy(file.toPath(), outputStream);
			} catch (IOException e) {
				((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning().with(LogTags.TAG, "SaveImageToDeviceCmdRes")).withInjectedLogSite("com/google/android/apps/youtube/music/command/SaveImageToDeviceEndpointCommandResolver", "moveImageToExternalStorage", 287, "SaveImageToDeviceEndpointCommandResolver.java")).log("Failed to move image to external storage.");
				((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning().with(LogTags.TAG, "SaveImageToDeviceCmdRes")).withInjectedLogSite("com/google/android/apps/youtube/music/command/SaveImageToDeviceEndpointCommandResolver", "maybeMoveImageToExternalStorage", 274, "SaveImageToDeviceEndpointCommandResolver.java")).log("Failed to copy image to external storage.");
				// Deleting the just-inserted row keeps an empty entry out of the Media Store when
				// the copy fails.
				this.context.getContentResolver().delete(uri, null, null);
				CommandProto failureCommand = command.failureCommand;
				postResult((command.flags & 128) != 0, failureCommand == null ? CommandProto.DEFAULT_INSTANCE : failureCommand, args);
				return;
			}
			CommandProto successCommand = command.successCommand;
			postResult((command.flags & 64) != 0, successCommand == null ? CommandProto.DEFAULT_INSTANCE : successCommand, args);
			return;
		}
		if (imageSourceCase != 8) {
			((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning().with(LogTags.TAG, "SaveImageToDeviceCmdRes")).withInjectedLogSite("com/google/android/apps/youtube/music/command/SaveImageToDeviceEndpointCommandResolver", "runSaveImageToDevice", 153, "SaveImageToDeviceEndpointCommandResolver.java")).log("Image bytes must be supplied.");
		}
		Bitmap decodeBitmap;
		if (command.imageSourceCase == 8) {
			ClientData clientData;
			if (command.imageSourceCase == 8) {
				clientData = (ClientData) command.imageSource;
			} else {
				clientData = ClientData.defaultCert;
			}
			decodeBitmap = ViewUtils.decodeBitmap(clientData);
		} else {
			// Any source other than 8 and 9 reaches the download, which yields null for anything
			// but a URL source.
			decodeBitmap = downloadImage(command);
		}
		// A null bitmap from either source posts the failure command before any storage is
		// touched.
		if (decodeBitmap == null) {
			((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning().with(LogTags.TAG, "SaveImageToDeviceCmdRes")).withInjectedLogSite("com/google/android/apps/youtube/music/command/SaveImageToDeviceEndpointCommandResolver", "runSaveImageToDevice", 158, "SaveImageToDeviceEndpointCommandResolver.java")).log("Failed to create image bitmap");
			CommandProto failureCommand = command.failureCommand;
			postResult((command.flags & 128) != 0, failureCommand == null ? CommandProto.DEFAULT_INSTANCE : failureCommand, args);
			return;
		}
		int flags = command.flags;
		int storageCode;
		// Storage code 3 keeps the image in the app's share cache instead of the Media Store.
		if ((flags & 1) != 0 && (storageCode = EnumNumberHelpers.mapInt3(command.storageCode)) != 0 && storageCode == 3) {
			File shareDir = new File(this.context.getCacheDir(), "image_share");
			// mkdirs creates image_share on first use; its result is ignored, so a failure
			// surfaces when the file is opened below.
			shareDir.mkdirs();
			File imageFile = resolveShareFile(shareDir, command.fileName);
			if (imageFile == null) {
				((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning().with(LogTags.TAG, "SaveImageToDeviceCmdRes")).withInjectedLogSite("com/google/android/apps/youtube/music/command/SaveImageToDeviceEndpointCommandResolver", "runSaveImageToDevice", 174, "SaveImageToDeviceEndpointCommandResolver.java")).log("Unable to save image to share directory.");
				CommandProto failureCommand = command.failureCommand;
				postResult((command.flags & 128) != 0, failureCommand == null ? CommandProto.DEFAULT_INSTANCE : failureCommand, args);
				return;
			}
			try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {
				int format = EnumNumberHelpers.mapInt1(command.formatCode);
				// The share-cache copy always uses quality 100; the quality field applies only to
				// the Media Store path.
				Bitmap.CompressFormat compressFormat = mapCompressFormat(format == 0 ? 1 : format);
				// A false result from compress is turned into an IOException so it shares the
				// failure handling of open errors.
				if (!decodeBitmap.compress(compressFormat, 100, outputStream)) {
					throw new IOException("Bitmap compression failed");
				}
			} catch (IOException e2) {
                SharedHelpers.logDebugWithCause(logger.atWarning().with(LogTags.TAG, "SaveImageToDeviceCmdRes"), "Unable to save image to share directory.", "com/google/android/apps/youtube/music/command/SaveImageToDeviceEndpointCommandResolver", "runSaveImageToDevice", '\u00ae', "SaveImageToDeviceEndpointCommandResolver.java", e2);
                CommandProto failureCommand = command.failureCommand;
                postResult((command.flags & 128) != 0, failureCommand == null ? CommandProto.DEFAULT_INSTANCE : failureCommand, args);
                return;
			}
		} else {
			Uri imageUri;
			try {
				// Title and description are passed only when flag bits 2 and 4 are set; otherwise
				// the row gets null for each.
				imageUri = insertMediaImage((flags & 2) != 0 ? command.title : null, (flags & 4) != 0 ? command.description : null);
				if (imageUri == null) {
					((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning().with(LogTags.TAG, "SaveImageToDeviceCmdRes")).withInjectedLogSite("com/google/android/apps/youtube/music/command/SaveImageToDeviceEndpointCommandResolver", "runSaveImageToDevice", 185, "SaveImageToDeviceEndpointCommandResolver.java")).log("Unable to add image to Media Store.");
					CommandProto failureCommand = command.failureCommand;
					postResult((command.flags & 128) != 0, failureCommand == null ? CommandProto.DEFAULT_INSTANCE : failureCommand, args);
					return;
				}
			} catch (SecurityException e) {
                SharedHelpers.logDebugWithCause(logger.atWarning().with(LogTags.TAG, "SaveImageToDeviceCmdRes"), "Unable to add image to Media Store.", "com/google/android/apps/youtube/music/command/SaveImageToDeviceEndpointCommandResolver", "runSaveImageToDevice", '\u00be', "SaveImageToDeviceEndpointCommandResolver.java", e);
                CommandProto failureCommand = command.failureCommand;
                postResult((command.flags & 128) != 0, failureCommand == null ? CommandProto.DEFAULT_INSTANCE : failureCommand, args);
                return;
			}
			try {
				int format = EnumNumberHelpers.mapInt1(command.formatCode);
				int formatCode = format == 0 ? 1 : format;
				// Bit 32 enables the command's quality, or else 100 is used; for example, flags 96
				// (32 plus 64) use command.quality and also post success.
				int quality = (command.flags & 32) != 0 ? command.quality : 100;
				// Mode "wt" opens the row for writing with truncation.
				try (OutputStream outputStream = ContentStreams.openOutputStream(this.context, imageUri, "wt", StreamOptions.DEFAULT)) {
					outputStream.getClass();
					if (!decodeBitmap.compress(mapCompressFormat(formatCode), quality, outputStream)) {
						throw new Exception();
					}
				}
			} catch (Exception e3) {
				SharedHelpers.logDebugWithCause(logger.atWarning().with(LogTags.TAG, "SaveImageToDeviceCmdRes"), "Unable to write image to storage.", "com/google/android/apps/youtube/music/command/SaveImageToDeviceEndpointCommandResolver", "runSaveImageToDevice", '\u00c9', "SaveImageToDeviceEndpointCommandResolver.java", e3);
				// Any failure while writing removes the inserted row, so no empty image stays in
				// the Media Store.
				this.context.getContentResolver().delete(imageUri, null, null);
				CommandProto failureCommand = command.failureCommand;
				postResult((command.flags & 128) != 0, failureCommand == null ? CommandProto.DEFAULT_INSTANCE : failureCommand, args);
				return;
			}
		}
		// Both storage paths reach this point only after a complete write.
		CommandProto successCommand = command.successCommand;
		postResult((command.flags & 64) != 0, successCommand == null ? CommandProto.DEFAULT_INSTANCE : successCommand, args);
	}
	
}
