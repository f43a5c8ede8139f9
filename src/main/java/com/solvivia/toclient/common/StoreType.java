package com.solvivia.toclient.common;

/**
 * The kind of a store: value is the code the store APIs send and return as type, content the text
 * shown for it.
 */
public enum StoreType {
    /**
     * These numbers are the type codes exchanged with the store APIs. They must stay unique,
     * because both lookups return the first matching entry.
     */
    TYPE_CHAIN(1, "连锁"),
    TYPE_SELF(2, "自营"),
    TYPE_JOIN(3, "加盟");

    private final int value;
    private final String content;

    StoreType(int value, String content) {
        this.value = value;
        this.content = content;
    }

    public int getValue() {
        return value;
    }

    /**
     * The text of a type code, or "" for a code that is none of these.
     */
    public static String getTextByType(int type) {
        for (StoreType storeType : values()) {
            if (storeType.value == type) {
                return storeType.content;
            }
        }
        return "";
    }

    /**
     * The type of a code; an unknown code gives the chain type, the same default a new store has.
     */
    public static StoreType getTypeByint(int type) {
        for (StoreType storeType : values()) {
            if (storeType.value == type) {
                return storeType;
            }
        }
        return TYPE_CHAIN;
    }
}
