/*
 * Every new item shows the same sample text until previewText is reassigned.
 */
package decoration;

/** One decoration row: its name and the text it shows decorated. */
public class DecorationItem {
    public String name;
    public String previewText = "Preview text";

    public DecorationItem(String name) {
        this.name = name;
    }
}
