// Replacement for ML Kit LanguageIdentification: hands out a LanguageIdentifier backed by optimaize language-detector.
package com.google.mlkit.nl.languageid;

public class LanguageIdentification {
    private LanguageIdentification() {
    }

    public static LanguageIdentifier getClient() {
        return new LanguageIdentifier();
    }
}
