// Stand-in for Minecraft's ServerWorld (class_3218).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class class_3218 extends class_1937 {
    public class_3218(Map<class_2338, class_2680> blocks, List<class_1297> entities) {
        super(blocks, entities, false);
    }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Does nothing and gives 0; the game returns how many players got the particles.
        return 0;
    }

    public List<class_3222> method_18456() {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 entity : entities()) {
            if (entity instanceof class_3222 player) players.add(player);
        }
        return players;
    }

    public Iterable<class_1297> method_27909() {
        return entities();
    }
}
