// Stand-in for Minecraft's Component, not the game: a piece of chat text.
package net.minecraft.network.chat;

public interface Component {
    /** An empty component. */
    static MutableComponent m_237119_() { return new MutableComponent(""); }

    /** A component holding the given text. */
    static MutableComponent m_237113_(String text) { return new MutableComponent(text); }
}
