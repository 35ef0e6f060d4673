/*
 * Tests ApplyBarcode on a two-page report with one placeholder directly on page 1 and one two
 * frames deep on page 2. Images are applied in page order, either from a list or from named files
 * in a folder. Each placeholder must end up with the image's pixels as its renderer data and lose
 * its "rxcode" property. A list of the wrong length must throw and leave the report untouched,
 * applied files are deleted, and a missing file throws an exception naming that file.
 */
package com.garrara.hdbarcode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.garrara.rx.engine.RXPrintFrame;
import com.garrara.rx.engine.RXPrintImage;
import com.garrara.rx.engine.RXPrintPage;
import com.garrara.rx.engine.ReportExpressPrint;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ApplyBarcodeTest {

	/**
	 * TemporaryFolder gives each test a fresh folder and removes it afterwards.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * JUnit builds a new instance for each test method, so every test starts from unapplied
	 * placeholders.
	 */
	private final RXPrintImage onPage = placeholder();
	private final RXPrintImage inFrame = placeholder();
	private final ReportExpressPrint print = report(onPage, inFrame);

	/**
	 * The helper is package-visible and static so CheckRXCodeTest can build the same reports.
	 */
	static RXPrintImage placeholder() {
		RXPrintImage image = new RXPrintImage(10, 10, 40, 40);
		image.getPropertiesMap().setProperty(ApplyBarcode.PROPERTY_HTML_ID, "rxcode");
		return image;
	}

	/** A report of two pages: onPage on page 1, inFrame inside a frame inside a frame on page 2. */
	static ReportExpressPrint report(RXPrintImage onPage, RXPrintImage inFrame) {
		ReportExpressPrint print = new ReportExpressPrint();
		RXPrintPage page1 = new RXPrintPage();
		page1.getElements().add(onPage);
		RXPrintFrame inner = new RXPrintFrame(5, 5, 60, 60);
		inner.getElements().add(inFrame);
		RXPrintFrame outer = new RXPrintFrame(20, 20, 100, 100);
		outer.getElements().add(inner);
		RXPrintPage page2 = new RXPrintPage();
		page2.getElements().add(outer);
		print.getPages().add(page1);
		print.getPages().add(page2);
		return print;
	}

	/**
	 * The image is 3 by 2 pixels, black except pixel (1, 1), so images made with different colours
	 * differ in exactly one pixel.
	 */
	private static BufferedImage barcode(int rgb) {
		BufferedImage image = new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB);
		image.setRGB(1, 1, rgb);
		return image;
	}

	/**
	 * The renderer's bytes are decoded with ImageIO and all six pixels are compared, then the
	 * placeholder property must be gone.
	 */
	private static void assertApplied(BufferedImage expected, RXPrintImage image) throws Exception {
		BufferedImage actual = ImageIO.read(new ByteArrayInputStream(image.getRenderer().getImageData()));
		assertArrayEquals(expected.getRGB(0, 0, 3, 2, null, 0, 3), actual.getRGB(0, 0, 3, 2, null, 0, 3));
		assertNull(image.getPropertiesMap().getProperty(ApplyBarcode.PROPERTY_HTML_ID));
	}

	@Test
	public void appliesEachPagesImage() throws Exception {
		BufferedImage first = barcode(0xFF0000);
		BufferedImage second = barcode(0x00FF00);

		// One image for two placeholders must throw.
		try {
			ApplyBarcode.applyBarcode(print, Collections.singletonList(first));
			fail("a list of the wrong length must throw");
		} catch (Exception expected) {
		}
		// Neither a renderer nor a cleared property remains, so nothing was applied before the
		// throw.
		assertNull(onPage.getRenderer());
		assertEquals("rxcode", onPage.getPropertiesMap().getProperty(ApplyBarcode.PROPERTY_HTML_ID));

		ApplyBarcode.applyBarcode(print, Arrays.asList(first, second));
		assertApplied(first, onPage);
		assertApplied(second, inFrame);
	}

	@Test
	public void appliesImagesFromFiles() throws Exception {
		BufferedImage first = barcode(0x0000FF);
		BufferedImage second = barcode(0xFFFF00);
		File dir = folder.getRoot();
		ImageIO.write(first, "png", new File(dir, "page-1.png"));
		ImageIO.write(second, "png", new File(dir, "page-2.png"));

		ApplyBarcode.applyBarcodeFromFile(print, dir.getPath() + File.separator, Arrays.asList("page-1.png", "page-2.png"));
		assertApplied(first, onPage);
		assertApplied(second, inFrame);
		assertFalse(new File(dir, "page-1.png").exists());
		assertFalse(new File(dir, "page-2.png").exists());

		// Both files were deleted by the call above, so a fresh report fails on the first name.
		try {
			ApplyBarcode.applyBarcodeFromFile(report(placeholder(), placeholder()), dir.getPath() + File.separator,
					Arrays.asList("page-1.png", "page-2.png"));
			fail("a missing file must throw");
		} catch (Exception e) {
			assertEquals("바코드 파일 [page-1.png]가(이) 존재하지 않습니다.", e.getMessage());
		}
	}
}
