// Stand-in for Minecraft's PlayerList, not the game: the online players.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();

    /** The online players. */
    public List<ServerPlayer> m_11314_() { return players; }

    /** The online player with that name, else null. */
    public ServerPlayer m_11255_(String name) {
        for (ServerPlayer player : players) if (player.m_6302_().equals(name)) return player;
        return null;
    }
}
