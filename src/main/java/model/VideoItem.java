/*
 * Plain holder for one status entry. The File and the URI string are kept side by side, so callers
 * can read the file directly or go through the URI.
 */
package model;

import java.io.File;

/**
 * One status entry of the status grids: the file its document URI resolves to, the file name and
 * the document URI string itself.
 */
public class VideoItem {
    public File file;
    public String name;
    public String uri;

    public VideoItem(File file, String name, String uri) {
        this.file = file;
        this.name = name;
        this.uri = uri;
    }
}
