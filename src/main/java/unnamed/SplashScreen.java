package unnamed;

/**
 * The first screen: the game's name on the shared canvas for two seconds, then the listener
 * (the MIDlet) is handed back control through handleResume.
 */
public final class SplashScreen extends BaseScreen implements Runnable {

    private Listener2 listener;

    public SplashScreen(Listener2 listener) {
        this.listener = listener;
    }

    public final void show() {
        Display2.show("Gladiator Manager", null, true);
        Display2.resetTable(1);
        Display2.getTextTable().initColumns(TextStyle.of("Gladiator Manager", TextStyle2.bold));
        Display2.getTextTable().initColumns(TextStyle.of(""));
        Display2.getTextTable().initColumns(TextStyle.of("Manage your team of gladiators"));
        Display2.getTextTable().initColumns(TextStyle.of("through the seasons of the league."));
        Display2.render();
        new Thread(this).start();
    }

    public final void run() {
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            // the splash is only shortened
        }
        listener.handleResume();
    }
}
