// Stand-in for the report engine (com.garrara.rx.engine), which the calling application brings:
// only what hdbarcode, its example and its tests use. Not a part of the library.
package com.garrara.rx.engine;

/**
 * The border of a text element: a pen and a padding on each side.
 */
public class RXLineBox {

	private final RXPen topPen = new RXPen();
	private final RXPen bottomPen = new RXPen();
	private final RXPen leftPen = new RXPen();
	private final RXPen rightPen = new RXPen();
	private int topPadding;
	private int bottomPadding;
	private int leftPadding;
	private int rightPadding;

	public RXPen getTopPen() {
		return topPen;
	}

	public RXPen getBottomPen() {
		return bottomPen;
	}

	public RXPen getLeftPen() {
		return leftPen;
	}

	public RXPen getRightPen() {
		return rightPen;
	}

	public int getTopPadding() {
		return topPadding;
	}

	public int getBottomPadding() {
		return bottomPadding;
	}

	public int getLeftPadding() {
		return leftPadding;
	}

	public void setLeftPadding(int leftPadding) {
		this.leftPadding = leftPadding;
	}

	public int getRightPadding() {
		return rightPadding;
	}
}
