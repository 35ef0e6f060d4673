// Stand-in for the report engine (com.garrara.rx.engine), which the calling application brings:
// only what hdbarcode, its example and its tests use. Not a part of the library.
package com.garrara.rx.engine;

public class RXPrintImage extends RXPrintElement {

	private RXRenderable renderer;

	public RXPrintImage(int x, int y, int width, int height) {
		super(x, y, width, height);
	}

	public RXRenderable getRenderer() {
		return renderer;
	}

	public void setRenderer(RXRenderable renderer) {
		this.renderer = renderer;
	}
}
