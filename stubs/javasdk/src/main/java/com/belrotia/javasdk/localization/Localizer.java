package com.belrotia.javasdk.localization;

import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Stand-in for the SDK's localizer: the GUI texts of its current locale, read from the properties
 * bundle {@code messages} beside this class (English in the base file, German in {@code _de}).
 */
public class Localizer {

    private static final String BUNDLE = "com.belrotia.javasdk.localization.messages";
    private static final List<Locale> SUPPORTED_LOCALES = List.of(Locale.ENGLISH, Locale.GERMAN);

    private final List<Consumer<Locale>> localeListeners = new CopyOnWriteArrayList<Consumer<Locale>>();
    private volatile Locale locale;
    private volatile ResourceBundle bundle;

    public Localizer(Locale locale) {
        setLocale(locale);
    }

    public List<Locale> getSupportedLocales() {
        return SUPPORTED_LOCALES;
    }

    public Locale getLocale() {
        return locale;
    }

    /**
     * Takes the supported locale of the same language, English when there is none, and tells the
     * locale listeners when the locale changed.
     */
    public void setLocale(Locale newLocale) {
        Locale supported = Locale.ENGLISH;
        for (Locale candidate : SUPPORTED_LOCALES) {
            if (newLocale != null && candidate.getLanguage().equals(newLocale.getLanguage())) {
                supported = candidate;
            }
        }
        if (supported.equals(locale)) {
            return;
        }
        bundle = ResourceBundle.getBundle(BUNDLE, supported, Localizer.class.getClassLoader(),
                ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES));
        locale = supported;
        for (Consumer<Locale> listener : localeListeners) {
            listener.accept(supported);
        }
    }

    /** The text for the key in the current locale; the key itself when there is none. */
    public String getString(String key) {
        try {
            return bundle.getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    /** The text for the key with its {0}, {1}, ... filled in. */
    public String format(String key, Object... arguments) {
        return new java.text.MessageFormat(getString(key), locale).format(arguments);
    }

    public void addLocaleListener(Consumer<Locale> listener) {
        localeListeners.add(Preconditions.checkNotNull(listener, "listener should not be null"));
    }
}
