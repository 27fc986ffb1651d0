package app.model;

/**
 * A home tile: its title, menu id, icon drawable and colour.
 */
public class TextSpan {
    public int iconRes;
    public String color;
    public int id;
    public String text;

    public TextSpan(String text, int id, int iconRes, String color) {
        this.text = text;
        this.id = id;
        this.iconRes = iconRes;
        this.color = color;
    }
}
