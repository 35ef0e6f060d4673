/*
 * Tells whether a filled report holds any image whose html-id property is "rxcode", the same
 * marker ApplyBarcode replaces. existRXCode scans each page's top-level elements and hands each
 * frame to existRXCodeInFrame. That method recurses through nested frames and returns at the first
 * match.
 */
package com.garrara.hdbarcode;

import com.garrara.rx.engine.RXPrintElement;
import com.garrara.rx.engine.RXPrintFrame;
import com.garrara.rx.engine.RXPrintImage;
import com.garrara.rx.engine.RXPrintPage;
import com.garrara.rx.engine.ReportExpressPrint;
import com.garrara.rx.engine.util.RXProperties;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CheckRXCode {
	
	private static final Log log = LogFactory.getLog(CheckRXCode.class);

	private static final String HTML_EXPORTER_PROPERTIES_PREFIX = "com.garrara.rx.export.html.";
	//html-id
	public static final String PROPERTY_HTML_ID = HTML_EXPORTER_PROPERTIES_PREFIX + "id";

	public static boolean existRXCode(ReportExpressPrint print) throws Exception{
		List<RXPrintPage> pages = print.getPages();
		boolean isrxcode = false;
		for(int i = 0; i < pages.size(); i++){
			RXPrintPage page = pages.get(i);
			List<RXPrintElement> elements = page.getElements();
			for(int j = 0; j < elements.size(); j++){
				RXPrintElement ele = elements.get(j);
				if(ele instanceof RXPrintImage){
					RXPrintImage image = (RXPrintImage)ele;
					String html_id = RXProperties.getProperty(image, PROPERTY_HTML_ID);
					if(null != html_id && "rxcode".equals(html_id)){
						isrxcode = true;
						// This break leaves only the current page's element loop; later pages are
						// still scanned but cannot reset the flag to false.
						break;
					}
				}
				else if(ele instanceof RXPrintFrame){
					// The || keeps a true result found on an earlier page.
					isrxcode = existRXCodeInFrame((RXPrintFrame)ele) || isrxcode;
					if(isrxcode) break;
				}
			}
		}
		return isrxcode;
	}
	
	/**
	 * Returns true at the first marked image found depth-first, e.g. an image inside a frame
	 * inside another frame; returns false only after every child has been checked.
	 */
	private static boolean existRXCodeInFrame(RXPrintFrame frame) throws Exception{
		List<RXPrintElement> elements = frame.getElements();
		try {
			for(int i = 0; i < elements.size(); i++){
				RXPrintElement element = elements.get(i);
				if(element instanceof RXPrintFrame){
					if(existRXCodeInFrame((RXPrintFrame)element)) return true;
				}
				else if(element instanceof RXPrintImage){
					RXPrintImage image = (RXPrintImage)element;
					String html_id = RXProperties.getProperty(image, PROPERTY_HTML_ID);
					if(null != html_id && "rxcode".equals(html_id)){
						return true;
					}
				}
			}
		} catch (Exception e) {
			log.error(e);
			throw e;
		}
		return false;
	}
}
