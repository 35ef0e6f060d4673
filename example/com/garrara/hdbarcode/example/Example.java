// The library's example: it plays the calling application's part on the report engine stand-in
// (stubs/). Not a part of the library.
package com.garrara.hdbarcode.example;

import com.garrara.hdbarcode.ApplyBarcode;
import com.garrara.hdbarcode.CheckRXCode;
import com.garrara.hdbarcode.MakeBarcodeData;
import com.garrara.rx.engine.RXPen;
import com.garrara.rx.engine.RXPrintElement;
import com.garrara.rx.engine.RXPrintFrame;
import com.garrara.rx.engine.RXPrintImage;
import com.garrara.rx.engine.RXPrintPage;
import com.garrara.rx.engine.RXPrintText;
import com.garrara.rx.engine.ReportExpressPrint;
import com.garrara.rx.engine.type.HorizontalAlignEnum;
import com.garrara.rx.engine.type.LineStyleEnum;
import com.garrara.rx.engine.type.VerticalAlignEnum;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Builds a filled report of two pages, exports each page's barcode data to page-N.html in the
 * folder given as the first argument (target/example by default), and swaps each page's "rxcode"
 * placeholder for that page's barcode image.
 */
public class Example {

	/**
	 * Creates the output folder, builds the two-page report and prints whether it holds
	 * placeholders before and after the images are applied. In between, for each page index, it
	 * writes that page's barcode data as UTF-8 to page-N.html and a png made from the same bytes,
	 * collecting the png names in page order.
	 */
	public static void main(String[] args) throws Exception {
		File dir = new File(args.length > 0 ? args[0] : "target/example");
		// The result of mkdirs is not checked: a folder that already exists is used as it is.
		dir.mkdirs();
		ReportExpressPrint print = report();
		System.out.println("existRXCode: " + CheckRXCode.existRXCode(print));

		MakeBarcodeData maker = new MakeBarcodeData(print);
		List<String> names = new ArrayList<String>();
		// Page indices are 0-based, so index i names files page-(i+1), as the file names below
		// show.
		for(int i = 0; i < print.getPages().size(); i++){
			// getBarcodeData(i) exports page i alone. The same UTF-8 bytes go to both the html
			// file and the image, so the picture encodes exactly what the file holds.
			byte[] data = maker.getBarcodeData(i).getBytes(StandardCharsets.UTF_8);
			File html = new File(dir, "page-" + (i + 1) + ".html");
			Files.write(html.toPath(), data);
			System.out.println("getBarcodeData(" + i + "): " + data.length + " bytes written to " + html);
			File png = new File(dir, "page-" + (i + 1) + ".png");
			ImageIO.write(barcode(data), "png", png);
			System.out.println("barcode image of page " + (i + 1) + " saved to " + png);
			// Names are added in page order; ApplyBarcodeTest shows the list must hold one entry
			// per page, with the first going to page 1.
			names.add(png.getName());
		}

		// The folder is passed with a trailing separator, the same form ApplyBarcodeTest uses, and
		// the files are deleted once applied.
		ApplyBarcode.applyBarcodeFromFile(print, dir.getPath() + File.separator, names);
		System.out.println("applyBarcodeFromFile: " + names + " applied to the placeholders and deleted");
		System.out.println("existRXCode: " + CheckRXCode.existRXCode(print));
	}

	/**
	 * Stands in for the barcode encoder, which is outside this library: a plain image with one
	 * pixel for each bit of the data, white for 1.
	 */
	private static BufferedImage barcode(byte[] data) {
		int width = 256;
		// The height is the bit count divided by 256, rounded up: 1000 bytes make 8000 bits, and
		// (8000 + 255) / 256 gives 32 rows. Empty data gives height 0, which BufferedImage rejects
		// with an IllegalArgumentException.
		BufferedImage image = new BufferedImage(width, (data.length * 8 + width - 1) / width, BufferedImage.TYPE_BYTE_BINARY);
		for(int i = 0; i < data.length * 8; i++){
			// Bit i is read most significant first from byte i / 8. For example, i = 10 reads byte
			// 1 shifted right by 5. A binary image starts all black, so only the 1 bits need
			// setting.
			if((data[i / 8] >> (7 - i % 8) & 1) == 1){
				// Pixels fill row by row: i = 300 lands at x 44, y 1.
				image.setRGB(i % width, i / width, 0xFFFFFF);
			}
		}
		return image;
	}

	/**
	 * Page 1 holds directly placed texts and a placeholder. Page 2 holds everything inside one
	 * frame, whose children use frame-relative coordinates.
	 */
	private static ReportExpressPrint report() {
		ReportExpressPrint print = new ReportExpressPrint();
		print.setName("Prescription");
		print.setPageWidth(595);
		print.setPageHeight(842);

		RXPrintPage page1 = new RXPrintPage();
		List<RXPrintElement> elements = page1.getElements();
		RXPrintText title = text(elements, "처방전 / Prescription", 40, 40, 515, 36);
		title.setFontName("Serif");
		title.setFontSize(20);
		title.setBold(true);
		title.setHorizontalAlignment(HorizontalAlignEnum.CENTER);
		title.setVerticalAlignment(VerticalAlignEnum.MIDDLE);
		title.getLineBox().getBottomPen().setLineWidth(2);
		// border returns the text it was given, so setBackcolor can be chained onto it.
		border(text(elements, "Patient", 40, 96, 120, 24), 1, Color.GRAY).setBackcolor(new Color(0xEEEEEE));
		border(text(elements, "Hong Gildong", 160, 96, 395, 24), 1, Color.GRAY);
		border(text(elements, "Medicine", 40, 120, 120, 24), 1, Color.GRAY).setBackcolor(new Color(0xEEEEEE));
		RXPrintText medicine = border(text(elements, "Amoxicillin 500 mg\n3 times a day, 7 days", 160, 120, 395, 48), 1, Color.GRAY);
		// Only the bottom pen is dashed, so the four sides no longer match. The exporter then
		// writes each side's border on its own instead of one border for the whole cell.
		medicine.getLineBox().getBottomPen().setLineStyle(LineStyleEnum.DASHED);
		medicine.getLineBox().setLeftPadding(4);
		RXPrintText note = text(elements, "Take after meals & drink water.", 40, 188, 300, 20);
		note.setItalic(true);
		note.setUnderline(true);
		// The stamp (x 430 to 540, y 140 to 170) overlaps the medicine box (x 160 to 555, y 120 to
		// 168), which was added earlier. Its cells are already held, so it is written only when
		// overlap is on, as an absolute div.
		RXPrintText stamp = text(elements, "CHECKED", 430, 140, 110, 30);
		stamp.setForecolor(Color.RED);
		stamp.setBold(true);
		stamp.setHorizontalAlignment(HorizontalAlignEnum.CENTER);
		border(stamp, 2, Color.RED);
		// The exporter leaves images out of the barcode data. This image matters only as the
		// "rxcode" spot that receives the barcode.
		elements.add(placeholder(435, 682, 120, 120));

		RXPrintPage page2 = new RXPrintPage();
		RXPrintFrame frame = new RXPrintFrame(40, 40, 515, 762);
		text(frame.getElements(), "Pharmacy record", 0, 0, 515, 30).setFontSize(16);
		RXPrintText old = text(frame.getElements(), "Dispensed: 2026-12-17 (revised)", 0, 40, 300, 20);
		old.setStrikeThrough(true);
		old.setForecolor(Color.DARK_GRAY);
		// Coordinates are relative to the frame at 40, 40, so this placeholder stands at 435, 682
		// on the page, the same spot as page 1's.
		frame.getElements().add(placeholder(395, 642, 120, 120));
		page2.getElements().add(frame);

		print.getPages().add(page1);
		print.getPages().add(page2);
		return print;
	}

	private static RXPrintText text(List<RXPrintElement> elements, String text, int x, int y, int width, int height) {
		RXPrintText element = new RXPrintText(x, y, width, height);
		element.setText(text);
		elements.add(element);
		return element;
	}

	/**
	 * Every side gets the same width and colour, which keeps the box uniform unless a pen is
	 * changed afterwards.
	 */
	private static RXPrintText border(RXPrintText text, float width, Color color) {
		for(RXPen pen : new RXPen[]{text.getLineBox().getTopPen(), text.getLineBox().getBottomPen(), text.getLineBox().getLeftPen(), text.getLineBox().getRightPen()}){
			pen.setLineWidth(width);
			pen.setLineColor(color);
		}
		return text;
	}

	/**
	 * The image is marked as a placeholder only by its PROPERTY_HTML_ID value "rxcode". Applying a
	 * barcode clears that property, as ApplyBarcodeTest asserts.
	 */
	private static RXPrintImage placeholder(int x, int y, int width, int height) {
		RXPrintImage image = new RXPrintImage(x, y, width, height);
		image.getPropertiesMap().setProperty(ApplyBarcode.PROPERTY_HTML_ID, "rxcode");
		return image;
	}
}
