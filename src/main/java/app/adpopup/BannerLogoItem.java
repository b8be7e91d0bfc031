/*
 * Mutable holder for one banner logo, with public fields set after construction.
 */
package app.adpopup;

/**
 * One banner logo of the settings' EXTRA_DATA: app name, package, logo URL and short description.
 */
public class BannerLogoItem {
    public String appName;
    public String packageName;
    public String logoUrl;
    public String shortDescription;
}
