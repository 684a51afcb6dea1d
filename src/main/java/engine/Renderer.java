/*
 * Turns boxes, outlines and text into shapes and fills them onto one image's Graphics2D,
 * optionally over a black shadow drawn first at offsets down and right. Each cast shifts the
 * graphics and shifts it back, so later drawing stays in place.
 */
package engine;

import engine.Fx.ShadowType;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.image.BufferedImage;

/**
 * Draws into the frame's image; colours are ARGB.
 */
public class Renderer {
    /** 28 characters fit in 210 pixels. */
    private static final Font FONT = new Font(Font.MONOSPACED, Font.PLAIN, 12);
    private final Graphics2D g;

    public Renderer(BufferedImage image) {
        g = image.createGraphics();
    }

    public void clear() {
        g.setColor(Color.GRAY);
        // On an image's graphics these bounds cover the whole image, filling it with 0x808080.
        g.fill(g.getDeviceConfiguration().getBounds());
    }

    public void drawRect(int x, int y, int width, int height, int colour, ShadowType shadow) {
        fill(new Rectangle(x, y, width, height), colour, shadow);
    }

    /** The outline lies inside the box. */
    public void drawNonFilledRect(int x, int y, int width, int height, int colour, int thickness, ShadowType shadow) {
        Area outline = new Area(new Rectangle(x, y, width, height));
        // Subtracting the inner box leaves a band thickness pixels wide; a 10 by 10 box at
        // thickness 2 keeps a 6 by 6 hole at (x+2, y+2).
        outline.subtract(new Area(new Rectangle(x + thickness, y + thickness, width - 2 * thickness, height - 2 * thickness)));
        fill(outline, colour, shadow);
    }

    /** (x, y) is the text's top left. */
    public void drawLargeString(String text, int colour, int x, int y, ShadowType shadow) {
        int ascent = g.getFontMetrics(FONT).getAscent();
        // Glyph outlines hang off the baseline, so adding the ascent moves the baseline down until
        // the tallest glyphs top out near y.
        fill(FONT.createGlyphVector(g.getFontRenderContext(), text).getOutline(x, y + ascent), colour, shadow);
    }

    public void drawImage(Image image, int x, int y) {
        g.drawImage(image.getImage(), x, y, null);
    }

    private void fill(Shape shape, int colour, ShadowType shadow) {
        switch (shadow) {
            case TOTAL -> cast(shape, 2, 0xFF000000);
            case HALF -> cast(shape, 2, 0x80000000);
            // Two quarter-alpha casts overlap, so pixels one step out are darkened twice and
            // pixels two steps out once.
            case FADE -> {
                cast(shape, 1, 0x40000000);
                cast(shape, 2, 0x40000000);
            }
            default -> { }
        }
        // The shape goes last so it covers its own shadow.
        cast(shape, 0, colour);
    }

    private void cast(Shape shape, int offset, int colour) {
        // The second argument keeps the top byte as alpha, so -1 is opaque white.
        g.setColor(new Color(colour, true));
        g.translate(offset, offset);
        g.fill(shape);
        g.translate(-offset, -offset);
    }
}
