package com.belrotia.javasdk.api.extraction;

/**
 * Stand-in for the SDK's check information: the extracted document and whether the check covers
 * the whole document. Built through {@link CheckInformations}.
 */
public final class TypedCheckInformation<D> {

    private final D document;
    private final boolean completeCheck;

    TypedCheckInformation(D document, boolean completeCheck) {
        this.document = document;
        this.completeCheck = completeCheck;
    }

    public D getDocument() {
        return document;
    }

    public boolean isCompleteCheck() {
        return completeCheck;
    }
}
