package com.dm.voicecamera.phototranslator.vs;

/**
 * Receives the id of the bookmark whose delete icon was tapped.
 */
public interface ItemClickListener {
    void onClick(int id);
}
