package com.belrotia.client.oxygen.core.extraction;

import com.belrotia.javasdk.gui.checking.status.CheckingStatus;

import java.text.SimpleDateFormat;

/**
 * Writes and finds the checking-status processing instruction that a complete check leaves in the
 * document, for both the Text and the Author page.
 */
public final class OxygenOffsetEditorViewHelper {

    private static final String STATUS_PI_TARGET = "acro_status";

    private OxygenOffsetEditorViewHelper() {
    }

    /**
     * Matches a whole status PI, whatever its content, up to the first "?>".
     */
    public static String getStatusPIRegexPattern() {
        // The \b keeps a longer target that starts with the same name, such as acro_status2, from
        // matching.
        return "<\\?" + STATUS_PI_TARGET + "\\b[\\s\\S]*?\\?>";
    }

    public static String createStatusPI(CheckingStatus checkingStatus) {
        // The date is written in the default time zone, to the second, with no zone offset.
        String checkDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(checkingStatus.getCheckDate());
        return "<?" + STATUS_PI_TARGET + " checkDate=\"" + checkDate + "\" flags=\"" + checkingStatus.getNumberOfFlags() + "\"?>";
    }
}
