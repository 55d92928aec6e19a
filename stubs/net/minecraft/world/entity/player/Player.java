// Stand-in for Minecraft's Player, not the game: a name, persistent data and a chat display name.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public abstract class Player {
    /** The sub-tag of the persistent data that a respawned player keeps. */
    public static final String PERSISTED_NBT_TAG = "PlayerPersisted";
    protected final String name;
    private final CompoundTag persistentData = new CompoundTag();
    private Component displayName;

    protected Player(String name) { this.name = name; }

    public CompoundTag getPersistentData() { return persistentData; }

    /** The name as a component. */
    public Component m_7755_() { return Component.m_237113_(name); }

    /** Posts NameFormat, starting from the name, and keeps what the listeners leave. */
    public void refreshDisplayName() {
        PlayerEvent.NameFormat event = new PlayerEvent.NameFormat(this, m_7755_());
        MinecraftForge.EVENT_BUS.post(event);
        displayName = event.getDisplayname();
    }

    public Component getDisplayName() { return displayName; }
}
