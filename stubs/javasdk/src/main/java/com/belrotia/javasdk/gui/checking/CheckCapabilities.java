package com.belrotia.javasdk.gui.checking;

/**
 * Stand-in for the SDK's capabilities of the checking server that the extraction must respect.
 */
public final class CheckCapabilities {

    private final boolean useHardExclusion;

    public CheckCapabilities(boolean useHardExclusion) {
        this.useHardExclusion = useHardExclusion;
    }

    /**
     * True: excluded text must be left out of the checked text; false: the server skips the
     * excluded ranges itself (soft skipping).
     */
    public boolean isUseHardExclusion() {
        return useHardExclusion;
    }
}
