package com.garrara.hdbarcode.html.type;

/**
 * Border line style. SOLID is 0, the default of the style fields in Td and Div. The byte values
 * are the report engine's, so an engine value maps over with getByValue.
 */
public enum HtmlLineStyleEnum implements HtmlRXEnum {

    SOLID((byte) 0, "solid"),
    DASHED((byte) 1, "dashed"),
    DOTTED((byte) 2, "dotted"),
    DOUBLE((byte) 3, "double");

    private final byte value;
    private final String name;

    HtmlLineStyleEnum(byte value, String name) {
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
    public static HtmlLineStyleEnum getByValue(byte value) {
        for (HtmlLineStyleEnum e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return null;
    }
}
