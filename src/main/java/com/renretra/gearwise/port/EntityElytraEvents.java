/*
 * Polls the listeners registered on CUSTOM to decide whether a living entity uses custom elytra
 * flight.
 */
package com.renretra.gearwise.port;

import net.minecraft.world.entity.LivingEntity;

public final class EntityElytraEvents {
    public static final Event<Custom> CUSTOM = new Event<>();

    public interface Custom {
        boolean useCustomElytra(LivingEntity entity, boolean tick);
    }

    public static boolean custom(LivingEntity entity, boolean tick) {
        for (Custom l : CUSTOM.all()) {
            // Stops at the first listener that returns true, so later listeners are not asked.
            if (l.useCustomElytra(entity, tick)) {
                return true;
            }
        }
        return false;
    }
}
