// Stand-in for the report engine (com.garrara.rx.engine), which the calling application brings:
// only what hdbarcode, its example and its tests use. Not a part of the library.
package com.garrara.rx.engine;

import java.util.ArrayList;
import java.util.List;

/**
 * A frame: its elements are placed relative to it.
 */
public class RXPrintFrame extends RXPrintElement {

	private final List<RXPrintElement> elements = new ArrayList<RXPrintElement>();

	public RXPrintFrame(int x, int y, int width, int height) {
		super(x, y, width, height);
	}

	public List<RXPrintElement> getElements() {
		return elements;
	}
}
