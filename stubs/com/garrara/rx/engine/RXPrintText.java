// Stand-in for the report engine (com.garrara.rx.engine), which the calling application brings:
// only what hdbarcode, its example and its tests use. Not a part of the library.
package com.garrara.rx.engine;

import com.garrara.rx.engine.type.HorizontalAlignEnum;
import com.garrara.rx.engine.type.VerticalAlignEnum;

import java.awt.Color;

/**
 * A text element. Font size is in report units; a null back colour is transparent.
 */
public class RXPrintText extends RXPrintElement {

	private String text = "";
	private String fontName = "SansSerif";
	private float fontSize = 10;
	private boolean bold;
	private boolean italic;
	private boolean underline;
	private boolean strikeThrough;
	private Color forecolor = Color.BLACK;
	private Color backcolor;
	private HorizontalAlignEnum horizontalAlignment = HorizontalAlignEnum.LEFT;
	private VerticalAlignEnum verticalAlignment = VerticalAlignEnum.TOP;
	private final RXLineBox lineBox = new RXLineBox();

	public RXPrintText(int x, int y, int width, int height) {
		super(x, y, width, height);
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getFontName() {
		return fontName;
	}

	public void setFontName(String fontName) {
		this.fontName = fontName;
	}

	public float getFontSize() {
		return fontSize;
	}

	public void setFontSize(float fontSize) {
		this.fontSize = fontSize;
	}

	public boolean isBold() {
		return bold;
	}

	public void setBold(boolean bold) {
		this.bold = bold;
	}

	public boolean isItalic() {
		return italic;
	}

	public void setItalic(boolean italic) {
		this.italic = italic;
	}

	public boolean isUnderline() {
		return underline;
	}

	public void setUnderline(boolean underline) {
		this.underline = underline;
	}

	public boolean isStrikeThrough() {
		return strikeThrough;
	}

	public void setStrikeThrough(boolean strikeThrough) {
		this.strikeThrough = strikeThrough;
	}

	public Color getForecolor() {
		return forecolor;
	}

	public void setForecolor(Color forecolor) {
		this.forecolor = forecolor;
	}

	public Color getBackcolor() {
		return backcolor;
	}

	public void setBackcolor(Color backcolor) {
		this.backcolor = backcolor;
	}

	public HorizontalAlignEnum getHorizontalAlignment() {
		return horizontalAlignment;
	}

	public void setHorizontalAlignment(HorizontalAlignEnum horizontalAlignment) {
		this.horizontalAlignment = horizontalAlignment;
	}

	public VerticalAlignEnum getVerticalAlignment() {
		return verticalAlignment;
	}

	public void setVerticalAlignment(VerticalAlignEnum verticalAlignment) {
		this.verticalAlignment = verticalAlignment;
	}

	public RXLineBox getLineBox() {
		return lineBox;
	}
}
