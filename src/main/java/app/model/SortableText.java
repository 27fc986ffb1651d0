/*
 * Wraps a string with a flag and sorts by the string's natural, case-sensitive order; the flag
 * takes no part in comparing.
 */
package app.model;

public class SortableText implements Comparable {
    public boolean flagged = false;
    public String value;

    public SortableText(String value) {
        this.value = value;
    }

    @Override
    public int compareTo(Object another) {
        SortableText other = (SortableText) another;
        return this.value.compareTo(other.value);
    }
}
