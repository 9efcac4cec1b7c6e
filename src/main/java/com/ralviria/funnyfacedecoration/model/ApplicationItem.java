/*
 * Mutable bean filled one field at a time; every field stays null until its setter runs.
 * AppAdapter reads all three fields: the name as row text, the icon URL for Glide and the link for
 * the tap intent.
 */
package com.ralviria.funnyfacedecoration.model;

/**
 * One promoted app of the splash or exit list: its name, its store link and its icon's URL.
 */
public class ApplicationItem {
    private String applicationName;
    private String applicationLink;
    private String iconLink;

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getApplicationLink() {
        return applicationLink;
    }

    public void setApplicationLink(String applicationLink) {
        this.applicationLink = applicationLink;
    }

    public String getIconLink() {
        return iconLink;
    }

    public void setIconLink(String iconLink) {
        this.iconLink = iconLink;
    }
}
