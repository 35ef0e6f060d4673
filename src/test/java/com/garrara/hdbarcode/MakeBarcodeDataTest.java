/*
 * Tests the HTML that MakeBarcodeData produces. The whole report must give one rxe-page block per
 * page, with each text appearing once and escaped, a wide text spanning columns, an overlapped
 * text as an absolute div, widths zoomed and no img tag. A single-page export must hold only that
 * page's texts, placed at the frame's offset, and an index past the last page must throw.
 */
package com.garrara.hdbarcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.garrara.rx.engine.RXPrintElement;
import com.garrara.rx.engine.RXPrintFrame;
import com.garrara.rx.engine.RXPrintImage;
import com.garrara.rx.engine.RXPrintPage;
import com.garrara.rx.engine.RXPrintText;
import com.garrara.rx.engine.ReportExpressPrint;

import java.util.List;
import java.util.regex.Pattern;

import org.junit.Test;

public class MakeBarcodeDataTest {

	private static RXPrintText text(List<RXPrintElement> elements, String text, int x, int y, int width, int height) {
		RXPrintText element = new RXPrintText(x, y, width, height);
		element.setText(text);
		elements.add(element);
		return element;
	}

	/** Page 1: two texts side by side, a wide one below, one overlapping another, the placeholder; page 2: a text in a frame. */
	private static ReportExpressPrint report() {
		ReportExpressPrint print = new ReportExpressPrint();
		print.setPageWidth(600);
		print.setPageHeight(840);
		RXPrintPage page1 = new RXPrintPage();
		text(page1.getElements(), "Name", 30, 30, 210, 21);
		text(page1.getElements(), "Value", 240, 30, 210, 21);
		text(page1.getElements(), "Wide <total> & more", 30, 51, 420, 21);
		// "Over" starts at 60, 105, inside the box of "Under" (x 30 to 150, y 90 to 120), so its
		// cells are already held when it is laid out.
		text(page1.getElements(), "Under", 30, 90, 120, 30);
		text(page1.getElements(), "Over", 60, 105, 120, 30);
		RXPrintImage image = new RXPrintImage(450, 690, 120, 120);
		image.getPropertiesMap().setProperty(ApplyBarcode.PROPERTY_HTML_ID, "rxcode");
		page1.getElements().add(image);
		RXPrintPage page2 = new RXPrintPage();
		RXPrintFrame frame = new RXPrintFrame(90, 90, 300, 210);
		text(frame.getElements(), "Framed", 15, 15, 90, 21);
		page2.getElements().add(frame);
		print.getPages().add(page1);
		print.getPages().add(page2);
		return print;
	}

	/**
	 * Limit -1 keeps trailing empty pieces, so the count is the number of pieces minus one. For
	 * example, "a,b," split on "," gives 3 pieces, so the count is 2.
	 */
	private static int count(String data, String part) {
		return data.split(Pattern.quote(part), -1).length - 1;
	}

	@Test
	public void exportsWholeReport() throws Exception {
		String data = new MakeBarcodeData(report()).getBarcodeData();

		// The pattern stops before the closing quote so it still matches if more classes follow.
		assertEquals(2, count(data, "class=\"rxe-page"));
		for(String text : new String[]{"Name", "Value", "Wide &lt;total&gt; &amp; more", "Under", "Over", "Framed"}){
			// Each text must appear exactly once and in escaped form, which also shows the frame's
			// text is not written twice.
			assertEquals(text, 1, count(data, ">" + text + "</span>"));
		}
		// The wide text spans the columns of the two texts above it: 4 and 1.
		assertTrue(Pattern.compile("<td colspan=\"5\" style=\" vertical-align:top;\"><span[^>]*>Wide").matcher(data).find());
		// The later, overlapped text is written inside an absolute-position div rather than as a
		// cell of its own.
		assertTrue(Pattern.compile("class=\"rxe-absolute-position\">\\s*<div[^>]*>\\s*<span[^>]*>Over</span>").matcher(data).find());
		// A page width of 600 becomes 800px, a zoom of 4/3.
		assertTrue(data.contains("width:800px"));
		// Images, including the placeholder, are left out of the data.
		assertFalse(data.contains("<img"));
	}

	@Test
	public void exportsOnePage() throws Exception {
		MakeBarcodeData maker = new MakeBarcodeData(report());
		String data = maker.getBarcodeData(1);

		assertEquals(1, count(data, "class=\"rxe-page"));
		assertTrue(data.contains(">Framed</span>"));
		assertFalse(data.contains(">Name</span>"));
		// The frame's text stands at the frame's offset: 105 units zoomed by 4/3.
		assertTrue(data.contains("<tr><td style=\"width:140px;height:1px;\"></td>"));
		try {
			// The report has indices 0 and 1, so 2 is out of range.
			maker.getBarcodeData(2);
			fail("an index past the last page must throw");
		} catch (Exception expected) {
		}
	}
}
