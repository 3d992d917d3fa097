package com.dm.voicecamera.phototranslator.vs.classes;

/**
 * One row of the Languages table in multilanguage.db, as the output language list holds it.
 */
public class output_language_model extends language_model {
    public output_language_model(int id, String language, String code) {
        super(id, language, code);
    }
}
