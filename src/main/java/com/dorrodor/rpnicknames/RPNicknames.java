/*
 * Registers itself on the Forge event bus, adds the mod's commands when commands are registered,
 * and rewrites both the player's display name and tab-list name through one shared builder. The
 * builder reads the prefix, the nick and their colours from NickData and assembles "[prefix]
 * nick", colouring each part through GradientUtil. When no nick is stored, it uses the name handed
 * in as a fallback.
 */
package com.dorrodor.rpnicknames;

import com.dorrodor.rpnicknames.command.ModCommands;
import com.dorrodor.rpnicknames.data.NickData;
import com.dorrodor.rpnicknames.util.GradientUtil;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod(RPNicknames.MODID)
public class RPNicknames {
    public static final String MODID = "rpnicknames";

    public RPNicknames() {
        // Registering the instance, not the class, is what lets the non-static @SubscribeEvent
        // methods below receive events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        ModCommands.register(event.getDispatcher());
    }

    @SubscribeEvent
    public void onNameFormat(PlayerEvent.NameFormat event) {
        Player player = event.getEntity();
        Component formatted = buildFormattedName(player, event.getDisplayname());
        event.setDisplayname(formatted);
    }

    @SubscribeEvent
    public void onTabListNameFormat(PlayerEvent.TabListNameFormat event) {
        Player player = event.getEntity();
        // This event gives no current name to start from, so the fallback is taken from the player
        // itself.
        Component formatted = buildFormattedName(player, player.m_7755_());
        event.setDisplayName(formatted);
    }

    /**
     * For example, prefix "Guard" and nick "Bob" give "[Guard] Bob". No prefix and no nick give
     * just fallbackName. A prefix without a nick gives "[Guard] " followed by the fallback.
     */
    public static Component buildFormattedName(Player player, Component fallbackName) {
        String prefix = NickData.getPrefix(player);
        String pColor1 = NickData.getPrefixColor1(player);
        String pColor2 = NickData.getPrefixColor2(player);

        String nick = NickData.getNick(player);
        String nColor1 = NickData.getNickColor1(player);
        String nColor2 = NickData.getNickColor2(player);

        MutableComponent finalName = Component.m_237119_();

        // Both null and empty count as absent, so a cleared prefix adds neither the brackets nor
        // the trailing space.
        if (prefix != null && !prefix.isEmpty()) {
            finalName.m_7220_(Component.m_237113_("["))
                    .m_7220_(GradientUtil.applyGradientOrSolid(prefix, pColor1, pColor2))
                    .m_7220_(Component.m_237113_("] "));
        }

        if (nick != null && !nick.isEmpty()) {
            finalName.m_7220_(GradientUtil.applyGradientOrSolid(nick, nColor1, nColor2));
        } else {
            finalName.m_7220_(fallbackName);
        }

        return finalName;
    }
}
