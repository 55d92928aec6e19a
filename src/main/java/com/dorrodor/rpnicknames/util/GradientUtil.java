/*
 * Turns raw text with optional & or § style codes plus one or two hex colours into a styled chat
 * component. Any style code found anywhere in the text switches that style on for the whole text,
 * and the codes are then removed. After that, an unreadable start colour gives uncoloured text,
 * one colour or single-character text gives one solid part, and two colours give one part per
 * character with a linearly blended colour.
 */
package com.dorrodor.rpnicknames.util;

import java.awt.Color;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;

public class GradientUtil {

    public static Component applyGradientOrSolid(String rawText, String startHex, String endHex) {
        if (rawText == null || rawText.isEmpty()) {
            return Component.m_237119_();
        }

        // Position does not matter: "&lBob" and "Bo&lb" are both rendered entirely bold.
        boolean isBold = rawText.contains("&l") || rawText.contains("§l");
        boolean isItalic = rawText.contains("&o") || rawText.contains("§o");
        boolean isUnderline = rawText.contains("&n") || rawText.contains("§n");
        boolean isStrikethrough = rawText.contains("&m") || rawText.contains("§m");

        // Formatting codes are applied via the style, so strip them from the text
        String text = rawText.replaceAll("[&§][l|o|n|m]", "");

        // Text made up only of style codes ends up empty, so the result is an empty component.
        if (text.isEmpty()) return Component.m_237119_();

        Color startColor = parseHex(startHex);
        // A blank end colour, or one parseHex cannot read, leaves endColor null and leads to the
        // solid-colour branch.
        Color endColor = (endHex != null && !endHex.isBlank()) ? parseHex(endHex) : null;

        Style baseStyle = Style.f_131099_
                .m_131136_(isBold)
                .m_131155_(isItalic)
                .m_131162_(isUnderline)
                .m_178522_(isStrikethrough);

        // An unreadable start colour drops all colouring, even when the end colour is valid.
        if (startColor == null) {
            return Component.m_237113_(text).m_130948_(baseStyle);
        }

        if (endColor == null || text.length() == 1) {
            return Component.m_237113_(text).m_130948_(baseStyle.m_131148_(TextColor.m_131266_(startColor.getRGB())));
        }

        MutableComponent finalComponent = Component.m_237119_();
        int length = text.length();

        // Linearly interpolate each character's colour between start and end
        for (int i = 0; i < length; i++) {
            // Dividing by length - 1 makes the first character exactly the start colour and the
            // last exactly the end colour. For example, "Bob" from ff0000 to 0000ff gives ratios
            // 0, 0.5 and 1, and the middle channels (127, 0, 127) after truncation.
            float ratio = (float) i / Math.max(1, length - 1);

            int r = (int) (startColor.getRed() + ratio * (endColor.getRed() - startColor.getRed()));
            int g = (int) (startColor.getGreen() + ratio * (endColor.getGreen() - startColor.getGreen()));
            int b = (int) (startColor.getBlue() + ratio * (endColor.getBlue() - startColor.getBlue()));

            // Each blended channel lies between two values in 0 to 255, so the Color constructor
            // gets valid inputs.
            Color interpolated = new Color(r, g, b);
            Style charStyle = baseStyle.m_131148_(TextColor.m_131266_(interpolated.getRGB()));
            finalComponent.m_7220_(Component.m_237113_(String.valueOf(text.charAt(i))).m_130948_(charStyle));
        }

        return finalComponent;
    }

    /**
     * Accepts hex with or without a leading '#', such as "#ff8800" or "ff8800". A null input,
     * non-hex characters or a value too large for an int all end up in the catch block and return
     * null.
     */
    private static Color parseHex(String hex) {
        try {
            if (hex.startsWith("#")) hex = hex.substring(1);
            return new Color(Integer.parseInt(hex, 16));
        } catch (Exception e) {
            return null;
        }
    }
}
