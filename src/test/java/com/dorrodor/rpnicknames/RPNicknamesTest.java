/*
 * Runs the mod's nickname and prefix commands end to end against the stub server. The static setup
 * constructs the mod once and posts RegisterCommandsEvent so the shared dispatcher receives its
 * commands. JUnit builds a new instance per test, so each test gets a fresh server with Steve and
 * Alex online and an empty reply list. Tests type lines through run, then check the replies and
 * the names in the stubs' readable form.
 */
package com.dorrodor.rpnicknames;

import static org.junit.jupiter.api.Assertions.*;

import com.dorrodor.rpnicknames.data.NickData;
import com.dorrodor.rpnicknames.util.GradientUtil;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RPNicknamesTest {
    static final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    final MinecraftServer server = new MinecraftServer();
    final List<String> replies = new ArrayList<>();
    /**
     * Joining posts both name events, so both players have display names before any command runs.
     */
    final ServerPlayer steve = server.join("Steve"), alex = server.join("Alex");

    @BeforeAll
    static void load() {
        new RPNicknames();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    void run(String line, int level) throws CommandSyntaxException {
        // Success replies are added as plain text and failure replies with an "Error: " prefix; a
        // thrown CommandSyntaxException adds nothing.
        dispatcher.execute(line, new CommandSourceStack(server, level, replies::add));
    }

    /**
     * Level 4 matches the console level used by the stub server's main.
     */
    void run(String line) throws CommandSyntaxException { run(line, 4); }

    String chat(ServerPlayer player) { return player.getDisplayName().toString(); }

    @Test
    void setnickWithTwoColoursGivesGradient() throws Exception {
        // Three letters from FF0000 to 0000FF put the middle one halfway, 255/2 = 127 = 0x7F per
        // channel, giving 7F007F; &l is dropped from the text and makes every letter bold.
        run("setnick Steve \"&lSir\" FF0000 0000FF");
        assertEquals(List.of("Set nickname for Steve"), replies);
        assertEquals("{S #FF0000 bold}{i #7F007F bold}{r #0000FF bold}", chat(steve));
    }

    @Test
    void setnickWithOneColourIsSolid() throws Exception {
        run("setnick Alex \"Big Bob\" 00FF00");
        assertEquals("{Big Bob #00FF00}", chat(alex));
    }

    @Test
    void clearnickShowsOwnName() throws Exception {
        run("setnick Steve Bob 00FF00 0000FF");
        run("clearnick Steve");
        assertEquals("Steve", chat(steve));
        // Concatenating two nulls would give "nullnull", so this checks that both colours read
        // back as empty strings.
        assertEquals("", NickData.getNickColor1(steve) + NickData.getNickColor2(steve));
        // Index 1 because the setnick reply comes first.
        assertEquals("Cleared nickname for Steve", replies.get(1));
    }

    @Test
    void setprefixAndClearprefix() throws Exception {
        run("setprefix Alex King FFD700");
        assertEquals("[{King #FFD700}] Alex", chat(alex));
        run("clearprefix Alex");
        assertEquals("Alex", chat(alex));
        assertEquals(List.of("Set prefix for Alex", "Cleared prefix for Alex"), replies);
    }

    @Test
    void nickwhoisReportsEveryMatchOrFails() throws Exception {
        run("setnick Steve \"&lSir Steve\" FF0000");
        // With &o removed this reads "Sir Alex", so the all-caps search below must ignore case,
        // format codes and the rest of the nickname to match both players.
        run("setnick Alex \"Si&or Alex\" FF0000");
        replies.clear();
        run("nickwhois \"&lSIR\"");
        assertEquals(2, replies.size());
        // Matches are reported in join order, Steve before Alex.
        assertTrue(replies.get(0).endsWith("player: §bSteve") && replies.get(1).endsWith("player: §bAlex"));
        replies.clear();
        run("nickwhois bob");
        assertEquals(List.of("Error: No online players found with nickname: bob"), replies);
    }

    @Test
    void chatNameIsPrefixThenNick() throws Exception {
        run("setprefix Steve King FFD700");
        run("setnick Steve Bob 00FF00");
        assertEquals("[{King #FFD700}] {Bob #00FF00}", chat(steve));
        // The respawned player carries over only the PlayerPersisted sub-tag, so this checks the
        // names survive a respawn.
        assertEquals(chat(steve), chat(server.respawn("Steve")));
    }

    @Test
    void tabListNameShowsPrefixOrFallsBackToName() throws Exception {
        run("setprefix Steve King FFD700");
        assertEquals("[{King #FFD700}] Steve", steve.getTabListDisplayName().toString());
        // TabListNameFormat starts out null, so a player without a prefix still gets the plain
        // name.
        assertEquals("Alex", alex.getTabListDisplayName().toString());
    }

    @Test
    void commandsNeedLevelTwoAndAnOnlineTarget() {
        for (String command : List.of("setnick Steve x FF0000", "clearnick Steve", "setprefix Steve x FF0000",
                "clearprefix Steve", "nickwhois x")) {
            // Level 1 fails each command's requirement, so parsing finds no child and throws.
            assertThrows(CommandSyntaxException.class, () -> run(command, 1));
        }
        // Bob is not online, so resolving the player throws.
        assertThrows(CommandSyntaxException.class, () -> run("setnick Bob x FF0000"));
        assertEquals("", NickData.getNick(steve) + NickData.getPrefix(steve) + NickData.getNick(alex));
        assertEquals(List.of(), replies);
    }

    @Test
    void gradientRules() {
        // & and § codes both count; l, o, n and m set bold, italic, underlined and strikethrough.
        assertEquals("{abcd #FF0000 bold italic underlined strikethrough}",
                GradientUtil.applyGradientOrSolid("&la&ob&nc§md", "FF0000", null).toString());
        // An unreadable first colour leaves the text uncoloured even though the second colour is
        // valid, but the format is kept.
        assertEquals("{Sir bold}", GradientUtil.applyGradientOrSolid("&lSir", "zz", "0000FF").toString());
        // A one-letter text takes only the first colour.
        assertEquals("{X #FF0000}", GradientUtil.applyGradientOrSolid("X", "FF0000", "0000FF").toString());
        // A leading # is accepted, and two letters get the two end colours exactly.
        assertEquals("{H #FF0000}{i #0000FF}", GradientUtil.applyGradientOrSolid("Hi", "#FF0000", "#0000FF").toString());
    }
}
