// Stand-in for the report engine (com.garrara.rx.engine), which the calling application brings:
// only what hdbarcode, its example and its tests use. Not a part of the library.
package com.garrara.rx.engine;

import com.garrara.rx.engine.type.LineStyleEnum;

import java.awt.Color;

/**
 * One side of a line box; a width of 0 draws no line.
 */
public class RXPen {

	private float lineWidth;
	private Color lineColor = Color.BLACK;
	private LineStyleEnum lineStyle = LineStyleEnum.SOLID;

	public float getLineWidth() {
		return lineWidth;
	}

	public void setLineWidth(float lineWidth) {
		this.lineWidth = lineWidth;
	}

	public Color getLineColor() {
		return lineColor;
	}

	public void setLineColor(Color lineColor) {
		this.lineColor = lineColor;
	}

	public LineStyleEnum getLineStyle() {
		return lineStyle;
	}

	public void setLineStyle(LineStyleEnum lineStyle) {
		this.lineStyle = lineStyle;
	}
}
