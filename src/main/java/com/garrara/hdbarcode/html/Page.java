/*
 * Holds one output page: its size and the rows, divs and spans placed on it, each kept in creation
 * order and handed out as live lists. pageStart and pageEnd return the opening and closing markup
 * that wraps a page's table and are meant to be written as a pair around its rows. emptyCell
 * builds a row of 1px-high cells that fixes column widths.
 */
package com.garrara.hdbarcode.html;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Page implements Serializable {
    private static final long serialVersionUID = 201406111542L;
    private int page_width;
    private int page_height;
    List<Tr> trs = new ArrayList<Tr>();
    List<Div> divs = new ArrayList<Div>();
    List<Span> spans = new ArrayList<Span>();

    public Page() {
    }

    public void setPage_width(int page_width) {
        this.page_width = page_width;
    }

    public void setPage_height(int page_height) {
        this.page_height = page_height;
    }
    
    /**
     * Opens two divs and a borderless, collapsed table as wide as page_width; pageEnd closes the
     * table and both divs, so each pageStart needs one matching pageEnd.
     */
    public String pageStart(){
        StringBuilder sb=new StringBuilder();
        sb.append("<div style=\"z-index:1;width:").append(page_width).append("px; height:").append("100%;\" class=\"rxe-page rxe-page-paginated\">");
        sb.append("<div>\n");
        sb.append("<table style=\"width:").append(page_width).append("px; border-collapse: collapse\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n");
        return sb.toString();
    }
    public String pageEnd(){
        return "\n</table><br/><br/><br/></div></div>\n";
    }
    /**
     * Each string is a column width in px, written as given; for example ["40","60"] gives a row
     * of two cells, 40px and 60px wide, each 1px high, and an empty list gives an empty row.
     */
    public String emptyCell(List<String> list){
        StringBuilder sb=new StringBuilder();
        sb.append("\n<tr>");
        for(String c:list){
            sb.append("<td style=\"width:").append(c).append("px;height:1px;\"></td>\n");
        }
        sb.append("</tr>\n");
        return sb.toString();
    }

    public List<Tr> getTrs() {
        return trs;
    }
    
    /**
     * Returns null only for an empty list; otherwise an invalid index throws from ArrayList.
     */
    public Tr getTr(int i) {
        return (trs.size() > 0) ? trs.get(i) : null;
    }

    public Tr createTr() {
        Tr tr=new Tr();
        this.trs.add(tr);
        return tr;
    }

    public List<Div> getDivs() {
        return divs;
    }
    
    public Div getDiv(int i) {
        return (divs.size() > 0) ? divs.get(i) : null;
    }
    
    public Div createDiv() {
        Div div = new Div();
        this.divs.add(div);
        return div;
    }

    public List<Span> getSpans() {
        return spans;
    }
    
    public Span getSpan(int i) {
        return (spans.size() > 0) ? spans.get(i) : null;
    }
    
    public Span createSpan() {
        Span span = new Span();
        this.spans.add(span);
        return span;
    }
}
