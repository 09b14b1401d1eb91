// Stand-in for the game's SoundEvents: the sounds the mod plays.
package net.minecraft.sounds;

/**
 * Plain records built here, unregistered, unlike the game's registered sounds.
 */
public final class SoundEvents {
    public static final SoundEvent UI_BUTTON_CLICK = new SoundEvent("ui.button.click");
    public static final SoundEvent ITEM_BREAK = new SoundEvent("entity.item.break");
    public static final SoundEvent ITEM_PICKUP = new SoundEvent("entity.item.pickup");
    public static final SoundEvent ARMOR_EQUIP_ELYTRA = new SoundEvent("item.armor.equip_elytra");
    public static final SoundEvent ARMOR_EQUIP_IRON = new SoundEvent("item.armor.equip_iron");
}
