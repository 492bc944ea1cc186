// Stand-in for Minecraft.
package net.minecraft.client.gui;

import java.awt.*;
import java.awt.image.*;

public class GuiGraphics {
    private final Graphics2D graphics;

    public GuiGraphics(BufferedImage image) { graphics = image.createGraphics(); }

    /**
     * Reversed corners draw nothing here, while Minecraft swaps them.
     */
    public void m_280509_(int minX, int minY, int maxX, int maxY, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(minX, minY, maxX - minX, maxY - minY);
    }
}
