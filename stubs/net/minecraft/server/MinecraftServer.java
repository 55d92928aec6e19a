// Stand-in dedicated server console, not the game: loads the mod, joins the named players and runs typed commands.
package net.minecraft.server;

import com.dorrodor.rpnicknames.RPNicknames;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();

    /** The player list. */
    public PlayerList m_6846_() { return playerList; }

    /** Puts a player online and works out their display name. */
    public ServerPlayer join(String name) {
        ServerPlayer player = new ServerPlayer(name);
        playerList.m_11314_().add(player);
        player.refreshDisplayName();
        player.refreshTabListName();
        return player;
    }

    /** Replaces the named player with a new one that keeps only the persisted sub-tag, as a respawn does. */
    public ServerPlayer respawn(String name) {
        ServerPlayer original = playerList.m_11255_(name);
        if (original == null) return null;
        ServerPlayer player = new ServerPlayer(name);
        player.getPersistentData().m_128365_(Player.PERSISTED_NBT_TAG, original.getPersistentData().m_128469_(Player.PERSISTED_NBT_TAG));
        playerList.m_11314_().replaceAll(online -> online == original ? player : online);
        player.refreshDisplayName();
        player.refreshTabListName();
        return player;
    }

    /** Usage: java -cp target/classes net.minecraft.server.MinecraftServer PLAYER...; commands come on standard input. */
    public static void main(String[] args) throws IOException {
        MinecraftServer server = new MinecraftServer();
        new RPNicknames();
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        for (String name : args) server.join(name);
        CommandSourceStack console = new CommandSourceStack(server, 4, System.out::println);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                if (line.startsWith("respawn ")) server.respawn(line.substring(8));
                else dispatcher.execute(line.startsWith("/") ? line.substring(1) : line, console);
            } catch (CommandSyntaxException e) {
                System.out.println("Error: " + e.getMessage());
            }
            for (ServerPlayer player : server.m_6846_().m_11314_()) {
                System.out.println(player.m_6302_() + ": chat " + player.getDisplayName() + " | tab " + player.getTabListDisplayName());
            }
        }
    }
}
