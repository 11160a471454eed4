package com.evnelia.common;

/**
 * Raw resource IDs, type 0x0f. completed is entry 0x0000, the only entry, and is read with
 * openRawResource.
 */
public final class R$raw {

    public static final int completed = 0x7f0f0000;

    private R$raw() {
    }
}
