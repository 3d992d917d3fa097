/*
 * Holds a language's table id, display name and code; the getters return the name and the code,
 * and output_language_model adds nothing to these fields.
 */
package com.dm.voicecamera.phototranslator.vs.classes;

/**
 * One row of the Languages table in multilanguage.db.
 */
public class language_model {
    public int id;
    public String language;
    public String code;

    public language_model(int id, String language, String code) {
        this.id = id;
        this.language = language;
        this.code = code;
    }

    public String getLanguage() {
        return language;
    }

    public String getCode() {
        return code;
    }
}
