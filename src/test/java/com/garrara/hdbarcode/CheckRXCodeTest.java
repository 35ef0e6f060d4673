/*
 * Tests that existRXCode finds a placeholder whether it sits directly on a page or nested in
 * frames, including when a later page holds none. It must answer false once every placeholder has
 * been applied, and false for a report with no pages.
 */
package com.garrara.hdbarcode;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garrara.rx.engine.RXPrintFrame;
import com.garrara.rx.engine.RXPrintImage;
import com.garrara.rx.engine.RXPrintPage;
import com.garrara.rx.engine.ReportExpressPrint;

import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.Test;

public class CheckRXCodeTest {

	@Test
	public void findsPlaceholders() throws Exception {
		RXPrintImage plain = new RXPrintImage(0, 0, 10, 10);
		// The first call has its placeholder directly on page 1; the second has it two frames deep
		// on page 2.
		assertTrue(CheckRXCode.existRXCode(ApplyBarcodeTest.report(ApplyBarcodeTest.placeholder(), plain)));
		assertTrue(CheckRXCode.existRXCode(ApplyBarcodeTest.report(plain, ApplyBarcodeTest.placeholder())));

		// Found on page 1; the frame on page 2 holds none.
		ReportExpressPrint print = ApplyBarcodeTest.report(ApplyBarcodeTest.placeholder(), plain);
		RXPrintPage page3 = new RXPrintPage();
		page3.getElements().add(new RXPrintFrame(0, 0, 10, 10));
		print.getPages().add(page3);
		assertTrue(CheckRXCode.existRXCode(print));

		ReportExpressPrint applied = ApplyBarcodeTest.report(ApplyBarcodeTest.placeholder(), ApplyBarcodeTest.placeholder());
		BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
		// The same image object serves both pages, since only the clearing of the placeholders is
		// checked here.
		ApplyBarcode.applyBarcode(applied, Arrays.asList(image, image));
		assertFalse(CheckRXCode.existRXCode(applied));

		// A report with no pages has no placeholder.
		assertFalse(CheckRXCode.existRXCode(new ReportExpressPrint()));
	}
}
