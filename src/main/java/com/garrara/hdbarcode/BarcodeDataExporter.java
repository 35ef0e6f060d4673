package com.garrara.hdbarcode;

import com.garrara.hdbarcode.html.Div;
import com.garrara.hdbarcode.html.Html;
import com.garrara.hdbarcode.html.Page;
import com.garrara.hdbarcode.html.Span;
import com.garrara.hdbarcode.html.Td;
import com.garrara.hdbarcode.html.Tr;
import com.garrara.hdbarcode.html.type.HtmlHorizontalAlignEnum;
import com.garrara.hdbarcode.html.type.HtmlVerticalAlignEnum;
import com.garrara.rx.engine.RXExporterParameter;
import com.garrara.rx.engine.RXLineBox;
import com.garrara.rx.engine.RXPen;
import com.garrara.rx.engine.RXPrintElement;
import com.garrara.rx.engine.RXPrintFrame;
import com.garrara.rx.engine.RXPrintPage;
import com.garrara.rx.engine.RXPrintText;
import com.garrara.rx.engine.ReportExpressPrint;
import com.garrara.rx.engine.export.RXHtmlExporterParameter;

import java.awt.Color;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.BiConsumer;
import java.util.function.ObjIntConsumer;

/**
 * Writes a filled report, or a range of its pages, as the HTML that is encoded into a barcode.
 * Each page is one table grid of its texts; a frame's texts stand on the page at the frame's
 * offset, and images are left out. It never writes spacer images, nested tables, image files or a
 * page background, so the switches for those are not read.
 */
public class BarcodeDataExporter {

	private final Map<RXExporterParameter, Object> parameters = new HashMap<RXExporterParameter, Object>();
	private boolean useOverlap = false;
	private float zoom = 1;

	/**
	 * With overlap on, a text whose cells an earlier text holds is written as an absolute div;
	 * otherwise it is left out.
	 */
	public void setUseOverlap(boolean useOverlap) {
		this.useOverlap = useOverlap;
	}

	public void setParameter(RXExporterParameter parameter, Object value) {
		parameters.put(parameter, value);
	}

	/**
	 * Appends the document to OUTPUT_STRING_BUFFER. START_PAGE_INDEX and END_PAGE_INDEX are
	 * inclusive and default to the first and last page; an index outside the report throws.
	 */
	public void exportReport() throws Exception {
		ReportExpressPrint print = (ReportExpressPrint)parameters.get(RXExporterParameter.REPORTEXPRESS_PRINT);
		StringBuffer sb = (StringBuffer)parameters.get(RXExporterParameter.OUTPUT_STRING_BUFFER);
		Float zoomRatio = (Float)parameters.get(RXHtmlExporterParameter.ZOOM_RATIO);
		zoom = (null == zoomRatio) ? 1 : zoomRatio.floatValue();
		List<RXPrintPage> pages = print.getPages();
		int startIndex = getPageIndex(RXExporterParameter.START_PAGE_INDEX, 0, pages.size());
		int endIndex = getPageIndex(RXExporterParameter.END_PAGE_INDEX, pages.size() - 1, pages.size());

		Html html = new Html();
		String encoding = (String)parameters.get(RXExporterParameter.CHARACTER_ENCODING);
		if(null != encoding){
			html.setCharset(encoding);
		}
		int pageWidth = zoom(print.getPageWidth());
		int pageHeight = zoom(print.getPageHeight());
		html.setPage_width(pageWidth);
		html.setPage_height(pageHeight);
		sb.append(html.getHeader().toString());
		for(int i = startIndex; i <= endIndex; i++){
			Page page = html.createPage();
			List<String> widths = layoutPage(page, pages.get(i), pageWidth, pageHeight);
			sb.append(page.pageStart());
			sb.append(page.emptyCell(widths));
			for(Tr tr : page.getTrs()){
				sb.append(tr.startTr());
				for(Td td : tr.getTds()){
					sb.append(td.toString());
				}
				sb.append(tr.endTR());
			}
			sb.append(page.pageEnd());
		}
		sb.append(html.getFooter().toString());
	}

	private int getPageIndex(RXExporterParameter parameter, int defaultIndex, int pageCount) throws Exception {
		Integer index = (Integer)parameters.get(parameter);
		if(null == index){
			return defaultIndex;
		}
		if(index.intValue() < 0 || index.intValue() >= pageCount){
			throw new Exception("페이지 번호 ["+index+"]가(이) 보고서에 없습니다.");
		}
		return index.intValue();
	}

	/**
	 * Fills the page's rows and returns the column widths. Column edges are 0, the page width and
	 * every text's left and right edge; row edges likewise. A text takes the cells its box covers,
	 * a free cell gets an empty Td.
	 */
	private List<String> layoutPage(Page page, RXPrintPage printPage, int pageWidth, int pageHeight) {
		List<RXPrintText> texts = new ArrayList<RXPrintText>();
		List<Rectangle> boxes = new ArrayList<Rectangle>();
		collectTexts(printPage.getElements(), 0, 0, texts, boxes);

		TreeSet<Integer> xs = new TreeSet<Integer>();
		TreeSet<Integer> ys = new TreeSet<Integer>();
		xs.add(0);
		xs.add(pageWidth);
		ys.add(0);
		ys.add(pageHeight);
		for(Rectangle box : boxes){
			xs.add(box.x);
			xs.add(box.x + box.width);
			ys.add(box.y);
			ys.add(box.y + box.height);
		}
		List<Integer> cols = new ArrayList<Integer>(xs);
		List<Integer> rows = new ArrayList<Integer>(ys);
		// holders: the Td that covers each cell; starts: each Td at its top-left cell.
		Td[][] holders = new Td[rows.size() - 1][cols.size() - 1];
		Td[][] starts = new Td[rows.size() - 1][cols.size() - 1];
		int zindex = 1;

		for(int k = 0; k < texts.size(); k++){
			RXPrintText text = texts.get(k);
			Rectangle box = boxes.get(k);
			int col = cols.indexOf(box.x);
			int colEnd = cols.indexOf(box.x + box.width);
			int row = rows.indexOf(box.y);
			int rowEnd = rows.indexOf(box.y + box.height);
			if(isFree(holders, row, rowEnd, col, colEnd)){
				Td td = new Td();
				if(colEnd - col > 1) td.setColspan(colEnd - col);
				if(rowEnd - row > 1) td.setRowspan(rowEnd - row);
				styleTd(td, text);
				for(int r = row; r < rowEnd; r++){
					for(int c = col; c < colEnd; c++){
						holders[r][c] = td;
					}
				}
				starts[row][col] = td;
			}
			else if(useOverlap){
				if(null == holders[row][col]){
					holders[row][col] = new Td();
					starts[row][col] = holders[row][col];
				}
				Div div = holders[row][col].createDiv();
				div.setZindex(String.valueOf(++zindex));
				div.setTop(box.y);
				div.setLeft(box.x);
				div.setWidth(box.width);
				div.setHeight(box.height);
				styleDiv(div, text);
			}
		}

		for(int r = 0; r < rows.size() - 1; r++){
			Tr tr = page.createTr();
			tr.setHeight(rows.get(r + 1) - rows.get(r));
			for(int c = 0; c < cols.size() - 1; c++){
				if(null != starts[r][c]){
					tr.getTds().add(starts[r][c]);
				}
				else if(null == holders[r][c]){
					tr.createTd();
				}
			}
		}
		List<String> widths = new ArrayList<String>();
		for(int c = 0; c < cols.size() - 1; c++){
			widths.add(String.valueOf(cols.get(c + 1) - cols.get(c)));
		}
		return widths;
	}

	/**
	 * Gathers the texts in page order with their zoomed boxes on the page, walking nested frames.
	 * A text with no width or height takes no cell and is passed over.
	 */
	private void collectTexts(List<RXPrintElement> elements, int dx, int dy, List<RXPrintText> texts, List<Rectangle> boxes) {
		for(RXPrintElement ele : elements){
			int x = dx + ele.getX();
			int y = dy + ele.getY();
			if(ele instanceof RXPrintFrame){
				collectTexts(((RXPrintFrame)ele).getElements(), x, y, texts, boxes);
			}
			else if(ele instanceof RXPrintText){
				int left = zoom(x);
				int top = zoom(y);
				int right = zoom(x + ele.getWidth());
				int bottom = zoom(y + ele.getHeight());
				if(right > left && bottom > top){
					texts.add((RXPrintText)ele);
					boxes.add(new Rectangle(left, top, right - left, bottom - top));
				}
			}
		}
	}

	private static boolean isFree(Td[][] holders, int row, int rowEnd, int col, int colEnd) {
		for(int r = row; r < rowEnd; r++){
			for(int c = col; c < colEnd; c++){
				if(null != holders[r][c]) return false;
			}
		}
		return true;
	}

	private void styleTd(Td td, RXPrintText text) {
		RXLineBox box = text.getLineBox();
		td.addSpan(createSpan(text));
		td.setBgColor(hex(text.getBackcolor()));
		td.setHalign(HtmlHorizontalAlignEnum.getByValue(text.getHorizontalAlignment().getValue()));
		td.setValign(HtmlVerticalAlignEnum.getByValue(text.getVerticalAlignment().getValue()));
		if(isUniform(box)){
			setBorder(td, box.getTopPen(), Td::setBorder_width, Td::setBorder_color, Td::setBorder_style);
		}
		else{
			setBorder(td, box.getTopPen(), Td::setBorder_top_width, Td::setBorder_top_color, Td::setBorder_top_style);
			setBorder(td, box.getBottomPen(), Td::setBorder_bottom_width, Td::setBorder_bottom_color, Td::setBorder_bottom_style);
			setBorder(td, box.getLeftPen(), Td::setBorder_left_width, Td::setBorder_left_color, Td::setBorder_left_style);
			setBorder(td, box.getRightPen(), Td::setBorder_right_width, Td::setBorder_right_color, Td::setBorder_right_style);
		}
		td.setBorder_top_padding(zoom(box.getTopPadding()));
		td.setBorder_bottom_padding(zoom(box.getBottomPadding()));
		td.setBorder_left_padding(zoom(box.getLeftPadding()));
		td.setBorder_right_padding(zoom(box.getRightPadding()));
	}

	/**
	 * The overlap div takes each side's border on its own: Div writes a side's padding only with
	 * that side's border.
	 */
	private void styleDiv(Div div, RXPrintText text) {
		RXLineBox box = text.getLineBox();
		div.addSpan(createSpan(text));
		div.setBgcolor(hex(text.getBackcolor()));
		div.setHalign(HtmlHorizontalAlignEnum.getByValue(text.getHorizontalAlignment().getValue()));
		div.setValign(HtmlVerticalAlignEnum.getByValue(text.getVerticalAlignment().getValue()));
		setBorder(div, box.getTopPen(), Div::setBorder_top_width, Div::setBorder_top_color, Div::setBorder_top_style);
		setBorder(div, box.getBottomPen(), Div::setBorder_bottom_width, Div::setBorder_bottom_color, Div::setBorder_bottom_style);
		setBorder(div, box.getLeftPen(), Div::setBorder_left_width, Div::setBorder_left_color, Div::setBorder_left_style);
		setBorder(div, box.getRightPen(), Div::setBorder_right_width, Div::setBorder_right_color, Div::setBorder_right_style);
		div.setBorder_top_padding(zoom(box.getTopPadding()));
		div.setBorder_bottom_padding(zoom(box.getBottomPadding()));
		div.setBorder_left_padding(zoom(box.getLeftPadding()));
		div.setBorder_right_padding(zoom(box.getRightPadding()));
	}

	private <T> void setBorder(T target, RXPen pen, ObjIntConsumer<T> width, BiConsumer<T, String> color, ObjIntConsumer<T> style) {
		width.accept(target, zoom(pen.getLineWidth()));
		color.accept(target, hex(pen.getLineColor()));
		style.accept(target, pen.getLineStyle().getValue());
	}

	private boolean isUniform(RXLineBox box) {
		RXPen top = box.getTopPen();
		for(RXPen pen : new RXPen[]{box.getBottomPen(), box.getLeftPen(), box.getRightPen()}){
			if(zoom(pen.getLineWidth()) != zoom(top.getLineWidth()) || pen.getLineStyle() != top.getLineStyle()
					|| !hex(pen.getLineColor()).equals(hex(top.getLineColor()))){
				return false;
			}
		}
		return true;
	}

	private Span createSpan(RXPrintText text) {
		Span span = new Span();
		span.setText(text.getText().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\r\n", "\n").replace("\n", "<br/>"));
		span.setFont_family(text.getFontName());
		span.setFont_size(zoom(text.getFontSize()));
		span.setBold(text.isBold());
		span.setItalic(text.isItalic());
		span.setUnderline(text.isUnderline());
		span.setLine_through(text.isStrikeThrough());
		span.setColor(hex(text.getForecolor()));
		return span;
	}

	/**
	 * Bare hex, as the html model wants it; "" for no colour, which the model leaves unwritten.
	 */
	private static String hex(Color color) {
		return (null == color) ? "" : String.format("%06X", color.getRGB() & 0xFFFFFF);
	}

	private int zoom(float value) {
		return Math.round(value * zoom);
	}
}
