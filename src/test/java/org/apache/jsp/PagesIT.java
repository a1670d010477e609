/*
 * Integration tests that load the two JSP pages over HTTP with HtmlUnit, work their forms and
 * links as a user would, and check both the rendered text and what reaches /webacc. JUnit makes a
 * new instance for each test, so open() gives each test a fresh WebClient whose alert handler
 * appends to that instance's alerts list, and close() releases it afterwards. sent() clicks a
 * link, requires the browser to land on /webacc, and turns the echoed body into "name=value" lines
 * that tests match with containsAll, so order and extra parameters don't matter. Tests of a
 * blocked submission instead check that the click returns the same page and which alert text was
 * collected.
 */
package org.apache.jsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.htmlunit.CollectingAlertHandler;
import org.htmlunit.Page;
import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlCheckBoxInput;
import org.htmlunit.html.HtmlForm;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlRadioButtonInput;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Drives both pages in the running webapp as a browser does; webacc answers with what it got. */
public class PagesIT {

    /**
     * Read once when the class loads: the jetty.port system property, else 8080. The trailing
     * slash lets get() append a page name and query directly.
     */
    private static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";

    private WebClient browser;
    /**
     * The handler set in open() appends to this list. okWithNothingChosenAlertsAndSendsNothing
     * clears it between loop passes because both passes share one test instance.
     */
    private final List<String> alerts = new ArrayList<>();

    @Before
    public void open() {
        browser = new WebClient();
        browser.getOptions().setCssEnabled(false);
        // Turns each JavaScript alert() into an entry in alerts instead of a dialog, so tests can
        // assert on the exact messages.
        browser.setAlertHandler(new CollectingAlertHandler(alerts));
    }

    @After
    public void close() {
        browser.close();
    }

    private HtmlPage get(String query) throws Exception {
        // getPage is generic, so a response that is not HTML would fail here with a
        // ClassCastException.
        return browser.getPage(BASE + query);
    }

    /** Clicks the link and gives the lines that webacc received. */
    private List<String> sent(HtmlPage page, String href) throws Exception {
        Page answer = page.getAnchorByHref(href).click();
        // If the page's script blocked the submission, the click stays on the same page and this
        // check fails, not the content checks below.
        assertTrue(answer.getUrl().getPath().endsWith("/webacc"));
        // Splitting on an optional \r handles both line separators that println may write. For
        // example, "taskId=t1\r\nactor=Object\r\n" gives [taskId=t1, actor=Object], and split
        // drops the trailing empty string.
        return Arrays.asList(answer.getWebResponse().getContentAsString().split("\r?\n"));
    }

    // The select-object page

    @Test
    public void objectActorInAnyCaseGetsObjectTexts() throws Exception {
        // The mixed case oBJECT checks that the page matches the actor value without regard to
        // case.
        HtmlPage page = get("CSPSelectObject.jsp?actor=oBJECT");
        assertEquals("Password Policy Wizard", page.getTitleText());
        assertTrue(page.asNormalizedText().contains("Select Object"));
        assertTrue(page.asNormalizedText().contains("Select the object whose"));

        String partition = get("CSPSelectObject.jsp?actor=Partition").asNormalizedText();
        assertTrue(partition.contains("Select Partition"));
        assertTrue(partition.contains("Select the partition whose"));
        assertFalse(partition.contains("Select Object"));
    }

    @Test
    public void okPostsTypedObjectWithHiddenFields() throws Exception {
        // User.context decodes to a"b<c. Reading it back intact shows the page escaped the quote
        // and the angle bracket in the hidden field's attribute.
        HtmlPage page = get("CSPSelectObject.jsp?actor=Object&taskId=t1&TranslatedClass=User&mode=m"
            + "&filter=User&User.context=a%22b%3Cc");
        HtmlForm form = page.getFormByName("SelectObjectForm");
        assertEquals("a\"b<c", form.getInputByName("User.context").getValue());
        // type() sends keystrokes, so any key handlers on the field run as they would in a
        // browser.
        form.getInputByName("tgtContext").type("admin.org");
        List<String> sent = sent(page, "javascript:clickOK()");
        assertTrue(sent.containsAll(Arrays.asList("nextState=selectVerb", "tgtContext=admin.org", "taskId=t1",
            "actor=Object", "TranslatedClass=User", "mode=m", "filter=User", "User.context=a\"b<c")));
        // No alert means the page's checks accepted the form before it posted.
        assertTrue(alerts.isEmpty());
    }

    // The select-verb page

    @Test
    public void labelFollowsActor() throws Exception {
        // The actor value goes last, so each call below changes only the actor. selectedObject
        // decodes to a<b, and finding it as text shows the page displayed it escaped rather than
        // as markup.
        String base = "CSPSelectNCPVerb.jsp?selectedClass=User&selectedObject=a%3Cb&actor=";
        assertTrue(get(base + "class").asNormalizedText().contains("Object class: User"));
        assertTrue(get(base + "Object").asNormalizedText().contains("Object: a<b"));
        assertTrue(get(base + "Partition").asNormalizedText().contains("Partition: a<b"));
        String other = get(base + "Tree").asNormalizedText();
        assertFalse(other.contains("User") || other.contains("a<b"));
    }

    @Test
    public void defaultRadioOnlyWhenHideDefaultIsN() throws Exception {
        // Uppercase N shows a third radio in each group, while lowercase n in the next request
        // shows only two. Unlike actor, this comparison is case-sensitive.
        HtmlForm shown = get("CSPSelectNCPVerb.jsp?HideDefault=N").getFormByName("selectVerb");
        assertEquals(3, shown.getRadioButtonsByName("logKey").size());
        assertEquals(3, shown.getRadioButtonsByName("pwdKey").size());
        HtmlForm hidden = get("CSPSelectNCPVerb.jsp?HideDefault=n").getFormByName("selectVerb");
        assertEquals(2, hidden.getRadioButtonsByName("logKey").size());
        assertEquals(2, hidden.getRadioButtonsByName("pwdKey").size());
    }

    @Test
    public void loginBoxEnablesItsRadiosAndChecksEnable() throws Exception {
        HtmlForm form = get("CSPSelectNCPVerb.jsp?HideDefault=N").getFormByName("selectVerb");
        HtmlCheckBoxInput login = form.getInputByName("Login");
        List<HtmlRadioButtonInput> radios = form.getRadioButtonsByName("logKey");
        // On this page Login starts checked, so the first click unchecks it and should disable
        // every logKey radio.
        login.click();
        assertFalse(login.isChecked());
        for (HtmlRadioButtonInput radio : radios) {
            assertTrue(radio.isDisabled());
        }
        login.click();
        for (HtmlRadioButtonInput radio : radios) {
            assertFalse(radio.isDisabled());
        }
        // Checking Login again should select the first radio (index 0) as well as enable the
        // group.
        assertTrue(radios.get(0).isChecked());
    }

    @Test
    public void okPostsChosenStatuses() throws Exception {
        HtmlPage page = get("CSPSelectNCPVerb.jsp?actor=Object&selectedObject=admin&HideDefault=N&taskId=t2");
        HtmlForm form = page.getFormByName("selectVerb");
        // Per the assertion below, logKey index 1 posts LogStatus=Disable and pwdKey index 2 posts
        // PwdStatus=Default.
        form.getRadioButtonsByName("logKey").get(1).click();
        form.getRadioButtonsByName("pwdKey").get(2).click();
        assertTrue(sent(page, "javascript:clickOK()").containsAll(Arrays.asList("nextState=Finish",
            "LogStatus=Disable", "PwdStatus=Default", "taskId=t2", "selectedObject=admin")));
    }

    @Test
    public void okWithPwdButNoLoginAlertsAndSendsNothing() throws Exception {
        HtmlPage page = get("CSPSelectNCPVerb.jsp?HideDefault=N");
        HtmlForm form = page.getFormByName("selectVerb");
        ((HtmlCheckBoxInput) form.getInputByName("Login")).click();
        form.getRadioButtonsByName("pwdKey").get(1).click();
        // The same page coming back shows the script refused the submission, so nothing went to
        // /webacc.
        assertEquals(page, page.getAnchorByHref("javascript:clickOK()").click());
        assertEquals(Arrays.asList("Select a login status as well."), alerts);
    }

    @Test
    public void initialStatusesAreRestoredOnLoad() throws Exception {
        // InitLog=Disable and InitPwd=Default should check both boxes and select radio index 1 in
        // logKey and index 2 in pwdKey.
        HtmlForm form = get("CSPSelectNCPVerb.jsp?HideDefault=N&InitLog=Disable&InitPwd=Default")
            .getFormByName("selectVerb");
        assertTrue(((HtmlCheckBoxInput) form.getInputByName("Login")).isChecked());
        assertTrue(((HtmlCheckBoxInput) form.getInputByName("Pwd")).isChecked());
        assertTrue(form.getRadioButtonsByName("logKey").get(1).isChecked());
        assertTrue(form.getRadioButtonsByName("pwdKey").get(2).isChecked());
    }

    // Both pages

    @Test
    public void okWithNothingChosenAlertsAndSendsNothing() throws Exception {
        // Each row pairs a page with the one alert it should raise when OK is clicked with nothing
        // chosen.
        String[][] pages = {{"CSPSelectObject.jsp", "Select an object first."},
            {"CSPSelectNCPVerb.jsp", "Select a login or password status first."}};
        for (String[] p : pages) {
            alerts.clear();
            HtmlPage page = get(p[0] + "?actor=Object");
            assertEquals(page, page.getAnchorByHref("javascript:clickOK()").click());
            assertEquals(Arrays.asList(p[1]), alerts);
        }
    }

    @Test
    public void helpOpensModulePageInNamedWindow() throws Exception {
        String[][] pages = {{"CSPSelectObject.jsp", "selectObject.htm"}, {"CSPSelectNCPVerb.jsp", "selectVerb.htm"}};
        for (String[] p : pages) {
            get(p[0]).getAnchorByHref("Javascript:launchHelp();").click();
            Page help = browser.getWebWindowByName("HelpWindow").getEnclosedPage();
            // The help window loads through /webacc, so the URL carries the module and the
            // page-specific help file.
            assertEquals(BASE + "webacc?taskId=fw.HelpRedirect&merge=fw.GoUrl&module=CSP&page=" + p[1],
                help.getUrl().toString());
        }
    }

    @Test
    public void cancelGoesHomeWithUserContext() throws Exception {
        for (String name : new String[] {"CSPSelectObject.jsp", "CSPSelectNCPVerb.jsp"}) {
            // a%22b decodes to a"b. The Cancel link must carry it re-encoded as %22 for the exact
            // href match in sent(), and /webacc decodes it back.
            HtmlPage page = get(name + "?User.context=a%22b");
            assertTrue(sent(page, "webacc?taskId=fw.HomePage&merge=fw.HomePage&User.context=a%22b")
                .containsAll(Arrays.asList("taskId=fw.HomePage", "merge=fw.HomePage", "User.context=a\"b")));
        }
    }

    @Test
    public void languageIdNamesButtonImages() throws Exception {
        for (String name : new String[] {"CSPSelectObject.jsp", "CSPSelectNCPVerb.jsp"}) {
            // Reads the raw HTML because the image src attributes are not visible text.
            String html = get(name).getWebResponse().getContentAsString();
            // With no language given in the request, both pages are expected to name the en button
            // images.
            assertTrue(html.contains("src=\"/dev/images/en/btnok_en.gif\""));
            assertTrue(html.contains("src=\"/dev/images/en/btncancel_en.gif\""));
        }
    }
}
