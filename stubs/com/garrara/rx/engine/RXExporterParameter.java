// Stand-in for the report engine (com.garrara.rx.engine), which the calling application brings:
// only what hdbarcode, its example and its tests use. Not a part of the library.
package com.garrara.rx.engine;

/**
 * Keys of an exporter's parameters.
 */
public class RXExporterParameter {

	public static final RXExporterParameter CHARACTER_ENCODING = new RXExporterParameter();
	public static final RXExporterParameter REPORTEXPRESS_PRINT = new RXExporterParameter();
	public static final RXExporterParameter OUTPUT_STRING_BUFFER = new RXExporterParameter();
	public static final RXExporterParameter START_PAGE_INDEX = new RXExporterParameter();
	public static final RXExporterParameter END_PAGE_INDEX = new RXExporterParameter();

	protected RXExporterParameter() {
	}
}
