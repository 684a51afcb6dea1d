/*
 * Holds the 256 by 408 image the renderer draws into and shows it in a window at the screen's
 * top-right corner, copying it onto a double-buffered canvas on each update.
 */
package engine;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.image.BufferStrategy;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

/**
 * The card preview, showing each frame drawn into its image.
 */
public class Window {
    /**
     * TYPE_INT_RGB has no alpha, so every stored pixel reads back opaque.
     */
    private final BufferedImage image = new BufferedImage(256, 408, BufferedImage.TYPE_INT_RGB);
    private final BufferStrategy strategy;

    public Window() {
        Canvas canvas = new Canvas();
        canvas.setSize(image.getWidth(), image.getHeight());
        JFrame frame = new JFrame("card");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(canvas);
        frame.pack();
        // The x is the screen width less the frame's packed width, pinning the frame to the right
        // edge.
        frame.setLocation(Toolkit.getDefaultToolkit().getScreenSize().width - frame.getWidth(), 0);
        frame.setVisible(true);
        // A buffer strategy needs a displayable canvas, hence only after pack and setVisible.
        canvas.createBufferStrategy(2);
        strategy = canvas.getBufferStrategy();
    }

    public void update() {
        Graphics g = strategy.getDrawGraphics();
        g.drawImage(image, 0, 0, null);
        g.dispose();
        // The image was drawn into the back buffer; show makes it visible.
        strategy.show();
    }

    public BufferedImage getImage() {
        return image;
    }
}
