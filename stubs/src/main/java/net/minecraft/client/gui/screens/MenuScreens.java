// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    public static void m_96206_(MenuType<?> type, ScreenConstructor<?, ?> factory) { SCREENS.put(type, factory); }

    /**
     * Returns the screen without showing it, and an unknown type throws, while Minecraft logs a
     * warning.
     */
    public static AbstractContainerScreen<?> create(AbstractContainerMenu menu, Inventory inventory, Component title) {
        return (AbstractContainerScreen<?>) ((ScreenConstructor) SCREENS.get(menu.m_6772_())).m_96214_(menu, inventory, title);
    }

    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
        U m_96214_(T menu, Inventory inventory, Component title);
    }
}
