/*
 * Holds an HTML document's page size and charset together with its header, footer and list of
 * pages. The size and charset setters store each value here and also pass it on to the header, so
 * both see the same value. createPage copies the current page size into each new Page, so the size
 * must be set before pages are created; pages made earlier keep their old size.
 */
package com.garrara.hdbarcode.html;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Html implements Serializable {

    private static final long serialVersionUID = 201406111542L;
    
    /**
     * Passed to the header only when setCharset is called; constructing Html alone does not
     * forward this default.
     */
    private String charset = "UTF-8";
    private int page_width;
    private int page_height;
    private Html_Header header = new Html_Header();
    private Footer footer = new Footer();
    private List<Page> pages = new ArrayList<Page>();

    public Html() {
    }
    public void setCharset(String charset) {
        this.charset = charset;
        header.setCharset(charset);
    }

    public void setPage_width(int page_width) {
        this.page_width = page_width;
        header.setPage_width(page_width);
    }

    public void setPage_height(int page_height) {
        this.page_height = page_height;
        header.setPage_height(page_height);
    }

    /**
     * Width and height are copied by value at creation time, and the page is appended so pages
     * keep creation order.
     */
    public Page createPage() {
        Page page = new Page();
        page.setPage_width(page_width);
        page.setPage_height(page_height);
        this.pages.add(page);
        return page;
    }

    public List<Page> getPages() {
        return pages;
    }
    
    /**
     * Returns null only for an empty list; otherwise an invalid index throws from ArrayList.
     */
    public Page getPage(int i) {
        return (pages.size() > 0) ? pages.get(i) : null;
    }
    
    public Html_Header getHeader() {
        return header;
    }
       

    public Footer getFooter() {
        return footer;
    }
    
    
}
