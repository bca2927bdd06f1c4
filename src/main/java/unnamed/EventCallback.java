package unnamed;

/**
 * Receives a single gladiator event.
 */
public interface EventCallback
{
    public void onEvent(GladiatorEvent event);
}
