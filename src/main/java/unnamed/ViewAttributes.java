/*
 * Multipurpose holder of three untyped slots, source, owner and observer, whose meaning depends on
 * the constructor that built the instance. Each method casts the slots to the types its matching
 * constructor stored, so calling a method on an instance built another way fails with
 * ClassCastException. Uses include a lifecycle observer adapter, a TypedArray reader with
 * theme-aware color and drawable loading, view size resolution, a lock-guarded key-to-provider
 * registry, drag-and-drop logging, banner alpha animation and a service module builder.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.Flowable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ViewAttributes {
	public final Object source;
	public final Object owner;
	/**
	 * Picks an EventObserver for owner: a FullObserver is wrapped in FullObserverAdapter, which is
	 * also given the owner as EventObserver when it implements both; a plain EventObserver is used
	 * as is; anything else is resolved through ObserverCallbackCache, where callback type 2 uses
	 * its cached adapter constructors and any other type falls back to ReflectiveObserver.
	 */
	public ViewAttributes(StateObserver owner, LifecycleStage observer) {
		this.owner = owner;
		// The lifecycle stage kept here is what dispatchEvent compares and updates.
		this.observer = observer;
		EventObserver adapter;
		boolean isEventObserver;
		boolean isFullObserver;
		isEventObserver = owner instanceof EventObserver;
		isFullObserver = owner instanceof FullObserver;
		if (isEventObserver && isFullObserver) {
			adapter = new FullObserverAdapter((FullObserver) owner, (EventObserver) owner);
		} else if (isFullObserver) {
			adapter = new FullObserverAdapter((FullObserver) owner, null);
		} else if (isEventObserver) {
			adapter = (EventObserver) owner;
		} else {
			Class<?> cls = owner.getClass();
			int callbackType = ObserverCallbackCache.INSTANCE.callbackType(cls);
			if (callbackType == 2) {
				List<Constructor<? extends ObserverAdapter>> constructors = (List) ObserverCallbackCache.adapterConstructors.get(cls);
				// Throws NullPointerException at once if the cache holds no constructor list for
				// this class.
				constructors.getClass();
				// One constructor yields the single-adapter CompositeObserver built with 0;
				// several are all instantiated in list order into an array form built with 1.
				if (constructors.size() == 1) {
					ObserverAdapter single = ObserverCallbackCache.createAdapter((Constructor<?>) constructors.get(0), owner);
					adapter = new CompositeObserver(single, 0);
				} else {
					int size = constructors.size();
					ObserverAdapter[] adapters = new ObserverAdapter[size];
					for (int i = 0; i < size; i++) {
						adapters[i] = ObserverCallbackCache.createAdapter((Constructor<?>) constructors.get(i), owner);
					}
					adapter = new CompositeObserver(adapters, 1);
				}
			} else {
				adapter = new ReflectiveObserver(owner);
			}
		}
		this.source = adapter;
	}
	/**
	 * Unlike source and owner, this slot is reassigned after construction by dispatchEvent,
	 * setDefault, setFlag and detachPreDrawListener.
	 */
	public Object observer;

	/**
	 * Builds a TypedArray reader: the context goes to owner for resource loading and the array to
	 * source; recycle2 releases it when reading is finished.
	 */
	public static ViewAttributes fromAttributes(Context context, AttributeSet set, int[] styleable) {
		TypedArray attrs = context.obtainStyledAttributes(set, styleable);
		return new ViewAttributes(context, attrs, null);
	}

	/**
	 * Same, with defStyleAttr and defStyleRes supplying values the AttributeSet lacks.
	 */
	public static ViewAttributes fromAttributesWithStyle(
			Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes) {
				
		TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);
		return new ViewAttributes(context, typedArray, null);
	}

	/**
	 * Returns content size in pixels: layout size minus padding if it exceeds padding, otherwise
	 * measured size minus padding, otherwise the larger screen dimension for a wrap_content view
	 * with no pending layout, otherwise 0. E.g. layout 300, padding 20 gives 280; match_parent
	 * (-1), measured 500, padding 40 gives 460.
	 */
	private final int resolveSize(int measuredSize, int layoutSize, int padding) {
		int resolvedSize = 0;
		
		if (layoutSize > padding) {
			resolvedSize = layoutSize - padding;
		} else if (measuredSize > padding) {
			resolvedSize = measuredSize - padding;
		} else {
			View view = (View) this.source;
			// A wrap_content view that is not waiting for layout falls back to the larger screen dimension
			if (!view.isLayoutRequested() && layoutSize == -2) {
				Context context = view.getContext();
				// Computed once into a static field shared by all instances and never reset here,
				// so later display changes are not seen.
				int size = cachedScreenSize != null ? cachedScreenSize : 
					(cachedScreenSize = calculateScreenSize(context));
				
				resolvedSize = size;
			} else {
				resolvedSize = 0;
			}
		}
		
		return resolvedSize;
	}
	
	/**
	 * Larger of the default display's width and height, e.g. 1080 by 2340 gives 2340, so the
	 * result does not depend on orientation.
	 */
	private final int calculateScreenSize(Context context) {
		Object windowService = context.getSystemService("window");
		ComponentUtils2.checkNotNull(windowService);
		Display display = ((WindowManager) windowService).getDefaultDisplay();
		Point point = new Point();
		display.getSize(point);
		return Math.max(point.x, point.y);
	}
	
	static Integer cachedScreenSize;
	
	/**
	 * Accepts positive sizes and Integer.MIN_VALUE; zero and every other negative value fail.
	 */
	private static final boolean isValidSize(int size) {
		return size > 0 || size == Integer.MIN_VALUE ? true : false;
	}
	public static final boolean areValidSizes(int width, int height) {
		return isValidSize(width) && isValidSize(height);
	}
	
	/**
	 * The accessors ending in 2 read the TypedArray in source directly with no resource lookup.
	 */
	public final boolean getBoolean2(int i, boolean defValue) {
		TypedArray typedArray = (TypedArray) this.source;
		return typedArray.getBoolean(i, defValue);
	}

	public final boolean hasValue2(int index) {
		TypedArray typedArray = (TypedArray) this.source;
		return typedArray.hasValue(index);
	}

	/**
	 * An absent color reads as 0.
	 */
	public final int getColor2(int i) {
		TypedArray typedArray = (TypedArray) this.source;
		return typedArray.getColor(i, 0);
	}

	/**
	 * An absent dimension reads as -1.0f.
	 */
	public final float getDimension2(int i) {
		TypedArray typedArray = (TypedArray) this.source;
		return typedArray.getDimension(i, -1.0f);
	}

	public final int getDimensionPixelOffset2(int i, int defValue) {
		TypedArray typedArray = (TypedArray) this.source;
		return typedArray.getDimensionPixelOffset(i, defValue);
	}

	public final int getDimensionPixelSize2(int i, int defValue) {
		TypedArray typedArray = (TypedArray) this.source;
		return typedArray.getDimensionPixelSize(i, defValue);
	}

	public final int getInt2(int i, int defValue) {
		TypedArray typedArray = (TypedArray) this.source;
		return typedArray.getInt(i, defValue);
	}

	public final int getInteger2(int i, int defValue) {
		TypedArray typedArray = (TypedArray) this.source;
		return typedArray.getInteger(i, defValue);
	}

	public final int getLayoutDimension2(int i, int defValue) {
		TypedArray typedArray = (TypedArray) this.source;
		return typedArray.getLayoutDimension(i, defValue);
	}

	public final int getResourceId2(int i, int defValue) {
		TypedArray typedArray = (TypedArray) this.source;
		return typedArray.getResourceId(i, defValue);
	}

	public final CharSequence getText2(int index) {
		TypedArray typedArray = (TypedArray) this.source;
		return typedArray.getText(index);
	}

	public final String getString2(int index) {
		TypedArray typedArray = (TypedArray) this.source;
		return typedArray.getString(index);
	}

	/**
	 * Prefers loading the referenced resource through ResourceColors with the owner context's
	 * theme, and falls back to the TypedArray's own lookup when the attribute has no resource id
	 * or the loader returns null.
	 */
	public final ColorStateList getColorStateList(int i) {
		TypedArray typedArray = (TypedArray) this.source;
		ColorStateList colorStateList = null;
		
		if (typedArray.hasValue(i)) {
			int resourceId = typedArray.getResourceId(i, 0);
			if (resourceId != 0) {
				Context owner = (Context) this.owner;
				colorStateList = ResourceColors.load(owner.getResources(), resourceId, owner.getTheme());
				if (colorStateList != null) {
					return colorStateList;
				}
			}
		}
		return typedArray.getColorStateList(i);
	}

	/**
	 * Any nonzero resource id is loaded only through DrawableLoader, whose result is returned even
	 * if null; the TypedArray is read directly only when the attribute has no resource id.
	 */
	public final Drawable getDrawable(int i) {
		TypedArray typedArray = (TypedArray) this.source;
		Drawable drawable = null;
		
		if (typedArray.hasValue(i)) {
			int resourceId = typedArray.getResourceId(i, 0);
			if (resourceId != 0) {
				Context context = (Context) this.owner;
				DrawableLoader singleton = DrawableLoader.instance();
				drawable = singleton.loadDrawable(context, resourceId);
				return drawable;
			}
		}
		return typedArray.getDrawable(i);
	}

	/**
	 * Unlike getDrawable there is no TypedArray fallback: an attribute without a resource id
	 * yields null.
	 */
	public final Drawable getCompatDrawable(int i) {
		TypedArray typedArray = (TypedArray) this.source;
		Drawable drawable = null;
		
		if (typedArray.hasValue(i)) {
			int resourceId = typedArray.getResourceId(i, 0);
			if (resourceId != 0) {
				Context context = (Context) this.owner;
				CompatDrawableLoader singleton = CompatDrawableLoader.instance();
				drawable = singleton.loadDrawable(context, resourceId);
			}
		}
		return drawable;
	}

	/**
	 * After recycling, the TypedArray must not be read again through any accessor.
	 */
	public final void recycle2() {
		TypedArray typedArray = (TypedArray) this.source;
		typedArray.recycle();
	}
	/**
	 * For the logger-and-flags instance: builds a LogEvent from loggingDirectives minus one,
	 * attaches an ExtendedVideoDetails payload holding the icon and logs it as a drag-and-drop
	 * flow; a null icon logs nothing.
	 */
	public final void sendDragAndDropEvent(IconData icon, int loggingDirectives) {
		if (icon != null) {
			Object logger = this.owner;
			LogEvent event = new LogEvent(loggingDirectives - 1, 18);
			GeneratedMessageLite.Builder builder = ExtendedVideoDetails.DEFAULT_INSTANCE.newBuilderForType();
			// copyOnWrite gives the builder its own message before fields are set, so
			// DEFAULT_INSTANCE stays unchanged.
			BuilderAccess.copyOnWrite(builder);
			ExtendedVideoDetails instance = (ExtendedVideoDetails) BuilderAccess.instance(builder);
			instance.icon = icon;
			instance.status |= 2048;
			event.payload = (ExtendedVideoDetails) builder.build();
			((FlowLogger) logger).log(event, FlowType.FLOW_TYPE_DRAG_AND_DROP);
		}
		return;
	}

	/**
	 * Registry lookup: reads the provider for key under the read lock, falls back to the default
	 * provider in observer when key is null or unmapped, and returns null when neither exists.
	 */
	public final RegisteredService lookup(Object key) {
		ReadWriteLock lock = (ReadWriteLock) this.owner;
		lock.readLock().lock();
		
		Object provider = null;
		if (key != null) {
			provider = (InstanceProvider) ((Map) this.source).get(key);
		}
		
		if (provider == null) {
			provider = this.observer;
		}
		
		// The lock is released before provide() runs, so a provider that takes the write lock does
		// not deadlock, which it would while this thread still held the read lock.
		lock.readLock().unlock();
		if (provider != null) {
			return (RegisteredService) ((InstanceProvider) provider).provide();
		}
		return null;
	}

	/**
	 * All or nothing: if any key of map is already registered, IllegalStateException is thrown and
	 * nothing is added.
	 */
	public final void addAllNew(Map map) {
		ReadWriteLock lock = (ReadWriteLock) this.owner;
		lock.writeLock().lock();
		
		try {
			Iterator keys = map.keySet().iterator();
			while (keys.hasNext()) {
				Object key = keys.next();
				if (((Map) this.source).containsKey(key)) {
					throw new IllegalStateException();
				}
			}
		} catch (Throwable e) {
			// Unlocks before rethrowing so a failed check does not leave the write lock held.
			lock.writeLock().unlock();
			throw e;
		}
		// The write lock is held across both the check and the putAll, so no other
		// writer can add a key in between.
		
		((Map) this.source).putAll(map);
		lock.writeLock().unlock();
	}

	/**
	 * The write lock keeps the default from changing during a lookup's read.
	 */
	public final void setDefault(InstanceProvider provider) {
		ReadWriteLock lock = (ReadWriteLock) this.owner;
		lock.writeLock().lock();
		this.observer = provider;
		lock.writeLock().unlock();
	}

	/**
	 * Stores the Boolean that buildResult later requires in observer.
	 */
	public final void setFlag(boolean flag) {
		this.observer = Boolean.valueOf(flag);
	}

	/**
	 * While the callback runs, observer holds the lower of the current and target stages, and only
	 * after it returns the target itself; the callback runs after a trace mark.
	 */
	public final void dispatchEvent(StateOwner stateOwner, StateEvent event) {
		LifecycleStage targetStage = event.targetStage();
		this.observer = (LifecycleStage) Comparisons.minOf((Comparable) this.observer, targetStage);
		TraceMarker marker = TraceMarker.INSTANCE;
		marker.mark("androidx.lifecycle");
		TraceScope scope = TraceScope.INSTANCE;
		try {
			((EventObserver) this.source).onEvent(stateOwner, event);
		} catch (Throwable e) {
			// On failure the error goes to TraceHelpers.fail and the scope is closed; either way
			// an exception leaves, so the final stage update is skipped.
			try {
				TraceHelpers.fail(marker, e);
				throw new UnreachableCodeException();
			} finally {
				ScopeUtil.close(scope);
			}
		}
		ScopeUtil.close(scope);
		this.observer = targetStage;
	}

	/**
	 * Sets the banner's autoDismiss flag, which isReady reports.
	 */
	public final void markReady() {
		((AnimatedBannerBase) this.source).autoDismiss = true;
	}
	/**
	 * Marks ready only when the resolved animation type is 3 or 4; missing content or animation
	 * messages resolve to default instances.
	 */
	public final void updateFromEvent(ToolbarEntityProto resp) {
		ToolbarContent content = resp.content == null ? ToolbarContent.DEFAULT_INSTANCE : resp.content;
		// The sections are read as Endpoint3 only when the case check against 49399797 matches;
		// otherwise the Endpoint3 default is used.
		AnimationSpec animation = (content.b == 49399797 ? (Endpoint3) content.sections : Endpoint3.DEFAULT_INSTANCE).animation;
		int animationType = SharedHelpers.resolveEnumNumber((animation == null ? AnimationSpec.DEFAULT_INSTANCE : animation).type);
		switch (animationType) {
		case 3:
		case 4:
			markReady();
		}
	}
	/**
	 * Needs readiness, bit 4 in resp.c and the Endpoint3 case; it then applies that endpoint to
	 * the banner and, when an animator is present, animates toward the endpoint's alpha.
	 */
	public final void applyAlpha(ToolbarEntityProto resp) {
		if (isReady() && (resp.c & 4) != 0 && (resp.content == null ? ToolbarContent.DEFAULT_INSTANCE : resp.content).b == 49399797) {
			ToolbarContent content = resp.content == null ? ToolbarContent.DEFAULT_INSTANCE : resp.content;
			Endpoint3 section3 = content.b == 49399797 ? (Endpoint3) content.sections : Endpoint3.DEFAULT_INSTANCE;
			if (isReady()) {
				BannerController view = (BannerController) this.source;
				view.applyEndpoint(section3);
				SwitchConsumer11 consumer = new SwitchConsumer11(section3, 3);
				Optional animatorHolder = (Optional) this.observer;
				if (animatorHolder.isPresent()) {
					Object animator = animatorHolder.get();
					Endpoint3 endpoint = (Endpoint3) consumer.value;
					// Without presence bit 0x100000 the target is 0, e.g. an endpoint holding
					// alpha 0.5 but lacking the bit animates to 0, not 0.5.
					float alpha = (endpoint.presenceBits & 0x100000) != 0 ? endpoint.alpha : 0.0F;
					((AlphaAnimator) animator).animateTo(alpha);
				}
			}
		}
	}
	/**
	 * When ready, clears the banner's endpoint and stops any animator, setting its state back to
	 * 0.
	 */
	public final void resetAlpha() {
		if (isReady()) {
			BannerController view = (BannerController) this.source;
			view.clearEndpoint();
			Optional animatorHolder = (Optional) this.observer;
			if (animatorHolder.isPresent()) {
				AlphaAnimator animator = (AlphaAnimator) animatorHolder.get();
				animator.stop();
				animator.state = 0;
			}
		}
	}

	public final boolean isReady() {
		return ((AnimatedBannerBase) this.source).autoDismiss;
	}
	/**
	 * observer must hold the Boolean from setFlag; the module is built from the component in
	 * source, the bindings in owner and that flag.
	 */
	public final ServiceModule buildResult() {
		BuilderChecks.requireSet(this.observer, Boolean.class);
		return new ServiceModule((AppComponent) this.source, (ActivityBindingsComponent) this.owner, (Boolean) this.observer);
	}

	/**
	 * Content height through resolveSize; a view without layout params uses 0 as the layout size,
	 * so only the measured height can decide.
	 */
	public final int measureHeight() {
		View view = (View) this.source;
		int verticalPadding = view.getPaddingTop() + view.getPaddingBottom();
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		int layoutSize = layoutParams != null ? layoutParams.height : 0;
		return resolveSize(view.getHeight(), layoutSize, verticalPadding);
	}

	/**
	 * Same for width, with left and right padding.
	 */
	public final int measureWidth() {
		View view = (View) this.source;
		int horizontalPadding = view.getPaddingLeft() + view.getPaddingRight();
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		int layoutSize = layoutParams != null ? layoutParams.width : 0;
		return resolveSize(view.getWidth(), layoutSize, horizontalPadding);
	}
	/**
	 * Removes the stored pre-draw listener only while the ViewTreeObserver is alive, since a dead
	 * one throws; the listener reference and the list in owner are cleared either way.
	 */
	public final void detachPreDrawListener() {
		ViewTreeObserver viewTreeObserver = ((View) this.source).getViewTreeObserver();
		if (viewTreeObserver.isAlive()) {
			viewTreeObserver.removeOnPreDrawListener(
				(ViewTreeObserver.OnPreDrawListener) this.observer);
		}
		this.observer = null;
		((List) this.owner).clear();
	}

	/**
	 * Plain two-slot form; observer stays null.
	 */
	public ViewAttributes(Object source, Object owner) {
		this.source = source;
		this.owner = owner;
	}

	/**
	 * Both arguments are ignored; builds two ForegroundState objects and a 32-entry PoolEntry
	 * array.
	 */
	public ViewAttributes(byte[] unused, byte[] unused2) {
		this.owner = new ForegroundState((char[]) null);
		this.source = new ForegroundState((char[]) null);
		this.observer = new PoolEntry[32];
	}

	/**
	 * Logger-and-flags form used by sendDragAndDropEvent.
	 */
	public ViewAttributes(FlowLogger logger, ExperimentFlags flags) {
		this.owner = logger;
		this.source = flags;
		this.observer = null;
	}

	/**
	 * The third argument only selects this overload; the TypedArray factories pass the context as
	 * owner and the array as source.
	 */
	public ViewAttributes(Object owner, Object source, byte[] unused) {
		this.owner = owner;
		this.source = source;
	}

	/**
	 * Stores a runnable with its executor, and another ViewAttributes in observer.
	 */
	public ViewAttributes(Runnable runnable, Executor executor, ViewAttributes task) {
		this.source = runnable;
		this.owner = executor;
		this.observer = task;
	}

	/**
	 * View form for the measure and detach methods; owner starts as an empty list.
	 */
	public ViewAttributes(View view) {
		this.owner = new ArrayList();
		this.source = view;
	}

	/**
	 * Seeds a BehaviorProcessor in owner with PlayItem.ABSENT; source is its stream, mapped
	 * through SwitchingConsumer10 bound to this instance and filtered by StateFilter.
	 */
	public ViewAttributes() {
		this.observer = PlayItem.ABSENT;
		this.owner = BehaviorProcessor.createDefault((PlayItem) this.observer);
		this.source = ((Flowable) this.owner).observe().mapWith(new SwitchingConsumer10(this, 0)).withFilter(new StateFilter(1));
	}

	/**
	 * Pairs a LabelString with an empty ConcurrentHashMap.
	 */
	public ViewAttributes(LabelString labelString) {
		this.source = labelString;
		this.owner = new ConcurrentHashMap();
	}

	/**
	 * Registry form for lookup, addAllNew and setDefault: a ReentrantReadWriteLock in owner guards
	 * the HashMap in source and the default provider in observer.
	 */
	public ViewAttributes(byte[] unused) {
		this.owner = new ReentrantReadWriteLock();
		this.source = new HashMap();
	}

	/**
	 * Banner form: controller in source, flags in owner, and no animator yet, so the alpha methods
	 * skip animation until observer holds one.
	 */
	public ViewAttributes(BannerController controller, ExperimentFlags b) {
		this.source = controller;
		this.observer = Optional.empty();
		this.owner = b;
	}
}
