package com.belrotia.javasdk.api.client;

/**
 * Stand-in for the SDK's screen location: a point in display coordinates.
 */
public final class Area {

    private final int x;
    private final int y;

    public Area(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
