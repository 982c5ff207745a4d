/*
 * Holds six untyped slots that each constructor fills with different objects: views found in an
 * item layout, dependency providers, listener sets, or Litho and block dependencies. ItemAdapter
 * uses the View constructor and reads the slots as title, subtitle, icon, action icon, caption and
 * divider views. flush works only on a holder made by the no-argument constructor, whose slots
 * hold a busy flag, a registered set, and sets of pending additions and removals.
 */
package unnamed;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.litho.ComponentContext;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.blocks.Container;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import dagger.Lazy;

public final class ItemViewHolder {
    public final Object captionView;
    public final Object subtitleView;
    public final Object actionIconView;
    public final Object iconView;
    public final Object dividerView;
    public final Object titleView;

    /**
     * getClass is called only so that a null divider provider throws NullPointerException; the
     * other providers may be null.
     */
    public ItemViewHolder(DependencyProvider dividerProvider, DependencyProvider subtitleProvider,
                          DependencyProvider iconProvider, DependencyProvider titleProvider,
                          DependencyProvider captionProvider, DependencyProvider actionIconProvider) {
        dividerProvider.getClass();
        dividerView = dividerProvider;

        subtitleView = subtitleProvider;
        iconView = iconProvider;
        titleView = titleProvider;
        captionView = captionProvider;
        actionIconView = actionIconProvider;
    }

    /**
     * The trailing byte array only tells this overload apart. Divider, icon and subtitle providers
     * are null-checked; title, caption and action icon providers are not.
     */
    public ItemViewHolder(DependencyProvider titleProvider, DependencyProvider dividerProvider,
                          DependencyProvider iconProvider, DependencyProvider captionProvider,
                          DependencyProvider subtitleProvider, DependencyProvider actionIconProvider,
                          byte[] unused) {
        titleView = titleProvider;
        dividerProvider.getClass();
        dividerView = dividerProvider;
        iconProvider.getClass();
        iconView = iconProvider;
        captionView = captionProvider;
        subtitleProvider.getClass();
        subtitleView = subtitleProvider;
        actionIconView = actionIconProvider;
    }

    /**
     * Sets up state for flush: captionView is the iteration flag, subtitleView the registered set,
     * iconView the pending additions and actionIconView the pending removals. flush never touches
     * dividerView or titleView.
     */
    public ItemViewHolder() {
        this.captionView = new AtomicBoolean(false);
        this.subtitleView = new HashSet();
        this.iconView = new HashSet();
        this.actionIconView = new HashSet();
        this.dividerView = new HashMap();
        this.titleView = new HashSet();
    }

    /**
     * An id missing from the layout leaves its slot null; ItemAdapter checks caption, subtitle and
     * divider for null but not the other slots.
     */
    public ItemViewHolder(View itemView) {
        this.titleView = (TextView) itemView.findViewById(2131429087);
        this.subtitleView = (TextView) itemView.findViewById(2131429086);
        this.iconView = (ImageView) itemView.findViewById(2131429082);
        this.actionIconView = (ImageView) itemView.findViewById(2131429084);
        this.captionView = (TextView) itemView.findViewById(2131429091);
        this.dividerView = itemView.findViewById(2131429079);
    }

    public ItemViewHolder(ComponentContext componentContext, CacheStore cacheStore,
                          AutoOfflineController offlineController, Executor executor,
                          StyleProvider styleProvider) {
        this.actionIconView = componentContext;
        this.iconView = componentContext.getIcon();
        this.subtitleView = cacheStore;
        this.titleView = offlineController;
        this.captionView = executor;
        this.dividerView = styleProvider;
    }

    /**
     * Passes each non-null registered entry to the consumer while the flag is set. Pending
     * additions and removals are applied only afterwards, so entries queued during iteration take
     * effect after it. Example: registered {a}, pending add {b} and pending remove {a} end as {b}.
     */
    public final synchronized void flush(Consumer consumer) {
        ((AtomicBoolean) this.captionView).set(true);

        Object registered = this.subtitleView;
        Iterator iterator = ((Set) registered).iterator();
        while (iterator.hasNext()) {
            Object listener = iterator.next();
            if (listener != null) {
                consumer.accept(listener);
            }
        }

        ((AtomicBoolean) this.captionView).set(false);

        ((Set) registered).addAll((Collection) this.iconView);
        ((Set) registered).removeAll((Collection) this.actionIconView);
        ((Set) this.iconView).clear();
        ((Set) this.actionIconView).clear();
    }

    /**
     * Only the divider provider is null-checked here.
     */
    public ItemViewHolder(DependencyProvider captionProvider, DependencyProvider subtitleProvider,
                          DependencyProvider titleProvider, DependencyProvider iconProvider,
                          DependencyProvider actionIconProvider, DependencyProvider dividerProvider,
                          byte[] unused, byte[] unused2) {
        this.captionView = captionProvider;

        this.subtitleView = subtitleProvider;
        this.titleView = titleProvider;
        this.iconView = iconProvider;
        this.actionIconView = actionIconProvider;

        dividerProvider.getClass();
        this.dividerView = dividerProvider;
    }

    /**
     * All five arguments are null-checked before being stored; captionView gets a Lazy over a
     * ProviderFunction bound to this holder.
     */
    public ItemViewHolder(Container container, ComponentContext componentContext, BlockDependency dependency,
                          ExperimentFlags flags, AppCompatActivity host) {
        container.getClass();
        componentContext.getClass();
        dependency.getClass();
        flags.getClass();
        host.getClass();

        this.dividerView = container;

        this.titleView = componentContext;
        this.subtitleView = dependency;
        this.actionIconView = flags;
        this.iconView = host;

        ProviderFunction provider = new ProviderFunction(this, 14);
        this.captionView = new Lazy(provider);
    }

}
