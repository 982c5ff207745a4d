package com.google.android.libraries.elements.interfaces;

import java.util.ArrayList;

/** A preload check: its id and the statuses of the resources it covers. */
public final class ResourceCheck {
    final String checkId;
    final ArrayList<ResourceStatus> statuses;

    public ResourceCheck(String checkId, ArrayList<ResourceStatus> statuses) {
        this.checkId = checkId;
        this.statuses = statuses;
    }
}
