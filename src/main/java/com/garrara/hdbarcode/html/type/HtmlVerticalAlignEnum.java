package com.garrara.hdbarcode.html.type;

/**
 * Vertical alignment of a cell or block. The byte values are the report engine's, so an engine
 * value maps over with getByValue.
 */
public enum HtmlVerticalAlignEnum implements HtmlRXEnum {

    TOP((byte) 0, "top"),
    MIDDLE((byte) 1, "middle"),
    BOTTOM((byte) 2, "bottom");

    private final byte value;
    private final String name;

    HtmlVerticalAlignEnum(byte value, String name) {
        this.value = value;
        this.name = name;
    }

    public Byte getValueByte() {
        return Byte.valueOf(value);
    }

    public byte getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * Null when no constant has the value.
     */
    public static HtmlVerticalAlignEnum getByValue(byte value) {
        for (HtmlVerticalAlignEnum e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
