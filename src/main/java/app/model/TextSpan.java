package app.model;

/**
 * Holds a piece of text with its start and end positions and a label.
 */
public class TextSpan {
    public int end;
    public String label;
    public int start;
    public String text;

    public TextSpan(String text, int selectStart, int selectEnd, String label) {
        this.text = text;
        this.start = selectStart;
        this.end = selectEnd;
        this.label = label;
    }
}
