/*
 * One header link; RotatingLinkClickListener opens url from AdManager.headerUrls.
 */
package app.adpopup;

public class HeaderUrlItem {
    public String url;
}
