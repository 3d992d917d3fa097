// Replacement for ML Kit Translation: hands out a Translator backed by Debian's apertium.
package com.google.mlkit.nl.translate;

public class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new Translator(options);
    }
}
