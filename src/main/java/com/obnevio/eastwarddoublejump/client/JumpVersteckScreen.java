/*
 * Client screen for JumpVersteckMenu that paints its whole background from filled rectangles
 * instead of a texture. It draws a dark frame, an upper panel holding two slot backs at x 79 with
 * two small bars between them, and a lower panel with a 3-by-9 slot grid plus a separate 9-slot
 * row.
 */
package com.obnevio.eastwarddoublejump.client;

import com.obnevio.eastwarddoublejump.menu.JumpVersteckMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class JumpVersteckScreen extends AbstractContainerScreen<JumpVersteckMenu> {

    public JumpVersteckScreen(JumpVersteckMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.f_97726_ = 176;
        this.f_97727_ = 166;
        this.f_97730_ = 8;
        this.f_97731_ = 72;
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        int left = this.f_97735_;
        int top = this.f_97736_;

        graphics.m_280509_(left, top, left + this.f_97726_, top + this.f_97727_, 0xFF202124);
        graphics.m_280509_(left + 4, top + 4, left + this.f_97726_ - 4, top + 76, 0xFF2B2D31);
        graphics.m_280509_(left + 7, top + 83, left + 169, top + 161, 0xFF2B2D31);

        drawSlotBack(graphics, left + 79, top + 19);
        drawSlotBack(graphics, left + 79, top + 53);

        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                // Slot backs are 18 pixels square, so columns and rows step by 18: row 2, column 8
                // starts at left 7+144=151 and top 83+36=119.
                drawSlotBack(graphics, left + 7 + column * 18, top + 83 + row * 18);
            }
        }

        for (int column = 0; column < 9; ++column) {
            // The lone row sits at top 141, four pixels below the grid's bottom edge at
            // 83+3*18=137.
            drawSlotBack(graphics, left + 7 + column * 18, top + 141);
        }

        graphics.m_280509_(left + 87, top + 40, left + 89, top + 51, 0xFF7E8A97);
        graphics.m_280509_(left + 83, top + 47, left + 93, top + 51, 0xFF7E8A97);
    }

    private static void drawSlotBack(GuiGraphics graphics, int x, int y) {
        // Each slot back is an 18-pixel dark square with a 16-pixel lighter square inset by one
        // pixel, which leaves a one-pixel border.
        graphics.m_280509_(x, y, x + 18, y + 18, 0xFF111214);
        graphics.m_280509_(x + 1, y + 1, x + 17, y + 17, 0xFF3A3D42);
    }
}
