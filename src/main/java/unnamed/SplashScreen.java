package unnamed;

/**
 * The first screen: the game's name on the shared canvas for two seconds, then the listener
 * (the MIDlet) is handed back control through handleResume.
 */
public final class SplashScreen extends BaseScreen implements Runnable {

    private ResumeHandler listener;

    public SplashScreen(ResumeHandler listener) {
        this.listener = listener;
    }

    public final void show() {
        CanvasView.show("Gladiator Manager", null, true);
        // One column, so each initColumns call below adds one centred line.
        CanvasView.resetTable(1);
        CanvasView.getTextTable().initColumns(TextStyle.of("Gladiator Manager", Fonts.bold));
        // An empty text leaves a blank line between the title and the description.
        CanvasView.getTextTable().initColumns(TextStyle.of(""));
        CanvasView.getTextTable().initColumns(TextStyle.of("Manage your team of gladiators"));
        CanvasView.getTextTable().initColumns(TextStyle.of("through the seasons of the league."));
        CanvasView.render();
        // The wait runs on its own thread, so show returns at once and the canvas can paint.
        new Thread(this).start();
    }

    public final void run() {
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            // the splash is only shortened
        }
        // Called on the splash thread, not on the thread that called show.
        listener.handleResume();
    }
}
