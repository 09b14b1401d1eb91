/*
 * Collects key mappings in registration order, duplicates kept; registration hands its argument
 * back, and all returns a copy that Main.key searches by name.
 */
package com.renretra.gearwise.port;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;

public final class KeyMappingHelper {
    private static final List<KeyMapping> KEYS = new ArrayList<>();

    public static KeyMapping registerKeyMapping(KeyMapping key) {
        KEYS.add(key);
        return key;
    }

    /**
     * The mod's keys, for the game's controls to list and bind.
     */
    public static List<KeyMapping> all() {
        return List.copyOf(KEYS);
    }
}
