/*
 * Checks each ShadowType by drawing a 4 by 4 white box per type, ten pixels apart on grey, and
 * reading the blue byte just past the box's corner and one pixel further.
 */
package engine;

import static org.junit.Assert.assertEquals;

import engine.Fx.ShadowType;

import java.awt.image.BufferedImage;

import org.junit.Test;

public class RendererTest {
    @Test
    public void eachShadowDarkensWhatLiesUnderItsOffsetInItsOwnWay() {
        BufferedImage image = new BufferedImage(40, 8, BufferedImage.TYPE_INT_RGB);
        Renderer r = new Renderer(image);
        r.clear();
        // the grey's 0x80 just past each box's corner, and at its shadow's far corner
        int[] near = {0x80, 0, 0x48, 0x40}, far = {0x80, 0, 0x60, 0x40};
        for (ShadowType type : ShadowType.values()) {
            int i = type.ordinal();
            r.drawRect(i * 10, 0, 4, 4, -1, type);
            // A tolerance of 1 allows for rounding in alpha blending.
            assertEquals(near[i], image.getRGB(i * 10 + 4, 4) & 0xFF, 1);
            assertEquals(far[i], image.getRGB(i * 10 + 5, 5) & 0xFF, 1);
        }
    }
}
