package com.zennolix.applockermod.interfaces;

/**
 * Told which language code was tapped in the language list.
 */
public interface OnLanguageClickInterface {
    /**
     * Receives the code of the tapped row, not its display name.
     */
    void onLanguageItemClick(String languageCode);
}
