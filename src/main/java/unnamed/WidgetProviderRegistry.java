/*
 * On construction, builds one data-store configuration per installed app widget provider and keeps
 * them in providers, alongside the given context and DataStoreRegistry.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class WidgetProviderRegistry implements TemplateProvider {
  public final Context context;
  public final List providers;
	public final DataStoreRegistry service;

	/**
	 * One static migration shared by every store built in every instance.
	 */
	private static final ProtoMigration callback = new ConfigProtoUpdater(1);

  public WidgetProviderRegistry(Context context, DataStoreRegistry svl, ExecutorService executor) {
    this.context = context;
		this.service = svl;
    // Stays empty when AppWidgetManager.getInstance or getInstalledProviders returns null, so the
    // loop below then builds nothing.
    Iterable installedProviders = EmptyIterable.instance;
    AppWidgetManager instance = AppWidgetManager.getInstance(this.context);
    if (instance != null) {
			Iterable providers = instance.getInstalledProviders();
			if (providers != null) installedProviders = providers;
    }
    // Starts empty; the per-provider stores are appended below.
    List providers = new ArrayList();
    // Each built store gets its provider's class name; all of them share the path "ids", the
    // defaults and the same migration. The list follows the order returned by
    // getInstalledProviders.
    for (Object obj : installedProviders) {
      AppWidgetProviderInfo widgetProviderInfo = (AppWidgetProviderInfo) obj;
      Context applicationContext = this.context.getApplicationContext();
      ConfigSourceBuilder storeBuilder = DataStoreOptions.newBuilder(applicationContext, executor);
      String className = widgetProviderInfo.provider.getClassName();
      storeBuilder.className = className;
      String windowResourceId = "ids";
      storeBuilder.setPath(windowResourceId);
      storeBuilder.setDefaults();
      storeBuilder.addMigration(callback);
      providers.add(storeBuilder.build());
    }
    this.providers = providers;
}
}
