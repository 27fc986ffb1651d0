package app.drawer.item;

/**
 * This type adds nothing to BaseItem; all behaviour comes from the base.
 */
public class PlainDividerItem extends BaseItem<PlainDividerItem> {
}
