/*
 * Runs an action once, just before a View's next draw, by registering itself as a pre-draw
 * listener and unregistering before the action runs. It also unregisters if the view leaves its
 * window, and keeps the observer it last saw, refreshed on attach, so removal targets the right
 * one.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * A utility class that runs an action once on the provided View's next pre
 * draw pass and then removes itself.
 */
public final class PreDrawListener2 implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener
{
	private final View view;
	
	private ViewTreeObserver observer;
	
	private final Runnable action;
	
	private PreDrawListener2(View view, Runnable action)
	{
		this.view = view;
		this.observer = view.getViewTreeObserver();
		this.action = action;
	}
	
	public static PreDrawListener2 attach(View view, Runnable action)
	{
		if(view == null) throw new NullPointerException("view == null");
		PreDrawListener2 preDrawObserver = new PreDrawListener2(view, action);
		view.getViewTreeObserver().addOnPreDrawListener(preDrawObserver);
		view.addOnAttachStateChangeListener(preDrawObserver);
		return preDrawObserver;
	}
	
	public final void detach()
	{
		// A ViewTreeObserver that is no longer alive cannot be used, so removal falls back to the
		// view's current observer.
		if(this.observer.isAlive()) this.observer.removeOnPreDrawListener(this);
		else this.view.getViewTreeObserver().removeOnPreDrawListener(this);
		
		this.view.removeOnAttachStateChangeListener(this);
	}
	
	@Override
	public final boolean onPreDraw()
	{
		// Detaching before running keeps the action to a single call; returning true lets the
		// current draw proceed.
		detach();
		this.action.run();
		return true;
	}
	
	@Override
	public final void onViewAttachedToWindow(View view)
	{
		this.observer = view.getViewTreeObserver();
	}
	
	@Override
	public final void onViewDetachedFromWindow(View view)
	{
		detach();
	}
}
