// Stand-in for Minecraft's CommandSourceStack, not the game: who runs a command, and where its replies go.
package net.minecraft.commands;

import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

/** m_81377_() gives the server. */
public record CommandSourceStack(MinecraftServer m_81377_, int permissionLevel, Consumer<String> output) {
    /** Whether the source has at least this permission level. */
    public boolean m_6761_(int level) { return permissionLevel >= level; }

    /** Sends a success reply; there are no other operators here to tell. */
    public void m_288197_(Supplier<Component> message, boolean tellOperators) { output.accept(message.get().toString()); }

    /** Sends a failure reply. */
    public void m_81352_(Component message) { output.accept("Error: " + message); }
}
