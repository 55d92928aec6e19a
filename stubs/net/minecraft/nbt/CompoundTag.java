// Stand-in for Minecraft's CompoundTag, not the game: named string values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, String> tags = new HashMap<>();

    /** Puts a string. */
    public void m_128359_(String key, String value) { tags.put(key, value); }

    /** The string under the key, "" when absent. */
    public String m_128461_(String key) { return tags.getOrDefault(key, ""); }

    /** Removes the key. */
    public void m_128473_(String key) { tags.remove(key); }
}
