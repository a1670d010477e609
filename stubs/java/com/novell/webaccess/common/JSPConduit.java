// Stand-in for the conduit of the web portal that hosts these pages: only the members the pages
// call, enough for them to run.
package com.novell.webaccess.common;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

/**
 * Request values and string tables of one request, shared by a page and the pages it includes.
 */
public class JSPConduit {

    private final HttpServletRequest request;
    private final List<ResourceBundle> tables = new ArrayList<>();
    private final Map<String, String> vars = new HashMap<>();

    private JSPConduit(HttpServletRequest request) {
        this.request = request;
    }

    public static JSPConduit getJSPConduit(HttpServletRequest request) {
        JSPConduit c = (JSPConduit) request.getAttribute(JSPConduit.class.getName());
        if (c == null) {
            c = new JSPConduit(request);
            request.setAttribute(JSPConduit.class.getName(), c);
        }
        return c;
    }

    /** Loads the named table alone, without the tables of the default locale. */
    public void stringTable(String name) {
        tables.add(ResourceBundle.getBundle(name, Locale.ROOT,
            ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES)));
    }

    /** The key's text from the first loaded table that holds it, else "". */
    public String string(String key) {
        for (ResourceBundle table : tables) {
            if (table.containsKey(key)) {
                return table.getString(key);
            }
        }
        return "";
    }

    /** A value set in this request, else the request parameter, else "". */
    public String var(String name) {
        String value = vars.containsKey(name) ? vars.get(name) : request.getParameter(name);
        return value == null ? "" : value;
    }

    public void set(String name, String value) {
        vars.put(name, value);
    }

    public String plus(String a, String b) {
        return a + b;
    }

    /** Module files live at the root of the webapp. */
    public String getModulesUrl() {
        return request.getContextPath();
    }

    public String getPath(String page) {
        return "/" + page;
    }

    public static String toHTML(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            .replace("\"", "&quot;").replace("'", "&#39;");
    }

    public static String toScript(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
    }

    public static String formatMessage(String pattern, String[] args) {
        return MessageFormat.format(pattern, (Object[]) args);
    }
}
