/*
 * Holds one translator entry's name, url and icon, filled in by Gson.
 */
package app.model;

public class TranslatorInfo {
    public String name;
    public String url;
    public String icon;
}
