// Stand-in for the report engine (com.garrara.rx.engine), which the calling application brings:
// only what hdbarcode, its example and its tests use. Not a part of the library.
package com.garrara.rx.engine.export;

import com.garrara.rx.engine.RXExporterParameter;

/**
 * Keys of the HTML exporter's parameters.
 */
public class RXHtmlExporterParameter extends RXExporterParameter {

	public static final RXHtmlExporterParameter ZOOM_RATIO = new RXHtmlExporterParameter();
	public static final RXHtmlExporterParameter IS_USING_IMAGES_TO_ALIGN = new RXHtmlExporterParameter();
	public static final RXHtmlExporterParameter FRAMES_AS_NESTED_TABLES = new RXHtmlExporterParameter();
	public static final RXHtmlExporterParameter IS_OUTPUT_IMAGES_TO_DIR = new RXHtmlExporterParameter();
	public static final RXHtmlExporterParameter IS_WHITE_PAGE_BACKGROUND = new RXHtmlExporterParameter();

	protected RXHtmlExporterParameter() {
	}
}
