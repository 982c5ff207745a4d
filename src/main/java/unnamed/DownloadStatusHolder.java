/*
 * Holds six untyped slots whose real types depend on which constructor filled them, and rebuilds
 * download-button protos for display. The proto helpers read the button renderer stored under kind
 * tag 66441155 and take its command only when flag bit 64 is set. They return rebuilt copies
 * carrying an offline-download icon, a status string or a title. Each instance method casts the
 * slots to the types one constructor stores, so it must only be called on an instance built that
 * way. isVisible needs the View constructor, setStatusText and the label methods need the Context
 * and ExperimentFlags one, createBinder needs an all-Provider one, and bindViews needs the
 * Flowable and Scheduler one.
 */
package unnamed;
import io.reactivex.Scheduler;
import com.google.common.collect.ImmutableList;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;
import java.util.concurrent.Executor;
import dagger.Lazy;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import io.reactivex.Flowable;

public final class DownloadStatusHolder {
    /**
     * Each slot is typed Object because constructors store different kinds in it; context, for
     * example, holds a View, a Lazy, a Provider, a Context or a ServiceHandle depending on the
     * constructor, and a cast to any other type throws ClassCastException.
     */
    public final Object rootView;
    public final Object imageView;
    public final Object context;
    public final Object titleView;
    public final Object subtitleView;
    public final Object imageLoader;

    public DownloadStatusHolder(ImageLoader imageLoader, View rootView) {
        this.rootView = rootView;
        // The numbers are view ids looked up under rootView; findViewById returns null for an
        // absent id, and casting that null still succeeds, so a missing view only shows up when it
        // is used.
        this.imageView = (ImageView) rootView.findViewById(2131429161);
        // Here the context slot receives a View found by id, not a Context, so methods that cast
        // context to Context need a different constructor.
        this.context = rootView.findViewById(2131427759);
        this.titleView = (TextView) rootView.findViewById(2131429206);
        this.subtitleView = (TextView) rootView.findViewById(2131430575);
        ImageView imageViewTyped = (ImageView) this.imageView;
        // The imageLoader slot holds the ImageViewHolder wrapper, not the ImageLoader argument
        // itself.
        this.imageLoader = new ImageViewHolder(imageLoader, (ImageView) this.imageView, false);
    }

    /**
     * Returns the command only when bit 64 of the renderer flags is set; flags 0x48 give a
     * command, flags 0x08 give null. When item.kind is not 66441155, the default renderer's flags
     * decide the result.
     */
    public static CommandProto getDownloadAction(TaggedValue4 item) {
        boolean hasAction = false;
        if (((item.kind == 66441155 ? (ButtonRendererProto) item.value : ButtonRendererProto.DEFAULT_INSTANCE).flags & 64) != 0) {
            hasAction = true;
        }

        CommandProto action = null;
        if (hasAction) {
            ButtonRendererProto flags = item.kind == 66441155 ? (ButtonRendererProto) item.value : ButtonRendererProto.DEFAULT_INSTANCE;
            
            CommandProto first = flags.first;
            // A set bit with a null command yields CommandProto.DEFAULT_INSTANCE, so callers get
            // null only when bit 64 is clear.
            if (first == null) {
                first = CommandProto.DEFAULT_INSTANCE;
            }
            action = first;
        }
        return action;
    }

    /**
     * Returns a copy of item whose renderer target is a Dimensions3 with height set to
     * IconType.OFFLINE_DOWNLOAD's number and the low bit of width set, and whose renderer flags
     * gain bit 8. The result always carries the renderer under kind 66441155. When the input held
     * another kind, the default renderer is the starting point.
     */
    private static final TaggedValue4 withOfflineDownloadState(TaggedValue4 item) {
        Builder itemBuilder = item.toBuilder();
        TaggedValue4 taggedItem = (TaggedValue4) BuilderAccess.instance(itemBuilder);

        ProtoMessage flagsRes = taggedItem.kind == 66441155 ? (ButtonRendererProto) taggedItem.value : ButtonRendererProto.DEFAULT_INSTANCE;
        Builder flagsBuilder = flagsRes.toBuilder();

        GeneratedMessageLite.Builder iconBuilder = (GeneratedMessageLite.Builder) Dimensions3.defaultInstance.newBuilderForType();

        IconType offlineDownload = IconType.OFFLINE_DOWNLOAD;

        // copyOnWrite comes before each direct write to a builder's instance, and each builder is
        // written before it is built; keep that order when adding fields.
        BuilderAccess.copyOnWrite(iconBuilder);
        Dimensions3 iconInstance = (Dimensions3) BuilderAccess.instance(iconBuilder);
        iconInstance.height = offlineDownload.number;
        // width is used as a bit field here; OR-ing 1 sets its lowest bit and keeps any others.
        iconInstance.width |= 1;

        BuilderAccess.copyOnWrite(flagsBuilder);
        ButtonRendererProto taggedFlags = (ButtonRendererProto) BuilderAccess.instance(flagsBuilder);

        Dimensions3 widthDim = (Dimensions3) iconBuilder.build();
        taggedFlags.target = widthDim;
        // Bit 8 is set alongside the new target; other bits, including bit 64 read by
        // getDownloadAction, are kept.
        taggedFlags.flags |= 8;

        ButtonRendererProto flags = (ButtonRendererProto) flagsBuilder.build();

        BuilderAccess.copyOnWrite(itemBuilder);
        TaggedValue4 itemInstance = (TaggedValue4) BuilderAccess.instance(itemBuilder);
        itemInstance.value = flags;
        // value and kind are written together, so the item carries this renderer under 66441155
        // whatever it held before.
        itemInstance.kind = 66441155;

        return (TaggedValue4) itemBuilder.build();
    }

    /**
     * Looks up resId in the context slot's resources and writes it as the item's text through
     * SpanUtils. The context slot must hold a Context, and a missing resource makes getString
     * throw Resources.NotFoundException.
     */
    private final void setStatusText(Builder itemBuilder, int resId) {
        Object contextField = this.context;
        Context contextObj = (Context) contextField;
        
        Resources resources = contextObj.getResources();
        String message = resources.getString(resId);
        
        SpanUtils.setText(itemBuilder, TextProtos.fromStrings(message));
    }

    /**
     * Requires the Flowable/RxScheduler constructor. It merges three filtered streams, drops
     * duplicates and delivers on the scheduler held in titleView.
     */
    public final void bindViews() {
        // After its mapping, the root stream passes through unfiltered; only the image stream and
        // the tracker stream are filtered.
        ValueExtractor entityMapper = new ValueExtractor(19);
        Flowable rootFuture = (Flowable) this.rootView;
        Flowable entityFuture = rootFuture.map(entityMapper);

        ValueExtractor entityExtractor = new ValueExtractor(20);
        Flowable imageFutureSrc = (Flowable) this.imageView;
        Flowable combinedEntities = Flowable.merge(entityFuture,
                imageFutureSrc.map(entityExtractor).filter(new FilterPredicate3(15)));

        // The context slot must be a Lazy wrapping a PlaybackTracker; get() is called once, when
        // bindViews runs.
        Object sourceObservable = ((PlaybackTracker) ((Lazy) this.context).get()).getProcessor().observable;

        PropertyExtractor statusExtractor = new PropertyExtractor(1);
        // distinct() remembers every value it has passed for the life of the subscription, so a
        // value that returns later is never delivered again. Each call to bindViews opens a
        // separate, independent subscription.
        Flowable.merge(combinedEntities,
                ((Flowable) sourceObservable).map(statusExtractor).filter(new FilterPredicate3(16)))
                .distinct()
                .observeOn((Scheduler) this.titleView)
                .subscribe(new QueueEventConsumer(this, 6), new SwitchCallback(14));
    }

    /**
     * Resolves every provider slot on each call, so each controller gets what its providers supply
     * at that moment; a provider returning null makes requireNonNull throw before the controller
     * is built. The slots map to arguments by position: context to the Context, subtitleView,
     * imageView and imageLoader to the three Lazy parameters, rootView to the RendererContext and
     * titleView to the ExperimentFlags.
     */
    public final ShuffleButtonController createBinder(ImageView targetView, View parentView) {
        Object contextProviderObj = this.context;
        Provider contextProvider = (Provider) contextProviderObj;
        Context contextSafe = Objects.requireNonNull((Context) contextProvider.get());

        Object subtitleProviderObj = this.subtitleView;
        Provider subtitleProvider = (Provider) subtitleProviderObj;
        Object subtitleParam = Objects.requireNonNull(subtitleProvider.get());

        Object imageViewProviderObj = this.imageView;
        Provider imageViewProvider = (Provider) imageViewProviderObj;
        Object imageViewParam = Objects.requireNonNull(imageViewProvider.get());

        Object imageLoaderProviderObj = this.imageLoader;
        Provider imageLoaderProvider = (Provider) imageLoaderProviderObj;
        Object imageLoaderParam = Objects.requireNonNull(imageLoaderProvider.get());

        Object rootViewProviderObj = this.rootView;
        Provider rootViewProvider = (Provider) rootViewProviderObj;
        RendererContext rootViewSafe = Objects.requireNonNull((RendererContext) rootViewProvider.get());

        Object titleProviderObj = this.titleView;
        Provider titleProvider = (Provider) titleProviderObj;
        ExperimentFlags featForFlags = Objects.requireNonNull((ExperimentFlags) titleProvider.get());

        return new ShuffleButtonController(
            contextSafe, (Lazy) subtitleParam, (Lazy) imageViewParam,
            (Lazy) imageLoaderParam, rootViewSafe, featForFlags,
            Objects.requireNonNull(targetView), Objects.requireNonNull(parentView)
        );
    }

    /**
     * True only for View.VISIBLE; INVISIBLE and GONE both give false, and only the root view's own
     * setting is read, not its parents'.
     */
    public final boolean isVisible() {
        Object viewObj = this.rootView;
        View rootViewObj = (View) viewObj;
        int visibilityStatus = rootViewObj.getVisibility();

        return visibilityStatus == View.VISIBLE;
    }

    /**
     * Both branches first add the offline icon and differ only in the string. String 2132017415 is
     * used when an identifier is present and the retry text is empty. Otherwise 2132017414 is
     * used, so identifier "x" with retry text "y" gives 2132017414. A null downloadInfoObj is
     * replaced by a plain Object before the MusicRendererUtils lookups.
     */
    public final TaggedValue4 withDownloadStatus(TaggedValue4 item, Object downloadInfoObj) {
        // item.getClass() throws NullPointerException for a null item before any work is done.
        item.getClass();

        Object downloadObj = downloadInfoObj;
        if (downloadObj == null) {
            downloadObj = new Object();
        }

        String downloadRetryText = MusicRendererUtils.extractTextFromObject(downloadObj);

        Builder itemBuilder;
        int resId;

        String downloadId = MusicRendererUtils.extractIdentifier(downloadObj);
        // TextUtils.isEmpty treats null and "" alike, so a null identifier falls to the else
        // branch.
        if (!TextUtils.isEmpty(downloadId) && TextUtils.isEmpty(downloadRetryText)) {
            TaggedValue4 offlineState = withOfflineDownloadState(item);
            itemBuilder = offlineState.toBuilder();
            resId = 2132017415;
        } else {
            TaggedValue4 offlineState = withOfflineDownloadState(item);
            itemBuilder = offlineState.toBuilder();
            resId = 2132017414;
        }

        setStatusText(itemBuilder, resId);
        return (TaggedValue4) itemBuilder.build();
    }

    /**
     * Returns null when the command is absent or has no non-empty LabelProto name. It returns item
     * unchanged when flag 45648925 in group 167 is on. Otherwise it returns a copy whose renderer
     * source is the single string 2132018609 with flag bit 1 set. The label is only tested for
     * emptiness; the title written is always that fixed resource string.
     */
    public final TaggedValue4 withDownloadLabel(TaggedValue4 item) {
        item.getClass();

        CommandProto action = getDownloadAction(item);
        String label = null;

        if (action != null) {
            GeneratedMessageLite.GeneratedExtension labelExt = ExtensionAccess.checkIsLite(LabelProto.sessionExtension);
            ExtensionAccess.verifyExtensionContainingType(action, labelExt);

            boolean hasExt = ExtensionAccess.hasField(action, labelExt);
            if (hasExt) {
                GeneratedMessageLite.GeneratedExtension committedExt = ExtensionAccess.checkIsLite(LabelProto.sessionExtension);
                ExtensionAccess.verifyExtensionContainingType(action, committedExt);

                Object extValue = ExtensionAccess.getField(action, committedExt);
                LabelProto labelProto = (LabelProto) (extValue == null ? committedExt.getDefaultValue() : ExtensionAccess.singularFromFieldSetType(committedExt, extValue));
                label = labelProto.name;
            }
        }

        boolean emptyLabel = TextUtils.isEmpty(label);
        if (emptyLabel) {
            return null;
        }

        Object fieldObj = this.subtitleView;
        ExperimentFlags featForFlags = (ExperimentFlags) fieldObj;

        // The flag is read only after the label check, so an empty label still returns null when
        // the flag is on.
        boolean fflag = featForFlags.getBooleanFlagSafe(167, 45648925L, false);
        if (fflag) {
            return item;
        }

        ProtoMessage annOptionsSource = item.kind == 66441155 ? (ButtonRendererProto) item.value : ButtonRendererProto.DEFAULT_INSTANCE;

        Builder annItemBuilder = item.toBuilder();

        String[] iconArrayParam = new String[1];
        Context contextAnnotated = (Context) this.context;
        Builder optionsBuilder = annOptionsSource.toBuilder();
        iconArrayParam[0] = contextAnnotated.getString(2132018609);

        FormattedText iconList = TextProtos.fromStrings(iconArrayParam);

        BuilderAccess.copyOnWrite(optionsBuilder);
        ButtonRendererProto anobTitle = (ButtonRendererProto) BuilderAccess.instance(optionsBuilder);
        anobTitle.source = iconList;
        // Bit 1 is OR-ed in next to the new source, so existing bits such as 64 survive.
        anobTitle.flags |= 1;

        BuilderAccess.copyOnWrite(annItemBuilder);
        TaggedValue4 itemInstance = (TaggedValue4) BuilderAccess.instance(annItemBuilder);

        ButtonRendererProto builtSourceList = (ButtonRendererProto) optionsBuilder.build();

        itemInstance.value = builtSourceList;
        itemInstance.kind = 66441155;

        return (TaggedValue4) annItemBuilder.build();
    }

    /**
     * Does the same rewrite as withDownloadLabel, but is keyed on the ExtensionHolder5 extension
     * and returns lists. It returns an empty list where that method returns null, and a
     * one-element list otherwise.
     */
    public final ImmutableList getDownloadText(TaggedValue4 item) {
        item.getClass();
        String extractedRetry = null;

        CommandProto action = getDownloadAction(item);
        if (action != null) {
            GeneratedMessageLite.GeneratedExtension retryExt = ExtensionAccess.checkIsLite(ExtensionHolder5.sessionExtension);
            ExtensionAccess.verifyExtensionContainingType(action, retryExt);

            boolean hasRetryExt = ExtensionAccess.hasField(action, retryExt);
            if (hasRetryExt) {
                GeneratedMessageLite.GeneratedExtension committedExt = ExtensionAccess.checkIsLite(ExtensionHolder5.sessionExtension);
                ExtensionAccess.verifyExtensionContainingType(action, committedExt);

                Object extPayload = ExtensionAccess.getField(action, committedExt);
                ExtensionHolder5 retryPayload = (ExtensionHolder5) (extPayload == null ? committedExt.getDefaultValue() : ExtensionAccess.singularFromFieldSetType(committedExt, extPayload));

                // Only when d equals 1 is e taken as the string; any other d gives "", which the
                // next check turns into an empty list.
                extractedRetry = retryPayload.d == 1 ? (String) retryPayload.e : "";
            }
        }

        boolean emptyRetry = TextUtils.isEmpty(extractedRetry);
        if (emptyRetry) {
            return ImmutableList.of();
        }

        Object fieldObj = this.subtitleView;
        ExperimentFlags featForFlags = (ExperimentFlags) fieldObj;

        // Uses the same flag, group and default as withDownloadLabel, so both methods switch
        // together.
        boolean fflag45648925 = featForFlags.getBooleanFlagSafe(167, 45648925L, false);
        if (fflag45648925) {
            return ImmutableList.of(item);
        }

        ProtoMessage annOptionsSource = item.kind == 66441155 ? (ButtonRendererProto) item.value : ButtonRendererProto.DEFAULT_INSTANCE;

        Builder annItemBuilder = item.toBuilder();
        Builder optionsBuilder = annOptionsSource.toBuilder();

        Context contextAnnotated = (Context) this.context;
        FormattedText iconList = TextProtos.fromStrings(contextAnnotated.getString(2132018609));

        BuilderAccess.copyOnWrite(optionsBuilder);
        ButtonRendererProto anobTitle = (ButtonRendererProto) BuilderAccess.instance(optionsBuilder);
        anobTitle.source = iconList;
        anobTitle.flags |= 1;

        BuilderAccess.copyOnWrite(annItemBuilder);
        TaggedValue4 itemInstance = (TaggedValue4) BuilderAccess.instance(annItemBuilder);

        ButtonRendererProto builtSourceList = (ButtonRendererProto) optionsBuilder.build();

        itemInstance.value = builtSourceList;
        itemInstance.kind = 66441155;

        return ImmutableList.of((TaggedValue4) annItemBuilder.build());
    }

    /**
     * Stores the injected handles as given; no argument is null-checked.
     */
    public DownloadStatusHolder(Provider imageView, Lazy context, Lazy imageLoader, Lazy rootView, Provider titleView, Lazy subtitleView) {
        this.imageView = imageView;
        this.context = context;
        this.imageLoader = imageLoader;
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * This form matches what bindViews reads: rootView and imageView as Flowables, context as a
     * Lazy of PlaybackTracker and titleView as the delivery Scheduler. No argument is
     * null-checked.
     */
    public DownloadStatusHolder(Provider subtitleView, Provider imageLoader, Flowable imageView, Flowable rootView, Lazy context, Scheduler titleView) {
        this.subtitleView = subtitleView;
        this.imageLoader = imageLoader;
        this.imageView = imageView;
        this.rootView = rootView;
        this.context = context;
        this.titleView = titleView;
    }

    /**
     * Shares its six-Provider shape with the last constructor; the trailing byte[] only makes the
     * two signatures differ and is never read. subtitleView is the only slot stored without a null
     * check.
     */
    public DownloadStatusHolder(Provider context, Provider imageLoader, Provider subtitleView, Provider imageView, Provider rootView, Provider titleView, byte[] overloadMarker) {
        context.getClass();
        this.context = context;
        imageLoader.getClass();
        this.imageLoader = imageLoader;
        this.subtitleView = subtitleView;
        imageView.getClass();
        this.imageView = imageView;
        rootView.getClass();
        this.rootView = rootView;
        titleView.getClass();
        this.titleView = titleView;
    }

    public DownloadStatusHolder(StateHandle imageView, StateHandle titleView, StateHandle imageLoader, ServiceHandle context, ServiceHandle rootView) {
        // subtitleView gets a ManagedCache built over a SizedCache of 150, with a CacheCallback
        // bound to this holder; the cache is created before the other slots are assigned.
        CacheCallback cacheCallback = new CacheCallback(this, 0);
        SizedCache sizedCache = new SizedCache(150);
        CachePolicy policy = CachePolicies.DEFAULT;
        this.subtitleView = new ManagedCache(sizedCache, cacheCallback, policy);
        this.imageView = imageView;
        this.titleView = titleView;
        this.imageLoader = imageLoader;
        this.context = context;
        this.rootView = rootView;
    }

    /**
     * This is the form setStatusText, withDownloadLabel and getDownloadText expect: a Context in
     * context and a ExperimentFlags in subtitleView. Every argument is null-checked.
     */
    public DownloadStatusHolder(Context context, Executor imageLoader, StoreHandle rootView, EntityProvider titleView, SettingsHandle imageView, ExperimentFlags subtitleView) {
        context.getClass();
        this.context = context;
        imageLoader.getClass();
        this.imageLoader = imageLoader;
        rootView.getClass();
        this.rootView = rootView;
        titleView.getClass();
        this.titleView = titleView;
        imageView.getClass();
        this.imageView = imageView;
        subtitleView.getClass();
        this.subtitleView = subtitleView;
    }

    /**
     * subtitleView holds the Application itself; the other five slots are Lazy handles, and
     * nothing is null-checked.
     */
    public DownloadStatusHolder(Application subtitleView, Lazy imageView, Lazy titleView, Lazy context, Lazy imageLoader, Lazy rootView) {
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.context = context;
        this.imageLoader = imageLoader;
        this.rootView = rootView;
    }

    public DownloadStatusHolder(Provider context, Provider subtitleView, Provider imageView, Provider imageLoader, Provider rootView, Provider titleView) {
        // Only context, rootView and titleView are null-checked; createBinder calls get() on all
        // six slots, so all must be non-null before it is used.
        context.getClass();
        this.context = context;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.imageLoader = imageLoader;
        rootView.getClass();
        this.rootView = rootView;
        titleView.getClass();
        this.titleView = titleView;
    }
}
