/*
 * A ViewGroup that also listens for tree-observer and lifecycle events, where every overridden
 * method ends in `throw null`, so each call raises NullPointerException and no state is kept or
 * passed between members. The class holds no fields, and the view, input, autofill, translation
 * and lifecycle callbacks it overrides do no work of their own. Any framework path that reaches
 * one of these overrides, such as measuring, drawing, event dispatch, attaching to a window or a
 * lifecycle change, fails at that call rather than running the base ViewGroup logic.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStructure;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.util.ArrayList;
import java.util.function.Consumer;
import androidx.lifecycle.DefaultLifecycleObserver;

// Every member of this view throws.
public final class StubViewGroup extends ViewGroup implements ViewTreeObserver.OnTouchModeChangeListener, ViewTreeObserver.OnScrollChangedListener, ViewTreeObserver.OnGlobalLayoutListener, DefaultLifecycleObserver {
   /**
    * Protected and taking no arguments, this constructor is reachable only from this package, and
    * it hands a null Context to the ViewGroup constructor.
    */
   protected StubViewGroup() {
      super(null);
   }

   @Override
   public final void addFocusables(ArrayList views, int direction, int focusableMode) {
      // `throw null` makes the JVM throw a NullPointerException, so focus traversal that collects
      // focusables from this group fails here.
      throw null;
   }

   @Override
   public final void addView(View child) {
      throw null;
   }

   @Override
   public final void autofill(SparseArray values) {
      throw null;
   }

   /**
    * Because this implements DefaultLifecycleObserver, adding it to a Lifecycle routes state
    * changes to these overrides, and onCreate, onStart, onResume, onPause, onStop and onDestroy
    * each throw on delivery.
    */
   @Override
   public final void onDestroy(LifecycleOwner executor) {
      throw null;
   }

   @Override
   public final void onPause(LifecycleOwner executor) {
      throw null;
   }

   @Override
   public final boolean canScrollHorizontally(int direction) {
      throw null;
   }

   @Override
   public final boolean canScrollVertically(int direction) {
      throw null;
   }

   /**
    * Both dispatchDraw and onDraw throw, so any draw pass that reaches this group fails before its
    * children are drawn.
    */
   @Override
   protected final void dispatchDraw(Canvas canvas) {
      throw null;
   }

   @Override
   public final boolean dispatchGenericMotionEvent(MotionEvent event) {
      throw null;
   }

   @Override
   public final boolean dispatchHoverEvent(MotionEvent event) {
      throw null;
   }

   @Override
   public final boolean dispatchKeyEvent(KeyEvent event) {
      throw null;
   }

   @Override
   public final boolean dispatchKeyEventPreIme(KeyEvent event) {
      throw null;
   }

   @Override
   public final void dispatchProvideAutofillStructure(ViewStructure structure, int flags) {
      throw null;
   }

   @Override
   public final void dispatchProvideStructure(ViewStructure structure) {
      throw null;
   }

   /**
    * The override replaces the base dispatch outright, so onInterceptTouchEvent and child touch
    * routing are never reached from here.
    */
   @Override
   public final boolean dispatchTouchEvent(MotionEvent event) {
      throw null;
   }

   @Override
   public final void onStart(LifecycleOwner executor) {
      throw null;
   }

   @Override
   public final View findViewByAccessibilityIdTraversal(int accessibilityId) {
      throw null;
   }

   @Override
   public final View focusSearch(View focused, int direction) {
      throw null;
   }

   @Override
   public final void getFocusedRect(Rect rect) {
      throw null;
   }

   @Override
   public final int getImportantForAutofill() {
      throw null;
   }

   @Override
   public final void onStop(LifecycleOwner executor) {
      throw null;
   }

   @Override
   public final void onCreate(LifecycleOwner executor) {
      throw null;
   }

   @Override
   public final void onResume(LifecycleOwner executor) {
      throw null;
   }

   @Override
   protected final void onAttachedToWindow() {
      throw null;
   }

   @Override
   public final boolean onCheckIsTextEditor() {
      throw null;
   }

   @Override
   protected final void onConfigurationChanged(Configuration configuration) {
      throw null;
   }

   @Override
   public final InputConnection onCreateInputConnection(EditorInfo info) {
      throw null;
   }

   @Override
   public final void onCreateVirtualViewTranslationRequests(long[] virtualIds, int[] supportedFormats, Consumer requestsCollector) {
      throw null;
   }

   @Override
   protected final void onDetachedFromWindow() {
      throw null;
   }

   @Override
   protected final void onDraw(Canvas canvas) {
      throw null;
   }

   @Override
   protected final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
      throw null;
   }

   /**
    * The OnGlobalLayoutListener, OnScrollChangedListener and OnTouchModeChangeListener callbacks
    * run only once this is registered with a ViewTreeObserver, and each then throws on its first
    * notification.
    */
   @Override
   public final void onGlobalLayout() {
      throw null;
   }

   /**
    * onMeasure and onLayout both throw, so a layout pass that includes this group fails before any
    * child is measured or placed.
    */
   @Override
   protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      throw null;
   }

   @Override
   protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      throw null;
   }

   @Override
   public final void onProvideAutofillVirtualStructure(ViewStructure structure, int flags) {
      throw null;
   }

   @Override
   public final PointerIcon onResolvePointerIcon(MotionEvent event, int pointerIndex) {
      throw null;
   }

   @Override
   public final void onRtlPropertiesChanged(int layoutDirection) {
      throw null;
   }

   @Override
   public final void onScrollCaptureSearch(Rect localVisibleRect, Point windowOffset, Consumer targets) {
      throw null;
   }

   @Override
   public final void onScrollChanged() {
      throw null;
   }

   @Override
   public final void onTouchModeChanged(boolean isInTouchMode) {
      throw null;
   }

   @Override
   public final void onVirtualViewTranslationResponses(LongSparseArray response) {
      throw null;
   }

   @Override
   public final void onWindowFocusChanged(boolean hasWindowFocus) {
      throw null;
   }

   @Override
   public final boolean requestFocus(int direction, Rect previouslyFocusedRect) {
      throw null;
   }

   @Override
   public final boolean shouldDelayChildPressedState() {
      throw null;
   }

   /**
    * Every addView overload is overridden to throw, so a child cannot be added through any of
    * them, including the variants the base class would delegate to.
    */
   @Override
   public final void addView(View child, int index) {
      throw null;
   }

   @Override
   public final void addView(View child, int width, int height) {
      throw null;
   }

   @Override
   public final void addView(View child, int index, LayoutParams params) {
      throw null;
   }

   /**
    * Since the class is final, these throwing overrides cannot be replaced by a subclass.
    */
   @Override
   public final void addView(View child, LayoutParams params) {
      throw null;
   }
}
