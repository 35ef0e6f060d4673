/*
 * Adds a byte value, both boxed and primitive, to named enums.
 */
package com.garrara.hdbarcode.html.type;

public interface HtmlRXEnum extends HtmlNamedEnum {

    Byte getValueByte();

    byte getValue();

}
