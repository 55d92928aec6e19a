// Stand-in for Minecraft's Style, not the game: a colour and four formats, each unset while null.
package net.minecraft.network.chat;

public record Style(TextColor color, Boolean bold, Boolean italic, Boolean underlined, Boolean strikethrough) {
    public static final Style f_131099_ = new Style(null, null, null, null, null); // the empty style

    public Style m_131136_(Boolean bold) { return new Style(color, bold, italic, underlined, strikethrough); } // with bold set
    public Style m_131155_(Boolean italic) { return new Style(color, bold, italic, underlined, strikethrough); } // with italic set
    public Style m_131162_(Boolean underlined) { return new Style(color, bold, italic, underlined, strikethrough); } // with underlined set
    public Style m_178522_(Boolean strikethrough) { return new Style(color, bold, italic, underlined, strikethrough); } // with strikethrough set
    public Style m_131148_(TextColor color) { return new Style(color, bold, italic, underlined, strikethrough); } // with the colour set

    @Override
    public String toString() {
        return ((color == null ? "" : " " + color) + (Boolean.TRUE.equals(bold) ? " bold" : "")
                + (Boolean.TRUE.equals(italic) ? " italic" : "") + (Boolean.TRUE.equals(underlined) ? " underlined" : "")
                + (Boolean.TRUE.equals(strikethrough) ? " strikethrough" : "")).trim();
    }
}
