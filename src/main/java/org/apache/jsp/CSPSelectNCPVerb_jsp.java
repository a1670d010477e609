/*
 * Renders one step of a wizard as an HTML page where the user picks enable, disable or
 * (optionally) default for a login setting and a password setting on a selected class, object or
 * partition. The servlet container calls _jspService once per request. It obtains a JSPConduit for
 * the request, loads string tables, and writes the page head with inline JavaScript. It then
 * writes a form whose hidden fields carry the request state forward. On OK, browser-side script
 * turns the radio choices into LogStatus and PwdStatus values and posts the form to webacc.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * A JSP page servlet. All per-request state lives in locals of _jspService, so one instance can
 * serve concurrent requests; only the static include list is shared.
 */
public class CSPSelectNCPVerb_jsp extends HttpJspBase {




  private static java.util.Vector _jspx_includes;

  public java.util.List getIncludes() {
    return _jspx_includes;
  }

  /**
   * htmlEncode escapes the five characters that can end or break HTML text or a quoted attribute
   * value. For example, <b> (3 characters) becomes &lt;b&gt; (9 characters), and the buffer grows
   * past its initial size as needed. A null input is returned as null.
   */
  private static String htmlEncode(String s) {
    if (s == null) return s;
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char ch = s.charAt(i);
      switch (ch) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(ch);
      }
    }
    return sb.toString();
  }

  /**
   * Sets up the page context and writer, then writes the whole page in a fixed order: head,
   * styles, included frame scripts, inline functions, form, buttons. Any Exception thrown while
   * the body is written is caught by the inner try at the body. Only failures in the setup steps
   * before it, or Throwables that are not Exceptions, reach the outer handler.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and charset are set before any output exists, because the response
      // writer's encoding is fixed once the writer is obtained.
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments are: no error page URL, a session is required, an 8192-byte buffer, and
      // autoflush on. The session local below is therefore filled from this context.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Kept so the outer catch can restore the page's own writer, even if the body has switched
      // out to another one.
      _jspx_out = out;

      out.write("\r\n");


 
// Every later string, variable, URL and path lookup on this page goes through this per-request
// conduit.
JSPConduit c = JSPConduit.getJSPConduit(request);  

// These table loads come before any c.string call, including the CSP.LangID test just below.
c.stringTable("DevResources");
c.stringTable("templates.CSPResources");
c.stringTable("BaseResources");
c.stringTable("DevResources");
c.stringTable("FwResources");
// The English CSP table is loaded as well when the CSP.LangID string equals whatever c.var returns
// for the name "null".
if(c.string("CSP.LangID").equals(c.var("null"))) 
		 c.stringTable("templates.CSPResources_en");

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
// These values are stored on the conduit for this request before the body renders; nothing else in
// this page reads them back.
c.set("CSP.PanelID", "CSP.CSPSelectNCPVerb");
c.set("Help.file", "selectVerb.html");
      out.write("\r\n\t\r\n");
 // Catches any Exception from the body so that it is reported inline rather than through the page
 // context.
 try{ 
      out.write("\r\n");
      out.write("<HTML>\r\n\t");
      out.write("<HEAD>\r\n\t\t");
      out.write("<TITLE>\r\n\t\t\t");
      out.print(c.string("CSP.Wizard.Title"));
      out.write("\r\n\t\t");
      out.write("</TITLE>\r\n\r\n   ");
      out.write("<STYLE type=\"text/css\">\r\n\t");
      out.write("<!--\r\n\t\t");
      out.write(" \r\n\t\t.textblue1\r\n\t\t{\r\n\t\t\tcolor: #355263;\r\n\t\t\tfont-size: 1em;\r\n\t\t\tfont-family: \"Trebuchet MS\", Arial, Helvetica, Geneva, Swiss, SunSans-Regular\r\n\t\t}\r\n\t\t\r\n\t\t.activitycolor\r\n\t\t{\r\n\t\t\tbackground-color: #E8E887\r\n\t\t}\r\n\r\n\t\t.progressarea\r\n\t\t{\r\n\t\t\tborder: 1px;\r\n\t\t\toverflow: auto;\r\n\t\t\tcolor: black;\r\n\t\t\tfont-size: 10pt;\r\n\t\t\tfont-family: \"Courier New\", Courier, Monaco;\r\n\t\t\tfont-weight: bold\r\n\t\t}\r\n\t\t\t\t\t\t\r\n\t//-->\r\n");
      out.write("</STYLE>\r\n\r\n");
      out.write("<LINK\r\n\t\trel=\"stylesheet\"\r\n\t\ttype=\"text/css\"\r\n\t\thref=\"");
      // The modules URL is the base for every stylesheet and image reference on the page.
      out.print(c.getModulesUrl());
      out.write("/dev/css/hf_style.css\"/>\r\n         ");
      // The final true flushes out before including, so everything written so far is sent and the
      // response is committed from here on.
      JspRuntimeLibrary.include(request, response, c.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
      out.write("\r\n\t    ");
      out.write("<SCRIPT language=\"JavaScript\">\r\n\t\t\t\r\n\t\t\t\t");
      // launchHelp splits its fixed path at the first slash, so "CSP/selectVerb.htm" gives module
      // "CSP" and page "selectVerb.htm". It returns without opening a window if there is no slash
      // or the slash is last. The window name and size come from string-table entries written
      // straight into the script.
      out.write(" \r\n\r\n\t\t\tfunction setFocusToFormElement()\r\n\t\t\t{\r\n\t\t      return true;\r\n\t\t\t}\r\n\r\n\t\t\tfunction launchHelp()\r\n\t\t\t{\r\n               var helpFile = \"CSP/selectVerb.htm\" ;\r\n\t\t\t   var slashIndex = helpFile.indexOf(\"/\");\r\n\t\t\t   if(slashIndex == -1 || slashIndex == helpFile.length - 1)\r\n\t\t\t   {\r\n\t\t\t\t  return;\r\n\t\t\t   }\r\n\t\t\t   var module = helpFile.substring(0, slashIndex);\r\n\t\t\t   var page = helpFile.substring(slashIndex + 1, helpFile.length);\r\n               var w=window.open('webacc?taskId=fw.HelpRedirect&merge=fw.GoUrl&module=' + urlEncode(module) + '&page=' + urlEncode(page), \"");
      out.print(c.string("Help.WindowName"));
      out.write("\", 'toolbar=no,location=no,directories=no,menubar=no,scrollbars=yes,resizable=yes,width=");
      out.print(c.string("Help.WindowWidth"));
      out.write(",height=");
      out.print(c.string("Help.WindowHeight"));
      // clickOK calls chkRadioGroups up to twice, once per test. Each call recomputes the same
      // code and rewrites LogStatus and PwdStatus. Only a return of 0 sets nextState to "Finish"
      // and submits.
      out.write("');\r\n\t\t\t   if(w != null)\r\n\t\t\t   {\r\n\t\t\t\t  w.focus();\r\n\t\t\t   }\r\n\t\t\t }\r\n\r\n\t\t\tfunction clickOK(){\r\n\t\t\t\t if (chkRadioGroups() == -1)\r\n\t\t\t\t  alert(\"");
      // Both alert texts pass through JSPConduit.toScript because they sit inside a double-quoted
      // script string literal.
      out.print( JSPConduit.toScript(c.string("CSP.SelVerb.NoSelect")) );
      out.write("\");\r\n\r\n                else if(chkRadioGroups() == -2 )\r\n\t\t\t\t  alert(\"");
      out.print( JSPConduit.toScript(c.string("CSP.SelVerb.NoLogin")) );
      // checkLogin runs on each click of the Login checkbox. Checking it enables the logKey radios
      // and selects the first one ("Enable"); unchecking it disables them. Disabled inputs are
      // left out of a form submission. logKey[2] is tested for null because that third radio
      // exists only when HideDefault is "N".
      out.write("\");\r\n\r\n\t\t\t\telse{\r\n                  document.selectVerb.nextState.value = \"Finish\";\r\n\t\t\t      document.selectVerb.submit();\r\n\t\t\t\t}\r\n\t\t\t  }\r\n\r\n\t\t    function checkLogin()\r\n\t\t    {\r\n \t\t\t  if(document.selectVerb.Login !=null){\r\n\t\t\t\t    if(document.selectVerb.Login.checked == true){\r\n\t\t\t        document.selectVerb.Login.checked = true;\r\n\t\t\t\t\tdocument.selectVerb.logKey[0].disabled = false;\r\n\t\t\t\t\tdocument.selectVerb.logKey[1].disabled = false;\r\n\r\n\t\t\t\t\t if(document.selectVerb.logKey[2] !=null)\r\n\t\t\t\t\t  document.selectVerb.logKey[2].disabled = false;\r\n\t\t\t        document.selectVerb.logKey[0].checked = true;\r\n\t\t\t\t  }\r\n\t\t\t\t  else if(document.selectVerb.Login.checked != true){\r\n\t\t\t\t     document.selectVerb.Login.checked = false;\r\n                     document.selectVerb.logKey[0].disabled = true;\r\n\t\t\t\t\t document.selectVerb.logKey[1].disabled = true;\r\n\r\n\t\t\t\t\t if(document.selectVerb.logKey[2] !=null)\r\n\t\t\t\t\t  document.selectVerb.logKey[2].disabled = true;\r\n\t\t\t\t  }\r\n\t\t\t  }\r\n\t\t\t   \r\n\t\t\t   //alert('checked Login');\r\n\t\t\t\treturn true;\r\n");
      // checkPwd mirrors checkLogin for the Pwd checkbox and the pwdKey radios, with the same
      // optional third radio.
      out.write("\t\t   }\r\n\r\n\t\t\tfunction checkPwd()\r\n\t\t\t{\r\n\t\t\t  if(document.selectVerb.Pwd !=null){\r\n\t\t\t\t  if(document.selectVerb.Pwd.checked == true){\r\n\t\t\t         document.selectVerb.Pwd.checked = true;\r\n\t\t\t\t\t document.selectVerb.pwdKey[0].disabled = false;\r\n\t\t\t\t\tdocument.selectVerb.pwdKey[1].disabled = false;\r\n\r\n\t\t\t\t\t if(document.selectVerb.pwdKey[2] !=null)\r\n\t\t\t\t\t  document.selectVerb.pwdKey[2].disabled = false;\r\n\t\t\t         document.selectVerb.pwdKey[0].checked = true;\r\n\t\t\t\t  }\r\n\t\t\t\t  else if(document.selectVerb.Pwd.checked != true){\r\n\t\t\t\t     document.selectVerb.Pwd.checked = false;\r\n                     document.selectVerb.pwdKey[0].disabled = true;\r\n\t\t\t\t\t document.selectVerb.pwdKey[1].disabled = true;\r\n\t\t\t\t\t \r\n\t\t\t\t\t if(document.selectVerb.pwdKey[2] !=null)\r\n\t\t\t\t\t  document.selectVerb.pwdKey[2].disabled = true;\r\n\t\t\t\t  }\r\n\t\t\t  }\r\n\t\t\t   \r\n\t\t\t   //alert('checked Password');\r\n\t\t\t\treturn true;\r\n\t\t\t}\r\n\r\n\t\t\r\n\t\t\t\r\n\t\t\tfunction chkRadioGroups()\r\n\t        {\r\n\r\n\t\t\t  var logIndex = -1; // which Login radio button is checked, -1: no one is checked\r\n");
      out.write("              var pwdIndex = -1;  // which Password radio button is checked, -1: no one is checked\r\n\r\n\t\t\t  if(document.selectVerb.logKey!=null)\r\n               for (var i= 0; (i");
      out.write("< document.selectVerb.logKey.length) && (logIndex==-1); i++)\r\n\t\t\t\tif(document.selectVerb.logKey[i] !=null)\r\n                 if (document.selectVerb.logKey[i].checked == true)\r\n                    logIndex = i;\r\n\r\n\t\t\t  if(document.selectVerb.pwdKey!=null)\r\n               for (var i= 0; (i");
      // The first checked radio in each group gives its index, or -1 if none is checked. The
      // function returns -1 when both groups exist and neither has a choice. It returns -2 when
      // Login is unchecked but Pwd is checked. Otherwise indexes 0, 1 and 2 map to "Enable",
      // "Disable" and "Default". For example, with logKey[1] checked and no pwdKey checked,
      // LogStatus becomes "Disable" while PwdStatus keeps its empty value. The "Default" else
      // branches apply only when a whole radio group is absent.
      out.write("< document.selectVerb.pwdKey.length) && (pwdIndex==-1); i++)\r\n\t\t\t    if(document.selectVerb.pwdKey[i] !=null)\r\n                 if (document.selectVerb.pwdKey[i].checked == true)\r\n                    pwdIndex = i;\r\n\r\n\r\n\t\t\t  // if neither login nor password is selected  indicator -1\r\n\t\t\t  \r\n               if(document.selectVerb.logKey!=null && document.selectVerb.pwdKey!=null)\r\n                if ((logIndex == -1) && (pwdIndex == -1))\r\n                 return -1;\r\n\r\n\t\t\t   if((document.selectVerb.Login!=null && document.selectVerb.Login.checked == false) && (document.selectVerb.Pwd !=null           && document.selectVerb.Pwd.checked==true ))\r\n\t\t\t    \t\t\t\t  return -2;\r\n\t\t\t    \r\n\r\n\t\t\t  \r\n             //Login selected\r\n\r\n\t\t\t if(document.selectVerb.logKey!=null){\r\n                if (logIndex != -1){\r\n                    if (document.selectVerb.logKey[0].checked == true)\r\n                     document.selectVerb.LogStatus.value = \"Enable\";\r\n\r\n\t\t\t\t  if (document.selectVerb.logKey[1].checked == true)\r\n                     document.selectVerb.LogStatus.value = \"Disable\";\r\n");
      out.write("\r\n                 if(document.selectVerb.logKey[2] !=null)\r\n\t\t\t\t    if (document.selectVerb.logKey[2].checked == true)\r\n                     document.selectVerb.LogStatus.value = \"Default\";\r\n\r\n\t\t\t     }\r\n\t\t\t    }\r\n\t\t\t\telse\r\n                   document.selectVerb.LogStatus.value = \"Default\";\r\n\r\n             // Password selected \r\n\r\n\t\t\t if(document.selectVerb.pwdKey!=null ){\r\n                if(pwdIndex != -1){\r\n                  if (document.selectVerb.pwdKey[0].checked == true)\r\n                     document.selectVerb.PwdStatus.value = \"Enable\";\r\n\r\n\t\t\t\t  if (document.selectVerb.pwdKey[1].checked == true)\r\n                     document.selectVerb.PwdStatus.value = \"Disable\";\r\n                  \r\n\t\t\t\t  if(document.selectVerb.pwdKey[2] !=null)\r\n\t\t\t\t   if (document.selectVerb.pwdKey[2].checked == true)\r\n                     document.selectVerb.PwdStatus.value = \"Default\";\r\n\t\t\t    \r\n\t\t\t    }\r\n\t\t\t }\r\n\t\t\t  else\r\n                document.selectVerb.PwdStatus.value = \"Default\";\r\n\r\n\t\t\t\treturn 0;  //for things OK\r\n\r\n\t\t\t}\r\n");
      // pageInit runs on load. Because the InitLog and InitPwd hidden fields are always written
      // below, both checkboxes always start checked. A radio is selected only if the init value is
      // exactly "Enable", "Disable" or "Default". The radios are not disabled at load, since
      // checkLogin and checkPwd run only on clicks.
      out.write("\r\n\t\t\tfunction pageInit(){\r\n\t\t\t\t\r\n\t\t\t\tif(document.selectVerb.InitLog != null){\r\n\t\t\t\t  document.selectVerb.Login.checked = true;\r\n\r\n\t\t\t\t  if(document.selectVerb.InitLog.value == \"Enable\")\r\n\t\t\t\t    document.selectVerb.logKey[0].checked = true;\r\n\r\n\t\t\t\t  else if(document.selectVerb.InitLog.value == \"Disable\")\r\n\t\t\t\t    document.selectVerb.logKey[1].checked = true;\r\n\r\n\t\t\t\t  else if(document.selectVerb.InitLog.value == \"Default\")\r\n\t\t\t\t\t  if(document.selectVerb.logKey[2] !=null)\r\n\t\t\t\t       document.selectVerb.logKey[2].checked = true;\r\n\t\t\t\t}\r\n\r\n\t\t\t\tif(document.selectVerb.InitPwd != null){\r\n\t\t\t\t  document.selectVerb.Pwd.checked =true;\r\n\r\n\t\t\t\t  if(document.selectVerb.InitPwd.value == \"Enable\")\r\n\t\t\t\t    document.selectVerb.pwdKey[0].checked = true;\r\n\r\n\t\t\t\t  else if(document.selectVerb.InitPwd.value == \"Disable\")\r\n\t\t\t\t    document.selectVerb.pwdKey[1].checked = true;\r\n\r\n\t\t\t\t  else if(document.selectVerb.InitPwd.value == \"Default\")\r\n\t\t\t\t\t if(document.selectVerb.pwdKey[2] !=null)\r\n\t\t\t\t      document.selectVerb.pwdKey[2].checked = true;\r\n");
      out.write("\r\n\t\t\t\t}\r\n\r\n\t\t\t\treturn;\r\n\t\t\t\r\n\t\t\t}\r\n\t\t\t\r\n\t\t ");
      out.write("</SCRIPT>\r\n\t");
      out.write("</HEAD>\r\n\r\n ");
      // onLoad must run after the form exists, because pageInit reads and sets the selectVerb
      // fields.
      out.write("<BODY\r\n\r\n\t\t\tTEXT=\"#000000\"\r\n\t\t\tLINK=\"#000000\"\r\n\t\t\tVLINK=\"#000000\"\r\n\t\t\tALINK=\"#000000\"\r\n\t\t\tbgcolor=\"#FFFFFF\"\r\n\t\t\tonLoad=\"return pageInit()\">\r\n\r\n");
      // The name selectVerb is the handle every inline function uses to reach these fields.
      out.write("<form name=\"selectVerb\" action=\"webacc\" method=post>\r\n    ");
      out.write("<div class=\"head3b\">");
      out.write("<a href=\"Javascript:launchHelp();\">");
      out.write("<img id=\"help\" class=\"floatright\" title=\"Help\" alt=\"Help\" src=\"");
      out.print(c.getModulesUrl());
      out.write("/CSP/images/help_16.gif\" border=\"0\" width=\"16\" height=\"16\">");
      out.write("</a>");
      out.write("<img class=\"margin10r\" title=\"Password Policy\" alt=\"Password Policy\" src=\"");
      out.print(c.getModulesUrl());
      out.write("/CSP/images/nspmPasswordPolicy.gif\" border=\"0\" width=\"16\" height=\"16\">");
      out.print(c.string("CSP.SelVerb.title"));
      out.write("</div>\r\n            ");
      out.write("<table cellSpacing=\"0\" cellPadding=\"3\" width=\"100%\" border=\"0\">\r\n                 ");
      out.write("<tr>\r\n\t\t\t\t\t");
      out.write("<td colspan=\"2\" class=\"formdescriptextml0\">\r\n\t\t\t\t\t\t");
      out.print(c.string("CSP.SelVerb.title2"));
      out.write("<br>\r\n\t\t\t\t\t");
      out.write("</td>\r\n\t\t\t\t");
      out.write("</tr>\r\n\t\t\t\t\r\n\t\t\t\t");
      out.write("<tr>");
      out.write("<td class=\"marginleft1\">\r\n\t\t\t\t  ");
 // actor is compared without regard to case. Class shows selectedClass; Object and Partition both
 // show selectedObject; any other value shows no label.
 if(c.var("actor").equalsIgnoreCase("Class")) { 
      out.write("\r\n\t\t\t\t\t ");
      out.write("<b>");
      out.print(c.string("CSP.Select.ObjectClass"));
      out.write(": ");
      out.write("</b>\r\n\t\t\t\t\t  ");
      // Request variables are HTML-encoded before being written into the page body.
      out.print(htmlEncode(c.var("selectedClass")));
      out.write(" \r\n\t\t\t\t\t  ");
 } else if (c.var("actor").equalsIgnoreCase("Object")) {
      out.write("\r\n\t\t\t\t\t  ");
      out.write("<b>");
      out.print(c.string("CSP.Select.Object"));
      out.write(": ");
      out.write("</b>\r\n\t\t\t\t\t   ");
      out.print(htmlEncode(c.var("selectedObject")));
      out.write(" \r\n\t\t\t\t\t   ");
 } else if (c.var("actor").equalsIgnoreCase("Partition")) { 
      out.write("\r\n\t\t\t\t\t  ");
      out.write("<b>");
      out.print(c.string("CSP.Select.Partition"));
      out.write(": ");
      out.write("</b>\r\n\t\t\t\t\t   ");
      out.print(htmlEncode(c.var("selectedObject")));
      out.write(" \r\n\t\t\t\t\t   ");
 } 
      out.write("\r\n\t\t\t\t");
      out.write("</td>");
      out.write("</tr>\r\n   ");
      out.write("</table>\r\n  ");
      out.write("<table cellSpacing=\"0\" cellPadding=\"3\" width=\"100%\" border=\"0\" >\r\n    ");
      out.write("<tr>\r\n      ");
      out.write("<td colSpan=\"2\" class=\"tablesubhead2\">\r\n      ");
      out.write("<input onclick=\"javascript:checkLogin()\" type=\"checkbox\"  value=\"false\" name=\"Login\"> ");
      out.write("<b> ");
      out.print(c.string("CSP.SelVerb.logHead"));
      out.write(" ");
      out.write("</b> ");
      out.write("</td>\r\n      ");
      out.write("<caption>&nbsp;");
      out.write("</caption>\r\n    ");
      out.write("</tr>\r\n          ");
      out.write("<tr>\r\n\t\t\t\t");
      out.write("<td>\r\n\t\t\t\t\t");
      out.write("<class=\"head3b\">\r\n\t\t\t\t\t\t");
      // Every radio carries the value "false", so the server learns the choice only through the
      // LogStatus and PwdStatus hidden fields. Their order defines the indexes 0, 1 and 2 that
      // chkRadioGroups maps.
      out.write("<input\r\n\t\t\t\t\t\t\ttype=\"radio\"\r\n\t\t\t\t\t\t\tname=\"logKey\"\r\n\t\t\t\t\t\t\tclass=\"marginleft1\"\r\n\t\t\t\t\t\t\tvalue=\"false\"/>\r\n\t\t\t\t\t        ");
      out.print(c.string("CSP.SelVerb.logEnable"));
      out.write("\t\r\n\t\t\t\t\t\r\n\t\t\t\t");
      out.write("</td>\r\n\t\t\t");
      out.write("</tr>\r\n\t\t\t");
      out.write("<tr>\r\n\t\t\t\t");
      out.write("<td>\r\n\t\t\t\t\t");
      out.write("<class=\"head3b\">\r\n\t\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\t\ttype=\"radio\"\r\n\t\t\t\t\t\t\tname=\"logKey\"\r\n\t\t\t\t\t\t\tclass=\"marginleft1\"\r\n\t\t\t\t\t\t\tvalue=\"false\"/>\r\n\t\t\t\t\t        ");
      out.print(c.string("CSP.SelVerb.logDisable"));
      out.write("\r\n\t\t\t\t\t\r\n\t\t\t\t");
      out.write("</td>\r\n\t\t\t");
      out.write("</tr>\r\n\t\t\t");
 // This test is case-sensitive, unlike the actor test, so only an exact "N" adds the third Default
 // radio to the group.
 if(c.var("HideDefault").equals("N")) { 
      out.write("\r\n\t\t\t");
      out.write("<tr>\r\n\t\t\t\t");
      out.write("<td>\r\n\t\t\t\t\t");
      out.write("<class=\"head3b\">\r\n\t\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\t\ttype=\"radio\"\r\n\t\t\t\t\t\t\tname=\"logKey\"\r\n\t\t\t\t\t\t\tclass=\"marginleft1\"\r\n\t\t\t\t\t\t\tvalue=\"false\"/>\r\n\t\t\t\t\t        ");
      out.print(c.string("CSP.SelVerb.logDefault"));
      out.write("\t\r\n\t\t\t\t\t\r\n\t\t\t\t");
      out.write("</td>\r\n\t\t\t");
      out.write("</tr>\r\n\t\t\t");
 } 
      out.write("\r\n\t\t");
      out.write("</table>\r\n\r\n\r\n        ");
      out.write("<table cellSpacing=\"0\" cellPadding=\"3\" width=\"100%\" border=\"0\" >\r\n    ");
      out.write("<tr>\r\n      ");
      out.write("<td colSpan=\"2\" class=\"tablesubhead2\">\r\n      ");
      // The onclick handler keeps the pwdKey radios' enabled state in step with this checkbox.
      out.write("<input onclick=\"javascript:checkPwd()\" type=\"checkbox\"  value=\"false\" name=\"Pwd\"> ");
      out.write("<b> ");
      out.print(c.string("CSP.SelVerb.pwdHead"));
      out.write(" ");
      out.write("</b> ");
      out.write("</td>\r\n      ");
      out.write("<caption>&nbsp;");
      out.write("</caption>\r\n    ");
      out.write("</tr>\r\n          ");
      out.write("<tr>\r\n\t\t\t\t");
      out.write("<td>\r\n\t\t\t\t\t");
      out.write("<class=\"head3b\">\r\n\t\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\t\ttype=\"radio\"\r\n\t\t\t\t\t\t\tname=\"pwdKey\"\r\n\t\t\t\t\t\t\tclass=\"marginleft1\"\r\n\t\t\t\t\t\t\tvalue=\"false\"/>\r\n\t\t\t\t\t        ");
      out.print(c.string("CSP.SelVerb.pwdEnable"));
      out.write("\t\r\n\t\t\t\t\t\r\n\t\t\t\t");
      out.write("</td>\r\n\t\t\t");
      out.write("</tr>\r\n\t\t\t");
      out.write("<tr>\r\n\t\t\t\t");
      out.write("<td>\r\n\t\t\t\t\t");
      out.write("<class=\"head3b\">\r\n\t\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\t\ttype=\"radio\"\r\n\t\t\t\t\t\t\tname=\"pwdKey\"\r\n\t\t\t\t\t\t\tclass=\"marginleft1\"\r\n\t\t\t\t\t\t\tvalue=\"false\"/>\r\n\t\t\t\t\t        ");
      out.print(c.string("CSP.SelVerb.pwdDisable"));
      out.write("\r\n\t\t\t\t\t\r\n\t\t\t\t");
      out.write("</td>\r\n\t\t\t");
      out.write("</tr>\r\n\t\t\t");
 // The same exact "N" test adds the third pwdKey radio.
 if(c.var("HideDefault").equals("N")) { 
      out.write("\r\n\t\t\t\r\n\t\t\t");
      out.write("<tr>\r\n\t\t\t\t");
      out.write("<td>\r\n\t\t\t\t\t");
      out.write("<class=\"head3b\">\r\n\t\t\t\t\t\t");
      out.write("<input\r\n\t\t\t\t\t\t\ttype=\"radio\"\r\n\t\t\t\t\t\t\tname=\"pwdKey\"\r\n\t\t\t\t\t\t\tclass=\"marginleft1\"\r\n\t\t\t\t\t\t\tvalue=\"false\"/>\r\n\t\t\t\t\t        ");
      out.print(c.string("CSP.SelVerb.pwdDefault"));
      out.write("\r\n\t\t\t\t\t\r\n\t\t\t\t   \r\n\t\t\t");
      out.write("</tr>\r\n\t\t\t");
 } 
      out.write("\r\n\t\t");
      out.write("</table>\r\n\r\n\r\n\t\t       ");
      // These hidden fields echo request state into the next post. Values are HTML-encoded because
      // the double quotes around them would otherwise end the attribute early.
      out.write("<input type=hidden name=\"taskId\" value=\"");
      out.print(htmlEncode(c.var("taskId")));
      out.write("\">\r\n\t\t\t   ");
      out.write("<input type=hidden name=\"merge\" value=\"\">\r\n\t\t\t   ");
      out.write("<input type=hidden name=\"error\" value=\"dev.GenErr\">\r\n\t\t\t   ");
      // nextState stays empty unless clickOK sets it to "Finish" just before submitting.
      out.write("<input type=hidden name=\"nextState\" value=\"\">\r\n\t\t\t   ");
      out.write("<input type=hidden name=\"mode\" value=\"\">\r\n\t\t\t   ");
      out.write("<input type=hidden name=\"actor\" value=\"");
      out.print(htmlEncode(c.var("actor")));
      out.write("\">\r\n               ");
      out.write("<input type=hidden name=\"selectedObject\" value=\"");
      out.print(htmlEncode(c.var("selectedObject")));
      out.write("\">\r\n\t\t\t   ");
      out.write("<input type=hidden name=\"selectedClass\" value=\"");
      out.print(htmlEncode(c.var("selectedClass")));
      out.write("\">\r\n\t\t\t   ");
      out.write("<input type=hidden name=\"User.context\" value=\"");
      out.print(htmlEncode(c.var("User.context")));
      out.write("\">\r\n\t\t\t   ");
      // Both status fields start empty and are filled only by chkRadioGroups during clickOK.
      out.write("<input type=hidden name=\"LogStatus\" value=\"\">\r\n\t\t\t   ");
      out.write("<input type=hidden name=\"PwdStatus\" value=\"\">\r\n\t\t\t   ");
      // pageInit reads InitLog and InitPwd to preselect the radios on load.
      out.write("<input type=hidden name=\"InitLog\" value=\"");
      out.print(htmlEncode(c.var("InitLog")));
      out.write("\">\r\n\t\t\t   ");
      out.write("<input type=hidden name=\"InitPwd\" value=\"");
      out.print(htmlEncode(c.var("InitPwd")));
      out.write("\">\r\n\t\t\t   ");
      // Carrying HideDefault forward lets the next page make the same choice about showing the
      // Default radios.
      out.write("<input type=hidden name=\"HideDefault\" value=\"");
      out.print(htmlEncode(c.var("HideDefault")));
      out.write("\">\r\n\r\n\r\n");
      out.write("</form>\r\n\t\r\n\t");
      out.write("<p>\r\n\t");
      out.write("<div class=\"ruleabove\">\r\n\t");
      // The OK link sits outside the form but still submits it by name through clickOK.
      out.write("<a href=\"javascript:clickOK()\">\r\n\t");
      out.write("<img title=\"OK\" alt=\"OK\" src=\"");
      out.print(c.getModulesUrl());
      out.write("/dev/images/");
      // CSP.LangID appears both as a folder and in the file name. For "en" this gives
      // /dev/images/en/btnok_en.gif.
      out.print(c.string("CSP.LangID"));
      out.write("/btnok_");
      out.print(c.string("CSP.LangID"));
      out.write(".gif\" border=\"0\" name=\"OK\" width=\"86\" height=\"16\">");
      out.write("</a>\r\n\r\n   &nbsp; ");
      // Cancel links straight to the home page task without posting the form.
      out.write("<a href=\"webacc?taskId=fw.HomePage&merge=fw.HomePage&User.context=");
      // User.context is URL-encoded as UTF-8, then HTML-encoded for the attribute. For example, "a
      // b&c" becomes "a+b%26c", which htmlEncode leaves unchanged.
      out.print(htmlEncode(java.net.URLEncoder.encode(c.var("User.context"), "UTF-8")));
      out.write("\">");
      out.write("<img title=\"Cancel\" alt=\"Cancel\" src=\"");
      out.print(c.getModulesUrl());
      out.write("/dev/images/");
      out.print(c.string("CSP.LangID"));
      out.write("/btncancel_");
      out.print(c.string("CSP.LangID"));
      out.write(".gif\" border=\"0\" name=\"Cancel\" width=\"86\" height=\"16\">");
      out.write("</a>");
      out.write("</p>\r\n\r\n\t");
      out.write("</p>\r\n  ");
      out.write("</div>\r\n   ");
      out.write("</BODY>\r\n\r\n");
      out.write("</HTML>  ");
 }catch(Exception e) {
  // The message is appended after whatever HTML was already written or flushed, so the page ends
  // partway. The outer handler never sees these exceptions.
  e.printStackTrace();  
  out.write("Exception occured processing JSP page");
 } 
    } catch (Throwable t) {
      // The page's own writer is restored, so the buffer cleared next belongs to this page.
      out = _jspx_out;
      // Buffered output not yet sent is discarded before the failure is handled. An unbuffered
      // writer has nothing to clear.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // The failure is handed to the page context; the getPageContext call above gave it no error
      // page URL.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is released on every path, including failures, once the factory was
      // obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
