/*
 * Plain holder for one hub shortcut. iconRes is an Android resource id, and all fields are public
 * and can be changed.
 */
package model;

/** A site shortcut of the downloader hub: its name, start URL and icon. */
public class SocialSite {

    public String name;
    public String url;
    public int iconRes;

    public SocialSite(String name, String url, int iconRes) {
        this.name = name;
        this.url = url;
        this.iconRes = iconRes;
    }
}
