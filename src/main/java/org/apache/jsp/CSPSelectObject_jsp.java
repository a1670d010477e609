/*
 * Renders a page where the user picks a target object, or a partition, and posts the choice back
 * to webacc. Each request gets a JSPConduit from the request, which is state shared with the
 * included pages. The page loads string tables into the conduit, sets panel, help, task header and
 * picker values in it, and writes the head, scripts, form and footer, pulling in four included
 * pages along the way. An inner catch handles Exception from the page body, while the outer catch
 * and finally take any Throwable and release the page context.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class CSPSelectObject_jsp extends HttpJspBase {

    /**
     * Returns the static jspxIncludes vector declared at the end of the class, so every instance
     * of this page hands back the same list object.
     */
    public List getIncludes() {
        return jspxIncludes;
    }

    /**
     * Every local starts as null so the outer catch and finally can tell how far setup got before
     * a failure.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type is set before getPageContext obtains the writer, so the page's
            // output is written with the utf-8 charset.
            response.setContentType("text/html;charset=utf-8");
            // The arguments give no error page (null), ask for a session, and use an 8192-byte
            // buffer that autoflushes when full.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the page's own writer so the outer catch can restore it and clear what it
            // still holds.
            _jspx_out = out;

out.write("\r\n");



// Initialize the conduit and load the string tables.

   JSPConduit c = JSPConduit.getJSPConduit(request);

   // These loads come before any c.string call on the page, so every lookup below runs against
   // tables that are already loaded.
   c.stringTable("DevResources");
   c.stringTable("templates.CSPResources");
   c.stringTable("BaseResources");
   c.stringTable("DevResources");
   c.stringTable("FwResources");

      // Fall back to the English bundle when no language ID is set

   if (c.string("CSP.LangID").equals(c.var("null")))
   {
      // The test runs after the other tables are loaded, so the CSP.LangID it reads comes from
      // them.
      c.stringTable("templates.CSPResources_en");
   }
out.write("\r\n\r\n   ");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
out.write("\r\n\r\n");


   // Panel and help values are put in the conduit before the included script pages run, so they
   // are already set when those pages are included.
   c.set("CSP.PanelID", "CSP.CSPSelectObject");

   c.set("Help.file", "selectObject.html");

out.write("\r\n\t\r\n");

// Exceptions here are caught after part of the page has been written. The message in the catch is
// appended to that partial output and the stack trace goes to standard error.
try {

out.write("\r\n\r\n");
out.write("<HTML>\r\n");
out.write("<HEAD>\r\n   ");
out.write("<TITLE>");
out.print(c.string("CSP.Wizard.Title"));
out.write("</TITLE>\r\n   ");
out.write("<STYLE type=\"text/css\">\r\n\t");
out.write("<!--\r\n\t\t");
out.write(" \r\n\t\t.textblue1\r\n\t\t{\r\n\t\t\tcolor: #355263;\r\n\t\t\tfont-size: 1em;\r\n\t\t\tfont-family: \"Trebuchet MS\", Arial, Helvetica, Geneva, Swiss, SunSans-Regular\r\n\t\t}\r\n\t\t\r\n\t\t.activitycolor\r\n\t\t{\r\n\t\t\tbackground-color: #E8E887\r\n\t\t}\r\n\r\n\t\t.progressarea\r\n\t\t{\r\n\t\t\tborder: 1px;\r\n\t\t\toverflow: auto;\r\n\t\t\tcolor: black;\r\n\t\t\tfont-size: 10pt;\r\n\t\t\tfont-family: \"Courier New\", Courier, Monaco;\r\n\t\t\tfont-weight: bold\r\n\t\t}\r\n\t\t\t\t\t\t\r\n\t//-->\r\n");
out.write("</STYLE>\r\n\r\n");
out.write("<LINK\r\n\t\trel=\"stylesheet\"\r\n\t\ttype=\"text/css\"\r\n\t\thref=\"");
out.print(c.getModulesUrl());
out.write("/dev/css/hf_style.css\"/>\r\n   ");

   // With flush set to true, the buffered output so far is flushed before the included page
   // writes, so the response is committed from here on and a later clearBuffer cannot take back
   // the head already sent.
   JspRuntimeLibrary.include(request, response, c.getPath("dev/eMFrameScripts_inc.jsp"), out, true);

out.write("\r\n   \r\n   ");

   JspRuntimeLibrary.include(request, response, c.getPath("dev/OSScripts_inc.jsp"), out, true);

out.write("\r\n      \r\n   ");
out.write("</jsp:include>\r\n\r\n   ");
out.write("<SCRIPT language=\"JavaScript\">\r\n\t   \r\n      function isValid()\r\n      {\r\n         if (validateTargetChooser() == true)\r\n         {\r\n            var message = \"");
// The warning is escaped with toHTML and placed inside a JavaScript string. isValid shows the
// confirm box only when validateTargetChooser returns true, and it returns false on any other
// path.
out.print(JSPConduit.toHTML(c.string("DeleteObject.DeleteWarning")));
// launchHelp splits the fixed path at its first slash, giving module CSP and page
// selectObject.htm. It returns without opening a window when there is no slash or the slash is the
// last character.
out.write("\";\r\n            if (!confirm(message))\r\n            {\r\n               return false;\r\n            }\r\n            else\r\n            {\r\n               return true;\r\n            }\r\n         }\r\n         else\r\n         {\r\n            return false;\r\n         }\r\n      }\r\n\r\n\t  function setFocusToFormElement()\r\n\t\t\t{\r\n\t\t      return true;\r\n\t\t\t}\r\n\r\n\t\t\tfunction launchHelp()\r\n\t\t\t{\r\n               var helpFile = \"CSP/selectObject.htm\" ;\r\n\t\t\t   var slashIndex = helpFile.indexOf(\"/\");\r\n\t\t\t   if(slashIndex == -1 || slashIndex == helpFile.length - 1)\r\n\t\t\t   {\r\n\t\t\t\t  return;\r\n\t\t\t   }\r\n\t\t\t   var module = helpFile.substring(0, slashIndex);\r\n\t\t\t   var page = helpFile.substring(slashIndex + 1, helpFile.length);\r\n               var w=window.open('webacc?taskId=fw.HelpRedirect&merge=fw.GoUrl&module=' + urlEncode(module) + '&page=' + urlEncode(page), \"");
out.print(c.string("Help.WindowName"));
out.write("\", 'toolbar=no,location=no,directories=no,menubar=no,scrollbars=yes,resizable=yes,width=");
out.print(c.string("Help.WindowWidth"));
out.write(",height=");
out.print(c.string("Help.WindowHeight"));
out.write("');\r\n\t\t\t   if(w != null)\r\n\t\t\t   {\r\n\t\t\t\t  w.focus();\r\n\t\t\t   }\r\n\t\t\t }\r\n\r\n\r\n\t\t\tfunction clickOK(){\r\n\r\n\t\t\t\t\r\n\t\t\t\tif(document.SelectObjectForm.tgtContext == null || document.SelectObjectForm.tgtContext.value == \"\"){\t\r\n\t\t\t\t\talert(\"");
// clickOK stops with this alert when the tgtContext field is missing or its value is empty.
// Otherwise it sets nextState to selectVerb and submits SelectObjectForm.
out.print(JSPConduit.toScript(c.string("CSP.SelObj.NoSelect")));
out.write("\");\r\n\t\t\t\t\treturn ;\r\n\t\t\t\t}\r\n\r\n                //alert(' filter = ' + document.SelectObjectForm.filter.value);\r\n\t\t\t\tdocument.SelectObjectForm.nextState.value = \"selectVerb\";\r\n\t\t\t    document.SelectObjectForm.submit();\r\n\t\t\t\t\r\n\t\t\t}\r\n\r\n   ");

// end scripts section

out.write("</SCRIPT>\r\n\r\n");

out.write("</HEAD>\r\n\r\n");
out.write("<BODY TEXT=\"#000000\" LINK=\"#000000\" VLINK=\"#000000\" ALINK=\"#000000\" bgcolor=\"#FFFFFF\">\r\n");
out.write("<form name=\"SelectObjectForm\" method=post action=\"webacc\">\r\n\r\n   ");
out.write("<input type=hidden name=\"taskId\" value=\"");
// The hidden fields send the request's taskId, User.context, TranslatedClass, mode, actor and
// filter back, each escaped with toHTML, so the next post carries the same values. merge and
// objectList go out empty.
out.print(JSPConduit.toHTML(c.var("taskId")));
out.write("\">\r\n   ");
out.write("<input type=hidden name=\"merge\" value=\"\">\r\n   ");
out.write("<input type=hidden name=\"error\" value=\"dev.GenErr\">\r\n   ");
out.write("<input type=hidden name=\"User.context\" value=\"");
out.print(JSPConduit.toHTML(c.var("User.context")));
out.write("\">\r\n   ");
out.write("<input type=hidden name=\"nextState\" value=\"\">\r\n   ");
out.write("<input type=hidden name=\"objectList\" value=\"\">\r\n   ");
out.write("<input type=hidden name=\"TranslatedClass\" value=\"");
out.print(JSPConduit.toHTML(c.var("TranslatedClass")));
out.write("\">\r\n\r\n   ");
out.write("<input type=hidden name=\"mode\" value=\"");
out.print(JSPConduit.toHTML(c.var("mode")));
out.write("\">\r\n   ");
out.write("<input type=hidden name=\"actor\" value=\"");
out.print(JSPConduit.toHTML(c.var("actor")));
out.write("\">\r\n   ");
out.write("<input type=hidden name=\"filter\" value=\"");
out.print(JSPConduit.toHTML(c.var("filter")));
out.write("\">\r\n\r\n\r\n\t");
// The Java between the comment markers writes nothing, so the browser gets an empty HTML comment
// while the task header values are set in the conduit.
out.write("<!-- ");

   // Put the task title and icon in the task header

    c.set("TaskHeader.title", 
        JSPConduit.formatMessage(c.string("DeleteObject.DeleteObject"), 
        new String[] { c.var("TranslatedClass") }));
    // The title is formatted from DeleteObject.DeleteObject with TranslatedClass as the only
    // argument. The icon path is built from dir/ and the GifName value.
    c.set("TaskHeader.iconUrl", c.plus("dir/",c.var("GifName")));

out.write(" -->\r\n\r\n\t     ");
out.write("<div class=\"head3b\">");
out.write("<a href=\"Javascript:launchHelp();\">");
out.write("<img id=\"help\" class=\"floatright\" title=\"Help\" alt=\"Help\" src=\"");
out.print(c.getModulesUrl());
out.write("/CSP/images/help_16.gif\" border=\"0\" width=\"16\" height=\"16\">");
out.write("</a>");
out.write("<img class=\"margin10r\" title=\"Password Policy\" alt=\"Password Policy\" src=\"");
out.print(c.getModulesUrl());
out.write("/CSP/images/nspmPasswordPolicy.gif\" border=\"0\" width=\"16\" height=\"16\">\r\n\t\t     ");
// Any actor value other than Object, in any case, gets the partition title. The same rule picks
// the heading below.
if (c.var("actor").equalsIgnoreCase("Object")){
out.write("\r\n              ");
out.write("<td class=\"formdescriptextml0\">");
out.print(c.string("CSP.SelObj.title"));
out.write("</td>\r\n\t        ");
 }else { 
out.write("\r\n           ");
out.write("<td class=\"formdescriptextml0\">");
out.print(c.string("CSP.SelPartition.title"));
out.write("</td>\r\n\t        ");
 }
out.write("\r\n\t\t ");
out.write("</div>\r\n\r\n");
out.write("<TABLE style=\"margin-top:0\" width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\r\n\r\n   ");
out.write("<td>&nbsp;");
out.write("</td>\r\n  ");
out.write("<td>&nbsp;");
out.write("</td>\r\n  ");
out.write("<tr>\r\n   ");
// This is the same actor test as above, so the heading always matches the title: Object in any
// case picks the SelObj strings, and any other value picks the SelPartition strings.
if (c.var("actor").equalsIgnoreCase("Object")){
out.write("\r\n    ");
out.write("<td class=\"formdescriptextml0\">");
out.print(c.string("CSP.SelObj.head"));
out.write("</td>\r\n\t");
 }else { 
out.write("\r\n    ");
out.write("<td class=\"formdescriptextml0\">");
out.print(c.string("CSP.SelPartition.head"));
out.write("</td>\r\n\t");
 }
out.write("\r\n  ");
out.write("</tr>\r\n  ");
out.write("<td>&nbsp;");
out.write("</td>\r\n  ");
out.write("<td>&nbsp;");
out.write("</td>\r\n  \r\n  ");
out.write("</TABLE>\r\n   \r\n\r\n");
out.write("<table cellspacing=\"0\" cellpadding=\"0\">\r\n  \r\n  ");
out.write("<tr>\r\n    ");
out.write("<td>&nbsp;");
out.write("</td>\r\n  ");
out.write("</tr>\r\n  ");
out.write("<nobr>\r\n  \t");
// The name tgtContext has to match OS.Control below and the field clickOK checks.
out.write("<input\r\n\t\t\t\ttype=\"text\"\r\n\t\t\t\tname=\"tgtContext\"\r\n\t\t\t\tsize=\"50\"\r\n\t\t\t\tmaxlength=\"256\"\r\n\t\t\t\tvalue=\"\"\r\n\t\t\t\t>\r\n\t\t\t");

   // Object picker settings for the target context field
c.set("OS.TypeFilter", c.var("filter"));
// The picker settings are all written to the conduit before dev/OS_inc.jsp is included, so they
// are in place when it runs. The type filter reuses the request's filter value, which is also
// echoed in the hidden filter field.
c.set("OS.History", "true");
      c.set("OS.Mode","Browse");
   c.set("OS.Control", "tgtContext");

out.write("\r\n\t\t\t");

   // The picker page is included inside the nobr element, right after the tgtContext field it is
   // pointed at.
   JspRuntimeLibrary.include(request, response, c.getPath("dev/OS_inc.jsp"), out, true);

out.write("\r\n\t\t\t");
out.write("</nobr>\r\n\t\t\t\r\n");
out.write("</table>");
out.write("<br>\r\n\r\n\r\n");
out.write("<div class=\"ruleabove\">\r\n");
out.write("<p>\r\n");
out.write("<a href=\"javascript:clickOK()\">\r\n\t");
out.write("<img title=\"OK\" alt=\"OK\" src=\"");
out.print(c.getModulesUrl());
out.write("/dev/images/");
// The language ID appears twice in the path: for a LangID of en the button is
// /dev/images/en/btnok_en.gif. The same holds for cancel.
out.print(c.string("CSP.LangID"));
out.write("/btnok_");
out.print(c.string("CSP.LangID"));
out.write(".gif\" border=\"0\" name=\"OK\" width=\"86\" height=\"16\">");
out.write("</a>\r\n\t   &nbsp;");
out.write("<a href=\"webacc?taskId=fw.HomePage&merge=fw.HomePage&User.context=");
// User.context is URL-encoded as UTF-8 and then escaped with toHTML for the attribute. For
// example, a value a b becomes a+b in the cancel link.
out.print(JSPConduit.toHTML(java.net.URLEncoder.encode(c.var("User.context"), "UTF-8")));
out.write("\">");
out.write("<img title=\"Cancel\" alt=\"Cancel\" src=\"");
out.print(c.getModulesUrl());
out.write("/dev/images/");
out.print(c.string("CSP.LangID"));
out.write("/btncancel_");
out.print(c.string("CSP.LangID"));
out.write(".gif\" border=\"0\" name=\"Cancel\" width=\"86\" height=\"16\">");
out.write("</a>");
out.write("</p>\r\n");
out.write("</div>\r\n");
out.write("</form>\r\n\r\n");

   // The footer is closed out.
   JspRuntimeLibrary.include(request, response, c.getPath("dev/OSFooter_inc.jsp"), out, true);

out.write("\r\n\r\n");
out.write("</BODY>");
out.write("</HTML> ");

}
catch(Exception e)
{
   e.printStackTrace();
   // The message is written after whatever part of the page was already output, and the outer
   // handler does not see this exception.
   out.write("Exception occured processing JSP page");
}

out.write("\r\n");
      } catch( Throwable t ) {
        // Restores the page writer before clearing, in case out was reassigned between setup and
        // the failure.
        out = _jspx_out;
        // clearBuffer discards only output that has not been flushed yet. Anything already sent by
        // the flushing includes stays in the response.
        if( (out != null) && (out.getBufferSize() != 0) )
            out.clearBuffer();
        // With no error page given to getPageContext, the exception goes on to the container.
        if( pageContext != null ) pageContext.handlePageException( t );
      } finally {
        // Runs on success and on failure alike, handing the page context back to the factory. It
        // is skipped only when the factory itself was never obtained.
        if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
      }
  }


  /**
   * A static field, so a single vector is shared by all instances and all requests of this page.
   */
  private static Vector jspxIncludes;
}
