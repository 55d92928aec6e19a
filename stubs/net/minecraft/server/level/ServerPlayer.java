// Stand-in for Minecraft's ServerPlayer, not the game: a player on the server.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
    private Component tabListDisplayName;

    public ServerPlayer(String name) { super(name); }

    /** The name as a string. */
    public String m_6302_() { return name; }

    /** Posts TabListNameFormat and keeps what the listeners leave. */
    public void refreshTabListName() {
        PlayerEvent.TabListNameFormat event = new PlayerEvent.TabListNameFormat(this);
        MinecraftForge.EVENT_BUS.post(event);
        tabListDisplayName = event.getDisplayName();
    }

    public Component getTabListDisplayName() { return tabListDisplayName; }
}
