/*
 * Loads a picture from the classpath or the file system, turning read failures into
 * UncheckedIOException, and can replace it with a smoothly scaled copy; only engine classes can
 * reach the AWT image.
 */
package engine;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

public class Image {
    private java.awt.Image image;

    public Image(String path, boolean resource) {
        try {
            image = resource ? ImageIO.read(Image.class.getResource(path)) : ImageIO.read(new File(path));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void resize(int width, int height) {
        image = image.getScaledInstance(width, height, java.awt.Image.SCALE_SMOOTH);
    }

    java.awt.Image getImage() {
        return image;
    }
}
