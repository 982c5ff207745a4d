/*
 * Shows one of several states in a frame layout: its own child views, a loading view, an optional
 * error view, or a message view. Each constructor builds the state views from layout resources.
 * setState then hides or shows the layout's own children and passes the new state to every state
 * view. showMessage and showMessageDetails fill the message view before moving to state 4.
 * setContentSupplier hands the same supplier to each state view that exists.
 */
package com.google.android.apps.youtube.music.ui.components.loading;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.util.function.Supplier;

import unnamed.ExperimentFlags;
import unnamed.LoadingFrameLayoutStyleable;
import unnamed.LoadingLayoutBase;
import unnamed.LoadingStateView;
import unnamed.MessageAction;
import unnamed.MessageStateView;
import unnamed.MessageViewListener;
import unnamed.ShelfPresenter3;

public class LoadingFrameLayout
  extends LoadingLayoutBase
{
  public final Context context;
  public ShelfPresenter3 stateTracker;
  public LoadingStateView errorView;
  public MessageStateView messageView;
  /**
   * Starts at 1. Only the attribute constructor moves it at build time (to 2); the other
   * constructors leave it at 1 until setState is called.
   */
  public int state = 1;
  private LoadingStateView loadingView;
  public ExperimentFlags experiments;
  
  /**
   * Builds no error view, so errorView stays null here; setState and setContentSupplier check for
   * that before using it.
   */
  public LoadingFrameLayout(Context context, int messageLayoutId, int loadingLayoutId)
  {
    super(context);
    context.getClass();
    this.context = context;
    
    createLoadingView(loadingLayoutId);
    createMessageView(messageLayoutId);
  }
  
  public LoadingFrameLayout(Context context, int messageLayoutId, int loadingLayoutId, int errorLayoutId)
  {
    super(context);
    context.getClass();
    this.context = context;
    
    createLoadingView(loadingLayoutId);
    createErrorView(errorLayoutId);
    createMessageView(messageLayoutId);
  }
  
  private final void createErrorView(int layoutId)
  {
    this.errorView = new LoadingStateView(this, 5, layoutId, 2131428434);
  }
  
  private final void createMessageView(int layoutId)
  {
    this.messageView = new MessageStateView(this, layoutId);
  }
  
  private final void createLoadingView(int layoutId)
  {
    this.loadingView = new LoadingStateView(this, 2, layoutId, 0);
  }
  
  public final void setMessageAction(MessageAction action)
  {
    this.messageView.action = action;
  }
  
  public final void setMessageCallback(MessageViewListener listener)
  {
    this.messageView.listener = listener;
  }
  
  /**
   * Any state view that is null is skipped; only errorView can be null after construction, and
   * only with the three-argument constructor.
   */
  public final void setContentSupplier(Supplier supplier)
  {
    if (this.errorView != null) {
      this.errorView.supplier = supplier;
    }
    if (this.loadingView != null) {
      this.loadingView.supplier = supplier;
    }
    if (this.messageView != null) {
      this.messageView.supplier = supplier;
    }
  }
  
  public final void showMessage(CharSequence message, boolean retryVisible, boolean secondaryActionVisible, boolean compact)
  {
    showMessageDetails(message, null, 0, retryVisible, secondaryActionVisible, compact, Boolean.valueOf(false));
  }
  
  /**
   * The message view is filled before setState(4), so it already holds the new content when
   * notified. If the state is already 4, setState returns early, but the content is still replaced
   * here.
   */
  public final void showMessageDetails(CharSequence message, CharSequence secondaryMessage, int iconResource, boolean retryVisible, boolean secondaryActionVisible, boolean compact, Boolean centered)
  {
    this.messageView.setMessage(message);
    this.messageView.setSecondaryMessage(secondaryMessage);
    this.messageView.setRetryVisible(retryVisible);
    this.messageView.setSecondaryActionVisible(secondaryActionVisible);
    this.messageView.setCompact(compact);
    this.messageView.setIconResource(iconResource);
    this.messageView.setCentered(centered);
    
    setState(4);
  }
  
  /**
   * Does nothing when the state is unchanged. loadingView and messageView are used without null
   * checks because every constructor creates them. The field is updated last, after the children
   * and state views have been switched.
   */
  public final void setState(int newState)
  {
    if (this.state != newState)
    {
      // Child views are shown only in state 3.
      int visibility = newState == 3 ? 0 : 8;
      for (int index = 0; index < getChildCount(); index++) {
        getChildAt(index).setVisibility(visibility);
      }
      
      this.loadingView.onStateChanged(newState);
      this.messageView.onStateChanged(newState);
      if (this.errorView != null) {
        this.errorView.onStateChanged(newState);
      }
      this.state = newState;
    }
  }
  
  public LoadingFrameLayout(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }
  
  public LoadingFrameLayout(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    context.getClass();
    this.context = context;
    // Attribute index 2 gives the loading layout, 0 the error layout and 1 the message layout,
    // each falling back to a default. The array is recycled only after all three reads.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, LoadingFrameLayoutStyleable.attrs, defStyleAttr, 0);
    createLoadingView(typedArray.getResourceId(2, 2131624461));
    createErrorView(typedArray.getResourceId(0, 2131624459));
    createMessageView(typedArray.getResourceId(1, 2131624462));
    typedArray.recycle();
    // Moving from the initial state 1 to 2 hides the children and notifies all three state views
    // at construction.
    setState(2);
  }
  
  /**
   * Uses the same default layouts as the attribute constructor but never calls setState, so the
   * state stays 1.
   */
  public LoadingFrameLayout(Context context)
  {
    super(context);
    context.getClass();
    this.context = context;
    
    createLoadingView(2131624461);
    createErrorView(2131624459);
    createMessageView(2131624462);
  }
}
