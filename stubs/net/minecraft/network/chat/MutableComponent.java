// Stand-in for Minecraft's MutableComponent, not the game: text with a style and appended components.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
    private final String text;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    MutableComponent(String text) { this.text = text; }

    /** Sets the style. */
    public MutableComponent m_130948_(Style style) { this.style = style; return this; }

    /** Appends a component. */
    public MutableComponent m_7220_(Component sibling) { siblings.add(sibling); return this; }

    /** Readable form: the text of every piece, a styled piece as {text #RRGGBB formats}. */
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(style.toString().isEmpty() ? text : "{" + text + " " + style + "}");
        siblings.forEach(out::append);
        return out.toString();
    }
}
