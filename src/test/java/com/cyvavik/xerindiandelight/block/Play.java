package com.cyvavik.xerindiandelight.block;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Launcher;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Typed lines for the block tests: one Launcher per test class (one JVM each). */
final class Play {
    static Launcher host;

    static Launcher host() throws Exception {
        return host = new Launcher();
    }

    static String run(String... lines) {
        StringBuilder out = new StringBuilder();
        for (String line : lines) out.append(host.run(line));
        return out.toString();
    }

    /** Gives one item and holds the hotbar slot it went to. */
    static void hold(String item) {
        run("give " + item);
        Matcher m = Pattern.compile("slot (\\d)( \\(held\\))?: \\d+x xer_indian_delight:" + item + "\n").matcher(run("inv"));
        assertTrue(m.find(), item);
        run("slot " + m.group(1));
    }

    /** Places the held block item on the ground at x z (it stands at y 64). */
    static void place(String item, int x, int z) {
        hold(item);
        run("use " + x + " 63 " + z);
    }

    static String block(int x, int y, int z) {
        return run("block " + x + " " + y + " " + z);
    }
}
