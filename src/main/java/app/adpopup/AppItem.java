/*
 * Immutable record of one promoted app as read from the settings, with every field fixed at
 * construction.
 */
package app.adpopup;

/**
 * One promoted app of the settings' more-apps lists. link is the app's package name.
 */
public class AppItem {
    public final String id;
    public final String title;
    public final String link;
    public final String logoUrl;
    public final String status;
    public final String rating;
    public final String size;
    /**
     * Set when the item is built; a later install or removal does not update it.
     */
    public final boolean installed;

    public AppItem(String id, String title, String link, String logoUrl, String status, String rating, String size, boolean installed) {
        this.id = id;
        this.title = title;
        this.link = link;
        this.logoUrl = logoUrl;
        this.status = status;
        this.rating = rating;
        this.size = size;
        this.installed = installed;
    }
}
