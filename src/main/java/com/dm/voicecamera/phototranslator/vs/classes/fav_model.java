package com.dm.voicecamera.phototranslator.vs.classes;

/**
 * One bookmarked translation: the input text and its translation.
 */
public class fav_model {
    public int id;
    public String from_language;
    public String to_language;
}
