// Stand-in for the report engine (com.garrara.rx.engine), which the calling application brings:
// only what hdbarcode, its example and its tests use. Not a part of the library.
package com.garrara.rx.engine;

import java.util.HashMap;
import java.util.Map;

/**
 * An element's properties; a property set to null reads back as null.
 */
public class RXPropertiesMap {

	private final Map<String, String> properties = new HashMap<String, String>();

	public String getProperty(String key) {
		return properties.get(key);
	}

	public void setProperty(String key, String value) {
		properties.put(key, value);
	}
}
