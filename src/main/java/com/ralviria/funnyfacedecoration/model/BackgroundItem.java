/*
 * Immutable wrapper around one drawable resource id, set once in the constructor.
 */
package com.ralviria.funnyfacedecoration.model;

/**
 * One entry of the editor's background grid: the drawable shown behind the photo.
 */
public class BackgroundItem {
    private int resourceId;

    public BackgroundItem(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
