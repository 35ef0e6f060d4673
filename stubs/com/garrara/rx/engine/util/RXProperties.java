// Stand-in for the report engine (com.garrara.rx.engine), which the calling application brings:
// only what hdbarcode, its example and its tests use. Not a part of the library.
package com.garrara.rx.engine.util;

import com.garrara.rx.engine.RXPrintElement;

public class RXProperties {

	/**
	 * The element's property, read from its properties map.
	 */
	public static String getProperty(RXPrintElement element, String key) {
		return element.getPropertiesMap().getProperty(key);
	}
}
