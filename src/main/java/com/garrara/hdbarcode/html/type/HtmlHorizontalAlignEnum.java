package com.garrara.hdbarcode.html.type;

/**
 * Horizontal alignment of a cell or block. The byte values are the report engine's, so an engine
 * value maps over with getByValue.
 */
public enum HtmlHorizontalAlignEnum implements HtmlRXEnum {

    LEFT((byte) 0, "left"),
    CENTER((byte) 1, "center"),
    RIGHT((byte) 2, "right"),
    JUSTIFIED((byte) 3, "justify");

    private final byte value;
    private final String name;

    HtmlHorizontalAlignEnum(byte value, String name) {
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
    public static HtmlHorizontalAlignEnum getByValue(byte value) {
        for (HtmlHorizontalAlignEnum e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
