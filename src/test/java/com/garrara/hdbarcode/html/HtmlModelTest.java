/*
 * Pins down the html model behaviour the exporter relies on. A Td's uniform border wins over its
 * side fields, while padding is written on its own. A Div is written plainly until it is
 * positioned, then as an absolute table with a cell div holding its spans. A Span with no style
 * writes a bare tag.
 */
package com.garrara.hdbarcode.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The rules of the html model that the export rests on.
 */
public class HtmlModelTest {

    @Test
    public void tdBorders() {
        Td td = new Td();
        td.setBorder_width(2);
        td.setBorder_color("FF0000");
        // The top width is set after the uniform width, yet no border-top is written, so the
        // uniform border takes precedence.
        td.setBorder_top_width(5);
        td.setBorder_left_padding(3);
        String html = td.toString();
        assertTrue(html.contains("border-style:solid;border-width:2px;border-color:#FF0000;"));
        assertFalse(html.contains("border-top"));
        assertTrue(html.contains("padding-left:3px;"));

        Td padded = new Td();
        padded.setBorder_top_padding(4);
        // Only the default vertical-align and the padding appear: padding does not need a border.
        assertEquals("<td style=\" vertical-align:top;padding-top:4px;\"></td>\n", padded.toString());
    }

    @Test
    public void divForms() {
        Div div = new Div();
        div.setText("plain");
        div.createSpan().setText("in span");
        // While plain, the div writes its text and not its span.
        assertEquals("<div style=\"\">\nplain</div>\n", div.toString());

        // A z-index and a top switch the div to the positioned table form, which writes the spans
        // and drops the plain text.
        div.setZindex("2");
        div.setTop(10);
        String table = div.toString();
        assertTrue(table.startsWith("<div style=\"top:10px;z-index:2;display: table;\" class=\"rxe-absolute-position\">"));
        assertTrue(table.contains("<div style=\"display: table-cell;vertical-align:top;\">\n<span>in span</span>"));
        assertFalse(table.contains("plain"));

        div.createSpan().setText("second");
        table = div.toString();
        // With two spans, the opening and closing div tags must still balance.
        assertEquals(table.split("<div").length, table.split("</div>").length);
    }

    @Test
    public void spanWithoutStyle() {
        Span span = new Span();
        span.setText("x");
        assertEquals("<span>x</span>\n", span.toString());
    }
}
