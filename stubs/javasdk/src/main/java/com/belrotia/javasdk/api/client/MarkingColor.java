package com.belrotia.javasdk.api.client;

/**
 * Stand-in for the SDK's marking color: an RGB value (0xRRGGBB), equal by value.
 */
public final class MarkingColor {

    public static final MarkingColor WHITE = new MarkingColor(0xFFFFFF);

    /** The color of a flag. */
    public static final MarkingColor FLAG = new MarkingColor(0xFFD54F);

    /** The color of the flag the navigation stands on. */
    public static final MarkingColor CURRENT_FLAG = new MarkingColor(0xFF8A65);

    private final int rgb;

    public MarkingColor(int rgb) {
        this.rgb = rgb & 0xFFFFFF;
    }

    public int getRGB() {
        return rgb;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MarkingColor && rgb == ((MarkingColor) obj).rgb;
    }

    @Override
    public int hashCode() {
        return rgb;
    }

    @Override
    public String toString() {
        return String.format("#%06X", rgb);
    }
}
