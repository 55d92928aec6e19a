/*
 * Builds five brigadier commands, each behind the same level-2 requires check. Set and clear
 * commands write through NickData, whose setters refresh the shown names right away. nickwhois
 * only reads: it scans the players the server reports and matches their stored nicks.
 */
package com.dorrodor.rpnicknames.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.dorrodor.rpnicknames.data.NickData;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class ModCommands {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {

        // The name argument uses string(), so a quoted name with spaces such as "Sir Bob" is
        // accepted, while each colour is a single word. color1 is required. color2 is an optional
        // deeper branch, and the one-colour branch passes null, which NickData stores as an empty
        // string so GradientUtil renders a solid colour. For example, /setnick Steve "Sir Bob"
        // #ff0000 #0000ff gives a red-to-blue gradient.
        dispatcher.register(Commands.m_82127_("setnick")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                        .then(Commands.m_82129_("name", StringArgumentType.string())
                                .then(Commands.m_82129_("color1", StringArgumentType.word())
                                        .executes(context -> executeSetNick(
                                                context.getSource(),
                                                EntityArgument.m_91474_(context, "target"),
                                                StringArgumentType.getString(context, "name"),
                                                StringArgumentType.getString(context, "color1"),
                                                null))
                                        .then(Commands.m_82129_("color2", StringArgumentType.word())
                                                .executes(context -> executeSetNick(
                                                        context.getSource(),
                                                        EntityArgument.m_91474_(context, "target"),
                                                        StringArgumentType.getString(context, "name"),
                                                        StringArgumentType.getString(context, "color1"),
                                                        StringArgumentType.getString(context, "color2")))))))
        );

        // Takes no colour arguments, because passing a null nick makes NickData remove the nick
        // and both of its colour keys together.
        dispatcher.register(Commands.m_82127_("clearnick")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                        .executes(context -> {
                            ServerPlayer p = EntityArgument.m_91474_(context, "target");
                            NickData.setNickname(p, null, null, null);
                            // The feedback text is built inside a supplier and includes the
                            // target's name.
                            context.getSource().m_288197_(() -> Component.m_237113_("Cleared nickname for " + p.m_6302_()), true);
                            return 1;
                        }))
        );

        // Mirrors setnick, but stores into the prefix keys, which RPNicknames shows inside square
        // brackets before the nick.
        dispatcher.register(Commands.m_82127_("setprefix")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                        .then(Commands.m_82129_("prefix", StringArgumentType.string())
                                .then(Commands.m_82129_("color1", StringArgumentType.word())
                                        .executes(context -> executeSetPrefix(
                                                context.getSource(),
                                                EntityArgument.m_91474_(context, "target"),
                                                StringArgumentType.getString(context, "prefix"),
                                                StringArgumentType.getString(context, "color1"),
                                                null))
                                        .then(Commands.m_82129_("color2", StringArgumentType.word())
                                                .executes(context -> executeSetPrefix(
                                                        context.getSource(),
                                                        EntityArgument.m_91474_(context, "target"),
                                                        StringArgumentType.getString(context, "prefix"),
                                                        StringArgumentType.getString(context, "color1"),
                                                        StringArgumentType.getString(context, "color2")))))))
        );

        // Mirrors clearnick for the prefix: a null prefix removes the prefix and both of its
        // colours.
        dispatcher.register(Commands.m_82127_("clearprefix")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                        .executes(context -> {
                            ServerPlayer p = EntityArgument.m_91474_(context, "target");
                            NickData.setPrefix(p, null, null, null);
                            context.getSource().m_288197_(() -> Component.m_237113_("Cleared prefix for " + p.m_6302_()), true);
                            return 1;
                        }))
        );

        // string() lets the search term be quoted, so nicks that contain spaces can be looked up.
        dispatcher.register(Commands.m_82127_("nickwhois")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("nickname", StringArgumentType.string())
                        .executes(context -> {
                            String searchNick = StringArgumentType.getString(context, "nickname");
                            return executeWhoIs(context.getSource(), searchNick);
                        }))
        );
    }

    /**
     * The command always reports success with result 1. c2 is null when the one-colour form was
     * used.
     */
    private static int executeSetNick(CommandSourceStack source, ServerPlayer target, String name, String c1, String c2) {
        NickData.setNickname(target, name, c1, c2);
        source.m_288197_(() -> Component.m_237113_("Set nickname for " + target.m_6302_()), true);
        return 1;
    }

    private static int executeSetPrefix(CommandSourceStack source, ServerPlayer target, String prefix, String c1, String c2) {
        NickData.setPrefix(target, prefix, c1, c2);
        source.m_288197_(() -> Component.m_237113_("Set prefix for " + target.m_6302_()), true);
        return 1;
    }

    /**
     * Both sides are stripped of the same style codes GradientUtil removes and then lowercased, so
     * matching works on visible text. For example, searching "bob" finds a stored nick "&lBobby"
     * because "bobby" contains "bob".
     */
    private static int executeWhoIs(CommandSourceStack source, String searchNick) {
        boolean foundAny = false;
        // Compare without formatting codes, case-insensitively
        String cleanSearch = searchNick.replaceAll("[&§][l|o|n|m]", "").toLowerCase();

        // Every matching player gets a separate feedback line, so one search can list several
        // players.
        for (ServerPlayer player : source.m_81377_().m_6846_().m_11314_()) {
            String nick = NickData.getNick(player);

            // Players whose stored nick is empty are skipped, so an empty nick never counts as a
            // match.
            if (!nick.isEmpty()) {
                String cleanNick = nick.replaceAll("[&§][l|o|n|m]", "").toLowerCase();

                // Substring matching means a short search term can match many nicks. Any exact
                // match also satisfies contains.
                if (cleanNick.equals(cleanSearch) || cleanNick.contains(cleanSearch)) {
                    source.m_288197_(() -> Component.m_237113_("§a[WhoIs] §fNickname '§e" + nick + "§f' belongs to player: §b" + player.m_6302_()), false);
                    foundAny = true;
                }
            }
        }

        // The error message is sent only when no player matched. The command still returns 1
        // either way.
        if (!foundAny) {
            source.m_81352_(Component.m_237113_("No online players found with nickname: " + searchNick));
        }
        return 1;
    }
}
