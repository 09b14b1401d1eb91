/*
 * Tests the port's event plumbing: EntityElytraEvents.custom asks CUSTOM's listeners in order and
 * stops at the first true, and Event keeps registration order.
 */
package com.renretra.gearwise;

import static org.junit.jupiter.api.Assertions.*;

import com.renretra.gearwise.port.EntityElytraEvents;
import com.renretra.gearwise.port.Event;
import java.util.List;
import org.junit.jupiter.api.Test;

class PortTest {
    @Test
    void customStopsAtTheFirstTrueListener() {
        // With no listeners registered, custom gives false.
        assertFalse(EntityElytraEvents.custom(null, true));
        EntityElytraEvents.CUSTOM.register((e, tick) -> false);
        EntityElytraEvents.CUSTOM.register((e, tick) -> tick);
        EntityElytraEvents.CUSTOM.register((e, tick) -> fail("asked after a true listener"));
        assertTrue(EntityElytraEvents.custom(null, true));
    }

    @Test
    void eventKeepsTheOrderRegistered() {
        Event<Runnable> event = new Event<>();
        Runnable a = () -> {}, b = () -> {};
        event.register(b);
        event.register(a);
        // b was registered first, so it comes first, whatever order the two were created in.
        assertEquals(List.of(b, a), event.all());
    }
}
