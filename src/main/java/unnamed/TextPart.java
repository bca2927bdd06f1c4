package unnamed;

/**
 * A piece of a list entry's label; the parts of a ListItem are joined in order.
 */
public final class TextPart {

    /**
     * Public and not final, so a part's text can change after it is added.
     */
    public String text;

    public TextPart(String text) {
        this.text = text;
    }
}
