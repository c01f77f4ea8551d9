// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.AttachmentType;

public class Player {
    public final Map<AttachmentType<?>, Object> data = new HashMap<>();
    public Level level = new Level();
    public boolean removed, spectator;
    public float scale = 1;

    public boolean isRemoved() { return removed; }
    /**
     * Ignores health here, unlike Minecraft, where zero health also means not alive.
     */
    public boolean isAlive() { return !removed; }
    public boolean isSpectator() { return spectator; }
    public float getScale() { return scale; }
    public Level level() { return level; }

    public <T> T getData(AttachmentType<T> type) {
        return (T) data.computeIfAbsent(type, t -> type.defaultValue().get());
    }
}
