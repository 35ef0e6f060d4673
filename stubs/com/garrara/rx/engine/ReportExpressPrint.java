// Stand-in for the report engine (com.garrara.rx.engine), which the calling application brings:
// only what hdbarcode, its example and its tests use. Not a part of the library.
package com.garrara.rx.engine;

import java.util.ArrayList;
import java.util.List;

/**
 * A filled report: its pages, and the page size in report units.
 */
public class ReportExpressPrint {

	private String name;
	private int pageWidth;
	private int pageHeight;
	private final List<RXPrintPage> pages = new ArrayList<RXPrintPage>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getPageWidth() {
		return pageWidth;
	}

	public void setPageWidth(int pageWidth) {
		this.pageWidth = pageWidth;
	}

	public int getPageHeight() {
		return pageHeight;
	}

	public void setPageHeight(int pageHeight) {
		this.pageHeight = pageHeight;
	}

	public List<RXPrintPage> getPages() {
		return pages;
	}
}
