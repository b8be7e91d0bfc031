package h6;

/**
 * One banner logo of the settings' EXTRA_DATA: app name, package, logo URL and short description.
 */
public class jc1 {
    public String t;
    public String u;
    public String v;
    public String w;
}
