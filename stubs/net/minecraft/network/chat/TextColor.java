// Stand-in for Minecraft's TextColor, not the game: an RGB colour.
package net.minecraft.network.chat;

public record TextColor(int value) {
    /** The colour of the low 24 bits. */
    public static TextColor m_131266_(int rgb) { return new TextColor(rgb & 0xFFFFFF); }

    @Override
    public String toString() { return String.format("#%06X", value); }
}
