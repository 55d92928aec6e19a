// Stand-in for Minecraft's CompoundTag, not the game: named string and compound values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    /** Puts a string. */
    public void m_128359_(String key, String value) { tags.put(key, value); }

    /** Puts a compound. */
    public void m_128365_(String key, CompoundTag value) { tags.put(key, value); }

    /** The string under the key, "" when absent. */
    public String m_128461_(String key) { return tags.get(key) instanceof String value ? value : ""; }

    /** The compound under the key, a new unattached one when absent. */
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag value ? value : new CompoundTag(); }

    /** Removes the key. */
    public void m_128473_(String key) { tags.remove(key); }
}
