package com.belrotia.javasdk.gui.checking.status;

import java.util.Date;

/**
 * Stand-in for the SDK's checking status that a complete check leaves in the document: when the
 * document was checked and how many flags the check found.
 */
public final class CheckingStatus {

    private final Date checkDate;
    private final int numberOfFlags;

    public CheckingStatus(Date checkDate, int numberOfFlags) {
        this.checkDate = new Date(checkDate.getTime());
        this.numberOfFlags = numberOfFlags;
    }

    public Date getCheckDate() {
        return new Date(checkDate.getTime());
    }

    public int getNumberOfFlags() {
        return numberOfFlags;
    }

    @Override
    public String toString() {
        return "checked " + checkDate + ", " + numberOfFlags + " flags";
    }
}
