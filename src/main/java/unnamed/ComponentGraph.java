/*
 * Builds a set of providers for one named, keyed scope on top of an AppComponent. The constructor
 * creates a ServiceFactory for each binding, hands it the app component, this graph and an integer
 * binding index, and stores it in a field, in most cases through ScopedProvider.ensureScoped.
 * providerX is stored bare and providerY goes through DoubleCheckProvider.doubleCheck. providerSet
 * is a Dagger DelegateFactory placeholder. It is created partway through the constructor and is
 * pointed at the index-0 factory only as the constructor's last step, so that binding can be
 * referred to before it exists. Every field is final and is written only by the constructor.
 */
package unnamed;
import dagger.internal.DelegateFactory;
import javax.inject.Provider;

public final class ComponentGraph {
    private final ComponentGraph self = this;
    public final AppComponent appComponent;
    public final String name;
    public final Identity key;
    final DependencyProvider providerD;
    final DependencyProvider providerE;
    final DependencyProvider providerF;
    final DependencyProvider providerG;
    final DependencyProvider providerH;
    final DependencyProvider providerI;
    final DependencyProvider providerJ;
    final DependencyProvider providerK;
    final DependencyProvider providerL;
    final DependencyProvider providerM;
    final DependencyProvider providerN;
    final DependencyProvider providerO;
    final DependencyProvider providerP;
    final DependencyProvider providerQ;
    final DependencyProvider providerR;
    final DependencyProvider providerS;
    final DependencyProvider providerT;
    final DependencyProvider providerU;
    final DependencyProvider providerV;
    final DependencyProvider providerW;
    final DependencyProvider providerX;
    final DependencyProvider providerY;
    final DependencyProvider providerZ;
    final DependencyProvider providerA;
    final DependencyProvider providerB;
    final DependencyProvider providerC0;
    final DependencyProvider providerAa;
    final DependencyProvider providerAb;
    final DependencyProvider providerAc;
    final DependencyProvider providerAd;
    final DependencyProvider providerAe;
    final DependencyProvider providerAf;
    final DependencyProvider providerAg;
    final DependencyProvider providerAh;
    /**
     * Typed as a plain Provider rather than DependencyProvider because it holds a Dagger
     * DelegateFactory. Callers reach the index-0 binding through it, but only after the
     * constructor has called setDelegate.
     */
    public final Provider providerSet;
    final DependencyProvider providerAi;
    final DependencyProvider providerAj;
    final DependencyProvider providerAk;
    final DependencyProvider providerAl;
    final DependencyProvider providerAm;
    final DependencyProvider providerAn;

    /**
     * Fields do not map to indices in order. For example, providerD gets index 1 and providerZ
     * gets index 5, so look up a binding by its index, not by the position of its field.
     */
    public ComponentGraph(AppComponent appComponent, String name, Identity key) {
        this.appComponent = appComponent;
        this.name = name;
        this.key = key;
        // The graph is passed in while it is still being built. Any read of its fields made
        // through a factory before the constructor returns sees null for every field not yet
        // assigned.
        this.providerD = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 1));
        this.providerE = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 4));
        this.providerF = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 3));
        this.providerG = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 2));
        this.providerH = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 8));
        this.providerI = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 7));
        this.providerJ = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 9));
        this.providerK = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 6));
        this.providerL = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 10));
        this.providerM = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 11));
        this.providerN = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 12));
        this.providerO = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 13));
        this.providerP = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 14));
        this.providerQ = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 15));
        this.providerR = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 16));
        this.providerS = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 17));
        this.providerT = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 20));
        this.providerU = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 19));
        this.providerV = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 21));
        this.providerW = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 18));
        // providerX is the one factory stored without any wrapper. When moving a line, keep each
        // index paired with its wrapper choice.
        this.providerX = new ServiceFactory(appComponent, this, 23);
        // providerY is the one binding wrapped by DoubleCheckProvider.doubleCheck instead of
        // ScopedProvider.ensureScoped.
        this.providerY = DoubleCheckProvider.doubleCheck(new ServiceFactory(appComponent, this, 22));
        this.providerZ = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 5));
        this.providerA = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 24));
        this.providerB = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 25));
        // The placeholder is assigned before providerC0 through providerAn are built. Those
        // factories therefore receive a graph whose providerSet field is already non-null, even
        // though no delegate is set yet.
        this.providerSet = new DelegateFactory();
        this.providerC0 = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 28));
        this.providerAa = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 29));
        this.providerAb = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 30));
        this.providerAc = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 31));
        this.providerAd = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 27));
        this.providerAe = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 32));
        this.providerAf = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 33));
        this.providerAg = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 36));
        this.providerAh = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 35));
        this.providerAi = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 34));
        this.providerAj = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 37));
        this.providerAk = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 39));
        this.providerAl = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 38));
        this.providerAm = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 40));
        this.providerAn = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 42));
        // The index-0 factory is built last and is reachable only through providerSet, not through
        // a field of its own.
        DependencyProvider rootProvider = ScopedProvider.ensureScoped(new ServiceFactory(appComponent, this, 0));
        // Dagger accepts one delegate per DelegateFactory and throws IllegalStateException on a
        // second setDelegate. Until this call, providerSet.get() also throws
        // IllegalStateException.
        DelegateFactory.setDelegate((DelegateFactory) this.providerSet, rootProvider);
    }
}
