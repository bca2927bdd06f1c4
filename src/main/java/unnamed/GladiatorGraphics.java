/*
 * Loads the image at a path built from the race name in lower case and cuts it into 32 by 32
 * frames for a Sprite.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class GladiatorGraphics {
    public Sprite sprite;
    public Image image;
    public int facing;

    public GladiatorGraphics(Race race) {
        sprite = loadSprite(new StringBuffer().append("/quataza/images/gladiators/").append(race.name.toLowerCase()).append(".png")
                .toString());
    }

    private Sprite loadSprite(String path) {
        try {
            image = Image.createImage(path);
        } catch (IOException e) {
            System.err.println(new StringBuffer().append("Unable to create image for :").append(path).toString());
            e.printStackTrace();
            // On a missing or unreadable image the error is printed and sprite stays null, so
            // users of sprite must allow for null.
            return null;
        }
        Sprite sprite = new Sprite(image, 32, 32);
        sprite.defineReferencePixel(1, 1);
        return sprite;
    }
}
