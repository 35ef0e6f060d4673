// Stand-in for the report engine (com.garrara.rx.engine), which the calling application brings:
// only what hdbarcode, its example and its tests use. Not a part of the library.
package com.garrara.rx.engine;

/**
 * An element placed on a page, or in a frame relative to the frame.
 */
public class RXPrintElement {

	private final int x;
	private final int y;
	private final int width;
	private final int height;
	private final RXPropertiesMap propertiesMap = new RXPropertiesMap();

	public RXPrintElement(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public RXPropertiesMap getPropertiesMap() {
		return propertiesMap;
	}
}
