/*
 * Models one HTML table row that holds its cells in insertion order. startTr builds the opening
 * tag, with an optional valign attribute and height style, followed by a newline. endTR returns
 * the closing tag. Neither of them renders the cells, which are reached through getTds, getTd and
 * createTd.
 */
package com.garrara.hdbarcode.html;

import com.garrara.hdbarcode.html.type.HtmlVerticalAlignEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Tr implements Serializable {

    private static final long serialVersionUID = 201406111542L;
    private HtmlVerticalAlignEnum valign = HtmlVerticalAlignEnum.TOP;    //对齐方式
    /**
     * Zero or less leaves the height out. Positive values are written without a unit; for example,
     * 30 gives style="height:30;".
     */
    private int height = 0;

    List<Td> tds = new ArrayList<Td>();

    public void setValign(HtmlVerticalAlignEnum valign) {
        this.valign = valign;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String startTr() {
        StringBuilder sb = new StringBuilder();
        StringBuilder styleBuffer = new StringBuilder();


        if (height > 0)
            styleBuffer.append("height:").append(String.valueOf(height)).append(";");
        String st = styleBuffer.toString();

        // TOP leaves out the valign attribute, while any other value is written through the enum's
        // string form.
        if (valign == HtmlVerticalAlignEnum.TOP) {
            if ("".equals(st)) {
                sb.append("<tr>");
            } else {
                sb.append("<tr style=\"").append(st).append("\">");
            }
        } else {
            if ("".equals(st)) {
                sb.append("<tr valign=\"").append(valign).append("\">");
            } else {
                sb.append("<tr valign=\"").append(valign).append("\" style=\"").append(st).append("\">");
            }
        }
        sb.append("\n");

        return sb.toString();
    }

    public String endTR() {
        return "</tr>";
    }

    public List<Td> getTds() {
        return tds;
    }

    public Td getTd(int index) {
        return tds.size() > 0 ? tds.get(index) : null;
    }

    public Td createTd() {
        Td td = new Td();
        tds.add(td);
        return td;
    }
}
