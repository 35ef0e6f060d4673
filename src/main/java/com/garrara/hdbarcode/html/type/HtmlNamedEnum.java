/*
 * Gives enum constants the name written into rendered HTML.
 */
package com.garrara.hdbarcode.html.type;

public interface HtmlNamedEnum {

    String getName();
}
