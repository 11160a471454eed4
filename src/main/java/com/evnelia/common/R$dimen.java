package com.evnelia.common;

/**
 * Dimension IDs, type 0x06; resolve them through Resources to get pixels.
 */
public final class R$dimen {

    public static final int common_btn_conner = 0x7f060057;
    public static final int common_edit_conner = 0x7f060058;

    private R$dimen() {
    }
}
