/*
 * A toolbar that sets its top margin from a top inset value shared across the process, marks its
 * title view as an accessibility heading, and follows a data stream while attached. On attach it
 * installs a window-insets listener, subscribes to dataSource unless a live subscription exists,
 * and requests insets. On detach it disposes that subscription.
 */
package com.google.android.apps.youtube.music.ui.appchrome.insets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import androidx.core.view.ViewCompat;
import io.reactivex.Observable;
import unnamed.ContextualCallback;
import unnamed.DisposableRefs;
import unnamed.ErrorLoggingConsumer3;
import unnamed.InjectableToolbar;
import unnamed.MultiCaseConsumer;
import unnamed.KotlinCaseFunction;
import unnamed.ViewInsetsUtil;
import io.reactivex.disposables.Disposable;

public class InsetAdjustingToolbar extends InjectableToolbar {
    /**
     * Static and shared by every instance. applyTopInset reads it on each call, so a new value
     * reaches the margin only when that method runs again.
     */
    public static final AtomicInteger topInset = new AtomicInteger(0);
    public Observable dataSource;
    /**
     * The inset is applied only while this flag is true and suppressInset is false; in any other
     * case applyTopInset writes 0.
     */
    public boolean applyInset = true;
    public boolean suppressInset;
    private Disposable subscription;

    public InsetAdjustingToolbar(Context context) {
        this(context, null);
    }

    public InsetAdjustingToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void applyTopInset() {
        int i;
        if (this.suppressInset || !this.applyInset) {
            i = 0;
        } else {
            i = topInset.get();
        }
        // The cast assumes the parent supplies margin params, and null params leave the margin
        // unchanged. With topInset at 63 and neither flag blocking it, topMargin becomes 63. After
        // suppressInset is set, the next call writes 0.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        if (marginLayoutParams != null) {
            marginLayoutParams.topMargin = i;
            setLayoutParams(marginLayoutParams);
        }
    }

    @Override
    public final void w(CharSequence charSequence) {
        super.w(charSequence);
        // Marks the child view showing the new title as an accessibility heading.
        if (!TextUtils.isEmpty(charSequence)) {
            for (int i = 0; i < getChildCount(); i++) {
                View childAt = getChildAt(i);
                if (childAt instanceof TextView) {
                    TextView textView = (TextView) childAt;
                    if (TextUtils.equals(textView.getText(), charSequence)) {
                        ViewCompat.setAccessibilityHeading(textView,
                                true);
                        return;
                    }
                }
            }
        }
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is installed again on every attach. requestApplyInsets at the end of this
        // method asks the platform for a fresh insets pass.
        ViewInsetsUtil.setWindowInsetsListener(this,
                new ContextualCallback(this, 6));
        // A live subscription is kept across re-attaches, and after detach disposes it, the next
        // attach builds a new one. dataSource must be set before attach, because it is
        // dereferenced here without a null check.
        if (this.subscription == null || this.subscription.isDisposed()) {
            Observable chainedFuture = this.dataSource;
            KotlinCaseFunction function = new KotlinCaseFunction(1);
            this.subscription = chainedFuture.transform(function)
                    .subscribe(new MultiCaseConsumer(this, 13), new ErrorLoggingConsumer3(9));
        }
        requestApplyInsets();
    }

    @Override
    protected final void onDetachedFromWindow() {
        if (!(this.subscription == null ||
                this.subscription.isDisposed())) {
            // Disposed only while the subscription is still live, and before the base class detach
            // runs.
            DisposableRefs.dispose((AtomicReference) this.subscription);
        }
        super.onDetachedFromWindow();
    }
}
