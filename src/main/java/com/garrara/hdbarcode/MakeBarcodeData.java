/*
 * Exports the report given to the constructor as a string through a BarcodeDataExporter set up
 * with HTML exporter parameters. Each call to either getBarcodeData method builds a new exporter
 * and applies the same options. It then sends the output to a new StringBuffer and returns that
 * buffer's text. The one-argument form also limits the export to a single page, so the two methods
 * differ only in page range. Nothing is kept between calls except the report reference.
 */
package com.garrara.hdbarcode;

import com.garrara.rx.engine.RXExporterParameter;
import com.garrara.rx.engine.ReportExpressPrint;
import com.garrara.rx.engine.export.RXHtmlExporterParameter;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MakeBarcodeData {
	
	private static final Log log = LogFactory.getLog(MakeBarcodeData.class);
	
	private ReportExpressPrint print = null;
	
	public MakeBarcodeData(ReportExpressPrint print){
		this.print = print;
	}
	
	public String getBarcodeData() throws Exception{
		try {
			StringBuffer sb = new StringBuffer();
		    BarcodeDataExporter exporter = new BarcodeDataExporter();
			// Overlap is switched on before any parameter is set, and the same settings are
			// repeated in getBarcodeData(int) so the two outputs differ only in page range.
			exporter.setUseOverlap(true);
			
		    exporter.setParameter(RXHtmlExporterParameter.ZOOM_RATIO, Float.valueOf(1.3333334F));
		    exporter.setParameter(RXHtmlExporterParameter.IS_USING_IMAGES_TO_ALIGN, Boolean.valueOf(false));
		    exporter.setParameter(RXHtmlExporterParameter.FRAMES_AS_NESTED_TABLES, Boolean.valueOf(false));
		    exporter.setParameter(RXHtmlExporterParameter.IS_OUTPUT_IMAGES_TO_DIR, Boolean.valueOf(false));
		    exporter.setParameter(RXHtmlExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.valueOf(false));
		    exporter.setParameter(RXExporterParameter.CHARACTER_ENCODING, "utf-8");
		    exporter.setParameter(RXExporterParameter.REPORTEXPRESS_PRINT, this.print);
		    // The exporter writes into sb instead of a file or stream, and sb is read only after
		    // exportReport returns.
		    exporter.setParameter(RXExporterParameter.OUTPUT_STRING_BUFFER, sb);
		    exporter.exportReport();
		    return sb.toString();
		} catch (Exception e) {
			log.error(e);
			throw e;
		}
	}
	
	/**
	 * Passing pageIndex as both the start and the end index limits the export to that one page.
	 */
	public String getBarcodeData(int pageIndex) throws Exception{
		try {
			StringBuffer sb = new StringBuffer();
		    BarcodeDataExporter exporter = new BarcodeDataExporter();
			exporter.setUseOverlap(true);
			
		    exporter.setParameter(RXHtmlExporterParameter.ZOOM_RATIO, Float.valueOf(1.3333334F));
		    exporter.setParameter(RXHtmlExporterParameter.IS_USING_IMAGES_TO_ALIGN, Boolean.valueOf(false));
		    exporter.setParameter(RXHtmlExporterParameter.FRAMES_AS_NESTED_TABLES, Boolean.valueOf(false));
		    exporter.setParameter(RXHtmlExporterParameter.IS_OUTPUT_IMAGES_TO_DIR, Boolean.valueOf(false));
		    exporter.setParameter(RXHtmlExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.valueOf(false));
		    exporter.setParameter(RXExporterParameter.CHARACTER_ENCODING, "utf-8");
		    exporter.setParameter(RXExporterParameter.REPORTEXPRESS_PRINT, this.print);
		    
		    exporter.setParameter(RXHtmlExporterParameter.START_PAGE_INDEX, Integer.valueOf(pageIndex));
		    exporter.setParameter(RXHtmlExporterParameter.END_PAGE_INDEX, Integer.valueOf(pageIndex));
		    
		    exporter.setParameter(RXExporterParameter.OUTPUT_STRING_BUFFER, sb);
		    exporter.exportReport();
		    return sb.toString();
		} catch (Exception e) {
			log.error(e);
			throw e;
		}
	}
}
