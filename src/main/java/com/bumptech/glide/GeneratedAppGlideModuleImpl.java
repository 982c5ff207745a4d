/*
 * Configures the image-loading library for the app: applyOptions builds default request options,
 * memory-cache sizing, executors, listeners and pools from feature flags and device traits, and
 * registerComponents adds decoders and model loaders to the registry. Both methods inject the same
 * GlideLoaderModule with the context and read their flags and providers from its component, so
 * neither relies on the other having run first. Options are chained by reassigning the returned
 * value, and every flag read goes through one FlagBufferStore taken from the component's
 * settingsStore.
 */
package com.bumptech.glide;

import unnamed.FlagBufferStore;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.rastermill.FrameSequenceDrawable;

import com.google.android.libraries.youtube.rendering.image.glide.GlideLoaderModule;

import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import unnamed.EnumNumberHelpers;
import unnamed.ThreadSpec;
import unnamed.ImageSize;
import unnamed.ByteBufferDecoder;
import unnamed.StreamBytesDecoder;
import unnamed.ImageHolder;
import unnamed.PooledBitmapDecoder;
import unnamed.MediaStoreLoaderFactory;
import unnamed.NullSupplier;
import unnamed.Constants;
import unnamed.LoaderFactory;
import unnamed.ProxyModelLoader;
import unnamed.ConfigLoaderFactory;
import unnamed.UriLoaderFactory;
import unnamed.ValueLoaderFactory;
import unnamed.ArtworkLoaderFactory;
import unnamed.OfflineSyncCoordinator;
import unnamed.ProviderHolder;
import unnamed.ArtworkThumbnail;
import javax.inject.Provider;
import unnamed.ValueHolder7;
import unnamed.RequestManagerProvider;
import unnamed.ErrorListener;
import unnamed.ConfigListener;
import unnamed.SizeModeListener;
import unnamed.ImageDecodeListener;
import com.bumptech.glide.GlideBuilder;
import unnamed.SizeMode;
import com.bumptech.glide.load.DecodeFormat;
import unnamed.CenterCropOption;
import unnamed.ByteArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import unnamed.DefaultEngineFactory;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import unnamed.ImageModel;
import unnamed.ResourceLoaderFactory;
import unnamed.AssetLoaderFactory;
import unnamed.FitCenterOption;
import unnamed.BooleanOptions;
import unnamed.DefaultOptionsFactory;
import unnamed.OptionsFactory;
import unnamed.RequestBuilderBase;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Registry;
import unnamed.ComponentFactory2;
import unnamed.AccountHelper;
import unnamed.Environment2;
import unnamed.Callback4;
import unnamed.AnimatedImageModel;
import unnamed.AnimatedImageLoaderFactory;
import unnamed.ExperimentFlags;
import unnamed.FeatureFlags6;
import unnamed.CommonUtils3;
import unnamed.ExperimentFlags;
import unnamed.StreamDecoderFactory;
import unnamed.ByteBufferDecoderFactory;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator.Builder;
import javax.inject.Provider;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

public final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * Shared by both configuration methods, each of which calls inject(context) on it before
     * reading its component.
     */
    private final GlideLoaderModule glideLoaderModule = new GlideLoaderModule();
    /**
     * The context is not used here; the methods that need it receive their own.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public final OptionsFactory getRequestManagerFactory() {
        return new DefaultOptionsFactory(1);
    }

    @Override
    public final Set getExcludedModuleClasses() {
        // An empty set means no module classes are excluded.
        return Collections.emptySet();
    }

    /**
     * Each RequestOptions call's return value is assigned back to result, so the chain keeps every
     * setting. scaleFactor starts at 2.0 and is only replaced on the flag-driven path.
     */
    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        RequestBuilderBase result;
        float cacheSizeMultiplier;
        float scaleFactor = 2.0f;
        GlideLoaderModule module = this.glideLoaderModule;
        module.inject(context);
        OfflineSyncCoordinator module2 = module.component;
        RequestOptions requestManager = new RequestOptions();
        FlagBufferStore featureFlags = (FlagBufferStore) module2.settingsStore;
        int i = FeatureFlags6.baseValue;
        // Exactly one of the two fit-center transforms is always applied; the flag only chooses
        // which.
        if (featureFlags.getBoolean(1073814178)) {
            result = (RequestOptions) requestManager.transform(FitCenterOption.PRIMARY);
        } else {
            result = (RequestOptions) requestManager.transform(FitCenterOption.SECONDARY);
        }
        if (featureFlags.getBoolean(1073814013)) {
            result = (RequestOptions) result.set(BooleanOptions.OPTION_FLAG, Boolean.TRUE);
        }
        // When this flag is on, animation, decode format and both size multipliers come from
        // flags; otherwise they come from the device's memory class and low-RAM status.
        if (featureFlags.getBoolean(1073814009)) {
            if (!featureFlags.getBoolean(1073814008)) {
                result = (RequestOptions) result.dontAnimate();
            }
            // Only a mapped value of 3 switches decoding to RGB_565; any other value keeps the
            // default format.
            if (EnumNumberHelpers.mapInt3(featureFlags.getInt(1073945082)) == 3) {
                result = (RequestOptions) result.format(DecodeFormat.PREFER_RGB_565);
            }
            // A negative flag value means "unset": with -1 the multiplier falls back to 2.0, and
            // with 3 it becomes 3.0.
            if (featureFlags.getInt(1074078242) >= 0) {
                cacheSizeMultiplier = featureFlags.getInt(1074078242);
            } else {
                cacheSizeMultiplier = 2.0f;
            }
            if (featureFlags.getInt(1074078247) >= 0) {
                // A negative value leaves scaleFactor at its initial 2.0.
                scaleFactor = featureFlags.getInt(1074078247);
            }
        } else {
            if (!CommonUtils3.isLargeMemoryClass(context)) {
                result = (RequestOptions) result.dontAnimate();
            }
            // getSystemService may return null, so the low-RAM check is guarded.
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null && activityManager.isLowRamDevice()) {
                result = (RequestOptions) result.format(DecodeFormat.PREFER_RGB_565);
            }
            cacheSizeMultiplier = 2.0f;
        }
        // A value of 1 gives HIGH and 2 gives IMMEDIATE; any other value leaves the priority
        // untouched.
        int priorityLevel = featureFlags.getInt(1073879724);
        if (priorityLevel == 1) {
            result = (RequestOptions) result.priority(Priority.HIGH);
        } else if (priorityLevel == 2) {
            result = (RequestOptions) result.priority(Priority.IMMEDIATE);
        }

        // Center-crop is added after every other option, so it applies on both paths.
        RequestOptions requestOptions1 = (RequestOptions) result.centerCrop(CenterCropOption.INSTANCE);
        builder.engineFactory = new DefaultEngineFactory();
        Provider configProvider = (Provider) ((ProviderHolder) module2.downloadStore).provider;
        Callback4 config = (Callback4) configProvider.get();
        // This option is added before setDefaultRequestOptions below, so the defaults include it.
        if (featureFlags.getBoolean(73633)) {
            builder.lifecycleListeners.putByType(new ImageDecodeListener(0));
            requestOptions1 = (RequestOptions) requestOptions1.set(Constants.OPTION_KEY, new NullSupplier(0));
        }
        builder.setDefaultRequestOptions(requestOptions1);
        builder.setIsActiveResourceRetentionAllowed(true);
        // Optional percentage scaling of the memory cache and bitmap pool sizes.
        float f;
        // A positive percentage scales both cache sizes; for example, 150 gives f = 1.5, so the
        // default 2.0 screens become 3.0 for both the memory cache and the bitmap pool. Zero or
        // negative leaves the scale at 1.0.
        if (featureFlags.getInt(1074274816) > 0) {
            f = (featureFlags.getInt(1074274816) + 0.0f) / 100.0f;
        } else {
            f = 1.0f;
        }
        Builder memorySizeCalculator = new Builder(context);
        // The low-memory multiplier of 0.1 is set before the screen counts, all on the same
        // builder that is handed over.
        memorySizeCalculator.setLowMemoryMaxSizeMultiplier(0.1f);
        float f5 = cacheSizeMultiplier * f;
        // Written as a negated comparison, so a NaN product is rejected as well as a negative one.
        if (!(f5 >= 0.0f)) {
            throw new IllegalArgumentException("Memory cache screens must be greater than or equal to 0");
        }
        memorySizeCalculator.setMemoryCacheScreens(f5);
        float f6 = scaleFactor * f;
        if (!(f6 >= 0.0f)) {
            throw new IllegalArgumentException("Bitmap pool screens must be greater than or equal to 0");
        }
        memorySizeCalculator.setBitmapPoolScreens(f6);
        builder.setMemorySizeCalculator(memorySizeCalculator);
        featureFlags.getInt(1073879842);
        // Level 6 matches android.util.Log.ERROR.
        builder.setLogLevel(6);
        // When on, the disk-cache, source and animation executors are all rebuilt with the same
        // ThreadSpec(16) thread factory.
        if (featureFlags.getBoolean(1073820287)) {
            GlideExecutor.Builder diskExecutorBuilder = GlideExecutor.newDiskCacheBuilder();
            diskExecutorBuilder.setThreadFactory(new ThreadSpec(16));
            builder.setDiskCacheExecutor(diskExecutorBuilder.build());
            GlideExecutor.Builder sourceExecutorBuilder = GlideExecutor.newSourceBuilder();
            sourceExecutorBuilder.setThreadFactory(new ThreadSpec(16));
            builder.setSourceExecutor(sourceExecutorBuilder.build());
            GlideExecutor.Builder animationExecutorBuilder = GlideExecutor.newAnimationBuilder();
            animationExecutorBuilder.setThreadFactory(new ThreadSpec(16));
            builder.setAnimationExecutor(animationExecutorBuilder.build());
        }
        if (featureFlags.getBoolean(1073829760)) {
            builder.lifecycleListeners.putByType(new SizeModeListener(SizeMode.ZERO));
        }
        if (featureFlags.getBoolean(1073831335)) {
            builder.lifecycleListeners.putByType(new ErrorListener(0));
        }
        if (featureFlags.getBoolean(1073831349)) {
            builder.lifecycleListeners.putByType(new ConfigListener(0));
        }
        // A fresh Callback4 is taken from the same provider for the pool decisions.
        Callback4 poolConfig = (Callback4) configProvider.get();
        // Pool sizes in KB depend on the device's image size tier.
        if (((ExperimentFlags) poolConfig.fdrConfig).getBooleanFlagSafe(47, 45412893L, false)) {
            builder.setBitmapPool(new BitmapPoolAdapter());
        } else if (!((ExperimentFlags) poolConfig.fetcher).getBooleanFlagSafe(13, 45354046L, false)) {
            ImageSize imageSize = (ImageSize) ((Provider) poolConfig.imageSizeProvider).get();
            // SMALL gives 5000 * 1024 = 5,120,000 and LARGE gives 30000 * 1024 = 30,720,000; any
            // other size gives a pool of 0.
            builder.setBitmapPool(new LruBitmapPool(((imageSize == ImageSize.SMALL ? 5000 : imageSize == ImageSize.LARGE ? 30000 : 0) * 1024)));
        }
        // The same flag controls the array pool: SMALL gives 600 * 1024 = 614,400, LARGE gives
        // 3600 * 1024 = 3,686,400, and any other size gives 0.
        if (!((ExperimentFlags) poolConfig.fetcher).getBooleanFlagSafe(13, 45354046L, false)) {
            ImageSize imageSize2 = (ImageSize) ((Provider) poolConfig.imageSizeProvider).get();
            builder.setArrayPool(new LruArrayPool((((imageSize2 == ImageSize.SMALL ? 600 : imageSize2 == ImageSize.LARGE ? 3600 : 0) * 1024))));
        }
    }

    @Override
    public final boolean isManifestParsingEnabled() {
        // Returning false stops the library from scanning the manifest for further modules.
        return false;
    }

    @Override
    public final void registerComponents(final Context context, RequestManagerProvider glide, Registry registry) {
        List decoders = registry.getDecoderList();
        final ByteArrayPool arrayPool = glide.arrayPool;
        // These two decoders are prepended, so they turn InputStream and ByteBuffer data into
        // FrameSequenceDrawable before any decoder already in that bucket is tried.
        registry.prependAll("legacy_prepend_all", InputStream.class, FrameSequenceDrawable.class, new StreamDecoderFactory(decoders, glide.bitmapPool, arrayPool));
        registry.prependAll("legacy_prepend_all", ByteBuffer.class, FrameSequenceDrawable.class, new ByteBufferDecoderFactory(registry.getDecoderList(), glide.bitmapPool));
        // One ValueHolder7 and one AccountHelper are shared by both animated-image factories,
        // which differ only in source type and their last argument.
        ValueHolder7 valueHolder7 = new ValueHolder7(2000L);
        AccountHelper accountHelper = new AccountHelper(context, (byte[]) null);
        registry.appendDecoder(AnimatedImageModel.class, ByteBuffer.class, new AnimatedImageLoaderFactory(accountHelper, valueHolder7, 0));
        registry.appendDecoder(AnimatedImageModel.class, InputStream.class, new AnimatedImageLoaderFactory(accountHelper, valueHolder7, 1));
        GlideLoaderModule module = this.glideLoaderModule;
        // The module is injected again here, so registration works even if applyOptions did not
        // run.
        module.inject(context);
        OfflineSyncCoordinator module2 = module.component;
        int i = FeatureFlags6.baseValue;
        boolean isFlagEnabled = ((FlagBufferStore) module2.settingsStore).getBoolean(1073831348);
        boolean isFlagEnabled2 = ((FlagBufferStore) module2.settingsStore).getBoolean(1073831347);
        Provider provider = (Provider) module2.pendingRequests;
        Provider provider2 = (Provider) module2.cacheRepository;
        // The String-to-ByteBuffer loader is needed by either flag, so it is added once when
        // either flag is on.
        if (isFlagEnabled || isFlagEnabled2) {
            registry.append(String.class, ByteBuffer.class, new ValueLoaderFactory(0));
        }
        if (isFlagEnabled) {
            // Appended loaders are tried in the order they are added, so these three Uri loaders
            // are consulted in this sequence.
            registry.append(Uri.class, ByteBuffer.class, new UriLoaderFactory(context, 0));
            registry.append(Uri.class, ByteBuffer.class, new UriLoaderFactory(context.getContentResolver(), 1));
            registry.append(Uri.class, ByteBuffer.class, new ValueLoaderFactory(1));
        }
        // Both branches append the workerProvider loader, ResourceLoaderFactory variant 6 and the
        // ArtworkThumbnail asset loader. Only this branch adds the URL, Uri and ArtworkThumbnail
        // ByteBuffer loaders; the other branch instead prepends a proxy loader and adds a stream
        // loader.
        if (isFlagEnabled2) {
            registry.prepend(ImageModel.class, InputStream.class, new ConfigLoaderFactory());
            Environment2 environment2 = (Environment2) module2.workerProvider;
            registry.append(ImageModel.class, ByteBuffer.class, environment2.createLoaderFactory(provider, provider2));
            registry.append(ImageModel.class, ByteBuffer.class, new ResourceLoaderFactory(module2.executor, 6));
            registry.append(URL.class, ByteBuffer.class, new ValueLoaderFactory(2));
            registry.append(Uri.class, ByteBuffer.class, new ValueLoaderFactory(3));
            registry.prepend(ArtworkThumbnail.class, InputStream.class, new AssetLoaderFactory(3));
            registry.append(ArtworkThumbnail.class, ByteBuffer.class, new ArtworkLoaderFactory());
        } else {
            // The loader factory for the proxy is pulled through the preferences component rather
            // than workerProvider.
            LoaderFactory loaderFactory = (LoaderFactory)((ComponentFactory2)((Environment2)module2.preferences).componentFactory).component.context.holder.get();
            registry.prepend(ImageModel.class, InputStream.class, new ProxyModelLoader(provider, provider2, loaderFactory, 0));
            registry.append(ImageModel.class, ByteBuffer.class, ((Environment2)module2.workerProvider).createLoaderFactory(provider, provider2));
            registry.append(ImageModel.class, InputStream.class, new ResourceLoaderFactory(module2.executor, 7));
            registry.append(ImageModel.class, ByteBuffer.class, new ResourceLoaderFactory(module2.executor, 6));
            registry.prepend(ArtworkThumbnail.class, InputStream.class, new AssetLoaderFactory(3));
        }
        FlagBufferStore featureFlags = (FlagBufferStore) module2.settingsStore;
        // Only one InputStream-to-byte[] decoder is prepended: the pooled one when this flag is
        // on, otherwise StreamBytesDecoder, told whether either loader flag is enabled.
        if (featureFlags.getBoolean(1073816114)) {
            registry.prependAll("legacy_prepend_all", InputStream.class, byte[].class, new PooledBitmapDecoder(arrayPool, 1));
        } else {
            registry.prependAll("legacy_prepend_all", InputStream.class, byte[].class, new StreamBytesDecoder(arrayPool, isFlagEnabled2 || isFlagEnabled));
        }
        // The ByteBuffer-to-byte[] decoder is registered whatever the flags.
        registry.prependAll("legacy_prepend_all", ByteBuffer.class, byte[].class, new ByteBufferDecoder());
        // Because of the short-circuit, the flag is read only on API 29 and above. The loader
        // produces ImageHolder values from a Uri, and the prepended decoder turns them into
        // Bitmaps in the "Bitmap" bucket.
        if (Build.VERSION.SDK_INT >= 29 && featureFlags.getBoolean(1073830494)) {
            registry.append(Uri.class, ImageHolder.class, new MediaStoreLoaderFactory(context.getContentResolver()));
            registry.prependAll("Bitmap", ImageHolder.class, Bitmap.class, new PooledBitmapDecoder(glide.bitmapPool, 0));
        }
    }
}
