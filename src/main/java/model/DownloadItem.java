/*
 * Plain holder for one found media link, its file name and its numeric kind. All fields are public
 * and can be changed.
 */
package model;

/** A media file found by the browser. type: 1 video, 2 audio, 3 image. */
public class DownloadItem {

    public String url;
    public String fileName;
    public int type;

    public DownloadItem(String url, String fileName, int type) {
        this.url = url;
        this.fileName = fileName;
        this.type = type;
    }
}
