/*
 * Setters either write a nick or prefix group of three keys or remove all three, then refresh the
 * player's display name and, for server players, the tab-list name, so the format handlers in
 * RPNicknames read the new values back through the getters. Every read and write goes through
 * data(), so all six keys live in one sub-tag of the player's persistent data.
 */
package com.dorrodor.rpnicknames.data;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

/**
 * Keeps nick and prefix, each with two colours, as strings in the player's persisted data under
 * these six keys.
 */
public class NickData {
    private static final String NICK_KEY = "rpnick_name";
    private static final String NICK_COLOR1 = "rpnick_color1";
    private static final String NICK_COLOR2 = "rpnick_color2";

    private static final String PREFIX_KEY = "rpprefix_name";
    private static final String PREFIX_COLOR1 = "rpprefix_color1";
    private static final String PREFIX_COLOR2 = "rpprefix_color2";

    public static void setNickname(Player player, String nick, String color1, String color2) {
        CompoundTag data = data(player);
        // A null nick is the clear signal: the colour arguments are then ignored and all three
        // keys are dropped, not just the name.
        if (nick == null) {
            data.m_128473_(NICK_KEY);
            data.m_128473_(NICK_COLOR1);
            data.m_128473_(NICK_COLOR2);
        } else {
            data.m_128359_(NICK_KEY, nick);
            // color2 is stored as an empty string when absent, so the one-colour form reads back
            // as a blank end colour, which GradientUtil renders as a solid colour.
            data.m_128359_(NICK_COLOR1, color1);
            data.m_128359_(NICK_COLOR2, color2 != null ? color2 : "");
        }
        // Re-runs the name format events so the shown names pick up the new values right away.
        player.refreshDisplayName();
        // Only server players have a tab-list name to refresh, so other Player instances just
        // update their display name.
        if (player instanceof ServerPlayer serverPlayer) serverPlayer.refreshTabListName();
    }

    public static void setPrefix(Player player, String prefix, String color1, String color2) {
        CompoundTag data = data(player);
        if (prefix == null) {
            data.m_128473_(PREFIX_KEY);
            data.m_128473_(PREFIX_COLOR1);
            data.m_128473_(PREFIX_COLOR2);
        } else {
            data.m_128359_(PREFIX_KEY, prefix);
            data.m_128359_(PREFIX_COLOR1, color1);
            data.m_128359_(PREFIX_COLOR2, color2 != null ? color2 : "");
        }
        player.refreshDisplayName();
        if (player instanceof ServerPlayer serverPlayer) serverPlayer.refreshTabListName();
    }

    /**
     * Getters return whatever string the tag holds for the key. Callers treat an empty result as
     * unset.
     */
    public static String getNick(Player player) { return data(player).m_128461_(NICK_KEY); }
    public static String getNickColor1(Player player) { return data(player).m_128461_(NICK_COLOR1); }
    public static String getNickColor2(Player player) { return data(player).m_128461_(NICK_COLOR2); }

    public static String getPrefix(Player player) { return data(player).m_128461_(PREFIX_KEY); }
    public static String getPrefixColor1(Player player) { return data(player).m_128461_(PREFIX_COLOR1); }
    public static String getPrefixColor2(Player player) { return data(player).m_128461_(PREFIX_COLOR2); }

    // Forge copies only this sub-tag of the persistent data to the player that respawns.
    private static CompoundTag data(Player player) {
        // The fetched sub-tag is put back under the same key so that writes made to it are part of
        // the stored data, even when the sub-tag was not present before this call.
        CompoundTag persisted = player.getPersistentData().m_128469_(Player.PERSISTED_NBT_TAG);
        player.getPersistentData().m_128365_(Player.PERSISTED_NBT_TAG, persisted);
        return persisted;
    }
}
