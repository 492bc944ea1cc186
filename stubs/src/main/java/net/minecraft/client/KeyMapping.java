// Stand-in for Minecraft.
package net.minecraft.client;

import java.util.*;

public class KeyMapping {
    public static final List<KeyMapping> REGISTERED = new ArrayList<>();
    private final int keyCode;
    private int clickCount;

    /**
     * Ignores the name and category; Minecraft's constructor records the mapping.
     */
    public KeyMapping(String name, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public boolean m_90859_() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    public static void press(int keyCode) {
        REGISTERED.stream().filter(key -> key.keyCode == keyCode).forEach(key -> key.clickCount++);
    }
}
