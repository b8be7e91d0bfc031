/*
 * A plain holder for two strings with getters and setters. With Gson's default naming, the private
 * field names are the JSON keys that fill them, so renaming a field changes which key it reads.
 */
package com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity;

/**
 * Holds a game's title and thumbnail strings. Both stay null when the no-argument constructor is
 * used.
 */
public class Z_Game_Item
{
    private String Title;

    private String Thumbnail;

    public Z_Game_Item()
    {
    }

    public Z_Game_Item(String title, String thumbnail) {
        this.Title = title;
        this.Thumbnail = thumbnail;
    }

    public String getThumbnail()
    {
        return Thumbnail;
    }

    public void setThumbnail(String thumbnail)
    {
        Thumbnail = thumbnail;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title)
    {
        Title = title;
    }
}
