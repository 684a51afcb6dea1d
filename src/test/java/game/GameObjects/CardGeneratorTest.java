/*
 * Exercises a running card editor end to end: one AttributeSetter carrying a probe component is
 * started once on a live Engine, and tests type into its fields, click its buttons and read back
 * the saved PNG. All tests share that card and engine.
 */
package game.GameObjects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import engine.Engine;
import engine.Renderer;
import game.managers.Component;
import game.managers.GameManager;
import game.managers.GameObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.stream.IntStream;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;

public class CardGeneratorTest {
    /**
     * Static so the one engine started in start drives the same card every test inspects.
     */
    static AttributeSetter card = new AttributeSetter();
    static Probe probe = new Probe();

    /**
     * Records the object and seconds it is updated with, and the window pixel at (0, 0) when asked
     * to render.
     */
    static class Probe extends Component {
        GameObject owner;
        float tpf;
        int under;

        @Override
        public void update(Engine en, GameObject go, float tpf) {
            owner = go;
            this.tpf = tpf;
        }

        @Override
        public void render(Engine en, Renderer r) {
            under = en.getWindow().getImage().getRGB(0, 0);
        }
    }

    @BeforeClass
    public static void start() {
        GameManager game = new GameManager();
        card.addComponent(probe);
        game.add(card);
        new Engine(game).start();
    }

    /** Saves until a frame begun after this call is written. */
    static BufferedImage save() throws Exception {
        card.imageName.setText("target/card.png");
        for (int i = 0; i < 2; i++) {
            card.save.doClick();
            // saveImage is polled every 5 ms until the card clears it; the test timeouts stop a
            // save that never finishes from hanging.
            while (card.saveImage) {
                Thread.sleep(5);
            }
        }
        return ImageIO.read(new File("target/card.png"));
    }

    static boolean has(BufferedImage frame, int x, int y, int colour) {
        // Reads a 20 by 14 block whose top left is (x, y) and reports whether any pixel equals
        // colour exactly.
        return IntStream.of(frame.getRGB(x, y, 20, 14, null, 0, 20)).anyMatch(c -> c == colour);
    }

    @Test(timeout = 9000)
    public void savesTheCardAsDrawnWithTheTypedFields() throws Exception {
        card.health.setText("99");
        BufferedImage frame = save();
        assertEquals(-1, frame.getRGB(0, 0));
        assertEquals(0xFF000000, frame.getRGB(1, 1));
        assertEquals(0xFF808080, frame.getRGB(240, 300));
        assertTrue(has(frame, 200, 364, -1));
    }

    @Test(timeout = 9000)
    public void submitDrawsTheChosenPictureTitleAndDescription() throws Exception {
        card.titel.setText("Dragon");
        card.description.setText("#".repeat(60));
        card.submit.doClick();
        // Before a picture is chosen, the block at (22, 285) must hold no black.
        assertEquals(false, has(save(), 22, 285, 0xFF000000));

        card.image.setSelectedFile(new File("src/test/resources/red.png"));
        card.submit.doClick();
        // The field is cleared after submit, so what the save shows comes from the submitted
        // values.
        card.titel.setText("");
        BufferedImage frame = save();
        assertEquals(0xFFFF0000, frame.getRGB(2, 2));
        assertEquals(0xFFFF0000, frame.getRGB(247, 276));
        assertTrue(has(frame, 22, 285, 0xFF000000));
        // The 60 characters break at the renderer font's 28 per line: 28, 28 and 4.
        assertEquals(List.of("#".repeat(28), "#".repeat(28), "####"), card.finalDescription);
    }

    @Test
    public void componentsRunWithTheirObjectAndRenderAfterIt() throws Exception {
        // Half a second lets the engine thread run frames so the probe has been called.
        Thread.sleep(500);
        assertEquals(card, probe.owner);
        assertTrue(probe.tpf > 0);
        // drawn by the card before it
        assertEquals(-1, probe.under);
    }
}
