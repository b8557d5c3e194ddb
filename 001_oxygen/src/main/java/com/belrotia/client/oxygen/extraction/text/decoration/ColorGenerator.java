package com.belrotia.client.oxygen.extraction.text.decoration;

import com.belrotia.javasdk.api.client.MarkingColor;

import java.util.List;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.RGB;

/**
 * Converts between marking colors, "#rrggbb" strings and SWT colors for the flag drawing.
 */
final class ColorGenerator {

    private ColorGenerator() {
    }

    static String colorToHex(Color color) {
        RGB rgb = color.getRGB();
        return String.format("#%02x%02x%02x", rgb.red, rgb.green, rgb.blue);
    }

    static RGB colorToRGB(Color color) {
        return color.getRGB();
    }

    /**
     * A null device takes the current display's.
     */
    static Color getColorByMarkingColor(MarkingColor markingColor, Device device) {
        int rgb = markingColor.getRGB();
        // Unpacks 0xRRGGBB: 0x3366CC gives red 0x33, green 0x66 and blue 0xCC. The masks drop any
        // bits above the low 24.
        return new Color(device, (rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF);
    }

    static Color getColorByHex(String hex) {
        // The first character, the '#', is skipped, so "#ff8000" parses to 0xFF8000. Anything that
        // is not hex after it throws NumberFormatException.
        int rgb = Integer.parseInt(hex.substring(1), 16);
        return getColorByRGB(new RGB((rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF));
    }

    static Color getColorByRGB(RGB rgb) {
        return new Color(rgb);
    }

    /**
     * The average of the colors, channel by channel.
     */
    static RGB mergeColors(List<RGB> colors) {
        int red = 0;
        int green = 0;
        int blue = 0;
        for (RGB rgb : colors) {
            red += rgb.red;
            green += rgb.green;
            blue += rgb.blue;
        }
        // Integer division truncates, so averaging 255 and 0 gives 127. An empty list divides by
        // zero and throws ArithmeticException.
        return new RGB(red / colors.size(), green / colors.size(), blue / colors.size());
    }

    /**
     * Black on light backgrounds and white on dark ones, by the background's perceived brightness.
     */
    static Color getFontContrastColorByBackgroundColor(Color background) {
        RGB rgb = background.getRGB();
        // Green counts most. Pure green (0,255,0) scores about 149.7 and gets black text; pure
        // blue (0,0,255) scores about 29.1 and gets white.
        double brightness = 0.299 * rgb.red + 0.587 * rgb.green + 0.114 * rgb.blue;
        return brightness > 128 ? new Color(0, 0, 0) : new Color(255, 255, 255);
    }
}
