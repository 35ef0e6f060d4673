/*
 * Replaces marked images in a filled report with barcode images, one barcode per page. An image is
 * marked when its html-id property is exactly "rxcode". Both public methods first require as many
 * barcodes as pages. They then give page i's barcode to every marked image on page i, including
 * images nested in frames at any depth. applyBarcodeFromFile loads each barcode from disk and
 * deletes the file, while applyBarcode takes images already in memory.
 */
package com.garrara.hdbarcode;

import com.garrara.rx.engine.RXImageRenderer;
import com.garrara.rx.engine.RXPrintElement;
import com.garrara.rx.engine.RXPrintFrame;
import com.garrara.rx.engine.RXPrintImage;
import com.garrara.rx.engine.RXPrintPage;
import com.garrara.rx.engine.RXRenderable;
import com.garrara.rx.engine.ReportExpressPrint;
import com.garrara.rx.engine.type.ImageTypeEnum;
import com.garrara.rx.engine.type.OnErrorTypeEnum;
import com.garrara.rx.engine.util.RXProperties;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ApplyBarcode {
	
	private static final Log log = LogFactory.getLog(ApplyBarcode.class);

	private static final String HTML_EXPORTER_PROPERTIES_PREFIX = "com.garrara.rx.export.html.";
	//html-id
	public static final String PROPERTY_HTML_ID = HTML_EXPORTER_PROPERTIES_PREFIX + "id";

	/**
	 * File names are joined to path by plain concatenation, so path must end with its separator;
	 * blist.get(i) names page i's file.
	 */
	public static void applyBarcodeFromFile(ReportExpressPrint print, String path, List<String> blist) throws Exception{
		int applycnt = 0;
		List<RXPrintPage> pages = print.getPages();
		// A mismatch fails before any page is touched, e.g. 3 pages with 2 file names throws at
		// once.
		if(pages.size() != blist.size()){
			
			log.debug("보고서 제목 : "+print.getName());
			log.debug("보고서 : "+pages.size());
			log.debug("바코드 : "+blist.size());
			
			log.error("바코드 수와 페이지 수가 일치하지 않습니다.");
			throw new Exception("바코드 수와 페이지 수가 일치하지 않습니다.");
		}
		try {
			for(int i = 0; i < pages.size(); i++){
				RXPrintPage page = pages.get(i);
				List<RXPrintElement> elements = page.getElements();
				File f = new File(path+blist.get(i));
				if(!f.exists()){
					log.error("바코드 파일 ["+blist.get(i)+"]가(이) 존재하지 않습니다.");
					throw new Exception("바코드 파일 ["+blist.get(i)+"]가(이) 존재하지 않습니다.");
				}
				// The image is read into memory before the file is deleted, so calling again with
				// the same names finds no file and throws.
				BufferedImage bimg = ImageIO.read(f);
				f.delete();		
				for(int j = 0; j < elements.size(); j++){
					RXPrintElement ele = elements.get(j);
					if(ele instanceof RXPrintImage){
						RXPrintImage image = (RXPrintImage)ele;
						String html_id = RXProperties.getProperty(image, PROPERTY_HTML_ID);
						if(null != html_id && "rxcode".equals(html_id)){
							applycnt++;
							applyImage(elements, j, image, bimg);
							if(applycnt > pages.size()) break;
						}
					}
					else if(ele instanceof RXPrintFrame){
						// Frames get the same page barcode; applyFrame descends through nested
						// frames.
						applyFrame((RXPrintFrame)ele, i, bimg);
					}
				}
			}
		} catch (Exception e) {
			log.error(e);
			throw e;
		}
	}
	
	/**
	 * Pairs images with pages as applyBarcodeFromFile does, but nothing is read from or deleted on
	 * disk.
	 */
	public static void applyBarcode(ReportExpressPrint print, List<BufferedImage> blist) throws Exception{
		int applycnt = 0;
		List<RXPrintPage> pages = print.getPages();
		if(pages.size() != blist.size()){
			
			log.debug("보고서 제목 : "+print.getName());
			log.debug("보고서 : "+pages.size());
			log.debug("바코드 : "+blist.size());
			
			log.error("바코드 수와 페이지 수가 일치하지 않습니다.");
			throw new Exception("바코드 수와 페이지 수가 일치하지 않습니다.");
		}
		for(int i = 0; i < pages.size(); i++){
			RXPrintPage page = pages.get(i);
			List<RXPrintElement> elements = page.getElements();
			for(int j = 0; j < elements.size(); j++){
				RXPrintElement ele = elements.get(j);
				if(ele instanceof RXPrintImage){
					RXPrintImage image = (RXPrintImage)ele;
					String html_id = RXProperties.getProperty(image, PROPERTY_HTML_ID);
					if(null != html_id && "rxcode".equals(html_id)){
						try {
							applycnt++;
							applyImage(elements, j, image, blist.get(i));
							if(applycnt > pages.size()) break;
						} catch (Exception e) {
							log.error(e);
							throw e;
						}
					}
				}
				else if(ele instanceof RXPrintFrame){
					applyFrame((RXPrintFrame)ele, i, blist.get(i));
				}
			}
		}
	}
	
	/**
	 * Walks a frame's children depth-first; nested frames recurse with the same bimg, so a marked
	 * image at any depth gets that page's barcode.
	 */
	private static void applyFrame(RXPrintFrame frame, int idx, BufferedImage bimg) throws Exception{
		List<RXPrintElement> elements = frame.getElements();
		try {
			for(int i = 0; i < elements.size(); i++){
				RXPrintElement element = elements.get(i);
				if(element instanceof RXPrintFrame){
					applyFrame((RXPrintFrame)element, idx, bimg);
				}
				else if(element instanceof RXPrintImage){
					RXPrintImage image = (RXPrintImage)element;
					String html_id = RXProperties.getProperty(image, PROPERTY_HTML_ID);
					if(null != html_id && "rxcode".equals(html_id)){
						applyImage(elements, i, image, bimg);
					}
				}
			}
		} catch (Exception e) {
			log.error(e);
			throw e;
		}
	}

	private static void applyImage(List<RXPrintElement> elements, int idx, RXPrintImage image, BufferedImage bimg) throws Exception {
		try {
			RXRenderable renderer = RXImageRenderer.getInstance(bimg, ImageTypeEnum.PNG.getValue(), OnErrorTypeEnum.ERROR);
			image.setRenderer(renderer);
			
			// Clearing the marker stops existRXCode from seeing this image and keeps a later pass
			// from replacing it again.
			image.getPropertiesMap().setProperty(PROPERTY_HTML_ID, null);
			
			// Removing and re-adding the same element at idx keeps the list's size and order, so
			// the caller's loop index stays valid.
			elements.remove(idx);
			elements.add(idx, image);
		} catch (Exception e) {
			log.error(e);
			throw e;
		}
	}
}
