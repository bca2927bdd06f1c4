package unnamed;

/**
 * Told which gladiator a team has just sold.
 */
public interface SaleListener {
    /**
     * Called through Sales.notify with the gladiator just sold.
     */
    public void onSale(Gladiator gladiator);
}
