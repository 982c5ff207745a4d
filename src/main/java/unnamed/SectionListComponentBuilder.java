/*
 * Builder that collects the parts of a section list controller and produces a
 * MusicRecyclerViewSectionListControllerConfig. Each setter stores its value and sets one bit in
 * initBits. build requires six bits to be set and names each missing property in an
 * IllegalStateException. It then passes the config a mask of the optional parts that were not
 * supplied. Setters for required and some optional parts reject null, while the rest accept it and
 * still mark the part as supplied.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class SectionListComponentBuilder {
    /**
     * Holds one bit per supplied property. It is public, so code outside the setters can also
     * change it.
     */
    public int initBits;
    private SectionDataSource dataSource;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Set directly rather than through a setter, so it has no bit and is passed to the config as
     * it stands.
     */
    public ItemList3 sectionAdapter;
    private ItemList3 adapter;
    private Dispatcher3 service;
    private ComponentFactory uiControllerFactory;
    private ViewPool viewPool;
    private LayersInteractionLogger interactionLogger;
    private ResponseListener layoutController;
    private SectionListRefresher sectionListRefresher;
    private ViewGroup container;
    private ResultCallback13 presenter;
    private RefreshUiController refreshUiController;
    private ExtendedFloatingActionButton floatingActionButton;
    /**
     * Also set directly with no bit, and false unless a caller assigns it.
     */
    public boolean enabled;
    private TypographyStyler sectionListLayoutControllerFactory;
    private ValueHolder7 rxLifecycle;

    public final MusicRecyclerViewSectionListControllerConfig build() {
        // ~initBits & 3682 is non-zero when any required bit is clear. 3682 =
        // 2+32+64+512+1024+2048 (view, sectionListLayoutControllerFactory, rxLifecycle,
        // uiControllerFactory, viewPool, interactionLogger).
        if ((~this.initBits & 3682) != 0) {
            // Each missing name is appended with a leading space. For example, missing view and
            // viewPool gives "Missing required properties: view viewPool".
            StringBuilder sb = new StringBuilder();
            if ((this.initBits & 2) == 0) {
                sb.append(" view");
            }
            if ((this.initBits & 32) == 0) {
                sb.append(" sectionListLayoutControllerFactory");
            }
            if ((this.initBits & 64) == 0) {
                sb.append(" rxLifecycle");
            }
            if ((this.initBits & 512) == 0) {
                sb.append(" uiControllerFactory");
            }
            if ((this.initBits & 1024) == 0) {
                sb.append(" viewPool");
            }
            if ((this.initBits & 2048) == 0) {
                sb.append(" interactionLogger");
            }
            String valueOf = String.valueOf(sb);
            throw new IllegalStateException("Missing required properties:".concat(valueOf));
        }
        // The last argument sets a bit for each optional part not supplied. 520605 =
        // 1+4+8+16+128+256+4096+8192+16384+32768+65536+131072+262144. For example, if only the
        // required setters and setService ran, every listed bit except 256 is set. No setter here
        // sets 16, 128 or 262144, so those bits stay set unless initBits is changed directly.
        return new MusicRecyclerViewSectionListControllerConfig(this.dataSource, this.recyclerView, this.layoutManager, this.adapter, this.sectionAdapter, this.sectionListLayoutControllerFactory, this.rxLifecycle, this.service, this.uiControllerFactory, this.viewPool, this.interactionLogger, this.layoutController, this.sectionListRefresher, this.container, this.presenter, this.refreshUiController, this.floatingActionButton, this.enabled, (~this.initBits) & 520605);
    }

    public final void setLayoutController(ResponseListener layoutController) {
        this.layoutController = layoutController;
        // Null is accepted, and the bit still marks the part as supplied.
        this.initBits |= 4096;
    }

    public final void setFloatingActionButton(ExtendedFloatingActionButton floatingActionButton) {
        this.floatingActionButton = floatingActionButton;
        this.initBits |= 131072;
    }

    public final void setContainer(ViewGroup viewGroup) {
        this.container = viewGroup;
        this.initBits |= 16384;
    }

    public final void setInteractionLogger(LayersInteractionLogger interactionLogger) {
        // This is a required part. Null is rejected before the field or bit changes, so a failed
        // call leaves the builder as it was.
        if (interactionLogger == null) {
            throw new NullPointerException("Null interactionLogger");
        }
        this.interactionLogger = interactionLogger;
        this.initBits |= 2048;
    }

    public final void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // This part is optional but still null-checked. Its bit only affects the optional mask
        // that build passes on.
        if (layoutManager == null) {
            throw new NullPointerException("Null layoutManager");
        }
        this.layoutManager = layoutManager;
        this.initBits |= 4;
    }

    public final void setAdapter(ItemList3 adapter) {
        // Null is accepted and still counted as supplied.
        this.adapter = adapter;
        this.initBits |= 8;
    }

    public final void setRefreshUiController(RefreshUiController refreshUiController) {
        if (refreshUiController == null) {
            throw new NullPointerException("Null refreshUiController");
        }
        this.refreshUiController = refreshUiController;
        this.initBits |= 65536;
    }

    public final void setSectionListRefresher(SectionListRefresher sectionListRefresher) {
        if (sectionListRefresher == null) {
            throw new NullPointerException("Null sectionListRefresher");
        }
        this.sectionListRefresher = sectionListRefresher;
        this.initBits |= 8192;
    }

    public final void setService(Dispatcher3 service) {
        if (service == null) {
            throw new NullPointerException("Null service");
        }
        this.service = service;
        this.initBits |= 256;
    }

    public final void setPresenter(ResultCallback13 presenter) {
        this.presenter = presenter;
        this.initBits |= 32768;
    }

    public final void setUiControllerFactory(ComponentFactory uiControllerFactory) {
        if (uiControllerFactory == null) {
            throw new NullPointerException("Null uiControllerFactory");
        }
        this.uiControllerFactory = uiControllerFactory;
        this.initBits |= 512;
    }

    public final void setViewPool(ViewPool viewPool) {
        if (viewPool == null) {
            throw new NullPointerException("Null viewPool");
        }
        this.viewPool = viewPool;
        this.initBits |= 1024;
    }

    public final void setDataSource(SectionDataSource dataSource) {
        // Null is accepted, and bit 1 is set either way.
        this.dataSource = dataSource;
        this.initBits |= 1;
    }

    public final void setRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            // The message says "view" to match the name build reports for bit 2.
            throw new NullPointerException("Null view");
        }
        this.recyclerView = recyclerView;
        this.initBits |= 2;
    }

    public final void setSectionListLayoutControllerFactory(TypographyStyler layoutControllerFactory) {
        if (layoutControllerFactory == null) {
            throw new NullPointerException("Null sectionListLayoutControllerFactory");
        }
        this.sectionListLayoutControllerFactory = layoutControllerFactory;
        this.initBits |= 32;
    }

    public final void setRxLifecycle(ValueHolder7 rxLifecycle) {
        if (rxLifecycle == null) {
            throw new NullPointerException("Null rxLifecycle");
        }
        this.rxLifecycle = rxLifecycle;
        this.initBits |= 64;
    }
}
