// Stand-in for the game's SoundEvent: a named sound, its own holder.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public record SoundEvent(String name) implements Holder<SoundEvent> {
    @Override
    public SoundEvent value() { return this; }
}
