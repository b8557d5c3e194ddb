package ro.sync.exml.view.graphics;

/** Plain stand-in of the XML editor's colour: an RGB value 0xRRGGBB. */
public class Color {
    private final int rgb;

    public Color(int rgb) {
        this.rgb = rgb & 0xFFFFFF;
    }

    public int getRGB() {
        return rgb;
    }
}
