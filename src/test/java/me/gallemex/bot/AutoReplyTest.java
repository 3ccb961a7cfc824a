/*
 * Runs the stub server's console loop on scripted input lines and compares all printed text; a
 * line without a "name: " prefix comes from the console, and "op Name" makes that player an
 * operator.
 */
package me.gallemex.bot;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.Test;

public class AutoReplyTest {

    /**
     * Each run gets a new temporary data folder, so the default config is copied in fresh; main
     * returns only after its scheduler drains, so delayed messages are captured too.
     */
    private String run(String lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server.main(new String[] {Files.createTempDirectory(null).toString()});
        return out.toString("UTF-8");
    }

    @Test
    public void command() throws Exception {
        String usage = "[Al] §cUse /autoreply info|reload\n";
        assertEquals("§4You must be a player to execute this command\n[Bob] §cNo permission\n" + usage + usage
                + "[Al] §dPlugin created by ExampleDev, Owner and Developer of Sample Realm\n[Al] §aReloaded\n",
                run("autoreply info\nBob: /autoreply info\nop Al\nAl: /autoreply\nAl: /autoreply x\nAl: /autoreply info\nAl: /autoreply reload\n"));
    }

    @Test
    public void chat() throws Exception {
        assertEquals("[Al] §cWait a moment\n[Bob] §b[Bot] §fWelcome!\n[Al] §b[Bot] §fWelcome!\n",
                run("Al: hi\nBob: hello\nAl: oh hello\n"));
    }
}
