package unnamed;

/**
 * Passes the news of a gladiator sale on to the listener that asked for it.
 */
public final class Sales {

    /**
     * listener must not be null. The call runs on the caller's thread.
     */
    public static void notify(SaleListener listener, Gladiator gladiator) {
        listener.onSale(gladiator);
    }
}
