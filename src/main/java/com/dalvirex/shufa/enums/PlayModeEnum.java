/*
 * Each mode carries an explicit int returned by value(), so the stored number does not depend on
 * the order the constants are declared in.
 */
package com.dalvirex.shufa.enums;

/**
 * Player modes as stored by Preferences: LOOP goes through the queue in order and wraps around,
 * SHUFFLE picks a random track, SINGLE repeats the current one. The value is also the level of the
 * mode icon.
 */
public enum PlayModeEnum {
    LOOP(0),
    SHUFFLE(1),
    SINGLE(2);

    private final int value;

    PlayModeEnum(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
