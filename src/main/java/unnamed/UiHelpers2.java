/*
 * Static helpers that build UI, storage and sampling objects and handle small view, color and
 * thumbnail tasks. The factory methods choose an implementation from an experiment flag or a type
 * check and return it, so callers do not branch themselves. The journal helpers build file names
 * from a TimedBackoff start time, list the other files in the same directory, and write protobuf
 * messages, deleting a partly written file when writing fails. View tags carry per-view state:
 * setHolderTag and setBinderTags store objects that getExistingHolder, getExistingBinder and
 * getStoredPosition read back, so a view has to be tagged before unbinding finds anything.
 * Thumbnail helpers share hasThumbnails, so a null message and an empty thumbnail list are handled
 * the same way.
 */
package unnamed;
import androidx.core.content.ContextCompat;
import io.reactivex.disposables.Disposable;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;
import com.google.android.libraries.elements.interfaces.BlockRegistryProvider;
import com.google.android.libraries.elements.interfaces.BlocksCapsFfi;
import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.CoreUpbSubscriptionProcessorRegistrar;
import com.google.android.libraries.elements.interfaces.ForeignFunction;
import com.google.android.libraries.elements.interfaces.SubscriptionProcessorRegistrar;
import com.google.android.libraries.elements.interfaces.SubscriptionProcessorRegistrarUpb;
import com.google.android.libraries.elements.interfaces.SubscriptionProcessorResolver;
import com.google.protobuf.MessageLite;

import java.util.Optional;
import java.util.concurrent.ThreadLocalRandom;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.common.base.Strings;
import android.support.v7.widget.RecyclerView.LayoutManager;

/**
 * Holds only static methods; the constructors set no fields.
 */
public final class UiHelpers2 {
	public UiHelpers2() {
	}

	/**
	 * The FlowLayoutManager check runs before the LinearLayoutManager check. A missing layout
	 * manager gives null, and so does a layout manager of any other kind.
	 */
	public static SizeProvider2 buildLayoutAdapter(RecyclerView recyclerView) {
		LayoutManager layoutManager = recyclerView.getLayoutManager();
		if (layoutManager == null) {
			return null;
		}
		SizeProviderSource sizeProvider;
		if (layoutManager instanceof FlowLayoutManager) {
			FlowLayoutManager flowLayoutManager = (FlowLayoutManager) layoutManager;
			sizeProvider = new FlowSizeProvider(flowLayoutManager);
		} else if (layoutManager instanceof LinearLayoutManager) {
			sizeProvider = AndroidUtils.wrapLinearLayoutManager(layoutManager);
		} else {
			return null;
		}

		return sizeProvider.getSizeProvider();
	}

	/**
	 * Warms the given task through AccountHelper and exposes it as a settings store whose default
	 * value is DefaultSettings.DEFAULT.
	 */
	public static SettingsStore wrapAsyncResult(Task2 result) {
		WarmedTask warmedStore = AccountHelper.createWarmedStore(result);
		return new ProtoDataStoreSettingsStore(warmedStore, DefaultSettings.DEFAULT);
	}

	public static ElementConverter wrapWithCommandHandler(
			BaseCommandHandler commandHandler,
			Provider sessionControllerProvider,
			ExperimentFlags features) {
		ElementConverter handler = commandHandler;
		// With the flag off, the command handler is returned unchanged and the session controller
		// provider is never asked for an instance; with it on, the handler is wrapped under the
		// name InnerTubeCommandExtensionHandler.
		if (features.getBooleanFlagSafe(17, 45400744L, false)) {
			SessionController sessionController = (SessionController) sessionControllerProvider.get();
			handler = new CommandExtensionHandler(sessionController, commandHandler, "InnerTubeCommandExtensionHandler");
		}
		return handler;
	}

	public static PlaybackState createPlaybackState(boolean isAvailable, PlaybackOptions options,
			boolean isEnabled, Lazy subSamplerProvider) {
		// The lazy sub-sampler is resolved here, when the playback state is built, not when the
		// state first uses it.
		PerformanceSubSampler subSampler = (PerformanceSubSampler) subSamplerProvider.get();
		return new PlaybackState(isAvailable, options, isEnabled, subSampler);
	}

	public static PerformanceSubSampler createRandomizedConfig(ConfigHolder configHolder, FlagBufferStore experimentFlags) {
		String configJson = ((ConfigData) configHolder.get()).configJson;
		// A fresh unseeded Random is made on each call, so every sub-sampler built here draws its
		// own sequence from the current config JSON.
		Random random = new Random();
		int baseValue = FeatureFlags6.baseValue;
		boolean enabled = experimentFlags.getBoolean(1073831285);
		return new PerformanceSubSampler(configJson, random, enabled);
	}

	public static boolean isSamplingEnabled(Provider experimentFlagsProvider, Provider configFlagsProvider, Provider contextProvider, ExperimentFlags featureFlags) {
		// When this flag is on, sampling is enabled outright. Otherwise both conditions below must
		// hold: the config's enabled field and membership of ELEMENT_PERF_SAMPLING in the config's
		// flag group.
		if (!featureFlags.getBooleanFlagSafe(144, 45715290L, false)) {
			Context context = (Context) contextProvider.get();
			// The config holder is fetched from its provider twice, once for each condition.
			if (!((ConfigData) ((ConfigHolder) experimentFlagsProvider.get()).get()).enabled || !((ExperimentFlagSet) configFlagsProvider.get()).contains(((ConfigData) ((ConfigHolder) experimentFlagsProvider.get()).get()).flagGroup, ExperimentFlag.ELEMENT_PERF_SAMPLING)) {
				return false;
			}
		}
		return true;
	}

	public static ForeignFunction createBlocksCapsFunction(Container container) {
		ForeignFunction function = BlocksCapsFfi.create(container);
		// getClass() throws NullPointerException if create returned null, so a null function never
		// reaches the caller.
		function.getClass();
		return function;
	}

	public static SubscriptionProcessorRegistrar createSubscriptionRegistrar(Lazy executorProvider,
			Provider utipRegistrarProvider,
			Provider publisherProvider,
			Provider metricsProvider,
			Lazy crossyLoggingExecutorProvider,
			Lazy performanceCollectorProvider,
			Optional optionalCollector, Optional optionalProvider, Optional optionalFlag) {
		// publisherProvider is wrapped in a present Optional, and an empty optionalFlag is read as
		// false before everything goes to SubscriptionRegistrarImpl.
		Optional supplier = Optional.of(publisherProvider);
		return new SubscriptionRegistrarImpl(executorProvider, utipRegistrarProvider, supplier, metricsProvider,
				crossyLoggingExecutorProvider, performanceCollectorProvider, optionalCollector, optionalProvider,
				(Boolean) optionalFlag.orElse(false));
	}

	public static SubscriptionProcessorRegistrarUpb createSubscriptionRegistrarUpb(
			Lazy executorProvider,
			Provider configProvider,
			Provider apiProvider,
			Lazy publisherProvider,
			Lazy clockProvider,
			Optional signalProvider,
			Optional cryptoProvider,
			Provider configProcessorProvider,
			Optional flagOptional) {
		// Same pattern as createSubscriptionRegistrar: apiProvider goes in as a present Optional,
		// and an empty flag counts as false.
		Optional supplier = Optional.of(apiProvider);
		return new SubscriptionRegistrarUpbImpl(executorProvider, configProvider, supplier, publisherProvider, clockProvider, signalProvider, cryptoProvider, configProcessorProvider, (Boolean) flagOptional.orElse(false));
	}

	public static SubscriptionProcessorResolver createSubscriptionResolver(
			ByteStore data,
			SubscriptionProcessorRegistrarUpb registrar) {
		// Starts from an empty resolver; the getClass() call throws if createEmpty returned null.
		SubscriptionProcessorResolver upbResolver = SubscriptionProcessorResolver.createEmpty();
		upbResolver.getClass();
		// The core UPB processors backed by the byte store are registered first and the
		// registrar's own processors second, so the returned resolver carries both sets.
		CoreUpbSubscriptionProcessorRegistrar.registerProcessors(upbResolver, data);
		registrar.registerProcessors(upbResolver);
		return upbResolver;
	}

	public static boolean isRandomOneInThousand() {
		// nextInt(1000) yields 0 to 999, and only 0 returns true, giving a chance of one in a
		// thousand per call.
		return ThreadLocalRandom.current().nextInt(1000) == 0;
	}

	public static BlockRegistryProvider createBlockRegistryProvider(Provider registryProvider, ExperimentFlags features) {
		// The factory receives the registry provider, the flags, the constant 17 and a null last
		// argument; the returned wrapper delegates to it.
		ContextualSupplierFactory supplierFactory = new ContextualSupplierFactory(registryProvider, features, 17, null);
		return new BlockRegistryWrapper(supplierFactory);
	}

	public static ElementConverter wrapWithInlinePlaybackHandler(
			BaseInlineHandler jamInlineHandler,
			Provider apiProvider,
			ExperimentFlags features) {
		ElementConverter delegate = jamInlineHandler;
		// Mirrors wrapWithCommandHandler with the same flag check; only the extension handler's
		// name differs, InlinePlaybackDelegateCommandHandler.
		if (features.getBooleanFlagSafe(17, 45400744L, false)) {
			SessionController delegateProvider = (SessionController) apiProvider.get();
			delegate = new CommandExtensionHandler(delegateProvider, jamInlineHandler, "InlinePlaybackDelegateCommandHandler");
		}
		return delegate;
	}

	public static SettingsStore createDiskCacheServingResult(Context appContext, DataStoreRegistry registry) {
		// The store URI is built from a fixed module name and file name under the app context.
		StorePathBuilder pattern = new StorePathBuilder(appContext);
		pattern.setModuleName("disk_cache_serving_context_module");
		pattern.setFileName("disk_cache_serving_context.pb");
		Uri uri = pattern.build();
		RequestBuilder4 builder = Request2.newBuilder();
		builder.setUri(uri);
		builder.setDefaultInstance(EnumValueMessage.DEFAULT_INSTANCE);
		Request storeRequest = builder.build();
		// The registry either returns an existing store for this request or creates one.
		// EnumValueMessage.DEFAULT_INSTANCE is used twice: once as the request's default instance
		// and once as the settings store default.
		DataStore dataStore = registry.getOrCreateStore(storeRequest);
		WarmedTask warmedStore = AccountHelper.createWarmedStore(dataStore);
		return new ProtoDataStoreSettingsStore(warmedStore, EnumValueMessage.DEFAULT_INSTANCE);
	}

	public static PlaybackDelegate selectPlaybackDelegate(Activity activity, PlaybackController fragment, ElementsDialogController blockDelegate, InlinePlaybackDelegate inlineDelegate) {
		// The block delegate is returned only when the activity is a ComponentFragment and the
		// controller's state reports enabled; every other case gets the inline delegate.
		if ((activity instanceof ComponentFragment) && ((FeatureFlags) fragment.state).isEnabled()) {
			return blockDelegate;
		} else {
			return inlineDelegate;
		}
	}

	public static ViewGroup findActivityContentView(View view) {
		View rootView = view.getRootView();
		// First looks for the standard content frame anywhere under the root view.
		ViewGroup content = (ViewGroup) rootView.findViewById(android.R.id.content);
		if (content != null) {
			return content;
		}
		// Without a content frame, the root itself is used, but only when it is a ViewGroup other
		// than the given view. A view that is its own root therefore gets null, not itself.
		if (rootView != view && rootView instanceof ViewGroup) {
			return (ViewGroup) rootView;
		}
		return null;
	}

	/**
	 * A null view is a no-op. Removal only works when removeLayoutListener is given the same
	 * listener object that was added.
	 */
	public static void addLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
		if (view != null) {
			ViewTreeObserver observer = view.getViewTreeObserver();
			observer.addOnGlobalLayoutListener(listener);
		}
	}

	public static void removeLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
		if (view != null) {
			ViewTreeObserver observer = view.getViewTreeObserver();
			observer.removeOnGlobalLayoutListener(listener);
		}
	}

	public static boolean isRightToLeft(View view) {
		// View.LAYOUT_DIRECTION_RTL is 1, so this tests the view's resolved layout direction.
		return view.getLayoutDirection() == 1;
	}

	/**
	 * Only two drawable kinds yield a list. A ColorDrawable becomes a single-color list, and on
	 * API 29 or later a ColorStateListDrawable returns its own list. Every other drawable gives
	 * null, and so does a ColorStateListDrawable below API 29.
	 */
	public static ColorStateList toColorStateList(Drawable drawable) {
		if (drawable instanceof ColorDrawable) {
			return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
		} else if (Build.VERSION.SDK_INT >= 29 && (drawable instanceof ColorStateListDrawable)) {
			return ((ColorStateListDrawable) drawable).getColorStateList();
		}
		return null;
	}

	public static void applyOutlinePath(Outline outline, Path path) {
		// API 30 and later use the path setter directly.
		if (Build.VERSION.SDK_INT >= 30) {
			ProtoHelpers.setOutlinePath(outline, path);
		} else if (Build.VERSION.SDK_INT >= 29) {
			// On API 29 an IllegalArgumentException from the legacy call is dropped, leaving the
			// outline as it was.
			try {
				AssetDetailTypes.applyOutlinePathLegacy(outline, path);
			} catch (IllegalArgumentException ignored) {
			}
		} else if (path.isConvex()) {
			AssetDetailTypes.applyOutlinePathLegacy(outline, path);
		}
	}

	public static void applyTint(Drawable drawable, int tintColor) {
		// A tint of 0, fully transparent black, clears any tint list, so 0 acts as no tint.
		if (tintColor != 0) {
			drawable.setTint(tintColor);
		} else {
			drawable.setTintList(null);
		}
	}

	public static Drawable tintDrawable(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode tintMode) {
		if (drawable != null) {
			if (colorStateList != null) {
				// mutate() keeps the tint from spreading to other drawables that share this
				// drawable's constant state. A null drawable or a null list returns the input
				// unchanged, and a null mode keeps the current mode.
				drawable = drawable.mutate();
				drawable.setTintList(colorStateList);
				if (tintMode != null) {
					drawable.setTintMode(tintMode);
				}
			}
		}
		return drawable;
	}

	public static int withAlpha(int color, int newAlpha) {
		// Scales the existing alpha and does not replace it. A color with alpha 128 and newAlpha
		// 128 gets 128*128/255 = 64 after integer division; newAlpha 255 keeps the alpha as it is.
		return ColorMath.setAlpha(color, Color.alpha(color) * newAlpha / 255);
	}

	public static int resolveThemeColor(View view, int attrResId) {
		// The attribute is resolved with the view's canonical class name, then turned into a color
		// by getColorFromValue.
		String className = view.getClass().getCanonicalName();
		TypedValue attr = ThemeAttrs.resolveAttrForView(view.getContext(), attrResId, className);
		return getColorFromValue(view.getContext(), attr);
	}

	public static int resolveColorAttr(Context context, int colorAttr, int fallback) {
		TypedValue value = ThemeAttrs.resolveThemeAttr(context.getTheme(), colorAttr);
		// The fallback is used only when the theme attribute fails to resolve; a resolved value
		// always gives a color, even 0.
		Integer color = value != null ? getColorFromValue(context, value) : null;
		return color != null ? color : fallback;
	}

	/**
	 * Reads the view type that setBinderTags stores under this same tag key, or -1 if the view was
	 * never tagged. getClass() rejects a null view.
	 */
	public static int getStoredPosition(View view) {
		view.getClass();
		Object tag = view.getTag(0x7f0b09a2);
		if (tag instanceof Integer) {
			return (Integer) tag;
		}
		return -1;
	}

	/**
	 * Same as resolveThemeColor, but the caller supplies the name passed for resolution.
	 */
	public static int resolveColorByName(Context context, int attr, String name) {
		TypedValue value = ThemeAttrs.resolveAttrForView(context, attr, name);
		return getColorFromValue(context, value);
	}

	public static int blendColors(int color1, int color2, float ratio) {
		// Scales color2's alpha by ratio and passes the result with color1 to compositeColors. An
		// opaque color2 with ratio 0.5 gets alpha round(255 * 0.5) = 128 first; ratio 0 makes
		// color2 fully transparent.
		int faded = ColorMath.setAlpha(color2, Math.round(Color.alpha(color2) * ratio));
		return ColorMath.compositeColors(faded, color1);
	}

	public static int getColorFromValue(Context context, TypedValue value) {
		// A resource reference is looked up through the context; otherwise the raw data word is
		// returned as the color.
		if (value.resourceId != 0) {
			return context.getColor(value.resourceId);
		}
		return value.data;
	}

	public static ColorStateList getColorStateListForAttr(Context context, int attr) {
		// A resource id is preferred, since it can name a full stateful list; a literal non-zero
		// color becomes a single-color list.
		TypedValue value = ThemeAttrs.resolveAttrSafe(context, attr);
		if (value != null) {
			if (value.resourceId != 0) {
				return ContextCompat.getColorStateList(context, value.resourceId);
			}
			if (value.data != 0) {
				return ColorStateList.valueOf(value.data);
			}
		}
		// An unresolved attribute gives null, and so does a literal 0, so transparent black cannot
		// be returned as a list.
		return null;
	}

	public static boolean isLightColor(int color) {
		// Zero counts as not light without any conversion.
		if (color == 0) {
			return false;
		}

		// Only the red, green and blue channels are converted, so alpha has no effect: a
		// translucent white still counts as light.
		double[] buffer = ColorMath.newBuffer();
		int r = Color.red(color);
		int g = Color.green(color);
		int b = Color.blue(color);

		ColorMath.rgbToLab(r, g, b, buffer);
		// Index 0 of the Lab buffer is divided by 100, so a value of 60 becomes 0.6 and counts as
		// light, while exactly 50 does not.
		double luminance = buffer[0] / 100.0;
		return luminance > 0.5;
	}

	public static File getJournalFile(TimedBackoff context, JournalConfig config) {
		// The file is <cacheDir>/<directoryName>/<startTimeMillis>_<suffix>; start time 1000 with
		// suffix j gives 1000_j.
		File directory = new File(((Context) context.context).getCacheDir(), config.directoryName);
		String fileName = context.startTimeMillis + "_" + config.suffix;
		return new File(directory, fileName);
	}

	public static File getJournalFileWithTimestamp(TimedBackoff context, JournalConfig config, long timestamp) {
		File directory = new File(((Context) context.context).getCacheDir(), config.directoryName);
		// Puts the extra timestamp between start time and suffix, so 1000, 2000 and j give
		// 1000_2000_j.
		String fileName = context.startTimeMillis + "_" + timestamp + "_" + config.suffix;
		return new File(directory, fileName);
	}

	/**
	 * Lists the journal directory and then drops every entry that FileNameMatcher matches against
	 * the current run's file and start-time string; exactMatch is passed through to that matcher.
	 */
	public static List listJournalFiles(TimedBackoff context, JournalConfig config, boolean exactMatch) {
		List<File> files = new ArrayList();
		File directory = new File(((Context) context.context).getCacheDir(), config.directoryName);
		File[] listedFiles = null;
		try {
			listedFiles = directory.listFiles();
		} catch (SecurityException exception) {
			// A SecurityException is logged and treated as an empty listing.
			logJournalError(String.format("TerminationJournal !journals '%s'", directory), exception);
		}

		// listFiles returns null when the directory is missing or is not a directory, which also
		// leaves the list empty.
		if (listedFiles != null) {
			Collections.addAll(files, listedFiles);
		}

		File currentFile = getJournalFile(context, config);
		String startTimeString = Long.toString(context.startTimeMillis);
		files.removeIf(new FileNameMatcher(currentFile, exactMatch, startTimeString));
		return files;
	}

	public static void deleteJournalFile(File file) {
		// Deletion failures go to an error-log callback and are not thrown.
		CommonUtils3.deleteQuietly(file, new ErrorLogCallback(0));
	}

	public static void logJournalError(String message, Throwable throwable) {
		// A null message is logged as an empty string. Both branches log at WARNING under
		// system_health; the throwable is attached only when one is given.
		String checkedMessage = Strings.nullToEmpty(message);
		Severity severity = Severity.WARNING;
		if (throwable == null) {
			ErrorReportConfig.log(severity, LogCategory2.system_health, checkedMessage);
		} else {
			ErrorReportConfig.log(severity, LogCategory2.system_health, checkedMessage, throwable);
		}
	}

	public static void writeJournal(TimedBackoff context, MessageLite message, JournalConfig config) {
		// Writes the current run's journal file; any failure is handled inside writeMessageToFile
		// and does not reach the caller.
		File file = getJournalFile(context, config);
		writeMessageToFile(message, file);
	}

	public static void writeMessageToFile(MessageLite message, File file) {
		try {
			// Parent directories are created as part of opening the stream.
			OutputStream outputStream = CommonUtils3.openOutputStreamCreatingParents(file);
			try {
				message.writeTo(outputStream);
			} catch (Throwable throwable) {
				// If writing throws, the stream is still closed, and a failure while closing is
				// attached to the original as suppressed before it is rethrown.
				try {
					outputStream.close();
				} catch (Throwable suppressed) {
					throwable.addSuppressed(suppressed);
				}
				throw throwable;
			}
			outputStream.close();
		} catch (Exception exception) {
			// Any Exception from opening, writing or closing deletes the file so no partial
			// journal is left, then the failure is logged.
			deleteJournalFile(file);
			logJournalError(String.format("TerminationJournal !write '%s'", file), exception);
		}
	}

	public static final int randomInt(int bound) {
		// Returns 0 to bound - 1; nextInt throws IllegalArgumentException when bound is 0 or
		// negative.
		return ThreadLocalRandom.current().nextInt(bound);
	}

	public static PlaybackPolicy buildPlaybackPolicy(FlagBufferStore flags,
			ConfigValues configValues,
			ContainerSettingsProvider settingsProvider) {
		PlaybackPolicy result;
		int baseValue = FeatureFlags6.baseValue;
		// The first flag forces mode 3.
		if (flags.getBoolean(1073808373)) {
			PlaybackPolicyBuilder builder = PlaybackPolicy.newBuilder();
			builder.mode = 3;
			result = builder.build();
		} else {
			if (flags.getBoolean(1073808360)) {
				// With the second flag on, mode 3 needs both the third flag and a rateB of 0;
				// otherwise the result is mode 2.
				if (flags.getBoolean(1073808363) && configValues.rateB == 0) {
					PlaybackPolicyBuilder builder = PlaybackPolicy.newBuilder();
					builder.mode = 3;
					result = builder.build();
				} else {
					PlaybackPolicyBuilder builder = PlaybackPolicy.newBuilder();
					builder.mode = 2;
					result = builder.build();
				}
			} else {
				// Container settings are read only in this branch, so the provider is never called
				// when either earlier flag is on.
				ContainerSettings containerSettings = (ContainerSettings) settingsProvider.get();
				LimitSettings limitSettings = containerSettings.limits;
				// Missing limits or features messages are replaced by their default instances,
				// whose fields then decide.
				if (limitSettings == null) {
					limitSettings = LimitSettings.DEFAULT_INSTANCE;
				}
				if (limitSettings.count == 0) {
					FeatureFlags5 flagsSettings = containerSettings.features;
					if (flagsSettings == null) {
						flagsSettings = FeatureFlags5.DEFAULT_INSTANCE;
					}
					// A limit count of 0 combined with beta features gives mode 3, with
					// features.zoom as the delay; every other case falls through to mode 2.
					if (flagsSettings.beta) {
						PlaybackPolicyBuilder builder = PlaybackPolicy.newBuilder();
						builder.mode = 3;
						FeatureFlags5 featureFlags = containerSettings.features;
						if (featureFlags == null) {
							featureFlags = FeatureFlags5.DEFAULT_INSTANCE;
						}
						int zoom = featureFlags.zoom;
						builder.setDelay(zoom);
						return builder.build();
					}
				}
				PlaybackPolicyBuilder builder = PlaybackPolicy.newBuilder();
				builder.mode = 2;
				result = builder.build();
			}
		}
		return result;
	}

	public static CacheConfig buildCacheConfig(int cacheSize, EvictionPolicy policy) {
		// The mode is always 3. A null policy keeps the builder's default, and a cacheSize of 0 or
		// less sets no limit.
		CacheConfigBuilder builder = CacheConfig.newBuilder();
		builder.mode = 3;
		if (policy != null) {
			builder.policy = policy;
		}

		if (cacheSize > 0) {
			builder.setLimit(cacheSize);
		}
		return builder.build();
	}

	public static SamplingDecision createSamplingConfig(ContainerSettingsProvider settingsProvider,
			ExperimentFlags featureFlags) {
		// nextFloat draws from [0, 1) and is compared with <=. A rate of 0.25 passes about a
		// quarter of calls, and a rate of 0.0 passes only on a draw of exactly 0.
		float randomValue = ThreadLocalRandom.current().nextFloat();
		double samplingRate = featureFlags.getDoubleFlag(4, 45716739L, 0.0);
		SamplingDecisionBuilder builder = SamplingDecision.newBuilder();
		boolean isWithinRate = randomValue <= samplingRate;

		int mode = 2;
		boolean starred = false;
		// Inside the rate, starred features give mode 3 and sampled true; outside it, the mode
		// stays 2 and sampled stays false.
		if (isWithinRate) {
			ContainerSettings containerSettings = (ContainerSettings) settingsProvider.get();
			FeatureFlags5 features = containerSettings.features;
			if (features == null) {
				features = FeatureFlags5.DEFAULT_INSTANCE;
			}
			if (features.starred) {
				mode = 3;
			}
		}
		builder.mode = mode;

		if (isWithinRate) {
			// The settings provider is asked a second time here, so a provider that returns
			// different settings per call could give a mode and a sampled value that do not match.
			ContainerSettings containerSettings = (ContainerSettings) settingsProvider.get();
			FeatureFlags5 features = containerSettings.features;
			if (features == null) {
				features = FeatureFlags5.DEFAULT_INSTANCE;
			}
			starred = features.starred;
		}
		builder.setSampled(starred);
		return builder.build();
	}

	public static boolean isFeatureEnabled(SettingsSnapshot snapshot, FlagBufferStore flags) {
		boolean baseCheck = FeatureFlags6.baseValue == 0;
		// When the override flag is on, its companion flag is the answer; otherwise the snapshot's
		// secondary config decides.
		if (flags.getBoolean(1073808320)) {
			return flags.getBoolean(1073808321);
		} else {
			return AndroidUtils.isSecondaryConfigEnabled(snapshot.getSecondaryConfig());
		}
	}

	public static final Animator createColorAnimator(View targetView, int startColor, int endColor, long duration) {
		// ArgbEvaluator interpolates each ARGB channel separately. The animator is returned
		// unstarted, and its listener is built with targetView and the constant 11.
		ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
		animator.setDuration(duration);
		animator.addUpdateListener(new MultiAnimatorUpdateListener(targetView, 11));
		return animator;
	}

	/**
	 * Disposes elements in list order and then empties the list. An element that is not Disposable
	 * throws ClassCastException before clear runs, leaving the list uncleared.
	 */
	public static final void disposeAll(List list) {
		Iterator iterator = list.iterator();
		while (iterator.hasNext()) {
			Disposable subscription = (Disposable) iterator.next();
			subscription.dispose();
		}
		list.clear();
	}

	public static Integer findIdByName(String name, ItemListHolder2 holder) {
		// Returns the id of the first item whose packageName equals name. A null holder, a null or
		// empty name, or no match gives null.
		if (holder != null && !TextUtils.isEmpty(name)) {
			Iterator iterator = holder.items.iterator();

			while (iterator.hasNext()) {
				CountedLabel countedLabel = (CountedLabel) iterator.next();
				if (TextUtils.equals(name, countedLabel.packageName)) {
					return countedLabel.id;
				}
			}
		}
		return null;
	}

	public static List filterIdsByPackage(Collection resolveInfos, ItemListHolder2 holder) {
		List filteredIds;
		if (resolveInfos != null && holder != null && holder.items.size() != 0) {
			// Non-empty package names are collected into a set, so duplicate resolve infos count
			// once.
			Set packageNames = new HashSet();
			Iterator resolveIterator = resolveInfos.iterator();

			while (resolveIterator.hasNext()) {
				String packageName = ((ResolveInfo) resolveIterator.next()).activityInfo.applicationInfo.packageName;
				if (!TextUtils.isEmpty(packageName)) {
					packageNames.add(packageName);
				}
			}
			filteredIds = new ArrayList(packageNames.size());
			Iterator countedIterator = holder.items.iterator();

			// Ids are kept in the holder's item order, one per matching item, so two items with
			// the same package both appear.
			while (countedIterator.hasNext()) {
				CountedLabel countedLabel = (CountedLabel) countedIterator.next();
				if (packageNames.contains(countedLabel.packageName)) {
					filteredIds.add(countedLabel.id);
				}
			}
			return filteredIds;
		} else {
			// Null inputs or an empty holder return the shared immutable empty list, which callers
			// must not modify.
			return Collections.EMPTY_LIST;
		}
	}

	public static StyleResource getPresenterForActivity(Map providers,
			Provider defaultProvider,
			Activity activity) {
		// The lookup is keyed by the activity's exact runtime class, so a subclass of a registered
		// activity falls back to defaultProvider.
		Provider provider = (Provider) providers.get(activity.getClass());
		Provider presenterProvider = (Provider) BinderOptional.ofNullable(provider).orElse(defaultProvider);
		return (StyleResource) presenterProvider.get();
	}

	public static StyleResource getPresenterForActivityDup(Map providers,
			Provider defaultProvider,
			Activity activity) {
		// Performs the same lookup and fallback as getPresenterForActivity.
		Provider provider = (Provider) providers.get(activity.getClass());
		Provider presenterProvider = (Provider) BinderOptional.ofNullable(provider).orElse(defaultProvider);
		return (StyleResource) presenterProvider.get();
	}

	public static ThemeMode getActivityTheme(Map providers, Activity activity) {
		// A registered class returns what its provider supplies; any other activity gets the dark
		// theme.
		if (providers.containsKey(activity.getClass())) {
			return (ThemeMode) ((Provider) providers.get(activity.getClass())).get();
		}
		return ThemeMode.USER_INTERFACE_THEME_DARK;
	}

	private static void recycleViewHolder(ItemPresenter existingBinder, View view, ItemAdapter adapter) {
		// Clears the holder tagged on the view, if there is one, then gives the adapter to the
		// binder; getClass() rejects a null adapter first.
		PresentContext existingHolder = getExistingHolder(view);
		if (existingHolder != null) {
			existingHolder.clear();
		}
		adapter.getClass();
		existingBinder.setAdapter(adapter);
	}

	public static PresentContext getOrCreateHolder(View view) {
		// Reuses the holder tagged on the view, or creates and tags a new one. It is cleared in
		// both cases, so the caller always gets an empty holder.
		PresentContext holder = getExistingHolder(view);
		if (holder == null) {
			holder = new PresentContext();
			setHolderTag(view, holder);
		}
		holder.clear();
		return holder;
	}

	public static PresentContext getExistingHolder(View view) {
		view.getClass();
		// A missing tag gives null, and so does a tag holding another type; a null view throws at
		// getClass().
		Object tag = view.getTag(0x7f0b099f);
		if (tag instanceof PresentContext) {
			return (PresentContext) tag;
		}
		return null;
	}

	public static ItemPresenter getExistingBinder(View view) {
		view.getClass();
		// Reads the binder stored by setBinderTags; any other tag content gives null.
		Object tag = view.getTag(0x7f0b09a0);
		if (tag instanceof ItemPresenter) {
			return (ItemPresenter) tag;
		}
		return null;
	}

	public static ItemPresenter createBinder(ItemAdapter adapter, Object item, ViewGroup parent) {
		adapter.getClass();
		item.getClass();
		int viewType = adapter.getItemViewType(item);
		// A view type of -1 means the adapter cannot present this item, so no binder is created.
		if (viewType == -1) {
			return null;
		}
		return adapter.createHolder(viewType, parent);
	}

	public static com.google.common.base.Optional getOrCreateBinding(ItemAdapter adapter,
			Object item, ViewGroup parent) {
		ItemPresenter binder = createBinder(adapter, item, parent);
		if (binder == null) {
			return com.google.common.base.Optional.absent();
		}

		// getItemViewType is called a second time to tag the view, so it must return the same
		// value for the same item as it did inside createBinder.
		int viewType = adapter.getItemViewType(item);
		View view = binder.getView2();
		setBinderTags(view, binder, viewType);
		return com.google.common.base.Optional.of(binder);
	}

	public static void unbindView(View view, ItemAdapter adapter) {
		view.getClass();
		ItemPresenter binder = getExistingBinder(view);
		// Views never tagged by setBinderTags are left alone.
		if (binder != null) {
			recycleViewHolder(binder, view, adapter);
		}
	}

	public static void unbindBinder(ItemPresenter binder, ItemAdapter adapter) {
		View view = binder.getView2();
		// Unlike unbindView, this assumes the binder is known and does not look it up from the
		// view's tags.
		recycleViewHolder(binder, view, adapter);
	}

	public static void setHolderTag(View view, PresentContext holder) {
		view.getClass();
		// Stores the holder under the key that getExistingHolder reads.
		view.setTag(0x7f0b099f, holder);
	}

	public static void setBinderTags(View view, ItemPresenter binder, int viewType) {
		view.getClass();
		// Stores the binder and its view type together; getExistingBinder and getStoredPosition
		// read them back under these keys.
		view.setTag(0x7f0b09a0, binder);
		view.setTag(0x7f0b09a2, viewType);
	}

	public static Cache2 createDiskCache(
			Context context,
			Executor executor,
			ExperimentFlags featureFlags,
			FlagBufferStore experimentFlags) {
		File cacheDir = new File(context.getCacheDir(), "glide_disk_cache");
		// If the directory is missing and cannot be created, a no-op cache is returned and no disk
		// cache is built.
		if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
			return new NoOpCache();
		}

		Cache2 diskCache = new VolleyDiskCache(cacheDir, executor, featureFlags, experimentFlags);
		// A usable cache is trimmed once before it is handed out.
		diskCache.trim();
		return diskCache;
	}

	public static final ImageViewHolder createImageBinding(UriLoadCallback callback, ImageView imageView) {
		// Both arguments are checked for null before construction, and the holder starts with its
		// flag false.
		return new ImageViewHolder(Objects.requireNonNull(callback), Objects.requireNonNull(imageView), false);
	}

	public static float getAspectRatio(ArtworkThumbnail artworkThumbnail) {
		float maxRatio = -1.0f;
		if (hasThumbnails(artworkThumbnail)) {
			Iterator iterator = artworkThumbnail.thumbnails_.iterator();
			while (iterator.hasNext()) {
				ImageRepresentation image = (ImageRepresentation) iterator.next();
				// Thumbnails with height 0 are skipped. 160x90 and 120x90 give max(1.78, 1.33) =
				// 1.78, while an empty or null message returns -1.
				if (image.height != 0) {
					float ratio = image.width / (float) image.height;
					if (ratio > maxRatio) {
						maxRatio = ratio;
					}
				}
			}
		}
		return maxRatio;
	}

	public static Uri getLastImageUri(ArtworkThumbnail artworkThumbnail) {
		ImageRepresentation image = getLastThumbnail(artworkThumbnail);
		// Uses the last thumbnail; null when there are none.
		return image == null ? null : UriUtil.parse(image.url);
	}

	public static Uri getNearestImageUri(ArtworkThumbnail artworkThumbnail, int width, int height) {
		ImageRepresentation image = findClosestThumbnail(artworkThumbnail, width, height);
		// Returns a URI only when the closest thumbnail has bit 1 of bitField0 set, the bit that
		// createThumbnail sets together with url.
		return image != null && (image.bitField0 & 1) != 0 ? UriUtil.parse(image.url) : null;
	}

	public static Uri getFirstImageUri(ArtworkThumbnail artworkThumbnail) {
		ImageRepresentation image = getFirstThumbnail(artworkThumbnail);
		return image != null ? UriUtil.parse(image.url) : null;
	}

	/**
	 * Before each field write, copyOnWrite runs and the instance is fetched again, so the write
	 * lands on the builder's own copy. Each write also sets its presence bit: 1 for url, 2 for
	 * width, 4 for height.
	 */
	public static ImageRepresentation createThumbnail(String url, int width, int height) {
		ImageRepresentationBuilder builder = ImageRepresentation.DEFAULT_INSTANCE.newBuilderForType();
		BuilderAccess.copyOnWrite(builder);
		ImageRepresentation builderInstance = (ImageRepresentation) BuilderAccess.instance(builder);
		// getClass() rejects a null url before anything is stored.
		url.getClass();
		builderInstance.bitField0 |= 1;
		builderInstance.url = url;

		BuilderAccess.copyOnWrite(builder);
		builderInstance = (ImageRepresentation) BuilderAccess.instance(builder);
		builderInstance.bitField0 |= 2;
		builderInstance.width = width;

		BuilderAccess.copyOnWrite(builder);
		builderInstance = (ImageRepresentation) BuilderAccess.instance(builder);
		builderInstance.bitField0 |= 4;
		builderInstance.height = height;

		return builder.build();
	}

	public static ImageRepresentation getLastThumbnail(ArtworkThumbnail artworkThumbnail) {
		if (!hasThumbnails(artworkThumbnail)) {
			return null;
		}
		int lastIndex = artworkThumbnail.thumbnails_.size() - 1;
		return (ImageRepresentation) artworkThumbnail.thumbnails_.get(lastIndex);
	}

	public static ImageRepresentation findClosestThumbnail(ArtworkThumbnail artworkThumbnail, int targetWidth, int targetHeight) {
		// Negative targets throw IllegalArgumentException; a null or empty message returns null.
		if (targetWidth < 0) {
			throw new IllegalArgumentException();
		}
		if (targetHeight < 0) {
			throw new IllegalArgumentException();
		} else {
			ImageRepresentation closestThumbnail = null;
			int minDistanceSquared = 0;

			if (hasThumbnails(artworkThumbnail)) {
				Iterator iterator = artworkThumbnail.thumbnails_.iterator();

				while (iterator.hasNext()) {
					ImageRepresentation thumbnail = (ImageRepresentation) iterator.next();
					int deltaWidth = targetWidth - thumbnail.width;
					int deltaHeight = targetHeight - thumbnail.height;
					// Distance is squared Euclidean over width and height, and only a strictly
					// smaller distance replaces the current pick, so ties keep the earlier
					// thumbnail. For a 100x100 target, 90x90 (200) beats 120x100 (400).
					int distanceSquared = deltaWidth * deltaWidth + deltaHeight * deltaHeight;
					if (closestThumbnail == null || distanceSquared < minDistanceSquared) {
						closestThumbnail = thumbnail;
						minDistanceSquared = distanceSquared;
					}
				}
			}
			return closestThumbnail;
		}
	}

	public static ImageRepresentation findThumbnailAtLeast(ArtworkThumbnail artworkThumbnail, int minWidth) {
		if (artworkThumbnail == null || !hasThumbnails(artworkThumbnail)) {
			return null;
		} else if (minWidth <= 0) {
			return (ImageRepresentation) artworkThumbnail.thumbnails_.get(0);
		} else {
			Iterator iterator = artworkThumbnail.thumbnails_.iterator();

			// Returns the first thumbnail whose width reaches minWidth, in stored order, or the
			// last one if none does. The result is the smallest sufficient size only when the list
			// is sorted by ascending width.
			while (iterator.hasNext()) {
				ImageRepresentation thumbnail = (ImageRepresentation) iterator.next();
				if (thumbnail.width >= minWidth) {
					return thumbnail;
				}
			}

			int lastIndex = artworkThumbnail.thumbnails_.size() - 1;
			return (ImageRepresentation) artworkThumbnail.thumbnails_.get(lastIndex);
		}
	}

	public static ImageRepresentation getFirstThumbnail(ArtworkThumbnail artworkThumbnail) {
		return !hasThumbnails(artworkThumbnail) ? null : (ImageRepresentation) artworkThumbnail.thumbnails_.get(0);
	}

	public static ArtworkThumbnail createThumbnailsFromUri(Uri uri) {
		if (uri == null) {
			return null;
		} else {
			// Builds a message with a single thumbnail carrying only the URI string and its url
			// presence bit; width and height stay unset.
			ArtworkThumbnailBuilder thumbnailBuilder = (ArtworkThumbnailBuilder) ArtworkThumbnail.DEFAULT_INSTANCE.newBuilderForType();
			ImageRepresentationBuilder imageBuilder = ImageRepresentation.DEFAULT_INSTANCE.newBuilderForType();
			String urlString = uri.toString();
			BuilderAccess.copyOnWrite(imageBuilder);
			ImageRepresentation imageInstance = (ImageRepresentation) BuilderAccess.instance(imageBuilder);
			urlString.getClass();
			imageInstance.bitField0 |= 1;
			imageInstance.url = urlString;
			thumbnailBuilder.addThumbnail(imageBuilder);
			return (ArtworkThumbnail) thumbnailBuilder.build();
		}
	}

	public static boolean hasThumbnails(ArtworkThumbnail artworkThumbnail) {
		// Null check and emptiness check shared by every thumbnail helper.
		return artworkThumbnail != null && artworkThumbnail.thumbnails_.size() > 0;
	}

	public static boolean isSquare(ArtworkThumbnail artworkThumbnail) {
		// Only the first thumbnail is compared.
		return hasThumbnails(artworkThumbnail) && ((ImageRepresentation) artworkThumbnail.thumbnails_.get(0)).height == ((ImageRepresentation) artworkThumbnail.thumbnails_.get(0)).width;
	}

	public static DownloadSettingsHolder createDelegateHandler(DownloadCoordinator coordinator,
			ExperimentFlags features
	) {
		// Both flags are read once, when the holder is built.
		boolean enabled = features.getBooleanFlagSafe(24, 45718873L, false);
		boolean shouldSave = features.getBooleanFlagSafe(74, 45797931L, false);
		return new DownloadSettingsHolder(coordinator, enabled, shouldSave);
	}

	public static DownloadCoordinator createSubscriptionSet(Provider commentsProvider,
			Provider labelsProvider, Provider entityProvider, Provider cnsProvider,
			Map keyProviders0, Map keyProviders1, Map keyProviders2, Map keyProviders3) {
		DownloadCoordinator facade = new DownloadCoordinator();
		// Each of the four holders gets its default provider before its keyed map is merged in
		// through addAllNew.
		ViewAttributes primarySet = (ViewAttributes) facade.primaryHolder;
		primarySet.setDefault(commentsProvider);
		ViewAttributes secondarySet = (ViewAttributes) facade.secondaryHolder;
		secondarySet.setDefault(labelsProvider);
		ViewAttributes tertiarySet = (ViewAttributes) facade.tertiaryHolder;
		tertiarySet.setDefault(entityProvider);
		ViewAttributes quaternarySet = (ViewAttributes) facade.quaternaryHolder;
		quaternarySet.setDefault(cnsProvider);
		primarySet.addAllNew(keyProviders0);
		secondarySet.addAllNew(keyProviders1);
		tertiarySet.addAllNew(keyProviders2);
		quaternarySet.addAllNew(keyProviders3);
		return facade;
	}

	public UiHelpers2(byte[] bytes) {
	}

	public UiHelpers2(int value) {
	}
}
