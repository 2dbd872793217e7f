package com.zennolix.applockermod.model;

/**
 * One row of the language list: display name, flag drawable and the code saved when chosen.
 */
public class LanguageModel {
    private final String languageName;
    /**
     * A drawable resource id for the flag.
     */
    private final int languageFImg;
    private final String languageCode;

    public LanguageModel(String languageName, int languageFImg, String languageCode) {
        this.languageName = languageName;
        this.languageFImg = languageFImg;
        // The code is what is saved on selection, kept apart from the display name.
        this.languageCode = languageCode;
    }

    public String getLanguageName() {
        return languageName;
    }

    public int getLanguageFImg() {
        return languageFImg;
    }

    public String getLanguageCode() {
        return languageCode;
    }
}
