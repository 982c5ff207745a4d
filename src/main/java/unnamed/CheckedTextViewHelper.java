/*
 * Wraps one target object whose type depends on the constructor used. It can be a CheckedTextView
 * for applying check-mark attributes, an AccountPreferences for account-scoped keys, a Provider of
 * an executor for dispatching a task, or a list. Each method casts target to the type it needs, so
 * a method only works on a helper built from that type and throws ClassCastException otherwise.
 * scopeKeys is read from XML attributes only in the preferences constructor and stays false in
 * every other one.
 */
package unnamed;
import androidx.appcompat.content.res.AppCompatResources;

import android.content.Context;
import androidx.core.view.ViewCompat;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;

import java.util.List;
import javax.inject.Provider;

public final class CheckedTextViewHelper {

    /**
     * Set once by whichever constructor ran and never reassigned.
     */
    public final Object target;
    public boolean scopeKeys;

    public CheckedTextViewHelper(AccountPreferences AccountPreferences,
            Context context, AttributeSet attrs) {
        this.target = AccountPreferences;
        if (attrs != null) {
            // Reads index 0 of the switch attribute set as a boolean, false when unset. The
            // TypedArray is recycled straight after so it can be reused by the framework.
            TypedArray styled = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs2.switchAttrs, 0, 0);
            this.scopeKeys = styled.getBoolean(0, false);
            styled.recycle();
        }
    }

    public final void fetchCheckMarkDrawable() {
        CheckedTextView checkedTextView = (CheckedTextView) this
                .target;
        checkedTextView.getCheckMarkDrawable();
    }

    public final void loadFromAttributes(AttributeSet attrs) {
        android.widget.CheckedTextView view = (android.widget.CheckedTextView) this
                .target;
        // Resolves attributes with a fixed default style attribute and no default style resource.
        // The same pair goes to saveAttributeDataForStyleable, so inspection tools see what was
        // resolved.
        ViewAttributes attributes = ViewAttributes
                .fromAttributesWithStyle(view.getContext(), attrs, StyleableIds.checkedTextViewAttrs, 2130968939, 0);

        final TypedArray ps = (TypedArray) attributes.source;
        ViewCompat.saveAttributeDataForStyleable(
                (View) this.target,
                view.getContext(), StyleableIds.checkedTextViewAttrs, attrs, ps, 2130968939, 0);
        try {
            boolean checkMarkSet = false;
            // Index 1 is tried first. If its resource is missing, the NotFoundException is
            // swallowed and index 0 is used instead. A missing index 0 resource is not caught and
            // propagates, though the finally block still recycles.
            if (attributes.hasValue2(1)) {
                int checkMarkResourceId = attributes.getResourceId2(1, 0);
                if (checkMarkResourceId != 0) {
                    try {
                        Drawable checkMarkDrawable = AppCompatResources
                                .getDrawable(
                                        ((android.widget.CheckedTextView) this.target)
                                                .getContext(),
                                        checkMarkResourceId);
                        ((android.widget.CheckedTextView) this.target)
                                .setCheckMarkDrawable(checkMarkDrawable);
                        checkMarkSet = true;
                    } catch (Resources.NotFoundException e) {
                        // Fall back to the other check mark attribute below.
                    }
                }
            }
            if (!checkMarkSet && attributes.hasValue2(0)) {
                int checkMarkResourceId = attributes.getResourceId2(0, 0);
                if (checkMarkResourceId != 0) {
                    Drawable checkMarkDrawable = AppCompatResources
                            .getDrawable(
                                    ((android.widget.CheckedTextView) this.target)
                                            .getContext(),
                                    checkMarkResourceId);
                    ((android.widget.CheckedTextView) this.target)
                            .setCheckMarkDrawable(checkMarkDrawable);
                }
            }
            if (attributes.hasValue2(2)) {
                ColorStateList checkMarkTintList = attributes.getColorStateList(2);
                ((android.widget.CheckedTextView) this.target)
                        .setCheckMarkTintList(checkMarkTintList);
            }
            // The stored int is mapped to a PorterDuff mode by SharedHelpers.mapBlendMode, with
            // null as the fallback argument.
            if (attributes.hasValue2(3)) {
                int defaultIntValue = -1;
                int mode = attributes.getInt2(3, defaultIntValue);
                Rect rect = DrawableHelper.emptyRect;
                PorterDuff.Mode checkMarkTintMode = SharedHelpers.mapBlendMode(
                        mode, null);
                ((android.widget.CheckedTextView) this.target)
                        .setCheckMarkTintMode(checkMarkTintMode);
            }
        } finally {
            // Runs on every exit, including when a drawable lookup throws, so the attribute data
            // is released.
            attributes.recycle2();
        }
    }

    /**
     * Synchronized on this helper. Each call asks the provider for an executor again and queues a
     * new wrapped DispatchRunnable23 carrying this helper and the registry.
     */
    public final synchronized void runTask(ClientEventRegistry clientEventRegistry) {

        Provider executorProvider = (Provider) this.target;
        ((DeferringExecutor) executorProvider.get())
                .execute(
                        RunnableWrapper
                                .wrap(
                                        new DispatchRunnable23(
                                                this,
                                                clientEventRegistry,9,
                                                null)));
    }

    // Prefixes the key with the current account unless it already carries that prefix.
    public final String withPrefix(String key) {
        // With scopeKeys false the key is returned unchanged. Example with account id 42:
        // "42_volume" already starts with "42_" and is kept, while "volume" goes through scopeKey.
        // The account is looked up again on every call.
        if (this.scopeKeys) {
            AccountPreferences accountPreferences = (AccountPreferences) this.target;
            if (!key.startsWith
                    (
                            accountPreferences
                                    .accountProvider.getAccount()
                                    .getId().concat("_")))
            {
                key = accountPreferences.scopeKey(key);
            }
        }
        return key;
    }

    public CheckedTextViewHelper(List list) {
        // Throws NullPointerException for a null list; target then holds whatever
        // CommonHelpers.copyList returns.
        list.getClass();
        this.target = CommonHelpers.copyList(list);
    }

    public CheckedTextViewHelper(Provider provider) {
        this.target = provider;
    }

    public CheckedTextViewHelper(Object target) {
        this.target = target;
        this.scopeKeys = false;
    }

    public CheckedTextViewHelper(CheckedTextView checkedTextView) {
        this.target = checkedTextView;
    }
}
