// Stand-in for the report engine (com.garrara.rx.engine), which the calling application brings:
// only what hdbarcode, its example and its tests use. Not a part of the library.
package com.garrara.rx.engine;

import java.util.ArrayList;
import java.util.List;

public class RXPrintPage {

	private final List<RXPrintElement> elements = new ArrayList<RXPrintElement>();

	public List<RXPrintElement> getElements() {
		return elements;
	}
}
