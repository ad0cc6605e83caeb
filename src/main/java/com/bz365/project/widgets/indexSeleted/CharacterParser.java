package com.bz365.project.widgets.indexSeleted;

/**
 * 汉字转换成拼音的类. The index screen keeps the one shared instance; its entries arrive with
 * their index letters from the server, so nothing converts them here.
 */
public class CharacterParser {

    private static final CharacterParser INSTANCE = new CharacterParser();

    private CharacterParser() {
    }

    public static CharacterParser getInstance() {
        return INSTANCE;
    }
}
