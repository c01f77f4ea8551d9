// Stand-in for NeoForge's mod list.
package net.neoforged.fml;

import java.util.HashSet;
import java.util.Set;

public class ModList {
    private static final ModList LIST = new ModList();
    /**
     * Starts empty here; in NeoForge the loader fills it with loaded mods.
     */
    public final Set<String> loaded = new HashSet<>();

    public static ModList get() { return LIST; }
    public boolean isLoaded(String modId) { return loaded.contains(modId); }
}
